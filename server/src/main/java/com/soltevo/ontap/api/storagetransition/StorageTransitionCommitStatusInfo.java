/*
 * Holds the commit status of one aggregate in a storage transition: its UUID, name, node name,
 * session ID, status code and a list of commit errors. Each property has three members: an
 * annotated setter, a plain getter, and a chaining with-method that sets the field and returns
 * this. Setters and with-methods store what they are given without checks. The only exception is
 * the varargs error overload, which copies its arguments into a fresh list. equals and hashCode
 * read the same six fields in the same order.
 */
package com.soltevo.ontap.api.storagetransition;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("storage-transition-commit-status-info")
public class StorageTransitionCommitStatusInfo implements Serializable {


   /**
    * Fixed at 1L. Changing it makes instances serialized under the old value fail to deserialize
    * with InvalidClassException.
    */
   private static final long serialVersionUID = 1L;
   private String aggrUuid;
   private String aggregate;
   private String nodeName;
   private String sessionId;
   private String statusCode;
   /**
    * Null until set. Under equals a null list and an empty list are different, so two otherwise
    * identical objects can compare unequal.
    */
   private List<StorageTransitionCommitErrorInfo> storageTransitionCommitErrors;

   @Element("aggr-uuid")
   @Type("uuid")
   @Optional
   public void setAggrUuid(String aggrUuid) {
      this.aggrUuid = aggrUuid;
   }

   public String getAggrUuid() {
      return aggrUuid;
   }

   /**
    * Assigns exactly as the setter does but returns this, so calls chain: new
    * StorageTransitionCommitStatusInfo().withAggregate(a).withNodeName(n) sets both fields on one
    * object.
    */
   public StorageTransitionCommitStatusInfo withAggrUuid(String aggrUuid) {
      this.aggrUuid = aggrUuid;
      return this;
   }

   @Element("aggregate")
   @Type("string")
   @Optional
   public void setAggregate(String aggregate) {
      this.aggregate = aggregate;
   }

   public String getAggregate() {
      return aggregate;
   }

   public StorageTransitionCommitStatusInfo withAggregate(String aggregate) {
      this.aggregate = aggregate;
      return this;
   }

   @Element("node-name")
   @Type("node-name")
   @Optional
   public void setNodeName(String nodeName) {
      this.nodeName = nodeName;
   }

   public String getNodeName() {
      return nodeName;
   }

   public StorageTransitionCommitStatusInfo withNodeName(String nodeName) {
      this.nodeName = nodeName;
      return this;
   }

   @Element("session-id")
   @Type("uuid")
   @Optional
   public void setSessionId(String sessionId) {
      this.sessionId = sessionId;
   }

   public String getSessionId() {
      return sessionId;
   }

   public StorageTransitionCommitStatusInfo withSessionId(String sessionId) {
      this.sessionId = sessionId;
      return this;
   }

   @Element("status-code")
   @Type("transaggrstatus")
   @Optional
   @Internable
   public void setStatusCode(String statusCode) {
      this.statusCode = statusCode;
   }

   public String getStatusCode() {
      return statusCode;
   }

   public StorageTransitionCommitStatusInfo withStatusCode(String statusCode) {
      this.statusCode = statusCode;
      return this;
   }

   @Element("storage-transition-commit-errors")
   @Type("storage-transition-commit-error-info[]")
   @Optional
   public void setStorageTransitionCommitErrors(List<StorageTransitionCommitErrorInfo> storageTransitionCommitErrors) {
      // Keeps the caller's list reference rather than a copy. Later changes the caller makes to
      // that list show up here, including in equals and hashCode.
      this.storageTransitionCommitErrors = storageTransitionCommitErrors;
   }

   public List<StorageTransitionCommitErrorInfo> getStorageTransitionCommitErrors() {
      return storageTransitionCommitErrors;
   }

   public StorageTransitionCommitStatusInfo withStorageTransitionCommitErrors(List<StorageTransitionCommitErrorInfo> storageTransitionCommitErrors) {
      this.storageTransitionCommitErrors = storageTransitionCommitErrors;
      return this;
   }

   /**
    * Wraps the arguments in a new ArrayList, so the result can grow and does not follow later
    * writes to the array. Called with no arguments it yields an empty list, not null.
    */
   public StorageTransitionCommitStatusInfo withStorageTransitionCommitErrors(StorageTransitionCommitErrorInfo... storageTransitionCommitErrors) {
      this.storageTransitionCommitErrors = new ArrayList<StorageTransitionCommitErrorInfo>(Arrays.asList(storageTransitionCommitErrors));
      return this;
   }

   /**
    * Same instance returns true at once, and null or another type fails the instanceof test.
    * Otherwise EqualsBuilder compares each field null-safely, so the error lists must match
    * element by element and in order.
    */
   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof StorageTransitionCommitStatusInfo)) {
         return false;
      }
      StorageTransitionCommitStatusInfo that = ((StorageTransitionCommitStatusInfo) obj);
      return new EqualsBuilder()
         .append(this.aggrUuid, that.aggrUuid)
         .append(this.aggregate, that.aggregate)
         .append(this.nodeName, that.nodeName)
         .append(this.sessionId, that.sessionId)
         .append(this.statusCode, that.statusCode)
         .append(this.storageTransitionCommitErrors, that.storageTransitionCommitErrors)
         .isEquals();
   }

   /**
    * Uses the same fields as equals, so equal objects hash alike. Changing a field after storing
    * the object in a HashSet or as a HashMap key leaves it under a stale hash.
    */
   @Override
   public int hashCode() {
      return new HashCodeBuilder()
         .append(this.aggrUuid)
         .append(this.aggregate)
         .append(this.nodeName)
         .append(this.sessionId)
         .append(this.statusCode)
         .append(this.storageTransitionCommitErrors)
         .toHashCode();
   }

}
