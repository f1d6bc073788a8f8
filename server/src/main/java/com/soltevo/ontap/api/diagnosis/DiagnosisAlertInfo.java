package com.soltevo.ontap.api.diagnosis;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Value object for one "diagnosis-alert-info" element. Every field is a nullable wrapper type, and
 * null means the element was absent. All fields are optional, so an instance with every field null
 * is valid.
 */
@Typedef(value = "diagnosis-alert-info")
public class DiagnosisAlertInfo implements Serializable {

	/**
	 * Fixed at 1L. Adding, removing or retyping a field changes the serialized form, so bump this
	 * value when an incompatible change is made.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Boolean rather than boolean, so that "not sent" (null) stays distinct from false.
	 */
	private Boolean acknowledge;
	private String acknowledger;
	/**
	 * Stored by reference. A list passed to the setter or to the List overload of
	 * withAdditionalInfo stays shared with the caller, so later edits by the caller show up here
	 * and in equals and hashCode.
	 */
	private List<String> additionalInfo;
	private String alertId;
	private String alertingResource;
	private String alertingResourceName;
	private String correctiveActions;
	/**
	 * Marked with the zapi type "date" but held as a Long. Null means no indication time was sent.
	 */
	private Long indicationTime;
	private String monitor;
	private String node;
	private String perceivedSeverity;
	private String policy;
	private String possibleEffect;
	private String probableCause;
	private String probableCauseDescription;
	private String subsystem;
	private Boolean suppress;
	private String suppressor;


	@Element("acknowledge")
	@Type("boolean")
	@Optional
	public void setAcknowledge(Boolean acknowledge) {
		this.acknowledge = acknowledge;
	}

	/**
	 * Returns the wrapper, so callers that unbox it directly get a NullPointerException when the
	 * flag was not sent.
	 */
	public Boolean isAcknowledge() {
		return this.acknowledge;
	}

	/**
	 * Set the acknowledge.<br>
	 * Acknowledgement flag. If true, the alert is acknowledged.
	 *
	 * <p>
	 * <b>Required:</b> false
	 * </p>
	 *
	 * <p>
	 * Acknowledgement flag. If true, the alert is acknowledged.
	 * </p>
	 */
	public DiagnosisAlertInfo withAcknowledge(Boolean acknowledge) {
		// Fluent twin of setAcknowledge. It carries no annotations, so binding goes through the
		// setter only.
		this.acknowledge = acknowledge;
		return this;
	}


	@Element("acknowledger")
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
	 * The acknowledger of the alert
	 *
	 * <p>
	 * <b>Required:</b> false
	 * </p>
	 *
	 * <p>
	 * The acknowledger of the alert
	 * </p>
	 */
	public DiagnosisAlertInfo withAcknowledger(String acknowledger) {
		this.acknowledger = acknowledger;
		return this;
	}


	@Element("additional-info")
	@Type("string[]")
	@Optional
	public void setAdditionalInfo(List<String> additionalInfo) {
		this.additionalInfo = additionalInfo;
	}

	public List<String> getAdditionalInfo() {
		return this.additionalInfo;
	}

	/**
	 * Set the additionalInfo.<br>
	 * An array of related, additional information
	 * </p>
	 *
	 * <p>
	 * <b>Required:</b> false
	 * </p>
	 *
	 * <p>
	 * An array of related, additional information
	 * </p>
	 */
	public DiagnosisAlertInfo withAdditionalInfo(List<String> additionalInfo) {
		this.additionalInfo = additionalInfo;
		return this;
	}


	/**
	 * Set the additionalInfo.<br>
		 * An array of related, additional information
	 * </p>
	 *
	 * @param additionalInfo
	 * 	 <p>
	 * <b>Required:</b> false
	 * </p>
	 *
	 * <p>
	 * An array of related, additional information
	 * </p>
	 * @see #setAdditionalInfo(List<String>)
	 */
	public DiagnosisAlertInfo withAdditionalInfo(String... additionalInfo) {
		// Copies the varargs into a fresh ArrayList, so later changes to the caller's array are
		// not seen here and the stored list can be resized. Calling with no arguments stores an
		// empty list, not null. Passing a null array throws a NullPointerException from
		// Arrays.asList.
		this.additionalInfo = new ArrayList<String>(Arrays.asList(additionalInfo));
		return this;
	}


