/*
 * Describes one status record of a storage transition revert, used both as the query and
 * desired-attributes template in StorageTransitionRevertGetIterRequest and as the element of the
 * list in StorageTransitionRevertGetIterResponse. It names the aggregate by name and uuid, along
 * with the node, session, snapshot, kernel version, a status code, a list of error strings and a
 * system id. Every element is marked optional, so any field may be null. Setters carry the element
 * names, with-methods chain, and equals and hashCode cover all ten fields.
 */
package com.soltevo.ontap.api.storagetransition;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("storage-transition-revert-status-info")
public class StorageTransitionRevertStatusInfo implements Serializable {
   private static final long serialVersionUID = 1L;
   /**
    * Held as a String although annotated as a uuid; no format check happens here.
    */
   private String aggrUuid;
   private String aggregate;
   /**
    * Boxed Boolean, so null, true and false are three distinct states; the element name is is-root
    * while the accessor is isRoot.
    */
   private Boolean root;
   private String kernelVersion;
   private String nodeName;
   private String sessionId;
   private String snapshotName;
   private String statusCode;
   /**
    * Annotated as storage-transition-revert-error-info[] but held as strings.
    */
   private List<String> storageTransitionRevertErrors;
   /**
    * Long because the range reaches 2^32-1 = 4294967295, which does not fit in an int.
    */
   private Long systemId;

   @Element("aggr-uuid")
   @Type("uuid")
   @Optional
   public void setAggrUuid(String aggrUuid) {
      this.aggrUuid = aggrUuid;
   }

   public String getAggrUuid() {
      return this.aggrUuid;
   }

   public StorageTransitionRevertStatusInfo withAggrUuid(String aggrUuid) {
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
      return this.aggregate;
   }

   public StorageTransitionRevertStatusInfo withAggregate(String aggregate) {
      this.aggregate = aggregate;
      return this;
   }

   @Element("is-root")
   @Type("boolean")
   @Optional
   public void setRoot(Boolean root) {
      this.root = root;
   }

   /**
    * Returns the boxed value, so unboxing it into a primitive boolean throws NullPointerException
    * when the element was never set.
    */
   public Boolean isRoot() {
      return this.root;
   }

   public StorageTransitionRevertStatusInfo withRoot(Boolean root) {
      this.root = root;
      return this;
   }

   @Element("kernel-version")
   @Type("string")
   @Optional
   public void setKernelVersion(String kernelVersion) {
      this.kernelVersion = kernelVersion;
   }

   public String getKernelVersion() {
      return this.kernelVersion;
   }

   public StorageTransitionRevertStatusInfo withKernelVersion(String kernelVersion) {
      this.kernelVersion = kernelVersion;
      return this;
   }

   @Element("node-name")
   @Type("node-name")
   @Optional
   public void setNodeName(String nodeName) {
      this.nodeName = nodeName;
   }

   public String getNodeName() {
      return this.nodeName;
   }

   public StorageTransitionRevertStatusInfo withNodeName(String nodeName) {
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
      return this.sessionId;
   }

   public StorageTransitionRevertStatusInfo withSessionId(String sessionId) {
      this.sessionId = sessionId;
      return this;
   }

   @Element("snapshot-name")
   @Type("string")
   @Optional
   public void setSnapshotName(String snapshotName) {
      this.snapshotName = snapshotName;
   }

   public String getSnapshotName() {
      return this.snapshotName;
   }

   public StorageTransitionRevertStatusInfo withSnapshotName(String snapshotName) {
      this.snapshotName = snapshotName;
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
      return this.statusCode;
   }

   public StorageTransitionRevertStatusInfo withStatusCode(String statusCode) {
      this.statusCode = statusCode;
      return this;
   }

   @Element("storage-transition-revert-errors")
   @Type("storage-transition-revert-error-info[]")
   @Optional
   public void setStorageTransitionRevertErrors(List<String> storageTransitionRevertErrors) {
      this.storageTransitionRevertErrors = storageTransitionRevertErrors;
   }

   public List<String> getStorageTransitionRevertErrors() {
      return this.storageTransitionRevertErrors;
   }

   /**
    * Keeps the caller's list object, so the caller's later changes to it show through this record.
    */
   public StorageTransitionRevertStatusInfo withStorageTransitionRevertErrors(List<String> storageTransitionRevertErrors) {
      this.storageTransitionRevertErrors = storageTransitionRevertErrors;
      return this;
   }

   /**
    * Copies the varargs into a new ArrayList; no arguments give an empty list rather than null,
    * and equals tells those two apart.
    */
   public StorageTransitionRevertStatusInfo withStorageTransitionRevertErrors(String... storageTransitionRevertErrors) {
      this.storageTransitionRevertErrors = new ArrayList<>(Arrays.asList(storageTransitionRevertErrors));
      return this;
   }

   @Element("system-id")
   @Type("integer")
   @Optional
   @Range(
      min = "0",
      max = "2^32-1"
   )
   public void setSystemId(Long systemId) {
      this.systemId = systemId;
   }

   public Long getSystemId() {
      return this.systemId;
   }

   public StorageTransitionRevertStatusInfo withSystemId(Long systemId) {
      this.systemId = systemId;
      return this;
   }

   /**
    * Compares all ten fields null-safely through EqualsBuilder, with the error list compared
    * element by element in order.
    */
   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof StorageTransitionRevertStatusInfo)) {
         return false;
      } else {
         StorageTransitionRevertStatusInfo rhs = (StorageTransitionRevertStatusInfo)obj;
         return (new EqualsBuilder())
                 .append(this.aggrUuid, rhs.aggrUuid)
                 .append(this.aggregate, rhs.aggregate)
                 .append(this.root, rhs.root)
                 .append(this.kernelVersion, rhs.kernelVersion)
                 .append(this.nodeName, rhs.nodeName)
                 .append(this.sessionId, rhs.sessionId)
                 .append(this.snapshotName, rhs.snapshotName)
                 .append(this.statusCode, rhs.statusCode)
                 .append(this.storageTransitionRevertErrors, rhs.storageTransitionRevertErrors)
                 .append(this.systemId, rhs.systemId)
                 .isEquals();
      }
   }

   /**
    * Same ten fields as equals, so records that compare equal also hash alike.
    */
   @Override
   public int hashCode() {
      return (new HashCodeBuilder())
              .append(this.aggrUuid)
              .append(this.aggregate)
              .append(this.root)
              .append(this.kernelVersion)
              .append(this.nodeName)
              .append(this.sessionId)
              .append(this.snapshotName)
              .append(this.statusCode)
              .append(this.storageTransitionRevertErrors)
              .append(this.systemId)
              .toHashCode();
   }
}
