/*
 * Carries the inputs for autosupport-invoke-performance-archive-iter. A query selects autosupport
 * configurations, and the time window is a start date with an optional end date or duration
 * string. Other inputs are an optional message, case number, force flag and uri. It also carries
 * iteration controls (tag, max-records) and failure controls (continue-on-failure,
 * max-failure-count and the two return-list flags). The type parameter ties it to the
 * performance-archive response class, which has the same API name and error codes. Setters carry
 * the element metadata, while getters and chainable with-methods read and set the same fields.
 * equals and hashCode cover all fourteen fields.
 */
package com.soltevo.ontap.api.autosupport;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("autosupport-invoke-performance-archive-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"E_ASUP_COLLECTION_DISABLED", "E_ASUP_TRIGGER_DISABLED", "E_ASUP_TRIGGER_THROTTLED"})
public class AutosupportInvokePerformanceArchiveIterRequest implements APIRequest<AutosupportInvokePerformanceArchiveIterResponse>, Serializable {
   // Fixed serial id, so a change to these fields must keep their types compatible for stored
   // instances to remain readable.
   private static final long serialVersionUID = 1L;

   // Every field is a wrapper type, so null marks an input that was never set. Only query and
   // startDate lack @Optional.
   private String caseNumber;
   private Boolean continueOnFailure;
   private String duration;
   private Integer endDate;
   private Boolean force;
   private Long maxFailureCount;
   private Integer maxRecords;
   private String message;
   private AutosupportConfigInfo query;
   private Boolean returnFailureList;
   private Boolean returnSuccessList;
   private Integer startDate;
   private String tag;
   private String uri;

   @Input("case-number")
   @Type("string")
   @Optional
   public void setCaseNumber(String caseNumber) {
      this.caseNumber = caseNumber;
   }

   public String getCaseNumber() {
      return caseNumber;
   }

   public AutosupportInvokePerformanceArchiveIterRequest withCaseNumber(String caseNumber) {
      this.caseNumber = caseNumber;
      return this;
   }

   @Input("continue-on-failure")
   @Type("boolean")
   @Optional
   public void setContinueOnFailure(Boolean continueOnFailure) {
      this.continueOnFailure = continueOnFailure;
   }

   // Boolean getters return the wrapper and may return null. Unboxing that null into a boolean
   // throws NullPointerException, so callers need a null check first.
   public Boolean isContinueOnFailure() {
      return continueOnFailure;
   }

   public AutosupportInvokePerformanceArchiveIterRequest withContinueOnFailure(Boolean continueOnFailure) {
      this.continueOnFailure = continueOnFailure;
      return this;
   }

   @Input("duration")
   @Type("string")
   @Optional
   public void setDuration(String duration) {
      this.duration = duration;
   }

   public String getDuration() {
      return duration;
   }

   public AutosupportInvokePerformanceArchiveIterRequest withDuration(String duration) {
      this.duration = duration;
      return this;
   }

   // The range 0..2^31-1 ends exactly at Integer.MAX_VALUE, so any non-negative int is in range.
   @Input("end-date")
   @Type("integer")
   @Optional
   @Range(min = "0", max = "2^31-1")
   public void setEndDate(Integer endDate) {
      this.endDate = endDate;
   }

   public Integer getEndDate() {
      return endDate;
   }

   public AutosupportInvokePerformanceArchiveIterRequest withEndDate(Integer endDate) {
      this.endDate = endDate;
      return this;
   }

   @Input("force")
   @Type("boolean")
   @Optional
   public void setForce(Boolean force) {
      this.force = force;
   }

   public Boolean isForce() {
      return force;
   }

   public AutosupportInvokePerformanceArchiveIterRequest withForce(Boolean force) {
      this.force = force;
      return this;
   }

   // The lower bound of 1 puts zero out of range. The upper bound 4294967295 exceeds
   // Integer.MAX_VALUE, hence the Long type.
   @Input("max-failure-count")
   @Type("integer")
   @Optional
   @Range(min = "1", max = "2^32-1")
   public void setMaxFailureCount(Long maxFailureCount) {
      this.maxFailureCount = maxFailureCount;
   }

   public Long getMaxFailureCount() {
      return maxFailureCount;
   }

   public AutosupportInvokePerformanceArchiveIterRequest withMaxFailureCount(Long maxFailureCount) {
      this.maxFailureCount = maxFailureCount;
      return this;
   }

   // The lower bound of 1 puts zero out of range for this input.
   @Input("max-records")
   @Type("integer")
   @Optional
   @Range(min = "1", max = "2^32-1")
   public void setMaxRecords(Integer maxRecords) {
      this.maxRecords = maxRecords;
   }

   public Integer getMaxRecords() {
      return maxRecords;
   }

   public AutosupportInvokePerformanceArchiveIterRequest withMaxRecords(Integer maxRecords) {
      this.maxRecords = maxRecords;
      return this;
   }

   @Input("message")
   @Type("string")
   @Optional
   public void setMessage(String message) {
      this.message = message;
   }

   public String getMessage() {
      return message;
   }

   public AutosupportInvokePerformanceArchiveIterRequest withMessage(String message) {
      this.message = message;
      return this;
   }

   // Not marked @Optional, so this is one of the two required inputs. It uses the same
   // AutosupportConfigInfo type that each result item carries as its autosupport-key.
   @Input("query")
   @Type("autosupport-config-info")
   public void setQuery(AutosupportConfigInfo query) {
      this.query = query;
   }

   public AutosupportConfigInfo getQuery() {
      return query;
   }

   public AutosupportInvokePerformanceArchiveIterRequest withQuery(AutosupportConfigInfo query) {
      this.query = query;
      return this;
   }

   // Paired with return-success-list, these two flags share their names with the failure-list and
   // success-list elements of the response.
   @Input("return-failure-list")
   @Type("boolean")
   @Optional
   public void setReturnFailureList(Boolean returnFailureList) {
      this.returnFailureList = returnFailureList;
   }

   public Boolean isReturnFailureList() {
      return returnFailureList;
   }

   public AutosupportInvokePerformanceArchiveIterRequest withReturnFailureList(Boolean returnFailureList) {
      this.returnFailureList = returnFailureList;
      return this;
   }

   @Input("return-success-list")
   @Type("boolean")
   @Optional
   public void setReturnSuccessList(Boolean returnSuccessList) {
      this.returnSuccessList = returnSuccessList;
   }

   public Boolean isReturnSuccessList() {
      return returnSuccessList;
   }

   public AutosupportInvokePerformanceArchiveIterRequest withReturnSuccessList(Boolean returnSuccessList) {
      this.returnSuccessList = returnSuccessList;
      return this;
   }

   // Also not marked @Optional, unlike end-date, even though both share the same 0..2^31-1 range.
   @Input("start-date")
   @Type("integer")
   @Range(min = "0", max = "2^31-1")
   public void setStartDate(Integer startDate) {
      this.startDate = startDate;
   }

   public Integer getStartDate() {
      return startDate;
   }

   public AutosupportInvokePerformanceArchiveIterRequest withStartDate(Integer startDate) {
      this.startDate = startDate;
      return this;
   }

   // A plain string, of the same type as the next-tag element that the response returns.
   @Input("tag")
   @Type("string")
   @Optional
   public void setTag(String tag) {
      this.tag = tag;
   }

   public String getTag() {
      return tag;
   }

   public AutosupportInvokePerformanceArchiveIterRequest withTag(String tag) {
      this.tag = tag;
      return this;
   }

   @Input("uri")
   @Type("string")
   @Optional
   public void setUri(String uri) {
      this.uri = uri;
   }

   public String getUri() {
      return uri;
   }

   public AutosupportInvokePerformanceArchiveIterRequest withUri(String uri) {
      this.uri = uri;
      return this;
   }

   // Compares all fourteen fields, with null equal only to null. A newly added field must be
   // appended here and in hashCode, or two requests that differ only in that field would compare
   // equal.
   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof AutosupportInvokePerformanceArchiveIterRequest)) {
         return false;
      }
      AutosupportInvokePerformanceArchiveIterRequest rhs = ((AutosupportInvokePerformanceArchiveIterRequest) obj);
      return new EqualsBuilder()
         .append(caseNumber, rhs.caseNumber)
         .append(continueOnFailure, rhs.continueOnFailure)
         .append(duration, rhs.duration)
         .append(endDate, rhs.endDate)
         .append(force, rhs.force)
         .append(maxFailureCount, rhs.maxFailureCount)
         .append(maxRecords, rhs.maxRecords)
         .append(message, rhs.message)
         .append(query, rhs.query)
         .append(returnFailureList, rhs.returnFailureList)
         .append(returnSuccessList, rhs.returnSuccessList)
         .append(startDate, rhs.startDate)
         .append(tag, rhs.tag)
         .append(uri, rhs.uri)
         .isEquals();
   }

   // Appends the same fields in the same order as equals, which keeps equal requests hashing
   // alike.
   @Override
   public int hashCode() {
      return new HashCodeBuilder()
        .append(caseNumber)
        .append(continueOnFailure)
        .append(duration)
        .append(endDate)
        .append(force)
        .append(maxFailureCount)
        .append(maxRecords)
        .append(message)
        .append(query)
        .append(returnFailureList)
        .append(returnSuccessList)
        .append(startDate)
        .append(tag)
        .append(uri)
        .toHashCode();
   }
}
