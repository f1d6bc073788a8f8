/*
 * Holds three optional string elements of the license-v2-result type: description, entry and
 * errcode. The fields start null and are set through plain setters or chainable with-variants.
 * equals and hashCode compare all three fields in the same order, so results match only when every
 * field is equal or both sides leave it null.
 */
package com.soltevo.ontap.api.licensev2;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value = "license-v2-result")
public class LicenseV2Result implements Serializable {
  private static final long serialVersionUID = 1L;

  private String description;
  private String entry;
  private String errcode;

  /**
   * Description
   * <p/>
   */
  @Element(value="description")
  @Type(value="string")
  @Optional()
  public void setDescription(String description) {
    this.description = description;
  }
  public String getDescription() {
    return this.description;
  }
  public LicenseV2Result withDescription(String description) {
    this.description = description;
    return this;
  }

  /**
   * Entry
   * <p/>
   */
  @Element(value="entry")
  @Type(value="license-code-v2")
  @Optional()
  public void setEntry(String entry) {
    this.entry = entry;
  }
  public String getEntry() {
    return this.entry;
  }
  /**
   * Returns this so a result can be built in one chain, e.g. new
   * LicenseV2Result().withEntry(e).withErrcode(c).
   */
  public LicenseV2Result withEntry(String entry) {
    this.entry = entry;
    return this;
  }

  /**
   * Error code
   * <p/>
   */
  @Element(value="errcode")
  @Type(value="license-v2-op-status")
  @Optional()
  public void setErrcode(String errcode) {
    this.errcode = errcode;
  }
  public String getErrcode() {
    return this.errcode;
  }
  public LicenseV2Result withErrcode(String errcode) {
    this.errcode = errcode;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof LicenseV2Result)) {
      return false;
    }
    LicenseV2Result rhs = (LicenseV2Result) obj;
    // Each field is compared with String.equals, so values must match exactly, including case.
    return new EqualsBuilder().append(this.description, rhs.description).append(this.entry, rhs.entry).append(this.errcode, rhs.errcode).isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(this.description).append(this.entry).append(this.errcode).toHashCode();
  }
}
