/*
 * Carries the inputs for the service-processor-reboot call, a node name and a firmware image
 * value, with its generic type tying it to ServiceProcessorRebootResponse. Each of the two
 * properties has an @Input setter, a getter, and a with-method that returns this for chaining.
 * equals and hashCode cover both fields.
 */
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
 * Allows you to reboot the service processor.
 */
@Api("service-processor-reboot")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
  "EINTERNALERROR", "EOBJECTNOTFOUND"
})
public class ServiceProcessorRebootRequest
  implements APIRequest<ServiceProcessorRebootResponse>, Serializable {

  // Fixed version id for serialization; changing it makes previously serialized requests
  // unreadable.
  private static final long serialVersionUID = 1L;

  private String firmwareImage;
  private String node;

  // Marked @Optional, so a request may leave firmwareImage null; its allowed values are stated
  // only by the declared sp-fw-type, not checked by the setter.
  @Input("firmware-image")
  @Type("sp-fw-type")
  @Optional
  public void setFirmwareImage(String firmwareImage) {
    this.firmwareImage = firmwareImage;
  }

  public String getFirmwareImage() {
    return firmwareImage;
  }

  public ServiceProcessorRebootRequest withFirmwareImage(String firmwareImage) {
    this.firmwareImage = firmwareImage;
    return this;
  }

  // The only setter in this class without @Optional, yet nothing here stops node from staying
  // null.
  @Input("node")
  @Type("node-name")
  public void setNode(String node) {
    this.node = node;
  }

  public String getNode() {
    return node;
  }

  public ServiceProcessorRebootRequest withNode(String node) {
    this.node = node;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof ServiceProcessorRebootRequest)) {
      return false;
    }
    ServiceProcessorRebootRequest that = (ServiceProcessorRebootRequest) obj;
    // Both fields are compared null-safely, so two requests naming the same node with no firmware
    // image set are equal.
    return new EqualsBuilder()
      .append(this.firmwareImage, that.firmwareImage)
      .append(this.node, that.node)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields equals uses, so equal requests share a hash.
    return new HashCodeBuilder()
      .append(firmwareImage)
      .append(node)
      .toHashCode();
  }
}
