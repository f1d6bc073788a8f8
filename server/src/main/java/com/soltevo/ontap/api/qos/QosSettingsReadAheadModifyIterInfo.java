/*
 * Pairs an optional numeric error code and error message with a QosSettingsReadAheadInfo key, as a
 * mutable bean mapped to the qos-settings-read-ahead-modify-iter-info element set. Fields are
 * written through annotated setters or chaining with-methods and read through getters. equals and
 * hashCode cover all three fields, and the key is compared through QosSettingsReadAheadInfo's own
 * field-by-field equals.
 */
package com.soltevo.ontap.api.qos;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("qos-settings-read-ahead-modify-iter-info")
public class QosSettingsReadAheadModifyIterInfo implements Serializable {
	
	/**
	 * The serialVersionUID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Long rather than Integer because the declared upper bound of 2^32-1 exceeds
	 * Integer.MAX_VALUE of 2147483647.
	 */
	private Long errorCode;
    
    private String errorMessage;
    
    private QosSettingsReadAheadInfo qosSettingsReadAheadKey;

    @Element("error-code")
    @Type("integer")
    @Optional
    @Range(min ="0", max = "2^32-1")
    public void setErrorCode(Long errorCode) {
        this.errorCode = errorCode;
    }

    public Long getErrorCode() {
        return this.errorCode;
    }

    public QosSettingsReadAheadModifyIterInfo withErrorCode(Long errorCode) {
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
        return this.errorMessage;
    }

    public QosSettingsReadAheadModifyIterInfo withErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    @Element("qos-settings-read-ahead-key")
    @Type("qos-settings-read-ahead-info")
    public void setQosSettingsReadAheadKey(QosSettingsReadAheadInfo qosSettingsReadAheadKey) {
        this.qosSettingsReadAheadKey = qosSettingsReadAheadKey;
    }

    public QosSettingsReadAheadInfo getQosSettingsReadAheadKey() {
        return this.qosSettingsReadAheadKey;
    }

    /**
     * Stores the key reference as passed. Later changes made through that same
     * QosSettingsReadAheadInfo object are visible here and affect this object's equals and
     * hashCode.
     */
    public QosSettingsReadAheadModifyIterInfo withQosSettingsReadAheadKey(QosSettingsReadAheadInfo qosSettingsReadAheadKey) {
        this.qosSettingsReadAheadKey = qosSettingsReadAheadKey;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true; 
        }

        if(!(obj instanceof QosSettingsReadAheadModifyIterInfo)) {
            return false;
        }

        QosSettingsReadAheadModifyIterInfo that = (QosSettingsReadAheadModifyIterInfo) obj;
        // The key is compared through QosSettingsReadAheadInfo.equals, so two results match only
        // when their codes, messages and all twenty-nine key fields match.
        return new EqualsBuilder()
            .append(this.errorCode, that.errorCode)
            .append(this.errorMessage, that.errorMessage)
            .append(this.qosSettingsReadAheadKey, that.qosSettingsReadAheadKey)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // The key contributes its own field-based hashCode, keeping this hash consistent with
        // equals.
        return new HashCodeBuilder()
            .append(this.errorCode)
            .append(this.errorMessage)
            .append(this.qosSettingsReadAheadKey)
            .toHashCode();
    }
}
