/*
 * Holds the output of iscsi-isns-get-info: an enabled flag, an entity id, an address, and three
 * fields about the last update. The first three have no @Optional marker. The last three are
 * optional and carry their own method-level @Family with two families, narrower than the
 * class-level three, so they can stay null when a reply lacks them. Each field has a setter, a
 * getter and a chaining with-method. equals and hashCode cover all six fields.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("iscsi-isns-get-info")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIERROR", "EAPILICENSE", "ENOTSTARTED"})
public class IscsiIsnsGetInfoResponse implements APIResponse<IscsiIsnsGetInfoRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  // Boolean wrapper, so isIsnsEnabled() returns null if it was never set, and unboxing it in a
  // condition then throws NullPointerException.
  private Boolean isnsEnabled;

  private String isnsEntityId;

  private String isnsIpAddr;

  // Held in a Long although the annotation type is integer, so values above Integer.MAX_VALUE
  // (2147483647) still fit. lastUpdateAttempt below is typed the same way.
  private Long lastSuccessfulUpdate;

  private Long lastUpdateAttempt;

  private String lastUpdateResult;

  public IscsiIsnsGetInfoResponse() {
  }

  @Output("is-isns-enabled")
  @Type("boolean")
  public void setIsnsEnabled(Boolean isnsEnabled) {
    this.isnsEnabled = isnsEnabled;
  }

  public Boolean isIsnsEnabled() {
    return this.isnsEnabled;
  }

  public IscsiIsnsGetInfoResponse withIsnsEnabled(Boolean isnsEnabled) {
    this.isnsEnabled = isnsEnabled;
    return this;
  }

  @Output("isns-entity-id")
  @Type("string")
  public void setIsnsEntityId(String isnsEntityId) {
    this.isnsEntityId = isnsEntityId;
  }

  public String getIsnsEntityId() {
    return this.isnsEntityId;
  }

  public IscsiIsnsGetInfoResponse withIsnsEntityId(String isnsEntityId) {
    this.isnsEntityId = isnsEntityId;
    return this;
  }

  @Output("isns-ip-addr")
  @Type("ip-address")
  public void setIsnsIpAddr(String isnsIpAddr) {
    this.isnsIpAddr = isnsIpAddr;
  }

  public String getIsnsIpAddr() {
    return this.isnsIpAddr;
  }

  public IscsiIsnsGetInfoResponse withIsnsIpAddr(String isnsIpAddr) {
    this.isnsIpAddr = isnsIpAddr;
    return this;
  }

  // @Optional lets this output be absent, leaving the field null. The method-level @Family lists
  // only two families, not the class's three.
  @Output("last-successful-update")
  @Type("integer")
  @Optional
  @Family({"ontap-cluster", "ontap-vserver"})
  public void setLastSuccessfulUpdate(Long lastSuccessfulUpdate) {
    this.lastSuccessfulUpdate = lastSuccessfulUpdate;
  }

  public Long getLastSuccessfulUpdate() {
    return this.lastSuccessfulUpdate;
  }

  public IscsiIsnsGetInfoResponse withLastSuccessfulUpdate(Long lastSuccessfulUpdate) {
    this.lastSuccessfulUpdate = lastSuccessfulUpdate;
    return this;
  }

  @Output("last-update-attempt")
  @Type("integer")
  @Optional
  @Family({"ontap-cluster", "ontap-vserver"})
  public void setLastUpdateAttempt(Long lastUpdateAttempt) {
    this.lastUpdateAttempt = lastUpdateAttempt;
  }

  public Long getLastUpdateAttempt() {
    return this.lastUpdateAttempt;
  }

  public IscsiIsnsGetInfoResponse withLastUpdateAttempt(Long lastUpdateAttempt) {
    this.lastUpdateAttempt = lastUpdateAttempt;
    return this;
  }

  @Output("last-update-result")
  @Type("string")
  @Optional
  @Family({"ontap-cluster", "ontap-vserver"})
  public void setLastUpdateResult(String lastUpdateResult) {
    this.lastUpdateResult = lastUpdateResult;
  }

  public String getLastUpdateResult() {
    return this.lastUpdateResult;
  }

  public IscsiIsnsGetInfoResponse withLastUpdateResult(String lastUpdateResult) {
    this.lastUpdateResult = lastUpdateResult;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof IscsiIsnsGetInfoResponse)) {
      return false;
    }
    IscsiIsnsGetInfoResponse that = (IscsiIsnsGetInfoResponse) obj;
    // Compares all six fields, with null matching null, so a reply without the three optional
    // update fields equals another that also lacks them, provided the other three fields agree.
    return new EqualsBuilder()
      .append(this.isnsEnabled, that.isnsEnabled)
      .append(this.isnsEntityId, that.isnsEntityId)
      .append(this.isnsIpAddr, that.isnsIpAddr)
      .append(this.lastSuccessfulUpdate, that.lastSuccessfulUpdate)
      .append(this.lastUpdateAttempt, that.lastUpdateAttempt)
      .append(this.lastUpdateResult, that.lastUpdateResult)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Appends the same six fields in the same order as equals, so replies that are equal always
    // get the same hash.
    return new HashCodeBuilder()
      .append(this.isnsEnabled)
      .append(this.isnsEntityId)
      .append(this.isnsIpAddr)
      .append(this.lastSuccessfulUpdate)
      .append(this.lastUpdateAttempt)
      .append(this.lastUpdateResult)
      .toHashCode();
  }
}
