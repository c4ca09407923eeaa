/*
 * Holds one nested segmentListStat object inside its node. The setter copies a SegmentListStat's
 * top-level fields in, and the getter wraps the stored nested node again on each call.
 * JournalDayDto creates these wrappers over the elements of its journalDays array.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;


public class JournalDay implements HasObjectNode, IsCommand {

    private Long alias;

    private ObjectNode objectNode;

    public JournalDay() {
        objectNode = new ObjectMapper().createObjectNode();
    }

    public JournalDay(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    public JournalDay setSegmentListStat(SegmentListStat segmentListStat) {
        // Replaces any earlier segmentListStat with a fresh node, so later edits to the argument's
        // top-level fields do not show here.
        objectNode.putObject("segmentListStat").setAll(segmentListStat.asObjectNode());
        return this;
    }


    public SegmentListStat getSegmentListStat() {
        if (objectNode.get("segmentListStat") != null && !objectNode.get("segmentListStat").isNull()) {
            // Throws ClassCastException if the value is not an object. Edits made through the
            // returned wrapper change this day's node.
            ObjectNode on = (ObjectNode) objectNode.get("segmentListStat");
            return new SegmentListStat(on);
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
    public JournalDay alias(Long alias) {
        this.alias = alias;
        return this;
    }

    /**
     * Stores string values only; a repeated key replaces the earlier value.
     */
    public JournalDay additionalProp(String key, String value) {
        objectNode.put(key, value);
        return this;
    }

    @Override
    public String getCommandName() {
        return "";
    }
}
