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
 * Request bean for diagnosis-policy-modify. It may fail with EOBJECTNOTFOUND when no policy
 * matches the given monitor, node and policy id.
 */
@Api("diagnosis-policy-modify")
@Family(value = { "ontap-c", "ontap-cluster" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class DiagnosisPolicyModifyRequest implements APIRequest<DiagnosisPolicyModifyResponse>, Serializable {

    // Enable and autosupport are optional, so null leaves the setting unsent. Only non-null values
    // are meant to change the policy.
    private Boolean enable;
    private Boolean autosupportEnabled;
    // Monitor, node and policyId carry no Optional marker. Together they identify the policy to
    // modify and must be set before sending.
    private String monitor;
    private String node;
    private String policyId;
    private static final long serialVersionUID = 1L;

    /**
     * Sets the value of the enable property.
     * 
     */
    @Input("enable")
    @Type("boolean")
    @Optional
    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    /**
     * Gets the value of the enable property.
     * 
     */
    public Boolean isEnable() {
        // Returns a Boolean that may be null when enable was never set.
        return enable;
    }

    /**
     * Sets the value of the enable property.
     * 
     */
    public DiagnosisPolicyModifyRequest withEnable(Boolean enable) {
        this.enable = enable;
        return this;
    }

    /**
     * Sets the value of the autosupportEnabled property.
     * 
     */
    @Input("is-autosupport-enabled")
    @Type("boolean")
    @Optional
    public void setAutosupportEnabled(Boolean autosupportEnabled) {
        this.autosupportEnabled = autosupportEnabled;
    }

    /**
     * Gets the value of the autosupportEnabled property.
     * 
     */
    public Boolean isAutosupportEnabled() {
        // Returns a Boolean that may be null when autosupport was never set.
        return autosupportEnabled;
    }

    /**
     * Sets the value of the autosupportEnabled property.
     * 
     */
    public DiagnosisPolicyModifyRequest withAutosupportEnabled(Boolean autosupportEnabled) {
        this.autosupportEnabled = autosupportEnabled;
        return this;
    }

    /**
     * Sets the value of the monitor property.
     * 
     */
    @Input("monitor")
    @Type("hm-type")
    public void setMonitor(String monitor) {
        this.monitor = monitor;
    }

    /**
     * Gets the value of the monitor property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMonitor() {
        return monitor;
    }

    /**
     * Sets the value of the monitor property.
     * 
     */
    public DiagnosisPolicyModifyRequest withMonitor(String monitor) {
        this.monitor = monitor;
        return this;
    }

    /**
     * Sets the value of the node property.
     * 
     */
    @Input("node")
    @Type("string")
    public void setNode(String node) {
        this.node = node;
    }

    /**
     * Gets the value of the node property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNode() {
        return node;
    }

    /**
     * Sets the value of the node property.
     * 
     */
    public DiagnosisPolicyModifyRequest withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     * Sets the value of the policyId property.
     * 
     */
    @Input("policy-id")
    @Type("string")
    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    /**
     * Gets the value of the policyId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPolicyId() {
        return policyId;
    }

    /**
     * Sets the value of the policyId property.
     * 
     */
    public DiagnosisPolicyModifyRequest withPolicyId(String policyId) {
        this.policyId = policyId;
        return this;
    }

    // Equality spans both the fields that identify the policy and the fields that change it.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DiagnosisPolicyModifyRequest)) {
            return false;
        }
        DiagnosisPolicyModifyRequest that = ((DiagnosisPolicyModifyRequest) obj);
        // EqualsBuilder treats a null on both sides as equal.
        return new EqualsBuilder().append(enable, that.enable).append(autosupportEnabled, that.autosupportEnabled).append(monitor, that.monitor).append(node, that.node).append(policyId, that.policyId).isEquals();
    }

    // Must append the same fields, in the same order, as equals.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(enable).append(autosupportEnabled).append(monitor).append(node).append(policyId).toHashCode();
    }

}
