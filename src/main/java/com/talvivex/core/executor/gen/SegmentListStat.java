/*
 * Wraps a Jackson ObjectNode holding summary figures for a list of segments. Chained setters write
 * fixed keys, and getters read them back as Double, Integer or String, returning null when a key
 * is missing or holds JSON null. Neither constructor adds a descriptorName key, so a fresh
 * instance serializes as an empty object until a setter runs, and the alias is kept outside the
 * node.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class SegmentListStat implements HasObjectNode, IsCommand {
	/**
	 * The single store for every value. When a node is passed to the constructor it is kept by
	 * reference, so writes here change the caller's node.
	 */
	private ObjectNode objectNode;
	private Long alias;

	public SegmentListStat() {
		this.objectNode = new ObjectMapper().createObjectNode();
	}

	public SegmentListStat(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}

	public SegmentListStat setFullDriveDuration(Double fullDriveDuration) {
		objectNode.put("fullDriveDuration", fullDriveDuration);
		return this;
	}

	/**
	 * The only Integer property. It is stored as an int node, or as JSON null when the argument is
	 * null.
	 */
	public SegmentListStat setDrivesNumber(Integer drivesNumber) {
		objectNode.put("drivesNumber", drivesNumber);
		return this;
	}

	public SegmentListStat setFullDriveDistance(Double fullDriveDistance) {
		objectNode.put("fullDriveDistance", fullDriveDistance);
		return this;
	}

	public SegmentListStat setFullDriveDistanceString(String fullDriveDistanceString) {
		objectNode.put("fullDriveDistanceString", fullDriveDistanceString);
		return this;
	}

	public SegmentListStat setWaitingTimeDuringTrackerAlive(Double waitingTimeDuringTrackerAlive) {
		objectNode.put("waitingTimeDuringTrackerAlive", waitingTimeDuringTrackerAlive);
		return this;
	}

	public SegmentListStat setAvgSpeedStringString(String avgSpeedStringString) {
		objectNode.put("avgSpeedStringString", avgSpeedStringString);
		return this;
	}

	public SegmentListStat setWaitCount(Double waitCount) {
		objectNode.put("waitCount", waitCount);
		return this;
	}

	public SegmentListStat setAvgSpeed(Double avgSpeed) {
		objectNode.put("avgSpeed", avgSpeed);
		return this;
	}

	public Double getFullDriveDuration() {
		JsonNode jsonVal = objectNode.get("fullDriveDuration");
		if (jsonVal == null || jsonVal.isNull())
			return null;
		return jsonVal.asDouble();
	}

	/**
	 * asInt converts instead of failing. A text value "7" written through additionalProp gives 7,
	 * non-numeric text gives 0, and a stored double is narrowed to an int.
	 */
	public Integer getDrivesNumber() {
		JsonNode jsonVal = objectNode.get("drivesNumber");
		if (jsonVal == null || jsonVal.isNull())
			return null;
		return jsonVal.asInt();
	}

	public Double getFullDriveDistance() {
		JsonNode jsonVal = objectNode.get("fullDriveDistance");
		if (jsonVal == null || jsonVal.isNull())
			return null;
		return jsonVal.asDouble();
	}

	public String getFullDriveDistanceString() {
		JsonNode jsonVal = objectNode.get("fullDriveDistanceString");
		if (jsonVal == null || jsonVal.isNull())
			return null;
		return jsonVal.asText();
	}

	public Double getWaitingTimeDuringTrackerAlive() {
		JsonNode jsonVal = objectNode.get("waitingTimeDuringTrackerAlive");
		if (jsonVal == null || jsonVal.isNull())
			return null;
		return jsonVal.asDouble();
	}

	public String getAvgSpeedStringString() {
		JsonNode jsonVal = objectNode.get("avgSpeedStringString");
		if (jsonVal == null || jsonVal.isNull())
			return null;
		return jsonVal.asText();
	}

	public Double getWaitCount() {
		JsonNode jsonVal = objectNode.get("waitCount");
		if (jsonVal == null || jsonVal.isNull())
			return null;
		return jsonVal.asDouble();
	}

	public Double getAvgSpeed() {
		JsonNode jsonVal = objectNode.get("avgSpeed");
		if (jsonVal == null || jsonVal.isNull())
			return null;
		return jsonVal.asDouble();
	}

	@Override
	public ObjectNode asObjectNode() {
		return objectNode;
	}

	@Override
	public String getCommandName() {
		// Returns the empty string for this type regardless of the node's contents.
		return "";
	}

	@Override
	public Long getAlias() {
		return alias;
	}

	@Override
	public SegmentListStat alias(Long alias) {
		// The alias is not written into the node, so it is absent from asObjectNode output.
		this.alias = alias;
		return this;
	}

	/**
	 * Can overwrite a typed key with text, which the matching getter then converts, for example
	 * "x" under waitCount reads as 0.0.
	 */
	public SegmentListStat additionalProp(String propName,  String value) {
		objectNode.put(propName, value);
		return this;
	}
}
