/*
 * Typed element qos-policy-group-delete-iter-info, one entry in a delete-iter reply's success or
 * failure list. It pairs the key of the affected policy group with an error code and message,
 * which the setter comments describe as filled when deleting that group fails. Setters and chained
 * with* methods set the three fields, and equals and hashCode use all of them.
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

@Typedef("qos-policy-group-delete-iter-info")
public class QosPolicyGroupDeleteIterInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A Long because the declared range runs to 2^32-1, which is 4294967295, beyond what an
     * Integer holds.
     */
    private Long errorCode;

    private String errorMessage;

    private QosPolicyGroupInfo qosPolicyGroupKey;

    /**
     * The error code, if the delete operation on a returned qos-policy-group fails.
     *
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
        return this.errorCode;
    }

    public QosPolicyGroupDeleteIterInfo withErrorCode(Long errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    /**
     * The error message, if the delete operation on a returned qos-policy-group fails.
     *
     * @param errorMessage
     */
    @Element("error-message")
    @Type("string")
    @Optional
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public QosPolicyGroupDeleteIterInfo withErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    /**
     * Key of the policy group the delete operation applied to.
     *
     * @param qosPolicyGroupKey
     */
    @Element("qos-policy-group-key")
    @Type("qos-policy-group-info")
    public void setQosPolicyGroupKey(QosPolicyGroupInfo qosPolicyGroupKey) {
        this.qosPolicyGroupKey = qosPolicyGroupKey;
    }

    public QosPolicyGroupInfo getQosPolicyGroupKey() {
        return this.qosPolicyGroupKey;
    }

    /**
     * Stores the given reference without copying, so later changes to that QosPolicyGroupInfo also
     * change this entry's equals and hashCode results, which matters if entries sit in a hashed
     * collection.
     */
    public QosPolicyGroupDeleteIterInfo withQosPolicyGroupKey(QosPolicyGroupInfo qosPolicyGroupKey) {
        this.qosPolicyGroupKey = qosPolicyGroupKey;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof QosPolicyGroupDeleteIterInfo)) {
            return false;
        }
        QosPolicyGroupDeleteIterInfo that = (QosPolicyGroupDeleteIterInfo) obj;
        // Entries with the same key but different error details are unequal.
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.errorCode, that.errorCode);
        eb.append(this.errorMessage, that.errorMessage);
        eb.append(this.qosPolicyGroupKey, that.qosPolicyGroupKey);
        return eb.isEquals();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(this.errorCode);
        hcb.append(this.errorMessage);
        hcb.append(this.qosPolicyGroupKey);
        return hcb.toHashCode();
    }
}
