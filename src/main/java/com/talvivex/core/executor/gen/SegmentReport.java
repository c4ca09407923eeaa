/*
 * Wraps a Jackson ObjectNode carrying one position report's numeric readings plus two string
 * lists, invalidatedByList and filteredByList. Scalar setters write one key and return this, and
 * scalar getters return null for a missing or JSON-null key. Each list can be replaced whole,
 * through a void or a chaining variant, or grown one item at a time. Both list getters copy the
 * array's elements into a fresh ArrayList. No descriptorName key is written, and the alias stays
 * outside the node.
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

public class SegmentReport implements HasObjectNode, IsCommand {
	/**
	 * Holds all readings and both arrays. A node passed to the constructor is kept by reference
	 * and shared with the caller.
	 */
	private ObjectNode objectNode;
	private Long alias;

	public SegmentReport() {
		this.objectNode = new ObjectMapper().createObjectNode();
	}

	public SegmentReport(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}

	public SegmentReport setLng(Double lng) {
		objectNode.put("lng", lng);
		return this;
	}

	public SegmentReport setStorageTimestamp(Double storageTimestamp) {
		objectNode.put("storageTimestamp", storageTimestamp);
		return this;
	}

	public SegmentReport setHeading(Double heading) {
		objectNode.put("heading", heading);
		return this;
	}

	public SegmentReport setCreationTimestamp(Double creationTimestamp) {
		objectNode.put("creationTimestamp", creationTimestamp);
		return this;
	}

	public SegmentReport setAlt(Double alt) {
		objectNode.put("alt", alt);
		return this;
	}

	public SegmentReport setAccuracy(Double accuracy) {
		objectNode.put("accuracy", accuracy);
		return this;
	}

	public SegmentReport setDeviceId(Double deviceId) {
		objectNode.put("deviceId", deviceId);
		return this;
	}

	public SegmentReport setLat(Double lat) {
		objectNode.put("lat", lat);
		return this;
	}

	public SegmentReport setSpeed(Double speed) {
		objectNode.put("speed", speed);
		return this;
	}

	/**
	 * putArray first puts a new empty array under the key, discarding any earlier one, and only
	 * then adds the items. An empty list leaves an empty array, a null item becomes JSON null, and
	 * a null list throws NullPointerException after the old array is already gone.
	 */
	public void setInvalidatedByList(List<String> invalidatedByList) {
		ArrayNode arrayNode = objectNode.putArray("invalidatedByList");
		for(String item : invalidatedByList){
			arrayNode.add(item);
		}
	}
	/**
	 * Performs the same replacement as setInvalidatedByList but returns this, so it fits in a
	 * setter chain.
	 */
	public SegmentReport setInvalidatedByListAndRet(List<String> invalidatedByList) {
		ArrayNode arrayNode = objectNode.putArray("invalidatedByList");
		for(String item : invalidatedByList){
			arrayNode.add(item);
		}
		return this;
	}

	/**
	 * Creates the array only when the key is absent, then appends. A key that already holds JSON
	 * null or a non-array value, such as text from additionalProp, passes the has check and makes
	 * the cast throw ClassCastException.
	 */
	public SegmentReport addInvalidatedByList(String item) {
		if (!objectNode.has("invalidatedByList"))
			objectNode.putArray("invalidatedByList");
		((ArrayNode) objectNode.get("invalidatedByList")).add(item);
		return this;
	}

	/**
	 * Replaces the whole filteredByList array, with the same handling of empty and null input as
	 * setInvalidatedByList.
	 */
	public void setFilteredByList(List<String> filteredByList) {
		ArrayNode arrayNode = objectNode.putArray("filteredByList");
		for(String item : filteredByList){
			arrayNode.add(item);
		}
	}
	public SegmentReport setFilteredByListAndRet(List<String> filteredByList) {
		ArrayNode arrayNode = objectNode.putArray("filteredByList");
		for(String item : filteredByList){
			arrayNode.add(item);
		}
		return this;
	}

	/**
	 * Appends to filteredByList, creating it when absent. The key must be absent or hold an array
	 * for the cast to succeed.
	 */
	public SegmentReport addFilteredByList(String item) {
		if (!objectNode.has("filteredByList"))
			objectNode.putArray("filteredByList");
		((ArrayNode) objectNode.get("filteredByList")).add(item);
		return this;
	}

	/**
	 * Scalar getters convert with asDouble, so a text value "12.5" set through additionalProp
	 * reads as 12.5 and non-numeric text reads as 0.0.
	 */
	public Double getLng() {
		JsonNode jsonVal = objectNode.get("lng");
		if (jsonVal == null || jsonVal.isNull())
			return null;
		return jsonVal.asDouble();
	}

	public Double getStorageTimestamp() {
		JsonNode jsonVal = objectNode.get("storageTimestamp");
		if (jsonVal == null || jsonVal.isNull())
			return null;
		return jsonVal.asDouble();
	}

	public Double getHeading() {
		JsonNode jsonVal = objectNode.get("heading");
		if (jsonVal == null || jsonVal.isNull())
			return null;
		return jsonVal.asDouble();
	}

	public Double getCreationTimestamp() {
		JsonNode jsonVal = objectNode.get("creationTimestamp");
		if (jsonVal == null || jsonVal.isNull())
			return null;
		return jsonVal.asDouble();
	}

	public Double getAlt() {
		JsonNode jsonVal = objectNode.get("alt");
		if (jsonVal == null || jsonVal.isNull())
			return null;
		return jsonVal.asDouble();
	}

	public Double getAccuracy() {
		JsonNode jsonVal = objectNode.get("accuracy");
		if (jsonVal == null || jsonVal.isNull())
			return null;
		return jsonVal.asDouble();
	}

	public Double getDeviceId() {
		JsonNode jsonVal = objectNode.get("deviceId");
		if (jsonVal == null || jsonVal.isNull())
			return null;
		return jsonVal.asDouble();
	}

	public Double getLat() {
		JsonNode jsonVal = objectNode.get("lat");
		if (jsonVal == null || jsonVal.isNull())
			return null;
		return jsonVal.asDouble();
	}

	public Double getSpeed() {
		JsonNode jsonVal = objectNode.get("speed");
		if (jsonVal == null || jsonVal.isNull())
			return null;
		return jsonVal.asDouble();
	}

	/**
	 * Always returns a new list, empty when the key is absent, so editing it does not change the
	 * node. Elements are read with asText, so a number comes back in its text form.
	 */
	public List<String> getInvalidatedByList() {
		List<String> deserializedList = new ArrayList<String>();
		JsonNode jsonVal = objectNode.get("invalidatedByList");
		if (jsonVal == null || jsonVal.isNull())
			return deserializedList;
		{
			// elements() yields nothing for a non-array value, so a key holding a single string
			// gives an empty list. A JSON null element comes back as the text "null".
			Iterator<JsonNode> itr = jsonVal.elements();
			while (itr.hasNext()) {
				deserializedList.add(itr.next().asText());
			}
			return deserializedList;
		}
	}

	/**
	 * Builds a new list on each call. The list is empty when the key is missing or holds JSON
	 * null, and every element is read through asText, so changing the returned list leaves the
	 * node untouched.
	 */
	public List<String> getFilteredByList() {
		List<String> deserializedList = new ArrayList<String>();
		JsonNode jsonVal = objectNode.get("filteredByList");
		if (jsonVal == null || jsonVal.isNull())
			return deserializedList;
		{
			Iterator<JsonNode> itr = jsonVal.elements();
			while (itr.hasNext()) {
				deserializedList.add(itr.next().asText());
			}
			return deserializedList;
		}
	}

	@Override
	public ObjectNode asObjectNode() {
		return objectNode;
	}

	@Override
	public String getCommandName() {
		return "";
	}

	@Override
	public Long getAlias() {
		return alias;
	}

	@Override
	public SegmentReport alias(Long alias) {
		this.alias = alias;
		return this;
	}

	/**
	 * Can replace a list key with a plain string. After that, the add methods fail on the cast and
	 * the list getters return an empty list.
	 */
	public SegmentReport additionalProp(String propName,  String value) {
		objectNode.put(propName, value);
		return this;
	}
}
