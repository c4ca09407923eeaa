/*
 * Builds and reads a login request held as a Jackson JSON object. Each setter writes one field
 * under a fixed key and returns this for chaining. Each getter reads that key back, giving null
 * when it is absent or JSON null. asObjectNode hands out the live node, so a reader of it sees
 * every later set call.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;


public class LoginCommand implements HasObjectNode, IsCommand {

    /**
     * Kept beside the node rather than in it; no method here writes the alias into the node that
     * asObjectNode returns.
     */
    private Long alias;

    private ObjectNode objectNode;

    public LoginCommand() {
        objectNode = new ObjectMapper().createObjectNode();
    }

    /**
     * Wraps the given node as is, so sets made here change that same node for everyone holding it.
     */
    public LoginCommand(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    public LoginCommand setEmail(String email) {
        objectNode.put("email", email);
        return this;
    }

    public LoginCommand setPassword(String password) {
        objectNode.put("password", password);
        return this;
    }

    public LoginCommand setGenerateApiKeyIfNeeded(Boolean generateApiKeyIfNeeded) {
        objectNode.put("generateApiKeyIfNeeded", generateApiKeyIfNeeded);
        return this;
    }

    /**
     * Stores the constant's toString text, which getLoginProductType turns back with valueOf; a
     * null argument throws NullPointerException at toString.
     */
    public LoginCommand setLoginProductType(ProductType loginProductType) {
        objectNode.put("loginProductType", loginProductType.toString());
        return this;
    }


    public String getEmail() {
        JsonNode value = objectNode.get("email");
        if (value != null && !value.isNull()) {
            return value.asText();
        }
        return null;
    }

    public String getPassword() {
        JsonNode value = objectNode.get("password");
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
            // valueOf needs an exact constant name, so any other text under this key throws
            // IllegalArgumentException.
            return ProductType.valueOf(value.asText());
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
    public LoginCommand alias(Long alias) {
        this.alias = alias;
        return this;
    }

    /**
     * Writes a string under any key, a typed one included:
     * additionalProp("generateApiKeyIfNeeded", "true") stores text that asBoolean still reads as
     * true.
     */
    public LoginCommand additionalProp(String key, String value) {
        objectNode.put(key, value);
        return this;
    }

    @Override
    public String getCommandName() {
        return "LoginCommand";
    }
}
