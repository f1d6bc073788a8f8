/*
 * Models the "license-v2-status-info" typedef as five optional elements: two strings, a datetime
 * held as a Long, and two strings typed as licensed-method and licensed-package. The setters carry
 * the element-name and type annotations, and the with* methods set a field and return this for
 * chaining. equals and hashCode cover all five fields, so two instances match only when every
 * field matches.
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

@Typedef("license-v2-status-info")
public class LicenseV2StatusInfo implements Serializable {
  private static final long serialVersionUID = 1L;

  @Element("description")
  @Type("string")
  @Optional
  public void setDescription(String description) {
    this.description = description;
  }

  public String getDescription() {
    return this.description;
  }

  public LicenseV2StatusInfo withDescription(String description) {
    this.description = description;
    return this;
  }

  private String description;

  /**
   * The datetime wire type is held as a boxed Long, so null stands for an absent element and never
   * means zero.
   */
  @Element("expiration-time")
  @Type("datetime")
  @Optional
  public void setExpirationTime(Long expirationTime) {
    this.expirationTime = expirationTime;
  }

  public Long getExpirationTime() {
    return this.expirationTime;
  }

  public LicenseV2StatusInfo withExpirationTime(Long expirationTime) {
    this.expirationTime = expirationTime;
    return this;
  }

  private Long expirationTime;

  /**
   * The field is a plain String, so nothing in this class checks that the value belongs to the
   * licensed-method type.
   */
  @Element("method")
  @Type("licensed-method")
  @Optional
  @Internable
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

  private String method;

  /**
   * The wire element is "package", which is a Java keyword, so the property uses the name
   * zapiPackage.
   */
  @Element("package")
  @Type("licensed-package")
  @Optional
  @Internable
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

  private String zapiPackage;

  @Element("status-details")
  @Type("string")
  @Optional
  public void setStatusDetails(String statusDetails) {
    this.statusDetails = statusDetails;
  }

  public String getStatusDetails() {
    return this.statusDetails;
  }

  public LicenseV2StatusInfo withStatusDetails(String statusDetails) {
    this.statusDetails = statusDetails;
    return this;
  }

  private String statusDetails;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof LicenseV2StatusInfo)) {
      return false;
    }
    LicenseV2StatusInfo rhs = (LicenseV2StatusInfo)obj;
    // Fields are compared in declaration order, and each null matches only another null.
    return new EqualsBuilder()
      .append(this.description, rhs.description)
      .append(this.expirationTime, rhs.expirationTime)
      .append(this.method, rhs.method)
      .append(this.zapiPackage, rhs.zapiPackage)
      .append(this.statusDetails, rhs.statusDetails)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Appends the same five fields in the same order as equals, which keeps hashCode consistent
    // with it.
    return new HashCodeBuilder()
      .append(this.description)
      .append(this.expirationTime)
      .append(this.method)
      .append(this.zapiPackage)
      .append(this.statusDetails)
      .toHashCode();
  }
}