	@Element("alert-id")
	@Type("string")
	@Optional
	public void setAlertId(String alertId) {
		this.alertId = alertId;
	}

	public String getAlertId() {
		return this.alertId;
	}

	/**
	 * Set the alertId.<br>
	 * Alert ID
	 *
	 * <p>
	 * <b>Required:</b> false
	 * </p>
	 *
	 * <p>
	 * Alert ID
	 * </p>
	 */
	public DiagnosisAlertInfo withAlertId(String alertId) {
		this.alertId = alertId;
		return this;
	}


	@Element("alerting-resource")
	@Type("string")
	@Optional
	public void setAlertingResource(String alertingResource) {
		this.alertingResource = alertingResource;
	}

	public String getAlertingResource() {
		return this.alertingResource;
	}

	/**
	 * Set the alertingResource.<br>
	 * alerting resource
	 *
	 * <p>
	 * <b>Required:</b> false
	 * </p>
	 *
	 * <p>
	 * alerting resource
	 * </p>
	 */
	public DiagnosisAlertInfo withAlertingResource(String alertingResource) {
		this.alertingResource = alertingResource;
		return this;
	}


	@Element("alerting-resource-name")
	@Type("string")
	@Optional
	public void setAlertingResourceName(String alertingResourceName) {
		this.alertingResourceName = alertingResourceName;
	}

	public String getAlertingResourceName() {
		return this.alertingResourceName;
	}

	/**
	 * Set the alertingResourceName.<br>
	 * alerting resource name
	 *
	 * <p>
	 * <b>Required:</b> false
	 * </p>
	 *
	 * <p>
	 * alerting resource name
	 * </p>
	 */
	public DiagnosisAlertInfo withAlertingResourceName(String alertingResourceName) {
		this.alertingResourceName = alertingResourceName;
		return this;
	}


	@Element("corrective-actions")
	@Type("string")
	@Optional
	public void setCorrectiveActions(String correctiveActions) {
		this.correctiveActions = correctiveActions;
	}

	public String getCorrectiveActions() {
		return this.correctiveActions;
	}

	/**
	 * Set the correctiveActions.<br>
	 * A list of corrective actions separated by newline
	 *
	 * <p>
	 * <b>Required:</b> false
	 * </p>
	 *
	 * <p>
	 * A list of corrective actions separated by newline
	 * </p>
	 */
	public DiagnosisAlertInfo withCorrectiveActions(String correctiveActions) {
		this.correctiveActions = correctiveActions;
		return this;
	}


	@Element("indication-time")
	@Type("date")
	@Optional
	public void setIndicationTime(Long indicationTime) {
		this.indicationTime = indicationTime;
	}

	public Long getIndicationTime() {
		return this.indicationTime;
	}

	/**
	 * Set the indicationTime.<br>
	 * Time the alert indication was received.
	 *
	 * <p>
	 * <b>Required:</b> false
	 * </p>
	 *
	 * <p>
	 * Time the alert indication was received.
	 * </p>
	 */
	public DiagnosisAlertInfo withIndicationTime(Long indicationTime) {
		this.indicationTime = indicationTime;
		return this;
	}


	/**
	 * The zapi type here is "hm-type", not "string", although the value is held as a plain String.
	 * No check is made against that type on this side.
	 */
	@Element("monitor")
	@Type("hm-type")
	@Optional
	public void setMonitor(String monitor) {
		this.monitor = monitor;
	}

	public String getMonitor() {
		return this.monitor;
	}

	/**
	 * Set the monitor.<br>
	 * Monitor identifier
	 *
	 * <p>
	 * <b>Required:</b> false
	 * </p>
	 *
	 * <p>
	 * Monitor identifier
	 * </p>
	 */
	public DiagnosisAlertInfo withMonitor(String monitor) {
		this.monitor = monitor;
		return this;
	}


