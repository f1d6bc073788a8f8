/*
 * Holds the result of the autosupport-invoke-iter call: two optional lists of per-item results, a
 * continuation tag and two counts. The class annotations bind it to the API name, family, status
 * and the error codes the call may report. Its type parameter pairs it with the matching request
 * type. Each property has a plain setter, a getter and a chainable with-method that returns this,
 * so a response can be filled in one expression. Only the setters carry the element name, type,
 * optionality and range. equals and hashCode both cover all five fields.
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

@Api("autosupport-invoke-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"E_ASUP_COLLECTION_DISABLED", "E_ASUP_TRIGGER_DISABLED", "E_ASUP_TRIGGER_THROTTLED"})
public class AutosupportInvokeIterResponse implements APIResponse<AutosupportInvokeIterRequest>, Serializable {
   // Kept constant so that serialized instances stay readable after edits that keep the field
   // types compatible.
   private static final long serialVersionUID = 1L;

   // Both result lists are held by reference. The list-taking setter and with-method share the
   // caller's list, so later changes to that list show through this response.
   private List<AutosupportInvokeIterInfo> failureList;
   private String nextTag;
   private Long numFailed;
   private Long numSucceeded;
   private List<AutosupportInvokeIterInfo> successList;

   @Output("failure-list")
   @Type("autosupport-invoke-iter-info[]")
   @Optional
   public void setFailureList(List<AutosupportInvokeIterInfo> failureList) {
      this.failureList = failureList;
   }

   public List<AutosupportInvokeIterInfo> getFailureList() {
      return failureList;
   }

   public AutosupportInvokeIterResponse withFailureList(List<AutosupportInvokeIterInfo> failureList) {
      this.failureList = failureList;
      return this;
   }

   // Copies the varargs into a new ArrayList, so the stored list can grow and is detached from the
   // array. Called with no arguments, it leaves an empty list rather than null.
   public AutosupportInvokeIterResponse withFailureList(AutosupportInvokeIterInfo... failureList) {
      this.failureList = new ArrayList<>(Arrays.asList(failureList));
      return this;
   }

   @Output("next-tag")
   @Type("string")
   @Optional
   public void setNextTag(String nextTag) {
      this.nextTag = nextTag;
   }

   public String getNextTag() {
      return nextTag;
   }

   public AutosupportInvokeIterResponse withNextTag(String nextTag) {
      this.nextTag = nextTag;
      return this;
   }

   // The upper bound 2^32-1 = 4294967295 is beyond Integer.MAX_VALUE (2147483647), which is why
   // the count is a Long and not an Integer.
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

   public AutosupportInvokeIterResponse withNumFailed(Long numFailed) {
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

   public AutosupportInvokeIterResponse withNumSucceeded(Long numSucceeded) {
      this.numSucceeded = numSucceeded;
      return this;
   }

   // Has the same element type as failure-list, so both lists can be built from the same kind of
   // item.
   @Output("success-list")
   @Type("autosupport-invoke-iter-info[]")
   @Optional
   public void setSuccessList(List<AutosupportInvokeIterInfo> successList) {
      this.successList = successList;
   }

   public List<AutosupportInvokeIterInfo> getSuccessList() {
      return successList;
   }

   public AutosupportInvokeIterResponse withSuccessList(List<AutosupportInvokeIterInfo> successList) {
      this.successList = successList;
      return this;
   }

   // Like the varargs failure-list variant, it copies into a fresh ArrayList and does not keep the
   // array.
   public AutosupportInvokeIterResponse withSuccessList(AutosupportInvokeIterInfo... successList) {
      this.successList = new ArrayList<>(Arrays.asList(successList));
      return this;
   }

   // Returns false for null because of the instanceof check. The lists are compared with
   // List.equals, so the same items in a different order make two responses unequal.
   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof AutosupportInvokeIterResponse)) {
         return false;
      }
      AutosupportInvokeIterResponse rhs = ((AutosupportInvokeIterResponse) obj);
      return new EqualsBuilder()
         .append(failureList, rhs.failureList)
         .append(nextTag, rhs.nextTag)
         .append(numFailed, rhs.numFailed)
         .append(numSucceeded, rhs.numSucceeded)
         .append(successList, rhs.successList)
         .isEquals();
   }

   // Uses the same five fields as equals, in the same order, so equal responses always hash alike.
   // Any field added to equals must be added here too.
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
