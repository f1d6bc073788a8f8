/*
 * Holds the result of the performance-archive invoke call. It has the same shape as the plain
 * invoke-iter response, but its items are of the performance-archive info type: optional success
 * and failure lists, a next tag, and counts of succeeded and failed items. Its type parameter
 * pairs it with the performance-archive request class, with which it shares the API name and error
 * codes. Properties use annotated setters, getters and chainable with-methods, and equality covers
 * all five fields.
 */
package com.soltevo.ontap.api.autosupport;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("autosupport-invoke-performance-archive-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"E_ASUP_COLLECTION_DISABLED", "E_ASUP_TRIGGER_DISABLED", "E_ASUP_TRIGGER_THROTTLED"})
public class AutosupportInvokePerformanceArchiveIterResponse implements APIResponse<AutosupportInvokePerformanceArchiveIterRequest>, Serializable {
   // Kept constant so that serialized responses stay readable as long as the field types remain
   // compatible.
   private static final long serialVersionUID = 1L;

   // The lists are stored by reference when set through the List overloads. Changes the caller
   // later makes to that list are visible through this response.
   private List<AutosupportInvokePerformanceArchiveIterInfo> failureList;
   private String nextTag;
   private Long numFailed;
   private Long numSucceeded;
   private List<AutosupportInvokePerformanceArchiveIterInfo> successList;

   @Output("failure-list")
   @Type("autosupport-invoke-performance-archive-iter-info[]")
   @Optional
   public void setFailureList(List<AutosupportInvokePerformanceArchiveIterInfo> failureList) {
      this.failureList = failureList;
   }

   public List<AutosupportInvokePerformanceArchiveIterInfo> getFailureList() {
      return failureList;
   }

   public AutosupportInvokePerformanceArchiveIterResponse withFailureList(List<AutosupportInvokePerformanceArchiveIterInfo> failureList) {
      this.failureList = failureList;
      return this;
   }

   // Copies the varargs into a new ArrayList that is independent of the array. With no arguments
   // it leaves an empty list, not null.
   public AutosupportInvokePerformanceArchiveIterResponse withFailureList(AutosupportInvokePerformanceArchiveIterInfo... failureList) {
      this.failureList = new ArrayList<>(Arrays.asList(failureList));
      return this;
   }

   // An optional string. It stays null when it was never set.
   @Output("next-tag")
   @Type("string")
   @Optional
   public void setNextTag(String nextTag) {
      this.nextTag = nextTag;
   }

   public String getNextTag() {
      return nextTag;
   }

   public AutosupportInvokePerformanceArchiveIterResponse withNextTag(String nextTag) {
      this.nextTag = nextTag;
      return this;
   }

   // The range runs up to 4294967295, past Integer.MAX_VALUE, which is why both counts are Long.
   // The counts are separate fields and are not derived from the sizes of the lists.
   @Output("num-failed")
   @Type("integer")
   @Optional
   @Range(min = "0", max = "2^32-1")
   public void setNumFailed(Long numFailed) {
      this.numFailed = numFailed;
   }

   public Long getNumFailed() {
      return numFailed;
   }

   public AutosupportInvokePerformanceArchiveIterResponse withNumFailed(Long numFailed) {
      this.numFailed = numFailed;
      return this;
   }

   @Output("num-succeeded")
   @Type("integer")
   @Optional
   @Range(min = "0", max = "2^32-1")
   public void setNumSucceeded(Long numSucceeded) {
      this.numSucceeded = numSucceeded;
   }

   public Long getNumSucceeded() {
      return numSucceeded;
   }

   public AutosupportInvokePerformanceArchiveIterResponse withNumSucceeded(Long numSucceeded) {
      this.numSucceeded = numSucceeded;
      return this;
   }

   @Output("success-list")
   @Type("autosupport-invoke-performance-archive-iter-info[]")
   @Optional
   public void setSuccessList(List<AutosupportInvokePerformanceArchiveIterInfo> successList) {
      this.successList = successList;
   }

   public List<AutosupportInvokePerformanceArchiveIterInfo> getSuccessList() {
      return successList;
   }

   public AutosupportInvokePerformanceArchiveIterResponse withSuccessList(List<AutosupportInvokePerformanceArchiveIterInfo> successList) {
      this.successList = successList;
      return this;
   }

   // Same copying behaviour as the varargs failure-list variant.
   public AutosupportInvokePerformanceArchiveIterResponse withSuccessList(AutosupportInvokePerformanceArchiveIterInfo... successList) {
      this.successList = new ArrayList<>(Arrays.asList(successList));
      return this;
   }

   // The instanceof check makes null and other types unequal. Lists compare element by element in
   // order, so a reordered success list makes two responses unequal.
   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof AutosupportInvokePerformanceArchiveIterResponse)) {
         return false;
      }
      AutosupportInvokePerformanceArchiveIterResponse rhs = ((AutosupportInvokePerformanceArchiveIterResponse) obj);
      return new EqualsBuilder()
         .append(failureList, rhs.failureList)
         .append(nextTag, rhs.nextTag)
         .append(numFailed, rhs.numFailed)
         .append(numSucceeded, rhs.numSucceeded)
         .append(successList, rhs.successList)
         .isEquals();
   }

   // Built from the same five fields as equals, in the same order, so that equal responses produce
   // equal hash codes.
   @Override
   public int hashCode() {
      return new HashCodeBuilder()
        .append(failureList)
        .append(nextTag)
        .append(numFailed)
        .append(numSucceeded)
        .append(successList)
        .toHashCode();
   }
}
