/*
 * One entry of a cluster update transaction log: the component (declared with the node-name type),
 * the transaction's id, name and phase, its summary and detailed status, and its start time.
 * Fields are optional and nullable, set through the annotated setters or the chained with-methods.
 * Equals and hashCode compare all seven fields.
 */
package com.soltevo.ontap.api.clusterimage;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("cluster-update-transaction-log-info")
public class ClusterUpdateTransactionLogInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    private String componentId;
    /**
     * Free-form text kept beside transactionStatus, which has its own declared status type. The
     * two are stored and compared separately.
     */
    private String detailedTransactionStatus;
    private Long startDateTime;
    /**
     * BigInteger because the declared range runs to 2^64-1, beyond Long.MAX_VALUE of 2^63-1. For
     * example, 2^63 fits here but would wrap to a negative number in a long.
     */
    private BigInteger transactionId;
    private String transactionName;
    private String transactionPhase;
    private String transactionStatus;

    @Element("component-id")
    @Type("node-name")
    @Optional
    public void setComponentId(String componentId) {
        this.componentId = componentId;
    }
    public String getComponentId() {
        return componentId;
    }
    public ClusterUpdateTransactionLogInfo withComponentId(String val) {
        this.componentId = val;
        return this;
    }

    @Element("detailed-transaction-status")
    @Type("string")
    @Optional
    public void setDetailedTransactionStatus(String detailedTransactionStatus) {
        this.detailedTransactionStatus = detailedTransactionStatus;
    }
    public String getDetailedTransactionStatus() {
        return detailedTransactionStatus;
    }
    public ClusterUpdateTransactionLogInfo withDetailedTransactionStatus(String val) {
        this.detailedTransactionStatus = val;
        return this;
    }

    /**
     * Boxed Long so an unknown start time stays null instead of 0.
     */
    @Element("start-date-time")
    @Type("datetime")
    @Optional
    public void setStartDateTime(Long startDateTime) {
        this.startDateTime = startDateTime;
    }
    public Long getStartDateTime() {
        return startDateTime;
    }
    public ClusterUpdateTransactionLogInfo withStartDateTime(Long val) {
        this.startDateTime = val;
        return this;
    }

    @Element("transaction-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setTransactionId(BigInteger transactionId) {
        this.transactionId = transactionId;
    }
    public BigInteger getTransactionId() {
        return transactionId;
    }
    public ClusterUpdateTransactionLogInfo withTransactionId(BigInteger val) {
        // BigInteger cannot be changed after creation, so keeping the caller's instance does not
        // expose this entry to later edits.
        this.transactionId = val;
        return this;
    }

    @Element("transaction-name")
    @Type("non-disruptive-update-task-name")
    @Optional
    @Internable
    public void setTransactionName(String transactionName) {
        this.transactionName = transactionName;
    }
    public String getTransactionName() {
        return transactionName;
    }
    public ClusterUpdateTransactionLogInfo withTransactionName(String val) {
        this.transactionName = val;
        return this;
    }

    @Element("transaction-phase")
    @Type("non-disruptive-update-phase")
    @Optional
    @Internable
    public void setTransactionPhase(String transactionPhase) {
        this.transactionPhase = transactionPhase;
    }
    public String getTransactionPhase() {
        return transactionPhase;
    }
    public ClusterUpdateTransactionLogInfo withTransactionPhase(String val) {
        this.transactionPhase = val;
        return this;
    }

    @Element("transaction-status")
    @Type("non-disruptive-update-log-status")
    @Optional
    @Internable
    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }
    public String getTransactionStatus() {
        return transactionStatus;
    }
    public ClusterUpdateTransactionLogInfo withTransactionStatus(String val) {
        this.transactionStatus = val;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof ClusterUpdateTransactionLogInfo))
            return false;
        ClusterUpdateTransactionLogInfo rhs = (ClusterUpdateTransactionLogInfo) obj;
        // BigInteger.equals compares by value, so two ids that both hold 42 match even when built
        // separately. A null id matches only another null.
        return new EqualsBuilder()
            .append(componentId, rhs.componentId)
            .append(detailedTransactionStatus, rhs.detailedTransactionStatus)
            .append(startDateTime, rhs.startDateTime)
            .append(transactionId, rhs.transactionId)
            .append(transactionName, rhs.transactionName)
            .append(transactionPhase, rhs.transactionPhase)
            .append(transactionStatus, rhs.transactionStatus)
      .isEquals();
    }

    @Override
    public int hashCode() {
        // BigInteger.hashCode depends only on the value, which keeps hashes consistent with the
        // value-based equals above.
        return new HashCodeBuilder()
            .append(componentId)
            .append(detailedTransactionStatus)
            .append(startDateTime)
            .append(transactionId)
            .append(transactionName)
            .append(transactionPhase)
            .append(transactionStatus)
      .toHashCode();
    }
}
