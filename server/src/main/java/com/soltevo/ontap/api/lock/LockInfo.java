/*
 * Holds one lock record as a mutable bean of 28 optional fields. Each field has an annotated
 * setter, a getter, and a with-method that sets the field and returns this so calls can be
 * chained. Nothing here checks values against the declared types or ranges; every setter and
 * with-method stores its argument as given, including null. Equality and hash code are built from
 * all 28 fields in the same order, so an instance behaves as a hash key only while its fields stay
 * unchanged.
 */
package com.soltevo.ontap.api.lock;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/**
 * The typedef name lock-info matches the lock-info[] type declared for attributes-list in
 * LockGetIterResponse, whose list elements are of this class.
 */
@Typedef("lock-info")
public class LockInfo implements Serializable
{
  /**
   * Kept constant; changing it makes streams written with the old value fail to deserialize with
   * InvalidClassException.
   */
  private static final long serialVersionUID = 1L;
  /**
   * Held as BigInteger because the declared range reaches 2^64-1 = 18446744073709551615, past
   * Long.MAX_VALUE of 9223372036854775807; a negative or larger value is still stored here without
   * complaint.
   */
  private BigInteger bytelockLength;
  /**
   * Shares bytelockLength's BigInteger type and its declared 0 to 2^64-1 range.
   */
  private BigInteger bytelockOffset;
  /**
   * String fields hold the text exactly as set, including null and empty strings; none is trimmed,
   * normalized or checked in this class.
   */
  private String clientAddress;
  private String clientAddressType;
  private String clientId;
  private String delegationType;
  /**
   * The six Boolean flags use the wrapper type, so each is null until set, and null counts as
   * distinct from false in equals and hashCode.
   */
  private Boolean bytelockExclusive;
  private Boolean bytelockMandatory;
  private Boolean bytelockSoft;
  private Boolean bytelockSuper;
  private Boolean constituent;
  private Boolean sharelockSoft;
  private String lif;
  private String lockState;
  private String lockType;
  /**
   * Declared as a uuid element yet kept as a plain String; no format check happens in this class.
   */
  private String lockid;
  private String node;
  private String oplockCacheLevel;
  private String ownerId;
  private String path;
  private String protocol;
  private String sharelockMode;
  private String smbConnectState;
  /**
   * A Joda DateTime, although the annotation on its setter declares an integer from 0 to 2^32-1;
   * the setter stores the DateTime as given and converts nothing.
   */
  private DateTime smbExpirationTime;
  private String smbOpenGroupId;
  private String smbOpenType;
  private String volume;
  private String vserver;

  /**
   * The annotations name the element and declare its type, optionality and range, while the setter
   * itself only assigns the field, so a value outside the range is kept.
   */
  @Element("bytelock-length")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^64-1")
  public void setBytelockLength(BigInteger bytelockLength)
  {
    this.bytelockLength = bytelockLength;
  }

  public BigInteger getBytelockLength()
  {
    return bytelockLength;
  }

  /**
   * Sets the field and returns this so calls chain, as in new
   * LockInfo().withBytelockLength(BigInteger.ONE).withBytelockOffset(BigInteger.ZERO); every
   * with-method in the class follows this pattern.
   */
  public LockInfo withBytelockLength(BigInteger bytelockLength)
  {
    this.bytelockLength = bytelockLength;
    return this;
  }

  @Element("bytelock-offset")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^64-1")
  public void setBytelockOffset(BigInteger bytelockOffset)
  {
    this.bytelockOffset = bytelockOffset;
  }

  public BigInteger getBytelockOffset()
  {
    return bytelockOffset;
  }

  public LockInfo withBytelockOffset(BigInteger bytelockOffset)
  {
    this.bytelockOffset = bytelockOffset;
    return this;
  }

  @Element("client-address")
  @Type("string")
  @Optional
  public void setClientAddress(String clientAddress)
  {
    this.clientAddress = clientAddress;
  }

  public String getClientAddress()
  {
    return clientAddress;
  }

  public LockInfo withClientAddress(String clientAddress)
  {
    this.clientAddress = clientAddress;
    return this;
  }

  @Element("client-address-type")
  @Type("string")
  @Optional
  @Internable
  public void setClientAddressType(String clientAddressType)
  {
    this.clientAddressType = clientAddressType;
  }

