/*
 * Holds the output of the volume-size-async call as a mutable bean with five values. Each value is
 * written by a plain setter or by a chaining with-method that stores into the same field, and is
 * read back by a getter. Annotations on the class give the call name, its family, its status and
 * the error names it may report. Annotations on each setter give the output element name, the wire
 * type, whether the element may be absent and its declared range. equals and hashCode walk the
 * same five fields in the same order, so two responses are equal exactly when every field matches,
 * nulls included.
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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-size-async")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_ENOSPC", "EVOLUMEBUSY",
        "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED" })
public class VolumeSizeAsyncResponse implements APIResponse<VolumeSizeAsyncRequest>, Serializable {
    // Fixed serialization version, which Java compares on deserialization, so streams written by
    // this class still load after recompiling as long as the field layout stays compatible.
    private static final long serialVersionUID = 1L;

    private Long resultErrorCode;
    private String resultErrorMessage;
    // BigInteger because the declared range reaches 2^64-1, above Long's maximum of 2^63-1;
    // resultErrorCode's top of 2^32-1 still fits in a Long.
    private BigInteger resultJobid;
    private String resultStatus;
    private String volumeSize;

    // The setter stores the value as given without checking the declared range, so a null or
    // negative Long is kept here.
    @Output("result-error-code")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setResultErrorCode(Long resultErrorCode) {
        this.resultErrorCode = resultErrorCode;
    }

    public Long getResultErrorCode() {
        return resultErrorCode;
    }

    // Performs the same store as the setter but returns this, so calls chain on one instance, e.g.
    // new VolumeSizeAsyncResponse().withResultStatus(s).withResultJobid(id); no copy is made.
    public VolumeSizeAsyncResponse withResultErrorCode(Long resultErrorCode) {
        this.resultErrorCode = resultErrorCode;
        return this;
    }

    @Output("result-error-message")
    @Type("string")
    @Optional
    public void setResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
    }

    public String getResultErrorMessage() {
        return resultErrorMessage;
    }

    public VolumeSizeAsyncResponse withResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
        return this;
    }

    @Output("result-jobid")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
    }

    public BigInteger getResultJobid() {
        return resultJobid;
    }

    public VolumeSizeAsyncResponse withResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
        return this;
    }

    // Unlike the other four outputs, this one carries no @Optional and is marked @Internable
    // instead.
    @Output("result-status")
    @Type("string")
    @Internable
    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public VolumeSizeAsyncResponse withResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
        return this;
    }

    @Output("volume-size")
    @Type("string")
    @Optional
    public void setVolumeSize(String volumeSize) {
        this.volumeSize = volumeSize;
    }

    public String getVolumeSize() {
        return volumeSize;
    }

    public VolumeSizeAsyncResponse withVolumeSize(String volumeSize) {
        this.volumeSize = volumeSize;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof rejects null and unrelated types, and it lets a subclass instance compare
        // equal when its five fields match.
        if (!(obj instanceof VolumeSizeAsyncResponse)) {
            return false;
        }
        VolumeSizeAsyncResponse that = (VolumeSizeAsyncResponse) obj;
        // EqualsBuilder compares field by field with null-safe equality, so two nulls match and a
        // null against a value does not; BigInteger compares by value, so two separately built
        // jobids of 5 still match.
        return new EqualsBuilder().append(this.resultErrorCode, that.resultErrorCode)
                .append(this.resultErrorMessage,    that.resultErrorMessage)
                .append(this.resultJobid,           that.resultJobid)
                .append(this.resultStatus,          that.resultStatus)
                .append(this.volumeSize,            that.volumeSize)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields as equals so equal objects hash alike; because every field
        // is mutable, changing one after the object goes into a HashSet or becomes a map key
        // leaves it filed under its old hash.
        return new HashCodeBuilder().append(this.resultErrorCode)
                .append(this.resultErrorMessage)
                .append(this.resultJobid)
                .append(this.resultStatus)
                .append(this.volumeSize)
                .toHashCode();
    }
}
