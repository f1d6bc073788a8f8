/*
 * Holds the inputs of the vserver-start call: a vserver name, which is not annotated optional, and
 * an optional force flag. Both are set through setters or chaining with* methods, and both are
 * compared together in equals and hashCode.
 */
package com.soltevo.ontap.api.vserver;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vserver-start")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOPNOTSUPPORTED", "EVSERVERALREADYSTARTED", "EVSERVERNOTFOUND", "EVSERVERNOTOPERATIONAL", "E_SAN_NOT_READY"})
public class VserverStartRequest implements APIRequest<VserverStartResponse>, Serializable {

  private static final long serialVersionUID = 1L;
  // A boxed Boolean, so it has three states: null until set, TRUE or FALSE.
  private Boolean force;
  private String vserverName;

  @Input("force")
  @Type("boolean")
  @Optional
  public void setForce(Boolean force) {
    this.force = force;
  }

  public Boolean isForce() {
    return force;
  }

  // Mutates and returns this request, so withVserverName(n).withForce(true) fills one object.
  public VserverStartRequest withForce(Boolean force) {
    this.force = force;
    return this;
  }

  @Input("vserver-name")
  @Type("string")
  public void setVserverName(String vserverName) {
    this.vserverName = vserverName;
  }

  public String getVserverName() {
    return vserverName;
  }

  public VserverStartRequest withVserverName(String vserverName) {
    this.vserverName = vserverName;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof VserverStartRequest)) {
      return false;
    }

    final VserverStartRequest that = (VserverStartRequest) obj;
    // A request with force null does not equal one with force FALSE and the same name, because
    // EqualsBuilder treats null and a non-null value as different.
    return new EqualsBuilder().append(this.force, that.force).append(this.vserverName, that.vserverName).isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(this.force).append(this.vserverName).toHashCode();
  }
}
