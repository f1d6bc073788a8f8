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

/**
 * Response bean for snapdiff-iter-status. Both of its outputs are optional.
 */
@Api("snapdiff-iter-status")
@Family({"ontap-c", "ontap-d", "ontap-vserver", "vfiler"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "ENODENOTFOUND", "ESNAPDIFFINVALIDSESSION", "ESNAPDIFFINVINPUT", "EVSERVERNOTFOUND"})
public class SnapdiffIterStatusResponse implements APIResponse<SnapdiffIterStatusRequest>, Serializable {

    // Change this only when the field set makes old serialized streams incompatible.
    private static final long serialVersionUID = 1L;

    /**
     * This provides additional information w.r.t why a snapdiff session had to be aborted.
     * <p>
     * Constraints:<br>
     * <ul>
     * <li>FAS, C-Mode
     * <li>This is an optional field.<br>
     * </ul>
     */
    private String failureReason;

    /**
     * Gets the value of failureReason
     * <p>
     * Constraints:<br>
     * <ul>
     * <li>FAS, C-Mode
     * <li>This is an optional field.<br>
     * </ul>
     *
     * @return This provides additional information w.r.t why a snapdiff session had to be aborted.
     */
    public String getFailureReason() {
        // May be null even when the reply succeeded, because failure-reason is an @Optional
        // output.
        return failureReason;
    }

    /**
     * Sets the value of failureReason
     * <p>
     * Constraints:<br>
     * <ul>
     * <li>FAS, C-Mode
     * <li>This is an optional field.<br>
     * </ul>
     *
     * @param failureReason <p>
     *                      This provides additional information w.r.t why a snapdiff session had to be aborted.
     */
    @Output("failure-reason")
    @Type("string")
    @Optional
    public void setFailureReason(String failureReason) {
        // Filled in when the reply is mapped. The value is not checked here.
        this.failureReason = failureReason;
    }

    // Chained setter with the same effect as setFailureReason.
    public SnapdiffIterStatusResponse withFailureReason(String failureReason) {
        this.failureReason = failureReason;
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
    @Internable
    public void setSessionStatus(String sessionStatus) {
        // Optional and @Internable. Unlike the start response, no narrower family set is declared
        // here.
        this.sessionStatus = sessionStatus;
    }

    // Chained setter with the same effect as setSessionStatus.
    public SnapdiffIterStatusResponse withSessionStatus(String sessionStatus) {
        this.sessionStatus = sessionStatus;
        return this;
    }

    // Equality covers failureReason and sessionStatus, and nulls match each other.
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if ((obj instanceof SnapdiffIterStatusResponse) == false)
            return false;
        SnapdiffIterStatusResponse rhs = ((SnapdiffIterStatusResponse) obj);
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(this.failureReason, rhs.failureReason);
        builder.append(this.sessionStatus, rhs.sessionStatus);
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals, in the same order.
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(this.failureReason);
        builder.append(this.sessionStatus);
        return builder.toHashCode();
    }

}