  public String getClientAddressType()
  {
    return clientAddressType;
  }

  public LockInfo withClientAddressType(String clientAddressType)
  {
    this.clientAddressType = clientAddressType;
    return this;
  }

  @Element("client-id")
  @Type("string")
  @Optional
  public void setClientId(String clientId)
  {
    this.clientId = clientId;
  }

  public String getClientId()
  {
    return clientId;
  }

  public LockInfo withClientId(String clientId)
  {
    this.clientId = clientId;
    return this;
  }

  @Element("delegation-type")
  @Type("string")
  @Optional
  @Internable
  public void setDelegationType(String delegationType)
  {
    this.delegationType = delegationType;
  }

  public String getDelegationType()
  {
    return delegationType;
  }

  public LockInfo withDelegationType(String delegationType)
  {
    this.delegationType = delegationType;
    return this;
  }

  @Element("is-bytelock-exclusive")
  @Type("boolean")
  @Optional
  public void setBytelockExclusive(Boolean bytelockExclusive)
  {
    this.bytelockExclusive = bytelockExclusive;
  }

  /**
   * Returns the wrapper, so a caller writing if (info.isBytelockExclusive()) gets a
   * NullPointerException when the flag was never set and must check for null first.
   */
  public Boolean isBytelockExclusive()
  {
    return bytelockExclusive;
  }

  public LockInfo withBytelockExclusive(Boolean bytelockExclusive)
  {
    this.bytelockExclusive = bytelockExclusive;
    return this;
  }

  @Element("is-bytelock-mandatory")
  @Type("boolean")
  @Optional
  public void setBytelockMandatory(Boolean bytelockMandatory)
  {
    this.bytelockMandatory = bytelockMandatory;
  }

  public Boolean isBytelockMandatory()
  {
    return bytelockMandatory;
  }

  public LockInfo withBytelockMandatory(Boolean bytelockMandatory)
  {
    this.bytelockMandatory = bytelockMandatory;
    return this;
  }

  @Element("is-bytelock-soft")
  @Type("boolean")
  @Optional
  public void setBytelockSoft(Boolean bytelockSoft)
  {
    this.bytelockSoft = bytelockSoft;
  }

  public Boolean isBytelockSoft()
  {
    return bytelockSoft;
  }

  public LockInfo withBytelockSoft(Boolean bytelockSoft)
  {
    this.bytelockSoft = bytelockSoft;
    return this;
  }

  @Element("is-bytelock-super")
  @Type("boolean")
  @Optional
  public void setBytelockSuper(Boolean bytelockSuper)
  {
    this.bytelockSuper = bytelockSuper;
  }

  public Boolean isBytelockSuper()
  {
    return bytelockSuper;
  }

  public LockInfo withBytelockSuper(Boolean bytelockSuper)
  {
    this.bytelockSuper = bytelockSuper;
    return this;
  }

  @Element("is-constituent")
  @Type("boolean")
  @Optional
  public void setConstituent(Boolean constituent)
  {
    this.constituent = constituent;
  }

  public Boolean isConstituent()
  {
    return constituent;
  }

  public LockInfo withConstituent(Boolean constituent)
  {
    this.constituent = constituent;
    return this;
  }

  @Element("is-sharelock-soft")
  @Type("boolean")
  @Optional
  public void setSharelockSoft(Boolean sharelockSoft)
  {
    this.sharelockSoft = sharelockSoft;
  }

  public Boolean isSharelockSoft()
  {
    return sharelockSoft;
  }

  public LockInfo withSharelockSoft(Boolean sharelockSoft)
  {
    this.sharelockSoft = sharelockSoft;
    return this;
  }

  @Element("lif")
  @Type("string")
  @Optional
  public void setLif(String lif)
  {
    this.lif = lif;
  }

  public String getLif()
  {
    return lif;
  }

  public LockInfo withLif(String lif)
  {
    this.lif = lif;
    return this;
  }

  @Element("lock-state")
  @Type("string")
  @Optional
  @Internable
  public void setLockState(String lockState)
  {
    this.lockState = lockState;
  }

  public String getLockState()
  {
    return lockState;
  }

  public LockInfo withLockState(String lockState)
  {
    this.lockState = lockState;
    return this;
  }

