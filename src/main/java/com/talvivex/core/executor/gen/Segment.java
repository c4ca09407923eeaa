/*
 * Holds one stretch of a route in a Jackson JSON object: the type as an enum name, the stop values
 * as numbers and the reports as a JSON array. Setters write a key and, except setReportList,
 * return this. Getters give null for a missing or JSON-null scalar and an empty list for missing
 * reports. RouteDescriptor keeps these nodes as elements of its segment array and wraps them again
 * when read.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


/**
 * One segment of a route; stop is its end time, stopLat/stopLng its end position.
 */
public class Segment implements HasObjectNode, IsCommand {

    private Long alias;

    private ObjectNode objectNode;

    public Segment() {
        objectNode = new ObjectMapper().createObjectNode();
    }

    public Segment(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    public Segment setType(SegmentType type) {
        objectNode.put("type", type.toString());
        return this;
    }

    /**
     * Stored as a JSON number: setStop(12.5) writes 12.5 and getStop returns 12.5; a null is
     * stored as JSON null and read back as null.
     */
    public Segment setStop(Double stop) {
        objectNode.put("stop", stop);
        return this;
    }

    public Segment setStopLat(Double stopLat) {
        objectNode.put("stopLat", stopLat);
        return this;
    }

    public Segment setStopLng(Double stopLng) {
        objectNode.put("stopLng", stopLng);
        return this;
    }

    /**
     * Replaces any earlier report array and copies each report's top-level fields, leaving the
     * caller's SegmentReport objects unlinked; it returns void, unlike the other setters.
     */
    public void setReportList(List<SegmentReport> reportList) {
        ArrayNode array = objectNode.putArray("reportList");
        for (SegmentReport item : reportList) {
            array.addObject().setAll(item.asObjectNode());
        }
    }

    /**
     * Adds the report's own node, so later edits to toAdd reach this segment; if "reportList"
     * already holds a non-array value, the cast throws.
     */
    public Segment addReportList(SegmentReport toAdd) {
        if (!objectNode.has("reportList")) {
            objectNode.putArray("reportList");
        }
        ((ArrayNode) objectNode.get("reportList")).add(toAdd.asObjectNode());
        return this;
    }


    public SegmentType getType() {
        JsonNode value = objectNode.get("type");
        if (value != null && !value.isNull()) {
            // valueOf needs the exact name, e.g. "WAITING" maps to SegmentType.WAITING, and any
            // other text throws IllegalArgumentException.
            return SegmentType.valueOf(value.asText());
        }
        return null;
    }

    public Double getStop() {
        JsonNode value = objectNode.get("stop");
        if (value != null && !value.isNull()) {
            return value.asDouble();
        }
        return null;
    }

    public Double getStopLat() {
        JsonNode value = objectNode.get("stopLat");
        if (value != null && !value.isNull()) {
            return value.asDouble();
        }
        return null;
    }

    public Double getStopLng() {
        JsonNode value = objectNode.get("stopLng");
        if (value != null && !value.isNull()) {
            return value.asDouble();
        }
        return null;
    }

    /**
     * Each call builds a fresh list of wrappers, so adding to the list changes nothing, but
     * setters on a returned report do.
     */
    public List<SegmentReport> getReportList() {
        List<SegmentReport> returnList = new ArrayList<SegmentReport>();
        JsonNode array = objectNode.get("reportList");
        if (array == null || array.isNull()) return returnList;
        for (Iterator<JsonNode> iterator = array.elements(); iterator.hasNext();) {
            returnList.add(new SegmentReport((ObjectNode) iterator.next()));
        }
        return returnList;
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
    public Segment alias(Long alias) {
        this.alias = alias;
        return this;
    }

    public Segment additionalProp(String key, String value) {
        objectNode.put(key, value);
        return this;
    }

    @Override
    public String getCommandName() {
        return "";
    }
}
