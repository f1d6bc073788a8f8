package com.soltevo.ontap.api.storagedisk;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("storage-sed-info")
public class StorageSedInfo
    implements Serializable {

  /**
   * Element name: data-key-id.
   *
   * Corresponds to the <code>&lt;data-key-id&gt;</code>
   * child element of the <code>&lt;storage-sed-info&gt;</code> element.
   * 
   * The key ID corresponding to the data key used to encrypt the data on the SED.
   */
  private String dataKeyId;
  /**
   * Element name: fips-key-id.
   *
   * Corresponds to the <code>&lt;fips-key-id&gt;</code>
   * child element of the <code>&lt;storage-sed-info&gt;</code> element.
   * 
   * The key ID corresponding to the FIPS authentication key.
   */
  private String fipsKeyId;
  /**
   * Element name: is-power-on-lock-enabled.
   *
   * Corresponds to the <code>&lt;is-power-on-lock-enabled&gt;</code>
   * child element of the <code>&lt;storage-sed-info&gt;</code> element.
   * 
   * Indicates whether the power-on-lock feature is enabled on the self-encrypting disk.
   */
  private Boolean powerOnLockEnabled;
  /**
   * Element name: is-sed.
   *
   * Corresponds to the <code>&lt;is-sed&gt;</code>
   * child element of the <code>&lt;storage-sed-info&gt;</code> element.
   * 
   * Indicates whether this disk is physically a self-encrypting disk.
   */
  private Boolean sed;
  /**
   * Element name: protection-mode.
   *
   * Corresponds to the <code>&lt;protection-mode&gt;</code>
   * child element of the <code>&lt;storage-sed-info&gt;</code> element.
   * 
   * The configured protection mode of this disk.
   */
  private String protectionMode;

  /**
   * Fixed version id; change it if the serialized field set changes.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The key ID corresponding to the data key used to encrypt the data on the SED.
   */
  @Element("data-key-id")
  @Type("string")
  @Optional
  public void setDataKeyId(final String x) {
    // Stores only a key identifier string, never key material.
    this.dataKeyId = x;
  }
  public String getDataKeyId() {
    return this.dataKeyId;
  }
  public StorageSedInfo withDataKeyId(final String x) {
    this.dataKeyId = x;
    return this;
  }

  /**
   * The key ID corresponding to the FIPS authentication key.
   */
  @Element("fips-key-id")
  @Type("string")
  @Optional
  public void setFipsKeyId(final String x) {
    this.fipsKeyId = x;
  }
  public String getFipsKeyId() {
    return this.fipsKeyId;
  }
  public StorageSedInfo withFipsKeyId(final String x) {
    this.fipsKeyId = x;
    return this;
  }

  /**
   * Indicates whether the power-on-lock feature is enabled on the self-encrypting disk.
   */
  @Element("is-power-on-lock-enabled")
  @Type("boolean")
  @Optional
  public void setPowerOnLockEnabled(final Boolean x) {
    // Boxed Boolean: null means unreported, not false.
    this.powerOnLockEnabled = x;
  }
  /**
   * May return null; check before unboxing.
   */
  public Boolean isPowerOnLockEnabled() {
    return this.powerOnLockEnabled;
  }
  public StorageSedInfo withPowerOnLockEnabled(final Boolean x) {
    this.powerOnLockEnabled = x;
    return this;
  }

  /**
   * Indicates whether this disk is physically a self-encrypting disk.
   */
  @Element("is-sed")
  @Type("boolean")
  public void setSed(final Boolean x) {
    // Unlike its siblings this setter has no @Optional, so the element is expected to be present.
    // Null is still accepted at this point.
    this.sed = x;
  }
  /**
   * Returns the boxed value, which may be null; unboxing it directly can throw
   * NullPointerException.
   */
  public Boolean isSed() {
    return this.sed;
  }
  public StorageSedInfo withSed(final Boolean x) {
    this.sed = x;
    return this;
  }

  /**
   * The configured protection mode of this disk.
   */
  @Element("protection-mode")
  @Type("string")
  @Optional
  public void setProtectionMode(final String x) {
    this.protectionMode = x;
  }
  public String getProtectionMode() {
    return this.protectionMode;
  }
  public StorageSedInfo withProtectionMode(final String x) {
    this.protectionMode = x;
    return this;
  }

  /**
   * Compares all five fields; null fields match only null.
   */
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof StorageSedInfo)) {
      return false;
    }
    StorageSedInfo rhs = (StorageSedInfo) obj;
    EqualsBuilder eb = new EqualsBuilder()
      .append(this.dataKeyId, rhs.dataKeyId)
      .append(this.fipsKeyId, rhs.fipsKeyId)
      .append(this.powerOnLockEnabled, rhs.powerOnLockEnabled)
      .append(this.sed, rhs.sed)
      .append(this.protectionMode, rhs.protectionMode);
    return eb.isEquals();
  }

  /**
   * Hashes the same fields in the same order as equals, keeping the two consistent.
   */
  public int hashCode() {
    HashCodeBuilder hb = new HashCodeBuilder()
        .append(this.dataKeyId)
        .append(this.fipsKeyId)
        .append(this.powerOnLockEnabled)
        .append(this.sed)
        .append(this.protectionMode);
    return hb.toHashCode();
  }
}