  @Element("lock-type")
  @Type("string")
  @Optional
  @Internable
  public void setLockType(String lockType)
  {
    this.lockType = lockType;
  }

  public String getLockType()
  {
    return lockType;
  }

  public LockInfo withLockType(String lockType)
  {
    this.lockType = lockType;
    return this;
  }

  @Element("lockid")
  @Type("uuid")
  @Optional
  public void setLockid(String lockid)
  {
    this.lockid = lockid;
  }

  public String getLockid()
  {
    return lockid;
  }

  /**
   * Accepts any String; a value that is not a UUID is kept and still takes part in equals and
   * hashCode.
   */
  public LockInfo withLockid(String lockid)
  {
    this.lockid = lockid;
    return this;
  }

  @Element("node")
  @Type("string")
  @Optional
  public void setNode(String node)
  {
    this.node = node;
  }

  public String getNode()
  {
    return node;
  }

  public LockInfo withNode(String node)
  {
    this.node = node;
    return this;
  }

  @Element("oplock-cache-level")
  @Type("string")
  @Optional
  @Internable
  public void setOplockCacheLevel(String oplockCacheLevel)
  {
    this.oplockCacheLevel = oplockCacheLevel;
  }

  public String getOplockCacheLevel()
  {
    return oplockCacheLevel;
  }

  public LockInfo withOplockCacheLevel(String oplockCacheLevel)
  {
    this.oplockCacheLevel = oplockCacheLevel;
    return this;
  }

  @Element("owner-id")
  @Type("string")
  @Optional
  public void setOwnerId(String ownerId)
  {
    this.ownerId = ownerId;
  }

  public String getOwnerId()
  {
    return ownerId;
  }

  public LockInfo withOwnerId(String ownerId)
  {
    this.ownerId = ownerId;
    return this;
  }

  @Element("path")
  @Type("string")
  @Optional
  public void setPath(String path)
  {
    this.path = path;
  }

  public String getPath()
  {
    return path;
  }

  public LockInfo withPath(String path)
  {
    this.path = path;
    return this;
  }

  @Element("protocol")
  @Type("string")
  @Optional
  @Internable
  public void setProtocol(String protocol)
  {
    this.protocol = protocol;
  }

  public String getProtocol()
  {
    return protocol;
  }

  public LockInfo withProtocol(String protocol)
  {
    this.protocol = protocol;
    return this;
  }

  @Element("sharelock-mode")
  @Type("string")
  @Optional
  @Internable
  public void setSharelockMode(String sharelockMode)
  {
    this.sharelockMode = sharelockMode;
  }

  public String getSharelockMode()
  {
    return sharelockMode;
  }

  public LockInfo withSharelockMode(String sharelockMode)
  {
    this.sharelockMode = sharelockMode;
    return this;
  }

  @Element("smb-connect-state")
  @Type("string")
  @Optional
  @Internable
  public void setSmbConnectState(String smbConnectState)
  {
    this.smbConnectState = smbConnectState;
  }

  public String getSmbConnectState()
  {
    return smbConnectState;
  }

  public LockInfo withSmbConnectState(String smbConnectState)
  {
    this.smbConnectState = smbConnectState;
    return this;
  }

  @Element("smb-expiration-time")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^32-1")
  public void setSmbExpirationTime(DateTime smbExpirationTime)
  {
    this.smbExpirationTime = smbExpirationTime;
  }

  /**
   * Returns the same DateTime instance that was set; Joda DateTime is immutable, so sharing it
   * cannot change this record.
   */
  public DateTime getSmbExpirationTime()
  {
    return smbExpirationTime;
  }

  public LockInfo withSmbExpirationTime(DateTime smbExpirationTime)
  {
    this.smbExpirationTime = smbExpirationTime;
    return this;
  }

  @Element("smb-open-group-id")
  @Type("string")
  @Optional
  public void setSmbOpenGroupId(String smbOpenGroupId)
  {
    this.smbOpenGroupId = smbOpenGroupId;
  }

  public String getSmbOpenGroupId()
  {
    return smbOpenGroupId;
  }

  public LockInfo withSmbOpenGroupId(String smbOpenGroupId)
  {
    this.smbOpenGroupId = smbOpenGroupId;
    return this;
  }

  @Element("smb-open-type")
  @Type("string")
  @Optional
  @Internable
  public void setSmbOpenType(String smbOpenType)
  {
    this.smbOpenType = smbOpenType;
  }

