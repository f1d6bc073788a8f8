/*
 * Carries the single output of the storage-service-unsubscribe call, a job id string, and is typed
 * against StorageServiceUnsubscribeRequest through APIResponse.
 */
package com.soltevo.dfm.api.storageservice;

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

/**
 * Same API name and six error names as the request; unlike the request it carries no privilege
 * annotation.
 */
@Api("storage-service-unsubscribe")
@Status(StatusEnum.PUBLIC)
@Errno({
   "EINVALIDINPUT",
   "EOBJECTNOTFOUND",
   "E_CONTEXT_NOT_FOUND",
   "E_OBJECT_NOT_SUBSCRIBED",
   "E_STORAGE_SERVICE_LOCKED",
   "E_STORAGE_SERVICE_MARKED_FOR_DELETION"
})
public class StorageServiceUnsubscribeResponse implements APIResponse<StorageServiceUnsubscribeRequest>,Serializable
{
   private static final long serialVersionUID = 1L;

   //===========================================================================
   // Property: jobId(Required) <job-id>

   /**
    * The job id of the job being kicked off.
    */
   private String jobId;

   /**
    * The job id of the job being kicked off.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceUnsubscribeResponse#getJobId 
    */
   @Output("job-id")
   @Type("job-id")
   public void setJobId(String jobId)
   {
      // Stored without checking the job-id form named by the type tag; null is accepted.
      this.jobId = jobId;
   }

   /**
    * The job id of the job being kicked off.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceUnsubscribeResponse#setJobId 
    */
   public String getJobId() { return jobId; }

   /**
    * @see com.soltevo.dfm.api.storageservice.StorageServiceUnsubscribeResponse#setJobId 
    */
   public StorageServiceUnsubscribeResponse withJobId(String jobId)
   {
      this.jobId = jobId;
      return this;
   }

   //===========================================================================

   @Override
   public boolean equals(final Object obj)
   {
      if (obj == this) { return true; }
      if (!(obj instanceof StorageServiceUnsubscribeResponse)) { return false; }
      final StorageServiceUnsubscribeResponse that = (StorageServiceUnsubscribeResponse) obj;
      // Two responses are equal exactly when both job ids are equal strings or both are null.
      return new EqualsBuilder()
         .append(this.jobId, that.jobId)
         .isEquals();
   }

   @Override
   public int hashCode()
   {
      // With one field the hash is 17·37 plus the job id's hashCode, so a null job id gives 629.
      return new HashCodeBuilder()
         .append(jobId)
         .toHashCode();
   }
}
