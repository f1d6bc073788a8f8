/*
 * Holds the reply to a volume-move-start call as a plain mutable bean with six optional output
 * fields. Each field has a setter carrying its wire name, type and range annotations, a getter,
 * and a chaining with-method. The class-level annotations tie the reply to its API name and list
 * the error names that call may report. Fields can be filled through setters or with-methods in
 * any order and read back through getters, and none is required, so any of them may stay null.
 * Equality and hashing cover all six fields together, so two replies match only when every field
 * matches.
 */
package com.soltevo.ontap.api.volume;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of the volume-move-start API, which moves a volume from its current aggregate to a new aggregate.
 */
@Api("volume-move-start")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
        "EAGGRDOESNOTEXIST",
        "EAGGRNOTONLINE",
        "EALREADYSTARTED",
        "EAPIMISSINGARGUMENT",
        "ECANNOT_MOVE_TRANSITION_VOLUME",
        "EINTERNALERROR",
        "EINVALIDINPUTERROR",
        "EINVALIDSTATE",
        "ENDMPRUNNING",
        "ENODENOTFOUND",
        "ENOMEM",
        "ENOTSTARTED",
        "EONTAPI_EALREADY",
        "EONTAPI_ENOSPCAGGR",
        "EOP_DISALLOWED_ON_7MODE_VOL",
        "EOP_DISALLOWED_ON_BACKUP_ACTIVE_VOL",
        "EOP_DISALLOWED_ON_BUSY_MIRROR",
        "EOP_DISALLOWED_ON_CLONE_PARENT",
        "EOP_DISALLOWED_ON_COMPRESSED_VOL",
        "EOP_DISALLOWED_ON_LOADSHARING_VOL",
        "EOP_DISALLOWED_ON_ROOT_AGGR",
        "EOP_DISALLOWED_ON_STRIPED_AGGR",
        "EOP_DISALLOWED_ON_STRIPED_VOL",
        "EOP_DISALLOWED_ON_VOL_ALREADY_ON_AGGR",
        "EOP_MOVE_NOTICE_MOVE_DST_MIRROR",
        "EOP_NOTICE_AUTO_POLICY_MOVE_TO_NON_AFF",
        "EOP_NOTICE_CLONE_CHILD_MOVE",
        "EOP_NOTICE_CLONE_MOVE_WITH_AUTODELETE_DESTROY",
        "EOP_NOTICE_CLONE_PARENT_MOVE",
        "EOP_NOTICE_CROSSVOL_IDEDUP_MOVE_TO_NON_AFF",
        "EOP_NOTICE_CROSSVOL_RESUME",
        "EOP_NOTICE_CROSSVOL_SAVING_LOSS",
        "EOP_NOTICE_IDEDUP_MOVE_TO_HYA",
        "EOP_NOTICE_MOVE_FROM_ENCRYPTION",
        "EOP_NOTICE_MOVE_TO_ENCRYPTION",
        "EOP_NOTICE_MOVE_TO_NON_HYBRID_AGGR",
        "EOP_NOTICE_NO_CROSSVOL_IDEDUP_ON_ENCRYPTED",
        "EOP_NOTICE_NO_IDEDUP",
        "EOP_NOTICE_NVFAILED_STATE_MOVE",
        "ESNAPMIRRORINVALIDINPUT",
        "ESNAPMIRRORINVALIDUUID",
        "ESNAPMIRRORNOTSUPPORT",
        "ESNAPMIRRORVOLNOTFOUND",
        "ESNAPMIRROR_NOT_INITIALIZED",
        "EVFILEROPNOTALLOWED",
        "EVOLAGGRISIRONING",
        "EVOLISGRIDIRONING",
        "EVOLMOVE_CANNOT_MOVE_FROM_CFO_AGGR_IN_TAKEOVER",
        "EVOLMOVE_CANNOT_MOVE_TO_CFO",
        "EVOLMOVE_NDMP_DUMPS_RUNNING",
        "EVOLMOVE_NDMP_RESTORE_RUNNING",
        "EVOLMOVE_RECALLING_LOCKS",
        "EVOLMOVE_SIS_UNDO_RUNNING",
        "EVOLUMEDOESNOTEXIST",
        "EVOLUMENAMEINVALID",
        "EVOLUMENOTONLINE",
        "EVOLUME_ADMINOP_NOT_FENCED",
        "EVOLUME_RELSTATUS_UNKNOWN",
        "EVOLUME_TYPE_NOT_SUPPORTED",
        "EVOL_CIFS_ENABLED",
        "EVOL_CLONE_BEING_SPLIT",
        "EVOL_NFS_ENABLED",
        "EVOL_ONLINE_ERROR",
        "EVOL_TOO_MANY",
        "EVSERVER_OP_NOT_ALLOWED",
        "E_OP_DISALLOWED_ON_AGGR_NOT_IN_VSERVER_LIST",
        "E_OP_UNSUPPORTED_NO_SPACE_ON_DESTINATION_AGGR",
        "E_SAN_MISSING_REQUIRED_LIFS",
        "E_SAN_NOT_READY",
        "E_VOL_MOVE_DC_NOT_ALLOWED",
        "E_VOL_MOVE_INCOMPATIBLE_VERSION"
})
public class VolumeMoveStartResponse implements APIResponse<VolumeMoveStartRequest>, Serializable {

