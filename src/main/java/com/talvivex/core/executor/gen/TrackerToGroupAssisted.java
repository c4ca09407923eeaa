/*
 * Wraps a Jackson ObjectNode that links a device to a device group, storing each as a nested
 * object under device and deviceGroup next to a numeric id. Setters copy the given wrapper's node
 * into a new child object, and getters wrap the stored child node back in the matching wrapper
 * type. Both constructors stamp descriptorName, and the alias is kept outside the node.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class TrackerToGroupAssisted implements HasObjectNode, IsCommand {
	private ObjectNode objectNode;
	private Long alias;
	public String objectDescriptor = "trackerToGroupDescriptor";

	public TrackerToGroupAssisted() {
		this.objectNode = new ObjectMapper().createObjectNode();
		this.objectNode.put("descriptorName", objectDescriptor);
	}

	public TrackerToGroupAssisted(ObjectNode objectNode) {
		this.objectNode = objectNode;
		this.objectNode.put("descriptorName", "trackerToGroupDescriptor");
	}

	public TrackerToGroupAssisted setId(Double id) {
		objectNode.put("id", id);
		return this;
	}

	public TrackerToGroupAssisted setDevice(DeviceAssisted device) {
		// putObject replaces any earlier device entry with an empty object, then setAll copies the
		// argument's top-level entries into it. Replacing a field on the argument afterwards
		// therefore does not reach this node. A null argument throws NullPointerException after
		// the empty object is already in place.
		ObjectNode objNode = objectNode.putObject("device");
		objNode.setAll(device.asObjectNode());

		return this;
	}

	public TrackerToGroupAssisted setDeviceGroup(DeviceGroupAssisted deviceGroup) {
		// Follows the same replace-then-copy order as setDevice, under the deviceGroup key.
		ObjectNode objNode = objectNode.putObject("deviceGroup");
		objNode.setAll(deviceGroup.asObjectNode());

		return this;
	}

	public Double getId() {
		JsonNode jsonVal = objectNode.get("id");
		if (jsonVal == null || jsonVal.isNull())
			return null;
		return jsonVal.asDouble();
	}

	public DeviceAssisted getDevice() {
		// Returns null when the key is missing or holds JSON null, and a non-object value makes
		// the cast throw ClassCastException. The stored child node itself, not a copy, is passed
		// to the DeviceAssisted constructor.
		if (objectNode.get("device") == null || objectNode.get("device").isNull())
			return null;
		ObjectNode jsClassNode = (ObjectNode) objectNode.get("device");
		return new DeviceAssisted(jsClassNode);
	}

	public DeviceGroupAssisted getDeviceGroup() {
		// Applies the same null and cast rules as getDevice, wrapping the stored deviceGroup child
		// node.
		if (objectNode.get("deviceGroup") == null || objectNode.get("deviceGroup").isNull())
			return null;
		ObjectNode jsClassNode = (ObjectNode) objectNode.get("deviceGroup");
		return new DeviceGroupAssisted(jsClassNode);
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
	public TrackerToGroupAssisted alias(Long alias) {
		this.alias = alias;
		return this;
	}

	public TrackerToGroupAssisted additionalProp(String propName,  String value) {
		objectNode.put(propName, value);
		return this;
	}
}
