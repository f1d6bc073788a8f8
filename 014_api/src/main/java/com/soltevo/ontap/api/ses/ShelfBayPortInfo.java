/*
 * Holds one bay-port record: bay number, disk name, disk UID, port designator and port state. Each
 * field can be set with a plain setter or with a chaining with-method that returns the same
 * instance. Every field starts null and nothing here checks values, so annotation attributes such
 * as the bay-no range of 0 to 23 describe the data but are not enforced. equals and hashCode read
 * the same five fields, so records with equal values match and hash alike.
 */
package com.soltevo.ontap.api.ses;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value="shelf-bay-port-info")
public class ShelfBayPortInfo implements Serializable {
  @Element(value="bay-no")
  @Type(value="integer")
  @Optional
  @Range(min="0", max="23")
  public void setBayNo(Integer value) { 
    this.bayNo = value;
  }
  public Integer getBayNo() {
	return this.bayNo;
  }
  /**
   * Assigns like the setter but returns this, so calls chain: new
   * ShelfBayPortInfo().withBayNo(3).withDiskName(n) changes a single object twice.
   */
  public ShelfBayPortInfo withBayNo(Integer value) {
	this.bayNo = value;
    return this;
  }

  @Element(value="disk-name")
  @Type(value="string")
  @Optional
  public void setDiskName(String value) { 
    this.diskName = value;
  }
  public String getDiskName() {
	return this.diskName;
  }
  public ShelfBayPortInfo withDiskName(String value) {
	this.diskName = value;
    return this;
  }

  @Element(value="disk-uid")
  @Type(value="string")
  @Optional
  public void setDiskUid(String value) { 
    this.diskUid = value;
  }
  public String getDiskUid() {
	return this.diskUid;
  }
  public ShelfBayPortInfo withDiskUid(String value) {
	this.diskUid = value;
    return this;
  }

  @Element(value="port-designator")
  @Type(value="string")
  @Internable
  public void setPortDesignator(String value) { 
    this.portDesignator = value;
  }
  public String getPortDesignator() {
	return this.portDesignator;
  }
  public ShelfBayPortInfo withPortDesignator(String value) {
	this.portDesignator = value;
    return this;
  }

  @Element(value="port-state")
  @Type(value="string")
  @Optional
  @Internable
  public void setPortState(String value) { 
    this.portState = value;
  }
  public String getPortState() {
	return this.portState;
  }
  public ShelfBayPortInfo withPortState(String value) {
	this.portState = value;
    return this;
  }

  /**
   * Compares field by field with null-safe equality, so two fresh all-null instances are equal.
   * The instanceof test makes null return false and lets subclass instances match.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof ShelfBayPortInfo)) return false;
    ShelfBayPortInfo that = (ShelfBayPortInfo)obj;
    return new EqualsBuilder()
    .append(this.bayNo, that.bayNo)
    .append(this.diskName, that.diskName)
    .append(this.diskUid, that.diskUid)
    .append(this.portDesignator, that.portDesignator)
    .append(this.portState, that.portState)
    .isEquals();
  }

  /**
   * With HashCodeBuilder's default seeds 17 and 37, each null field multiplies the total by 37, so
   * an all-null record hashes to 17 × 37^5 = 1178847269. Changing a field after adding the record
   * to a hash set moves its hash and hides it from lookups.
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
    .append(this.bayNo)
    .append(this.diskName)
    .append(this.diskUid)
    .append(this.portDesignator)
    .append(this.portState)
    .toHashCode();
  }
  private static final long serialVersionUID = 1L;

  private Integer bayNo;
  private String diskName;
  private String diskUid;
  private String portDesignator;
  private String portState;
}
