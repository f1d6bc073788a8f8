/*
 * Reports the outcome for one record of ems-destination-modify-iter: an EmsDestinationInfo key
 * plus an optional numeric error code and message. Instances fill the success and failure lists of
 * EmsDestinationModifyIterResponse. The class itself does not tie whether an error code is set to
 * which list the entry is in. Each property has an annotated setter, a getter and a chaining
 * with-method.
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

@Typedef(value = "ems-destination-modify-iter-info")
public class EmsDestinationModifyIterInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private EmsDestinationInfo emsDestinationKey;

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

    public EmsDestinationModifyIterInfo withEmsDestinationKey(EmsDestinationInfo emsDestinationKey) {
        this.emsDestinationKey = emsDestinationKey;
        return this;
    }

    /**
     * Long is used because 2^32-1 = 4294967295 exceeds Integer.MAX_VALUE. Negative values and null
     * are still stored as given.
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

    public EmsDestinationModifyIterInfo withErrorCode(Long errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    @Element("error-message")
    @Type("string")
    @Optional
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public EmsDestinationModifyIterInfo withErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof EmsDestinationModifyIterInfo)) {
            return false;
        }

        EmsDestinationModifyIterInfo that = (EmsDestinationModifyIterInfo)obj;

        // A null errorCode and a 0 errorCode are unequal, since EqualsBuilder treats null as equal
        // only to null.
        return new EqualsBuilder().append(this.emsDestinationKey, that.emsDestinationKey)
                                  .append(this.errorCode, that.errorCode)
                                  .append(this.errorMessage, that.errorMessage)
                                  .isEquals();
    }

    @Override
    public int hashCode() {
        // With three fields, an entry whose fields are all null hashes to 861101.
        return new HashCodeBuilder().append(this.emsDestinationKey)
                                    .append(this.errorCode)
                                    .append(this.errorMessage)
                                    .toHashCode();
    }
}
