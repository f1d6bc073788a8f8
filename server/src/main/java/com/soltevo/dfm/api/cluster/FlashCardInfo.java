/*
 * Carries one flash card's details as seven separate values: capacity, firmware revision, model
 * name, percent online, serial number, slot number and status. Each value is read by a getter and
 * written by a void setter or by a with-method that returns this for chaining, and both forms
 * store the value exactly as given, null included. The ranges named in the annotations are not
 * checked in this class. equals and hashCode cover all seven fields in matching order, which keeps
 * them consistent when instances are kept in sets or used as map keys.
 */
package com.soltevo.dfm.api.cluster;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <pre>
 * The flash card info
 *   </pre>
 *
 **/
 @Typedef("flash-card-info")
 public class FlashCardInfo implements Serializable{

    private static final long serialVersionUID = 1L;

 	/**
 	 * Integer rather than int, so an unset capacity is null, not 0; the declared range 0 to 2^31-1
 	 * covers every non-negative int.
 	 */
 	private Integer capacity;
 	private String firmwareRevision;
 	private String modelName;
 	/**
 	 * The declared range is 0 to 100, but the setter stores any Integer, so a value such as 150 is
 	 * kept as given.
 	 */
 	private Integer percentOnline;
 	private String serialNumber;
 	/**
 	 * The declared range starts at 1, not 0, and ends at 255.
 	 */
 	private Integer slotNumber;
 	private String status;

	@Element("capacity")
	@Type("integer")
	@Range(min = "0", max = "2^31-1")
     public void setCapacity(Integer capacity){
  		this.capacity = capacity;
 	 }
 	 public Integer getCapacity(){
		return capacity;
	 }
	  public  FlashCardInfo withCapacity(Integer capacity){
	  	this.capacity = capacity;
	  	return this;
	 }

	@Element("firmware-revision")
	@Type("string")
     public void setFirmwareRevision(String firmwareRevision){
  		this.firmwareRevision = firmwareRevision;
 	 }
 	 public String getFirmwareRevision(){
		return firmwareRevision;
	 }
	  public  FlashCardInfo withFirmwareRevision(String firmwareRevision){
	  	this.firmwareRevision = firmwareRevision;
	  	return this;
	 }

	@Element("model-name")
	@Type("string")
     public void setModelName(String modelName){
  		this.modelName = modelName;
 	 }
 	 public String getModelName(){
		return modelName;
	 }
	  public  FlashCardInfo withModelName(String modelName){
	  	this.modelName = modelName;
	  	return this;
	 }

	@Element("percent-online")
	@Type("integer")
	@Range(min = "0", max = "100")
     public void setPercentOnline(Integer percentOnline){
  		this.percentOnline = percentOnline;
 	 }
 	 public Integer getPercentOnline(){
		return percentOnline;
	 }
	  public  FlashCardInfo withPercentOnline(Integer percentOnline){
	  	this.percentOnline = percentOnline;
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
	  public  FlashCardInfo withSerialNumber(String serialNumber){
	  	this.serialNumber = serialNumber;
	  	return this;
	 }

	@Element("slot-number")
	@Type("integer")
	@Range(min = "1", max = "255")
     public void setSlotNumber(Integer slotNumber){
  		this.slotNumber = slotNumber;
 	 }
 	 public Integer getSlotNumber(){
		return slotNumber;
	 }
	  public  FlashCardInfo withSlotNumber(Integer slotNumber){
	  	this.slotNumber = slotNumber;
	  	return this;
	 }

	@Element("status")
	@Type("string")
	@Internable
     public void setStatus(String status){
  		this.status = status;
 	 }
 	 public String getStatus(){
		return status;
	 }
	  public  FlashCardInfo withStatus(String status){
	  	this.status = status;
	  	return this;
	 }


     @Override
  public boolean equals(Object obj) {
   if (obj == this)
      return true;
   // instanceof is false for null, so a null argument returns false here without reaching the
   // field comparisons.
   if (!(obj instanceof FlashCardInfo))
      return false;
   FlashCardInfo that = (FlashCardInfo) obj;
   return new EqualsBuilder()
           .append(this.capacity, that.capacity)
           .append(this.firmwareRevision, that.firmwareRevision)
           .append(this.modelName, that.modelName)
           .append(this.percentOnline, that.percentOnline)
           .append(this.serialNumber, that.serialNumber)
           .append(this.slotNumber, that.slotNumber)
           .append(this.status, that.status)
           .isEquals();
     }
              @Override
  public int hashCode() {
   // The order of the append calls shapes the result, so swapping two fields that have different
   // hashes changes the code; a new field has to be added here and in equals.
   return new HashCodeBuilder()
           .append(capacity)
           .append(firmwareRevision)
           .append(modelName)
           .append(percentOnline)
           .append(serialNumber)
           .append(slotNumber)
           .append(status)
           .toHashCode();
     }
 	
	}