	@Element("node")
	@Type("string")
	@Optional
	public void setNode(String node) {
		this.node = node;
	}

	public String getNode() {
		return this.node;
	}

	/**
	 * Set the node.<br>
	 * The name of the node that issued the alert
	 *
	 * <p>
	 * <b>Required:</b> false
	 * </p>
	 *
	 * <p>
	 * The name of the node that issued the alert
	 * </p>
	 */
	public DiagnosisAlertInfo withNode(String node) {
		this.node = node;
		return this;
	}


	/**
	 * Declared as "hm-perceived-sev" but stored as a String. No value is validated here.
	 */
	@Element("perceived-severity")
	@Type("hm-perceived-sev")
	@Optional
	public void setPerceivedSeverity(String perceivedSeverity) {
		this.perceivedSeverity = perceivedSeverity;
	}

	public String getPerceivedSeverity() {
		return this.perceivedSeverity;
	}

	/**
	 * Set the perceivedSeverity.<br>
	 * Perceived severity
	 *
	 * <p>
	 * <b>Required:</b> false
	 * </p>
	 *
	 * <p>
	 * Perceived severity
	 * </p>
	 */
	public DiagnosisAlertInfo withPerceivedSeverity(String perceivedSeverity) {
		this.perceivedSeverity = perceivedSeverity;
		return this;
	}


	@Element("policy")
	@Type("string")
	@Optional
	public void setPolicy(String policy) {
		this.policy = policy;
	}

	public String getPolicy() {
		return this.policy;
	}

	/**
	 * Set the policy.<br>
	 * The name of the policy that issued the alert
	 *
	 * <p>
	 * <b>Required:</b> false
	 * </p>
	 *
	 * <p>
	 * The name of the policy that issued the alert
	 * </p>
	 */
	public DiagnosisAlertInfo withPolicy(String policy) {
		this.policy = policy;
		return this;
	}


	@Element("possible-effect")
	@Type("string")
	@Optional
	public void setPossibleEffect(String possibleEffect) {
		this.possibleEffect = possibleEffect;
	}

	public String getPossibleEffect() {
		return this.possibleEffect;
	}

	/**
	 * Set the possibleEffect.<br>
	 * Possible effect of the alert
	 *
	 * <p>
	 * <b>Required:</b> false
	 * </p>
	 *
	 * <p>
	 * Possible effect of the alert
	 * </p>
	 */
	public DiagnosisAlertInfo withPossibleEffect(String possibleEffect) {
		this.possibleEffect = possibleEffect;
		return this;
	}


	/**
	 * Declared as "hm-probable-cause" but stored as a String. No value is validated here.
	 */
	@Element("probable-cause")
	@Type("hm-probable-cause")
	@Optional
	public void setProbableCause(String probableCause) {
		this.probableCause = probableCause;
	}

	public String getProbableCause() {
		return this.probableCause;
	}

	/**
	 * Set the probableCause.<br>
	 * Probable cause
	 *
	 * <p>
	 * <b>Required:</b> false
	 * </p>
	 *
	 * <p>
	 * Probable cause
	 * </p>
	 */
	public DiagnosisAlertInfo withProbableCause(String probableCause) {
		this.probableCause = probableCause;
		return this;
	}


	@Element("probable-cause-description")
	@Type("string")
	@Optional
	public void setProbableCauseDescription(String probableCauseDescription) {
		this.probableCauseDescription = probableCauseDescription;
	}

	public String getProbableCauseDescription() {
		return this.probableCauseDescription;
	}

	/**
	 * Set the probableCauseDescription.<br>
	 * description of probable cause
	 *
	 * <p>
	 * <b>Required:</b> false
	 * </p>
	 *
	 * <p>
	 * description of probable cause
	 * </p>
	 */
	public DiagnosisAlertInfo withProbableCauseDescription(String probableCauseDescription) {
		this.probableCauseDescription = probableCauseDescription;
		return this;
	}


	/**
	 * Declared as "hm-subsystem" but stored as a String. No value is validated here.
	 */
	@Element("subsystem")
	@Type("hm-subsystem")
	@Optional
	public void setSubsystem(String subsystem) {
		this.subsystem = subsystem;
	}

