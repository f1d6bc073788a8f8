/*
 * Holds the attributes of one storage switch port as a mutable bean of nine nullable fields, each
 * written through a setter or a chaining with-method and read through a getter. The setters carry
 * the element names, declared types, optional markers and, for the two numeric fields, a range of
 * 0 to 2^32-1. The getters and with-methods carry no annotations. Nothing is validated on write,
 * so any value, null included, is stored exactly as passed. Equality and hashing both cover all
 * nine fields in the same order, so two instances filled with the same values behave as the same
 * key in a hash map.
 */
package com.soltevo.ontap.api.storageswitch;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Storage Switch Port attributes
 */
@Typedef("storage-switch-port-info")
public class StorageSwitchPortInfo implements Serializable
{
  /**
   * A fixed serialVersionUID makes Java serialization compare this constant instead of a value
   * computed from the class members, so adding or removing a field does not by itself make older
   * serialized forms fail the version check.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The status and mode strings are stored as raw text; whatever type name their setters declare,
   * no enumeration restricts the values here.
   */
  private String administrativeStatus;
  /**
   * A Long rather than an Integer so the declared maximum of 2^32-1 = 4294967295 fits, since an
   * Integer stops at 2147483647.
   */
  private Long bbCredit;
  /**
   * The Boolean wrapper lets null stand for "never set", and the getter returns it unchanged, so
   * writing if (info.isSfpPresent()) throws a NullPointerException on an unset instance.
   */
  private Boolean sfpPresent;
  private String mode;
  private String name;
  /**
   * A Long for the same reason as bbCredit: the declared range reaches 4294967295.
   */
  private Long operationalSpeed;
  private String operationalStatus;
  private String peerPortWwn;
  private String wwn;

  /**
   * Administrative status of the port.
   *
   * @param administrativeStatus
   */
  @Element("administrative-status")
  @Type("storage-switch-port-admin-status")
  @Optional
  @Internable
  public void setAdministrativeStatus(
    final String administrativeStatus)
  {
    // Stored without any check, so passing null clears the field.
    this.administrativeStatus = administrativeStatus;
  }

  /**
   * @see #setAdministrativeStatus(String)
   */
  public String getAdministrativeStatus()
  {
    return this.administrativeStatus;
  }

  /**
   * @see #setAdministrativeStatus(String)
   */
  public StorageSwitchPortInfo withAdministrativeStatus(
    final String administrativeStatus)
  {
    // Writes the same field as the setter but returns this, so several fields can be filled in one
    // expression, as in new StorageSwitchPortInfo().withName(n).withMode(m).withWwn(w).
    this.administrativeStatus = administrativeStatus;
    return this;
  }

  /**
   * Buffer to Buffer credit.
   *
   * @param bbCredit
   */
  @Element("bb-credit")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^32-1")
  public void setBbCredit(
    final Long bbCredit)
  {
    // The annotated 0 to 2^32-1 range is not enforced here; a negative Long or one above
    // 4294967295 is kept as is.
    this.bbCredit = bbCredit;
  }

  /**
   * @see #setBbCredit(Long)
   */
  public Long getBbCredit()
  {
    return this.bbCredit;
  }

  /**
   * @see #setBbCredit(Long)
   */
  public StorageSwitchPortInfo withBbCredit(
    final Long bbCredit)
  {
    this.bbCredit = bbCredit;
    return this;
  }

  /**
   * Whether an SFP is present in the port.
   *
   * @param sfpPresent
   */
  @Element("is-sfp-present")
  @Type("boolean")
  @Optional
  public void setSfpPresent(
    final Boolean sfpPresent)
  {
    this.sfpPresent = sfpPresent;
  }

  /**
   * @see #setSfpPresent(Boolean)
   */
  public Boolean isSfpPresent()
  {
    // Returns the wrapper itself, so callers see null rather than false when the value was never
    // set.
    return this.sfpPresent;
  }

  /**
   * @see #setSfpPresent(Boolean)
   */
  public StorageSwitchPortInfo withSfpPresent(
    final Boolean sfpPresent)
  {
    this.sfpPresent = sfpPresent;
    return this;
  }

  /**
   * Mode of the port.
   *
   * @param mode
   */
  @Element("mode")
  @Type("storage-switch-port-mode")
  @Optional
  @Internable
  public void setMode(
    final String mode)
  {
    this.mode = mode;
  }

  /**
   * @see #setMode(String)
   */
  public String getMode()
  {
    return this.mode;
  }

  /**
   * @see #setMode(String)
   */
  public StorageSwitchPortInfo withMode(
    final String mode)
  {
    this.mode = mode;
    return this;
  }

