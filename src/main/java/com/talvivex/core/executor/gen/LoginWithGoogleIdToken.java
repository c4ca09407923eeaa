/*
 * Builds a request to log in with an ID token as a Jackson JSON object. Setters put the token and
 * the API-key flag as they are, and the product type and language as enum names, each returning
 * this. Getters read these back, giving null for an absent or JSON-null key and mapping names back
 * to constants with valueOf. The alias field stays outside the node that asObjectNode returns.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;


public class LoginWithGoogleIdToken implements HasObjectNode, IsCommand {

    private Long alias;

    private ObjectNode objectNode;

    public LoginWithGoogleIdToken() {
        objectNode = new ObjectMapper().createObjectNode();
    }

    /**
     * No copy is taken: this object and the caller share the node, so each one's writes show in
     * the other.
     */
    public LoginWithGoogleIdToken(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    public LoginWithGoogleIdToken setIdToken(String idToken) {
        objectNode.put("idToken", idToken);
        return this;
    }

    /**
     * A null Boolean is stored as JSON null, which getGenerateApiKeyIfNeeded reads back as null
     * rather than false.
     */
    public LoginWithGoogleIdToken setGenerateApiKeyIfNeeded(Boolean generateApiKeyIfNeeded) {
        objectNode.put("generateApiKeyIfNeeded", generateApiKeyIfNeeded);
        return this;
    }

    public LoginWithGoogleIdToken setLoginProductType(ProductType loginProductType) {
        objectNode.put("loginProductType", loginProductType.toString());
        return this;
    }

    /**
     * Like the product type, the language goes in as its toString text; a null language throws
     * NullPointerException before anything is stored.
     */
    public LoginWithGoogleIdToken setLanguage(Language language) {
        objectNode.put("language", language.toString());
        return this;
    }


    public String getIdToken() {
        JsonNode value = objectNode.get("idToken");
        if (value != null && !value.isNull()) {
            return value.asText();
        }
        return null;
    }

    public Boolean getGenerateApiKeyIfNeeded() {
        JsonNode value = objectNode.get("generateApiKeyIfNeeded");
        if (value != null && !value.isNull()) {
            return value.asBoolean();
        }
        return null;
    }

    public ProductType getLoginProductType() {
        JsonNode value = objectNode.get("loginProductType");
        if (value != null && !value.isNull()) {
            return ProductType.valueOf(value.asText());
        }
        return null;
    }

    public Language getLanguage() {
        JsonNode value = objectNode.get("language");
        if (value != null && !value.isNull()) {
            // Text that is not an exact Language constant name, such as a value written through
            // additionalProp, makes valueOf throw IllegalArgumentException.
            return Language.valueOf(value.asText());
        }
        return null;
    }


    @Override
    public ObjectNode asObjectNode() {
        return objectNode;
    }

    @Override
    public Long getAlias() {
        return alias;
    }

    @Override
    public LoginWithGoogleIdToken alias(Long alias) {
        this.alias = alias;
        return this;
    }

    public LoginWithGoogleIdToken additionalProp(String key, String value) {
        objectNode.put(key, value);
        return this;
    }

    @Override
    public String getCommandName() {
        return "LoginWithGoogleIdToken";
    }
}
