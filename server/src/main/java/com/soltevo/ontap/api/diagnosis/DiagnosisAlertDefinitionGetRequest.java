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
 * Fetch details about an alert definition.
 * 
 * 
 */
@Api("diagnosis-alert-definition-get")
@Family({"ontap-c", "ontap-cluster"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class DiagnosisAlertDefinitionGetRequest implements APIRequest<DiagnosisAlertDefinitionGetResponse>, Serializable {
	
	// Alert id, monitor and node are all sent without the optional marker, so together they
	// identify one alert definition.
	private static final long serialVersionUID = 1L;
	private String alertId;
	private DiagnosisAlertDefinitionInfo desiredAttributes;
	private String monitor;
	private String node;
	
	/**
	 * Setter. The unique identifier of the alert.
	 * <br>Attributes: required-in.no modify-default.
	 */
	@Input("alert-id")
	@Type("string")
	public void setAlertId(String alertId) {
		this.alertId = alertId;
	}
	
	/**
	 * Getter. The unique identifier of the alert.
	 */
	public String getAlertId() {
		return this.alertId;
	}
	
	/**
	 * Fluent setter. The unique identifier of the alert.
	 * <br>Attributes: required-in.no modify-default.
	 */
	public DiagnosisAlertDefinitionGetRequest withAlertId(String alertId) {
		this.alertId = alertId;
		return this;
	}
	
	/**
	 * Setter. The desired attributes for the alert
	 * 			definition to be returned.
	 * <br>Attributes: required-in.modify-note.
	 */
	@Input("desired-attributes")
	@Type("diagnosis-alert-definition-info")
	@Optional
	public void setDesiredAttributes(DiagnosisAlertDefinitionInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	
	/**
	 * Getter. The desired attributes for the alert
	 * 			definition to be returned.
	 */
	public DiagnosisAlertDefinitionInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}
	
	/**
	 * Fluent setter. The desired attributes for the alert
	 * 			definition to be returned.
	 * <br>Attributes: required-in.modify-note.
	 */
	public DiagnosisAlertDefinitionGetRequest withDesiredAttributes(DiagnosisAlertDefinitionInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	
	/**
	 * Setter. The name of the monitor that generated
	 * 			 the alert.
	 * <br>Attributes: required-in.modify-note.
	 */
	@Input("monitor")
	@Type("hm-type")
	public void setMonitor(String monitor) {
		// Its declared type is hm-type although it is held as a String; nothing in this class
		// checks the value against that type.
		this.monitor = monitor;
	}
	
	/**
	 * Getter. The name of the monitor that generated
	 * 			 the alert.
	 */
	public String getMonitor() {
		return this.monitor;
	}
	
	/**
	 * Fluent setter. The name of the monitor that generated
	 * 			 the alert.
	 * <br>Attributes: required-in.modify-note.
	 */
	public DiagnosisAlertDefinitionGetRequest withMonitor(String monitor) {
		this.monitor = monitor;
		return this;
	}
	
	/**
	 * Setter. Name of the node.
	 * <br>Attributes: required-in.modify-note.
	 */
	@Input("node")
	@Type("string")
	public void setNode(String node) {
		this.node = node;
	}
	
	/**
	 * Getter. Name of the node.
	 */
	public String getNode() {
		return this.node;
	}
	
	/**
	 * Fluent setter. Name of the node.
	 * <br>Attributes: required-in.modify-note.
	 */
	public DiagnosisAlertDefinitionGetRequest withNode(String node) {
		this.node = node;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		
		if (obj == this) {
			return true;
		}
		
		if (!(obj instanceof DiagnosisAlertDefinitionGetRequest)) {
			return false;
		}
		DiagnosisAlertDefinitionGetRequest rhs = ((DiagnosisAlertDefinitionGetRequest) obj);
		// Compares all four inputs; any difference, including in desired attributes, makes two
		// requests unequal.
		return new EqualsBuilder()
					.append(alertId, rhs.alertId)
					.append(desiredAttributes, rhs.desiredAttributes)
					.append(monitor, rhs.monitor)
					.append(node, rhs.node).isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
					.append(alertId)
					.append(desiredAttributes)
					.append(monitor)
					.append(node).toHashCode();
	}
}
