/*
 * Wraps a Jackson ObjectNode so a POI group can be built and read like a loose JSON object:
 * setters write one key and return this, and getters return null for a key that is absent or JSON
 * null. Nested groups and the pois list are child nodes, read back through fresh wrappers around
 * those same children, so edits through a returned wrapper land in this tree.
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

/** 
 * SHALLOW ASSISTED-OBJECT
 * Users can work with objects similarly like they were JSOs.
 */
public class PoiGroupAssisted implements HasObjectNode, IsCommand{
	/**
	 * Kept only in this Java field, so it is neither in the node asObjectNode returns nor carried
	 * over when this group is copied into another.
	 */
	private Long alias;		
	/**
	 * Its initializer runs before either constructor body, so descriptorName gets this value, but
	 * changing this public field afterwards does not update the node.
	 */
	public String objectDescriptor = "poiGroupDescriptor";
	private ObjectNode objectNode;
	
	public PoiGroupAssisted(){
		objectNode = new ObjectMapper().createObjectNode();
		objectNode.put("descriptorName", objectDescriptor);
	}
	/**
	 * Wraps the given node without copying it and writes descriptorName into it, so the caller's
	 * node changes and edits from either side are shared.
	 */
	public PoiGroupAssisted(ObjectNode objectNode){
		this.objectNode = objectNode;
		objectNode.put("descriptorName", objectDescriptor);
	}
	
	public PoiGroupAssisted setSendSmsFromAlert(Boolean sendSmsFromAlert){
		objectNode.put("sendSmsFromAlert", sendSmsFromAlert);
		return this;
	}
	
	public PoiGroupAssisted setIsExitAlert(Boolean isExitAlert){
		objectNode.put("isExitAlert", isExitAlert);
		return this;
	}
	
	public PoiGroupAssisted setIsEnterAlert(Boolean isEnterAlert){
		objectNode.put("isEnterAlert", isEnterAlert);
		return this;
	}
	
	public PoiGroupAssisted setName(String name){
		objectNode.put("name", name);
		return this;
	}
	
	/** PoiGroup description */
	public PoiGroupAssisted setDescription(String description){
		objectNode.put("description", description);
		return this;
	}
	
	public PoiGroupAssisted setIsEnterEvent(Boolean isEnterEvent){
		objectNode.put("isEnterEvent", isEnterEvent);
		return this;
	}
	
	public PoiGroupAssisted setId(Double id){
		// A null id stores JSON null, which getId reads back as null, the same as an unset key.
		objectNode.put("id", id);
		return this;
	}
	
	public PoiGroupAssisted setIsExitEvent(Boolean isExitEvent){
		objectNode.put("isExitEvent", isExitEvent);
		return this;
	}
	
	public PoiGroupAssisted setUserId(Double userId){
		objectNode.put("userId", userId);
		return this;
	}
	
	public PoiGroupAssisted setSendEmailFromAlert(Boolean sendEmailFromAlert){
		objectNode.put("sendEmailFromAlert", sendEmailFromAlert);
		return this;
	}
	
	/** PoiGroup can be deleted even if it contains POIs (who will be deleted also) */
	public PoiGroupAssisted setDeletePois(Boolean deletePois){
		objectNode.put("deletePois", deletePois);
		return this;
	}
	
	/** The group to which the Pois are going to be moved */
	public PoiGroupAssisted setMovePoiToGroup(PoiGroupAssisted movePoiToGroup){
		// putObject replaces any earlier value with an empty object and setAll copies the
		// argument's top-level fields, so later top-level changes to the argument are not seen
		// here while nested children stay shared.
		objectNode.putObject("movePoiToGroup").setAll(movePoiToGroup.asObjectNode());
		return this;
	}
	
	/** Move the PoiGroup to the given PoiGroup */
	public PoiGroupAssisted setMoveToGroup(PoiGroupAssisted moveToGroup){
		objectNode.putObject("moveToGroup").setAll(moveToGroup.asObjectNode());
		return this;
	}
	
	public void setPois(List<PoiAssisted> pois){
		// putArray discards any existing pois array, and each POI is copied field by field into a
		// new element; the void return means this call cannot be chained.
		ArrayNode an = objectNode.putArray("pois");
		for(PoiAssisted obj : pois)
			an.addObject().setAll(obj.asObjectNode());
	}
	
