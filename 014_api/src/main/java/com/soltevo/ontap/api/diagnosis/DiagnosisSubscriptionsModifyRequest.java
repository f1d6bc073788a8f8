/*
 * Carries the inputs of the diagnosis-subscriptions-modify call as a mutable bean with thirteen
 * fields. Each field is written through a void setter or a chained with-method and read back
 * through a getter. Its type parameter pairs it with DiagnosisSubscriptionsModifyResponse. No
 * method checks its input: declared types and ranges exist only as annotations on the setters.
 * equals and hashCode both cover every field, so two requests built from the same values compare
 * equal and hash alike.
 */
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

@Api("diagnosis-subscriptions-modify")
@Family({"ontap-c", "ontap-cluster"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class DiagnosisSubscriptionsModifyRequest implements APIRequest<DiagnosisSubscriptionsModifyResponse>, Serializable {
	// A fixed version lets a stream written by one build be read by another. If it were left
	// implicit, the JVM would compute one from the class shape, and any member change would make
	// old streams fail with InvalidClassException.
	private static final long serialVersionUID = 1L;
	
	// Boxed and reference types let every field stay null until set, so an unset field can be told
	// apart from 0, false or an empty string. The setters without @Optional are those for
	// className, eventType, monitor, node, notifyDestHm, notifyDestNode and subscriptionId.
	private String className;
	private String eventType;
	// This is Long rather than Integer because the declared range reaches 2^32-1 = 4294967295,
	// which is above Integer's maximum of 2147483647.
	private Long failThresh;
	private String instanceName;
	private Integer maxNotifyPeriod;
	private String monitor;
	private String node;
	private String notifyDestHm;
	private String notifyDestNode;
	private String notifyTable;
	private Boolean pscOption;
	private String subscriptionId;
	private Integer timeGapNotify;
	
	// The setter and the with-method write the same field, so whichever runs last wins; for
	// example, withClassName("a") followed by setClassName(null) leaves null.
	@Input("class-name")
	@Type("string")
	public void setClassName(String className) {
		this.className = className;
	}
	public String getClassName() {
		return className;
	}
	public DiagnosisSubscriptionsModifyRequest withClassName(String className) {
		this.className = className;
		return this;
	}

	@Input("event-type")
	@Type("hm-event-type")
	public void setEventType(String eventType) {
		this.eventType = eventType;
	}
	public String getEventType() {
		return eventType;
	}
	public DiagnosisSubscriptionsModifyRequest withEventType(String eventType) {
		this.eventType = eventType;
		return this;
	}

	// The range is only declared in the annotation: setFailThresh(-1L) stores -1 with no check
	// here.
	@Input("fail-thresh")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setFailThresh(Long failThresh) {
		this.failThresh = failThresh;
	}
	public Long getFailThresh() {
		return failThresh;
	}
	public DiagnosisSubscriptionsModifyRequest withFailThresh(Long failThresh) {
		this.failThresh = failThresh;
		return this;
	}

	@Input("instance-name")
	@Type("string")
	@Optional
	public void setInstanceName(String instanceName) {
		this.instanceName = instanceName;
	}
	public String getInstanceName() {
		return instanceName;
	}
	public DiagnosisSubscriptionsModifyRequest withInstanceName(String instanceName) {
		this.instanceName = instanceName;
		return this;
	}

	// Integer is enough here because 65535 fits well below Integer's maximum, but a value outside
	// 0..65535 is still stored as given.
	@Input("max-notify-period")
	@Type("integer")
	@Optional
	@Range(min="0", max="65535")
	public void setMaxNotifyPeriod(Integer maxNotifyPeriod) {
		this.maxNotifyPeriod = maxNotifyPeriod;
	}
	public Integer getMaxNotifyPeriod() {
		return maxNotifyPeriod;
	}
	public DiagnosisSubscriptionsModifyRequest withMaxNotifyPeriod(Integer maxNotifyPeriod) {
		this.maxNotifyPeriod = maxNotifyPeriod;
		return this;
	}

	@Input("monitor")
	@Type("hm-type")
	public void setMonitor(String monitor) {
		this.monitor = monitor;
	}
	public String getMonitor() {
		return monitor;
	}
	public DiagnosisSubscriptionsModifyRequest withMonitor(String monitor) {
		this.monitor = monitor;
		return this;
	}

	@Input("node")
	@Type("string")
	public void setNode(String node) {
		this.node = node;
	}
	public String getNode() {
		return node;
	}
	public DiagnosisSubscriptionsModifyRequest withNode(String node) {
		this.node = node;
		return this;
	}

	@Input("notify-dest-hm")
	@Type("hm-type")
	public void setNotifyDestHm(String notifyDestHm) {
		this.notifyDestHm = notifyDestHm;
	}
	public String getNotifyDestHm() {
		return notifyDestHm;
	}
	public DiagnosisSubscriptionsModifyRequest withNotifyDestHm(String notifyDestHm) {
		this.notifyDestHm = notifyDestHm;
		return this;
	}

	@Input("notify-dest-node")
	@Type("node-name")
	public void setNotifyDestNode(String notifyDestNode) {
		this.notifyDestNode = notifyDestNode;
	}
	public String getNotifyDestNode() {
		return notifyDestNode;
	}
	public DiagnosisSubscriptionsModifyRequest withNotifyDestNode(String notifyDestNode) {
		this.notifyDestNode = notifyDestNode;
		return this;
	}

	@Input("notify-table")
	@Type("string")
	@Optional
	public void setNotifyTable(String notifyTable) {
		this.notifyTable = notifyTable;
	}
	public String getNotifyTable() {
		return notifyTable;
	}
	public DiagnosisSubscriptionsModifyRequest withNotifyTable(String notifyTable) {
		this.notifyTable = notifyTable;
		return this;
	}

	// The getter is named isPscOption and returns the boxed field, so it yields null rather than
	// false when the field was never set. Unboxing that null into a boolean throws
	// NullPointerException.
	@Input("psc-option")
	@Type("boolean")
	@Optional
	public void setPscOption(Boolean pscOption) {
		this.pscOption = pscOption;
	}
	public Boolean isPscOption() {
		return pscOption;
	}
	public DiagnosisSubscriptionsModifyRequest withPscOption(Boolean pscOption) {
		this.pscOption = pscOption;
		return this;
	}

	@Input("subscription-id")
	@Type("string")
	public void setSubscriptionId(String subscriptionId) {
		this.subscriptionId = subscriptionId;
	}
	public String getSubscriptionId() {
		return subscriptionId;
	}
	public DiagnosisSubscriptionsModifyRequest withSubscriptionId(String subscriptionId) {
		this.subscriptionId = subscriptionId;
		return this;
	}

	@Input("time-gap-notify")
	@Type("integer")
	@Optional
	@Range(min="0", max="65535")
	public void setTimeGapNotify(Integer timeGapNotify) {
		this.timeGapNotify = timeGapNotify;
	}
	public Integer getTimeGapNotify() {
		return timeGapNotify;
	}
	public DiagnosisSubscriptionsModifyRequest withTimeGapNotify(Integer timeGapNotify) {
		this.timeGapNotify = timeGapNotify;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		// instanceof is false for null, so equals(null) returns false before any field is read.
		if (!(obj instanceof DiagnosisSubscriptionsModifyRequest)) return false;
		DiagnosisSubscriptionsModifyRequest that = (DiagnosisSubscriptionsModifyRequest) obj;
		// Each pair of fields is compared with equals, where two nulls count as equal and a single
		// null counts as different. For example, two requests that differ only in pscOption being
		// null versus FALSE are unequal.
		return new EqualsBuilder().append(className, that.className).append(eventType, that.eventType).append(failThresh, that.failThresh)
				.append(instanceName, that.instanceName).append(maxNotifyPeriod, that.maxNotifyPeriod).append(monitor, that.monitor)
				.append(node, that.node).append(notifyDestHm, that.notifyDestHm).append(notifyDestNode, that.notifyDestNode)
				.append(notifyTable, that.notifyTable).append(pscOption, that.pscOption).append(subscriptionId, that.subscriptionId)
				.append(timeGapNotify, that.timeGapNotify).isEquals();
	}

	@Override
	public int hashCode() {
    	// This appends the same thirteen fields as equals, so equal requests hash alike. Because
    	// every field is mutable, changing one after the request is placed in a HashSet, or used
    	// as a HashMap key, changes its hash and the entry can no longer be found.
    	return new HashCodeBuilder().append(className).append(eventType).append(failThresh).append(instanceName)
				.append(maxNotifyPeriod).append(monitor).append(node).append(notifyDestHm).append(notifyDestNode)
				.append(notifyTable).append(pscOption).append(subscriptionId).append(timeGapNotify).toHashCode();
	}
}
