/*
 * Request for the iscsi-delete call, carrying a tpgroup name and a force flag that is marked
 * optional. Both inputs are set via annotated setters or fluent with-methods that mutate and
 * return this instance. The generic parameter pairs the request with IscsiDeleteResponse. Equality
 * and hashing use both fields.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api(
  value = "iscsi-delete")
@Family(
  value = "ontap-vserver")
@Status(
  value = StatusEnum.UNSUPPORTED)
@Errno(
  value = { "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class IscsiDeleteRequest implements APIRequest<IscsiDeleteResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  // Null when not supplied, and because equals and hashCode see the wrapper, an unset flag and an
  // explicit false make different requests.
  private Boolean force;
  private String tpgroupName;

  @Input("force")
  @Type("boolean")
  @Optional()
  public void setForce(final Boolean force) {
    this.force = force;
  }

  // May return null when force was never set, so unboxing it into a primitive boolean would throw
  // a NullPointerException.
  public Boolean isForce() {
    return this.force;
  }

  public IscsiDeleteRequest withForce(final Boolean force) {
    this.force = force;
    return this;
  }

  // Declares bounds 1 to 255 on this string input, unlike the tpgroup name in the shutdown
  // request, which declares none; the setter stores the string as given.
  @Input("tpgroup-name")
  @Type("string")
  @Range(
      min = "1",
      max = "255")
  public void setTpgroupName(final String tpgroupName) {
    this.tpgroupName = tpgroupName;
  }

  public String getTpgroupName() {
    return this.tpgroupName;
  }

  public IscsiDeleteRequest withTpgroupName(final String tpgroupName) {
    this.tpgroupName = tpgroupName;
    return this;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof IscsiDeleteRequest)) {
      return false;
    }
    IscsiDeleteRequest that = (IscsiDeleteRequest) obj;
    // Both fields are compared null-safely, so a request with force null and one with force false
    // are not equal.
    return new EqualsBuilder()
      .append(this.force, that.force)
      .append(this.tpgroupName, that.tpgroupName)
      .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.force)
      .append(this.tpgroupName)
      .toHashCode();
  }
}
