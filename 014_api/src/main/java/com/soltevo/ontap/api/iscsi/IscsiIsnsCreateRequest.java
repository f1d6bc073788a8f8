/*
 * Carries the inputs of the iscsi-isns-create call: an address plus two optional boolean flags.
 * Each value can be set through a void setter or through a with-method that returns this, so calls
 * can be chained. Values that are never set stay null. equals and hashCode cover all three fields,
 * so two requests built with the same values in any order match.
 */
package com.soltevo.ontap.api.iscsi;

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

@Api("iscsi-isns-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class IscsiIsnsCreateRequest implements APIRequest<IscsiIsnsCreateResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Optional flag stored as a Boolean wrapper, so null means it was never set; unboxing isForce()
   * in a condition while it is null throws NullPointerException.
   */
  private Boolean force;

  private String isnsIpAddr;

  private Boolean start;

  public IscsiIsnsCreateRequest() {
  }

  @Input("force")
  @Type("boolean")
  @Optional
  public void setForce(Boolean force) {
    this.force = force;
  }

  public Boolean isForce() {
    return this.force;
  }

  public IscsiIsnsCreateRequest withForce(Boolean force) {
    this.force = force;
    return this;
  }

  @Input("isns-ip-addr")
  @Type("ip-address")
  public void setIsnsIpAddr(String isnsIpAddr) {
    this.isnsIpAddr = isnsIpAddr;
  }

  public String getIsnsIpAddr() {
    return this.isnsIpAddr;
  }

  public IscsiIsnsCreateRequest withIsnsIpAddr(String isnsIpAddr) {
    this.isnsIpAddr = isnsIpAddr;
    return this;
  }

  @Input("start")
  @Type("boolean")
  @Optional
  public void setStart(Boolean start) {
    this.start = start;
  }

  public Boolean isStart() {
    return this.start;
  }

  public IscsiIsnsCreateRequest withStart(Boolean start) {
    this.start = start;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof IscsiIsnsCreateRequest)) {
      return false;
    }
    IscsiIsnsCreateRequest that = (IscsiIsnsCreateRequest) obj;
    // Compares the fields one by one through each value's own equals, with two nulls counting as
    // equal, so a request with only the address set equals another with just that same address.
    return new EqualsBuilder()
      .append(this.force, that.force)
      .append(this.isnsIpAddr, that.isnsIpAddr)
      .append(this.start, that.start)
      .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.force)
      .append(this.isnsIpAddr)
      .append(this.start)
      .toHashCode();
  }
}
