package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>This type represents the log configuration of a Vserver.</p>
 *
 */
@Typedef("snaplock-vserver-log-config")
public class SnaplockVserverLogConfig implements Serializable {
  /**
   * Describes one Vserver's log configuration. Every element is optional, so any getter may return
   * null.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The default WORM retention period for the log file.
   */
  private String defaultRetentionPeriod;

  /**
   * Maximum size of the Vserver ALOG.
   */
  private Long maxLogSize;

  /**
   * Name of the Snaplock Vserver ALOG volume.
   */
  private String volume;

  /**
   * Vserver name.
   */
  private String vserver;

  /**
   * The value is kept as the raw snaplock-minmax-period string with no parsing, so period values
   * in different forms compare unequal even when they mean the same length of time.
   */
  @Element("default-retention-period")
  @Type("snaplock-minmax-period")
  @Optional
  public void setDefaultRetentionPeriod(String v) {
    defaultRetentionPeriod = v;
  }

  public String getDefaultRetentionPeriod() {
    return defaultRetentionPeriod;
  }

  /**
   * <p>Sets the value of {@link #getDefaultRetentionPeriod()}.</p>
   * <p>Represents:</p>
   * @param v
   *      The default WORM retention period for the log file.
   * @return the same instance
   */
  public SnaplockVserverLogConfig withDefaultRetentionPeriod(String v) {
    defaultRetentionPeriod = v;
    return this;
  }

  /**
   * A size in a Long; a null here means the element was absent, not zero.
   */
  @Element("max-log-size")
  @Type("size")
  @Optional
  public void setMaxLogSize(Long v) {
    maxLogSize = v;
  }

  public Long getMaxLogSize() {
    return maxLogSize;
  }

  /**
   * <p>Sets the value of {@link #getMaxLogSize()}.</p>
   * <p>Represents:</p>
   * @param v Maximum size of the Vserver ALOG.
   * @return the same instance
   */
  public SnaplockVserverLogConfig withMaxLogSize(Long v) {
    maxLogSize = v;
    return this;
  }

  @Element("volume")
  @Type("volume-name")
  @Optional
  public void setVolume(String v) {
    volume = v;
  }

  public String getVolume() {
    return volume;
  }

  /**
   * <p>Sets the value of {@link #getVolume()}.</p>
   * <p>Represents:</p>
   * @param v Name of the Snaplock Vserver ALOG volume.
   * @return the same instance
   */
  public SnaplockVserverLogConfig withVolume(String v) {
    volume = v;
    return this;
  }

  @Element("vserver")
  @Type("vserver-name")
  @Optional
  public void setVserver(String v) {
    vserver = v;
  }

  public String getVserver() {
    return vserver;
  }

  /**
   * <p>Sets the value of {@link #getVserver()}.</p>
   * <p>Represents:</p>
   * @param v Vserver name.
   * @return the same instance
   */
  public SnaplockVserverLogConfig withVserver(String v) {
    vserver = v;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SnaplockVserverLogConfig)) {
      return false;
    }
    SnaplockVserverLogConfig that = (SnaplockVserverLogConfig) obj;
    // Equality covers all four fields, so two configurations for the same vserver with different
    // sizes are not equal.
    return new EqualsBuilder()
        .append(defaultRetentionPeriod, that.defaultRetentionPeriod)
        .append(maxLogSize, that.maxLogSize)
        .append(volume, that.volume)
        .append(vserver, that.vserver)
        .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(defaultRetentionPeriod)
        .append(maxLogSize)
        .append(volume)
        .append(vserver)
        .toHashCode();
  }
}
