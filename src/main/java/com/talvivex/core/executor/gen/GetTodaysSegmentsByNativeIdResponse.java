/*
 * Typed view over one Jackson ObjectNode holding a result: a success flag, error id and message,
 * plus three nested objects (journal, events and segments), each taken from another response
 * wrapper. Nested setters copy the given wrapper's fields into a new child object. Nested getters
 * wrap the stored child in a new wrapper of the matching type, so edits through that wrapper
 * change this node. Missing or JSON null fields read as null, and alias lives on the wrapper, not
 * in the JSON.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;


public class GetTodaysSegmentsByNativeIdResponse implements HasObjectNode, IsCommand {

    /**
     * Not part of the JSON, so it is lost when only asObjectNode() is passed on.
     */
    private Long alias;



    private ObjectNode objectNode;
    
    public GetTodaysSegmentsByNativeIdResponse() {
        objectNode = new ObjectMapper().createObjectNode();
    }

    public GetTodaysSegmentsByNativeIdResponse(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    public GetTodaysSegmentsByNativeIdResponse setSuccess(Boolean success) {
        objectNode.put("success", success); 
        return this;
    }

    public GetTodaysSegmentsByNativeIdResponse setErrorId(Integer errorId) {
        objectNode.put("errorId", errorId); 
        return this;
    }

    public GetTodaysSegmentsByNativeIdResponse setMessage(String message) {
        objectNode.put("message", message); 
        return this;
    }

    public GetTodaysSegmentsByNativeIdResponse setJournal(GetJournalResponse journal) {
        // putObject discards any earlier journal, and setAll copies the top-level fields of
        // journal's node. Fields added to journal afterwards do not reach this response. A null
        // argument throws NullPointerException.
        objectNode.putObject("journal").setAll(journal.asObjectNode());
        return this;
    }

    public GetTodaysSegmentsByNativeIdResponse setEvents(GetDeviceEventListResponse events) {
        objectNode.putObject("events").setAll(events.asObjectNode());
        return this;
    }

    public GetTodaysSegmentsByNativeIdResponse setSegments(GetSegmentListResponse segments) {
        // Same copy rule as setJournal; the segments child gets the top-level fields of a
        // GetSegmentListResponse node, including its routeDescriptor if one was set.
        objectNode.putObject("segments").setAll(segments.asObjectNode());
        return this;
    }


    public Boolean getSuccess() {
        JsonNode value = objectNode.get("success");
        if(value != null && !value.isNull()) {
            return value.asBoolean();
        }
        return null;
    }

    public Integer getErrorId() {
        JsonNode value = objectNode.get("errorId");
        if(value != null && !value.isNull()) {
            // asInt gives 0 for a value it cannot convert, such as the text "abc" set via
            // additionalProp, so a 0 does not prove errorId was numeric.
            return value.asInt();
        }
        return null;
    }

    public String getMessage() {
        JsonNode value = objectNode.get("message");
        if(value != null && !value.isNull()) {
            return value.asText();
        }
        return null;
    }

    public GetJournalResponse getJournal() {
        if(objectNode.get("journal") != null && !objectNode.get("journal").isNull()) {
            // The cast requires an object node; a journal field holding text or a number throws
            // ClassCastException.
            ObjectNode on = (ObjectNode) objectNode.get("journal");
            return new GetJournalResponse(on);
        }
        return null;
    }

    public GetDeviceEventListResponse getEvents() {
        if(objectNode.get("events") != null && !objectNode.get("events").isNull()) {
            ObjectNode on = (ObjectNode) objectNode.get("events");
            return new GetDeviceEventListResponse(on);
        }
        return null;
    }

    public GetSegmentListResponse getSegments() {
        if(objectNode.get("segments") != null && !objectNode.get("segments").isNull()) {
            ObjectNode on = (ObjectNode) objectNode.get("segments");
            return new GetSegmentListResponse(on);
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
    public GetTodaysSegmentsByNativeIdResponse alias(Long alias) {
        this.alias = alias;
        return this;
    }

    public GetTodaysSegmentsByNativeIdResponse additionalProp(String key, String value) {
        objectNode.put(key, value);
        return this;
    }
    
    

    
    @Override
    public String getCommandName() {
        return "";
    }
	
}
