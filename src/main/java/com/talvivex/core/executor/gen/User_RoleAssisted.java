/*
 * Wraps an ObjectNode holding a role name and a numeric id, with fluent setters, null-tolerant
 * getters and the same node-only state as the other wrappers here.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class User_RoleAssisted implements HasObjectNode, IsCommand {
	private Long alias;
	public String objectDescriptor = "user_RoleDescriptor";
	private ObjectNode objectNode;
	public User_RoleAssisted () {
		objectNode = new ObjectMapper().createObjectNode();
		objectNode.put("descriptorName", objectDescriptor);
	}
	public User_RoleAssisted (ObjectNode objectNode) {
		this.objectNode = objectNode;
		// Overwrites descriptorName on the node it is handed, which may be a live element inside a
		// parent's array.
		objectNode.put("descriptorName", "user_RoleDescriptor");
	}
	public User_RoleAssisted setRole (String role) {
		objectNode.put("role", role);
		return this;
	}
	public User_RoleAssisted setId (Double id) {
		// The id is stored as a JSON double, so 7 reads back as 7.0.
		objectNode.put("id", id);
		return this;
	}
	public String getRole () {
		JsonNode node = objectNode.get("role");
		if (node != null && !node.isNull())
			return node.asText();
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
	public User_RoleAssisted alias(Long alias) {
		this.alias = alias;
		return this;
	}	
	public User_RoleAssisted additionalProp (String key, String value) {
		// Can overwrite "role", "id" or descriptorName with arbitrary text.
		this.objectNode.put(key, value);
		return this;
	}	
}
