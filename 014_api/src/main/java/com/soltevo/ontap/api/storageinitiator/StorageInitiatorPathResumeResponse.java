/*
 * Empty response of the storage-initiator-path-resume call, paired by its annotations with
 * StorageInitiatorPathResumeRequest; having no fields, every instance is interchangeable with
 * every other.
 */
package com.soltevo.ontap.api.storageinitiator;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("storage-initiator-path-resume")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EDISKNOTFOUND", "EINTERNALERROR", "EINVALIDPATH", "EINVALIDTARGET", "ERESUMEFAILED"})
public class StorageInitiatorPathResumeResponse implements APIResponse<StorageInitiatorPathResumeRequest>, Serializable{
	
	private static final long serialVersionUID = 1L;

   @Override
   public boolean equals(Object obj) {
       if (obj == this) {
           return true;
       }
       // Any two responses are equal, which matches the constant hash below.
       return obj instanceof StorageInitiatorPathResumeResponse;
   }

   @Override
   public int hashCode() {
       // Nothing is appended, so the builder returns its initial value, 17, for every instance.
       HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
       return hashCodeBuilder.toHashCode();
   }
}