	public String getSubsystem() {
		return this.subsystem;
	}

	/**
	 * Set the subsystem.<br>
	 * Subsystem affected in alert
	 *
	 * <p>
	 * <b>Required:</b> false
	 * </p>
	 *
	 * <p>
	 * Subsystem affected in alert
	 * </p>
	 */
	public DiagnosisAlertInfo withSubsystem(String subsystem) {
		this.subsystem = subsystem;
		return this;
	}


	@Element("suppress")
	@Type("boolean")
	@Optional
	public void setSuppress(Boolean suppress) {
		this.suppress = suppress;
	}

	/**
	 * Like isAcknowledge, this returns the Boolean wrapper and may be null.
	 */
	public Boolean isSuppress() {
		return this.suppress;
	}

	/**
	 * Set the suppress.<br>
	 * Suppression flag. If true, the alert is suppressed.
	 *
	 * <p>
	 * <b>Required:</b> false
	 * </p>
	 *
	 * <p>
	 * Suppression flag. If true, the alert is suppressed.
	 * </p>
	 */
	public DiagnosisAlertInfo withSuppress(Boolean suppress) {
		this.suppress = suppress;
		return this;
	}


	@Element("suppressor")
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
	 * The suppressor of the alert
	 *
	 * <p>
	 * <b>Required:</b> false
	 * </p>
	 *
	 * <p>
	 * The suppressor of the alert
	 * </p>
	 */
	public DiagnosisAlertInfo withSuppressor(String suppressor) {
		this.suppressor = suppressor;
		return this;
	}


	/**
	 * Compares all eighteen fields. Null fields equal each other, and additionalInfo is compared
	 * by list equality, so order matters. Any field added to the class must be added both here and
	 * in hashCode, or the equals and hashCode contract breaks.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// The instanceof check lets subclasses compare equal to this class on these fields alone.
		if (!(obj instanceof DiagnosisAlertInfo)) {
			return false;
		}
		DiagnosisAlertInfo that = (DiagnosisAlertInfo) obj;
		// @formatter:off
		return new EqualsBuilder()
				.append(this.acknowledge, that.acknowledge)
				.append(this.acknowledger, that.acknowledger)
				.append(this.additionalInfo, that.additionalInfo)
				.append(this.alertId, that.alertId)
				.append(this.alertingResource, that.alertingResource)
				.append(this.alertingResourceName, that.alertingResourceName)
				.append(this.correctiveActions, that.correctiveActions)
				.append(this.indicationTime, that.indicationTime)
				.append(this.monitor, that.monitor)
				.append(this.node, that.node)
				.append(this.perceivedSeverity, that.perceivedSeverity)
				.append(this.policy, that.policy)
				.append(this.possibleEffect, that.possibleEffect)
				.append(this.probableCause, that.probableCause)
				.append(this.probableCauseDescription, that.probableCauseDescription)
				.append(this.subsystem, that.subsystem)
				.append(this.suppress, that.suppress)
				.append(this.suppressor, that.suppressor)
				.isEquals();
		// @formatter:on
	}

	/**
	 * Uses the same field list and order as equals. HashCodeBuilder's default seeds are used, so
	 * hashes are stable only within the same library behaviour.
	 */
	@Override
	public int hashCode() {
		// @formatter:off
		return new HashCodeBuilder()
				.append(this.acknowledge)
				.append(this.acknowledger)
				.append(this.additionalInfo)
				.append(this.alertId)
				.append(this.alertingResource)
				.append(this.alertingResourceName)
				.append(this.correctiveActions)
				.append(this.indicationTime)
				.append(this.monitor)
				.append(this.node)
				.append(this.perceivedSeverity)
				.append(this.policy)
				.append(this.possibleEffect)
				.append(this.probableCause)
				.append(this.probableCauseDescription)
				.append(this.subsystem)
				.append(this.suppress)
				.append(this.suppressor)
				.toHashCode();
		// @formatter:on
	}
}
