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

@Api(value = "diagnosis-alert-modify")
@Family(value = {"ontap-c", "ontap-cluster"})
@Status(value = StatusEnum.PUBLIC)
@Errno(value = {"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class DiagnosisAlertModifyRequest implements APIRequest<DiagnosisAlertModifyResponse>, Serializable {

	// Keep this value in step with the serialized field set, as for the other classes in this
	// package.
	private static final long serialVersionUID = 1L;

	// The optional inputs acknowledge, acknowledger, suppress and suppressor are null when unset.
	// The inputs without @Optional (alertId, alertingResource, monitor, node) are declared
	// required and should all be set before sending.
	private Boolean acknowledge;
	private String acknowledger;
	private String alertId;
	private String alertingResource;
	private String monitor;
	private String node;
	private Boolean suppress;
	private String suppressor;


	@Input("acknowledge")
	@Type("boolean")
	@Optional
	public void setAcknowledge(Boolean acknowledge) {
		this.acknowledge = acknowledge;
	}

	public Boolean isAcknowledge() {
		return this.acknowledge;
	}

	/**
	 * Set the acknowledge.<br>
	 * Acknowledgement flag. If true, the alert is acknowledged.<br>
	 *
	 * <p><b>Required:</b> false</p>
	 * <p>
	 * Acknowledgement flag. If true, the alert is acknowledged.<br/>
	 * </p>
	 */
	public DiagnosisAlertModifyRequest withAcknowledge(Boolean acknowledge) {
		this.acknowledge = acknowledge;
		return this;
	}

	@Input("acknowledger")
	@Type("string")
	@Optional
	public void setAcknowledger(String acknowledger) {
		this.acknowledger = acknowledger;
	}

	public String getAcknowledger() {
		return this.acknowledger;
	}

	/**
	 * Set the acknowledger.<br>
	 * The acknowledger of the alert<br>
	 *
	 * <p><b>Required:</b> false</p>
	 * <p>
	 * The acknowledger of the alert<br/>
	 * </p>
	 */
	public DiagnosisAlertModifyRequest withAcknowledger(String acknowledger) {
		this.acknowledger = acknowledger;
		return this;
	}

	// No @Optional here. This marks alert-id as a required input, and nothing in this class checks
	// it for null.
	@Input("alert-id")
	@Type("string")
	public void setAlertId(String alertId) {
		this.alertId = alertId;
	}

	public String getAlertId() {
		return this.alertId;
	}

	/**
	 * Set the alertId.<br>
	 * Alert ID<br>
	 *
	 * <p><b>Required:</b> true</p>
	 * <p>
	 * Alert ID<br/>
	 * </p>
	 */
	public DiagnosisAlertModifyRequest withAlertId(String alertId) {
		this.alertId = alertId;
		return this;
	}

	// Required input with no @Optional. Together with alert-id, monitor and node, it is the value
	// this request declares as required.
	@Input("alerting-resource")
	@Type("string")
	public void setAlertingResource(String alertingResource) {
		this.alertingResource = alertingResource;
	}

	public String getAlertingResource() {
		return this.alertingResource;
	}

	/**
	 * Set the alertingResource.<br>
	 * alerting resource<br>
	 *
	 * <p><b>Required:</b> true</p>
	 * <p>
	 * alerting resource<br/>
	 * </p>
	 */
	public DiagnosisAlertModifyRequest withAlertingResource(String alertingResource) {
		this.alertingResource = alertingResource;
		return this;
	}

	// Required input with zapi type "hm-type", held as a String without validation.
	@Input("monitor")
	@Type("hm-type")
	public void setMonitor(String monitor) {
		this.monitor = monitor;
	}

	public String getMonitor() {
		return this.monitor;
	}

	/**
	 * Set the monitor.<br>
	 * Monitor identifier<br>
	 *
	 * <p><b>Required:</b> true</p>
	 * <p>
	 * Monitor identifier<br/>
	 * </p>
	 */
	public DiagnosisAlertModifyRequest withMonitor(String monitor) {
		this.monitor = monitor;
		return this;
	}

	// Required input. The javadoc describes it as the node that issued the alert.
	@Input("node")
	@Type("string")
	public void setNode(String node) {
		this.node = node;
	}

	public String getNode() {
		return this.node;
	}

	/**
	 * Set the node.<br>
	 * The node that issued the alert<br>
	 *
	 * <p><b>Required:</b> true</p>
	 * <p>
	 * The node that issued the alert<br/>
	 * </p>
	 */
	public DiagnosisAlertModifyRequest withNode(String node) {
		this.node = node;
		return this;
	}

	@Input("suppress")
	@Type("boolean")
	@Optional
	public void setSuppress(Boolean suppress) {
		this.suppress = suppress;
	}

	public Boolean isSuppress() {
		return this.suppress;
	}

	/**
	 * Set the suppress.<br>
	 * Suppression flag. If true, the alert is suppressed.<br>
	 *
	 * <p><b>Required:</b> false</p>
	 * <p>
	 * Suppression flag. If true, the alert is suppressed.<br/>
	 * </p>
	 */
	public DiagnosisAlertModifyRequest withSuppress(Boolean suppress) {
		this.suppress = suppress;
		return this;
	}

	@Input("suppressor")
	@Type("string")
	@Optional
	public void setSuppressor(String suppressor) {
		this.suppressor = suppressor;
	}

	public String getSuppressor() {
		return this.suppressor;
	}

	/**
	 * Set the suppressor.<br>
	 * Suppressor of the alert<br>
	 *
	 * <p><b>Required:</b> false</p>
	 * <p>
	 * Suppressor of the alert<br/>
	 * </p>
	 */
	public DiagnosisAlertModifyRequest withSuppressor(String suppressor) {
		this.suppressor = suppressor;
		return this;
	}


	/**
	 * @return returns true if two objects are equals.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof DiagnosisAlertModifyRequest)) {
			return false;
		}
		DiagnosisAlertModifyRequest that = (DiagnosisAlertModifyRequest) obj;
		// @formatter:off
		return new EqualsBuilder()
			.append(this.acknowledge, that.acknowledge)
			.append(this.acknowledger, that.acknowledger)
			.append(this.alertId, that.alertId)
			.append(this.alertingResource, that.alertingResource)
			.append(this.monitor, that.monitor)
			.append(this.node, that.node)
			.append(this.suppress, that.suppress)
			.append(this.suppressor, that.suppressor)
			.isEquals();
		// @formatter:on
	}

	/**
	 * @return returns hash of all fields of the class
	 */
	@Override
	public int hashCode() {
		// @formatter:off
		return new HashCodeBuilder()
			.append(this.acknowledge)
			.append(this.acknowledger)
			.append(this.alertId)
			.append(this.alertingResource)
			.append(this.monitor)
			.append(this.node)
			.append(this.suppress)
			.append(this.suppressor)
			.toHashCode();
		// @formatter:on
	}

}
