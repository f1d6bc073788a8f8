package com.soltevo.ontap.api.coredump;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Contains the attributes of the coredump configuration that has been
 * updated and the operation status.
 */
@Typedef("coredump-config-modify-iter-info")
public class CoredumpConfigModifyIterInfo implements Serializable {

    /**
     * Kept fixed at 1 so that serialized forms stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private CoredumpConfigInfo coredumpConfigKey;

    /**
     * Long holds the unsigned 32-bit range 0 to 2^32-1; null means no error code was reported.
     */
    private Long errorCode;

    private String errorMessage;

    /**
     * The coredump configuration that has been updated.
     *
     * @param coredumpConfigKey the coredumpConfigKey to set
     */
    @Element("coredump-config-key")
    @Type("coredump-config-info")
    public void setCoredumpConfigKey(CoredumpConfigInfo coredumpConfigKey) {
        // Keeps the given reference, so changes made later to that CoredumpConfigInfo show through
        // here.
        this.coredumpConfigKey = coredumpConfigKey;
    }

    /**
     * The coredump configuration that has been updated.
     *
     * @return the coredumpConfigKey
     */
    public CoredumpConfigInfo getCoredumpConfigKey() {
        return coredumpConfigKey;
    }

    /**
     * The coredump configuration that has been updated.
     *
     * @param coredumpConfigKey the coredumpConfigKey to set
     */
    public CoredumpConfigModifyIterInfo withCoredumpConfigKey(CoredumpConfigInfo coredumpConfigKey) {
        this.coredumpConfigKey = coredumpConfigKey;
        return this;
    }

    /**
     * The error code, if the modify operation fails.
     *
     * @param errorCode the errorCode to set
     */
    @Element("error-code")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setErrorCode(Long errorCode) {
        // The range annotation is not enforced here; negative values are stored as given.
        this.errorCode = errorCode;
    }

    /**
     * The error code, if the modify operation fails.
     *
     * @return the errorCode
     */
    public Long getErrorCode() {
        return errorCode;
    }

    /**
     * The error code, if the modify operation fails.
     *
     * @param errorCode the errorCode to set
     */
    public CoredumpConfigModifyIterInfo withErrorCode(Long errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    /**
     * The error message, if the modify operation fails.
     *
     * @param errorMessage the errorMessage to set
     */
    @Element("error-message")
    @Type("string")
    @Optional
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * The error message, if the modify operation fails.
     *
     * @return the errorMessage
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * The error message, if the modify operation fails.
     *
     * @param errorMessage the errorMessage to set
     */
    public CoredumpConfigModifyIterInfo withErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof CoredumpConfigModifyIterInfo)) {
            return false;
        }

        CoredumpConfigModifyIterInfo rhs = (CoredumpConfigModifyIterInfo) obj;

        // Entries are equal only when the key and both error fields match, with null matching
        // null.
        return new EqualsBuilder().append(coredumpConfigKey, rhs.coredumpConfigKey).append(errorCode, rhs.errorCode)
                .append(errorMessage, rhs.errorMessage).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, which keeps hashCode consistent with equals.
        return new HashCodeBuilder().append(coredumpConfigKey).append(errorCode).append(errorMessage).toHashCode();
    }
}
