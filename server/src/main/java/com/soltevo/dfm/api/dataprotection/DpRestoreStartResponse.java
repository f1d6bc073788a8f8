/*
 * Carries the result of the dp-restore-start call: the identifier, as a string, of the job created
 * to carry out the restore. It pairs with DpRestoreStartRequest through the APIResponse type
 * parameter and declares the same three error codes as the request.
 */
package com.soltevo.dfm.api.dataprotection;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api( value = "dp-restore-start" )
@Status( StatusEnum.PUBLIC )
@Errno( value = {
    "EINVALIDINPUT", 
    "EOBJECTNOTFOUND", 
    "E_INPUT_NOT_IMPLEMENTED"
} )
public class DpRestoreStartResponse implements APIResponse<DpRestoreStartRequest>, Serializable {
  
  private static final long serialVersionUID = 1L;
  
  // Stays null until it is set. The setter and withJobId store the value unchanged, with no format
  // check.
  private String jobId;
  
  @Output( value = "job-id" )
  @Type( "job-id" )
  public void setJobId( final String jobId ) {
    this.jobId = jobId;
  }
  
  /**
   * @return The job ID of the job created to perform this operation.
   */
  public String getJobId() {
    return this.jobId;
  }
  
  /**
   * The job ID of the job created to perform this operation.
   */
  public DpRestoreStartResponse withJobId( final String jobId ) {
    this.jobId = jobId;
    return this;
  }
  
  @Override
  public boolean equals( final Object obj ) {
    if ( obj == this ) {
      return true;
    }
    if ( !( obj instanceof DpRestoreStartResponse ) ) {
      return false;
    }
    final DpRestoreStartResponse rhs = ( ( DpRestoreStartResponse )obj );
    // Two responses are equal exactly when their job ids are equal, and two null ids count as
    // equal.
    return new EqualsBuilder().append( this.jobId, rhs.jobId )
      .isEquals();
  }
  
  @Override
  public int hashCode() {
    return new HashCodeBuilder().append( this.jobId )
      .toHashCode();
  }
}
