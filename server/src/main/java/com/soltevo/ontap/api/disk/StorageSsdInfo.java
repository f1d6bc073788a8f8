/*
 * Holds three optional percentage readings for a solid-state disk in a mutable bean. Its setters
 * carry the element names, types and ranges used to map it to "storage-ssd-info" records. Each
 * field can be set through a void setter or a chaining with-method. equals and hashCode cover all
 * three fields in the same order.
 */
package com.soltevo.ontap.api.disk;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("storage-ssd-info")
public class StorageSsdInfo implements Serializable {
   
   private static final long serialVersionUID = 1L;
   private Integer percentRatedLifeUsed;
   private Integer percentSparesConsumed;
   private Integer percentSparesConsumedLimit;
   
   @Element("percent-rated-life-used")
   @Type("integer")
   @Optional
@Range(min="0", max="255")
   public void setPercentRatedLifeUsed(Integer percentRatedLifeUsed) {
      this.percentRatedLifeUsed = percentRatedLifeUsed;
   }
   
   public Integer getPercentRatedLifeUsed() {
      return this.percentRatedLifeUsed;
   }
   
   /**
    * Mutates this instance and returns it rather than a copy, so calls chain, e.g. new
    * StorageSsdInfo().withPercentSparesConsumed(5).withPercentSparesConsumedLimit(90).
    */
   public StorageSsdInfo withPercentRatedLifeUsed(Integer percentRatedLifeUsed) {
      this.percentRatedLifeUsed = percentRatedLifeUsed;
      return this;
   }
   
   @Element("percent-spares-consumed")
   @Type("integer")
   @Optional
@Range(min="0", max="100")
   public void setPercentSparesConsumed(Integer percentSparesConsumed) {
      this.percentSparesConsumed = percentSparesConsumed;
   }
   
   public Integer getPercentSparesConsumed() {
      return this.percentSparesConsumed;
   }
   
   public StorageSsdInfo withPercentSparesConsumed(Integer percentSparesConsumed) {
      this.percentSparesConsumed = percentSparesConsumed;
      return this;
   }
   
   @Element("percent-spares-consumed-limit")
   @Type("integer")
   @Optional
@Range(min="0", max="100")
   public void setPercentSparesConsumedLimit(Integer percentSparesConsumedLimit) {
      this.percentSparesConsumedLimit = percentSparesConsumedLimit;
   }
   
   public Integer getPercentSparesConsumedLimit() {
      return this.percentSparesConsumedLimit;
   }
   
   public StorageSsdInfo withPercentSparesConsumedLimit(Integer percentSparesConsumedLimit) {
      this.percentSparesConsumedLimit = percentSparesConsumedLimit;
      return this;
   }
   
   @Override
   public boolean equals(Object obj) {
      if(obj == this) {
         return true;
      } else if(!(obj instanceof StorageSsdInfo)) {
         return false;
      }
      StorageSsdInfo that = (StorageSsdInfo) obj;
      // EqualsBuilder treats two nulls as equal and a null against a value as unequal. The field
      // list must stay in step with hashCode so that equal instances hash alike.
      return new EqualsBuilder()
         .append(this.percentRatedLifeUsed, that.percentRatedLifeUsed)
         .append(this.percentSparesConsumed, that.percentSparesConsumed)
         .append(this.percentSparesConsumedLimit, that.percentSparesConsumedLimit)
         .isEquals();
   }
   
   @Override
   public int hashCode() {
      // The default builder starts at 17 and folds each field as total*37 plus its hash, with null
      // counting as 0. With all fields null this gives 17*37*37*37 = 861101. With only
      // percentRatedLifeUsed = 10 it gives (17*37+10)*37*37 = 874791.
      return new HashCodeBuilder()
         .append(this.percentRatedLifeUsed)
         .append(this.percentSparesConsumed)
         .append(this.percentSparesConsumedLimit)
         .toHashCode();
   }
}
