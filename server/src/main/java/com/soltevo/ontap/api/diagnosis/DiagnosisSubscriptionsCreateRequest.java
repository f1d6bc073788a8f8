package com.soltevo.ontap.api.diagnosis;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Create a subscription.
 * <p>
 * Attributes:
 * <ul>
 * <li>className (<b>required</b>) - Name of the class to be subscribed to.
 * <li>eventType (<b>required</b>) - Type of event to signal subscription.
 * <li>failThresh - Failure threshold used to consolidate repeated events.
 * <li>instanceName - Name of the instance to be subscribed to.
 * <li>maxNotifyPeriod - Maximum period between event notifications.
 * <li>monitor (<b>required</b>) - Name of the health monitor associated with a specific alert.
 * <li>node (<b>required</b>) - The PIN node name.
 * <li>notifyDestHm (<b>required</b>) - Name of the health-monitor with the event framework. This can be set to `none' if there is no subscribing
 * health monitor.
 * <li>notifyDestNode (<b>required</b>) - Name of the node to send event notifications to.
 * <li>notifyTable - Table name.
 * <li>pscOption - Option flag (policy sequence configuration).
 * <li>returnRecord - Option flag (health subscriptions).
 * <li>subscriptionId (<b>required</b>) - Unique identifier for subscription.
 * <li>timeGapNotify - Minimum time between event notifications.
 * </ul>
 */

@Api("diagnosis-subscriptions-create")

@Family({"ontap-c", "ontap-cluster"})
@Status(StatusEnum.PUBLIC)


@Errno({"EINTERNALERROR"
				})




public class DiagnosisSubscriptionsCreateRequest implements APIRequest<DiagnosisSubscriptionsCreateResponse>, java.io.Serializable {
	
	// Version pinned at 1; changing the field set without changing this breaks deserialization of
	// instances written earlier.
	private static final long serialVersionUID = 1L;
	
	/**
	 * Required.
	 * <p>
	 * Name of the class to be subscribed to.
	 */
	private String className;
	
	@Input("class-name")
	@Type("string")
	
	public void setClassName(String className) {
		this.className = className;
	}
	public String getClassName() {
		return className;
	}
	
	public DiagnosisSubscriptionsCreateRequest withClassName(String className) {
		this.className = className;
		return this;
	}

	/**
	 * Required.
	 * <p>
	 * Type of event to signal subscription.
	 */
	private String eventType;
	
	@Input("event-type")
	@Type("hm-event-type")
	
	public void setEventType(String eventType) {
		this.eventType = eventType;
	}
	public String getEventType() {
		return eventType;
	}
	
	public DiagnosisSubscriptionsCreateRequest withEventType(String eventType) {
		this.eventType = eventType;
		return this;
	}

	/**
	 * Optional.
	 * <p>
	 * Failure threshold used to consolidate repeated events.
	 */
	private Long failThresh;
	
	@Input("fail-thresh")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	
	public void setFailThresh(Long failThresh) {
		this.failThresh = failThresh;
	}
	public Long getFailThresh() {
		return failThresh;
	}
	
	public DiagnosisSubscriptionsCreateRequest withFailThresh(Long failThresh) {
		this.failThresh = failThresh;
		return this;
	}

	/**
	 * Optional.
	 * <p>
	 * Name of the instance to be subscribed to.
	 */
	private String instanceName;
	
	@Input("instance-name")
	@Type("string")
	@Optional
	
	public void setInstanceName(String instanceName) {
		this.instanceName = instanceName;
	}
	public String getInstanceName() {
		return instanceName;
	}
	
	public DiagnosisSubscriptionsCreateRequest withInstanceName(String instanceName) {
		this.instanceName = instanceName;
		return this;
	}

	/**
	 * Optional.
	 * <p>
	 * Maximum period between event notifications.
	 */
	private Integer maxNotifyPeriod;
	
	@Input("max-notify-period")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "65535")
	
	public void setMaxNotifyPeriod(Integer maxNotifyPeriod) {
		this.maxNotifyPeriod = maxNotifyPeriod;
	}
	public Integer getMaxNotifyPeriod() {
		return maxNotifyPeriod;
	}
	
	public DiagnosisSubscriptionsCreateRequest withMaxNotifyPeriod(Integer maxNotifyPeriod) {
		this.maxNotifyPeriod = maxNotifyPeriod;
		return this;
	}

	/**
	 * Required.
	 * <p>
	 * Name of the health monitor associated with a specific alert.
	 */
	private String monitor;
	
	@Input("monitor")
	@Type("hm-type")
	
	public void setMonitor(String monitor) {
		this.monitor = monitor;
	}
	public String getMonitor() {
		return monitor;
	}
	
	public DiagnosisSubscriptionsCreateRequest withMonitor(String monitor) {
		this.monitor = monitor;
		return this;
	}

	/**
	 * Required.
	 * <p>
	 * The PIN node name.
	 */
	private String node;
	
	@Input("node")
	@Type("string")
	
	public void setNode(String node) {
		this.node = node;
	}
	public String getNode() {
		return node;
	}
	
	public DiagnosisSubscriptionsCreateRequest withNode(String node) {
		this.node = node;
		return this;
	}

	/**
	 * Required.
	 * <p>
	 * Name of the health-monitor with the event framework. This can be set to `none' if there is no subscribing health monitor.
	 */
	private String notifyDestHm;
	
	@Input("notify-dest-hm")
	@Type("hm-type")
	
	public void setNotifyDestHm(String notifyDestHm) {
		this.notifyDestHm = notifyDestHm;
	}
	public String getNotifyDestHm() {
		return notifyDestHm;
	}
	
	public DiagnosisSubscriptionsCreateRequest withNotifyDestHm(String notifyDestHm) {
		this.notifyDestHm = notifyDestHm;
		return this;
	}

	/**
	 * Required.
	 * <p>
	 * Name of the node to send event notifications to.
	 */
	private String notifyDestNode;
	
	@Input("notify-dest-node")
	@Type("node-name")
	
	public void setNotifyDestNode(String notifyDestNode) {
		this.notifyDestNode = notifyDestNode;
	}
	public String getNotifyDestNode() {
		return notifyDestNode;
	}
	
	public DiagnosisSubscriptionsCreateRequest withNotifyDestNode(String notifyDestNode) {
		this.notifyDestNode = notifyDestNode;
		return this;
	}

	/**
	 * Optional.
	 * <p>
	 * Table name.
	 */
	private String notifyTable;
	
	@Input("notify-table")
	@Type("string")
	@Optional
	
	public void setNotifyTable(String notifyTable) {
		this.notifyTable = notifyTable;
	}
	public String getNotifyTable() {
		return notifyTable;
	}
	
	public DiagnosisSubscriptionsCreateRequest withNotifyTable(String notifyTable) {
		this.notifyTable = notifyTable;
		return this;
	}

	/**
	 * Optional.
	 * <p>
	 * Option flag (policy sequence configuration).
	 */
	private Boolean pscOption;
	
	@Input("psc-option")
	@Type("boolean")
	@Optional
	
	public void setPscOption(Boolean pscOption) {
		this.pscOption = pscOption;
	}
	// May return null when never set; unboxing it without a check throws NullPointerException.
	public Boolean isPscOption() {
		return pscOption;
	}
	
	public DiagnosisSubscriptionsCreateRequest withPscOption(Boolean pscOption) {
		this.pscOption = pscOption;
		return this;
	}

	/**
	 * Optional.
	 * <p>
	 * Option flag (health subscriptions).
	 */
	private Boolean returnRecord;
	
	@Input("return-record")
	@Type("boolean")
	@Optional
	
	public void setReturnRecord(Boolean returnRecord) {
		this.returnRecord = returnRecord;
	}
	public Boolean isReturnRecord() {
		return returnRecord;
	}
	
	public DiagnosisSubscriptionsCreateRequest withReturnRecord(Boolean returnRecord) {
		this.returnRecord = returnRecord;
		return this;
	}

	/**
	 * Required.
	 * <p>
	 * Unique identifier for subscription.
	 */
	private String subscriptionId;
	
	@Input("subscription-id")
	@Type("string")
	
	public void setSubscriptionId(String subscriptionId) {
		this.subscriptionId = subscriptionId;
	}
	public String getSubscriptionId() {
		return subscriptionId;
	}
	
	public DiagnosisSubscriptionsCreateRequest withSubscriptionId(String subscriptionId) {
		this.subscriptionId = subscriptionId;
		return this;
	}

	/**
	 * Optional.
	 * <p>
	 * Minimum time between event notifications.
	 */
	private Integer timeGapNotify;
	
	@Input("time-gap-notify")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "65535")
	
	public void setTimeGapNotify(Integer timeGapNotify) {
		this.timeGapNotify = timeGapNotify;
	}
	public Integer getTimeGapNotify() {
		return timeGapNotify;
	}
	
	public DiagnosisSubscriptionsCreateRequest withTimeGapNotify(Integer timeGapNotify) {
		this.timeGapNotify = timeGapNotify;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof DiagnosisSubscriptionsCreateRequest)) {
			return false;
		}
		DiagnosisSubscriptionsCreateRequest that = (DiagnosisSubscriptionsCreateRequest)obj;
		// All fourteen fields are compared; a new field must be added both here and in hashCode.
		return new EqualsBuilder()
				.append(this.className, that.className)
				.append(this.eventType, that.eventType)
				.append(this.failThresh, that.failThresh)
				.append(this.instanceName, that.instanceName)
				.append(this.maxNotifyPeriod, that.maxNotifyPeriod)
				.append(this.monitor, that.monitor)
				.append(this.node, that.node)
				.append(this.notifyDestHm, that.notifyDestHm)
				.append(this.notifyDestNode, that.notifyDestNode)
				.append(this.notifyTable, that.notifyTable)
				.append(this.pscOption, that.pscOption)
				.append(this.returnRecord, that.returnRecord)
				.append(this.subscriptionId, that.subscriptionId)
				.append(this.timeGapNotify, that.timeGapNotify)
				.isEquals();
	}
	
	@Override
	public int hashCode() {
		// Same fields, in the same order, as equals, so equal requests always produce equal hash
		// codes.
		return new HashCodeBuilder()
				.append(this.className)
				.append(this.eventType)
				.append(this.failThresh)
				.append(this.instanceName)
				.append(this.maxNotifyPeriod)
				.append(this.monitor)
				.append(this.node)
				.append(this.notifyDestHm)
				.append(this.notifyDestNode)
				.append(this.notifyTable)
				.append(this.pscOption)
				.append(this.returnRecord)
				.append(this.subscriptionId)
				.append(this.timeGapNotify)
				.toHashCode();
	}

}
