package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

/** 
 * SHALLOW ASSISTED-OBJECT
 * Users can work with objects similarly like they were JSOs.
 */
public class PoiAssisted implements HasObjectNode, IsCommand{
	/**
	 * The alias lives only in this field and is never written into the JSON node, so asObjectNode
	 * output does not carry it.
	 */
	private Long alias;		
	/**
	 * The constructors copy this value into "descriptorName" once. Reassigning the field later
	 * does not update the node.
	 */
	public String objectDescriptor = "poiDescriptor";
	private ObjectNode objectNode;
	
	public PoiAssisted(){
		objectNode = new ObjectMapper().createObjectNode();
		objectNode.put("descriptorName", objectDescriptor);
	}
	/**
	 * Wraps the given node without copying it and overwrites its "descriptorName". The caller's
	 * node is changed, and later setters on this object write into it too.
	 */
	public PoiAssisted(ObjectNode objectNode){
		this.objectNode = objectNode;
		objectNode.put("descriptorName", objectDescriptor);
	}
	
	/** The action to perform if vehicle leaves this poi. */
	public PoiAssisted setLeaveActionType(Double leaveActionType){
		// A null argument is stored as JSON null. The matching getter reads that back as null, the
		// same as a missing key.
		objectNode.put("leaveActionType", leaveActionType);
		return this;
	}
	
	/**
	* Should an sms alert be sent on a vehicle alert concerning this alert.
	*/
	public PoiAssisted setSendSmsFromAlert(Boolean sendSmsFromAlert){
		objectNode.put("sendSmsFromAlert", sendSmsFromAlert);
		return this;
	}
	
	/** Address of poi if known */
	public PoiAssisted setAddress(String address){
		objectNode.put("address", address);
		return this;
	}
	
	/** Is this poi/vehicle pair an exit alert? */
	public PoiAssisted setIsExitAlert(Boolean isExitAlert){
		objectNode.put("isExitAlert", isExitAlert);
		return this;
	}
	
	public PoiAssisted setDescription(String description){
		objectNode.put("description", description);
		return this;
	}
	
	/**
	* Should an email alert be sent on a vehicle alert concerning this alert.
	*/
	public PoiAssisted setSendEmailFromAlert(Boolean sendEmailFromAlert){
		objectNode.put("sendEmailFromAlert", sendEmailFromAlert);
		return this;
	}
	
	/** The action to perform if vehicle enters this poi. */
	public PoiAssisted setEnterActionType(Double enterActionType){
		objectNode.put("enterActionType", enterActionType);
		return this;
	}
	
	/** Is this poi/vehicle pair an enter alert? */
	public PoiAssisted setIsEnterAlert(Boolean isEnterAlert){
		objectNode.put("isEnterAlert", isEnterAlert);
		return this;
	}
	
	public PoiAssisted setName(String name){
		objectNode.put("name", name);
		return this;
	}
	
	/** Is this poi/vehicle pair an enter event? */
	public PoiAssisted setIsEnterEvent(Boolean isEnterEvent){
		objectNode.put("isEnterEvent", isEnterEvent);
		return this;
	}
	
	public PoiAssisted setId(Double id){
		objectNode.put("id", id);
		return this;
	}
	
	/** Is this poi/vehicle pair an exit event? */
	public PoiAssisted setIsExitEvent(Boolean isExitEvent){
		objectNode.put("isExitEvent", isExitEvent);
		return this;
	}
	
	public PoiAssisted setFence(String fence){
		objectNode.put("fence", fence);
		return this;
	}
	
	/** Poi's group object */
	public PoiAssisted setGroup(PoiGroupAssisted group){
		// putObject replaces any existing "group" with a fresh object and copies the group's
		// top-level fields into it. Later setters on that group object do not reach this poi, and
		// a null group throws.
		objectNode.putObject("group").setAll(group.asObjectNode());
		return this;
	}
	
