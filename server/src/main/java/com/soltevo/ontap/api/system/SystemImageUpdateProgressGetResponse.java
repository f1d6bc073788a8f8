/*
 * Carries the output values returned by the system-image-update-progress-get call. These are five
 * string fields, each marked optional, each filled through an annotated setter or a chaining
 * with-method and read back through a getter. It is typed as the response to
 * SystemImageUpdateProgressGetRequest. The fields are stored as given with no parsing or checks,
 * including null, and equals and hashCode both cover all five.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("system-image-update-progress-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SystemImageUpdateProgressGetResponse implements APIResponse<SystemImageUpdateProgressGetRequest>, Serializable {
   private static final long serialVersionUID = 1L;

   // A field that is never set stays null, and its getter returns null, so callers must handle
   // null from every getter here.
   private String exitMessage;
   private String exitStatus;
   private String lastMessage;
   private String phase;
   private String runStatus;

   @Output("exit-message")
   @Type("string")
   @Optional
   public void setExitMessage(String exitMessage) {
      this.exitMessage = exitMessage;
   }
   public String getExitMessage() {
      return this.exitMessage;
   }
   // Returns this after assigning, so several outputs can be set in one chain.
   public SystemImageUpdateProgressGetResponse withExitMessage(String exitMessage) {
      this.exitMessage = exitMessage;
      return this;
   }

   @Output("exit-status")
   @Type("string")
   @Optional
   public void setExitStatus(String exitStatus) {
      this.exitStatus = exitStatus;
   }
   public String getExitStatus() {
      return this.exitStatus;
   }
   public SystemImageUpdateProgressGetResponse withExitStatus(String exitStatus) {
      this.exitStatus = exitStatus;
      return this;
   }

   @Output("last-message")
   @Type("string")
   @Optional
   public void setLastMessage(String lastMessage) {
      this.lastMessage = lastMessage;
   }
   public String getLastMessage() {
      return this.lastMessage;
   }
   public SystemImageUpdateProgressGetResponse withLastMessage(String lastMessage) {
      this.lastMessage = lastMessage;
      return this;
   }

   @Output("phase")
   @Type("string")
   @Optional
   public void setPhase(String phase) {
      this.phase = phase;
   }
   public String getPhase() {
      return this.phase;
   }
   public SystemImageUpdateProgressGetResponse withPhase(String phase) {
      this.phase = phase;
      return this;
   }

   @Output("run-status")
   @Type("string")
   @Optional
   public void setRunStatus(String runStatus) {
      this.runStatus = runStatus;
   }
   public String getRunStatus() {
      return this.runStatus;
   }
   public SystemImageUpdateProgressGetResponse withRunStatus(String runStatus) {
      this.runStatus = runStatus;
      return this;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof SystemImageUpdateProgressGetResponse)) {
         return false;
      } else {
         SystemImageUpdateProgressGetResponse that = (SystemImageUpdateProgressGetResponse) obj;
         // Two responses match only if all five fields are pairwise equal, with null matching only
         // null.
         EqualsBuilder eb = new EqualsBuilder();
         eb.append(this.exitMessage, that.exitMessage);
         eb.append(this.exitStatus, that.exitStatus);
         eb.append(this.lastMessage, that.lastMessage);
         eb.append(this.phase, that.phase);
         eb.append(this.runStatus, that.runStatus);
         return eb.isEquals();
      }
   }

   @Override
   public int hashCode() {
      // Hashes the same five fields that equals compares. Starting from 17, each null field
      // multiplies the running total by 37, so the result depends on both the order and the values
      // of the fields.
      HashCodeBuilder hcb = new HashCodeBuilder();
      hcb.append(this.exitMessage);
      hcb.append(this.exitStatus);
      hcb.append(this.lastMessage);
      hcb.append(this.phase);
      hcb.append(this.runStatus);
      return hcb.toHashCode();
   }
}
