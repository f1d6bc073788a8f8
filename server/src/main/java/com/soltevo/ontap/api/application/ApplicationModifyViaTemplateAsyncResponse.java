package com.soltevo.ontap.api.application;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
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

/**
 * The service applies an application template on an existing
 * application.  Note that by executing this operation the user is
 * changing the application template associated with the selected
 * application.  During a modification there are two behaviors that
 * can occur when an application component in the specified
 * application template has the same name as an existing component in
 * the selected application:
 * &lt;p&gt;The parameters from the associated component will be used to
 * update the properties of the matching component of the selected
 * application.  An application component from the specified template
 * with a different name will be added to the application.
 * &lt;p&gt;This API supports asynchronous processing.  Application
 * modification is achieved through a series of discrete steps or
 * &lt;i&gt;workflows&lt;/i&gt; orchestrated by the application
 * template.
 * &lt;p&gt;Because of this, the &lt;i&gt;resource-group-jobs::job-name&lt;/i&gt;
 * and the &lt;i&gt;resource-group-jobs::job-id&lt;/i&gt; fields of a given
 * job object will be empty.  In addition, many of the workflows are
 * executed in parallel.  As such, the
 * &lt;i&gt;resource-group-jobs::job-executor-id&lt;/i&gt; field of a given
 * job object is an arbitrarily selected execution ID.
 * 
 */

@Api("application-modify-via-template-async")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EAPS_RESULT_FAILED_JOB", "EINTERNALERROR", "EINVALIDINPUTERROR", "ERESOURCEINUSE"})
public class ApplicationModifyViaTemplateAsyncResponse implements APIResponse<ApplicationModifyViaTemplateAsyncRequest>, Serializable {
  // Bump this if the serialized field set changes, since responses implement Serializable.
  private static final long serialVersionUID = 1L;

  // BigInteger because the declared range reaches 2^64-1, past the largest signed long of 2^63-1;
  // it is optional, so code reading it must allow for null.
  private BigInteger resultJobid;

  /**
   * Job for the modified application
   * 
   */
  @Output("result-jobid")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^64-1")
  public void setResultJobid(BigInteger resultJobid) {
    this.resultJobid = resultJobid;
  }
  public BigInteger getResultJobid() {
    return resultJobid;
  }
  // Returns this so a response can be built in one chain; it stores exactly what setResultJobid
  // stores.
  public ApplicationModifyViaTemplateAsyncResponse withResultJobid(BigInteger resultJobid) {
    this.resultJobid = resultJobid;
    return this;
  }



  // Equality rests on the job id alone, so two responses with no job id (both null) are equal.
  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof ApplicationModifyViaTemplateAsyncResponse)) return false;
    ApplicationModifyViaTemplateAsyncResponse that = (ApplicationModifyViaTemplateAsyncResponse) obj;
    return new EqualsBuilder().append(this.resultJobid, that.resultJobid).isEquals();
  }

  // Hashes only the job id, matching equals.
  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(resultJobid).toHashCode();
  }
}
