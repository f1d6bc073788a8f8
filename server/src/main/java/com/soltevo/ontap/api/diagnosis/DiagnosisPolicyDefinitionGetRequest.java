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
 * Get the description of a proactive obligation policy
 */
@Api("diagnosis-policy-definition-get")
@Family({"ontap-c", "ontap-cluster"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class DiagnosisPolicyDefinitionGetRequest implements APIRequest<DiagnosisPolicyDefinitionGetResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    // Optional; null sends no desired-attributes element.
    private DiagnosisPolicyDefinitionInfo desiredAttributes;
    private String monitor;
    private String node;
    // Required together with monitor and node to pick out one policy definition.
    private String policyId;

    /**
     * Set the desiredAttributes input field.
     */
    @Input("desired-attributes")
    @Type("diagnosis-policy-definition-info")
    @Optional
    public void setDesiredAttributes(DiagnosisPolicyDefinitionInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * Get the desiredAttributes input field.
     */
    public DiagnosisPolicyDefinitionInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    /**
     * Set the desiredAttributes input field.
     *
     * @param desiredAttributes
     */
    public DiagnosisPolicyDefinitionGetRequest withDesiredAttributes(DiagnosisPolicyDefinitionInfo desiredAttributes) {
        setDesiredAttributes(desiredAttributes);
        return this;
    }

    /**
     * Set the monitor input field.
     *
     * The health monitor for which the obligation policy is returned.
     */
    @Input("monitor")
    @Type("hm-type")
    public void setMonitor(String monitor) {
        this.monitor = monitor;
    }

    /**
     * Get the monitor input field.
     *
     * The health monitor for which the obligation policy is returned.
     */
    public String getMonitor() {
        return this.monitor;
    }

    /**
     * Set the monitor input field.
     *
     * The health monitor for which the obligation policy is returned.
     *
     * @param monitor
     */
    public DiagnosisPolicyDefinitionGetRequest withMonitor(String monitor) {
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
    public DiagnosisPolicyDefinitionGetRequest withNode(String node) {
        setNode(node);
        return this;
    }

    /**
     * Set the policyId input field.
     *
     * The name that uniquely identifies the policy to be returned.
     */
    @Input("policy-id")
    @Type("string")
    public void setPolicyId(String policyId) {
        // Stored unchanged; no check for null or empty names.
        this.policyId = policyId;
    }

    /**
     * Get the policyId input field.
     *
     * The name that uniquely identifies the policy to be returned.
     */
    public String getPolicyId() {
        return this.policyId;
    }

    /**
     * Set the policyId input field.
     *
     * The name that uniquely identifies the policy to be returned.
     *
     * @param policyId
     */
    public DiagnosisPolicyDefinitionGetRequest withPolicyId(String policyId) {
        setPolicyId(policyId);
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DiagnosisPolicyDefinitionGetRequest)) {
            return false;
        }
        DiagnosisPolicyDefinitionGetRequest other = (DiagnosisPolicyDefinitionGetRequest) obj;
        // All four inputs count toward equality, including the optional desired attributes.
        return new EqualsBuilder().append(this.desiredAttributes, other.desiredAttributes).append(this.monitor, other.monitor).append(this.node, other.node).append(this.policyId, other.policyId).isEquals();
    }

    @Override
    public int hashCode() {
        // Hash covers the same four fields as equals.
        return new HashCodeBuilder().append(desiredAttributes).append(monitor).append(node).append(policyId).toHashCode();
    }
}
