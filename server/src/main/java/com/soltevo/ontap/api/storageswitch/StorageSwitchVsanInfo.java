/*
 * Describes one VSAN by its index, in-order-delivery flag, load-balancing type, name and
 * operational state, as a mutable bean whose fields start as null. Each field has an annotated
 * setter, a getter, and a with-method that writes the same field and returns the object for
 * chaining. The index is a Long declared with a range of 0 to 2^32-1, which is not enforced on
 * write. Equality and hashing cover all five fields in the same order.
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
 * Attributes of a VSAN.
 */
@Typedef("storage-switch-vsan-info")
public class StorageSwitchVsanInfo implements Serializable
{
  private static final long serialVersionUID = 1L;

  /**
   * A Long so the declared maximum of 4294967295 fits; an Integer stops at 2147483647.
   */
  private Long index;
  /**
   * The wrapper keeps null distinct from false; the getter returns it unchanged.
   */
  private Boolean iodSet;
  private String loadBalancingType;
  private String name;
  private String operationalStatus;

  /**
   * VSAN index.
   *
   * @param index
   */
  @Element("index")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^32-1")
  public void setIndex(
    final Long index)
  {
    // The annotated range is not enforced, so a negative index is stored as is.
    this.index = index;
  }

  /**
   * @see #setIndex(Long)
   */
  public Long getIndex()
  {
    return this.index;
  }

  /**
   * @see #setIndex(Long)
   */
  public StorageSwitchVsanInfo withIndex(
    final Long index)
  {
    this.index = index;
    return this;
  }

  /**
   * Is the IOD set?
   *
   * @param iodSet
   */
  @Element("is-iod-set")
  @Type("boolean")
  @Optional
  public void setIodSet(
    final Boolean iodSet)
  {
    this.iodSet = iodSet;
  }

  /**
   * @see #setIodSet(Boolean)
   */
  public Boolean isIodSet()
  {
    // Returns null when the flag was never set, so unboxing it directly in a condition throws a
    // NullPointerException.
    return this.iodSet;
  }

  /**
   * @see #setIodSet(Boolean)
   */
  public StorageSwitchVsanInfo withIodSet(
    final Boolean iodSet)
  {
    // Writes the same field as the setter and returns this, so flags and names can be set in one
    // chain.
    this.iodSet = iodSet;
    return this;
  }

  /**
   * VSAN load balancing type.
   *
   * @param loadBalancingType
   */
  @Element("load-balancing-type")
  @Type("storage-switch-vsan-load-balancing-type")
  @Optional
  @Internable
  public void setLoadBalancingType(
    final String loadBalancingType)
  {
    this.loadBalancingType = loadBalancingType;
  }

  /**
   * @see #setLoadBalancingType(String)
   */
  public String getLoadBalancingType()
  {
    return this.loadBalancingType;
  }

  /**
   * @see #setLoadBalancingType(String)
   */
  public StorageSwitchVsanInfo withLoadBalancingType(
    final String loadBalancingType)
  {
    this.loadBalancingType = loadBalancingType;
    return this;
  }

  /**
   * VSAN name.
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
  public StorageSwitchVsanInfo withName(
    final String name)
  {
    this.name = name;
    return this;
  }

  /**
   * VSAN operational state.
   *
   * @param operationalStatus
   */
  @Element("operational-status")
  @Type("storage-switch-vsan-oper-state")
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
  public StorageSwitchVsanInfo withOperationalStatus(
    final String operationalStatus)
  {
    this.operationalStatus = operationalStatus;
    return this;
  }

  /**
   * Because of instanceof, a subclass instance with the same five values compares equal. Two nulls
   * in the same field match, and a null against a value does not.
   */
  @Override
  public boolean equals(final Object obj)
  {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof StorageSwitchVsanInfo)) {
      return false;
    }
    StorageSwitchVsanInfo that = (StorageSwitchVsanInfo) obj;
    return new EqualsBuilder()
      .append(this.index, that.index)
      .append(this.iodSet, that.iodSet)
      .append(this.loadBalancingType, that.loadBalancingType)
      .append(this.name, that.name)
      .append(this.operationalStatus, that.operationalStatus)
      .isEquals();
  }

  /**
   * With all five fields null, the running total goes 17 × 37 five times with 0 added each step,
   * giving 17 × 69343957 = 1178847269. Any set field changes that total.
   */
  @Override
  public int hashCode()
  {
    return new HashCodeBuilder()
      .append(this.index)
      .append(this.iodSet)
      .append(this.loadBalancingType)
      .append(this.name)
      .append(this.operationalStatus)
      .toHashCode();
  }
}
