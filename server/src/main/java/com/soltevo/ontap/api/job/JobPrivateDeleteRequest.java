/*
 * Carries the two inputs of the job-private-delete call, a job id and a node name. Both are
 * required, since neither setter has an Optional annotation. Its reply type is
 * JobPrivateDeleteResponse. Unlike the iterating call, it is in the ontap-vserver family only and
 * lists EOBJECTNOTFOUND next to EINTERNALERROR.
 */
package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("job-private-delete")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class JobPrivateDeleteRequest implements APIRequest<JobPrivateDeleteResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  private BigInteger jobId;

  private String jobNode;

  // The range reaches 2^64-1 = 18446744073709551615, beyond Long.MAX_VALUE of 9223372036854775807,
  // so the id needs BigInteger; nothing here rejects a negative value.
  @Input("job-id")
  @Type("integer")
  @Range(min="0", max="2^64-1")
  public void setJobId(BigInteger jobId) {
    this.jobId = jobId;
  }

  public BigInteger getJobId() {
    return jobId;
  }

  public JobPrivateDeleteRequest withJobId(BigInteger jobId) {
    this.jobId = jobId;
    return this;
  }

  @Input("job-node")
  @Type("node-name")
  public void setJobNode(String jobNode) {
    this.jobNode = jobNode;
  }

  public String getJobNode() {
    return jobNode;
  }

  public JobPrivateDeleteRequest withJobNode(String jobNode) {
    this.jobNode = jobNode;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof JobPrivateDeleteRequest)) {
      return false;
    }

    JobPrivateDeleteRequest that = (JobPrivateDeleteRequest) obj;
    // BigInteger.equals compares values, so ids built separately from the same number make equal
    // requests.
    return new EqualsBuilder()
        .append(this.jobId, that.jobId)
        .append(this.jobNode, that.jobNode)
        .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(jobId)
        .append(jobNode)
        .toHashCode();
  }

}
