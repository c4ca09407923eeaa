/*
 * Typed wrapper over a Jackson ObjectNode holding a funnel record: a group of Double-valued
 * fields, most of them named as times, two product types, a source string, an id and a nested
 * user. Each setter writes into the one backing node and returns this so calls chain. Getters read
 * the same node, so values set through setters, through additionalProp, or already present in a
 * wrapped node all come back through them. Both constructors stamp descriptorName onto the node.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class FunnelStateAssisted implements HasObjectNode, IsCommand {
    private Long alias;
    public String objectDescriptor = "funnelStateDescriptor";
    /**
     * The single store for all values; both constructors assign it and nothing reassigns it
     * afterwards.
     */
    private ObjectNode objectNode;
    
    public FunnelStateAssisted() {
        // The new node holds only descriptorName, so every getter returns null until its setter
        // runs.
        objectNode = new ObjectMapper().createObjectNode();
        objectNode.put("descriptorName", objectDescriptor);
    }
    
    /**
     * Uses the given node as is, so values already in it are readable at once, and overwrites its
     * descriptorName.
     */
    public FunnelStateAssisted(ObjectNode objectNode) {
        this.objectNode = objectNode;
        objectNode.put("descriptorName", "funnelStateDescriptor");
    }

    public FunnelStateAssisted setRegistrationTime(Double registrationTime) {
        // A null argument is stored as JSON null, which getRegistrationTime then reports as null,
        // the same as a missing key.
        objectNode.put("registrationTime", registrationTime);
        return this;
    }
    
    public FunnelStateAssisted setFirstloginTime(Double firstloginTime) {
        objectNode.put("firstloginTime", firstloginTime);
        return this;
    }
    
    public FunnelStateAssisted setSource(String source) {
        objectNode.put("source", source);
        return this;
    }
    
    public FunnelStateAssisted setFirstPositionTime(Double firstPositionTime) {
        objectNode.put("firstPositionTime", firstPositionTime);
        return this;
    }
    
    public FunnelStateAssisted setRegistrationProductType(Double registrationProductType) {
        // Product types are written as Doubles too, so a whole number such as 3 is stored as 3.0.
        objectNode.put("registrationProductType", registrationProductType);
        return this;
    }
    
    public FunnelStateAssisted setRegistrationAcknoledgeTime(Double registrationAcknoledgeTime) {
        objectNode.put("registrationAcknoledgeTime", registrationAcknoledgeTime);
        return this;
    }
    
    public FunnelStateAssisted setFirstPremiumPayTime(Double firstPremiumPayTime) {
        objectNode.put("firstPremiumPayTime", firstPremiumPayTime);
        return this;
    }
    
    public FunnelStateAssisted setSecondLoginTime(Double secondLoginTime) {
        objectNode.put("secondLoginTime", secondLoginTime);
        return this;
    }
    
    public FunnelStateAssisted setFirstMobileLoginTime(Double firstMobileLoginTime) {
        objectNode.put("firstMobileLoginTime", firstMobileLoginTime);
        return this;
    }
    
    public FunnelStateAssisted setFirstTrackerActivationTime(Double firstTrackerActivationTime) {
        objectNode.put("firstTrackerActivationTime", firstTrackerActivationTime);
        return this;
    }
    
    public FunnelStateAssisted setId(Double id) {
        objectNode.put("id", id);
        return this;
    }
    
    public FunnelStateAssisted setLoginProductType(Double loginProductType) {
        objectNode.put("loginProductType", loginProductType);
        return this;
    }
    
    public FunnelStateAssisted setFirstPayTime(Double firstPayTime) {
        objectNode.put("firstPayTime", firstPayTime);
        return this;
    }
    
    public FunnelStateAssisted setUser(UserAssisted user) {
        // Copies the user's top-level fields into a freshly created user object, replacing any
        // earlier one; a null user throws NullPointerException.
        objectNode.putObject("user").setAll(user.asObjectNode());
        return this;
    }
    
    public Double getRegistrationTime() {
        JsonNode returnValue = objectNode.get("registrationTime");
        if (returnValue == null || returnValue.isNull())    return null;
        // asDouble is lenient: a text value "12.5" is parsed to 12.5, and text it cannot parse,
        // such as "abc", yields 0.0 rather than an error.
        return returnValue.asDouble();
    }

    public Double getFirstloginTime() {
        JsonNode returnValue = objectNode.get("firstloginTime");
        if (returnValue == null || returnValue.isNull())    return null;
        return returnValue.asDouble();
    }

    public String getSource() {
        JsonNode returnValue = objectNode.get("source");
        if (returnValue == null || returnValue.isNull())    return null;
        // asText returns text nodes unchanged and renders other scalars as text, so a numeric
        // source 5 comes back as "5".
        return returnValue.asText();
    }

    public Double getFirstPositionTime() {
        JsonNode returnValue = objectNode.get("firstPositionTime");
        if (returnValue == null || returnValue.isNull())    return null;
        return returnValue.asDouble();
    }

    public Double getRegistrationProductType() {
        JsonNode returnValue = objectNode.get("registrationProductType");
        if (returnValue == null || returnValue.isNull())    return null;
        return returnValue.asDouble();
    }

    public Double getRegistrationAcknoledgeTime() {
        JsonNode returnValue = objectNode.get("registrationAcknoledgeTime");
        if (returnValue == null || returnValue.isNull())    return null;
        return returnValue.asDouble();
    }

    public Double getFirstPremiumPayTime() {
        JsonNode returnValue = objectNode.get("firstPremiumPayTime");
        if (returnValue == null || returnValue.isNull())    return null;
        return returnValue.asDouble();
    }

    public Double getSecondLoginTime() {
        JsonNode returnValue = objectNode.get("secondLoginTime");
        if (returnValue == null || returnValue.isNull())    return null;
        return returnValue.asDouble();
    }

    public Double getFirstMobileLoginTime() {
        JsonNode returnValue = objectNode.get("firstMobileLoginTime");
        if (returnValue == null || returnValue.isNull())    return null;
        return returnValue.asDouble();
    }

    public Double getFirstTrackerActivationTime() {
        JsonNode returnValue = objectNode.get("firstTrackerActivationTime");
        if (returnValue == null || returnValue.isNull())    return null;
        return returnValue.asDouble();
    }

    public Double getId() {
        JsonNode returnValue = objectNode.get("id");
        if (returnValue == null || returnValue.isNull())    return null;
        return returnValue.asDouble();
    }

    public Double getLoginProductType() {
        JsonNode returnValue = objectNode.get("loginProductType");
        if (returnValue == null || returnValue.isNull())    return null;
        return returnValue.asDouble();
    }

    public Double getFirstPayTime() {
        JsonNode returnValue = objectNode.get("firstPayTime");
        if (returnValue == null || returnValue.isNull())    return null;
        return returnValue.asDouble();
    }

    public UserAssisted getUser() {
        // Wraps the stored user node without copying it; a user value that is not a JSON object
        // makes the cast throw ClassCastException.
        if (objectNode.get("user") == null || objectNode.get("user").isNull())    return null;
        return new UserAssisted((ObjectNode) objectNode.get("user"));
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
    public FunnelStateAssisted alias(Long alias) {
        // Stored only in this Java field; it is not part of the JSON node returned by
        // asObjectNode.
        this.alias = alias;
        return this;
    }
    
    public FunnelStateAssisted additionalProp(String key, String value) {
        // Accepts any key, including ones the typed setters use; putting text under "id" makes
        // getId parse that text with asDouble.
        objectNode.put(key, value);
        return this;
    }
    
    @Override
    public String getCommandName() {
        return "";
    }
}