	/** list of pois to operate on */
	public PoiGroupAssisted addPois(PoiAssisted item){
		// Unlike setPois this appends the item's own node, so later edits to that PoiAssisted show
		// in this array; the cast below throws ClassCastException if pois already holds a
		// non-array value, JSON null included.
		if(!objectNode.has("pois"))
			objectNode.putArray("pois");
		ArrayNode an = (ArrayNode)objectNode.get("pois");
		an.add(item.asObjectNode());
		return this;
	}
	
	public Boolean getSendSmsFromAlert(){
		JsonNode node = objectNode.get("sendSmsFromAlert");
		if(node == null || node.isNull())
			return null;
		else
			return node.asBoolean();
	}
	
	public Boolean getIsExitAlert(){
		JsonNode node = objectNode.get("isExitAlert");
		if(node == null || node.isNull())
			return null;
		else
			return node.asBoolean();
	}
	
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
	
	/** PoiGroup description */
	public String getDescription(){
		JsonNode node = objectNode.get("description");
		if(node == null || node.isNull())
			return null;
		else
			return node.asText();
	}
	
	public Boolean getIsEnterEvent(){
		JsonNode node = objectNode.get("isEnterEvent");
		if(node == null || node.isNull())
			return null;
		else
			return node.asBoolean();
	}
	
	public Double getId(){
		// asDouble also parses text: after additionalProp("id", "5") this returns 5.0, and
		// non-numeric text gives 0.0.
		JsonNode node = objectNode.get("id");
		if(node == null || node.isNull())
			return null;
		else
			return node.asDouble();
	}
	
	public Boolean getIsExitEvent(){
		JsonNode node = objectNode.get("isExitEvent");
		if(node == null || node.isNull())
			return null;
		else
			return node.asBoolean();
	}
	
	public Double getUserId(){
		JsonNode node = objectNode.get("userId");
		if(node == null || node.isNull())
			return null;
		else
			return node.asDouble();
	}
	
	public Boolean getSendEmailFromAlert(){
		JsonNode node = objectNode.get("sendEmailFromAlert");
		if(node == null || node.isNull())
			return null;
		else
			return node.asBoolean();
	}
	
	/** PoiGroup can be deleted even if it contains POIs (who will be deleted also) */
	public Boolean getDeletePois(){
		JsonNode node = objectNode.get("deletePois");
		if(node == null || node.isNull())
			return null;
		else
			return node.asBoolean();
	}
	
	/** The group to which the Pois are going to be moved */
	public PoiGroupAssisted getMovePoiToGroup(){
		if(objectNode.get("movePoiToGroup") == null || objectNode.get("movePoiToGroup").isNull())
			return null;
		
		// The new wrapper shares this child node and its constructor writes descriptorName into
		// it; its alias starts as null.
		ObjectNode node = (ObjectNode)objectNode.get("movePoiToGroup");
		return new PoiGroupAssisted(node);
	}
	
	/** Move the PoiGroup to the given PoiGroup */
	public PoiGroupAssisted getMoveToGroup(){
		if(objectNode.get("moveToGroup") == null || objectNode.get("moveToGroup").isNull())
			return null;
		
		ObjectNode node = (ObjectNode)objectNode.get("moveToGroup");
		return new PoiGroupAssisted(node);
	}
	
	/** list of pois to operate on */
	public List<PoiAssisted> getPois(){
		// A new list is built on each call, so changing it does not change the node; an absent or
		// null pois key gives an empty list.
		List<PoiAssisted> pois = new ArrayList<>();
		
		JsonNode an = objectNode.get("pois");
		if(an == null || an.isNull())
			return pois;
			
		Iterator<JsonNode> it = an.elements();
		// Every element must be an object node or the cast throws ClassCastException;
		// PoiAssisted's constructor writes its own descriptorName into each element.
		while(it.hasNext())
				pois.add(new PoiAssisted((ObjectNode)it.next()));
		
		return pois;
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
	public PoiGroupAssisted alias(Long alias){
		this.alias = alias;
		return this;
	}
	
	public PoiGroupAssisted additionalProp(String name, String value){
		objectNode.put(name, value);
		return this;
	}
	
	@Override
	public String getCommandName() {
		
		return "";
	}
	
}
