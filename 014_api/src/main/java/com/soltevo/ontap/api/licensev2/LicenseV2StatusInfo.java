/*
 * Describes one entry of the license-v2-status-list-info reply through three optional elements: an
 * expiration time, a method and a package. The fields are nullable wrappers that stay null until
 * set. Each field has a plain setter carrying the element annotations, a getter, and a
 * with-variant that returns this so calls can chain. equals and hashCode use the same three fields
 * in the same order, so objects that compare equal also hash equally.
 */
package com.soltevo.ontap.api.licensev2;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Information about a licensed method
 * <p/>
 */
@Typedef(value = "license-v2-status-info")
public class LicenseV2StatusInfo implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Uses the wrapper type so that an unset datetime stays null instead of defaulting to zero.
   */
  private Long expirationTime;
  private String method;
  private String zapiPackage; // mapped to the "package" element

  /**
   * Expiration time of the package
   * <p/>
   */
  @Element(value="expiration-time")
  @Type(value="datetime")
  @Optional()
  public void setExpirationTime(Long expirationTime) {
    this.expirationTime = expirationTime;
  }
  public Long getExpirationTime() {
    return this.expirationTime;
  }
  /**
   * Does the same assignment as the setter but returns this, e.g. new
   * LicenseV2StatusInfo().withMethod(m).withZapiPackage(p).
   */
  public LicenseV2StatusInfo withExpirationTime(Long expirationTime) {
    this.expirationTime = expirationTime;
    return this;
  }

  /**
   * Licensed method
   * <p/>
   */
  @Element(value="method")
  @Type(value="licensed-method")
  @Optional()
  @Internable()
  public void setMethod(String method) {
    this.method = method;
  }
  public String getMethod() {
    return this.method;
  }
  public LicenseV2StatusInfo withMethod(String method) {
    this.method = method;
    return this;
  }

  /**
   * Package
   * <p/>
   */
  @Element(value="package")
  @Type(value="licensed-package")
  @Optional()
  @Internable()
  public void setZapiPackage(String zapiPackage) {
    this.zapiPackage = zapiPackage;
  }
  public String getZapiPackage() {
    return this.zapiPackage;
  }
  public LicenseV2StatusInfo withZapiPackage(String zapiPackage) {
    this.zapiPackage = zapiPackage;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof LicenseV2StatusInfo)) {
      return false;
    }
    LicenseV2StatusInfo rhs = (LicenseV2StatusInfo) obj;
    // EqualsBuilder compares each pair with equals and treats two nulls as equal, so an unset
    // field matches only another unset field.
    return new EqualsBuilder().append(this.expirationTime, rhs.expirationTime).append(this.method, rhs.method).append(this.zapiPackage, rhs.zapiPackage).isEquals();
  }

  @Override
  public int hashCode() {
    // Any field added to equals must be appended here too, or objects that compare equal could
    // hash differently.
    return new HashCodeBuilder().append(this.expirationTime).append(this.method).append(this.zapiPackage).toHashCode();
  }
}
