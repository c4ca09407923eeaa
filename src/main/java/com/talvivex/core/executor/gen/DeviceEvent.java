/*
 * Wraps a Jackson ObjectNode as a chainable view of a device event record. Setters write one key
 * each and return this, and getters read it back with Jackson's conversion, returning null for a
 * missing key or a JSON null. Unlike DeviceAssisted, neither constructor adds a descriptorName,
 * and the ObjectNode constructor adopts the caller's node without copying. The alias is kept
 * outside the JSON.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class DeviceEvent implements HasObjectNode, IsCommand {
	/**
	 * Not part of the JSON; null until alias is called.
	 */
	private Long alias;
	private ObjectNode objectNode;

	public DeviceEvent() {
		// A fresh node starts with no keys at all, so every getter returns null until its setter
		// runs.
		objectNode = new ObjectMapper().createObjectNode();
	}

	public DeviceEvent(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}

	/**
	 * Timestamps and ids are stored as doubles; a null argument stores a JSON null, which
	 * getConfirmDate reports as null.
	 */
	public DeviceEvent setConfirmDate(Double confirmDate) {
		objectNode.put("confirmDate", confirmDate);
		return this;
	}

	public DeviceEvent setStorageTimestamp(Double storageTimestamp) {
		objectNode.put("storageTimestamp", storageTimestamp);
		return this;
	}

	public DeviceEvent setCreationTimestamp(Double creationTimestamp) {
		objectNode.put("creationTimestamp", creationTimestamp);
		return this;
	}

	public DeviceEvent setName(String name) {
		objectNode.put("name", name);
		return this;
	}

	public DeviceEvent setMessage(String message) {
		objectNode.put("message", message);
		return this;
	}

	public DeviceEvent setConfirmUser(Double confirmUser) {
		objectNode.put("confirmUser", confirmUser);
		return this;
	}

	public DeviceEvent setDeviceId(Double deviceId) {
		objectNode.put("deviceId", deviceId);
		return this;
	}

	public Double getConfirmDate() {
		JsonNode node = objectNode.get("confirmDate");
		if (node != null && !node.isNull()) {
			return node.asDouble();
		} else {
			return null;
		}
	}

	public Double getStorageTimestamp() {
		JsonNode node = objectNode.get("storageTimestamp");
		if (node != null && !node.isNull()) {
			return node.asDouble();
		} else {
			return null;
		}
	}

	public Double getCreationTimestamp() {
		JsonNode node = objectNode.get("creationTimestamp");
		if (node != null && !node.isNull()) {
			return node.asDouble();
		} else {
			return null;
		}
	}

	public String getName() {
		JsonNode node = objectNode.get("name");
		if (node != null && !node.isNull()) {
			return node.asText();
		} else {
			return null;
		}
	}

	public String getMessage() {
		JsonNode node = objectNode.get("message");
		if (node != null && !node.isNull()) {
			return node.asText();
		} else {
			return null;
		}
	}

	public Double getConfirmUser() {
		JsonNode node = objectNode.get("confirmUser");
		if (node != null && !node.isNull()) {
			return node.asDouble();
		} else {
			return null;
		}
	}

	public Double getDeviceId() {
		JsonNode node = objectNode.get("deviceId");
		if (node != null && !node.isNull()) {
			return node.asDouble();
		} else {
			return null;
		}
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
	public DeviceEvent alias(Long alias) {
		this.alias = alias;
		return this;
	}

	/**
	 * Writes any key as text; overwriting deviceId with "5" still reads back as 5.0 through
	 * asDouble.
	 */
	public DeviceEvent additionalProp(String key, String value) {
		objectNode.put(key, value);
		return this;
	}

	@Override
	public String getCommandName() {
		return "";
	}

}