  public String getSmbOpenType()
  {
    return smbOpenType;
  }

  public LockInfo withSmbOpenType(String smbOpenType)
  {
    this.smbOpenType = smbOpenType;
    return this;
  }

  @Element("volume")
  @Type("string")
  @Optional
  public void setVolume(String volume)
  {
    this.volume = volume;
  }

  public String getVolume()
  {
    return volume;
  }

  public LockInfo withVolume(String volume)
  {
    this.volume = volume;
    return this;
  }

  @Element("vserver")
  @Type("string")
  @Optional
  public void setVserver(String vserver)
  {
    this.vserver = vserver;
  }

  public String getVserver()
  {
    return vserver;
  }

  /**
   * Like every with-method here, it mutates and returns this same object rather than a copy, so a
   * LockInfo shared between callers changes for all of them.
   */
  public LockInfo withVserver(String vserver)
  {
    this.vserver = vserver;
    return this;
  }

  /**
   * The instanceof test returns false for null and lets a subclass instance compare equal to a
   * LockInfo. Fields compare with each type's equals: BigInteger by value, so 5 equals 5; DateTime
   * by instant and chronology, so the same instant in two time zones is not equal; null equals
   * only null.
   */
  public boolean equals(Object obj)
  {
    if (obj == this)
    {
      return true;
    }
    if (!(obj instanceof LockInfo))
    {
      return false;
    }

    // Cannot throw ClassCastException after the instanceof check above.
    LockInfo that = (LockInfo)obj;

    // All 28 fields take part; a field added here but left out of hashCode, or the reverse, would
    // break the rule that equal objects share a hash code.
    return new EqualsBuilder().
      append(this.bytelockLength, that.bytelockLength).
      append(this.bytelockOffset, that.bytelockOffset).
      append(this.clientAddress, that.clientAddress).
      append(this.clientAddressType, that.clientAddressType).
      append(this.clientId, that.clientId).
      append(this.delegationType, that.delegationType).
      append(this.bytelockExclusive, that.bytelockExclusive).
      append(this.bytelockMandatory, that.bytelockMandatory).
      append(this.bytelockSoft, that.bytelockSoft).
      append(this.bytelockSuper, that.bytelockSuper).
      append(this.constituent, that.constituent).
      append(this.sharelockSoft, that.sharelockSoft).
      append(this.lif, that.lif).
      append(this.lockState, that.lockState).
      append(this.lockType, that.lockType).
      append(this.lockid, that.lockid).
      append(this.node, that.node).
      append(this.oplockCacheLevel, that.oplockCacheLevel).
      append(this.ownerId, that.ownerId).
      append(this.path, that.path).
      append(this.protocol, that.protocol).
      append(this.sharelockMode, that.sharelockMode).
      append(this.smbConnectState, that.smbConnectState).
      append(this.smbExpirationTime, that.smbExpirationTime).
      append(this.smbOpenGroupId, that.smbOpenGroupId).
      append(this.smbOpenType, that.smbOpenType).
      append(this.volume, that.volume).
      append(this.vserver, that.vserver).
      isEquals();
  }

  public int hashCode()
  {
    // Appends the same 28 fields in the same order as equals, so equal LockInfo objects get equal
    // hash codes. Changing a field after the object is placed in a HashSet, or used as a HashMap
    // key, leaves the entry filed under its old hash.
    return new HashCodeBuilder().
      append(this.bytelockLength).
      append(this.bytelockOffset).
      append(this.clientAddress).
      append(this.clientAddressType).
      append(this.clientId).
      append(this.delegationType).
      append(this.bytelockExclusive).
      append(this.bytelockMandatory).
      append(this.bytelockSoft).
      append(this.bytelockSuper).
      append(this.constituent).
      append(this.sharelockSoft).
      append(this.lif).
      append(this.lockState).
      append(this.lockType).
      append(this.lockid).
      append(this.node).
      append(this.oplockCacheLevel).
      append(this.ownerId).
      append(this.path).
      append(this.protocol).
      append(this.sharelockMode).
      append(this.smbConnectState).
      append(this.smbExpirationTime).
      append(this.smbOpenGroupId).
      append(this.smbOpenType).
      append(this.volume).
      append(this.vserver).
      toHashCode();
  }
}
