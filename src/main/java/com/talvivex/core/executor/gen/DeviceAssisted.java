/*
 * Wraps a Jackson ObjectNode as a typed, chainable view of a device record. Each setter writes one
 * key into the node and returns this, and each getter reads that key back and converts it.
 * asObjectNode hands out the same node for serialization. Nested records (app package, owner,
 * tracker group, device type, properties) are copied in on set and wrapped in place on get. Both
 * constructors stamp descriptorName, so the node carries it unless a later write replaces it,
 * while the alias lives only on the Java object.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class DeviceAssisted implements HasObjectNode, IsCommand {
	/**
	 * Kept only on this object and never written into objectNode, so it does not appear in the
	 * JSON from asObjectNode; it stays null until alias is called.
	 */
	private Long alias;
	/**
	 * Read once by the no-arg constructor, and because field initializers run before the
	 * constructor body the node gets "deviceDescriptor". Reassigning this public field later does
	 * not touch the node, and the ObjectNode constructor ignores it and writes the literal
	 * instead.
	 */
	public String objectDescriptor = "deviceDescriptor";
	/**
	 * Holds every property except alias; getters and setters read and write it directly, and
	 * asObjectNode returns it without copying.
	 */
	private ObjectNode objectNode;

	public DeviceAssisted() {
		// Each no-arg construction builds its own ObjectMapper only to obtain an empty node.
		objectNode = new ObjectMapper().createObjectNode();
		objectNode.put("descriptorName", objectDescriptor);
	}

	/**
	 * Adopts the caller's node instead of copying it, so setter calls on this wrapper change the
	 * caller's JSON, and the caller's edits show up in these getters.
	 */
	public DeviceAssisted(ObjectNode objectNode) {
		this.objectNode = objectNode;
		// Overwrites any descriptorName already in the adopted node; a node arriving with
		// descriptorName "x" leaves with "deviceDescriptor".
		this.objectNode.put("descriptorName", "deviceDescriptor");
	}

	/**
	 * Scalar setters share one pattern: a null argument goes through Jackson's boxed put overload,
	 * which stores a JSON null, and the matching getter then reports null rather than a default.
	 */
	public DeviceAssisted setIsFreeActivation(Boolean isFreeActivation) {
		objectNode.put("isFreeActivation", isFreeActivation);
		return this;
	}

	public DeviceAssisted setLog(String log) {
		objectNode.put("log", log);
		return this;
	}

	public DeviceAssisted setDisplayName(String displayName) {
		objectNode.put("displayName", displayName);
		return this;
	}

	public DeviceAssisted setPairingBtnPlace(String pairingBtnPlace) {
		objectNode.put("pairingBtnPlace", pairingBtnPlace);
		return this;
	}

	public DeviceAssisted setIcc(String icc) {
		objectNode.put("icc", icc);
		return this;
	}

	public DeviceAssisted setLastUsedIp(String lastUsedIp) {
		objectNode.put("lastUsedIp", lastUsedIp);
		return this;
	}

	public DeviceAssisted setDescription(String description) {
		objectNode.put("description", description);
		return this;
	}

	public DeviceAssisted setCustomCommandParamsOnIpChange(String customCommandParamsOnIpChange) {
		objectNode.put("customCommandParamsOnIpChange", customCommandParamsOnIpChange);
		return this;
	}

	public DeviceAssisted setSelectedIcon(Double selectedIcon) {
		objectNode.put("selectedIcon", selectedIcon);
		return this;
	}

	public DeviceAssisted setTrackerTypePlace(String trackerTypePlace) {
		objectNode.put("trackerTypePlace", trackerTypePlace);
		return this;
	}

	public DeviceAssisted setMoveTracker(String moveTracker) {
		objectNode.put("moveTracker", moveTracker);
		return this;
	}

	public DeviceAssisted setPermissions(String permissions) {
		objectNode.put("permissions", permissions);
		return this;
	}

	public DeviceAssisted setActivationDateIfFirstActivation(Double activationDateIfFirstActivation) {
		objectNode.put("activationDateIfFirstActivation", activationDateIfFirstActivation);
		return this;
	}

	public DeviceAssisted setTrackerCommandPlace(String trackerCommandPlace) {
		objectNode.put("trackerCommandPlace", trackerCommandPlace);
		return this;
	}

	public DeviceAssisted setCreateInInecontrol(Boolean createInInecontrol) {
		objectNode.put("createInInecontrol", createInInecontrol);
		return this;
	}

	/**
	 * Numeric properties, id included, are stored as doubles, so integral values above 2^53 are
	 * not held exactly; 9007199254740993 reads back as 9007199254740992.0.
	 */
	public DeviceAssisted setId(Double id) {
		objectNode.put("id", id);
		return this;
	}

	public DeviceAssisted setSimVendor(Double simVendor) {
		objectNode.put("simVendor", simVendor);
		return this;
	}

	public DeviceAssisted setPublicLastReportUrl(String publicLastReportUrl) {
		objectNode.put("publicLastReportUrl", publicLastReportUrl);
		return this;
	}

	public DeviceAssisted setActivationCodeValidity(Double activationCodeValidity) {
		objectNode.put("activationCodeValidity", activationCodeValidity);
		return this;
	}

	public DeviceAssisted setNativeID(String nativeID) {
		objectNode.put("nativeID", nativeID);
		return this;
	}

	public DeviceAssisted setTestButtonsPlaceHolder(String testButtonsPlaceHolder) {
		objectNode.put("testButtonsPlaceHolder", testButtonsPlaceHolder);
		return this;
	}

	public DeviceAssisted setPaired(Boolean paired) {
		objectNode.put("paired", paired);
		return this;
	}

	public DeviceAssisted setDeleteBtnPlace(String deleteBtnPlace) {
		objectNode.put("deleteBtnPlace", deleteBtnPlace);
		return this;
	}

	public DeviceAssisted setIp(String ip) {
		objectNode.put("ip", ip);
		return this;
	}

	public DeviceAssisted setLastPairingDate(Double lastPairingDate) {
		objectNode.put("lastPairingDate", lastPairingDate);
		return this;
	}

	public DeviceAssisted setAccepted(Boolean accepted) {
		objectNode.put("accepted", accepted);
		return this;
	}

	public DeviceAssisted setActionOnIpChange(Double actionOnIpChange) {
		objectNode.put("actionOnIpChange", actionOnIpChange);
		return this;
	}

	public DeviceAssisted setShareTracker(String shareTracker) {
		objectNode.put("shareTracker", shareTracker);
		return this;
	}

	public DeviceAssisted setCustomCommandIsMrcOnIpChange(Boolean customCommandIsMrcOnIpChange) {
		objectNode.put("customCommandIsMrcOnIpChange", customCommandIsMrcOnIpChange);
		return this;
	}

	public DeviceAssisted setPairedByUser(Double pairedByUser) {
		objectNode.put("pairedByUser", pairedByUser);
		return this;
	}

	public DeviceAssisted setCustomCommandNameOnIpChange(String customCommandNameOnIpChange) {
		objectNode.put("customCommandNameOnIpChange", customCommandNameOnIpChange);
		return this;
	}

	public DeviceAssisted setSmsLimit(Double smsLimit) {
		objectNode.put("smsLimit", smsLimit);
		return this;
	}

	public DeviceAssisted setPhoneNumber(String phoneNumber) {
		objectNode.put("phoneNumber", phoneNumber);
		return this;
	}

	public DeviceAssisted setChangeActCodeFW(String changeActCodeFW) {
		objectNode.put("changeActCodeFW", changeActCodeFW);
		return this;
	}

	public DeviceAssisted setVodaStylePhoneNumber(String vodaStylePhoneNumber) {
		objectNode.put("vodaStylePhoneNumber", vodaStylePhoneNumber);
		return this;
	}

	public DeviceAssisted setExpiration(Double expiration) {
		objectNode.put("expiration", expiration);
		return this;
	}

	public DeviceAssisted setExpirationPlace(String expirationPlace) {
		objectNode.put("expirationPlace", expirationPlace);
		return this;
	}

	public DeviceAssisted setSubType(String subType) {
		objectNode.put("subType", subType);
		return this;
	}

	public DeviceAssisted setTrackerInit(Double trackerInit) {
		objectNode.put("trackerInit", trackerInit);
		return this;
	}

	public DeviceAssisted setSimDeactivationTimestamp(Double simDeactivationTimestamp) {
		objectNode.put("simDeactivationTimestamp", simDeactivationTimestamp);
		return this;
	}

	/**
	 * Replaces any existing appPackage entry with a fresh object and copies the argument's
	 * top-level entries into it. Keys added to the argument afterwards do not appear here, though
	 * nested child nodes stay shared. A null argument throws NullPointerException at the
	 * asObjectNode call.
	 */
	public DeviceAssisted setAppPackage(AppPackageAssisted appPackage) {
		objectNode.putObject("appPackage").setAll(appPackage.asObjectNode());
		return this;
	}

	/**
	 * Copies the owner's top-level entries in the same way as setAppPackage, replacing any
	 * previous owner object.
	 */
	public DeviceAssisted setOwner(UserAssisted owner) {
		objectNode.putObject("owner").setAll(owner.asObjectNode());
		return this;
	}

	public DeviceAssisted setTrackerGroup(TrackerToGroupAssisted trackerGroup) {
		objectNode.putObject("trackerGroup").setAll(trackerGroup.asObjectNode());
		return this;
	}

	public DeviceAssisted setDevicetype(DeviceTypeAssisted devicetype) {
		objectNode.putObject("devicetype").setAll(devicetype.asObjectNode());
		return this;
	}

	/**
	 * Stores a DeviceTypeAssisted under "properties", the same wrapper type used for "devicetype";
	 * getProperties reads it back as that type.
	 */
	public DeviceAssisted setProperties(DeviceTypeAssisted properties) {
		objectNode.putObject("properties").setAll(properties.asObjectNode());
		return this;
	}

	/**
	 * Scalar getters share one pattern: a missing key and a JSON null both yield null, and
	 * otherwise Jackson's lenient conversion applies. Here asBoolean turns the text "true" into
	 * true, most other text into false, and a nonzero integer into true.
	 */
	public Boolean getIsFreeActivation() {
		JsonNode node = objectNode.get("isFreeActivation");
		if (node != null && !node.isNull()) {
			return node.asBoolean();
		} else {
			return null;
		}
	}

	/**
	 * asText gives the text of string nodes and a string form of numbers and booleans; a stored
	 * 3.0 reads back as "3.0".
	 */
	public String getLog() {
		JsonNode node = objectNode.get("log");
		if (node != null && !node.isNull()) {
			return node.asText();
		} else {
			return null;
		}
	}

	public String getDisplayName() {
		JsonNode node = objectNode.get("displayName");
		if (node != null && !node.isNull()) {
			return node.asText();
		} else {
			return null;
		}
	}

	public String getPairingBtnPlace() {
		JsonNode node = objectNode.get("pairingBtnPlace");
		if (node != null && !node.isNull()) {
			return node.asText();
		} else {
			return null;
		}
	}

	public String getIcc() {
		JsonNode node = objectNode.get("icc");
		if (node != null && !node.isNull()) {
			return node.asText();
		} else {
			return null;
		}
	}

	public String getLastUsedIp() {
		JsonNode node = objectNode.get("lastUsedIp");
		if (node != null && !node.isNull()) {
			return node.asText();
		} else {
			return null;
		}
	}

	public String getDescription() {
		JsonNode node = objectNode.get("description");
		if (node != null && !node.isNull()) {
			return node.asText();
		} else {
			return null;
		}
	}

	public String getCustomCommandParamsOnIpChange() {
		JsonNode node = objectNode.get("customCommandParamsOnIpChange");
		if (node != null && !node.isNull()) {
			return node.asText();
		} else {
			return null;
		}
	}

	/**
	 * asDouble parses numeric text and yields 0.0 for text it cannot parse; after
	 * additionalProp("selectedIcon", "7") this returns 7.0.
	 */
	public Double getSelectedIcon() {
		JsonNode node = objectNode.get("selectedIcon");
		if (node != null && !node.isNull()) {
			return node.asDouble();
		} else {
			return null;
		}
	}

	public String getTrackerTypePlace() {
		JsonNode node = objectNode.get("trackerTypePlace");
		if (node != null && !node.isNull()) {
			return node.asText();
		} else {
			return null;
		}
	}

	public String getMoveTracker() {
		JsonNode node = objectNode.get("moveTracker");
		if (node != null && !node.isNull()) {
			return node.asText();
		} else {
			return null;
		}
	}

	public String getPermissions() {
		JsonNode node = objectNode.get("permissions");
		if (node != null && !node.isNull()) {
			return node.asText();
		} else {
			return null;
		}
	}

	public Double getActivationDateIfFirstActivation() {
		JsonNode node = objectNode.get("activationDateIfFirstActivation");
		if (node != null && !node.isNull()) {
			return node.asDouble();
		} else {
			return null;
		}
	}

	public String getTrackerCommandPlace() {
		JsonNode node = objectNode.get("trackerCommandPlace");
		if (node != null && !node.isNull()) {
			return node.asText();
		} else {
			return null;
		}
	}

	public Boolean getCreateInInecontrol() {
		JsonNode node = objectNode.get("createInInecontrol");
		if (node != null && !node.isNull()) {
			return node.asBoolean();
		} else {
			return null;
		}
	}

	public Double getId() {
		JsonNode node = objectNode.get("id");
		if (node != null && !node.isNull()) {
			return node.asDouble();
		} else {
			return null;
		}
	}

	public Double getSimVendor() {
		JsonNode node = objectNode.get("simVendor");
		if (node != null && !node.isNull()) {
			return node.asDouble();
		} else {
			return null;
		}
	}

	public String getPublicLastReportUrl() {
		JsonNode node = objectNode.get("publicLastReportUrl");
		if (node != null && !node.isNull()) {
			return node.asText();
		} else {
			return null;
		}
	}

	public Double getActivationCodeValidity() {
		JsonNode node = objectNode.get("activationCodeValidity");
		if (node != null && !node.isNull()) {
			return node.asDouble();
		} else {
			return null;
		}
	}

	public String getNativeID() {
		JsonNode node = objectNode.get("nativeID");
		if (node != null && !node.isNull()) {
			return node.asText();
		} else {
			return null;
		}
	}

	public String getTestButtonsPlaceHolder() {
		JsonNode node = objectNode.get("testButtonsPlaceHolder");
		if (node != null && !node.isNull()) {
			return node.asText();
		} else {
			return null;
		}
	}

	public Boolean getPaired() {
		JsonNode node = objectNode.get("paired");
		if (node != null && !node.isNull()) {
			return node.asBoolean();
		} else {
			return null;
		}
	}

	public String getDeleteBtnPlace() {
		JsonNode node = objectNode.get("deleteBtnPlace");
		if (node != null && !node.isNull()) {
			return node.asText();
		} else {
			return null;
		}
	}

	public String getIp() {
		JsonNode node = objectNode.get("ip");
		if (node != null && !node.isNull()) {
			return node.asText();
		} else {
			return null;
		}
	}

	public Double getLastPairingDate() {
		JsonNode node = objectNode.get("lastPairingDate");
		if (node != null && !node.isNull()) {
			return node.asDouble();
		} else {
			return null;
		}
	}

	public Boolean getAccepted() {
		JsonNode node = objectNode.get("accepted");
		if (node != null && !node.isNull()) {
			return node.asBoolean();
		} else {
			return null;
		}
	}

	public Double getActionOnIpChange() {
		JsonNode node = objectNode.get("actionOnIpChange");
		if (node != null && !node.isNull()) {
			return node.asDouble();
		} else {
			return null;
		}
	}

	public String getShareTracker() {
		JsonNode node = objectNode.get("shareTracker");
		if (node != null && !node.isNull()) {
			return node.asText();
		} else {
			return null;
		}
	}

	public Boolean getCustomCommandIsMrcOnIpChange() {
		JsonNode node = objectNode.get("customCommandIsMrcOnIpChange");
		if (node != null && !node.isNull()) {
			return node.asBoolean();
		} else {
			return null;
		}
	}

	public Double getPairedByUser() {
		JsonNode node = objectNode.get("pairedByUser");
		if (node != null && !node.isNull()) {
			return node.asDouble();
		} else {
			return null;
		}
	}

	public String getCustomCommandNameOnIpChange() {
		JsonNode node = objectNode.get("customCommandNameOnIpChange");
		if (node != null && !node.isNull()) {
			return node.asText();
		} else {
			return null;
		}
	}

	public Double getSmsLimit() {
		JsonNode node = objectNode.get("smsLimit");
		if (node != null && !node.isNull()) {
			return node.asDouble();
		} else {
			return null;
		}
	}

	public String getPhoneNumber() {
		JsonNode node = objectNode.get("phoneNumber");
		if (node != null && !node.isNull()) {
			return node.asText();
		} else {
			return null;
		}
	}

	public String getChangeActCodeFW() {
		JsonNode node = objectNode.get("changeActCodeFW");
		if (node != null && !node.isNull()) {
			return node.asText();
		} else {
			return null;
		}
	}

	public String getVodaStylePhoneNumber() {
		JsonNode node = objectNode.get("vodaStylePhoneNumber");
		if (node != null && !node.isNull()) {
			return node.asText();
		} else {
			return null;
		}
	}

	public Double getExpiration() {
		JsonNode node = objectNode.get("expiration");
		if (node != null && !node.isNull()) {
			return node.asDouble();
		} else {
			return null;
		}
	}

	public String getExpirationPlace() {
		JsonNode node = objectNode.get("expirationPlace");
		if (node != null && !node.isNull()) {
			return node.asText();
		} else {
			return null;
		}
	}

	public String getSubType() {
		JsonNode node = objectNode.get("subType");
		if (node != null && !node.isNull()) {
			return node.asText();
		} else {
			return null;
		}
	}

	public Double getTrackerInit() {
		JsonNode node = objectNode.get("trackerInit");
		if (node != null && !node.isNull()) {
			return node.asDouble();
		} else {
			return null;
		}
	}

	public Double getSimDeactivationTimestamp() {
		JsonNode node = objectNode.get("simDeactivationTimestamp");
		if (node != null && !node.isNull()) {
			return node.asDouble();
		} else {
			return null;
		}
	}

	/**
	 * The sub-node is cast to ObjectNode, so a non-object value under appPackage, such as text
	 * written by additionalProp, throws ClassCastException. The node goes to the wrapper
	 * constructor without copying, so edits made through the returned wrapper land in this
	 * device's JSON.
	 */
	public AppPackageAssisted getAppPackage() {
		if (objectNode.get("appPackage") != null && !objectNode.get("appPackage").isNull()) {
			ObjectNode node = (ObjectNode) objectNode.get("appPackage");
			return new AppPackageAssisted(node);
		} else {
			return null;
		}
	}

	/**
	 * Same null check, cast and shared-node behaviour as getAppPackage, applied to the "owner"
	 * key.
	 */
	public UserAssisted getOwner() {
		if (objectNode.get("owner") != null && !objectNode.get("owner").isNull()) {
			ObjectNode node = (ObjectNode) objectNode.get("owner");
			return new UserAssisted(node);
		} else {
			return null;
		}
	}

	public TrackerToGroupAssisted getTrackerGroup() {
		if (objectNode.get("trackerGroup") != null && !objectNode.get("trackerGroup").isNull()) {
			ObjectNode node = (ObjectNode) objectNode.get("trackerGroup");
			return new TrackerToGroupAssisted(node);
		} else {
			return null;
		}
	}

	public DeviceTypeAssisted getDevicetype() {
		if (objectNode.get("devicetype") != null && !objectNode.get("devicetype").isNull()) {
			ObjectNode node = (ObjectNode) objectNode.get("devicetype");
			return new DeviceTypeAssisted(node);
		} else {
			return null;
		}
	}

	/**
	 * Reads "properties" as a DeviceTypeAssisted, mirroring the type accepted by setProperties.
	 */
	public DeviceTypeAssisted getProperties() {
		if (objectNode.get("properties") != null && !objectNode.get("properties").isNull()) {
			ObjectNode node = (ObjectNode) objectNode.get("properties");
			return new DeviceTypeAssisted(node);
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
	public DeviceAssisted alias(Long alias) {
		this.alias = alias;
		return this;
	}

	/**
	 * Writes any key as a string, overwriting a typed property of the same name.
	 * additionalProp("id", "12") makes getId return 12.0 through text parsing, and writing
	 * descriptorName replaces the constructor's stamp.
	 */
	public DeviceAssisted additionalProp(String key, String value) {
		objectNode.put(key, value);
		return this;
	}

	@Override
	public String getCommandName() {
		return "";
	}

}
