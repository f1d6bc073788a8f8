/*
 * Carries the result values of a snapmirror-initialize call: an error code, an error message, a
 * job id, an operation id and a status. Each value is optional and stays null until it is set.
 * Each value can be set in two ways: through a setter annotated with its output element name, type
 * and range, or through a with-method that assigns the same field and returns this for chaining.
 * equals and hashCode both use all five fields through commons-lang builders, so instances with
 * the same values, including matching nulls, are equal. The APIResponse type parameter binds this
 * class to SnapmirrorInitializeRequest.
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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The class annotations give the error names, API name and families for the whole call. Only the
 * setters carry per-element annotations; getters and with-methods carry none, so a change to an
 * element's name, type, range or family belongs on its setter.
 */
@Errno({ "EANOTHER_OP_ACTIVE", "EAPILICENSE", "EAPIMISSINGARGUMENT", "EAPIPRIVILEGE",
        "EDEST_ISNOT_LOCAL_VOLUME", "EDEST_ISNOT_LS_VOLUME", "EDEST_IS_EXISTING_DEST_VOLUME",
        "EDEST_IS_RW_VOLUME", "EDEST_IS_STRIPED_VOLUME", "EDEST_NOT_DP_VSERVER", "EDEST_VOLUME_NOT_EMPTY",
        "EDEST_VOL_LOCKED", "EINTERNALERROR", "ENOSNAPSHOT_COPY", "EOBJECTNOTFOUND",
        "EOP_FROM_NONMGR_VSERVER", "ERELATION_IS_QUIESCED", "ESNAPMIRROROFF", "ESOURCE_DEST_SAME",
        "ESOURCE_DEST_VSERVERS_DIFFERENT", "ESOURCE_ISNOT_LOCAL_VOLUME", "ESOURCE_ISNOT_RW_VOLUME",
        "ESOURCE_IS_DIFFERENT", "ESOURCE_IS_EXISTING_DEST_VOLUME", "ESOURCE_IS_STRIPED_VOLUME",
        "ETRIES_COUNT_IS_ZERO", "EUNSUPPORTED_CONFIG", "EVOLUMES_WITH_DIFF_STRIPES",
        "EVSERVERDR_CANNOT_FIND_RELATIONSHIP", "EVSERVERDR_CANNOT_PERFORM_OP_IN_THIS_STATE",
        "EVSERVERDR_CANNOT_PERFORM_OP_IN_THIS_STATUS", "EVSERVERDR_DST_IS_NOT_LOCAL",
        "EVSERVERDR_INCORRECT_SUBTYPE_DST", "EVSERVERDR_INCORRECT_SUBTYPE_SRC",
        "EVSERVERDR_MIRROR_STATUS_DELETING", "EVSERVERDR_POLICY_LOOKUP_FAILED",
        "EVSERVERDR_QUEUEING_TO_PROCESS_FAILED", "EVSERVERDR_RELATIONSHIP_MODIFY_FAILED",
        "EVSERVERDR_ROOT_VOL_HAS_DATA", "EVSERVERDR_SNAPNAME_GEN_FAILED",
        "EVSERVERDR_SRC_SRC_OF_DR_RELATION", "EVSERVER_OP_NOT_ALLOWED",
        "E_LOCAL_VSERVERPEERING_NOT_EXISTS" })
@Api("snapmirror-initialize")
@Status(StatusEnum.PUBLIC)
@Family({ "ontap-c", "ontap-cluster", "ontap-vserver", "vfiler" })
public class SnapmirrorInitializeResponse implements APIResponse<SnapmirrorInitializeRequest>, Serializable {

    // Fixed at 1 so the serialized form stays readable across recompiles; change it only when a
    // field change should make old serialized instances incompatible.
    private static final long serialVersionUID = 1L;

    // Long rather than Integer because the declared range reaches 2^32-1 = 4294967295, above
    // Integer.MAX_VALUE of 2147483647; null means the element was never set.
    private java.lang.Long resultErrorCode;

