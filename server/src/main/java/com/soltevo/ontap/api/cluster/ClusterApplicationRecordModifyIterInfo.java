/*
 * Describes the outcome for one record of a bulk modify: the key of the record that was matched,
 * plus an error code and message. Instances appear in the success and failure lists of the
 * modify-iter response. Fields are set through the annotated setters or the chaining `with`
 * methods, and `equals` and `hashCode` cover all three fields.
 */
package com.soltevo.ontap.api.cluster;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value="cluster-application-record-modify-iter-info")
public class ClusterApplicationRecordModifyIterInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private ClusterApplicationRecordInfo clusterKey;
    private Long errorCode;
    private String errorMessage;

    @Element(value="cluster-key")
    @Type(value="cluster-application-record-info")
    public void setClusterKey(ClusterApplicationRecordInfo clusterKey) {
        this.clusterKey = clusterKey;
    }

    public ClusterApplicationRecordInfo getClusterKey() {
        return this.clusterKey;
    }

    public ClusterApplicationRecordModifyIterInfo withClusterKey(ClusterApplicationRecordInfo clusterKey) {
        this.clusterKey = clusterKey;
        return this;
    }

    /**
     * Declared range 0 to 2^32-1 is wider than `Integer` allows (its maximum is 2147483647), which
     * is why the field is a `Long`.
     */
    @Element(value="error-code")
    @Type(value="integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setErrorCode(Long errorCode) {
        this.errorCode = errorCode;
    }

    public Long getErrorCode() {
        return this.errorCode;
    }

    public ClusterApplicationRecordModifyIterInfo withErrorCode(Long errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    @Element(value="error-message")
    @Type(value="string")
    @Optional
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public ClusterApplicationRecordModifyIterInfo withErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    /**
     * The key is compared through `ClusterApplicationRecordInfo.equals`, so two outcomes match
     * only if all five record fields match, along with code and message.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ClusterApplicationRecordModifyIterInfo)){
            return false;
        }

        ClusterApplicationRecordModifyIterInfo rhs = (ClusterApplicationRecordModifyIterInfo) obj;
        return new EqualsBuilder()
            .append(this.clusterKey, rhs.clusterKey)
            .append(this.errorCode, rhs.errorCode)
            .append(this.errorMessage, rhs.errorMessage)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.clusterKey)
            .append(this.errorCode)
            .append(this.errorMessage)
            .toHashCode();
    }
}
