/*
 * Describes one entry of the result lists in the modify-iter response: the QosPolicyGroupInfo key
 * of a policy group plus an optional error code and an optional error message. Setters carry
 * element names and types, getters return the stored values, and with-methods set a value and
 * return this. Equality and hashing cover all three fields, and the nested key is compared through
 * its own equals and hashCode.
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

@Typedef("qos-policy-group-modify-iter-info")
public class QosPolicyGroupModifyIterInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Long rather than Integer because the declared range 0 to 2^32-1 goes past Integer's maximum
     * of 2147483647.
     */
    private Long errorCode;
    private String errorMessage;
    private QosPolicyGroupInfo qosPolicyGroupKey;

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

    public QosPolicyGroupModifyIterInfo withErrorCode(Long errorCode) {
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

    public QosPolicyGroupModifyIterInfo withErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    @Element("qos-policy-group-key")
    @Type("qos-policy-group-info")
    public void setQosPolicyGroupKey(QosPolicyGroupInfo qosPolicyGroupKey) {
        this.qosPolicyGroupKey = qosPolicyGroupKey;
    }

    public QosPolicyGroupInfo getQosPolicyGroupKey() {
        return qosPolicyGroupKey;
    }

    public QosPolicyGroupModifyIterInfo withQosPolicyGroupKey(QosPolicyGroupInfo qosPolicyGroupKey) {
        this.qosPolicyGroupKey = qosPolicyGroupKey;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof QosPolicyGroupModifyIterInfo)) {
            return false;
        }
        QosPolicyGroupModifyIterInfo that = (QosPolicyGroupModifyIterInfo) obj;
        // Null error fields compare equal to null, so two entries with the same key and no error
        // data are equal.
        return new EqualsBuilder()
            .append(this.errorCode, that.errorCode)
            .append(this.errorMessage, that.errorMessage)
            .append(this.qosPolicyGroupKey, that.qosPolicyGroupKey)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.errorCode)
            .append(this.errorMessage)
            .append(this.qosPolicyGroupKey)
            .toHashCode();
    }

}
