/*
 * Holds one alert definition as eleven nullable string fields, each with a setter, a getter and a
 * chaining with-method. Each setter carries an element name, a declared type and an optional
 * marker in its annotations. The with-methods make the same assignment as the setters and return
 * the same instance, so one object can be built in a single expression. equals and hashCode both
 * draw on all eleven fields, so two instances match only when every field matches. The class is
 * mutable, so an instance should not be changed while it is a key in a hashed collection.
 */
package com.soltevo.ontap.api.diagnosis;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("diagnosis-alert-definition-info")
public class DiagnosisAlertDefinitionInfo implements Serializable {

  /**
   * The id is fixed at 1L, so Java serialization does not compute one from the class shape, and
   * adding or removing fields leaves it unchanged.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Every field starts as null and stays null until its setter or with-method is called; nothing
   * here applies defaults or checks values.
   */
  private String additionalInformation;

  private String alertId;

  private String alertType;

  private String correctiveActions;

  private String monitor;

  private String node;

  private String perceivedSeverity;

  private String possibleEffect;

  private String probableCause;

  private String probableCauseDescription;

  private String subsystem;

  /**
   * Each field's element name, declared type and optional marker sit on its setter, not on the
   * field or getter.
   */
  @Element("additional-information")
  @Type("string")
  @Optional
  public void setAdditionalInformation(String additionalInformation) {
    this.additionalInformation = additionalInformation;
  }

  public String getAdditionalInformation() {

    return this.additionalInformation;
  }

  /**
   * It makes the same assignment as the setter and then returns this, so calls chain, for example
   * new DiagnosisAlertDefinitionInfo().withAlertId(a).withNode(n) leaves both fields set on one
   * object.
   */
  public DiagnosisAlertDefinitionInfo withAdditionalInformation(String additionalInformation) {
    this.additionalInformation = additionalInformation;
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

  public DiagnosisAlertDefinitionInfo withAlertId(String alertId) {
    this.alertId = alertId;
    return this;
  }

  /**
   * The declared type here is hm-alert-type, not string, but the Java parameter is a plain String,
   * so any value, including null, is stored without checking. The same holds for monitor,
   * perceived-severity, probable-cause and subsystem.
   */
  @Element("alert-type")
  @Type("hm-alert-type")
  @Optional
  public void setAlertType(String alertType) {
    this.alertType = alertType;
  }

  public String getAlertType() {

    return this.alertType;
  }

  public DiagnosisAlertDefinitionInfo withAlertType(String alertType) {
    this.alertType = alertType;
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

  public DiagnosisAlertDefinitionInfo withCorrectiveActions(String correctiveActions) {
    this.correctiveActions = correctiveActions;
    return this;
  }

  @Element("monitor")
  @Type("hm-type")
  @Optional
  public void setMonitor(String monitor) {
    this.monitor = monitor;
  }

  public String getMonitor() {

    return this.monitor;
  }

  public DiagnosisAlertDefinitionInfo withMonitor(String monitor) {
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

  public DiagnosisAlertDefinitionInfo withNode(String node) {
    this.node = node;
    return this;
  }

  @Element("perceived-severity")
  @Type("hm-perceived-sev")
  @Optional
  public void setPerceivedSeverity(String perceivedSeverity) {
    this.perceivedSeverity = perceivedSeverity;
  }

  public String getPerceivedSeverity() {

    return this.perceivedSeverity;
  }

  public DiagnosisAlertDefinitionInfo withPerceivedSeverity(String perceivedSeverity) {
    this.perceivedSeverity = perceivedSeverity;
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

  public DiagnosisAlertDefinitionInfo withPossibleEffect(String possibleEffect) {
    this.possibleEffect = possibleEffect;
    return this;
  }

  @Element("probable-cause")
  @Type("hm-probable-cause")
  @Optional
  public void setProbableCause(String probableCause) {
    this.probableCause = probableCause;
  }

  public String getProbableCause() {

    return this.probableCause;
  }

  public DiagnosisAlertDefinitionInfo withProbableCause(String probableCause) {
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

  public DiagnosisAlertDefinitionInfo withProbableCauseDescription(String probableCauseDescription) {
    this.probableCauseDescription = probableCauseDescription;
    return this;
  }

  @Element("subsystem")
  @Type("hm-subsystem")
  @Optional
  public void setSubsystem(String subsystem) {
    this.subsystem = subsystem;
  }

  public String getSubsystem() {

    return this.subsystem;
  }

  public DiagnosisAlertDefinitionInfo withSubsystem(String subsystem) {
    this.subsystem = subsystem;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
		// An object compared with itself returns true here without checking any field.
		if (obj == this) {
			return true;
		}
		// instanceof is false for null, so equals(null) returns false before the cast.
		if (! (obj instanceof DiagnosisAlertDefinitionInfo) ) {
			return false;
		}
		DiagnosisAlertDefinitionInfo that = (DiagnosisAlertDefinitionInfo) obj;
    // EqualsBuilder compares each pair with equals and treats two nulls as equal. Two instances
    // that differ only in node, for example, give false.
    return new EqualsBuilder().append(this.additionalInformation, that.additionalInformation)
        .append(this.alertId, that.alertId)
        .append(this.alertType, that.alertType)
        .append(this.correctiveActions, that.correctiveActions)
        .append(this.monitor, that.monitor)
        .append(this.node, that.node)
        .append(this.perceivedSeverity, that.perceivedSeverity)
        .append(this.possibleEffect, that.possibleEffect)
        .append(this.probableCause, that.probableCause)
        .append(this.probableCauseDescription, that.probableCauseDescription)
        .append(this.subsystem, that.subsystem).isEquals();
  }

  @Override
  public int hashCode() {

    // The hash covers the same eleven fields as equals, so equal objects get equal hashes. A field
    // added to one method must also be added to the other, or that rule breaks.
    return new HashCodeBuilder().append(this.additionalInformation).append(this.alertId)
        .append(this.alertType).append(this.correctiveActions).append(this.monitor)
        .append(this.node).append(this.perceivedSeverity).append(this.possibleEffect)
        .append(this.probableCause).append(this.probableCauseDescription)
        .append(this.subsystem).toHashCode();
  }

}
