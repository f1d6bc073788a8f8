package com.soltevo.ontap.api.storagepool;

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
 * Response half of storage-pool-delete. It carries the same result fields as the create response
 * but no disk selection.
 */
@Api("storage-pool-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class StoragePoolDeleteResponse implements APIResponse<StoragePoolDeleteRequest>, Serializable {

    // Changing the fields breaks compatibility with existing serialized forms unless this value is
    // bumped.
    private final static long serialVersionUID = 1L;
    private Long resultErrorCode;
    private String resultErrorMessage;
    // BigInteger is needed because the range goes up to 2^64-1, which does not fit in a signed
    // long.
    private BigInteger resultJobid;
    // Unlike the other result fields, this one has no @Optional, so it is the one result element
    // expected in every reply.
    private String resultStatus;

    /**
     * 
     * 
     * @param resultErrorCode
     *     The new value for resultErrorCode as <code>Long</code>.
     * 
     */
    @Output("result-error-code")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setResultErrorCode(Long resultErrorCode) {
        // The 0 to 2^32-1 bound is declared only on the annotation and is not enforced when the
        // value is set.
        this.resultErrorCode = resultErrorCode;
    }

    /**
     * 
     * 
     * @return
     *     The <code>Long</code> object representing the value for resultErrorCode.
     * 
     */
    public Long getResultErrorCode() {
        return this.resultErrorCode;
    }

    /**
     * 
     * <p>
     * Fluent-style setter method for <code>Long</code> typed value.
     * </p>
     * 
     * @param resultErrorCode
     *     The new value for resultErrorCode as <code>Long</code>.
     * @return
     *     This modified object instance.
     * 
     */
    public StoragePoolDeleteResponse withResultErrorCode(Long resultErrorCode) {
        this.resultErrorCode = resultErrorCode;
        return this;
    }

    /**
     * 
     * 
     * @param resultErrorMessage
     *     The new value for resultErrorMessage as <code>String</code>.
     * 
     */
    @Output("result-error-message")
    @Type("string")
    @Optional
    public void setResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
    }

    /**
     * 
     * 
     * @return
     *     The <code>String</code> object representing the value for resultErrorMessage.
     * 
     */
    public String getResultErrorMessage() {
        return this.resultErrorMessage;
    }

    /**
     * 
     * <p>
     * Fluent-style setter method for <code>String</code> typed value.
     * </p>
     * 
     * @param resultErrorMessage
     *     The new value for resultErrorMessage as <code>String</code>.
     * @return
     *     This modified object instance.
     * 
     */
    public StoragePoolDeleteResponse withResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
        return this;
    }

    /**
     * 
     * 
     * @param resultJobid
     *     The new value for resultJobid as <code>BigInteger</code>.
     * 
     */
    @Output("result-jobid")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
    }

    /**
     * 
     * 
     * @return
     *     The <code>BigInteger</code> object representing the value for resultJobid.
     * 
     */
    public BigInteger getResultJobid() {
        return this.resultJobid;
    }

    /**
     * 
     * <p>
     * Fluent-style setter method for <code>BigInteger</code> typed value.
     * </p>
     * 
     * @param resultJobid
     *     The new value for resultJobid as <code>BigInteger</code>.
     * @return
     *     This modified object instance.
     * 
     */
    public StoragePoolDeleteResponse withResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
        return this;
    }

    /**
     * 
     * 
     * @param resultStatus
     *     The new value for resultStatus as <code>String</code>.
     * 
     */
    @Output("result-status")
    @Type("string")
    @Internable
    public void setResultStatus(String resultStatus) {
        // Marked @Internable, so equal status strings may be shared as one instance.
        this.resultStatus = resultStatus;
    }

    /**
     * 
     * 
     * @return
     *     The <code>String</code> object representing the value for resultStatus.
     * 
     */
    public String getResultStatus() {
        return this.resultStatus;
    }

    /**
     * 
     * <p>
     * Fluent-style setter method for <code>String</code> typed value.
     * </p>
     * 
     * @param resultStatus
     *     The new value for resultStatus as <code>String</code>.
     * @return
     *     This modified object instance.
     * 
     */
    public StoragePoolDeleteResponse withResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
        return this;
    }

    /**
     * Two objects are consider equal if <i>obj</i> is of the same type as this,
     * and all fields contain equal values.
     * 
     * @param obj
     *     The object to be compare.
     * @return
     *     <code>true</code> if <i>obj</i> is equal to this, otherwise <code>false</code>.
     * 
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StoragePoolDeleteResponse)) {
            return false;
        }
        StoragePoolDeleteResponse rhs = ((StoragePoolDeleteResponse) obj);
        // Compares all four result fields. Null equals null, so two empty responses are equal.
        return new EqualsBuilder().append(resultErrorCode, rhs.resultErrorCode).append(resultErrorMessage, rhs.resultErrorMessage).append(resultJobid, rhs.resultJobid).append(resultStatus, rhs.resultStatus).isEquals();
    }

    /**
     * The hash code of this object.
     * 
     * @return
     *     The integer hash code of this object.
     * 
     */
    @Override
    public int hashCode() {
        // Hashes the same four fields as equals.
        return new HashCodeBuilder().append(resultErrorCode).append(resultErrorMessage).append(resultJobid).append(resultStatus).toHashCode();
    }

}
