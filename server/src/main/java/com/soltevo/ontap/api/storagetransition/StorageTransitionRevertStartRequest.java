/*
 * Holds the inputs of the storage-transition-revert-start call: per-aggregate revert entries,
 * error kinds to ignore, a kernel version, a node name and a session id. Only the ignore-errors
 * setter carries @Optional; the other four lack it. Each field has an annotated void setter and a
 * with-method returning this, and the two list fields also get a varargs with-method that copies
 * into a new ArrayList. equals and hashCode span all five fields.
 */
package com.soltevo.ontap.api.storagetransition;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("storage-transition-revert-start")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EFILER_NOT_HEALTHY", "EINTERNALERROR", "EINVALIDINPUTERROR"})
public class StorageTransitionRevertStartRequest implements APIRequest<StorageTransitionRevertStartResponse>, Serializable {
   private static final long serialVersionUID = 1L;
   // One TransRevertInfo per entry; the List overload of the with-method keeps the caller's list
   // object, so the caller's later changes to it show through this request.
   private List<TransRevertInfo> aggrTransRevertAttr;
   // Annotated as trans-revert-ignore-error[] but held as plain strings; nothing here checks the
   // values.
   private List<String> ignoreErrors;
   // Free-form string with no format check here; its setter also carries @Internable.
   private String kernelVersion;
   private String nodeName;
   // Annotated as a uuid but stored as a String that nothing here validates.
   private String sessionId;

   @Input("aggr-trans-revert-attr")
   @Type("trans-revert-info[]")
   public void setAggrTransRevertAttr(List<TransRevertInfo> aggrTransRevertAttr) {
      this.aggrTransRevertAttr = aggrTransRevertAttr;
   }

   public List<TransRevertInfo> getAggrTransRevertAttr() {
      return this.aggrTransRevertAttr;
   }

   public StorageTransitionRevertStartRequest withAggrTransRevertAttr(List<TransRevertInfo> aggrTransRevertAttr) {
      this.aggrTransRevertAttr = aggrTransRevertAttr;
      return this;
   }

   // Builds a fresh ArrayList from the varargs, e.g. withAggrTransRevertAttr(a, b) yields a
   // two-element list that can still be added to, which Arrays.asList alone would not allow; no
   // arguments give an empty list rather than null.
   public StorageTransitionRevertStartRequest withAggrTransRevertAttr(TransRevertInfo... aggrTransRevertAttr) {
      this.aggrTransRevertAttr = new ArrayList<>(Arrays.asList(aggrTransRevertAttr));
      return this;
   }

   @Input("ignore-errors")
   @Type("trans-revert-ignore-error[]")
   @Optional
   public void setIgnoreErrors(List<String> ignoreErrors) {
      this.ignoreErrors = ignoreErrors;
   }

   public List<String> getIgnoreErrors() {
      return this.ignoreErrors;
   }

   public StorageTransitionRevertStartRequest withIgnoreErrors(List<String> ignoreErrors) {
      this.ignoreErrors = ignoreErrors;
      return this;
   }

   // Same copying rule as the varargs overload above: the strings land in a new, growable list
   // independent of the passed array.
   public StorageTransitionRevertStartRequest withIgnoreErrors(String... ignoreErrors) {
      this.ignoreErrors = new ArrayList<>(Arrays.asList(ignoreErrors));
      return this;
   }

   @Input("kernel-version")
   @Type("string")
   @Internable
   public void setKernelVersion(String kernelVersion) {
      this.kernelVersion = kernelVersion;
   }

   public String getKernelVersion() {
      return this.kernelVersion;
   }

   public StorageTransitionRevertStartRequest withKernelVersion(String kernelVersion) {
      this.kernelVersion = kernelVersion;
      return this;
   }

   @Input("node-name")
   @Type("node-name")
   public void setNodeName(String nodeName) {
      this.nodeName = nodeName;
   }

   public String getNodeName() {
      return this.nodeName;
   }

   public StorageTransitionRevertStartRequest withNodeName(String nodeName) {
      this.nodeName = nodeName;
      return this;
   }

   @Input("session-id")
   @Type("uuid")
   public void setSessionId(String sessionId) {
      this.sessionId = sessionId;
   }

   public String getSessionId() {
      return this.sessionId;
   }

   public StorageTransitionRevertStartRequest withSessionId(String sessionId) {
      this.sessionId = sessionId;
      return this;
   }

   // Null-safe, field by field over all five fields; the two list fields compare in order, so
   // reordered entries make requests unequal.
   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof StorageTransitionRevertStartRequest)) {
         return false;
      } else {
         StorageTransitionRevertStartRequest rhs = (StorageTransitionRevertStartRequest)obj;
         return (new EqualsBuilder())
                 .append(this.aggrTransRevertAttr, rhs.aggrTransRevertAttr)
                 .append(this.ignoreErrors, rhs.ignoreErrors)
                 .append(this.kernelVersion, rhs.kernelVersion)
                 .append(this.nodeName, rhs.nodeName)
                 .append(this.sessionId, rhs.sessionId)
                 .isEquals();
      }
   }

   // Mirrors equals over the same five fields, so equal requests give equal hash codes.
   @Override
   public int hashCode() {
      return (new HashCodeBuilder())
              .append(this.aggrTransRevertAttr)
              .append(this.ignoreErrors)
              .append(this.kernelVersion)
              .append(this.nodeName)
              .append(this.sessionId)
              .toHashCode();
   }
}