  /**
   * Name of the port.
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
  public StorageSwitchPortInfo withName(
    final String name)
  {
    this.name = name;
    return this;
  }

  /**
   * Operational speed of the port.
   *
   * @param operationalSpeed
   */
  @Element("operational-speed")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^32-1")
  public void setOperationalSpeed(
    final Long operationalSpeed)
  {
    this.operationalSpeed = operationalSpeed;
  }

  /**
   * @see #setOperationalSpeed(Long)
   */
  public Long getOperationalSpeed()
  {
    return this.operationalSpeed;
  }

  /**
   * @see #setOperationalSpeed(Long)
   */
  public StorageSwitchPortInfo withOperationalSpeed(
    final Long operationalSpeed)
  {
    this.operationalSpeed = operationalSpeed;
    return this;
  }

  /**
   * Operational status of the port.
   *
   * @param operationalStatus
   */
  @Element("operational-status")
  @Type("storage-switch-port-oper-status")
  @Optional
  @Internable
  public void setOperationalStatus(
    final String operationalStatus)
  {
    this.operationalStatus = operationalStatus;
  }

  /**
   * @see #setOperationalStatus(String)
   */
  public String getOperationalStatus()
  {
    return this.operationalStatus;
  }

  /**
   * @see #setOperationalStatus(String)
   */
  public StorageSwitchPortInfo withOperationalStatus(
    final String operationalStatus)
  {
    this.operationalStatus = operationalStatus;
    return this;
  }

  /**
   * World wide name (WWN) of the peer port.
   *
   * @param peerPortWwn
   */
  @Element("peer-port-wwn")
  @Type("string")
  @Optional
  public void setPeerPortWwn(
    final String peerPortWwn)
  {
    this.peerPortWwn = peerPortWwn;
  }

  /**
   * @see #setPeerPortWwn(String)
   */
  public String getPeerPortWwn()
  {
    return this.peerPortWwn;
  }

  /**
   * @see #setPeerPortWwn(String)
   */
  public StorageSwitchPortInfo withPeerPortWwn(
    final String peerPortWwn)
  {
    this.peerPortWwn = peerPortWwn;
    return this;
  }

  /**
   * Port world wide name (WWN).
   *
   * @param wwn
   */
  @Element("wwn")
  @Type("string")
  @Optional
  public void setWwn(
    final String wwn)
  {
    this.wwn = wwn;
  }

  /**
   * @see #setWwn(String)
   */
  public String getWwn()
  {
    return this.wwn;
  }

  /**
   * @see #setWwn(String)
   */
  public StorageSwitchPortInfo withWwn(
    final String wwn)
  {
    this.wwn = wwn;
    return this;
  }

  /**
   * Because the test uses instanceof, an instance of a subclass holding the same nine values also
   * compares equal.
   */
  @Override
  public boolean equals(final Object obj)
  {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof StorageSwitchPortInfo)) {
      return false;
    }
    StorageSwitchPortInfo that = (StorageSwitchPortInfo) obj;
    // EqualsBuilder treats two nulls in the same field as equal and a null against a value as
    // unequal; after the first mismatch the remaining appends skip their comparison and the result
    // stays false.
    return new EqualsBuilder()
      .append(this.administrativeStatus, that.administrativeStatus)
      .append(this.bbCredit, that.bbCredit)
      .append(this.sfpPresent, that.sfpPresent)
      .append(this.mode, that.mode)
      .append(this.name, that.name)
      .append(this.operationalSpeed, that.operationalSpeed)
      .append(this.operationalStatus, that.operationalStatus)
      .append(this.peerPortWwn, that.peerPortWwn)
      .append(this.wwn, that.wwn)
      .isEquals();
  }

  /**
   * Uses exactly the fields equals compares, so equal objects get equal hashes. Every field is
   * mutable, so changing one after the object is put into a hash set or map leaves it filed under
   * its old hash, and later lookups miss it.
   */
  @Override
  public int hashCode()
  {
    // HashCodeBuilder starts at 17 and, for each value, multiplies the running total by 37 and
    // adds that value's hash, with 0 for null. The order of appends therefore changes the result.
    return new HashCodeBuilder()
      .append(this.administrativeStatus)
      .append(this.bbCredit)
      .append(this.sfpPresent)
      .append(this.mode)
      .append(this.name)
      .append(this.operationalSpeed)
      .append(this.operationalStatus)
      .append(this.peerPortWwn)
      .append(this.wwn)
      .toHashCode();
  }
}
