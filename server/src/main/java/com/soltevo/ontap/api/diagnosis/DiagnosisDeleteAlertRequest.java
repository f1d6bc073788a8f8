package com.soltevo.ontap.api.diagnosis;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Delete a proactive health alert.
 */
@Api("diagnosis-delete-alert")
@Family({"ontap-c", "ontap-cluster"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class DiagnosisDeleteAlertRequest implements APIRequest<DiagnosisDeleteAlertResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    // None of the four inputs is marked optional; together they pick out the single alert to
    // delete.
    private String alertId;
    private String alertingResource;
    private String monitor;
    private String node;

    /**
     * Set the alertId input field.
     *
     * The identifier of the alert
     */
    @Input("alert-id")
    @Type("string")
    public void setAlertId(String alertId) {
        // Stored as given; no format or emptiness check is made here.
        this.alertId = alertId;
    }

    /**
     * Get the alertId input field.
     *
     * The identifier of the alert
     */
    public String getAlertId() {
        return this.alertId;
    }

    /**
     * Set the alertId input field.
     *
     * The identifier of the alert
     *
     * @param alertId
     */
    public DiagnosisDeleteAlertRequest withAlertId(String alertId) {
        // Goes through the setter so chained and plain calls write the field the same way.
        setAlertId(alertId);
        return this;
    }

    /**
     * Set the alertingResource input field.
     *
     * The resource monitored by the health monitor that raised the alert.
     */
    @Input("alerting-resource")
    @Type("string")
    public void setAlertingResource(String alertingResource) {
        this.alertingResource = alertingResource;
    }

    /**
     * Get the alertingResource input field.
     *
     * The resource monitored by the health monitor that raised the alert.
     */
    public String getAlertingResource() {
        return this.alertingResource;
    }

    /**
     * Set the alertingResource input field.
     *
     * The resource monitored by the health monitor that raised the alert.
     *
     * @param alertingResource
     */
    public DiagnosisDeleteAlertRequest withAlertingResource(String alertingResource) {
        setAlertingResource(alertingResource);
        return this;
    }

    /**
     * Set the monitor input field.
     *
     * The name of the health monitor by which the alert was raised.
     */
    @Input("monitor")
    @Type("hm-type")
    public void setMonitor(String monitor) {
        this.monitor = monitor;
    }

    /**
     * Get the monitor input field.
     *
     * The name of the health monitor by which the alert was raised.
     */
    public String getMonitor() {
        return this.monitor;
    }

    /**
     * Set the monitor input field.
     *
     * The name of the health monitor by which the alert was raised.
     *
     * @param monitor
     */
    public DiagnosisDeleteAlertRequest withMonitor(String monitor) {
        setMonitor(monitor);
        return this;
    }

    /**
     * Set the node input field.
     *
     * The node on which the alert for deletion resides.
     */
    @Input("node")
    @Type("string")
    public void setNode(String node) {
        this.node = node;
    }

    /**
     * Get the node input field.
     *
     * The node on which the alert for deletion resides.
     */
    public String getNode() {
        return this.node;
    }

    /**
     * Set the node input field.
     *
     * The node on which the alert for deletion resides.
     *
     * @param node
     */
    public DiagnosisDeleteAlertRequest withNode(String node) {
        setNode(node);
        return this;
    }

    // Two delete requests are equal only when all four identifying inputs match, nulls included.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DiagnosisDeleteAlertRequest)) {
            return false;
        }
        DiagnosisDeleteAlertRequest other = (DiagnosisDeleteAlertRequest) obj;
        // A field null on one side and set on the other makes the requests unequal.
        return new EqualsBuilder().append(this.alertId, other.alertId).append(this.alertingResource, other.alertingResource).append(this.monitor, other.monitor).append(this.node, other.node).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals to keep the hashCode contract.
        return new HashCodeBuilder().append(alertId).append(alertingResource).append(monitor).append(node).toHashCode();
    }
}
