/*
 * Models the qos-workload-delete-iter-info structure as a @Typedef bean that pairs a nested
 * QosWorkloadInfo key with an optional error code and error message. Values enter through
 * annotated setters or chaining with-methods and are read back by getters. equals and hashCode
 * combine all three fields, so equality also depends on QosWorkloadInfo's own equals and hashCode.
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

@Typedef("qos-workload-delete-iter-info")
public class QosWorkloadDeleteIterInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Uses Long because the declared bound 2^32-1 does not fit in an Integer.
     */
    private Long errorCode;
    private String errorMessage;
    private QosWorkloadInfo qosWorkloadKey;

    @Element("error-code")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setErrorCode(Long errorCode) {
        this.errorCode = errorCode;
    }

    public Long getErrorCode() {
        return this.errorCode;
    }

    public QosWorkloadDeleteIterInfo withErrorCode(Long errorCode) {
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

    public QosWorkloadDeleteIterInfo withErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    @Element("qos-workload-key")
    @Type("qos-workload-info")
    public void setQosWorkloadKey(QosWorkloadInfo qosWorkloadKey) {
        this.qosWorkloadKey = qosWorkloadKey;
    }

    public QosWorkloadInfo getQosWorkloadKey() {
        return this.qosWorkloadKey;
    }

    public QosWorkloadDeleteIterInfo withQosWorkloadKey(QosWorkloadInfo qosWorkloadKey) {
        this.qosWorkloadKey = qosWorkloadKey;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof QosWorkloadDeleteIterInfo)) {
            return false;
        }
        QosWorkloadDeleteIterInfo that = (QosWorkloadDeleteIterInfo) obj;
        return new EqualsBuilder().
            append(this.errorCode, that.errorCode).
            append(this.errorMessage, that.errorMessage).
            append(this.qosWorkloadKey, that.qosWorkloadKey).
            isEquals();
    }

    @Override
    public int hashCode() {
        // Worked value: with all three fields null the hash is 17*37*37*37 = 861101.
        return new HashCodeBuilder().
            append(this.errorCode).
            append(this.errorMessage).
            append(this.qosWorkloadKey).
            toHashCode();
    }
}
