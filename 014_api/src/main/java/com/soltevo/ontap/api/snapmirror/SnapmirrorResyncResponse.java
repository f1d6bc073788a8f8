package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response to the snapmirror-resync call, bound to SnapmirrorResyncRequest through APIResponse;
 * every field is null until the response is filled in, and the four result fields exist only for
 * the ontap-cluster and ontap-vserver families.
 */
@Api("snapmirror-resync")
@Family({"ontap-c", "ontap-cluster", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EANOTHER_OP_ACTIVE","EAPIMISSINGARGUMENT","EDEST_ISNOT_LOCAL_VOLUME","EDEST_IS_CACHE_VOLUME","EDEST_IS_LS_VOLUME","EDEST_IS_STRIPED_VOLUME","EDEST_IS_VOLUME_CLONE","EDEST_VOL_LOCKED","EINTERNALERROR","EOBJECTNOTFOUND","ERELATION_IS_QUIESCED","ESOURCE_IS_DIFFERENT","ESOURCE_IS_STRIPED_VOLUME","ETRIES_COUNT_IS_ZERO","EVSERVER_OP_NOT_ALLOWED"})
public class SnapmirrorResyncResponse implements APIResponse<SnapmirrorResyncRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    
    // Long rather than int because the declared range reaches 2^32-1, which exceeds
    // Integer.MAX_VALUE; for example 4294967295 fits in a Long but would wrap negative as an int.
    private Long resultErrorCode;
    private String resultErrorMessage;
    // BigInteger because the declared range reaches 2^64-1, beyond Long.MAX_VALUE (2^63-1); a job
    // id such as 18446744073709551615 cannot be held in a long.
    private BigInteger resultJobid;
    // The only result field not marked optional, so it is the one value a caller can expect in a
    // filled response; null here means it has not been set yet.
    private String resultStatus;
    
    /**
     * <p>
     * If the operation failed, then the numeric error code. 
     * </p>
     * <p>
     * List of possible values:<ul><li>"0" - If the SnapMirror related operation succeeded.  </li><li> "1" - If the SnapMirror related operation failed because "transfer is in progress". </li><li> "2" - If the SnapMirror related operation failed because "SnapMirror is working, try later".  </li><li> "3" - If the SnapMirror related operation failed because "cannot free 10 unlocked snapshots". </li></ul>
     * </p>
     * 
     * @param resultErrorCode List of possible values:
     * <ul><li>"0" - If the SnapMirror related operation succeeded.  </li><li>
     * "1" - If the SnapMirror related operation failed because "transfer is
     * in progress". </li><li> "2" - If the SnapMirror related operation failed
     * because "SnapMirror is working, try later".  </li><li> "3" - If the
     * SnapMirror related operation failed because "cannot free 10 unlocked
     * snapshots". </li></ul>
     */
    @Output("result-error-code")
    @Type("integer")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    @Range(min="0", max="2^32-1")
    public void setResultErrorCode(Long resultErrorCode) {
        this.resultErrorCode = resultErrorCode;
    }
    
    public Long getResultErrorCode() {
        return resultErrorCode;
    }

    // Fluent form of the setter that returns this, so several fields can be set in one chained
    // expression; it mutates this instance rather than copying it.
    public SnapmirrorResyncResponse withResultErrorCode(Long resultErrorCode) {
        this.resultErrorCode = resultErrorCode;
        return this;
    }

    /**
     * <p>
     * If the operation failed, then the related failure message. 
     * </p>
     * 
     * @param resultErrorMessage If the operation failed, then the related failure message. 
     */
    @Output("result-error-message")
    @Type("string")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    public void setResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
    }
    
    public String getResultErrorMessage() {
        return resultErrorMessage;
    }

    public SnapmirrorResyncResponse withResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
        return this;
    }

    /**
     * <p>
     * The job id corresponding to the resync process. 
     * </p>
     * 
     * @param resultJobid The job id corresponding to the resync process. 
     */
    @Output("result-jobid")
    @Type("integer")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    @Range(min="0", max="2^64-1")
    public void setResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
    }
    
    public BigInteger getResultJobid() {
        return resultJobid;
    }

    public SnapmirrorResyncResponse withResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
        return this;
    }

    /**
     * <p>
     * Result of the resync process. The possible states are "success". 
     * </p>
     * <p>
     * List of possible values:<ul><li>"in_progress" - Resync operation is in progress. </li><li> "success" - Resync operation completed successfully. </li></ul>
     * </p>
     * 
     * @param resultStatus List of possible values:
     * <ul><li>"in_progress" - Resync operation is in progress. </li><li> "success"
     * - Resync operation completed successfully. </li></ul>
     */
    @Output("result-status")
    @Type("string")
    @Family({"ontap-cluster", "ontap-vserver"})
    @Internable
    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }
    
    public String getResultStatus() {
        return resultStatus;
    }

    public SnapmirrorResyncResponse withResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
        return this;
    }

    // Value equality over all four result fields; an instance of a subclass can compare equal
    // because the check is instanceof, not getClass.
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SnapmirrorResyncResponse))
            return false;
        SnapmirrorResyncResponse that = (SnapmirrorResyncResponse) obj;
        return new EqualsBuilder()
                .append(this.resultErrorCode, that.resultErrorCode)
                .append(this.resultErrorMessage, that.resultErrorMessage)
                .append(this.resultJobid, that.resultJobid)
                .append(this.resultStatus, that.resultStatus)
                .isEquals();
    }

    // Hashes the same four fields in the same order as equals, so equal responses share a hash
    // code; a field added to one method must be added to the other.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.resultErrorCode)
                .append(this.resultErrorMessage)
                .append(this.resultJobid)
                .append(this.resultStatus)
                .toHashCode();
    }
    
}
