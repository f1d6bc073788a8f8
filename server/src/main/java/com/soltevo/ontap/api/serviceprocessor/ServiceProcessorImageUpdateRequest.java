package com.soltevo.ontap.api.serviceprocessor;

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
* The request for the API defined in {@code /api/service-processor-image-update}.
*/
@Api("service-processor-image-update")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class ServiceProcessorImageUpdateRequest implements APIRequest<ServiceProcessorImageUpdateResponse>, Serializable {

  // Fields
  private static final long serialVersionUID = 1L;
  // Boxed Booleans keep three states; null leaves the optional input out, while false is sent as
  // an explicit value.
  private Boolean clearLogs;
  private Boolean installBaselineImage;
  // Node is the only input without @Optional, so a request needs it set before it is sent.
  private String node;
  private String zapiPackage;
  private String updateType;

  /**
  * Sets the value of clearLogs field.
  * <p>If this field is {@code true}, on installing image
  * clear log files.</p>
  */
  @Input("clear-logs")
  @Type("boolean")
  @Optional
  public void setClearLogs(Boolean clearLogs) {
    this.clearLogs = clearLogs;
  }
  public Boolean isClearLogs() {
    return clearLogs;
  }
  // Fluent setters return this so a request can be built in one chained expression; they assign
  // the same field as the plain setter.
  public ServiceProcessorImageUpdateRequest withClearLogs(Boolean clearLogs) {
    this.clearLogs = clearLogs;
    return this;
  }

  /**
  * Sets the value of installBaselineImage field.
  * <p>If this field is {@code true}, on installing
  * image installs baseline image.</p>
  */
  @Input("install-baseline-image")
  @Type("boolean")
  @Optional
  public void setInstallBaselineImage(Boolean installBaselineImage) {
    this.installBaselineImage = installBaselineImage;
  }
  public Boolean isInstallBaselineImage() {
    return installBaselineImage;
  }
  public ServiceProcessorImageUpdateRequest withInstallBaselineImage(Boolean installBaselineImage) {
    this.installBaselineImage = installBaselineImage;
    return this;
  }

  /**
  * Sets the value of node field.
  */
  @Input("node")
  @Type("node-name")
  public void setNode(String node) {
    this.node = node;
  }
  public String getNode() {
    return node;
  }
  public ServiceProcessorImageUpdateRequest withNode(String node) {
    this.node = node;
    return this;
  }

  /**
  * Sets the value of zapiPackage field.
  * <p>Specifies the package to be used for firmware
  * update.</p>
  */
  @Input("package")
  @Type("string")
  @Optional
  public void setZapiPackage(String zapiPackage) {
    this.zapiPackage = zapiPackage;
  }
  public String getZapiPackage() {
    return zapiPackage;
  }
  public ServiceProcessorImageUpdateRequest withZapiPackage(String zapiPackage) {
    this.zapiPackage = zapiPackage;
    return this;
  }

  /**
  * Sets the value of updateType field.
  * <p>Type of firmware image to be updated.</p>
  */
  @Input("update-type")
  @Type("sp-fw-update-type")
  @Optional
  public void setUpdateType(String updateType) {
    this.updateType = updateType;
  }
  public String getUpdateType() {
    return updateType;
  }
  public ServiceProcessorImageUpdateRequest withUpdateType(String updateType) {
    this.updateType = updateType;
    return this;
  }

  /**
  * {@inheritDoc}
  */
  @Override
  public boolean equals(Object obj) {
    if(obj == this) {
      return true;
    }
    if(!(obj instanceof ServiceProcessorImageUpdateRequest)) {
      return false;
    }
    ServiceProcessorImageUpdateRequest that = (ServiceProcessorImageUpdateRequest) obj;
    // Every field takes part in equality, so two requests are equal only when all inputs match,
    // with null matching only null.
    return new EqualsBuilder()
      .append(this.clearLogs, that.clearLogs)
      .append(this.installBaselineImage, that.installBaselineImage)
      .append(this.node, that.node)
      .append(this.zapiPackage, that.zapiPackage)
      .append(this.updateType, that.updateType)
      .isEquals();
  }

  /**
  * {@inheritDoc}
  */
  @Override
  public int hashCode() {
    // Uses the same fields as equals, keeping equal requests at equal hash codes; changing a field
    // after the object sits in a hash set strands it there.
    return new HashCodeBuilder()
      .append(this.clearLogs)
      .append(this.installBaselineImage)
      .append(this.node)
      .append(this.zapiPackage)
      .append(this.updateType)
      .toHashCode();
  }
}
