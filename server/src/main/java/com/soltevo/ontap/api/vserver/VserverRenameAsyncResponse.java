/*
 * Carries the reply of the vserver-rename-async call: an optional error code and message, an
 * optional job id and a status string. Each value is set through a plain setter or a chaining
 * with* method and read back through a getter. The class annotations give the call name, its
 * family and the error names the call may report. The annotations on each setter give the element
 * name, type, optionality and range. The type parameter ties this reply to its request type, and
 * equals and hashCode cover all four fields.
 */
package com.soltevo.ontap.api.vserver;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vserver-rename-async")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOPNOTSUPPORTED", "EVSERVERNAMEEXISTS", "EVSERVERNOTFOUND", "EVSERVER_CANT_END_WITH_MC", "EVSERVER_OPERATION_SUPPORTED_ONLY_ON_DATA_TYPE_VSERVER", "EVSERVER_RENAME_CANT_RENAME_VSERVER_ON_REMOTE_CLUSTER", "EVSERVER_RENAME_FAILED", "EVSERVER_RENAME_FAILED_COMMUNICATE_WITH_PEER_CLUSTER", "EVSERVER_RENAME_FAILED_TO_UPDATE_PEER_VSERVER_NAME", "EVSERVER_RENAME_PEER_CLUSTER_NOT_CAPABLE", "EVSERVER_RENAME_VSERVER_NAME_CONFLICT_ON_REMOTE_CLUSTER", "EVSERVER_RENAME_VSERVER_NAME_CONFLICT_RESOLVED", "EVSERVER_RENAME_VSERVER_NAME_CONFLICT_RESOLVED_LOCAL", "E_CANNOT_RENAME_PEERED_VSERVER", "E_DUPLICATE_PEER_VSERVER_NAME_FILER", "E_VSERVERPEER_UNIQUE_CANT_RENAME_TO_VSERVER_IN_PEERED"})
public class VserverRenameAsyncResponse implements APIResponse<VserverRenameAsyncRequest>, Serializable {

  private static final long serialVersionUID = 1L;
  // Long rather than Integer because the annotated range goes up to 2^32-1, which is above
  // Integer.MAX_VALUE of 2^31-1.
  private Long resultErrorCode;
  private String resultErrorMessage;
  // BigInteger because the annotated range reaches 2^64-1, which a signed long, at most 2^63-1,
  // cannot hold.
  private BigInteger resultJobid;
  private String resultStatus;

  @Output("result-error-code")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setResultErrorCode(Long resultErrorCode) {
    this.resultErrorCode = resultErrorCode;
  }

  public Long getResultErrorCode() {
    return resultErrorCode;
  }

  // Each with* method writes the field on this same object and returns it, so a chain such as
  // withResultStatus(s).withResultJobid(id) fills one instance and makes no copies.
  public VserverRenameAsyncResponse withResultErrorCode(Long resultErrorCode) {
    this.resultErrorCode = resultErrorCode;
    return this;
  }
  
  @Output("result-error-message")
  @Type("string")
  @Optional
  public void setResultErrorMessage(String resultErrorMessage) {
    this.resultErrorMessage = resultErrorMessage;
  }

  public String getResultErrorMessage() {
    return resultErrorMessage;
  }

  public VserverRenameAsyncResponse withResultErrorMessage(String resultErrorMessage) {
    this.resultErrorMessage = resultErrorMessage;
    return this;
  }
  
  @Output("result-jobid")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^64-1")
  public void setResultJobid(BigInteger resultJobid) {
    this.resultJobid = resultJobid;
  }

  public BigInteger getResultJobid() {
    return resultJobid;
  }

  public VserverRenameAsyncResponse withResultJobid(BigInteger resultJobid) {
    this.resultJobid = resultJobid;
    return this;
  }
  
  // This is the only setter here without @Optional, so result-status is the one output the
  // annotations mark as always present.
  @Output("result-status")
  @Type("string")
  @Internable
  public void setResultStatus(String resultStatus) {
    this.resultStatus = resultStatus;
  }

  public String getResultStatus() {
    return resultStatus;
  }

  public VserverRenameAsyncResponse withResultStatus(String resultStatus) {
    this.resultStatus = resultStatus;
    return this;
  }
  
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof VserverRenameAsyncResponse)) {
      return false;
    }

    final VserverRenameAsyncResponse that = (VserverRenameAsyncResponse) obj;
    // EqualsBuilder compares each pair with equals and treats two nulls as equal. A reply with
    // only resultStatus "x" set therefore equals any other reply with status "x" and the other
    // three fields null. A null obj fails the instanceof check above and returns false.
    return new EqualsBuilder().append(this.resultErrorCode, that.resultErrorCode).append(this.resultErrorMessage, that.resultErrorMessage).append(this.resultJobid, that.resultJobid).append(this.resultStatus, that.resultStatus).isEquals();
  }

  @Override
  public int hashCode() {
    // Appends the same four fields that equals compares, so equal replies always hash alike.
    return new HashCodeBuilder().append(this.resultErrorCode).append(this.resultErrorMessage).append(this.resultJobid).append(this.resultStatus).toHashCode();
  }
}