    // Fixed at 1, so serialized replies stay loadable only while this value stays the same;
    // changing it makes older serialized forms fail to deserialize.
    private static final long serialVersionUID = 1L;

    // Long rather than Integer because the declared upper bound 2^32-1 (4294967295) is larger than
    // Integer's maximum of 2147483647.
    private Long resultErrorCode;

    private String resultErrorMessage;

    // BigInteger because the declared upper bound 2^64-1 is larger than Long's maximum of 2^63-1,
    // so a job id such as 2^63 would not fit in a long.
    private BigInteger resultJobid;

    private String resultStatus;

    // Null means the list was never set, while an empty list is a distinct value, so the two
    // compare unequal in equals.
    private List<ErrorsWarningsInfo> volumeMoveDedupWarnings;

    private List<VolumeMoveErrorCode> volumeMoveErrorCodes;

    /**
     * The resultErrorCode field<br>
     * Error code of the volume move start operation.
     */
    @Output("result-error-code")
    @Type("integer")
    @Optional
    @Family("ontap-cluster")
    @Range(min = "0", max = "2^32-1")
    public void setResultErrorCode(Long resultErrorCode) {
        // The declared 0 to 2^32-1 range is not checked here, so any Long, including null or a
        // negative value, is stored as given.
        this.resultErrorCode = resultErrorCode;
    }

    public Long getResultErrorCode() {
        return this.resultErrorCode;
    }

    // Returns this same instance so calls chain, for example new
    // VolumeMoveStartResponse().withResultStatus(s).withResultJobid(id), with later calls
    // overwriting earlier values for the same field.
    public VolumeMoveStartResponse withResultErrorCode(Long resultErrorCode) {
        this.resultErrorCode = resultErrorCode;
        return this;
    }

    /**
     * The resultErrorMessage field<br>
     * A message which describes any warnings or an error code which described the error in the result-status field
     */
    @Output("result-error-message")
    @Type("string")
    @Optional
    @Family("ontap-cluster")
    public void setResultErrorMessage(String resultErrorMessage) {
        // Stored as given, so null and empty strings are both kept and compare unequal to each
        // other in equals.
        this.resultErrorMessage = resultErrorMessage;
    }

    public String getResultErrorMessage() {
        return this.resultErrorMessage;
    }

