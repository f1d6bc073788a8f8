/*
 * Describes one environment channel: its name, two Boolean status flags, an optional node name, a
 * shelves-present count, a list of ShelfEnvironChannelAddressMap entries and a list of
 * ShelfEnvironShelfInfo entries. Properties are set through setters or chaining with-methods that
 * return this. They are read through getters, or is-methods for the two Boolean flags. All fields
 * start null and none are validated. equals and hashCode cover all seven fields in the same order,
 * so list contents count toward equality.
 */
package com.soltevo.ontap.api.ses;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value="shelf-environ-channel-info")
public class ShelfEnvironChannelInfo implements Serializable {
  @Element(value="channel-name")
  @Type(value="string")
  public void setChannelName(String value) { 
    this.channelName = value;
  }
  public String getChannelName() {
	return this.channelName;
  }
  public ShelfEnvironChannelInfo withChannelName(String value) {
	this.channelName = value;
    return this;
  }

  @Element(value="is-channel-monitor-enabled")
  @Type(value="boolean")
  public void setChannelMonitorEnabled(Boolean value) { 
    this.channelMonitorEnabled = value;
  }
  /**
   * Returns the boxed Boolean, which is null until set. Unboxing it straight into a boolean, as in
   * if (info.isChannelMonitorEnabled()), then throws NullPointerException.
   */
  public Boolean isChannelMonitorEnabled() {
	return this.channelMonitorEnabled;
  }
  public ShelfEnvironChannelInfo withChannelMonitorEnabled(Boolean value) {
	this.channelMonitorEnabled = value;
    return this;
  }

  @Element(value="is-shelf-channel-failure")
  @Type(value="boolean")
  public void setShelfChannelFailure(Boolean value) { 
    this.shelfChannelFailure = value;
  }
  /**
   * Can also return null, so Boolean.TRUE.equals on the result is the test that tolerates an unset
   * flag.
   */
  public Boolean isShelfChannelFailure() {
	return this.shelfChannelFailure;
  }
  public ShelfEnvironChannelInfo withShelfChannelFailure(Boolean value) {
	this.shelfChannelFailure = value;
    return this;
  }

  @Element(value="node-name")
  @Type(value="string")
  @Optional
  @Family(value="ontap-cluster")
  public void setNodeName(String value) { 
    this.nodeName = value;
  }
  public String getNodeName() {
	return this.nodeName;
  }
  public ShelfEnvironChannelInfo withNodeName(String value) {
	this.nodeName = value;
    return this;
  }

  @Element(value="shelf-environ-channel-address")
  @Type(value="shelf-environ-channel-address-map[]")
  @Optional
  public void setShelfEnvironChannelAddress(List<ShelfEnvironChannelAddressMap> value) { 
    this.shelfEnvironChannelAddress = value;
  }
  public List<ShelfEnvironChannelAddressMap> getShelfEnvironChannelAddress() {
	return this.shelfEnvironChannelAddress;
  }
  /**
   * Stores the caller's list by reference, whereas the varargs overload below copies it.
   */
  public ShelfEnvironChannelInfo withShelfEnvironChannelAddress(List<ShelfEnvironChannelAddressMap> value) {
	this.shelfEnvironChannelAddress = value;
    return this;
  }
  /**
   * Wraps the arguments in a fresh ArrayList. For example, two maps passed here give a resizable
   * list of size 2 that is independent of the array, and no arguments give an empty list.
   */
  public ShelfEnvironChannelInfo withShelfEnvironChannelAddress(ShelfEnvironChannelAddressMap... value) {
    this.shelfEnvironChannelAddress = new ArrayList<ShelfEnvironChannelAddressMap>(Arrays.asList(value));
    return this;
  }

  @Element(value="shelf-environ-shelf-list")
  @Type(value="shelf-environ-shelf-info[]")
  public void setShelfEnvironShelfList(List<ShelfEnvironShelfInfo> value) { 
    this.shelfEnvironShelfList = value;
  }
  public List<ShelfEnvironShelfInfo> getShelfEnvironShelfList() {
	return this.shelfEnvironShelfList;
  }
  public ShelfEnvironChannelInfo withShelfEnvironShelfList(List<ShelfEnvironShelfInfo> value) {
	this.shelfEnvironShelfList = value;
    return this;
  }
  /**
   * Copies the same way as the address overload; an explicit null array makes Arrays.asList throw
   * NullPointerException instead of storing null.
   */
  public ShelfEnvironChannelInfo withShelfEnvironShelfList(ShelfEnvironShelfInfo... value) {
    this.shelfEnvironShelfList = new ArrayList<ShelfEnvironShelfInfo>(Arrays.asList(value));
    return this;
  }

  /**
   * Nothing ties this count to the size of the shelf list: setting 3 while the list holds two
   * entries is accepted, and the 0 to 99 range is only an annotation attribute.
   */
  @Element(value="shelves-present")
  @Type(value="integer")
  @Range(min="0", max="99")
  public void setShelvesPresent(Integer value) { 
    this.shelvesPresent = value;
  }
  public Integer getShelvesPresent() {
	return this.shelvesPresent;
  }
  public ShelfEnvironChannelInfo withShelvesPresent(Integer value) {
	this.shelvesPresent = value;
    return this;
  }

  /**
   * Boolean flags compare by value, with null equal only to null, so a null flag on one channel
   * and FALSE on the other make the two unequal.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof ShelfEnvironChannelInfo)) return false;
    ShelfEnvironChannelInfo that = (ShelfEnvironChannelInfo)obj;
    return new EqualsBuilder()
    .append(this.channelName, that.channelName)
    .append(this.channelMonitorEnabled, that.channelMonitorEnabled)
    .append(this.shelfChannelFailure, that.shelfChannelFailure)
    .append(this.nodeName, that.nodeName)
    .append(this.shelfEnvironChannelAddress, that.shelfEnvironChannelAddress)
    .append(this.shelfEnvironShelfList, that.shelfEnvironShelfList)
    .append(this.shelvesPresent, that.shelvesPresent)
    .isEquals();
  }

  /**
   * Lists hash through List.hashCode, so reordering the address list or the shelf list changes the
   * hash, just as it breaks equality.
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
    .append(this.channelName)
    .append(this.channelMonitorEnabled)
    .append(this.shelfChannelFailure)
    .append(this.nodeName)
    .append(this.shelfEnvironChannelAddress)
    .append(this.shelfEnvironShelfList)
    .append(this.shelvesPresent)
    .toHashCode();
  }
  private static final long serialVersionUID = 1L;

  private String channelName;
  private Boolean channelMonitorEnabled;
  private Boolean shelfChannelFailure;
  private String nodeName;
  private List<ShelfEnvironChannelAddressMap> shelfEnvironChannelAddress;
  private List<ShelfEnvironShelfInfo> shelfEnvironShelfList;
  private Integer shelvesPresent;
}
