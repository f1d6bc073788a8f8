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
@Errno({"EINTERNALERROR", "ENODENOTFOUND", "EONTAPI_ESNAPDIFF_IVOL_NS_MIRR_NOT_CONFIGURED", "EONTAPI_ESNAPDIFF_IVOL_NS_VOL_NOT_IN_SYNC", "EONTAPI_ESNAPDIFF_SNAPSHOT_NOT_FOUND", "ESNAPDIFFINTERROR", "ESNAPDIFFINVINPUT", "ESNAPDIFFINVSNAPSHOT", "ESNAPDIFFMAXSESSIONSEXCEEDED", "ESNAPDIFFNOI2P", "ESNAPDIFFSNAPSHOTEARLIER", "ESNAPDIFFVOLOFFLINE", "ESNAPDIFF_RESTARTCOOKIE_DOESNOT_EXIST", "EVOLUMEDOESNOTEXIST", "EVSERVERNOTFOUND"})
public class SnapdiffIterStartResponse implements APIResponse<SnapdiffIterStartRequest>, Serializable {

    /**
     * The unique identifier of this SnapdiffSession which is encoded with enough
     * information to divert future NAS requests to their proper managing Data/Filer
     * ONTAP instance. In C-mode, it just represents an indentifier for the SnapdiffSession.
     * <p>
     * Constraints:<br>
     * <ul>
     * <li>FAS, C-Mode
     * <li>This is an optional field.<br>
     * </ul>
     */
    private String sessionId;
    // Change this only when the field set makes old serialized responses incompatible.
    private static final long serialVersionUID = 1L;

    /**
     * Gets the value of sessionId
     * <p>
     * Constraints:<br>
     * <ul>
     * <li>FAS, C-Mode
     * <li>This is an optional field.<br>
     * </ul>
     *
     * @return The unique identifier of this SnapdiffSession which is encoded with enough
     *         information to divert future NAS requests to their proper managing Data/Filer
     *         ONTAP instance. In C-mode, it just represents an indentifier for the SnapdiffSession.
     */
    public String getSessionId() {
        // May be null, because session-id is an @Optional output.
        return sessionId;
    }

    /**
     * Sets the value of sessionId
     * <p>
     * Constraints:<br>
     * <ul>
     * <li>FAS, C-Mode
     * <li>This is an optional field.<br>
     * </ul>
     *
     * @param sessionId <p>
     *                  The unique identifier of this SnapdiffSession which is encoded with enough
     *                  information to divert future NAS requests to their proper managing Data/Filer
     *                  ONTAP instance. In C-mode, it just represents an indentifier for the SnapdiffSession.
     */
    @Output("session-id")
    @Type("string")
    @Optional
    public void setSessionId(String sessionId) {
        // Filled in when the reply is mapped. The value is not checked here.
        this.sessionId = sessionId;
    }

    // Chained setter with the same effect as setSessionId.
    public SnapdiffIterStartResponse withSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    /**
     * The current status of the session.
     * <p>
     * Constraints:<br>
     * <ul>
     * <li>FAS, C-Mode
     * <li>This is an optional field.<br>
     * </ul>
     */
    private String sessionStatus;

    /**
     * Gets the value of sessionStatus
     * <p>
     * Constraints:<br>
     * <ul>
     * <li>FAS, C-Mode
     * <li>This is an optional field.<br>
     * </ul>
     *
     * @return The current status of the session.
     */
    public String getSessionStatus() {
        return sessionStatus;
    }

    /**
     * Sets the value of sessionStatus
     * <p>
     * Constraints:<br>
     * <ul>
     * <li>FAS, C-Mode
     * <li>This is an optional field.<br>
     * </ul>
     *
     * @param sessionStatus <p>
     *                      The current status of the session.
     */
    @Output("session-status")
    @Type("string")
    @Optional
    @Family({"ontap-d", "ontap-vserver"})
    @Internable
    public void setSessionStatus(String sessionStatus) {
        // Optional and @Internable. Declared for a narrower family set than the class.
        this.sessionStatus = sessionStatus;
    }

    // Chained setter with the same effect as setSessionStatus.
    public SnapdiffIterStartResponse withSessionStatus(String sessionStatus) {
        this.sessionStatus = sessionStatus;
        return this;
    }

    // Equality rests on sessionId and sessionStatus, and both fields may be null.
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if ((obj instanceof SnapdiffIterStartResponse) == false)
            return false;
        SnapdiffIterStartResponse rhs = ((SnapdiffIterStartResponse) obj);
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(this.sessionId, rhs.sessionId);
        builder.append(this.sessionStatus, rhs.sessionStatus);
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so the equals and hashCode contract holds.
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(this.sessionId);
        builder.append(this.sessionStatus);
        return builder.toHashCode();
    }

}
