/*
 * Holds the output values of one snapmirror-initialize call: an error code, an error message, a
 * job id and a status, all nullable and all marked optional. Each field has a getter, a void
 * setter carrying the element metadata, and a chaining with-method. APIResponse's type parameter
 * links the class back to SnapmirrorInitializeRequest, whose class annotations it repeats. equals
 * and hashCode cover the four fields in one order.
 */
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

@Api("snapmirror-initialize")
@Family({"ontap-c", "ontap-cluster", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
    "EANOTHER_OP_ACTIVE",
    "EAPILICENSE",
    "EAPIMISSINGARGUMENT",
    "EAPIPRIVILEGE",
    "EDEST_ISNOT_LOCAL_VOLUME",
    "EDEST_ISNOT_LS_VOLUME",
    "EDEST_IS_EXISTING_DEST_VOLUME",
    "EDEST_IS_RW_VOLUME",
    "EDEST_IS_STRIPED_VOLUME",
    "EDEST_VOLUME_NOT_EMPTY",
    "EDEST_VOL_LOCKED",
    "EINTERNALERROR",
    "ENOSNAPSHOT_COPY",
    "EOBJECTNOTFOUND",
    "EOP_FROM_NONMGR_VSERVER",
    "ERELATION_IS_QUIESCED",
    "ESNAPMIRROROFF",
    "ESOURCE_DEST_SAME",
    "ESOURCE_DEST_VSERVERS_DIFFERENT",
    "ESOURCE_ISNOT_LOCAL_VOLUME",
    "ESOURCE_ISNOT_RW_VOLUME",
    "ESOURCE_IS_DIFFERENT",
    "ESOURCE_IS_EXISTING_DEST_VOLUME",
    "ESOURCE_IS_STRIPED_VOLUME",
    "ETRIES_COUNT_IS_ZERO",
    "EVOLUMES_WITH_DIFF_STRIPES",
    "EVSERVER_OP_NOT_ALLOWED"
})
public class SnapmirrorInitializeResponse implements APIResponse<SnapmirrorInitializeRequest>, Serializable {
    // Fixed at 1, so Java serialization sees the same value whatever changes are made to the four
    // fields below.
    private static final long serialVersionUID = 1L;
    // A Long holds the declared 0 to 2^32-1 range, whose top value of 4294967295 is past int's
    // limit. It stays null when the code is not set.
    private Long resultErrorCode;
    private String resultErrorMessage;
    // A BigInteger because the declared maximum of 2^64-1 exceeds Long.MAX_VALUE, which is 2^63-1.
    // A job id of 2^63 fits here but would wrap negative in a long.
    private BigInteger resultJobid;
    private String resultStatus;

    // Every output setter declares the same two families, a subset of the four on the class. The
    // setter stores the code without checking it against the declared range.
    @Output("result-error-code")
    @Type("integer")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    @Range(min = "0", max = "2^32-1")
    public void setResultErrorCode(Long resultErrorCode) {
        this.resultErrorCode = resultErrorCode;
    }

    public Long getResultErrorCode() {
        return this.resultErrorCode;
    }

    public com.soltevo.ontap.api.snapmirror.SnapmirrorInitializeResponse withResultErrorCode(Long resultErrorCode) {
        this.resultErrorCode = resultErrorCode;
        return this;
    }

    @Output("result-error-message")
    @Type("string")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    public void setResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
    }

    public String getResultErrorMessage() {
        return this.resultErrorMessage;
    }

    public com.soltevo.ontap.api.snapmirror.SnapmirrorInitializeResponse withResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
        return this;
    }

    @Output("result-jobid")
    @Type("integer")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    @Range(min = "0", max = "2^64-1")
    public void setResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
    }

    public BigInteger getResultJobid() {
        return this.resultJobid;
    }

    public com.soltevo.ontap.api.snapmirror.SnapmirrorInitializeResponse withResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
        return this;
    }

    // The only output marked Internable. The setter stores the string as given.
    @Output("result-status")
    @Type("string")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    @Internable
    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public String getResultStatus() {
        return this.resultStatus;
    }

    public com.soltevo.ontap.api.snapmirror.SnapmirrorInitializeResponse withResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
        return this;
    }

    // Returns true for the same reference and false for null or any object that is not an instance
    // of this class, before reading any field.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof com.soltevo.ontap.api.snapmirror.SnapmirrorInitializeResponse)) {
            return false;
        }
        com.soltevo.ontap.api.snapmirror.SnapmirrorInitializeResponse that = (com.soltevo.ontap.api.snapmirror.SnapmirrorInitializeResponse) obj;
        // Null against null counts as equal for each field. The job id is compared with
        // BigInteger.equals, so two distinct objects holding the same number match.
        return new EqualsBuilder().append(this.resultErrorCode, that.resultErrorCode).append(this.resultErrorMessage, that.resultErrorMessage).append(this.resultJobid, that.resultJobid).append(this.resultStatus, that.resultStatus).isEquals();
    }

    @Override
    public int hashCode() {
        // With all four fields null the result is 17 times 37 to the fourth power, 31,860,737,
        // because HashCodeBuilder multiplies by 37 per field and adds nothing for null.
        return new HashCodeBuilder().append(this.resultErrorCode).append(this.resultErrorMessage).append(this.resultJobid).append(this.resultStatus).toHashCode();
    }
}
