/*
 * Holds a point given by lat and lng, a geocoded address and a list of POIs in one Jackson
 * ObjectNode, with chainable setters that write keys and getters that return null for absent or
 * JSON-null keys. Unlike the POI wrappers, neither constructor adds a descriptorName key, so
 * wrapping a node leaves its keys unchanged.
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
public class PoiOrAddress implements HasObjectNode, IsCommand{
	private Long alias;		
	
	private ObjectNode objectNode;
	
	public PoiOrAddress(){
		objectNode = new ObjectMapper().createObjectNode();
	}
	public PoiOrAddress(ObjectNode objectNode){
		this.objectNode = objectNode;
		
	}
	
	public PoiOrAddress setLng(Double lng){
		objectNode.put("lng", lng);
		return this;
	}
	
	public PoiOrAddress setLat(Double lat){
		objectNode.put("lat", lat);
		return this;
	}
	
	public PoiOrAddress setAddress(GeocodedAddress address){
		// Copies only the address's top-level fields into a new child object, replacing any
		// earlier address.
		objectNode.putObject("address").setAll(address.asObjectNode());
		return this;
	}
	
	public void setPois(List<PoiAssisted> pois){
		// Replaces the whole pois array with field-by-field copies, while addPois below appends
		// the item's own node.
		ArrayNode an = objectNode.putArray("pois");
		for(PoiAssisted obj : pois)
			an.addObject().setAll(obj.asObjectNode());
	}
	
	public PoiOrAddress addPois(PoiAssisted item){
		if(!objectNode.has("pois"))
			objectNode.putArray("pois");
		ArrayNode an = (ArrayNode)objectNode.get("pois");
		an.add(item.asObjectNode());
		return this;
	}
	
	public Double getLng(){
		JsonNode node = objectNode.get("lng");
		if(node == null || node.isNull())
			return null;
		else
			return node.asDouble();
	}
	
	public Double getLat(){
		JsonNode node = objectNode.get("lat");
		if(node == null || node.isNull())
			return null;
		else
			return node.asDouble();
	}
	
	public GeocodedAddress getAddress(){
		if(objectNode.get("address") == null || objectNode.get("address").isNull())
			return null;
		
		// Wraps the stored child itself, so changes through the returned GeocodedAddress edit this
		// node.
		ObjectNode node = (ObjectNode)objectNode.get("address");
		return new GeocodedAddress(node);
	}
	
	public List<PoiAssisted> getPois(){
		List<PoiAssisted> pois = new ArrayList<>();
		
		JsonNode an = objectNode.get("pois");
		if(an == null || an.isNull())
			return pois;
			
		// Each element must be an object node; the wrapping PoiAssisted constructor writes
		// descriptorName into it.
		Iterator<JsonNode> it = an.elements();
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
	public PoiOrAddress alias(Long alias){
		this.alias = alias;
		return this;
	}
	
	public PoiOrAddress additionalProp(String name, String value){
		objectNode.put(name, value);
		return this;
	}
	
	@Override
	public String getCommandName() {
		
		return "";
	}
	
}
