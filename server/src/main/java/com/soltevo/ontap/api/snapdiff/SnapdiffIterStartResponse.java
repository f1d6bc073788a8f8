/*
 * Carries the outputs of the snapdiff-iter-start call: three optional strings for session handle,
 * session id and session status. Each has a setter annotated with @Output, a getter, and a with*
 * method that changes this instance and returns it. Implementing
 * APIResponse<SnapdiffIterStartRequest> pairs this class with the request class, whose class-level
 * annotations it repeats.
 */
package com.soltevo.ontap.api.snapdiff;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapdiff-iter-start")
@Family({"ontap-c", "ontap-d", "ontap-vserver", "vfiler"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "ENODENOTFOUND", "EONTAPI_ESNAPDIFF_IVOL_NS_MIRR_NOT_CONFIGURED", "EONTAPI_ESNAPDIFF_IVOL_NS_VOL_NOT_IN_SYNC", "EONTAPI_ESNAPDIFF_SNAPSHOT_NOT_FOUND", "ESNAPDIFFINTERROR", "ESNAPDIFFINVINPUT", "ESNAPDIFFINVSNAPSHOT", "ESNAPDIFFMAXSESSIONSEXCEEDED", "ESNAPDIFFNOI2P", "ESNAPDIFFSNAPSHOTEARLIER", "ESNAPDIFFVOLOFFLINE", "ESNAPDIFF_RESTARTCOOKIE_DOESNOT_EXIST", "EVOLUMEDOESNOTEXIST", "EVSERVERNOTFOUND", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class SnapdiffIterStartResponse implements APIResponse<SnapdiffIterStartRequest>, Serializable {
   
   
   private static final long serialVersionUID = 1L;
   // All three outputs are @Optional, so any getter may return null, and a null does not show
   // whether the element was absent or the field was never set.
   @Output("session-handle")
   @Type("string")
   @Optional
   public void setSessionHandle(String sessionHandle) { this.sessionHandle = sessionHandle; }
   public String getSessionHandle() { return this.sessionHandle; }
   public SnapdiffIterStartResponse withSessionHandle(String sessionHandle) { this.sessionHandle = sessionHandle; return this; }
   private String sessionHandle;
   @Output("session-id")
   @Type("string")
   @Optional
   public void setSessionId(String sessionId) { this.sessionId = sessionId; }
   public String getSessionId() { return this.sessionId; }
   public SnapdiffIterStartResponse withSessionId(String sessionId) { this.sessionId = sessionId; return this; }
   private String sessionId;
   // session-status is the only output narrowed to ontap-d and ontap-vserver and marked
   // @Internable.
   @Output("session-status")
   @Type("string")
   @Optional
   @Family({"ontap-d", "ontap-vserver"})
   @Internable
   public void setSessionStatus(String sessionStatus) { this.sessionStatus = sessionStatus; }
   public String getSessionStatus() { return this.sessionStatus; }
   public SnapdiffIterStartResponse withSessionStatus(String sessionStatus) { this.sessionStatus = sessionStatus; return this; }
   private String sessionStatus;
   
   @Override
   public boolean equals(Object obj) {
      if (obj == this) return true;
      if (!(obj instanceof SnapdiffIterStartResponse)) return false;
      SnapdiffIterStartResponse rhs = (SnapdiffIterStartResponse)obj;
      return new EqualsBuilder()
         .append(this.sessionHandle, rhs.sessionHandle)
         .append(this.sessionId, rhs.sessionId)
         .append(this.sessionStatus, rhs.sessionStatus)
         .isEquals();
   }
   
   // With all three fields null the hash is 17*37*37*37 = 861101, so every empty response hashes
   // alike and is equal to every other empty one.
   @Override
   public int hashCode() {
      return new HashCodeBuilder()
         .append(this.sessionHandle)
         .append(this.sessionId)
         .append(this.sessionStatus)
         .toHashCode();
   }
}
