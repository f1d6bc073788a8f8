/*
 * Describes one disk's primary and alternate paths as a mutable bean, with a product id, mapped to
 * "v-series-detail-info" records through annotations on its setters. Each path has seven string
 * fields and one integer lun number. Every field has a void setter, a getter and a with-method
 * that sets the same field and returns this for chaining. equals and hashCode both walk all
 * seventeen fields in one fixed order, so two instances match only when every field, nulls
 * included, is equal.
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

@Typedef("v-series-detail-info")
public class VSeriesDetailInfo implements Serializable {
   
   /**
    * The class is Serializable with this fixed id, so adding, removing or retyping fields leaves
    * the id unchanged. Previously serialized forms may then still be read against the new field
    * set.
    */
   private static final long serialVersionUID = 1L;
   /**
    * The eight alternate-prefixed fields mirror the eight primary-prefixed fields below one for
    * one. Both groups appear in the same order in the setters, equals and hashCode, so a field
    * added to one path fits the same slots on the other.
    */
   private String alternateArrayNodeWwn;
   private String alternateArrayPortWwn;
   private String alternateArraySwitchPortWwn;
   private String alternateControllerPortWwn;
   private Integer alternateLunNumber;
   private String alternateSwitchName;
   private String alternateSwitchPort;
   private String alternateVseriesPortWwn;
   private String primaryArrayNodeWwn;
   private String primaryArrayPortWwn;
   private String primaryArraySwitchPortWwn;
   private String primaryControllerPortWwn;
   private Integer primaryLunNumber;
   private String primarySwitchName;
   private String primarySwitchPort;
   private String primaryVseriesPortWwn;
   private String productId;
   
   @Element("alternate-array-node-wwn")
   @Type("string")
   public void setAlternateArrayNodeWwn(String alternateArrayNodeWwn) {
      this.alternateArrayNodeWwn = alternateArrayNodeWwn;
   }
   
   public String getAlternateArrayNodeWwn() {
      return this.alternateArrayNodeWwn;
   }
   
   /**
    * Changes this instance and returns it, so several fields can be filled in one expression. For
    * example, new VSeriesDetailInfo().withPrimaryLunNumber(3).withAlternateLunNumber(4) yields one
    * object with both numbers set.
    */
   public VSeriesDetailInfo withAlternateArrayNodeWwn(String alternateArrayNodeWwn) {
      this.alternateArrayNodeWwn = alternateArrayNodeWwn;
      return this;
   }
   
   @Element("alternate-array-port-wwn")
   @Type("string")
   public void setAlternateArrayPortWwn(String alternateArrayPortWwn) {
      this.alternateArrayPortWwn = alternateArrayPortWwn;
   }
   
   public String getAlternateArrayPortWwn() {
      return this.alternateArrayPortWwn;
   }
   
   public VSeriesDetailInfo withAlternateArrayPortWwn(String alternateArrayPortWwn) {
      this.alternateArrayPortWwn = alternateArrayPortWwn;
      return this;
   }
   
   /**
    * One of the six optional setters. Leaving it unset keeps the field null, and equals then
    * matches only another instance whose field is also null.
    */
   @Element("alternate-array-switch-port-wwn")
   @Type("string")
   @Optional
   public void setAlternateArraySwitchPortWwn(String alternateArraySwitchPortWwn) {
      this.alternateArraySwitchPortWwn = alternateArraySwitchPortWwn;
   }
   
   public String getAlternateArraySwitchPortWwn() {
      return this.alternateArraySwitchPortWwn;
   }
   
   public VSeriesDetailInfo withAlternateArraySwitchPortWwn(String alternateArraySwitchPortWwn) {
      this.alternateArraySwitchPortWwn = alternateArraySwitchPortWwn;
      return this;
   }
   
   @Element("alternate-controller-port-wwn")
   @Type("string")
   public void setAlternateControllerPortWwn(String alternateControllerPortWwn) {
      this.alternateControllerPortWwn = alternateControllerPortWwn;
   }
   
   public String getAlternateControllerPortWwn() {
      return this.alternateControllerPortWwn;
   }
   
   public VSeriesDetailInfo withAlternateControllerPortWwn(String alternateControllerPortWwn) {
      this.alternateControllerPortWwn = alternateControllerPortWwn;
      return this;
   }
   
   /**
    * Same declared 0 to 65535 range as the primary lun number. The two numbers are independent
    * fields, so nothing here requires them to differ or agree.
    */
   @Element("alternate-lun-number")
   @Type("integer")
   @Range(min="0", max="65535")
   public void setAlternateLunNumber(Integer alternateLunNumber) {
      this.alternateLunNumber = alternateLunNumber;
   }
   
   public Integer getAlternateLunNumber() {
      return this.alternateLunNumber;
   }
   
   public VSeriesDetailInfo withAlternateLunNumber(Integer alternateLunNumber) {
      this.alternateLunNumber = alternateLunNumber;
      return this;
   }
   
   @Element("alternate-switch-name")
   @Type("string")
   @Optional
   public void setAlternateSwitchName(String alternateSwitchName) {
      this.alternateSwitchName = alternateSwitchName;
   }
   
   public String getAlternateSwitchName() {
      return this.alternateSwitchName;
   }
   
   public VSeriesDetailInfo withAlternateSwitchName(String alternateSwitchName) {
      this.alternateSwitchName = alternateSwitchName;
      return this;
   }
   
   @Element("alternate-switch-port")
   @Type("string")
   @Optional
   public void setAlternateSwitchPort(String alternateSwitchPort) {
      this.alternateSwitchPort = alternateSwitchPort;
   }
   
   public String getAlternateSwitchPort() {
      return this.alternateSwitchPort;
   }
   
   public VSeriesDetailInfo withAlternateSwitchPort(String alternateSwitchPort) {
      this.alternateSwitchPort = alternateSwitchPort;
      return this;
   }
   
   @Element("alternate-vseries-port-wwn")
   @Type("string")
   public void setAlternateVseriesPortWwn(String alternateVseriesPortWwn) {
      this.alternateVseriesPortWwn = alternateVseriesPortWwn;
   }
   
   public String getAlternateVseriesPortWwn() {
      return this.alternateVseriesPortWwn;
   }
   
   public VSeriesDetailInfo withAlternateVseriesPortWwn(String alternateVseriesPortWwn) {
      this.alternateVseriesPortWwn = alternateVseriesPortWwn;
      return this;
   }
   
   @Element("primary-array-node-wwn")
   @Type("string")
   public void setPrimaryArrayNodeWwn(String primaryArrayNodeWwn) {
      this.primaryArrayNodeWwn = primaryArrayNodeWwn;
   }
   
   public String getPrimaryArrayNodeWwn() {
      return this.primaryArrayNodeWwn;
   }
   
   public VSeriesDetailInfo withPrimaryArrayNodeWwn(String primaryArrayNodeWwn) {
      this.primaryArrayNodeWwn = primaryArrayNodeWwn;
      return this;
   }
   
   @Element("primary-array-port-wwn")
   @Type("string")
   public void setPrimaryArrayPortWwn(String primaryArrayPortWwn) {
      this.primaryArrayPortWwn = primaryArrayPortWwn;
   }
   
   public String getPrimaryArrayPortWwn() {
      return this.primaryArrayPortWwn;
   }
   
   public VSeriesDetailInfo withPrimaryArrayPortWwn(String primaryArrayPortWwn) {
      this.primaryArrayPortWwn = primaryArrayPortWwn;
      return this;
   }
   
   /**
    * Optional like its alternate counterpart. Primary and alternate fields share the same optional
    * pattern.
    */
   @Element("primary-array-switch-port-wwn")
   @Type("string")
   @Optional
   public void setPrimaryArraySwitchPortWwn(String primaryArraySwitchPortWwn) {
      this.primaryArraySwitchPortWwn = primaryArraySwitchPortWwn;
   }
   
   public String getPrimaryArraySwitchPortWwn() {
      return this.primaryArraySwitchPortWwn;
   }
   
   public VSeriesDetailInfo withPrimaryArraySwitchPortWwn(String primaryArraySwitchPortWwn) {
      this.primaryArraySwitchPortWwn = primaryArraySwitchPortWwn;
      return this;
   }
   
   @Element("primary-controller-port-wwn")
   @Type("string")
   public void setPrimaryControllerPortWwn(String primaryControllerPortWwn) {
      this.primaryControllerPortWwn = primaryControllerPortWwn;
   }
   
   public String getPrimaryControllerPortWwn() {
      return this.primaryControllerPortWwn;
   }
   
   public VSeriesDetailInfo withPrimaryControllerPortWwn(String primaryControllerPortWwn) {
      this.primaryControllerPortWwn = primaryControllerPortWwn;
      return this;
   }
   
   /**
    * Declares the same 0 to 65535 range as alternateLunNumber and is likewise required by the
    * annotations. Storing an Integer such as 70000 still succeeds because the setter only assigns.
    */
   @Element("primary-lun-number")
   @Type("integer")
   @Range(min="0", max="65535")
   public void setPrimaryLunNumber(Integer primaryLunNumber) {
      this.primaryLunNumber = primaryLunNumber;
   }
   
   public Integer getPrimaryLunNumber() {
      return this.primaryLunNumber;
   }
   
   public VSeriesDetailInfo withPrimaryLunNumber(Integer primaryLunNumber) {
      this.primaryLunNumber = primaryLunNumber;
      return this;
   }
   
   @Element("primary-switch-name")
   @Type("string")
   @Optional
   public void setPrimarySwitchName(String primarySwitchName) {
      this.primarySwitchName = primarySwitchName;
   }
   
   public String getPrimarySwitchName() {
      return this.primarySwitchName;
   }
   
   public VSeriesDetailInfo withPrimarySwitchName(String primarySwitchName) {
      this.primarySwitchName = primarySwitchName;
      return this;
   }
   
   @Element("primary-switch-port")
   @Type("string")
   @Optional
   public void setPrimarySwitchPort(String primarySwitchPort) {
      this.primarySwitchPort = primarySwitchPort;
   }
   
   public String getPrimarySwitchPort() {
      return this.primarySwitchPort;
   }
   
   public VSeriesDetailInfo withPrimarySwitchPort(String primarySwitchPort) {
      this.primarySwitchPort = primarySwitchPort;
      return this;
   }
   
   @Element("primary-vseries-port-wwn")
   @Type("string")
   public void setPrimaryVseriesPortWwn(String primaryVseriesPortWwn) {
      this.primaryVseriesPortWwn = primaryVseriesPortWwn;
   }
   
   public String getPrimaryVseriesPortWwn() {
      return this.primaryVseriesPortWwn;
   }
   
   public VSeriesDetailInfo withPrimaryVseriesPortWwn(String primaryVseriesPortWwn) {
      this.primaryVseriesPortWwn = primaryVseriesPortWwn;
      return this;
   }
   
   @Element("product-id")
   @Type("string")
   public void setProductId(String productId) {
      this.productId = productId;
   }
   
   public String getProductId() {
      return this.productId;
   }
   
   public VSeriesDetailInfo withProductId(String productId) {
      this.productId = productId;
      return this;
   }
   
   @Override
   public boolean equals(Object obj) {
      // Identity shortcut that skips all seventeen comparisons when an instance is compared with
      // itself.
      if(obj == this) {
         return true;
      } else if(!(obj instanceof VSeriesDetailInfo)) {
         // instanceof is false for null, so equals(null) returns false here without reaching the
         // field comparisons.
         return false;
      }
      VSeriesDetailInfo that = (VSeriesDetailInfo) obj;
      // Once one pair differs, EqualsBuilder ignores the remaining appends and isEquals returns
      // false. The order of these appends therefore affects only cost, not the result.
      return new EqualsBuilder()
         .append(this.alternateArrayNodeWwn, that.alternateArrayNodeWwn)
         .append(this.alternateArrayPortWwn, that.alternateArrayPortWwn)
         .append(this.alternateArraySwitchPortWwn, that.alternateArraySwitchPortWwn)
         .append(this.alternateControllerPortWwn, that.alternateControllerPortWwn)
         .append(this.alternateLunNumber, that.alternateLunNumber)
         .append(this.alternateSwitchName, that.alternateSwitchName)
         .append(this.alternateSwitchPort, that.alternateSwitchPort)
         .append(this.alternateVseriesPortWwn, that.alternateVseriesPortWwn)
         .append(this.primaryArrayNodeWwn, that.primaryArrayNodeWwn)
         .append(this.primaryArrayPortWwn, that.primaryArrayPortWwn)
         .append(this.primaryArraySwitchPortWwn, that.primaryArraySwitchPortWwn)
         .append(this.primaryControllerPortWwn, that.primaryControllerPortWwn)
         .append(this.primaryLunNumber, that.primaryLunNumber)
         .append(this.primarySwitchName, that.primarySwitchName)
         .append(this.primarySwitchPort, that.primarySwitchPort)
         .append(this.primaryVseriesPortWwn, that.primaryVseriesPortWwn)
         .append(this.productId, that.productId)
         .isEquals();
   }
   
   @Override
   public int hashCode() {
      // Appends the same seventeen fields in the same order as equals, so instances equal there
      // produce equal hashes. Each step computes total*37 plus the field's hash from a start of
      // 17, with a null field contributing 0. Reordering the appends changes hash values but not
      // equality.
      return new HashCodeBuilder()
         .append(this.alternateArrayNodeWwn)
         .append(this.alternateArrayPortWwn)
         .append(this.alternateArraySwitchPortWwn)
         .append(this.alternateControllerPortWwn)
         .append(this.alternateLunNumber)
         .append(this.alternateSwitchName)
         .append(this.alternateSwitchPort)
         .append(this.alternateVseriesPortWwn)
         .append(this.primaryArrayNodeWwn)
         .append(this.primaryArrayPortWwn)
         .append(this.primaryArraySwitchPortWwn)
         .append(this.primaryControllerPortWwn)
         .append(this.primaryLunNumber)
         .append(this.primarySwitchName)
         .append(this.primarySwitchPort)
         .append(this.primaryVseriesPortWwn)
         .append(this.productId)
         .toHashCode();
   }
}
