package com.soltevo.ontap.api.diagnosis;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Shared bean for the diagnosis-policy-definition-info typedef. It serves as a get-iter query, as
 * the desired-attributes template and as each returned record.
 */
@Typedef("diagnosis-policy-definition-info")
public class DiagnosisPolicyDefinitionInfo implements Serializable {

    /**
     * Long, not Integer, so the full declared range 0 to 2^32-1 fits without overflow.
     */
    private Long alertCount;
    private String alertId;
    /**
     * The wire type is datetime, but the value is held here as a raw Long. Any conversion to a
     * date is left to the caller.
     */
    private Long creationTime;
    /**
     * Boxed Boolean fields use null to mean "unset". This matters when the bean is used as a query
     * or as a desired-attributes template.
     */
    private Boolean enable;
    private Boolean autosupportEnabled;
    /**
     * Typed as hm-type on the wire but held as a plain String here. No check is made against
     * allowed values.
     */
    private String monitor;
    private String node;
    private String policyId;
    private String responsibleResourceInfo;
    private String ruleExpression;
    /**
     * Stored and sent like the other optional string elements.
     */
    private String where;
    private static final long serialVersionUID = 1L;

    /**
     * Sets the value of the alertCount property.
     * 
     */
    @Element("alert-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setAlertCount(Long alertCount) {
        this.alertCount = alertCount;
    }

    /**
     * Gets the value of the alertCount property.
     * 
     */
    public Long getAlertCount() {
        return alertCount;
    }

    /**
     * Sets the value of the alertCount property.
     * 
     */
    public DiagnosisPolicyDefinitionInfo withAlertCount(Long alertCount) {
        this.alertCount = alertCount;
        return this;
    }

    /**
     * Sets the value of the alertId property.
     * 
     */
    @Element("alert-id")
    @Type("string")
    @Optional
    public void setAlertId(String alertId) {
        this.alertId = alertId;
    }

    /**
     * Gets the value of the alertId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAlertId() {
        return alertId;
    }

    /**
     * Sets the value of the alertId property.
     * 
     */
    public DiagnosisPolicyDefinitionInfo withAlertId(String alertId) {
        this.alertId = alertId;
        return this;
    }

    /**
     * Sets the value of the creationTime property.
     * 
     */
    @Element("creation-time")
    @Type("datetime")
    @Optional
    public void setCreationTime(Long creationTime) {
        this.creationTime = creationTime;
    }

    /**
     * Gets the value of the creationTime property.
     * 
     */
    public Long getCreationTime() {
        return creationTime;
    }

    /**
     * Sets the value of the creationTime property.
     * 
     */
    public DiagnosisPolicyDefinitionInfo withCreationTime(Long creationTime) {
        this.creationTime = creationTime;
        return this;
    }

    /**
     * Sets the value of the enable property.
     * 
     */
    @Element("enable")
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
        // The getter is named isEnable but returns a Boolean that may be null. Unboxing it
        // straight into a boolean throws a NullPointerException when the field is unset.
        return enable;
    }

    /**
     * Sets the value of the enable property.
     * 
     */
    public DiagnosisPolicyDefinitionInfo withEnable(Boolean enable) {
        this.enable = enable;
        return this;
    }

    /**
     * Sets the value of the autosupportEnabled property.
     * 
     */
    @Element("is-autosupport-enabled")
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
        // May also return null. Test for null before unboxing.
        return autosupportEnabled;
    }

    /**
     * Sets the value of the autosupportEnabled property.
     * 
     */
    public DiagnosisPolicyDefinitionInfo withAutosupportEnabled(Boolean autosupportEnabled) {
        this.autosupportEnabled = autosupportEnabled;
        return this;
    }

    /**
     * Sets the value of the monitor property.
     * 
     */
    @Element("monitor")
    @Type("hm-type")
    @Optional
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
    public DiagnosisPolicyDefinitionInfo withMonitor(String monitor) {
        this.monitor = monitor;
        return this;
    }

    /**
     * Sets the value of the node property.
     * 
     */
    @Element("node")
    @Type("string")
    @Optional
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
    public DiagnosisPolicyDefinitionInfo withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     * Sets the value of the policyId property.
     * 
     */
    @Element("policy-id")
    @Type("string")
    @Optional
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
    public DiagnosisPolicyDefinitionInfo withPolicyId(String policyId) {
        this.policyId = policyId;
        return this;
    }

    /**
     * Sets the value of the responsibleResourceInfo property.
     * 
     */
    @Element("responsible-resource-info")
    @Type("string")
    @Optional
    public void setResponsibleResourceInfo(String responsibleResourceInfo) {
        this.responsibleResourceInfo = responsibleResourceInfo;
    }

    /**
     * Gets the value of the responsibleResourceInfo property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getResponsibleResourceInfo() {
        return responsibleResourceInfo;
    }

    /**
     * Sets the value of the responsibleResourceInfo property.
     * 
     */
    public DiagnosisPolicyDefinitionInfo withResponsibleResourceInfo(String responsibleResourceInfo) {
        this.responsibleResourceInfo = responsibleResourceInfo;
        return this;
    }

    /**
     * Sets the value of the ruleExpression property.
     * 
     */
    @Element("rule-expression")
    @Type("string")
    @Optional
    public void setRuleExpression(String ruleExpression) {
        this.ruleExpression = ruleExpression;
    }

    /**
     * Gets the value of the ruleExpression property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRuleExpression() {
        return ruleExpression;
    }

    /**
     * Sets the value of the ruleExpression property.
     * 
     */
    public DiagnosisPolicyDefinitionInfo withRuleExpression(String ruleExpression) {
        this.ruleExpression = ruleExpression;
        return this;
    }

    /**
     * Sets the value of the where property.
     * 
     */
    @Element("where")
    @Type("string")
    @Optional
    public void setWhere(String where) {
        this.where = where;
    }

    /**
     * Gets the value of the where property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getWhere() {
        return where;
    }

    /**
     * Sets the value of the where property.
     * 
     */
    public DiagnosisPolicyDefinitionInfo withWhere(String where) {
        this.where = where;
        return this;
    }

    /**
     * Compares all eleven fields. Because this bean is used inside request equality, two requests
     * with identical queries compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DiagnosisPolicyDefinitionInfo)) {
            return false;
        }
        DiagnosisPolicyDefinitionInfo that = ((DiagnosisPolicyDefinitionInfo) obj);
        // Null fields on both sides count as equal, so two empty templates are equal.
        return new EqualsBuilder().append(alertCount, that.alertCount).append(alertId, that.alertId).append(creationTime, that.creationTime).append(enable, that.enable).append(autosupportEnabled, that.autosupportEnabled).append(monitor, that.monitor).append(node, that.node).append(policyId, that.policyId).append(responsibleResourceInfo, that.responsibleResourceInfo).append(ruleExpression, that.ruleExpression).append(where, that.where).isEquals();
    }

    /**
     * Built from the same fields, in the same order, as equals. Keep the two lists in step
     * whenever a field is added.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(alertCount).append(alertId).append(creationTime).append(enable).append(autosupportEnabled).append(monitor).append(node).append(policyId).append(responsibleResourceInfo).append(ruleExpression).append(where).toHashCode();
    }

}
