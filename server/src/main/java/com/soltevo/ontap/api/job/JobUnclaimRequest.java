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

@Api("job-unclaim")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class JobUnclaimRequest implements APIRequest<JobUnclaimResponse>, Serializable {
  private static final long serialVersionUID = 1L;

  // BigInteger because the range is 0 to 2^64-1, and the top value, 18446744073709551615,
  // overflows a signed long.
  private BigInteger jobId;

  /**
   * Cluster wide unique identifier used to name the job.  For instance, the volume move command might use jobs named &quot;volume move vol1&quot; and &quot;volume move vol2&quot; to track move operations for volume vol1 and vol2, respectively.
   * @return the jobId */
  public BigInteger getJobId() {
    return jobId;
  }

  /**
   * Cluster wide unique identifier used to name the job.  For instance, the volume move command might use jobs named &quot;volume move vol1&quot; and &quot;volume move vol2&quot; to track move operations for volume vol1 and vol2, respectively.
   * @param jobId 
   */
  @Input("job-id")
  @Type("integer")
  @Range(min="0",max="2^64-1")
  public void setJobId(BigInteger jobId) {
    // The range is declared in the annotation only. This setter accepts any value, including
    // negatives and null.
    this.jobId = jobId;
  }

  /**
   * Cluster wide unique identifier used to name the job.  For instance, the volume move command might use jobs named &quot;volume move vol1&quot; and &quot;volume move vol2&quot; to track move operations for volume vol1 and vol2, respectively.
   * @param jobId 
   */

  public JobUnclaimRequest withJobId(BigInteger jobId) {
    this.jobId = jobId;
    return this;
  }


  // Two requests are equal exactly when their jobIds are equal, with two nulls counting as equal.
  @Override
  public boolean equals(Object obj) {
    if (obj == this) { return true; }
    if (!(obj instanceof JobUnclaimRequest)) { return false; }
    JobUnclaimRequest that = (JobUnclaimRequest) obj;
    EqualsBuilder equalsBuilder = new EqualsBuilder();
    equalsBuilder.append(this.jobId, that.jobId);
    return equalsBuilder.isEquals();
  }

  @Override
  public int hashCode() {
    HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
    hashCodeBuilder.append(this.jobId);
    return hashCodeBuilder.toHashCode();
  }
}
