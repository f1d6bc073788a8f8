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
 * Request for storage-shelf-acp-get; node-name is required and desired-attributes is optional.
 */
@Api("storage-shelf-acp-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
@SuppressWarnings("unused")
public class StorageShelfAcpGetRequest implements APIRequest<StorageShelfAcpGetResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  // A StorageShelfAcpConnection used as a template: it picks which attributes come back and is not
  // a filter on values.
  private StorageShelfAcpConnection desiredAttributes;
  private String nodeName;

  /***
   * Desired Attributes specifies the connection tuple
   * values for which information is desired.
   */
  @Input("desired-attributes")
  @Type("storage-shelf-acp-connection")
  @Optional
  public void setDesiredAttributes(StorageShelfAcpConnection desiredAttributes) {
    // Keeps the caller's object, not a copy, so later changes to it change this request too.
    this.desiredAttributes = desiredAttributes;
  }

  /***
   * Desired Attributes specifies the connection tuple
   * values for which information is desired.
   */
  public StorageShelfAcpConnection getDesiredAttributes() {
    return desiredAttributes;
  }

  /***
   * Desired Attributes specifies the connection tuple
   * values for which information is desired.
   */
  @SuppressWarnings("UnusedReturnValue")
  public StorageShelfAcpGetRequest withDesiredAttributes(StorageShelfAcpConnection desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  /***
   * The name of the node in the cluster.
   */
  @Input("node-name")
  @Type("node-name")
  public void setNodeName(String nodeName) {
    // This input has no @Optional mark, so the request must name a node.
    this.nodeName = nodeName;
  }

  /***
   * The name of the node in the cluster.
   */
  public String getNodeName() {
    return nodeName;
  }

  /***
   * The name of the node in the cluster.
   */
  @SuppressWarnings("UnusedReturnValue")
  public StorageShelfAcpGetRequest withNodeName(String nodeName) {
    this.nodeName = nodeName;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof StorageShelfAcpGetRequest)) {
      return false;
    }
    // Compares desiredAttributes through StorageShelfAcpConnection.equals, so every one of its
    // fields counts.
    StorageShelfAcpGetRequest that = (StorageShelfAcpGetRequest) obj;
    return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.nodeName, that.nodeName)
            .isEquals();
  }

  @Override
  public int hashCode() {
    // Uses the desiredAttributes hash, so a change to that shared object also changes this hash.
    return new HashCodeBuilder().append(this.desiredAttributes).append(this.nodeName).toHashCode();
  }

}
