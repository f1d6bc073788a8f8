/*
 * Carries one port's traffic counters together with the port name, as a mutable bean whose six
 * fields all start as null. The counters are frame errors, frames received and sent, and octets
 * received and sent. Each field has an annotated setter, a getter, and a with-method that writes
 * the same field and returns the object for chaining. All five counters are Longs declared with a
 * range of 0 to 2^32-1, which is not enforced on write. Equality and hashing cover all six fields
 * in the same order.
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
 * This represents the storage switch port-statistics info.
 */
@Typedef("storage-switch-port-statistics-info")
public class StorageSwitchPortStatisticsInfo implements Serializable
{
  private static final long serialVersionUID = 1L;

  /**
   * A null counter means the value was never set, which is different from a count of 0. Code that
   * sums or compares counters has to handle null before unboxing.
   */
  private Long frameErrorCount;
  /**
   * The name takes part in equals, so two statistics objects for the same port name with different
   * counts are unequal.
   */
  private String name;
  private Long rxFramesCount;
  private Long rxOctetsCount;
  /**
   * A Long so a count up to the declared 4294967295 fits; an Integer would overflow past
   * 2147483647.
   */
  private Long txFramesCount;
  private Long txOctetsCount;

  /**
   * Frame error count of the port.
   *
   * @param frameErrorCount
   */
  @Element("frame-error-count")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^32-1")
  public void setFrameErrorCount(
    final Long frameErrorCount)
  {
    this.frameErrorCount = frameErrorCount;
  }

  /**
   * @see #setFrameErrorCount(Long)
   */
  public Long getFrameErrorCount()
  {
    return this.frameErrorCount;
  }

  /**
   * @see #setFrameErrorCount(Long)
   */
  public StorageSwitchPortStatisticsInfo withFrameErrorCount(
    final Long frameErrorCount)
  {
    this.frameErrorCount = frameErrorCount;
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
  public StorageSwitchPortStatisticsInfo withName(
    final String name)
  {
    this.name = name;
    return this;
  }

  /**
   * Receive frames count of the port.
   *
   * @param rxFramesCount
   */
  @Element("rx-frames-count")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^32-1")
  public void setRxFramesCount(
    final Long rxFramesCount)
  {
    // Stored as passed: a negative value or one above 2^32-1 is accepted here despite the
    // annotated range.
    this.rxFramesCount = rxFramesCount;
  }

  /**
   * @see #setRxFramesCount(Long)
   */
  public Long getRxFramesCount()
  {
    return this.rxFramesCount;
  }

  /**
   * @see #setRxFramesCount(Long)
   */
  public StorageSwitchPortStatisticsInfo withRxFramesCount(
    final Long rxFramesCount)
  {
    // Returns this so a full set of counters can be built in one chain, such as new
    // StorageSwitchPortStatisticsInfo().withName(n).withRxFramesCount(r).withTxFramesCount(t).
    this.rxFramesCount = rxFramesCount;
    return this;
  }

  /**
   * Octets received.
   *
   * @param rxOctetsCount
   */
  @Element("rx-octets-count")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^32-1")
  public void setRxOctetsCount(
    final Long rxOctetsCount)
  {
    this.rxOctetsCount = rxOctetsCount;
  }

  /**
   * @see #setRxOctetsCount(Long)
   */
  public Long getRxOctetsCount()
  {
    return this.rxOctetsCount;
  }

  /**
   * @see #setRxOctetsCount(Long)
   */
  public StorageSwitchPortStatisticsInfo withRxOctetsCount(
    final Long rxOctetsCount)
  {
    this.rxOctetsCount = rxOctetsCount;
    return this;
  }

  /**
   * Frames transmitted through the port.
   *
   * @param txFramesCount
   */
  @Element("tx-frames-count")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^32-1")
  public void setTxFramesCount(
    final Long txFramesCount)
  {
    this.txFramesCount = txFramesCount;
  }

  /**
   * @see #setTxFramesCount(Long)
   */
  public Long getTxFramesCount()
  {
    return this.txFramesCount;
  }

  /**
   * @see #setTxFramesCount(Long)
   */
  public StorageSwitchPortStatisticsInfo withTxFramesCount(
    final Long txFramesCount)
  {
    this.txFramesCount = txFramesCount;
    return this;
  }

  /**
   * Octets sent.
   *
   * @param txOctetsCount
   */
  @Element("tx-octets-count")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^32-1")
  public void setTxOctetsCount(
    final Long txOctetsCount)
  {
    this.txOctetsCount = txOctetsCount;
  }

  /**
   * @see #setTxOctetsCount(Long)
   */
  public Long getTxOctetsCount()
  {
    return this.txOctetsCount;
  }

  /**
   * @see #setTxOctetsCount(Long)
   */
  public StorageSwitchPortStatisticsInfo withTxOctetsCount(
    final Long txOctetsCount)
  {
    this.txOctetsCount = txOctetsCount;
    return this;
  }

  /**
   * The instanceof test makes a subclass instance with matching values equal. Each field pair is
   * compared with equals, so Long 5 and Long 5 match even when they are different objects.
   */
  @Override
  public boolean equals(final Object obj)
  {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof StorageSwitchPortStatisticsInfo)) {
      return false;
    }
    StorageSwitchPortStatisticsInfo that = (StorageSwitchPortStatisticsInfo) obj;
    return new EqualsBuilder()
      .append(this.frameErrorCount, that.frameErrorCount)
      .append(this.name, that.name)
      .append(this.rxFramesCount, that.rxFramesCount)
      .append(this.rxOctetsCount, that.rxOctetsCount)
      .append(this.txFramesCount, that.txFramesCount)
      .append(this.txOctetsCount, that.txOctetsCount)
      .isEquals();
  }

  /**
   * Appends the same six fields in the same order as equals, so equal objects hash alike. Changing
   * any counter after inserting the object into a hash set changes its hash.
   */
  @Override
  public int hashCode()
  {
    return new HashCodeBuilder()
      .append(this.frameErrorCount)
      .append(this.name)
      .append(this.rxFramesCount)
      .append(this.rxOctetsCount)
      .append(this.txFramesCount)
      .append(this.txOctetsCount)
      .toHashCode();
  }
}
