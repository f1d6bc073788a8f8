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
 * Represents a policy definition.
 * <p>
 * Attributes:
 * <ul>
 * <li>alertCount - conditional if alert found. Number of active alerts emitted by cluster health monitoring. The max number of alert is 4294967295
 * (2^32-1)
 * <li>alertId - conditional if alert found. This attribute is no longer used.
 * <li>creationTime - conditional if alert found. Timestamp of health policy definition creation. The value is in UNIX date format.
 * <li>enable - conditional if alert found. Enable or disable a health policy definition.
 * <li>monitor - conditional if alert found. Name of the health monitor associated with a specific alert.
 * <li>node - conditional if alert found. The PIN node name.
 * <li>policyId - conditional if alert found. The ID of the policy to get.
 * <li>responsibleResourceInfo - conditional if alert found. Resource for which the alert is applicable.
 * <li>ruleExpression - conditional if alert found. Rule expression which defines the evaluation rule. An alert is generated only if this criteria is
 * met.
 * <li>where - conditional if alert found. Numerical value that specifies the location of an alert in the list of alerts.
 * </ul>
 */

@Typedef("diagnosis-policy-definition-info")

public class DiagnosisPolicyDefinitionInfo implements java.io.Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Held as Long, not int, because the declared range reaches 2^32-1 (4294967295), which is past
	 * Integer.MAX_VALUE (2147483647).
	 */
	private Long alertCount;
	
	@Element("alert-count")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	
	public void setAlertCount(Long alertCount) {
		this.alertCount = alertCount;
	}
	public Long getAlertCount() {
		return alertCount;
	}
	
	public DiagnosisPolicyDefinitionInfo withAlertCount(Long alertCount) {
		this.alertCount = alertCount;
		return this;
	}

	/**
	 * Conditional if alert found.
	 * <p>
	 * This attribute is no longer used.
	 */
	private String alertId;
	
	@Element("alert-id")
	@Type("string")
	@Optional
	
	public void setAlertId(String alertId) {
		this.alertId = alertId;
	}
	public String getAlertId() {
		return alertId;
	}
	
	public DiagnosisPolicyDefinitionInfo withAlertId(String alertId) {
		this.alertId = alertId;
		return this;
	}

	/**
	 * Conditional if alert found.
	 * <p>
	 * Timestamp of health policy definition creation. The value is in UNIX date format.
	 */
	private Long creationTime;
	
	@Element("creation-time")
	@Type("datetime")
	@Optional
	
	public void setCreationTime(Long creationTime) {
		this.creationTime = creationTime;
	}
	public Long getCreationTime() {
		return creationTime;
	}
	
	public DiagnosisPolicyDefinitionInfo withCreationTime(Long creationTime) {
		this.creationTime = creationTime;
		return this;
	}

	/**
	 * Conditional if alert found.
	 * <p>
	 * Enable or disable a health policy definition.
	 */
	private Boolean enable;
	
	@Element("enable")
	@Type("boolean")
	@Optional
	
	public void setEnable(Boolean enable) {
		this.enable = enable;
	}
	/**
	 * Returns the boxed value, so it may be null; unboxing into a boolean without a null check
	 * throws NullPointerException.
	 */
	public Boolean isEnable() {
		return enable;
	}
	
	public DiagnosisPolicyDefinitionInfo withEnable(Boolean enable) {
		this.enable = enable;
		return this;
	}

	/**
	 * Conditional if alert found.
	 * <p>
	 * Name of the health monitor associated with a specific alert.
	 */
	private String monitor;
	
	@Element("monitor")
	@Type("hm-type")
	@Optional
	
	public void setMonitor(String monitor) {
		this.monitor = monitor;
	}
	public String getMonitor() {
		return monitor;
	}
	
	public DiagnosisPolicyDefinitionInfo withMonitor(String monitor) {
		this.monitor = monitor;
		return this;
	}

	/**
	 * Conditional if alert found.
	 * <p>
	 * The PIN node name.
	 */
	private String node;
	
	@Element("node")
	@Type("string")
	@Optional
	
	public void setNode(String node) {
		this.node = node;
	}
	public String getNode() {
		return node;
	}
	
	public DiagnosisPolicyDefinitionInfo withNode(String node) {
		this.node = node;
		return this;
	}

	/**
	 * Conditional if alert found.
	 * <p>
	 * The ID of the policy to get.
	 */
	private String policyId;
	
	@Element("policy-id")
	@Type("string")
	@Optional
	
	public void setPolicyId(String policyId) {
		this.policyId = policyId;
	}
	public String getPolicyId() {
		return policyId;
	}
	
	public DiagnosisPolicyDefinitionInfo withPolicyId(String policyId) {
		this.policyId = policyId;
		return this;
	}

	/**
	 * Conditional if alert found.
	 * <p>
	 * Resource for which the alert is applicable.
	 */
	private String responsibleResourceInfo;
	
	@Element("responsible-resource-info")
	@Type("string")
	@Optional
	
	public void setResponsibleResourceInfo(String responsibleResourceInfo) {
		this.responsibleResourceInfo = responsibleResourceInfo;
	}
	public String getResponsibleResourceInfo() {
		return responsibleResourceInfo;
	}
	
	public DiagnosisPolicyDefinitionInfo withResponsibleResourceInfo(String responsibleResourceInfo) {
		this.responsibleResourceInfo = responsibleResourceInfo;
		return this;
	}

	/**
	 * Conditional if alert found.
	 * <p>
	 * Rule expression which defines the evaluation rule. An alert is generated only if this criteria is met.
	 */
	private String ruleExpression;
	
	@Element("rule-expression")
	@Type("string")
	@Optional
	
	public void setRuleExpression(String ruleExpression) {
		this.ruleExpression = ruleExpression;
	}
	public String getRuleExpression() {
		return ruleExpression;
	}
	
	public DiagnosisPolicyDefinitionInfo withRuleExpression(String ruleExpression) {
		this.ruleExpression = ruleExpression;
		return this;
	}

	/**
	 * Conditional if alert found.
	 * <p>
	 * Numerical value that specifies the location of an alert in the list of alerts.
	 */
	private String where;
	
	@Element("where")
	@Type("string")
	@Optional
	
	public void setWhere(String where) {
		this.where = where;
	}
	public String getWhere() {
		return where;
	}
	
	public DiagnosisPolicyDefinitionInfo withWhere(String where) {
		this.where = where;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof DiagnosisPolicyDefinitionInfo)) {
			return false;
		}
		DiagnosisPolicyDefinitionInfo that = (DiagnosisPolicyDefinitionInfo)obj;
		// Every field takes part in equality, so any added field must be appended here and in
		// hashCode in the same way.
		return new EqualsBuilder()
				.append(this.alertCount, that.alertCount)
				.append(this.alertId, that.alertId)
				.append(this.creationTime, that.creationTime)
				.append(this.enable, that.enable)
				.append(this.monitor, that.monitor)
				.append(this.node, that.node)
				.append(this.policyId, that.policyId)
				.append(this.responsibleResourceInfo, that.responsibleResourceInfo)
				.append(this.ruleExpression, that.ruleExpression)
				.append(this.where, that.where)
				.isEquals();
	}
	
	@Override
	public int hashCode() {
		// Appends the same fields as equals; if the two lists drift apart, equal objects can land
		// in different hash buckets.
		return new HashCodeBuilder()
				.append(this.alertCount)
				.append(this.alertId)
				.append(this.creationTime)
				.append(this.enable)
				.append(this.monitor)
				.append(this.node)
				.append(this.policyId)
				.append(this.responsibleResourceInfo)
				.append(this.ruleExpression)
				.append(this.where)
				.toHashCode();
	}

}
