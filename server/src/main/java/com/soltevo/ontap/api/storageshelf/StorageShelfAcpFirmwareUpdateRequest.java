package com.soltevo.ontap.api.storageshelf;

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
 * Request for storage-shelf-acp-firmware-update; both inputs are optional, so an empty request is
 * valid on this side.
 */
@Api("storage-shelf-acp-firmware-update")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
@SuppressWarnings("unused")
public class StorageShelfAcpFirmwareUpdateRequest implements APIRequest<StorageShelfAcpFirmwareUpdateResponse>, Serializable {

  // The serial version is fixed at 1, so changing the fields calls for a new value.
  private static final long serialVersionUID = 1L;

  private String moduleName;
  private String nodeName;

  /***
   * Module name is a text string that specifies the name of
   * the module on the storage shelf that contains the ACP
   * firmware.
   */
  @Input("module-name")
  @Type("string")
  @Optional
  public void setModuleName(String moduleName) {
    // Stored unchecked, and null is allowed because the input is @Optional.
    this.moduleName = moduleName;
  }

  /***
   * Module name is a text string that specifies the name of
   * the module on the storage shelf that contains the ACP
   * firmware.
   */
  public String getModuleName() {
    return moduleName;
  }

  /***
   * Module name is a text string that specifies the name of
   * the module on the storage shelf that contains the ACP
   * firmware.
   */
  @SuppressWarnings("UnusedReturnValue")
  public StorageShelfAcpFirmwareUpdateRequest withModuleName(String moduleName) {
    this.moduleName = moduleName;
    return this;
  }

  /***
   * Node name is a text string that specifies the name of the
   * node whose ACP connection needs to be updated.
   */
  @Input("node-name")
  @Type("node-name")
  @Optional
  public void setNodeName(String nodeName) {
    // Stored unchecked, and null is allowed because the input is @Optional.
    this.nodeName = nodeName;
  }

  /***
   * Node name is a text string that specifies the name of the
   * node whose ACP connection needs to be updated.
   */
  public String getNodeName() {
    return nodeName;
  }

  /***
   * Node name is a text string that specifies the name of the
   * node whose ACP connection needs to be updated.
   */
  @SuppressWarnings("UnusedReturnValue")
  public StorageShelfAcpFirmwareUpdateRequest withNodeName(String nodeName) {
    this.nodeName = nodeName;
    return this;
  }

  // Requests are equal when both module name and node name match, with null equal to null.
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof StorageShelfAcpFirmwareUpdateRequest)) {
      return false;
    }
    StorageShelfAcpFirmwareUpdateRequest that = (StorageShelfAcpFirmwareUpdateRequest) obj;
    return new EqualsBuilder()
            .append(this.moduleName, that.moduleName)
            .append(this.nodeName, that.nodeName)
            .isEquals();
  }

  @Override
  public int hashCode() {
    // Built from the same two fields as equals.
    return new HashCodeBuilder().append(this.moduleName).append(this.nodeName).toHashCode();
  }

}
