/*
 * Describes one zone entry: the zone name, its VSAN ID and one member given by port ID, port name,
 * switch name and WWN. All fields are nullable and mutable. Each instance holds a single set of
 * member fields alongside the zone name. Fields are written through annotated setters or chaining
 * with-methods, and no value is validated on write. Equality and hashing cover all six fields in
 * the same order.
 */
package com.soltevo.ontap.api.storageswitch;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Zone attributes
 */
@Typedef("storage-switch-zone-info")
public class StorageSwitchZoneInfo implements Serializable
{
  private static final long serialVersionUID = 1L;

  /**
   * The member port ID is kept as a string, so IDs are compared as text rather than as numbers.
   */
  private String memberPortId;
  private String memberPortName;
  private String memberPortSwitchName;
  /**
   * The member WWN is plain text with no format check; any string or null is stored.
   */
  private String memberWwn;
  private String name;
  /**
   * An Integer rather than a Long, since the declared range of 1 to 4094 fits easily in an int.
   * Unlike the counters in the sibling classes, 0 lies below the declared minimum.
   */
  private Integer vsanId;

  /**
   * ID of the member port.
   *
   * @param memberPortId
   */
  @Element("member-port-id")
  @Type("string")
  @Optional
  public void setMemberPortId(
    final String memberPortId)
  {
    this.memberPortId = memberPortId;
  }

  /**
   * @see #setMemberPortId(String)
   */
  public String getMemberPortId()
  {
    return this.memberPortId;
  }

  /**
   * @see #setMemberPortId(String)
   */
  public StorageSwitchZoneInfo withMemberPortId(
    final String memberPortId)
  {
    this.memberPortId = memberPortId;
    return this;
  }

  /**
   * Name of the member port.
   *
   * @param memberPortName
   */
  @Element("member-port-name")
  @Type("string")
  @Optional
  public void setMemberPortName(
    final String memberPortName)
  {
    this.memberPortName = memberPortName;
  }

  /**
   * @see #setMemberPortName(String)
   */
  public String getMemberPortName()
  {
    return this.memberPortName;
  }

  /**
   * @see #setMemberPortName(String)
   */
  public StorageSwitchZoneInfo withMemberPortName(
    final String memberPortName)
  {
    this.memberPortName = memberPortName;
    return this;
  }

  /**
   * Name of the switch the member port belongs to.
   *
   * @param memberPortSwitchName
   */
  @Element("member-port-switch-name")
  @Type("string")
  @Optional
  public void setMemberPortSwitchName(
    final String memberPortSwitchName)
  {
    this.memberPortSwitchName = memberPortSwitchName;
  }

  /**
   * @see #setMemberPortSwitchName(String)
   */
  public String getMemberPortSwitchName()
  {
    return this.memberPortSwitchName;
  }

  /**
   * @see #setMemberPortSwitchName(String)
   */
  public StorageSwitchZoneInfo withMemberPortSwitchName(
    final String memberPortSwitchName)
  {
    this.memberPortSwitchName = memberPortSwitchName;
    return this;
  }

  /**
   * World wide name (WWN) of the member.
   *
   * @param memberWwn
   */
  @Element("member-wwn")
  @Type("string")
  @Optional
  public void setMemberWwn(
    final String memberWwn)
  {
    this.memberWwn = memberWwn;
  }

  /**
   * @see #setMemberWwn(String)
   */
  public String getMemberWwn()
  {
    return this.memberWwn;
  }

  /**
   * @see #setMemberWwn(String)
   */
  public StorageSwitchZoneInfo withMemberWwn(
    final String memberWwn)
  {
    this.memberWwn = memberWwn;
    return this;
  }

  /**
   * Name of the zone.
   *
   * @param name
   */
  @Element("name")
  @Type("string")
  @Optional
  public void setName(
    final String name)
  {
    this.name = name;
  }

  /**
   * @see #setName(String)
   */
  public String getName()
  {
    return this.name;
  }

  /**
   * @see #setName(String)
   */
  public StorageSwitchZoneInfo withName(
    final String name)
  {
    this.name = name;
    return this;
  }

  /**
   * VSAN ID.
   *
   * @param vsanId
   */
  @Element("vsan-id")
  @Type("integer")
  @Optional
  @Range(min="1", max="4094")
  public void setVsanId(
    final Integer vsanId)
  {
    // The range is not enforced here: 0 or 4095 is stored unchanged, and so is null.
    this.vsanId = vsanId;
  }

  /**
   * @see #setVsanId(Integer)
   */
  public Integer getVsanId()
  {
    return this.vsanId;
  }

  /**
   * @see #setVsanId(Integer)
   */
  public StorageSwitchZoneInfo withVsanId(
    final Integer vsanId)
  {
    // Returns this, so a member entry can be built in one chain, such as new
    // StorageSwitchZoneInfo().withName(z).withVsanId(1).withMemberWwn(w).
    this.vsanId = vsanId;
    return this;
  }

  /**
   * The member fields are compared as well as the zone name, so two entries for the same zone and
   * VSAN that name different members are unequal.
   */
  @Override
  public boolean equals(final Object obj)
  {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof StorageSwitchZoneInfo)) {
      return false;
    }
    StorageSwitchZoneInfo that = (StorageSwitchZoneInfo) obj;
    return new EqualsBuilder()
      .append(this.memberPortId, that.memberPortId)
      .append(this.memberPortName, that.memberPortName)
      .append(this.memberPortSwitchName, that.memberPortSwitchName)
      .append(this.memberWwn, that.memberWwn)
      .append(this.name, that.name)
      .append(this.vsanId, that.vsanId)
      .isEquals();
  }

  /**
   * Appends the same six fields in the same order as equals, so equal entries hash alike. Changing
   * a member field while the entry sits in a hash set leaves it under the old hash.
   */
  @Override
  public int hashCode()
  {
    return new HashCodeBuilder()
      .append(this.memberPortId)
      .append(this.memberPortName)
      .append(this.memberPortSwitchName)
      .append(this.memberWwn)
      .append(this.name)
      .append(this.vsanId)
      .toHashCode();
  }
}