    // Stores the value as given without checking it against the declared range, so a negative or
    // oversized Long is kept unchanged.
    @Output("result-error-code")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    @Family({ "ontap-cluster", "ontap-vserver" })
    public void setResultErrorCode(java.lang.Long resultErrorCode) {
        this.resultErrorCode = resultErrorCode;
    }

    public java.lang.Long getResultErrorCode() {
        return resultErrorCode;
    }

    // Assigns the same field as the setter and returns this rather than a copy, so every call in a
    // chain mutates one instance.
    public SnapmirrorInitializeResponse withResultErrorCode(java.lang.Long resultErrorCode) {
        this.resultErrorCode = resultErrorCode;
        return this;
    }

    private java.lang.String resultErrorMessage;

    @Output("result-error-message")
    @Type("string")
    @Optional
    @Family({ "ontap-cluster", "ontap-vserver" })
    public void setResultErrorMessage(java.lang.String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
    }

    public java.lang.String getResultErrorMessage() {
        return resultErrorMessage;
    }

    public SnapmirrorInitializeResponse withResultErrorMessage(java.lang.String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
        return this;
    }

    // BigInteger because the range reaches 2^64-1 = 18446744073709551615, past long's maximum of
    // 2^63-1; any job id from 2^63 upward could not be held in a Long.
    private java.math.BigInteger resultJobid;

    @Output("result-jobid")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    @Family({ "ontap-cluster", "ontap-vserver" })
    public void setResultJobid(java.math.BigInteger resultJobid) {
        this.resultJobid = resultJobid;
    }

    public java.math.BigInteger getResultJobid() {
        return resultJobid;
    }

    public SnapmirrorInitializeResponse withResultJobid(java.math.BigInteger resultJobid) {
        this.resultJobid = resultJobid;
        return this;
    }

    private java.lang.String resultOperationId;

    @Output("result-operation-id")
    @Type("string")
    @Optional
    @Family({ "ontap-cluster", "ontap-vserver" })
    public void setResultOperationId(java.lang.String resultOperationId) {
        this.resultOperationId = resultOperationId;
    }

    public java.lang.String getResultOperationId() {
        return resultOperationId;
    }

    public SnapmirrorInitializeResponse withResultOperationId(java.lang.String resultOperationId) {
        this.resultOperationId = resultOperationId;
        return this;
    }

    private java.lang.String resultStatus;

    @Output("result-status")
    @Type("string")
    @Optional
    @Internable
    @Family({ "ontap-cluster", "ontap-vserver" })
    public void setResultStatus(java.lang.String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public java.lang.String getResultStatus() {
        return resultStatus;
    }

    public SnapmirrorInitializeResponse withResultStatus(java.lang.String resultStatus) {
        this.resultStatus = resultStatus;
        return this;
    }

    // Uses instanceof, so a subclass instance can compare equal to this one; each field is
    // compared with its own equals, and two nulls count as equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapmirrorInitializeResponse)) {
            return false;
        }
        SnapmirrorInitializeResponse that = (SnapmirrorInitializeResponse) obj;

        return new EqualsBuilder()
            .append(this.resultErrorCode, that.resultErrorCode)
            .append(this.resultErrorMessage, that.resultErrorMessage)
            .append(this.resultJobid, that.resultJobid)
            .append(this.resultOperationId, that.resultOperationId)
            .append(this.resultStatus, that.resultStatus)
            .isEquals();
    }

    // Appends the same five fields as equals, so equal instances hash alike; a field added to one
    // builder must be added to the other. Because every field is mutable, changing one after the
    // object is stored in a hash-based collection leaves it under its old hash.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.resultErrorCode)
            .append(this.resultErrorMessage)
            .append(this.resultJobid)
            .append(this.resultOperationId)
            .append(this.resultStatus)
            .toHashCode();
    }
}