    public VolumeMoveStartResponse withResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
        return this;
    }

    /**
     * The resultJobid field<br>
     * Indicates job number of the created job.
     */
    @Output("result-jobid")
    @Type("integer")
    @Optional
    @Family("ontap-cluster")
    @Range(min = "0", max = "2^64-1")
    public void setResultJobid(BigInteger resultJobid) {
        // The declared 0 to 2^64-1 range is not enforced here, so a negative BigInteger or null is
        // stored unchanged.
        this.resultJobid = resultJobid;
    }

    public BigInteger getResultJobid() {
        return this.resultJobid;
    }

    public VolumeMoveStartResponse withResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
        return this;
    }

    /**
     * The resultStatus field<br>
     * Status of the volume move job initialization.
     */
    @Output("result-status")
    @Type("string")
    @Optional
    @Family("ontap-cluster")
    @Internable
    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public String getResultStatus() {
        return this.resultStatus;
    }

    public VolumeMoveStartResponse withResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
        return this;
    }

    /**
     * The volumeMoveDedupWarnings field<br>
     * Dedup warnings that may arise from the volume move operation
     */
    @Output("volume-move-dedup-warnings")
    @Type("errors-warnings-info[]")
    @Optional
    @Family("ontap-cluster")
    public void setVolumeMoveDedupWarnings(List<ErrorsWarningsInfo> volumeMoveDedupWarnings) {
        // The caller's list is kept by reference, not copied, so later changes to that list show
        // through the getter and change the results of equals and hashCode.
        this.volumeMoveDedupWarnings = volumeMoveDedupWarnings;
    }

    // Returns the stored list itself, so a caller that modifies it changes this reply's contents.
    public List<ErrorsWarningsInfo> getVolumeMoveDedupWarnings() {
        return this.volumeMoveDedupWarnings;
    }

    public VolumeMoveStartResponse withVolumeMoveDedupWarnings(List<ErrorsWarningsInfo> volumeMoveDedupWarnings) {
        // Shares the argument list the same way the setter does; only the varargs overload below
        // makes a copy.
        this.volumeMoveDedupWarnings = volumeMoveDedupWarnings;
        return this;
    }

    public VolumeMoveStartResponse withVolumeMoveDedupWarnings(ErrorsWarningsInfo... volumeMoveDedupWarnings) {
        // Copying into a new ArrayList gives a growable list detached from the argument array,
        // since Arrays.asList alone would be fixed-size and backed by that array. Calling with no
        // arguments yields an empty list, while passing an explicit null array throws
        // NullPointerException.
        this.volumeMoveDedupWarnings = new ArrayList<ErrorsWarningsInfo>(Arrays.asList(volumeMoveDedupWarnings));
        return this;
    }

    /**
     * The volumeMoveErrorCodes field<br>
     * List of error codes corresponding to the move operations that did not complete.
     */
    @Output("volume-move-error-codes")
    @Type("volume-move-error-code[]")
    @Optional
    @Family("ontap-cluster")
    public void setVolumeMoveErrorCodes(List<VolumeMoveErrorCode> volumeMoveErrorCodes) {
        // Keeps the caller's list by reference, so edits made to it after this call alter the
        // reply.
        this.volumeMoveErrorCodes = volumeMoveErrorCodes;
    }

    public List<VolumeMoveErrorCode> getVolumeMoveErrorCodes() {
        return this.volumeMoveErrorCodes;
    }

    public VolumeMoveStartResponse withVolumeMoveErrorCodes(List<VolumeMoveErrorCode> volumeMoveErrorCodes) {
        this.volumeMoveErrorCodes = volumeMoveErrorCodes;
        return this;
    }

    public VolumeMoveStartResponse withVolumeMoveErrorCodes(VolumeMoveErrorCode... volumeMoveErrorCodes) {
        // Makes the same detached, growable copy as the dedup-warnings varargs form, so an empty
        // call gives an empty list rather than null.
        this.volumeMoveErrorCodes = new ArrayList<VolumeMoveErrorCode>(Arrays.asList(volumeMoveErrorCodes));
        return this;
    }

    /**
     * Compares two <i>VolumeMoveStartResponse</i> objects for content equality.
     *
     * @param obj - the object to compare "this" with.
     * @return <ul><li><b>true</b> - if the passed in object is a <i>VolumeMoveStartResponse</i>
     * object and all instance variables are equal.</li>
     * <li><b>false</b> - if the passed in object is <b>NOT</b> a <i>VolumeMoveStartResponse</i> object
     * or if any of the instance variables are <b>NOT</b> equal.</li></ul>
     */
    @Override
    public boolean equals(Object obj) {
        // Returns early for the same reference, which skips the field-by-field comparison.
        if (obj == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false; an instance of a subclass
        // still passes this test.
        if (!(obj instanceof VolumeMoveStartResponse)) {
            return false;
        }
        VolumeMoveStartResponse that = (VolumeMoveStartResponse) obj;
        // Each pair is compared with its own equals, with null matching only null. Lists must hold
        // equal elements in the same order, so the same warnings in a different order make two
        // replies unequal.
        return new EqualsBuilder()
                .append(this.resultErrorCode, that.resultErrorCode)
                .append(this.resultErrorMessage, that.resultErrorMessage)
                .append(this.resultJobid, that.resultJobid)
                .append(this.resultStatus, that.resultStatus)
                .append(this.volumeMoveDedupWarnings, that.volumeMoveDedupWarnings)
                .append(this.volumeMoveErrorCodes, that.volumeMoveErrorCodes)
                .isEquals();
    }

    /**
     * Creates a hashcode value from all instance variables of this <i>VolumeMoveStartResponse</i> object.
     *
     * @return an integer representing the hashcode value for this instance of the <i>VolumeMoveStartResponse</i>
     * object.
     */
    @Override
    public int hashCode() {
        // Appends exactly the six fields that equals compares, so equal replies produce equal hash
        // codes. Changing a field after the object is used as a hash key changes its hash, and the
        // object can then no longer be found under that key.
        return new HashCodeBuilder()
            .append(this.resultErrorCode)
            .append(this.resultErrorMessage)
            .append(this.resultJobid)
            .append(this.resultStatus)
            .append(this.volumeMoveDedupWarnings)
            .append(this.volumeMoveErrorCodes)
            .toHashCode();
    }

}
