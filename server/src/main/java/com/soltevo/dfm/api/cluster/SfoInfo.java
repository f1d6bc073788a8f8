/*
 * Records the sfo view of one node and its partner: the current mode, giveback state, sfo state
 * and status, the partner's name, status and key, and three optional reason strings about
 * takeovers. Every field is written by a void setter or by a with-method that returns this, and
 * both store the value unchecked. Five of the ten carry the optional annotation and may stay null;
 * equals counts two nulls as a match. equals and hashCode walk all ten fields in one order.
 */
package com.soltevo.dfm.api.cluster;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <pre>
 * The sfo-info of a controller
 *   </pre>
 *
 **/
 @Typedef("sfo-info")
 public class SfoInfo implements Serializable{

    private static final long serialVersionUID = 1L;

 	/**
 	 * Optional in the annotation; when left unset it stays null and still takes part in equals and
 	 * hashCode.
 	 */
 	private String currentMode;
 	private String givebackState;
 	/**
 	 * The annotation types this as obj-name rather than string, though the field is a plain
 	 * String.
 	 */
 	private String partnerName;
 	private String partnerNodeStatus;
 	/**
 	 * Compared through ResourceKey's own equals and hashCode, so two SfoInfo objects naming the
 	 * same partner match only if their keys compare equal.
 	 */
 	private ResourceKey partnerResourceKey;
 	private String sfoState;
 	private String sfoStatus;
 	/**
 	 * The three reason fields differ only in their element names and are all optional Strings, so
 	 * passing a reason to the wrong setter compiles and is stored without complaint.
 	 */
 	private String takeoverByPartnerNotPossibleReason;
 	private String takeoverFailureReason;
 	private String takeoverOfPartnerNotPossibleReason;

	@Element("current-mode")
	@Type("string")
	@Optional
     public void setCurrentMode(String currentMode){
  		this.currentMode = currentMode;
 	 }
 	 public String getCurrentMode(){
		return currentMode;
	 }
	  public  SfoInfo withCurrentMode(String currentMode){
	  	this.currentMode = currentMode;
	  	return this;
	 }

	@Element("giveback-state")
	@Type("string")
	@Optional
	@Internable
     public void setGivebackState(String givebackState){
  		this.givebackState = givebackState;
 	 }
 	 public String getGivebackState(){
		return givebackState;
	 }
	  public  SfoInfo withGivebackState(String givebackState){
	  	this.givebackState = givebackState;
	  	return this;
	 }

	@Element("partner-name")
	@Type("obj-name")
     public void setPartnerName(String partnerName){
  		this.partnerName = partnerName;
 	 }
 	 public String getPartnerName(){
		return partnerName;
	 }
	  public  SfoInfo withPartnerName(String partnerName){
	  	this.partnerName = partnerName;
	  	return this;
	 }

	@Element("partner-node-status")
	@Type("string")
     public void setPartnerNodeStatus(String partnerNodeStatus){
  		this.partnerNodeStatus = partnerNodeStatus;
 	 }
 	 public String getPartnerNodeStatus(){
		return partnerNodeStatus;
	 }
	  public  SfoInfo withPartnerNodeStatus(String partnerNodeStatus){
	  	this.partnerNodeStatus = partnerNodeStatus;
	  	return this;
	 }

	@Element("partner-resource-key")
	@Type("resource-key")
     public void setPartnerResourceKey(ResourceKey partnerResourceKey){
  		this.partnerResourceKey = partnerResourceKey;
 	 }
 	 public ResourceKey getPartnerResourceKey(){
		return partnerResourceKey;
	 }
	  public  SfoInfo withPartnerResourceKey(ResourceKey partnerResourceKey){
	  	this.partnerResourceKey = partnerResourceKey;
	  	return this;
	 }

	@Element("sfo-state")
	@Type("string")
	@Internable
     public void setSfoState(String sfoState){
  		this.sfoState = sfoState;
 	 }
 	 public String getSfoState(){
		return sfoState;
	 }
	  public  SfoInfo withSfoState(String sfoState){
	  	this.sfoState = sfoState;
	  	return this;
	 }

	@Element("sfo-status")
	@Type("string")
	@Internable
     public void setSfoStatus(String sfoStatus){
  		this.sfoStatus = sfoStatus;
 	 }
 	 public String getSfoStatus(){
		return sfoStatus;
	 }
	  public  SfoInfo withSfoStatus(String sfoStatus){
	  	this.sfoStatus = sfoStatus;
	  	return this;
	 }

	@Element("takeover-by-partner-not-possible-reason")
	@Type("string")
	@Optional
     public void setTakeoverByPartnerNotPossibleReason(String takeoverByPartnerNotPossibleReason){
  		this.takeoverByPartnerNotPossibleReason = takeoverByPartnerNotPossibleReason;
 	 }
 	 public String getTakeoverByPartnerNotPossibleReason(){
		return takeoverByPartnerNotPossibleReason;
	 }
	  public  SfoInfo withTakeoverByPartnerNotPossibleReason(String takeoverByPartnerNotPossibleReason){
	  	this.takeoverByPartnerNotPossibleReason = takeoverByPartnerNotPossibleReason;
	  	return this;
	 }

	@Element("takeover-failure-reason")
	@Type("string")
	@Optional
     public void setTakeoverFailureReason(String takeoverFailureReason){
  		this.takeoverFailureReason = takeoverFailureReason;
 	 }
 	 public String getTakeoverFailureReason(){
		return takeoverFailureReason;
	 }
	  public  SfoInfo withTakeoverFailureReason(String takeoverFailureReason){
	  	this.takeoverFailureReason = takeoverFailureReason;
	  	return this;
	 }

	@Element("takeover-of-partner-not-possible-reason")
	@Type("string")
	@Optional
     public void setTakeoverOfPartnerNotPossibleReason(String takeoverOfPartnerNotPossibleReason){
  		this.takeoverOfPartnerNotPossibleReason = takeoverOfPartnerNotPossibleReason;
 	 }
 	 public String getTakeoverOfPartnerNotPossibleReason(){
		return takeoverOfPartnerNotPossibleReason;
	 }
	  public  SfoInfo withTakeoverOfPartnerNotPossibleReason(String takeoverOfPartnerNotPossibleReason){
	  	this.takeoverOfPartnerNotPossibleReason = takeoverOfPartnerNotPossibleReason;
	  	return this;
	 }


     @Override
  public boolean equals(Object obj) {
   if (obj == this)
      return true;
   if (!(obj instanceof SfoInfo))
      return false;
   SfoInfo that = (SfoInfo) obj;
   // Compares the ten fields in declaration order and stops at the first pair that differs; a
   // field added to the class must be appended here and in hashCode to keep the two methods in
   // step.
   return new EqualsBuilder()
           .append(this.currentMode, that.currentMode)
           .append(this.givebackState, that.givebackState)
           .append(this.partnerName, that.partnerName)
           .append(this.partnerNodeStatus, that.partnerNodeStatus)
           .append(this.partnerResourceKey, that.partnerResourceKey)
           .append(this.sfoState, that.sfoState)
           .append(this.sfoStatus, that.sfoStatus)
           .append(this.takeoverByPartnerNotPossibleReason, that.takeoverByPartnerNotPossibleReason)
           .append(this.takeoverFailureReason, that.takeoverFailureReason)
           .append(this.takeoverOfPartnerNotPossibleReason, that.takeoverOfPartnerNotPossibleReason)
           .isEquals();
     }
              @Override
  public int hashCode() {
   // With every field null, each append adds 0 after multiplying by 37, so the result then depends
   // only on how many fields are appended.
   return new HashCodeBuilder()
           .append(currentMode)
           .append(givebackState)
           .append(partnerName)
           .append(partnerNodeStatus)
           .append(partnerResourceKey)
           .append(sfoState)
           .append(sfoStatus)
           .append(takeoverByPartnerNotPossibleReason)
           .append(takeoverFailureReason)
           .append(takeoverOfPartnerNotPossibleReason)
           .toHashCode();
     }
 	
	}
