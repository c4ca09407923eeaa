/*
 * Wraps an ObjectNode carrying a validity flag, a numeric serialVersionUID and an array of general
 * error strings, read and written through typed accessors. Unlike the other wrappers, neither
 * constructor writes a descriptorName.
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

public class ValidationResult implements HasObjectNode, IsCommand {
	private Long alias;
	private ObjectNode objectNode;
	public ValidationResult () {
		// The new node starts with no keys at all, so every getter returns null and
		// getGeneralErrors returns an empty list.
		objectNode = new ObjectMapper().createObjectNode();
	}
	public ValidationResult (ObjectNode objectNode) {
		this.objectNode = objectNode;
	}
	public ValidationResult setSerialVersionUID (Double serialVersionUID) {
		objectNode.put("serialVersionUID", serialVersionUID);
		return this;
	}
	public ValidationResult setIsValid (Boolean isValid) {
		objectNode.put("isValid", isValid);
		return this;
	}
	public void setGeneralErrors (List<String> generalErrors) {
		ArrayNode node = objectNode.putArray("generalErrors");
		// Replaces any existing array; a null String in the list becomes a JSON null element,
		// which getGeneralErrors reads back as the text "null".
		for (String s : generalErrors) {
			node.add(s);
		}
	}
	/**
	 * Same as setGeneralErrors but returns this, so it can sit in a setter chain.
	 */
	public ValidationResult setGeneralErrorsAndRet (List<String> generalErrors) {
		ArrayNode node = objectNode.putArray("generalErrors");
		for (String s : generalErrors) {
			node.add(s);
		}
		return this;
	}
	public ValidationResult addGeneralErrors (String item) {
		// A key holding JSON null counts as present here, so the cast below then throws
		// ClassCastException.
		if (!objectNode.has("generalErrors"))
			objectNode.putArray("generalErrors");
		((ArrayNode) objectNode.get("generalErrors")).add(item);
		
		return this;
	}
	public Double getSerialVersionUID () {
		JsonNode node = objectNode.get("serialVersionUID");
		if (node != null && !node.isNull())
			return node.asDouble();
		else
			return null;
	}
	public Boolean getIsValid () {
		JsonNode node = objectNode.get("isValid");
		if (node != null && !node.isNull())
			return node.asBoolean();
		else
			return null;
	}
	public List<String> getGeneralErrors () {
		List<String> list = new ArrayList<String>();
		JsonNode node = objectNode.get("generalErrors");
		if (node != null && !node.isNull()) {
			Iterator<JsonNode> iterator = node.elements();
			while (iterator.hasNext()) {
				// Non-text elements are converted by asText, so a number 3 comes back as "3".
				list.add(iterator.next().asText());
			}
		}
		return list;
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
	public ValidationResult alias(Long alias) {
		this.alias = alias;
		return this;
	}	
	public ValidationResult additionalProp (String key, String value) {
		this.objectNode.put(key, value);
		return this;
	}	
}
