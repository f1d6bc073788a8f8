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
 * Retrieves information about one or more message definitions that match the specified monitor type
 *
 */
@Api("diagnosis-alert-get")
@Family({"ontap-c", "ontap-cluster"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class DiagnosisAlertGetRequest implements APIRequest<DiagnosisAlertGetResponse>, Serializable {

  // Bump this if the field set changes in a way that breaks serialized forms already stored or
  // sent between versions.
  private static final long serialVersionUID = 1L;

  private String alertId;

  private String alertingResource;

  private DiagnosisAlertInfo desiredAttributes;

  private String monitor;

  private String node;

  /**
   * Identifies the alert definition to retrieve
   *
   * @param alertId identifies the alert definition to retrieve
   */
  @Input("alert-id")
  @Type("string")
  public void setAlertId(String alertId) {
    this.alertId = alertId;
  }

  public String getAlertId() {

    return this.alertId;
  }

  public DiagnosisAlertGetRequest withAlertId(String alertId) {
    this.alertId = alertId;
    return this;
  }

  /**
   * Identifier for the resource that is alerting (disk name, port, etc.)
   *
   * @param alertingResource identifier for the resource that is alerting (disk name, port, etc.)
   */
  @Input("alerting-resource")
  @Type("string")
  public void setAlertingResource(String alertingResource) {
    this.alertingResource = alertingResource;
  }

  public String getAlertingResource() {

    return this.alertingResource;
  }

  public DiagnosisAlertGetRequest withAlertingResource(String alertingResource) {
    this.alertingResource = alertingResource;
    return this;
  }

  /**
   * The fields to be returned in the response
   *
   * @param desiredAttributes The fields to be returned in the response
   */
  @Input("desired-attributes")
  @Type("diagnosis-alert-info")
  @Optional
  public void setDesiredAttributes(DiagnosisAlertInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }

  public DiagnosisAlertInfo getDesiredAttributes() {

    return this.desiredAttributes;
  }

  public DiagnosisAlertGetRequest withDesiredAttributes(DiagnosisAlertInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  /**
   * Filter by monitor type.
   *
   * @param monitor Filter by monitor type.
   */
  @Input("monitor")
  @Type("hm-type")
  public void setMonitor(String monitor) {
    this.monitor = monitor;
  }

  public String getMonitor() {

    return this.monitor;
  }

  public DiagnosisAlertGetRequest withMonitor(String monitor) {
    this.monitor = monitor;
    return this;
  }

  /**
   * Node raising specified alert
   *
   * @param node node raising specified alert
   */
  @Input("node")
  @Type("string")
  public void setNode(String node) {
    this.node = node;
  }

  public String getNode() {

    return this.node;
  }

  public DiagnosisAlertGetRequest withNode(String node) {
    this.node = node;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (! (obj instanceof DiagnosisAlertGetRequest) ) {
			return false;
		}
		DiagnosisAlertGetRequest that = (DiagnosisAlertGetRequest) obj;
    // Equality covers all five inputs, including desired-attributes, so two lookups of the same
    // alert that ask for different fields are not equal.
    return new EqualsBuilder().append(this.alertId, that.alertId)
        .append(this.alertingResource, that.alertingResource)
        .append(this.desiredAttributes, that.desiredAttributes).append(this.monitor, that.monitor)
        .append(this.node, that.node).isEquals();
  }

  @Override
  public int hashCode() {

    return new HashCodeBuilder().append(this.alertId).append(this.alertingResource)
        .append(this.desiredAttributes).append(this.monitor).append(this.node).toHashCode();
  }

}
