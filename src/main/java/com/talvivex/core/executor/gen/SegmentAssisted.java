/*
 * Wraps a Jackson ObjectNode so a segment record can be built and read through typed accessors.
 * Each setter writes one fixed key into the node and returns this for chaining, and each getter
 * reads that key back as a String, Double or Boolean. The node is the only place values are kept,
 * so whatever setters or additionalProp write is exactly what asObjectNode hands to callers. A
 * node passed to the constructor is used as is rather than copied. Both constructors stamp a
 * descriptorName key, while the alias lives in its own field and is never written into the node.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class SegmentAssisted implements HasObjectNode, IsCommand {
	/**
	 * Holds every property, and nothing is cached beside it, so edits made directly on the node
	 * returned by asObjectNode are seen by the next getter call.
	 */
	private ObjectNode objectNode;
	/**
	 * Kept beside the node rather than inside it, so it never appears in the JSON from
	 * asObjectNode; it stays null until alias is called.
	 */
	private Long alias;
	/**
	 * Read only while the no-argument constructor runs. The node-taking constructor writes the
	 * same text as a literal, and changing this public field after construction does not alter the
	 * descriptorName already in the node.
	 */
	public String objectDescriptor = "segmentDescriptor";

	public SegmentAssisted() {
		this.objectNode = new ObjectMapper().createObjectNode();
		this.objectNode.put("descriptorName", objectDescriptor);
	}

	/**
	 * The given node is kept by reference and gains or overwrites its descriptorName entry, so the
	 * caller's node is modified and every later setter writes into it too. A null argument throws
	 * NullPointerException when descriptorName is written.
	 */
	public SegmentAssisted(ObjectNode objectNode) {
		this.objectNode = objectNode;
		this.objectNode.put("descriptorName", "segmentDescriptor");
	}

	/**
	 * Jackson stores a null argument as JSON null rather than removing the key, and the matching
	 * getter then reports null. Calling again replaces the earlier value under the same key.
	 */
	public SegmentAssisted setDataValues(String dataValues) {
		objectNode.put("dataValues", dataValues);
		return this;
	}

	/**
	 * The Double setters follow the same rule. A value such as 12.5 is stored as a number node
	 * that getDistance returns as 12.5, and null is stored as JSON null.
	 */
	public SegmentAssisted setDistance(Double distance) {
		objectNode.put("distance", distance);
		return this;
	}

	public SegmentAssisted setDistanceString(String distanceString) {
		objectNode.put("distanceString", distanceString);
		return this;
	}

	public SegmentAssisted setDataName(String dataName) {
		objectNode.put("dataName", dataName);
		return this;
	}

	public SegmentAssisted setType(Double type) {
		objectNode.put("type", type);
		return this;
	}

	public SegmentAssisted setNumber(Double number) {
		objectNode.put("number", number);
		return this;
	}

	public SegmentAssisted setStopLat(Double stopLat) {
		objectNode.put("stopLat", stopLat);
		return this;
	}

	public SegmentAssisted setNumberOfValues(Double numberOfValues) {
		objectNode.put("numberOfValues", numberOfValues);
		return this;
	}

	/**
	 * A null Boolean is stored as JSON null, so the getter returns null rather than false.
	 */
	public SegmentAssisted setPb_isFirstPrivate(Boolean pb_isFirstPrivate) {
		objectNode.put("pb_isFirstPrivate", pb_isFirstPrivate);
		return this;
	}

	public SegmentAssisted setMaxDataValue(Double maxDataValue) {
		objectNode.put("maxDataValue", maxDataValue);
		return this;
	}

	public SegmentAssisted setId(Double id) {
		objectNode.put("id", id);
		return this;
	}

	public SegmentAssisted setStartLng(Double startLng) {
		objectNode.put("startLng", startLng);
		return this;
	}

	public SegmentAssisted setStartLat(Double startLat) {
		objectNode.put("startLat", startLat);
		return this;
	}

	public SegmentAssisted setAddress(String address) {
		objectNode.put("address", address);
		return this;
	}

	public SegmentAssisted setPb_driver(String pb_driver) {
		objectNode.put("pb_driver", pb_driver);
		return this;
	}

	public SegmentAssisted setDataType(Double dataType) {
		objectNode.put("dataType", dataType);
		return this;
	}

	public SegmentAssisted setStart(Double start) {
		objectNode.put("start", start);
		return this;
	}

	public SegmentAssisted setLength(Double length) {
		objectNode.put("length", length);
		return this;
	}

	public SegmentAssisted setMaximumSpeedString(String maximumSpeedString) {
		objectNode.put("maximumSpeedString", maximumSpeedString);
		return this;
	}

	public SegmentAssisted setStopLng(Double stopLng) {
		objectNode.put("stopLng", stopLng);
		return this;
	}

	public SegmentAssisted setMaximumSpeed(Double maximumSpeed) {
		objectNode.put("maximumSpeed", maximumSpeed);
		return this;
	}

	public SegmentAssisted setPb_devEventCoverage(Double pb_devEventCoverage) {
		objectNode.put("pb_devEventCoverage", pb_devEventCoverage);
		return this;
	}

	public SegmentAssisted setPb_tracker(String pb_tracker) {
		objectNode.put("pb_tracker", pb_tracker);
		return this;
	}

	public SegmentAssisted setAvarageSpeedString(String avarageSpeedString) {
		objectNode.put("avarageSpeedString", avarageSpeedString);
		return this;
	}

	public SegmentAssisted setAvarageSpeed(Double avarageSpeed) {
		objectNode.put("avarageSpeed", avarageSpeed);
		return this;
	}

	public SegmentAssisted setStop(Double stop) {
		objectNode.put("stop", stop);
		return this;
	}

	public SegmentAssisted setMinDataValue(Double minDataValue) {
		objectNode.put("minDataValue", minDataValue);
		return this;
	}

	public SegmentAssisted setPb_isFirstHidden(Boolean pb_isFirstHidden) {
		objectNode.put("pb_isFirstHidden", pb_isFirstHidden);
		return this;
	}

	public SegmentAssisted setAvgDataValue(Double avgDataValue) {
		objectNode.put("avgDataValue", avgDataValue);
		return this;
	}

	/**
	 * Getters return null both when the key was never set and when it holds JSON null, so the two
	 * cases cannot be told apart here. Otherwise asText gives the text, and a number written by
	 * other code comes back in text form, for example 3 gives "3".
	 */
	public String getDataValues() {
		JsonNode jsonVal = objectNode.get("dataValues");
		if (jsonVal == null || jsonVal.isNull())
			return null;
		return jsonVal.asText();
	}

	/**
	 * asDouble converts instead of failing. A text value "3.5" written through additionalProp
	 * gives 3.5, while "abc" gives 0.0, the same result as a stored zero.
	 */
	public Double getDistance() {
		JsonNode jsonVal = objectNode.get("distance");
		if (jsonVal == null || jsonVal.isNull())
			return null;
		return jsonVal.asDouble();
	}

	public String getDistanceString() {
		JsonNode jsonVal = objectNode.get("distanceString");
		if (jsonVal == null || jsonVal.isNull())
			return null;
		return jsonVal.asText();
	}

	public String getDataName() {
		JsonNode jsonVal = objectNode.get("dataName");
		if (jsonVal == null || jsonVal.isNull())
			return null;
		return jsonVal.asText();
	}

	public Double getType() {
		JsonNode jsonVal = objectNode.get("type");
		if (jsonVal == null || jsonVal.isNull())
			return null;
		return jsonVal.asDouble();
	}

	public Double getNumber() {
		JsonNode jsonVal = objectNode.get("number");
		if (jsonVal == null || jsonVal.isNull())
			return null;
		return jsonVal.asDouble();
	}

	public Double getStopLat() {
		JsonNode jsonVal = objectNode.get("stopLat");
		if (jsonVal == null || jsonVal.isNull())
			return null;
		return jsonVal.asDouble();
	}

	public Double getNumberOfValues() {
		JsonNode jsonVal = objectNode.get("numberOfValues");
		if (jsonVal == null || jsonVal.isNull())
			return null;
		return jsonVal.asDouble();
	}

	/**
	 * asBoolean treats text as true only when it reads true, so after
	 * additionalProp("pb_isFirstPrivate", "yes") this returns false rather than null.
	 */
	public Boolean getPb_isFirstPrivate() {
		JsonNode jsonVal = objectNode.get("pb_isFirstPrivate");
		if (jsonVal == null || jsonVal.isNull())
			return null;
		return jsonVal.asBoolean();
	}

	public Double getMaxDataValue() {
		JsonNode jsonVal = objectNode.get("maxDataValue");
		if (jsonVal == null || jsonVal.isNull())
			return null;
		return jsonVal.asDouble();
	}

	public Double getId() {
		JsonNode jsonVal = objectNode.get("id");
		if (jsonVal == null || jsonVal.isNull())
			return null;
		return jsonVal.asDouble();
	}

	public Double getStartLng() {
		JsonNode jsonVal = objectNode.get("startLng");
		if (jsonVal == null || jsonVal.isNull())
			return null;
		return jsonVal.asDouble();
	}

	public Double getStartLat() {
		JsonNode jsonVal = objectNode.get("startLat");
		if (jsonVal == null || jsonVal.isNull())
			return null;
		return jsonVal.asDouble();
	}

	public String getAddress() {
		JsonNode jsonVal = objectNode.get("address");
		if (jsonVal == null || jsonVal.isNull())
			return null;
		return jsonVal.asText();
	}

	public String getPb_driver() {
		JsonNode jsonVal = objectNode.get("pb_driver");
		if (jsonVal == null || jsonVal.isNull())
			return null;
		return jsonVal.asText();
	}

	public Double getDataType() {
		JsonNode jsonVal = objectNode.get("dataType");
		if (jsonVal == null || jsonVal.isNull())
			return null;
		return jsonVal.asDouble();
	}

	public Double getStart() {
		JsonNode jsonVal = objectNode.get("start");
		if (jsonVal == null || jsonVal.isNull())
			return null;
		return jsonVal.asDouble();
	}

	public Double getLength() {
		JsonNode jsonVal = objectNode.get("length");
		if (jsonVal == null || jsonVal.isNull())
			return null;
		return jsonVal.asDouble();
	}

	public String getMaximumSpeedString() {
		JsonNode jsonVal = objectNode.get("maximumSpeedString");
		if (jsonVal == null || jsonVal.isNull())
			return null;
		return jsonVal.asText();
	}

	public Double getStopLng() {
		JsonNode jsonVal = objectNode.get("stopLng");
		if (jsonVal == null || jsonVal.isNull())
			return null;
		return jsonVal.asDouble();
	}

	public Double getMaximumSpeed() {
		JsonNode jsonVal = objectNode.get("maximumSpeed");
		if (jsonVal == null || jsonVal.isNull())
			return null;
		return jsonVal.asDouble();
	}

	public Double getPb_devEventCoverage() {
		JsonNode jsonVal = objectNode.get("pb_devEventCoverage");
		if (jsonVal == null || jsonVal.isNull())
			return null;
		return jsonVal.asDouble();
	}

	public String getPb_tracker() {
		JsonNode jsonVal = objectNode.get("pb_tracker");
		if (jsonVal == null || jsonVal.isNull())
			return null;
		return jsonVal.asText();
	}

	public String getAvarageSpeedString() {
		JsonNode jsonVal = objectNode.get("avarageSpeedString");
		if (jsonVal == null || jsonVal.isNull())
			return null;
		return jsonVal.asText();
	}

	public Double getAvarageSpeed() {
		JsonNode jsonVal = objectNode.get("avarageSpeed");
		if (jsonVal == null || jsonVal.isNull())
			return null;
		return jsonVal.asDouble();
	}

	public Double getStop() {
		JsonNode jsonVal = objectNode.get("stop");
		if (jsonVal == null || jsonVal.isNull())
			return null;
		return jsonVal.asDouble();
	}

	public Double getMinDataValue() {
		JsonNode jsonVal = objectNode.get("minDataValue");
		if (jsonVal == null || jsonVal.isNull())
			return null;
		return jsonVal.asDouble();
	}

	public Boolean getPb_isFirstHidden() {
		JsonNode jsonVal = objectNode.get("pb_isFirstHidden");
		if (jsonVal == null || jsonVal.isNull())
			return null;
		return jsonVal.asBoolean();
	}

	public Double getAvgDataValue() {
		JsonNode jsonVal = objectNode.get("avgDataValue");
		if (jsonVal == null || jsonVal.isNull())
			return null;
		return jsonVal.asDouble();
	}

	@Override
	public ObjectNode asObjectNode() {
		// Returns the live node, not a copy, so the caller and this object see each other's
		// changes.
		return objectNode;
	}

	@Override
	public String getCommandName() {
		// Returns the empty string for this type regardless of the node's contents or the
		// descriptor.
		return "";
	}

	@Override
	public Long getAlias() {
		return alias;
	}

	@Override
	public SegmentAssisted alias(Long alias) {
		// Only the field changes, not the node, and returning this lets the alias be set inside a
		// setter chain.
		this.alias = alias;
		return this;
	}

	/**
	 * Accepts any key, including the typed keys and descriptorName. It can replace a numeric value
	 * with text, which the Double getters then convert the way asDouble does.
	 */
	public SegmentAssisted additionalProp(String propName,  String value) {
		objectNode.put(propName, value);
		return this;
	}
}