	/** The action to perform if vehicle leaves this poi. */
	public Double getLeaveActionType(){
		// A present value of the wrong type is coerced by Jackson instead of giving null. For
		// example, the text "abc" reads as 0.0.
		JsonNode node = objectNode.get("leaveActionType");
		if(node == null || node.isNull())
			return null;
		else
			return node.asDouble();
	}
	
	/**
	* Should an sms alert be sent on a vehicle alert concerning this alert.
	*/
	public Boolean getSendSmsFromAlert(){
		JsonNode node = objectNode.get("sendSmsFromAlert");
		if(node == null || node.isNull())
			return null;
		else
			return node.asBoolean();
	}
	
	/** Address of poi if known */
	public String getAddress(){
		JsonNode node = objectNode.get("address");
		if(node == null || node.isNull())
			return null;
		else
			return node.asText();
	}
	
	/** Is this poi/vehicle pair an exit alert? */
	public Boolean getIsExitAlert(){
		JsonNode node = objectNode.get("isExitAlert");
		if(node == null || node.isNull())
			return null;
		else
			return node.asBoolean();
	}
	
	public String getDescription(){
		JsonNode node = objectNode.get("description");
		if(node == null || node.isNull())
			return null;
		else
			return node.asText();
	}
	
	/**
	* Should an email alert be sent on a vehicle alert concerning this alert.
	*/
	public Boolean getSendEmailFromAlert(){
		JsonNode node = objectNode.get("sendEmailFromAlert");
		if(node == null || node.isNull())
			return null;
		else
			return node.asBoolean();
	}
	
	/** The action to perform if vehicle enters this poi. */
	public Double getEnterActionType(){
		JsonNode node = objectNode.get("enterActionType");
		if(node == null || node.isNull())
			return null;
		else
			return node.asDouble();
	}
	
	/** Is this poi/vehicle pair an enter alert? */
	public Boolean getIsEnterAlert(){
		JsonNode node = objectNode.get("isEnterAlert");
		if(node == null || node.isNull())
			return null;
		else
			return node.asBoolean();
	}
	
	public String getName(){
		JsonNode node = objectNode.get("name");
		if(node == null || node.isNull())
			return null;
		else
			return node.asText();
	}
	
	/** Is this poi/vehicle pair an enter event? */
	public Boolean getIsEnterEvent(){
		JsonNode node = objectNode.get("isEnterEvent");
		if(node == null || node.isNull())
			return null;
		else
			return node.asBoolean();
	}
	
	/**
	 * The id is held as a double, so integers above 2^53 lose precision: 9007199254740993 reads
	 * back as 9007199254740992.
	 */
	public Double getId(){
		JsonNode node = objectNode.get("id");
		if(node == null || node.isNull())
			return null;
		else
			return node.asDouble();
	}
	
	/** Is this poi/vehicle pair an exit event? */
	public Boolean getIsExitEvent(){
		JsonNode node = objectNode.get("isExitEvent");
		if(node == null || node.isNull())
			return null;
		else
			return node.asBoolean();
	}
	
	public String getFence(){
		JsonNode node = objectNode.get("fence");
		if(node == null || node.isNull())
			return null;
		else
			return node.asText();
	}
	
	/** Poi's group object */
	public PoiGroupAssisted getGroup(){
		if(objectNode.get("group") == null || objectNode.get("group").isNull())
			return null;
		
		// The result wraps the live child node, so its setters change this poi's "group", and its
		// constructor writes "poiGroupDescriptor" into it. A non-object "group" fails this cast.
		ObjectNode node = (ObjectNode)objectNode.get("group");
		return new PoiGroupAssisted(node);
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
	public PoiAssisted alias(Long alias){
		this.alias = alias;
		return this;
	}
	
	/**
	 * Any key can be written, including typed fields and "descriptorName". The value is always
	 * stored as text, so "true" under "isEnterAlert" still reads back as true through asBoolean.
	 */
	public PoiAssisted additionalProp(String name, String value){
		objectNode.put(name, value);
		return this;
	}
	
	@Override
	public String getCommandName() {
		
		return "";
	}
	
}
