/*
 * Wraps a journalDays JSON array of day objects. setJournalDays rebuilds the array from copies,
 * addJournalDays appends an item's own node, and getJournalDays wraps the current elements in new
 * JournalDay objects. All reads and writes go through the one node, so the two add paths differ in
 * whether the array shares nodes with the caller.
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


public class JournalDayDto implements HasObjectNode, IsCommand {

    private Long alias;

    private ObjectNode objectNode;

    public JournalDayDto() {
        objectNode = new ObjectMapper().createObjectNode();
    }

    public JournalDayDto(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    /**
     * Replaces any existing array with copies of each item's top-level fields. Returns void,
     * unlike the other setters, so it cannot be chained. A null list throws NullPointerException.
     */
    public void setJournalDays(List<JournalDay> journalDays) {
        ArrayNode array = objectNode.putArray("journalDays");
        for (JournalDay item : journalDays) {
            array.addObject().setAll(item.asObjectNode());
        }
    }

    /**
     * Creates the array on first use, then appends the item's own node rather than a copy, so
     * later edits to that JournalDay show up in this array.
     */
    public JournalDayDto addJournalDays(JournalDay toAdd) {
        if (!objectNode.has("journalDays")) {
            objectNode.putArray("journalDays");
        }
        ((ArrayNode) objectNode.get("journalDays")).add(toAdd.asObjectNode());
        return this;
    }


    /**
     * Builds a new list on each call: adding to it does not change the node, but edits through the
     * wrappers do. An element that is not an object throws ClassCastException.
     */
    public List<JournalDay> getJournalDays() {
        List<JournalDay> returnList = new ArrayList<JournalDay>();
        JsonNode array = objectNode.get("journalDays");
        // A missing or JSON-null array gives an empty list, never null.
        if (array == null || array.isNull()) return returnList;
        for (Iterator<JsonNode> iterator = array.elements(); iterator.hasNext();) {
            returnList.add(new JournalDay((ObjectNode) iterator.next()));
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
    public JournalDayDto alias(Long alias) {
        this.alias = alias;
        return this;
    }

    public JournalDayDto additionalProp(String key, String value) {
        objectNode.put(key, value);
        return this;
    }

    @Override
    public String getCommandName() {
        return "";
    }
}
