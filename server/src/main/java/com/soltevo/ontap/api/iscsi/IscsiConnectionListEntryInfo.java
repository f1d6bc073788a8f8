/*
 * Holds one iSCSI connection record as a mutable bean of twelve nullable wrapper fields. Each
 * field is written by an annotated setter or a fluent with-method and read by a getter. The setter
 * annotations name the wire element and the declared type, and the five numeric fields also
 * declare bounds of 0 to 65535. The setters themselves store whatever they are given. Equality and
 * hashing both walk all twelve fields in the same order through the Commons Lang builders, so two
 * entries match only when every field matches, with null matching null.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(
  value = "iscsi-connection-list-entry-info")
public class IscsiConnectionListEntryInfo implements Serializable {

  /**
   * Pins the serialization version so a stream written by this class is read back without relying
   * on a computed default; an incompatible field change would need a different value here.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Every field is a wrapper and starts as null, so an entry that was never filled reports null
   * rather than 0 or false, and equals treats an unset field as different from a zero or false
   * one.
   */
  private Integer connectionId;
  private String connectionState;
  private Boolean hasSession;
  private String interfaceName;
  private String localIpAddress;
  private Integer localIpPort;
  private String remoteIpAddress;
  private Integer remoteIpPort;
  private Integer sessionId;
  private String tpgroupName;
  private Integer tpgroupTag;
  private String vserver;

  /**
   * The declared bounds 0 to 65535 fit easily in Integer, whose maximum is 2147483647; the setter
   * stores the value unchecked, so 70000 or -1 would be kept as given.
   */
  @Element("connection-id")
  @Type("integer")
  @Range(
      min = "0",
      max = "65535")
  public void setConnectionId(final Integer connectionId) {
    this.connectionId = connectionId;
  }

  public Integer getConnectionId() {
    return this.connectionId;
  }

  /**
   * Mutates this instance and returns it rather than a copy, so new
   * IscsiConnectionListEntryInfo().withConnectionId(3).withSessionId(7) fills one object; the
   * element, type and range annotations sit only on the plain setters.
   */
  public IscsiConnectionListEntryInfo withConnectionId(final Integer connectionId) {
    this.connectionId = connectionId;
    return this;
  }

  @Element("connection-state")
  @Type("string")
  @Internable()
  public void setConnectionState(final String connectionState) {
    this.connectionState = connectionState;
  }

  public String getConnectionState() {
    return this.connectionState;
  }

  public IscsiConnectionListEntryInfo withConnectionState(final String connectionState) {
    this.connectionState = connectionState;
    return this;
  }

  @Element("has-session")
  @Type("boolean")
  public void setHasSession(final Boolean hasSession) {
    this.hasSession = hasSession;
  }

  /**
   * Uses the is-prefix for a Boolean but may return null, so unboxing the result into a primitive
   * boolean throws a NullPointerException when has-session was never set.
   */
  public Boolean isHasSession() {
    return this.hasSession;
  }

  public IscsiConnectionListEntryInfo withHasSession(final Boolean hasSession) {
    this.hasSession = hasSession;
    return this;
  }

  @Element("interface-name")
  @Type("string")
  public void setInterfaceName(final String interfaceName) {
    this.interfaceName = interfaceName;
  }

  public String getInterfaceName() {
    return this.interfaceName;
  }

  public IscsiConnectionListEntryInfo withInterfaceName(final String interfaceName) {
    this.interfaceName = interfaceName;
    return this;
  }

  @Element("local-ip-address")
  @Type("string")
  public void setLocalIpAddress(final String localIpAddress) {
    this.localIpAddress = localIpAddress;
  }

  public String getLocalIpAddress() {
    return this.localIpAddress;
  }

  public IscsiConnectionListEntryInfo withLocalIpAddress(final String localIpAddress) {
    this.localIpAddress = localIpAddress;
    return this;
  }

  @Element("local-ip-port")
  @Type("integer")
  @Range(
      min = "0",
      max = "65535")
  public void setLocalIpPort(final Integer localIpPort) {
    this.localIpPort = localIpPort;
  }

  public Integer getLocalIpPort() {
    return this.localIpPort;
  }

  public IscsiConnectionListEntryInfo withLocalIpPort(final Integer localIpPort) {
    this.localIpPort = localIpPort;
    return this;
  }

  @Element("remote-ip-address")
  @Type("string")
  public void setRemoteIpAddress(final String remoteIpAddress) {
    this.remoteIpAddress = remoteIpAddress;
  }

  public String getRemoteIpAddress() {
    return this.remoteIpAddress;
  }

  public IscsiConnectionListEntryInfo withRemoteIpAddress(final String remoteIpAddress) {
    this.remoteIpAddress = remoteIpAddress;
    return this;
  }

  @Element("remote-ip-port")
  @Type("integer")
  @Range(
      min = "0",
      max = "65535")
  public void setRemoteIpPort(final Integer remoteIpPort) {
    this.remoteIpPort = remoteIpPort;
  }

  public Integer getRemoteIpPort() {
    return this.remoteIpPort;
  }

  public IscsiConnectionListEntryInfo withRemoteIpPort(final Integer remoteIpPort) {
    this.remoteIpPort = remoteIpPort;
    return this;
  }

  @Element("session-id")
  @Type("integer")
  @Range(
      min = "0",
      max = "65535")
  public void setSessionId(final Integer sessionId) {
    this.sessionId = sessionId;
  }

  public Integer getSessionId() {
    return this.sessionId;
  }

  public IscsiConnectionListEntryInfo withSessionId(final Integer sessionId) {
    this.sessionId = sessionId;
    return this;
  }

  /**
   * This setter and setVserver are the only ones here that carry a family list, naming two
   * families; the string is still stored unchanged.
   */
  @Element("tpgroup-name")
  @Type("string")
  @Family(
      { "ontap-cluster", "ontap-vserver" })
  public void setTpgroupName(final String tpgroupName) {
    this.tpgroupName = tpgroupName;
  }

  public String getTpgroupName() {
    return this.tpgroupName;
  }

  public IscsiConnectionListEntryInfo withTpgroupName(final String tpgroupName) {
    this.tpgroupName = tpgroupName;
    return this;
  }

  @Element("tpgroup-tag")
  @Type("integer")
  @Range(
      min = "0",
      max = "65535")
  public void setTpgroupTag(final Integer tpgroupTag) {
    this.tpgroupTag = tpgroupTag;
  }

  public Integer getTpgroupTag() {
    return this.tpgroupTag;
  }

  public IscsiConnectionListEntryInfo withTpgroupTag(final Integer tpgroupTag) {
    this.tpgroupTag = tpgroupTag;
    return this;
  }

  @Element("vserver")
  @Type("string")
  @Family(
      { "ontap-cluster", "ontap-vserver" })
  public void setVserver(final String vserver) {
    this.vserver = vserver;
  }

  public String getVserver() {
    return this.vserver;
  }

  public IscsiConnectionListEntryInfo withVserver(final String vserver) {
    this.vserver = vserver;
    return this;
  }

  @Override
  public boolean equals(final Object obj) {
    // Identity is checked first as a shortcut; the instanceof test then rejects null and unrelated
    // types but also accepts subclasses.
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof IscsiConnectionListEntryInfo)) {
      return false;
    }
    IscsiConnectionListEntryInfo that = (IscsiConnectionListEntryInfo) obj;
    // Each pair is compared null-safely with equals, so Integer 5 matches Integer 5, two nulls
    // match, but a null port does not match a port of 0.
    return new EqualsBuilder()
      .append(this.connectionId, that.connectionId)
      .append(this.connectionState, that.connectionState)
      .append(this.hasSession, that.hasSession)
      .append(this.interfaceName, that.interfaceName)
      .append(this.localIpAddress, that.localIpAddress)
      .append(this.localIpPort, that.localIpPort)
      .append(this.remoteIpAddress, that.remoteIpAddress)
      .append(this.remoteIpPort, that.remoteIpPort)
      .append(this.sessionId, that.sessionId)
      .append(this.tpgroupName, that.tpgroupName)
      .append(this.tpgroupTag, that.tpgroupTag)
      .append(this.vserver, that.vserver)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Appends the same twelve fields in the same order as equals, so equal entries always hash
    // alike; the builder starts at 17 and multiplies by 37 per field, adding nothing for a null
    // field.
    return new HashCodeBuilder()
      .append(this.connectionId)
      .append(this.connectionState)
      .append(this.hasSession)
      .append(this.interfaceName)
      .append(this.localIpAddress)
      .append(this.localIpPort)
      .append(this.remoteIpAddress)
      .append(this.remoteIpPort)
      .append(this.sessionId)
      .append(this.tpgroupName)
      .append(this.tpgroupTag)
      .append(this.vserver)
      .toHashCode();
  }
}
