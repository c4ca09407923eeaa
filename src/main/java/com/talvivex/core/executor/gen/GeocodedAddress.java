/*
 * Typed wrapper over a Jackson ObjectNode holding address parts such as country, city, road and
 * house number, plus a display string and a serialVersionUID value. Neither constructor writes a
 * descriptorName, so the node holds only what callers put in. Setters write into the single
 * backing node and return this for chaining. Getters read that node back, and asObjectNode exposes
 * the same node.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class GeocodedAddress implements HasObjectNode, IsCommand {
    private Long alias;
    /**
     * The only store for address values; the alias field beside it never enters the JSON.
     */
    private ObjectNode objectNode;
    
    public GeocodedAddress() {
        objectNode = new ObjectMapper().createObjectNode();
    }
    
    /**
     * Wraps the given node directly, so fields already in it are readable through the getters, and
     * the setters change it in place.
     */
    public GeocodedAddress(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    public GeocodedAddress setCountry(String country) {
        objectNode.put("country", country);
        return this;
    }
    
    public GeocodedAddress setStateDistrict(String stateDistrict) {
        objectNode.put("stateDistrict", stateDistrict);
        return this;
    }
    
    public GeocodedAddress setCity(String city) {
        objectNode.put("city", city);
        return this;
    }
    
    public GeocodedAddress setCounty(String county) {
        objectNode.put("county", county);
        return this;
    }
    
    public GeocodedAddress setPostcode(String postcode) {
        objectNode.put("postcode", postcode);
        return this;
    }
    
    public GeocodedAddress setPublicBuilding(String publicBuilding) {
        objectNode.put("publicBuilding", publicBuilding);
        return this;
    }
    
    public GeocodedAddress setSerialVersionUID(Double serialVersionUID) {
        // Stored as an ordinary JSON number field like the others; a value such as 1 is kept as
        // 1.0 because it arrives as a Double.
        objectNode.put("serialVersionUID", serialVersionUID);
        return this;
    }
    
    public GeocodedAddress setRoad(String road) {
        objectNode.put("road", road);
        return this;
    }
    
    public GeocodedAddress setDisplayAddress(String displayAddress) {
        objectNode.put("displayAddress", displayAddress);
        return this;
    }
    
    public GeocodedAddress setCountryCode(String countryCode) {
        objectNode.put("countryCode", countryCode);
        return this;
    }
    
    public GeocodedAddress setSuburb(String suburb) {
        objectNode.put("suburb", suburb);
        return this;
    }
    
    public GeocodedAddress setState(String state) {
        objectNode.put("state", state);
        return this;
    }
    
    public GeocodedAddress setHouseNum(String houseNum) {
        // House number is kept as a string, so any text is accepted unchanged; a null argument
        // writes JSON null.
        objectNode.put("houseNum", houseNum);
        return this;
    }
    
    public String getCountry() {
        JsonNode returnValue = objectNode.get("country");
        if (returnValue == null || returnValue.isNull())    return null;
        // A missing key and a JSON null both give null; a non-text value comes back in text form,
        // e.g. a number 10 as "10".
        return returnValue.asText();
    }

    public String getStateDistrict() {
        JsonNode returnValue = objectNode.get("stateDistrict");
        if (returnValue == null || returnValue.isNull())    return null;
        return returnValue.asText();
    }

    public String getCity() {
        JsonNode returnValue = objectNode.get("city");
        if (returnValue == null || returnValue.isNull())    return null;
        return returnValue.asText();
    }

    public String getCounty() {
        JsonNode returnValue = objectNode.get("county");
        if (returnValue == null || returnValue.isNull())    return null;
        return returnValue.asText();
    }

    public String getPostcode() {
        JsonNode returnValue = objectNode.get("postcode");
        if (returnValue == null || returnValue.isNull())    return null;
        return returnValue.asText();
    }

    public String getPublicBuilding() {
        JsonNode returnValue = objectNode.get("publicBuilding");
        if (returnValue == null || returnValue.isNull())    return null;
        return returnValue.asText();
    }

    public Double getSerialVersionUID() {
        JsonNode returnValue = objectNode.get("serialVersionUID");
        if (returnValue == null || returnValue.isNull())    return null;
        // asDouble parses numeric text, so "1" gives 1.0; text it cannot parse gives 0.0 instead
        // of null.
        return returnValue.asDouble();
    }

    public String getRoad() {
        JsonNode returnValue = objectNode.get("road");
        if (returnValue == null || returnValue.isNull())    return null;
        return returnValue.asText();
    }

    public String getDisplayAddress() {
        JsonNode returnValue = objectNode.get("displayAddress");
        if (returnValue == null || returnValue.isNull())    return null;
        return returnValue.asText();
    }

    public String getCountryCode() {
        JsonNode returnValue = objectNode.get("countryCode");
        if (returnValue == null || returnValue.isNull())    return null;
        // The value is returned as stored; no case or length rule is applied here.
        return returnValue.asText();
    }

    public String getSuburb() {
        JsonNode returnValue = objectNode.get("suburb");
        if (returnValue == null || returnValue.isNull())    return null;
        return returnValue.asText();
    }

    public String getState() {
        JsonNode returnValue = objectNode.get("state");
        if (returnValue == null || returnValue.isNull())    return null;
        return returnValue.asText();
    }

    public String getHouseNum() {
        JsonNode returnValue = objectNode.get("houseNum");
        if (returnValue == null || returnValue.isNull())    return null;
        return returnValue.asText();
    }

    @Override
    public ObjectNode asObjectNode() {
        // Returns the backing node itself, so edits to it are seen by later getter calls.
        return objectNode;
    }

    @Override
    public Long getAlias() {
        return alias;
    }

    @Override
    public GeocodedAddress alias(Long alias) {
        // Sets the alias and returns this so it can end a setter chain.
        this.alias = alias;
        return this;
    }
    
    public GeocodedAddress additionalProp(String key, String value) {
        // Writes any string key, so it can overwrite a typed field; e.g.
        // additionalProp("serialVersionUID", "x") makes getSerialVersionUID return 0.0.
        objectNode.put(key, value);
        return this;
    }
    
    @Override
    public String getCommandName() {
        return "";
    }
}
