/*
 * Wraps one Jackson ObjectNode holding a user's fields as JSON and offers typed fluent setters and
 * null-tolerant getters over it. Every setter writes straight into that node and every getter
 * reads back out of it, so the node is the only shared state apart from the alias. Roles, devices
 * and device groups are kept as JSON arrays of objects and rebuilt into fresh wrapper objects on
 * each read. Setters return this for chaining, except the three list setters, which return void.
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

public class UserAssisted implements HasObjectNode, IsCommand {
	/**
	 * Kept only in this Java field and never written into the node, so it is lost when the node is
	 * serialized or wrapped again.
	 */
	private Long alias;
	/**
	 * Read once by the no-arg constructor; reassigning it later does not change the descriptorName
	 * already in the node, and the ObjectNode constructor writes its own literal instead.
	 */
	public String objectDescriptor = "userDescriptor";
	private ObjectNode objectNode;
	public UserAssisted () {
		// Each no-arg instance owns a fresh empty node, and descriptorName is the first key
		// written into it.
		objectNode = new ObjectMapper().createObjectNode();
		objectNode.put("descriptorName", objectDescriptor);
	}
	public UserAssisted (ObjectNode objectNode) {
		// Wraps the caller's node by reference, so writes through this object change the caller's
		// JSON and the reverse; a null argument fails with NullPointerException on the next line.
		this.objectNode = objectNode;
		// Overwrites any descriptorName the incoming node already had.
		objectNode.put("descriptorName", "userDescriptor");
	}
	public UserAssisted setMailChangeFormPw (String mailChangeFormPw) {
		// Jackson's put with a null String stores a JSON null rather than removing the key, so the
		// getter returns null but serialized output still carries the key; calling again replaces
		// the earlier value.
		objectNode.put("mailChangeFormPw", mailChangeFormPw);
		return this;
	}
	public UserAssisted setAffectMailChangeOldEmail (String affectMailChangeOldEmail) {
		objectNode.put("affectMailChangeOldEmail", affectMailChangeOldEmail);
		return this;
	}
	public UserAssisted setLastLogin (Double lastLogin) {
		// Stored as a JSON floating-point number, so a whole value such as 1700000000 is held as a
		// double and read back as 1.7E9.
		objectNode.put("lastLogin", lastLogin);
		return this;
	}
	public UserAssisted setCountry (Double country) {
		objectNode.put("country", country);
		return this;
	}
	public UserAssisted setDistanceUnit (Double distanceUnit) {
		objectNode.put("distanceUnit", distanceUnit);
		return this;
	}
	public UserAssisted setLastLastLogin (Double lastLastLogin) {
		objectNode.put("lastLastLogin", lastLastLogin);
		return this;
	}
	public UserAssisted setPwChangeLabel (String pwChangeLabel) {
		objectNode.put("pwChangeLabel", pwChangeLabel);
		return this;
	}
	public UserAssisted setApiKey (String apiKey) {
		objectNode.put("apiKey", apiKey);
		return this;
	}
	public UserAssisted setCity (String city) {
		objectNode.put("city", city);
		return this;
	}
	public UserAssisted setDisplayName (String displayName) {
		objectNode.put("displayName", displayName);
		return this;
	}
	public UserAssisted setPostalCode (String postalCode) {
		objectNode.put("postalCode", postalCode);
		return this;
	}
	public UserAssisted setAltitudeUnit (Double altitudeUnit) {
		objectNode.put("altitudeUnit", altitudeUnit);
		return this;
	}
	public UserAssisted setStaySignedInUUID (String staySignedInUUID) {
		objectNode.put("staySignedInUUID", staySignedInUUID);
		return this;
	}
	public UserAssisted setWlid (Double wlid) {
		objectNode.put("wlid", wlid);
		return this;
	}
	public UserAssisted setVatId (String vatId) {
		objectNode.put("vatId", vatId);
		return this;
	}
	public UserAssisted setLanguage (Double language) {
		objectNode.put("language", language);
		return this;
	}
	public UserAssisted setDeleteUserPanel (String deleteUserPanel) {
		objectNode.put("deleteUserPanel", deleteUserPanel);
		return this;
	}
	public UserAssisted setPwChangeFormNewPW (String pwChangeFormNewPW) {
		objectNode.put("pwChangeFormNewPW", pwChangeFormNewPW);
		return this;
	}
	public UserAssisted setTemperatureUnit (Double temperatureUnit) {
		objectNode.put("temperatureUnit", temperatureUnit);
		return this;
	}
	public UserAssisted setId (Double id) {
		// Ids travel as Double, so integers above 2^53 cannot all be held exactly:
		// 9007199254740993 is stored and read back as 9007199254740992.
		objectNode.put("id", id);
		return this;
	}
	public UserAssisted setState (Double state) {
		objectNode.put("state", state);
		return this;
	}
	public UserAssisted setTrackerNr (String trackerNr) {
		objectNode.put("trackerNr", trackerNr);
		return this;
	}
	public UserAssisted setSupportId (Double supportId) {
		objectNode.put("supportId", supportId);
		return this;
	}
	public UserAssisted setEmail (String email) {
		objectNode.put("email", email);
		return this;
	}
	public UserAssisted setConsignee (String consignee) {
		objectNode.put("consignee", consignee);
		return this;
	}
	public UserAssisted setAddress (String address) {
		objectNode.put("address", address);
		return this;
	}
	public UserAssisted setAffectMailChangeCaptcha (String affectMailChangeCaptcha) {
		objectNode.put("affectMailChangeCaptcha", affectMailChangeCaptcha);
		return this;
	}
	public UserAssisted setFirstLoginFormPwOnec (String firstLoginFormPwOnec) {
		objectNode.put("firstLoginFormPwOnec", firstLoginFormPwOnec);
		return this;
	}
	public UserAssisted setAffectMailChangeNewEmail (String affectMailChangeNewEmail) {
		objectNode.put("affectMailChangeNewEmail", affectMailChangeNewEmail);
		return this;
	}
	public UserAssisted setFirstLoginFormPwAgain (String firstLoginFormPwAgain) {
		objectNode.put("firstLoginFormPwAgain", firstLoginFormPwAgain);
		return this;
	}
	public UserAssisted setTimeZoneAsString (String timeZoneAsString) {
		objectNode.put("timeZoneAsString", timeZoneAsString);
		return this;
	}
	public UserAssisted setIsCompany (Boolean isCompany) {
		// A null Boolean is stored as JSON null and read back as null, giving three states: true,
		// false and unset.
		objectNode.put("isCompany", isCompany);
		return this;
	}
	public UserAssisted setAccuracyUnit (Double accuracyUnit) {
		objectNode.put("accuracyUnit", accuracyUnit);
		return this;
	}
	public UserAssisted setSpeedUnit (Double speedUnit) {
		objectNode.put("speedUnit", speedUnit);
		return this;
	}
	public UserAssisted setMailChangeFormEmailAgain (String mailChangeFormEmailAgain) {
		objectNode.put("mailChangeFormEmailAgain", mailChangeFormEmailAgain);
		return this;
	}
	public UserAssisted setInvitationFormPlaceFW (String invitationFormPlaceFW) {
		objectNode.put("invitationFormPlaceFW", invitationFormPlaceFW);
		return this;
	}
	public UserAssisted setPhoneNumber (String phoneNumber) {
		objectNode.put("phoneNumber", phoneNumber);
		return this;
	}
	public UserAssisted setCaptchaAnswer (String captchaAnswer) {
		objectNode.put("captchaAnswer", captchaAnswer);
		return this;
	}
	public UserAssisted setPwChangeFormOldPW (String pwChangeFormOldPW) {
		objectNode.put("pwChangeFormOldPW", pwChangeFormOldPW);
		return this;
	}
	public UserAssisted setAffectMailChangePw (String affectMailChangePw) {
		objectNode.put("affectMailChangePw", affectMailChangePw);
		return this;
	}
	public UserAssisted setUserCreatingDate (Double userCreatingDate) {
		objectNode.put("userCreatingDate", userCreatingDate);
		return this;
	}
	public UserAssisted setSeemsDeveloper (Boolean seemsDeveloper) {
		objectNode.put("seemsDeveloper", seemsDeveloper);
		return this;
	}
	public UserAssisted setIsCustomExpirationHandling (Boolean isCustomExpirationHandling) {
		objectNode.put("isCustomExpirationHandling", isCustomExpirationHandling);
		return this;
	}
	public UserAssisted setPwChangeFormNewAgain (String pwChangeFormNewAgain) {
		objectNode.put("pwChangeFormNewAgain", pwChangeFormNewAgain);
		return this;
	}
	public UserAssisted setFunnelState (FunnelStateAssisted funnelState) {
		// putObject replaces any existing funnelState with a new empty object, then setAll copies
		// the argument's top-level fields into it; later setters called on the argument do not
		// reach this user, but nested nodes inside it are shared. A null argument throws
		// NullPointerException.
		objectNode.putObject("funnelState").setAll(funnelState.asObjectNode());
		return this;
	}
	/**
	 * Replaces the whole array and copies each element's fields into a new object node. An empty
	 * list leaves an empty array rather than removing the key, and a null list throws
	 * NullPointerException.
	 */
	public void setIneRoles (List<User_RoleAssisted> ineRoles) {
		ArrayNode node = objectNode.putArray("ineRoles");
		for (User_RoleAssisted assisted : ineRoles) {
			node.addObject().setAll(assisted.asObjectNode());
		}
	}
	/**
	 * Unlike setIneRoles, this adds the item's own node rather than a copy, so later changes to
	 * the item show up in this user's JSON.
	 */
	public UserAssisted addIneRoles (User_RoleAssisted item) {
		// has() is true for a key holding JSON null or text, so if a wrapped node came in with
		// "ineRoles": null, the cast below throws ClassCastException instead of creating the
		// array.
		if (!objectNode.has("ineRoles"))
			objectNode.putArray("ineRoles");
		((ArrayNode) objectNode.get("ineRoles")).add(item.asObjectNode());
		
		return this;
	}
	/**
	 * Same copy-and-replace behaviour as setIneRoles, for the devices array.
	 */
	public void setDevices (List<DeviceAssisted> devices) {
		ArrayNode node = objectNode.putArray("devices");
		for (DeviceAssisted assisted : devices) {
			node.addObject().setAll(assisted.asObjectNode());
		}
	}
	/**
	 * Same as addIneRoles: the item's live node is appended, and the array is created only when
	 * the key is absent.
	 */
	public UserAssisted addDevices (DeviceAssisted item) {
		if (!objectNode.has("devices"))
			objectNode.putArray("devices");
		((ArrayNode) objectNode.get("devices")).add(item.asObjectNode());
		
		return this;
	}
	public void setDevicegroups (List<DeviceGroupAssisted> devicegroups) {
		ArrayNode node = objectNode.putArray("devicegroups");
		for (DeviceGroupAssisted assisted : devicegroups) {
			node.addObject().setAll(assisted.asObjectNode());
		}
	}
	/**
	 * Creates the array on first use, so the first call on a new object yields a one-element
	 * array.
	 */
	public UserAssisted addDevicegroups (DeviceGroupAssisted item) {
		if (!objectNode.has("devicegroups"))
			objectNode.putArray("devicegroups");
		((ArrayNode) objectNode.get("devicegroups")).add(item.asObjectNode());
		
		return this;
	}
	public String getMailChangeFormPw () {
		// A missing key and a JSON null both give null; any other node goes through asText, so a
		// number 5 stored here reads back as "5".
		JsonNode node = objectNode.get("mailChangeFormPw");
		if (node != null && !node.isNull())
			return node.asText();
		else
			return null;
	}
	public String getAffectMailChangeOldEmail () {
		JsonNode node = objectNode.get("affectMailChangeOldEmail");
		if (node != null && !node.isNull())
			return node.asText();
		else
			return null;
	}
	public Double getLastLogin () {
		// asDouble converts where it can: text "12.5" reads as 12.5, while text that does not
		// parse reads as 0.0 rather than null.
		JsonNode node = objectNode.get("lastLogin");
		if (node != null && !node.isNull())
			return node.asDouble();
		else
			return null;
	}
	public Double getCountry () {
		JsonNode node = objectNode.get("country");
		if (node != null && !node.isNull())
			return node.asDouble();
		else
			return null;
	}
	public Double getDistanceUnit () {
		JsonNode node = objectNode.get("distanceUnit");
		if (node != null && !node.isNull())
			return node.asDouble();
		else
			return null;
	}
	public Double getLastLastLogin () {
		JsonNode node = objectNode.get("lastLastLogin");
		if (node != null && !node.isNull())
			return node.asDouble();
		else
			return null;
	}
	public String getPwChangeLabel () {
		JsonNode node = objectNode.get("pwChangeLabel");
		if (node != null && !node.isNull())
			return node.asText();
		else
			return null;
	}
	public String getApiKey () {
		JsonNode node = objectNode.get("apiKey");
		if (node != null && !node.isNull())
			return node.asText();
		else
			return null;
	}
	public String getCity () {
		JsonNode node = objectNode.get("city");
		if (node != null && !node.isNull())
			return node.asText();
		else
			return null;
	}
	public String getDisplayName () {
		JsonNode node = objectNode.get("displayName");
		if (node != null && !node.isNull())
			return node.asText();
		else
			return null;
	}
	public String getPostalCode () {
		JsonNode node = objectNode.get("postalCode");
		if (node != null && !node.isNull())
			return node.asText();
		else
			return null;
	}
	public Double getAltitudeUnit () {
		JsonNode node = objectNode.get("altitudeUnit");
		if (node != null && !node.isNull())
			return node.asDouble();
		else
			return null;
	}
	public String getStaySignedInUUID () {
		JsonNode node = objectNode.get("staySignedInUUID");
		if (node != null && !node.isNull())
			return node.asText();
		else
			return null;
	}
	public Double getWlid () {
		JsonNode node = objectNode.get("wlid");
		if (node != null && !node.isNull())
			return node.asDouble();
		else
			return null;
	}
	public String getVatId () {
		JsonNode node = objectNode.get("vatId");
		if (node != null && !node.isNull())
			return node.asText();
		else
			return null;
	}
	public Double getLanguage () {
		JsonNode node = objectNode.get("language");
		if (node != null && !node.isNull())
			return node.asDouble();
		else
			return null;
	}
	public String getDeleteUserPanel () {
		JsonNode node = objectNode.get("deleteUserPanel");
		if (node != null && !node.isNull())
			return node.asText();
		else
			return null;
	}
	public String getPwChangeFormNewPW () {
		JsonNode node = objectNode.get("pwChangeFormNewPW");
		if (node != null && !node.isNull())
			return node.asText();
		else
			return null;
	}
	public Double getTemperatureUnit () {
		JsonNode node = objectNode.get("temperatureUnit");
		if (node != null && !node.isNull())
			return node.asDouble();
		else
			return null;
	}
	public Double getId () {
		JsonNode node = objectNode.get("id");
		if (node != null && !node.isNull())
			return node.asDouble();
		else
			return null;
	}
	public Double getState () {
		JsonNode node = objectNode.get("state");
		if (node != null && !node.isNull())
			return node.asDouble();
		else
			return null;
	}
	public String getTrackerNr () {
		JsonNode node = objectNode.get("trackerNr");
		if (node != null && !node.isNull())
			return node.asText();
		else
			return null;
	}
	public Double getSupportId () {
		JsonNode node = objectNode.get("supportId");
		if (node != null && !node.isNull())
			return node.asDouble();
		else
			return null;
	}
	public String getEmail () {
		JsonNode node = objectNode.get("email");
		if (node != null && !node.isNull())
			return node.asText();
		else
			return null;
	}
	public String getConsignee () {
		JsonNode node = objectNode.get("consignee");
		if (node != null && !node.isNull())
			return node.asText();
		else
			return null;
	}
	public String getAddress () {
		JsonNode node = objectNode.get("address");
		if (node != null && !node.isNull())
			return node.asText();
		else
			return null;
	}
	public String getAffectMailChangeCaptcha () {
		JsonNode node = objectNode.get("affectMailChangeCaptcha");
		if (node != null && !node.isNull())
			return node.asText();
		else
			return null;
	}
	public String getFirstLoginFormPwOnec () {
		JsonNode node = objectNode.get("firstLoginFormPwOnec");
		if (node != null && !node.isNull())
			return node.asText();
		else
			return null;
	}
	public String getAffectMailChangeNewEmail () {
		JsonNode node = objectNode.get("affectMailChangeNewEmail");
		if (node != null && !node.isNull())
			return node.asText();
		else
			return null;
	}
	public String getFirstLoginFormPwAgain () {
		JsonNode node = objectNode.get("firstLoginFormPwAgain");
		if (node != null && !node.isNull())
			return node.asText();
		else
			return null;
	}
	public String getTimeZoneAsString () {
		JsonNode node = objectNode.get("timeZoneAsString");
		if (node != null && !node.isNull())
			return node.asText();
		else
			return null;
	}
	public Boolean getIsCompany () {
		JsonNode node = objectNode.get("isCompany");
		// asBoolean reads the text "true" as true and other text as false, so only an absent key
		// or JSON null gives null.
		if (node != null && !node.isNull())
			return node.asBoolean();
		else
			return null;
	}
	public Double getAccuracyUnit () {
		JsonNode node = objectNode.get("accuracyUnit");
		if (node != null && !node.isNull())
			return node.asDouble();
		else
			return null;
	}
	public Double getSpeedUnit () {
		JsonNode node = objectNode.get("speedUnit");
		if (node != null && !node.isNull())
			return node.asDouble();
		else
			return null;
	}
	public String getMailChangeFormEmailAgain () {
		JsonNode node = objectNode.get("mailChangeFormEmailAgain");
		if (node != null && !node.isNull())
			return node.asText();
		else
			return null;
	}
	public String getInvitationFormPlaceFW () {
		JsonNode node = objectNode.get("invitationFormPlaceFW");
		if (node != null && !node.isNull())
			return node.asText();
		else
			return null;
	}
	public String getPhoneNumber () {
		JsonNode node = objectNode.get("phoneNumber");
		if (node != null && !node.isNull())
			return node.asText();
		else
			return null;
	}
	public String getCaptchaAnswer () {
		JsonNode node = objectNode.get("captchaAnswer");
		if (node != null && !node.isNull())
			return node.asText();
		else
			return null;
	}
	public String getPwChangeFormOldPW () {
		JsonNode node = objectNode.get("pwChangeFormOldPW");
		if (node != null && !node.isNull())
			return node.asText();
		else
			return null;
	}
	public String getAffectMailChangePw () {
		JsonNode node = objectNode.get("affectMailChangePw");
		if (node != null && !node.isNull())
			return node.asText();
		else
			return null;
	}
	public Double getUserCreatingDate () {
		JsonNode node = objectNode.get("userCreatingDate");
		if (node != null && !node.isNull())
			return node.asDouble();
		else
			return null;
	}
	public Boolean getSeemsDeveloper () {
		JsonNode node = objectNode.get("seemsDeveloper");
		if (node != null && !node.isNull())
			return node.asBoolean();
		else
			return null;
	}
	public Boolean getIsCustomExpirationHandling () {
		JsonNode node = objectNode.get("isCustomExpirationHandling");
		if (node != null && !node.isNull())
			return node.asBoolean();
		else
			return null;
	}
	public String getPwChangeFormNewAgain () {
		JsonNode node = objectNode.get("pwChangeFormNewAgain");
		if (node != null && !node.isNull())
			return node.asText();
		else
			return null;
	}
	public FunnelStateAssisted getFunnelState () {
		// Looks the key up twice before the cast; if funnelState holds a non-object such as a
		// string, the cast throws ClassCastException.
		if (objectNode.get("funnelState") != null && !objectNode.get("funnelState").isNull()) {
			ObjectNode node = (ObjectNode) objectNode.get("funnelState");
			// The wrapper receives the live child node, not a copy, so anything its constructor or
			// setters write lands inside this user's JSON.
			return new FunnelStateAssisted(node);
		} else
			return null;
	}
	/**
	 * Builds a new list on each call, but each element wraps the live array entry.
	 * User_RoleAssisted's constructor rewrites that entry's "descriptorName", so reading also
	 * writes. A missing key or a JSON null gives an empty list, never null.
	 */
	public List<User_RoleAssisted> getIneRoles () {
		List<User_RoleAssisted> list = new ArrayList<User_RoleAssisted>();
		JsonNode node = objectNode.get("ineRoles");
		if (node != null && !node.isNull()) {
			Iterator<JsonNode> iterator = node.elements();
			while (iterator.hasNext()) {
				list.add(new User_RoleAssisted((ObjectNode) iterator.next()));
			}
		}
		return list;
	}
	public List<DeviceAssisted> getDevices () {
		// Returns a new list on each call, so adding to or removing from it does not change the
		// array; use addDevices or setDevices for that.
		List<DeviceAssisted> list = new ArrayList<DeviceAssisted>();
		JsonNode node = objectNode.get("devices");
		// If the key holds a non-container such as text, elements() yields nothing and the list
		// comes back empty.
		if (node != null && !node.isNull()) {
			Iterator<JsonNode> iterator = node.elements();
			while (iterator.hasNext()) {
				// Each element is cast to ObjectNode, so a number or string inside the array
				// throws ClassCastException; the live element is passed to the DeviceAssisted
				// constructor.
				list.add(new DeviceAssisted((ObjectNode) iterator.next()));
			}
		}
		return list;
	}
	public List<DeviceGroupAssisted> getDevicegroups () {
		List<DeviceGroupAssisted> list = new ArrayList<DeviceGroupAssisted>();
		JsonNode node = objectNode.get("devicegroups");
		// Same read path as getDevices: a missing key, JSON null or a non-array value gives an
		// empty list.
		if (node != null && !node.isNull()) {
			Iterator<JsonNode> iterator = node.elements();
			while (iterator.hasNext()) {
				list.add(new DeviceGroupAssisted((ObjectNode) iterator.next()));
			}
		}
		return list;
	}
	@Override
	public ObjectNode asObjectNode() {
		// Returns the live node, not a copy; changes made by the caller are seen by every getter
		// here.
		return objectNode;
	}
	@Override
	public String getCommandName() {
		// The command name is the empty string for this class.
		return "";
	}
	@Override
	public Long getAlias() {
		return alias;
	}
	@Override
	public UserAssisted alias(Long alias) {
		this.alias = alias;
		return this;
	}	
	/**
	 * Writes any key, including ones the typed methods use: additionalProp("devices", "x")
	 * replaces the array with text, after which addDevices throws ClassCastException and
	 * getDevices returns an empty list.
	 */
	public UserAssisted additionalProp (String key, String value) {
		this.objectNode.put(key, value);
		return this;
	}	
}
