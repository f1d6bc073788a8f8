package com.soltevo.ontap.api.snapdiff;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request bean for snapdiff-iter-status. Its only input is the session id, which presumably comes
 * from a snapdiff-iter-start response.
 */
@Api("snapdiff-iter-status")
@Family({"ontap-c", "ontap-d", "ontap-vserver", "vfiler"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "ENODENOTFOUND", "ESNAPDIFFINVALIDSESSION", "ESNAPDIFFINVINPUT", "EVSERVERNOTFOUND"})
public class SnapdiffIterStatusRequest implements APIRequest<SnapdiffIterStatusResponse>, Serializable {

    // Change this only when the field set makes old serialized streams incompatible.
    private static final long serialVersionUID = 1L;

    /**
     * The unique identifier of the SnapdiffSession which is encoded with enough
     * information to divert/forward future NAS requests to their proper managing
     * Data/Filer ONTAP instances. In C-mode, it just represents an indentifier for the SnapdiffSession.
     * <p>
     * Constraints:<br>
     * <ul>
     * <li>FAS, C-Mode
     * </ul>
     */
    private String sessionId;

    /**
     * Gets the value of sessionId
     * <p>
     * Constraints:<br>
     * <ul>
     * <li>FAS, C-Mode
     * </ul>
     *
     * @return The unique identifier of the SnapdiffSession which is encoded with enough
     *         information to divert/forward future NAS requests to their proper managing
     *         Data/Filer ONTAP instances. In C-mode, it just represents an indentifier for the SnapdiffSession.
     */
    public String getSessionId() {
        // Returns the stored id, or null if it was never set.
        return sessionId;
    }

    /**
     * Sets the value of sessionId
     * <p>
     * Constraints:<br>
     * <ul>
     * <li>FAS, C-Mode
     * </ul>
     *
     * @param sessionId <p>
     *                  The unique identifier of the SnapdiffSession which is encoded with enough
     *                  information to divert/forward future NAS requests to their proper managing
     *                  Data/Filer ONTAP instances. In C-mode, it just represents an indentifier for the SnapdiffSession.
     */
    @Input("session-id")
    @Type("string")
    public void setSessionId(String sessionId) {
        // Required input, since it is not marked @Optional. The string is stored without any
        // check.
        this.sessionId = sessionId;
    }

    // Chained setter with the same effect as setSessionId.
    public SnapdiffIterStatusRequest withSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    // Equality rests on sessionId alone. Two requests with a null id are equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if ((obj instanceof SnapdiffIterStatusRequest) == false)
            return false;
        SnapdiffIterStatusRequest rhs = ((SnapdiffIterStatusRequest) obj);
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(this.sessionId, rhs.sessionId);
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the single field that equals compares.
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(this.sessionId);
        return builder.toHashCode();
    }

}
