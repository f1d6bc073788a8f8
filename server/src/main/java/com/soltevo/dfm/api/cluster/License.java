/*
 * Describes one license as seven values: description, expiration time, owner name, owner key,
 * owner type, package name and serial number. Each value is set through a void setter or through a
 * with-method returning this, so an instance can be built in one chained expression, and both
 * forms write the same field. equals and hashCode use all seven fields in matching order.
 */
package com.soltevo.dfm.api.cluster;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/**
 * <pre>
 * Encapsulates information about a license
 *   </pre>
 *
 **/
 @Typedef("license")
 public class License implements Serializable{

    private static final long serialVersionUID = 1L;

 	private String description;
 	/**
 	 * A Joda DateTime, whose equals compares both the instant and the chronology, time zone
 	 * included; the same moment held in two different zones therefore makes two licenses unequal.
 	 */
 	private DateTime expirationTime;
 	private String ownerName;
 	/**
 	 * Compared and hashed through ResourceKey's own equals and hashCode, so license equality
 	 * depends on how that class defines them.
 	 */
 	private ResourceKey ownerResourceKey;
 	/**
 	 * Held as a plain String although its annotation types it as resource-type; nothing here
 	 * checks the value.
 	 */
 	private String ownerType;
 	private String packageName;
 	private String serialNumber;

	@Element("description")
	@Type("string")
     public void setDescription(String description){
  		this.description = description;
 	 }
 	 public String getDescription(){
		return description;
	 }
	  public  License withDescription(String description){
	  	this.description = description;
	  	return this;
	 }

	@Element("expiration-time")
	@Type("timestamp")
     public void setExpirationTime(DateTime expirationTime){
  		this.expirationTime = expirationTime;
 	 }
 	 public DateTime getExpirationTime(){
		return expirationTime;
	 }
	  /**
	   * Stores the given reference; Joda DateTime is immutable, so the stored expiration cannot
	   * change after this call.
	   */
	  public  License withExpirationTime(DateTime expirationTime){
	  	this.expirationTime = expirationTime;
	  	return this;
	 }

	@Element("owner-name")
	@Type("string")
     public void setOwnerName(String ownerName){
  		this.ownerName = ownerName;
 	 }
 	 public String getOwnerName(){
		return ownerName;
	 }
	  public  License withOwnerName(String ownerName){
	  	this.ownerName = ownerName;
	  	return this;
	 }

	@Element("owner-resource-key")
	@Type("resource-key")
     public void setOwnerResourceKey(ResourceKey ownerResourceKey){
  		this.ownerResourceKey = ownerResourceKey;
 	 }
 	 public ResourceKey getOwnerResourceKey(){
		return ownerResourceKey;
	 }
	  public  License withOwnerResourceKey(ResourceKey ownerResourceKey){
	  	this.ownerResourceKey = ownerResourceKey;
	  	return this;
	 }

	@Element("owner-type")
	@Type("resource-type")
     public void setOwnerType(String ownerType){
  		this.ownerType = ownerType;
 	 }
 	 public String getOwnerType(){
		return ownerType;
	 }
	  public  License withOwnerType(String ownerType){
	  	this.ownerType = ownerType;
	  	return this;
	 }

	@Element("package-name")
	@Type("string")
	@Internable
     public void setPackageName(String packageName){
  		this.packageName = packageName;
 	 }
 	 public String getPackageName(){
		return packageName;
	 }
	  public  License withPackageName(String packageName){
	  	this.packageName = packageName;
	  	return this;
	 }

	@Element("serial-number")
	@Type("string")
     public void setSerialNumber(String serialNumber){
  		this.serialNumber = serialNumber;
 	 }
 	 public String getSerialNumber(){
		return serialNumber;
	 }
	  public  License withSerialNumber(String serialNumber){
	  	this.serialNumber = serialNumber;
	  	return this;
	 }


     @Override
  public boolean equals(Object obj) {
   if (obj == this)
      return true;
   if (!(obj instanceof License))
      return false;
   License that = (License) obj;
   // EqualsBuilder stops comparing at the first pair that differs and counts two nulls as equal,
   // so two freshly constructed licenses compare equal.
   return new EqualsBuilder()
           .append(this.description, that.description)
           .append(this.expirationTime, that.expirationTime)
           .append(this.ownerName, that.ownerName)
           .append(this.ownerResourceKey, that.ownerResourceKey)
           .append(this.ownerType, that.ownerType)
           .append(this.packageName, that.packageName)
           .append(this.serialNumber, that.serialNumber)
           .isEquals();
     }
              @Override
  public int hashCode() {
   // Appends the same seven fields in the same order as equals, so any two licenses that equals
   // accepts produce the same code.
   return new HashCodeBuilder()
           .append(description)
           .append(expirationTime)
           .append(ownerName)
           .append(ownerResourceKey)
           .append(ownerType)
           .append(packageName)
           .append(serialNumber)
           .toHashCode();
     }
 	
	}
