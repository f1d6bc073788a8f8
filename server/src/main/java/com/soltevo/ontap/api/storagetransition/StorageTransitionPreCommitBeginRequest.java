/*
 * Request for the storage-transition-pre-commit-begin call, carrying a list of node names and a
 * session UUID. Its type parameter ties it to StorageTransitionPreCommitBeginResponse, which
 * carries the same @Api name, family and error list. Neither input is marked @Optional, but the
 * setters still store any value, null included. equals and hashCode cover both fields.
 */
package com.soltevo.ontap.api.storagetransition;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("storage-transition-pre-commit-begin")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
   "EINTERNALERROR",
   "EINVALIDINPUTERROR",
   "E_CFT_ANOTHER_SESSION_EXISTS",
   "E_CFT_EXTRA_NODE_INPUT",
   "E_CFT_INVALID_PARTNER_NODE"
})
public class StorageTransitionPreCommitBeginRequest implements APIRequest<StorageTransitionPreCommitBeginResponse>, Serializable {


   private static final long serialVersionUID = 1L;
   // Order matters. EqualsBuilder compares lists with List.equals, so the same nodes listed in
   // another order make two requests unequal.
   private List<String> nodes;
   private String sessionId;

   @Input("nodes")
   @Type("node-name[]")
   public void setNodes(List<String> nodes) {
      this.nodes = nodes;
   }

   public List<String> getNodes() {
      return nodes;
   }

   // Stores the given list itself, so later edits by the caller change this request.
   public StorageTransitionPreCommitBeginRequest withNodes(List<String> nodes) {
      this.nodes = nodes;
      return this;
   }

   // Builds a new ArrayList from the arguments. For example, withNodes("a", "b") gives a resizable
   // two-element list that does not follow later writes to the array passed in.
   public StorageTransitionPreCommitBeginRequest withNodes(String... nodes) {
      this.nodes = new ArrayList<String>(Arrays.asList(nodes));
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

   public StorageTransitionPreCommitBeginRequest withSessionId(String sessionId) {
      this.sessionId = sessionId;
      return this;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof StorageTransitionPreCommitBeginRequest)) {
         return false;
      }
      StorageTransitionPreCommitBeginRequest that = ((StorageTransitionPreCommitBeginRequest) obj);
      return new EqualsBuilder()
         .append(this.nodes, that.nodes)
         .append(this.sessionId, that.sessionId)
         .isEquals();
   }

   @Override
   public int hashCode() {
      return new HashCodeBuilder()
         .append(this.nodes)
         .append(this.sessionId)
         .toHashCode();
   }

}
