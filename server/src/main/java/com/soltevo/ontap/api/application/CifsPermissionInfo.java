/*
 * Pairs an access level with the target it applies to, as two nullable strings tied to the
 * cifs-access-level and cifs-access-to element names. Both are free text here: no set of allowed
 * levels is checked, so any string, empty or null, is stored as given.
 */
package com.soltevo.ontap.api.application;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("cifs-permission-info")
public class CifsPermissionInfo implements Serializable {

  private static final long serialVersionUID = 1L;
  private String cifsAccessLevel;
  private String cifsAccessTo;

  @Element("cifs-access-level")
  @Type("string")
  @Optional
  public void setCifsAccessLevel(String cifsAccessLevel) {
    this.cifsAccessLevel = cifsAccessLevel;
  }

  public String getCifsAccessLevel() {
    return cifsAccessLevel;
  }

  /**
   * Changes this instance and returns it, so a chain such as new
   * CifsPermissionInfo().withCifsAccessLevel(l).withCifsAccessTo(t) builds a single object.
   */
  public CifsPermissionInfo withCifsAccessLevel(String cifsAccessLevel) {
    this.cifsAccessLevel = cifsAccessLevel;
    return this;
  }

  @Element("cifs-access-to")
  @Type("string")
  @Optional
  public void setCifsAccessTo(String cifsAccessTo) {
    this.cifsAccessTo = cifsAccessTo;
  }

  public String getCifsAccessTo() {
    return cifsAccessTo;
  }

  public CifsPermissionInfo withCifsAccessTo(String cifsAccessTo) {
    this.cifsAccessTo = cifsAccessTo;
    return this;
  }

  /**
   * String comparison is exact and case-sensitive, so two entries whose levels differ only in
   * letter case are unequal.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof CifsPermissionInfo)) {
      return false;
    }
    CifsPermissionInfo that = (CifsPermissionInfo)obj;
    return new EqualsBuilder()
        .append(this.cifsAccessLevel, that.cifsAccessLevel)
        .append(this.cifsAccessTo, that.cifsAccessTo)
        .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(cifsAccessLevel)
        .append(cifsAccessTo)
        .toHashCode();
  }
}
