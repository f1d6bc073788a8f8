/*
 * Describes one per-record outcome in the destroy-iter response lists. Each entry pairs the key of
 * the affected destination, held as an EmsDestinationInfo, with an optional error code and
 * message. The key is the only element without @Optional. Chaining with- methods mirror the
 * setters, and equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("ems-destination-destroy-iter-info")
public class EmsDestinationDestroyIterInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private EmsDestinationInfo emsDestinationKey;
    /**
     * Long because the declared range 0..2^32-1 goes past Integer.MAX_VALUE.
     */
    private Long errorCode;
    private String errorMessage;

    @Element("ems-destination-key")
    @Type("ems-destination-info")
    public void setEmsDestinationKey(EmsDestinationInfo emsDestinationKey) {
        this.emsDestinationKey = emsDestinationKey;
    }
    public EmsDestinationInfo getEmsDestinationKey() {
        return emsDestinationKey;
    }
    public EmsDestinationDestroyIterInfo withEmsDestinationKey(EmsDestinationInfo emsDestinationKey) {
        this.emsDestinationKey = emsDestinationKey;
        return this;
    }

    /**
     * The error code, if the API fails.
     * @param errorCode
     */
    @Element("error-code")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setErrorCode(Long errorCode) {
        this.errorCode = errorCode;
    }
    public Long getErrorCode() {
        return errorCode;
    }
    public EmsDestinationDestroyIterInfo withErrorCode(Long errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    /**
     * The error message, if the API fails.
     * @param errorMessage
     */
    @Element("error-message")
    @Type("string")
    @Optional
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
    public String getErrorMessage() {
        return errorMessage;
    }
    public EmsDestinationDestroyIterInfo withErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmsDestinationDestroyIterInfo)) {
            return false;
        }
        EmsDestinationDestroyIterInfo that = (EmsDestinationDestroyIterInfo) obj;
        // The key is compared through EmsDestinationInfo.equals, and both error fields are
        // null-safe, so two entries with only equal keys and no errors are equal.
        return new EqualsBuilder()
            .append(this.emsDestinationKey, that.emsDestinationKey)
            .append(this.errorCode, that.errorCode)
            .append(this.errorMessage, that.errorMessage)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares.
        return new HashCodeBuilder()
            .append(this.emsDestinationKey)
            .append(this.errorCode)
            .append(this.errorMessage)
            .toHashCode();
    }
}
