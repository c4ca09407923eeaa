/*
 * Builds and reads a RegisterCommand request as a Jackson ObjectNode: setters write one key each
 * and return this, and getters return null for absent or JSON-null keys. Strings and flags are
 * stored directly, the user is copied in as a child object, and the two enum values are stored as
 * text and turned back into constants with valueOf. getCommandName gives the name RegisterCommand,
 * while the alias stays in a Java field outside the JSON.
 */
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
public class RegisterCommand implements HasObjectNode, IsCommand{
	private Long alias;		
	
	private ObjectNode objectNode;
	
	public RegisterCommand(){
		objectNode = new ObjectMapper().createObjectNode();
	}
	/**
	 * Uses the given node directly and adds no descriptorName key, so existing keys are kept as
	 * they are.
	 */
	public RegisterCommand(ObjectNode objectNode){
		this.objectNode = objectNode;
		
	}
	
	public RegisterCommand setServletCaptcha(String servletCaptcha){
		objectNode.put("servletCaptcha", servletCaptcha);
		return this;
	}
	
	public RegisterCommand setRequestAddress(String requestAddress){
		objectNode.put("requestAddress", requestAddress);
		return this;
	}
	
	public RegisterCommand setSendWelcomeEmails(Boolean sendWelcomeEmails){
		objectNode.put("sendWelcomeEmails", sendWelcomeEmails);
		return this;
	}
	
	public RegisterCommand setSendRegConfirmEmail(Boolean sendRegConfirmEmail){
		objectNode.put("sendRegConfirmEmail", sendRegConfirmEmail);
		return this;
	}
	
	public RegisterCommand setIsGoogleLogin(Boolean isGoogleLogin){
		objectNode.put("isGoogleLogin", isGoogleLogin);
		return this;
	}
	
	public RegisterCommand setDisplayName(String displayName){
		objectNode.put("displayName", displayName);
		return this;
	}
	
	public RegisterCommand setUserCaptchaAnswer(String userCaptchaAnswer){
		objectNode.put("userCaptchaAnswer", userCaptchaAnswer);
		return this;
	}
	
	public RegisterCommand setEmail(String email){
		objectNode.put("email", email);
		return this;
	}
	
	public RegisterCommand setGenerateApiKeyIfNeeded(Boolean generateApiKeyIfNeeded){
		objectNode.put("generateApiKeyIfNeeded", generateApiKeyIfNeeded);
		return this;
	}
	
	public RegisterCommand setNeedCaptcha(Boolean needCaptcha){
		objectNode.put("needCaptcha", needCaptcha);
		return this;
	}
	
	public RegisterCommand setUser(AssistedObject user){
		// Copies only the top-level fields of the user's node into a fresh child object, so later
		// top-level edits to the argument are not reflected; a null user throws
		// NullPointerException.
		objectNode.putObject("user").setAll(user.asObjectNode());
		return this;
	}
	
	public RegisterCommand setLanguage(Language language){
		// toString is called on the argument, so a null language throws NullPointerException
		// instead of storing JSON null.
		objectNode.put("language", language.toString());
		return this;
	}
	
	public RegisterCommand setProductType(ProductType productType){
		// ProductType has no toString override, so this stores the constant name, for example
		// SMS_GATEWAY, which getProductType can read back.
		objectNode.put("productType", productType.toString());
		return this;
	}
	
	public String getServletCaptcha(){
		JsonNode node = objectNode.get("servletCaptcha");
		if(node == null || node.isNull())
			return null;
		else
			return node.asText();
	}
	
	public String getRequestAddress(){
		JsonNode node = objectNode.get("requestAddress");
		if(node == null || node.isNull())
			return null;
		else
			return node.asText();
	}
	
	public Boolean getSendWelcomeEmails(){
		JsonNode node = objectNode.get("sendWelcomeEmails");
		if(node == null || node.isNull())
			return null;
		else
			return node.asBoolean();
	}
	
	public Boolean getSendRegConfirmEmail(){
		JsonNode node = objectNode.get("sendRegConfirmEmail");
		if(node == null || node.isNull())
			return null;
		else
			return node.asBoolean();
	}
	
	public Boolean getIsGoogleLogin(){
		JsonNode node = objectNode.get("isGoogleLogin");
		if(node == null || node.isNull())
			return null;
		else
			return node.asBoolean();
	}
	
	public String getDisplayName(){
		JsonNode node = objectNode.get("displayName");
		if(node == null || node.isNull())
			return null;
		else
			return node.asText();
	}
	
	public String getUserCaptchaAnswer(){
		JsonNode node = objectNode.get("userCaptchaAnswer");
		if(node == null || node.isNull())
			return null;
		else
			return node.asText();
	}
	
	public String getEmail(){
		JsonNode node = objectNode.get("email");
		if(node == null || node.isNull())
			return null;
		else
			return node.asText();
	}
	
	public Boolean getGenerateApiKeyIfNeeded(){
		JsonNode node = objectNode.get("generateApiKeyIfNeeded");
		if(node == null || node.isNull())
			return null;
		else
			return node.asBoolean();
	}
	
	public Boolean getNeedCaptcha(){
		JsonNode node = objectNode.get("needCaptcha");
		if(node == null || node.isNull())
			return null;
		else
			return node.asBoolean();
	}
	
	public AssistedObject getUser(){
		if(objectNode.get("user") == null || objectNode.get("user").isNull())
			return null;
		
		ObjectNode node = (ObjectNode)objectNode.get("user");
		// Returns a wrapper around the stored child, so edits through it change this command's
		// node.
		return new AssistedObject(node);
	}
	
	public Language getLanguage(){
		// valueOf needs the exact constant name, so text written by additionalProp or from
		// elsewhere that does not match throws IllegalArgumentException.
		JsonNode node = objectNode.get("language");
		if(node == null || node.isNull())
			return null;
		else
			return Language.valueOf(node.asText());
	}
	
	public ProductType getProductType(){
		// Same exact match: stored "SMS_GATEWAY" gives ProductType.SMS_GATEWAY, while
		// "sms_gateway" throws IllegalArgumentException.
		JsonNode node = objectNode.get("productType");
		if(node == null || node.isNull())
			return null;
		else
			return ProductType.valueOf(node.asText());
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
	public RegisterCommand alias(Long alias){
		this.alias = alias;
		return this;
	}
	
	public RegisterCommand additionalProp(String name, String value){
		// Stores any key as text, so additionalProp("needCaptcha", "true") makes getNeedCaptcha
		// return true through asBoolean.
		objectNode.put(name, value);
		return this;
	}
	
	@Override
	public String getCommandName() {
		
		// Unlike the POI wrappers, which return an empty name, this returns the class's own name.
		return "RegisterCommand";
	}
	
}
