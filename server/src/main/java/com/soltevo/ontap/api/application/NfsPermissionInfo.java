/*
 * Pairs an access level with the target it applies to for the nfs-access-level and nfs-access-to
 * elements. Both fields are nullable free text stored unchecked. It has the same shape as
 * CifsPermissionInfo but is a separate type, so its instanceof check in equals keeps an
 * NfsPermissionInfo from ever equalling a CifsPermissionInfo, even when they hold the same two
 * strings.
 */
package com.soltevo.ontap.api.application;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("nfs-permission-info")
public class NfsPermissionInfo implements Serializable {

  private static final long serialVersionUID = 1L;
  private String nfsAccessLevel;
  private String nfsAccessTo;

  @Element("nfs-access-level")
  @Type("string")
  @Optional
  public void setNfsAccessLevel(String nfsAccessLevel) {
    this.nfsAccessLevel = nfsAccessLevel;
  }

  public String getNfsAccessLevel() {
    return nfsAccessLevel;
  }

  public NfsPermissionInfo withNfsAccessLevel(String nfsAccessLevel) {
    this.nfsAccessLevel = nfsAccessLevel;
    return this;
  }

  @Element("nfs-access-to")
  @Type("string")
  @Optional
  public void setNfsAccessTo(String nfsAccessTo) {
    this.nfsAccessTo = nfsAccessTo;
  }

  public String getNfsAccessTo() {
    return nfsAccessTo;
  }

  /**
   * Changes this instance in place and returns it. Any holder of the same object, such as a
   * HashSet it was already added to, sees the change and may no longer find it under its old hash.
   */
  public NfsPermissionInfo withNfsAccessTo(String nfsAccessTo) {
    this.nfsAccessTo = nfsAccessTo;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof NfsPermissionInfo)) {
      return false;
    }
    NfsPermissionInfo that = (NfsPermissionInfo)obj;
    return new EqualsBuilder()
        .append(this.nfsAccessLevel, that.nfsAccessLevel)
        .append(this.nfsAccessTo, that.nfsAccessTo)
        .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(nfsAccessLevel)
        .append(nfsAccessTo)
        .toHashCode();
  }
}
