/*
 * Holds the configuration settings of an onboard key manager as a mutable bean of two Boolean
 * flags and a passphrase string. Each field has a getter, an annotated setter, and a with-method
 * that sets it and returns this instance.
 */
package com.soltevo.ontap.api.securitykeymanager;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The configuration attributes of Onboard Key Manager.
 */

@Typedef("keymanager-config-info")
public class KeymanagerConfigInfo implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Boxed Boolean, so there are three states: unset (null), true and false.
   */
  private Boolean ccModeEnabled;

  @Element("cc-mode-enabled")
  @Type("boolean")
  @Optional
  public void setCcModeEnabled(Boolean ccModeEnabled) {
    this.ccModeEnabled = ccModeEnabled;
  }

  /**
   * Returns the boxed value, which is null when never set. Unboxing it in a condition then throws
   * NullPointerException, so test for null or compare against Boolean.TRUE.
   */
  public Boolean isCcModeEnabled() {
    return this.ccModeEnabled;
  }

  public KeymanagerConfigInfo withCcModeEnabled(Boolean ccModeEnabled) {
    this.ccModeEnabled = ccModeEnabled;
    return this;
  }

  private Boolean okmOnUsbEnabled;

  @Element("okm-on-usb-enabled")
  @Type("boolean")
  @Optional
  public void setOkmOnUsbEnabled(Boolean okmOnUsbEnabled) {
    this.okmOnUsbEnabled = okmOnUsbEnabled;
  }

  public Boolean isOkmOnUsbEnabled() {
    return this.okmOnUsbEnabled;
  }

  public KeymanagerConfigInfo withOkmOnUsbEnabled(Boolean okmOnUsbEnabled) {
    this.okmOnUsbEnabled = okmOnUsbEnabled;
    return this;
  }

  private String onboardPassphrase;

  @Element("onboard-passphrase")
  @Type("string")
  @Optional
  @Range(min = "32", max = "256")
  public void setOnboardPassphrase(String onboardPassphrase) {
    this.onboardPassphrase = onboardPassphrase;
  }

  public String getOnboardPassphrase() {
    return this.onboardPassphrase;
  }

  public KeymanagerConfigInfo withOnboardPassphrase(String onboardPassphrase) {
    this.onboardPassphrase = onboardPassphrase;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof KeymanagerConfigInfo)) {
      return false;
    }
    KeymanagerConfigInfo that = (KeymanagerConfigInfo) obj;
    // The passphrase takes part in equality, so two configs with the same flags but different
    // passphrases are unequal and hash differently.
    return new EqualsBuilder()
      .append(this.ccModeEnabled, that.ccModeEnabled)
      .append(this.okmOnUsbEnabled, that.okmOnUsbEnabled)
      .append(this.onboardPassphrase, that.onboardPassphrase)
      .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.ccModeEnabled)
      .append(this.okmOnUsbEnabled)
      .append(this.onboardPassphrase)
      .toHashCode();
  }
}
