/*
 * Describes a route as an ordered list of segments, stored as a JSON array under "segmentList" in
 * a Jackson object. Segments go in either all at once, copied, or one at a time, shared. They come
 * out as Segment wrappers over the stored elements.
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


public class RouteDescriptor implements HasObjectNode, IsCommand {

    private Long alias;

    private ObjectNode objectNode;

    public RouteDescriptor() {
        objectNode = new ObjectMapper().createObjectNode();
    }

    public RouteDescriptor(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    /**
     * Replaces any earlier array and copies each segment's top-level fields into a new element; it
     * returns nothing, so it cannot end a chain.
     */
    public void setSegmentList(List<Segment> segmentList) {
        ArrayNode array = objectNode.putArray("segmentList");
        for (Segment item : segmentList) {
            array.addObject().setAll(item.asObjectNode());
        }
    }

    /**
     * Appends the segment's own node rather than a copy, so later changes to toAdd show in the
     * route; a "segmentList" key that holds anything but an array fails the cast.
     */
    public RouteDescriptor addSegmentList(Segment toAdd) {
        if (!objectNode.has("segmentList")) {
            objectNode.putArray("segmentList");
        }
        ((ArrayNode) objectNode.get("segmentList")).add(toAdd.asObjectNode());
        return this;
    }


    /**
     * Builds a new list on each call, empty when the key is absent or null; editing the list
     * leaves the node alone, but each Segment edits the element it wraps.
     */
    public List<Segment> getSegmentList() {
        List<Segment> returnList = new ArrayList<Segment>();
        JsonNode array = objectNode.get("segmentList");
        if (array == null || array.isNull()) return returnList;
        for (Iterator<JsonNode> iterator = array.elements(); iterator.hasNext();) {
            returnList.add(new Segment((ObjectNode) iterator.next()));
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
    public RouteDescriptor alias(Long alias) {
        this.alias = alias;
        return this;
    }

    public RouteDescriptor additionalProp(String key, String value) {
        objectNode.put(key, value);
        return this;
    }

    @Override
    public String getCommandName() {
        return "";
    }
}
