/*
 * Request for storage-transition-pre-commit-get, naming one node and a session UUID, with an
 * optional desiredAttributes object of type StorageTransitionPrecommitStatusInfo. Unlike the
 * get-iter request it implements plain APIRequest and has no query, cap or tag. No method
 * overrides anything except equals and hashCode. Setters and with-methods store values as given,
 * and equality covers all three fields.
 */
package com.soltevo.ontap.api.storagetransition;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("storage-transition-pre-commit-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
   "EINTERNALERROR"
})
public class StorageTransitionPreCommitGetRequest implements APIRequest<StorageTransitionPreCommitGetResponse>, Serializable {


   private static final long serialVersionUID = 1L;
   private StorageTransitionPrecommitStatusInfo desiredAttributes;
   // A single node name, where the begin request takes a list.
   private String node;
   private String sessionId;

   @Input("desired-attributes")
   @Type("storage-transition-precommit-status-info")
   @Optional
   public void setDesiredAttributes(StorageTransitionPrecommitStatusInfo desiredAttributes) {
      this.desiredAttributes = desiredAttributes;
   }

   public StorageTransitionPrecommitStatusInfo getDesiredAttributes() {
      return desiredAttributes;
   }

   public StorageTransitionPreCommitGetRequest withDesiredAttributes(StorageTransitionPrecommitStatusInfo desiredAttributes) {
      this.desiredAttributes = desiredAttributes;
      return this;
   }

   // Lacks @Optional, as does session-id. The setter still stores null or an empty string without
   // complaint.
   @Input("node")
   @Type("node-name")
   public void setNode(String node) {
      this.node = node;
   }

   public String getNode() {
      return node;
   }

   public StorageTransitionPreCommitGetRequest withNode(String node) {
      this.node = node;
      return this;
   }

   @Input("session-id")
   @Type("uuid")
   public void setSessionId(String sessionId) {
      this.sessionId = sessionId;
   }

   public String getSessionId() {
      return sessionId;
   }

   public StorageTransitionPreCommitGetRequest withSessionId(String sessionId) {
      this.sessionId = sessionId;
      return this;
   }

   // Identity, then type, then a null-safe comparison of desiredAttributes (through its own
   // equals), node and sessionId.
   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof StorageTransitionPreCommitGetRequest)) {
         return false;
      }
      StorageTransitionPreCommitGetRequest that = ((StorageTransitionPreCommitGetRequest) obj);
      return new EqualsBuilder()
         .append(this.desiredAttributes, that.desiredAttributes)
         .append(this.node, that.node)
         .append(this.sessionId, that.sessionId)
         .isEquals();
   }

   // Same three fields in the same order as equals, so equal requests hash alike.
   @Override
   public int hashCode() {
      return new HashCodeBuilder()
         .append(this.desiredAttributes)
         .append(this.node)
         .append(this.sessionId)
         .toHashCode();
   }

}
