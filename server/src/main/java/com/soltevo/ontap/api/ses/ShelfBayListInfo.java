/*
 * Describes one shelf as seen on a channel: naming and state strings, a shelf ID, an optional node
 * name, and a list of per-bay ShelfBayPortInfo records. Each property has a setter, a with-method
 * returning this for chaining, and a getter. None of them check values, and unset fields stay
 * null. equals and hashCode cover all nine fields, including the port list, which compares element
 * by element in order through ShelfBayPortInfo.equals.
 */
package com.soltevo.ontap.api.ses;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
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

@Typedef(value="shelf-bay-list-info")
public class ShelfBayListInfo implements Serializable {
  @Element(value="channel-name")
  @Type(value="string")
  public void setChannelName(String value) { 
    this.channelName = value;
  }
  public String getChannelName() {
	return this.channelName;
  }
  public ShelfBayListInfo withChannelName(String value) {
	this.channelName = value;
    return this;
  }

  @Element(value="module")
  @Type(value="string")
  @Internable
  public void setModule(String value) { 
    this.module = value;
  }
  public String getModule() {
	return this.module;
  }
  public ShelfBayListInfo withModule(String value) {
	this.module = value;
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
  public ShelfBayListInfo withNodeName(String value) {
	this.nodeName = value;
    return this;
  }

  @Element(value="port-list")
  @Type(value="shelf-bay-port-info[]")
  @Optional
  public void setPortList(List<ShelfBayPortInfo> value) { 
    this.portList = value;
  }
  public List<ShelfBayPortInfo> getPortList() {
	return this.portList;
  }
  public ShelfBayListInfo withPortList(List<ShelfBayPortInfo> value) {
	this.portList = value;
    return this;
  }
  /**
   * Copies the arguments into a new ArrayList, so the stored list can grow or shrink and does not
   * track the caller's array. Calling with no arguments yields an empty list, not null, while an
   * explicit null array makes Arrays.asList throw NullPointerException.
   */
  public ShelfBayListInfo withPortList(ShelfBayPortInfo... value) {
    this.portList = new ArrayList<ShelfBayPortInfo>(Arrays.asList(value));
    return this;
  }

  /**
   * The range attribute here is 0 to 99, narrower than the 0 to 255 on the shelf-id of
   * ShelfEnvironChannelAddressMap; the setter stores any Integer as given.
   */
  @Element(value="shelf-id")
  @Type(value="integer")
  @Range(min="0", max="99")
  public void setShelfId(Integer value) { 
    this.shelfId = value;
  }
  public Integer getShelfId() {
	return this.shelfId;
  }
  public ShelfBayListInfo withShelfId(Integer value) {
	this.shelfId = value;
    return this;
  }

  @Element(value="shelf-name")
  @Type(value="string")
  public void setShelfName(String value) { 
    this.shelfName = value;
  }
  public String getShelfName() {
	return this.shelfName;
  }
  public ShelfBayListInfo withShelfName(String value) {
	this.shelfName = value;
    return this;
  }

  @Element(value="shelf-state")
  @Type(value="string")
  @Internable
  public void setShelfState(String value) { 
    this.shelfState = value;
  }
  public String getShelfState() {
	return this.shelfState;
  }
  public ShelfBayListInfo withShelfState(String value) {
	this.shelfState = value;
    return this;
  }

  @Element(value="shelf-type")
  @Type(value="string")
  @Internable
  public void setShelfType(String value) { 
    this.shelfType = value;
  }
  public String getShelfType() {
	return this.shelfType;
  }
  public ShelfBayListInfo withShelfType(String value) {
	this.shelfType = value;
    return this;
  }

  @Element(value="shelf-uid")
  @Type(value="string")
  public void setShelfUid(String value) { 
    this.shelfUid = value;
  }
  public String getShelfUid() {
	return this.shelfUid;
  }
  public ShelfBayListInfo withShelfUid(String value) {
	this.shelfUid = value;
    return this;
  }

  /**
   * Two shelves match only if their port lists match too. The same records in a different order
   * are unequal, and a null list differs from an empty one.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof ShelfBayListInfo)) return false;
    ShelfBayListInfo that = (ShelfBayListInfo)obj;
    return new EqualsBuilder()
    .append(this.channelName, that.channelName)
    .append(this.module, that.module)
    .append(this.nodeName, that.nodeName)
    .append(this.portList, that.portList)
    .append(this.shelfId, that.shelfId)
    .append(this.shelfName, that.shelfName)
    .append(this.shelfState, that.shelfState)
    .append(this.shelfType, that.shelfType)
    .append(this.shelfUid, that.shelfUid)
    .isEquals();
  }

  /**
   * Uses the same fields as equals, so equal shelves hash alike. The port list contributes its
   * List.hashCode, which is built from each port record's hashCode in order.
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
    .append(this.channelName)
    .append(this.module)
    .append(this.nodeName)
    .append(this.portList)
    .append(this.shelfId)
    .append(this.shelfName)
    .append(this.shelfState)
    .append(this.shelfType)
    .append(this.shelfUid)
    .toHashCode();
  }
  private static final long serialVersionUID = 1L;

  private String channelName;
  private String module;
  private String nodeName;
  private List<ShelfBayPortInfo> portList;
  private Integer shelfId;
  private String shelfName;
  private String shelfState;
  private String shelfType;
  private String shelfUid;
}
