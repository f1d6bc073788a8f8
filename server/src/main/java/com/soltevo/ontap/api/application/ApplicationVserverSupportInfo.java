/*
 * Carries a support flag, an optional reason text, and a vserver name and UUID as four nullable
 * fields. Callers set them through setters or chained with-methods and read them through getters,
 * and equals and hashCode cover all four in one fixed order. The get-iter request uses this type
 * for both its query and desiredAttributes inputs, and the get-iter response returns a list of it.
 */
package com.soltevo.ontap.api.application;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("application-vserver-support-info")
public class ApplicationVserverSupportInfo implements Serializable {

  private static final long serialVersionUID = 1L;
  /**
   * A Boolean rather than a boolean, so it stays null until set. Unboxing the result of
   * isSupported(), as in if (info.isSupported()), then throws NullPointerException.
   */
  private Boolean supported;
  private String unsupportedReason;
  private String vserver;
  private String vserverUuid;

  @Element("is-supported")
  @Type("boolean")
  @Optional
  public void setSupported(Boolean supported) {
    this.supported = supported;
  }

  public Boolean isSupported() {
    return supported;
  }

  public ApplicationVserverSupportInfo withSupported(Boolean supported) {
    this.supported = supported;
    return this;
  }

  @Element("unsupported-reason")
  @Type("string")
  @Optional
  public void setUnsupportedReason(String unsupportedReason) {
    this.unsupportedReason = unsupportedReason;
  }

  public String getUnsupportedReason() {
    return unsupportedReason;
  }

  public ApplicationVserverSupportInfo withUnsupportedReason(String unsupportedReason) {
    this.unsupportedReason = unsupportedReason;
    return this;
  }

  @Element("vserver")
  @Type("vserver-name")
  @Optional
  public void setVserver(String vserver) {
    this.vserver = vserver;
  }

  public String getVserver() {
    return vserver;
  }

  public ApplicationVserverSupportInfo withVserver(String vserver) {
    this.vserver = vserver;
    return this;
  }

  @Element("vserver-uuid")
  @Type("uuid")
  @Optional
  public void setVserverUuid(String vserverUuid) {
    this.vserverUuid = vserverUuid;
  }

  public String getVserverUuid() {
    return vserverUuid;
  }

  public ApplicationVserverSupportInfo withVserverUuid(String vserverUuid) {
    this.vserverUuid = vserverUuid;
    return this;
  }

  /**
   * Two instances are equal only when all four fields match under null-safe comparison, so a null
   * supported flag differs from Boolean.FALSE.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ApplicationVserverSupportInfo)) {
      return false;
    }
    ApplicationVserverSupportInfo that = (ApplicationVserverSupportInfo)obj;
    return new EqualsBuilder()
        .append(this.supported, that.supported)
        .append(this.unsupportedReason, that.unsupportedReason)
        .append(this.vserver, that.vserver)
        .append(this.vserverUuid, that.vserverUuid)
        .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(supported)
        .append(unsupportedReason)
        .append(vserver)
        .append(vserverUuid)
        .toHashCode();
  }
}
