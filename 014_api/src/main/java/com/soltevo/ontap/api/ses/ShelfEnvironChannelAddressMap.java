/*
 * Pairs an address-map string with a shelf ID for one environment channel, using setters, chaining
 * with-methods and getters that read and write the two fields directly. The shelf-id annotation
 * gives a range of 0 to 255, but no code here checks it. Both fields stay null until set.
 */
package com.soltevo.ontap.api.ses;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value="shelf-environ-channel-address-map")
public class ShelfEnvironChannelAddressMap implements Serializable {
  @Element(value="address-map")
  @Type(value="string")
  public void setAddressMap(String value) { 
    this.addressMap = value;
  }
  public String getAddressMap() {
	return this.addressMap;
  }
  public ShelfEnvironChannelAddressMap withAddressMap(String value) {
	this.addressMap = value;
    return this;
  }

  @Element(value="shelf-id")
  @Type(value="integer")
  @Range(min="0", max="255")
  public void setShelfId(Integer value) { 
    this.shelfId = value;
  }
  public Integer getShelfId() {
	return this.shelfId;
  }
  public ShelfEnvironChannelAddressMap withShelfId(Integer value) {
	this.shelfId = value;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof ShelfEnvironChannelAddressMap)) return false;
    ShelfEnvironChannelAddressMap that = (ShelfEnvironChannelAddressMap)obj;
    return new EqualsBuilder()
    .append(this.addressMap, that.addressMap)
    .append(this.shelfId, that.shelfId)
    .isEquals();
  }

  @Override
  public int hashCode() {
    // Appending two nulls to HashCodeBuilder's start value 17 multiplies by 37 twice, so every
    // empty map hashes to 23273. This matches equals, which also treats any two empty maps as
    // equal.
    return new HashCodeBuilder()
    .append(this.addressMap)
    .append(this.shelfId)
    .toHashCode();
  }
  private static final long serialVersionUID = 1L;

  private String addressMap;
  private Integer shelfId;
}
