package com.soltevo.ontap.api.diagnosis;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Get the health monitor config
 */
@Api("diagnosis-config-get")
@Family({"ontap-c", "ontap-cluster"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class DiagnosisConfigGetRequest implements APIRequest<DiagnosisConfigGetResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    // Optional input; when null, the request carries no desired-attributes element, and equality
    // treats two nulls as equal.
    private DiagnosisConfigInfo desiredAttributes;
    // Not marked optional, so callers are expected to set it before the request is sent; nothing
    // here checks that.
    private String monitor;
    private String node;

    /**
     * Set the desiredAttributes input field.
     */
    @Input("desired-attributes")
    @Type("diagnosis-config-info")
    @Optional
    public void setDesiredAttributes(DiagnosisConfigInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * Get the desiredAttributes input field.
     */
    public DiagnosisConfigInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    /**
     * Set the desiredAttributes input field.
     *
     * @param desiredAttributes
     */
    public DiagnosisConfigGetRequest withDesiredAttributes(DiagnosisConfigInfo desiredAttributes) {
        // Routes through the setter so the annotated method stays the single place the field is
        // written.
        setDesiredAttributes(desiredAttributes);
        return this;
    }

    /**
     * Set the monitor input field.
     *
     * The name of the health monitor for which the config is returned.
     */
    @Input("monitor")
    @Type("hm-type")
    public void setMonitor(String monitor) {
        this.monitor = monitor;
    }

    /**
     * Get the monitor input field.
     *
     * The name of the health monitor for which the config is returned.
     */
    public String getMonitor() {
        return this.monitor;
    }

    /**
     * Set the monitor input field.
     *
     * The name of the health monitor for which the config is returned.
     *
     * @param monitor
     */
    public DiagnosisConfigGetRequest withMonitor(String monitor) {
        setMonitor(monitor);
        return this;
    }

    /**
     * Set the node input field.
     *
     * Name of the node for which health monitor info is returned.
     */
    @Input("node")
    @Type("string")
    public void setNode(String node) {
        this.node = node;
    }

    /**
     * Get the node input field.
     *
     * Name of the node for which health monitor info is returned.
     */
    public String getNode() {
        return this.node;
    }

    /**
     * Set the node input field.
     *
     * Name of the node for which health monitor info is returned.
     *
     * @param node
     */
    public DiagnosisConfigGetRequest withNode(String node) {
        setNode(node);
        return this;
    }

    // Equality covers all three inputs, so two requests for the same monitor and node but
    // different desired attributes are unequal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DiagnosisConfigGetRequest)) {
            return false;
        }
        DiagnosisConfigGetRequest other = (DiagnosisConfigGetRequest) obj;
        // EqualsBuilder compares field by field with equals, so a null on both sides counts as a
        // match.
        return new EqualsBuilder().append(this.desiredAttributes, other.desiredAttributes).append(this.monitor, other.monitor).append(this.node, other.node).isEquals();
    }

    @Override
    public int hashCode() {
        // Must append the same fields as equals, or equal requests could hash differently in sets
        // and maps.
        return new HashCodeBuilder().append(desiredAttributes).append(monitor).append(node).toHashCode();
    }
}
