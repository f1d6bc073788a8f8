/*
 * Carries the inputs for one service-processor-log-allocation-get call; the APIRequest type
 * parameter ties it to ServiceProcessorLogAllocationGetResponse. The node and remote-node setters
 * lack the @Optional marker that desired attributes carries. Desired attributes is a
 * ServiceProcessorLogInfo naming the fields to return. Each field has a setter, a getter and a
 * chaining with-method, and equals and hashCode cover all three fields.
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
* The request for the API defined in {@code /api/service-processor-log-allocation-get}.
*/
@Api("service-processor-log-allocation-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class ServiceProcessorLogAllocationGetRequest implements APIRequest<ServiceProcessorLogAllocationGetResponse>, Serializable {

  // Fields
  private static final long serialVersionUID = 1L;
  // Compared in equals through ServiceProcessorLogInfo.equals. Two requests holding different
  // template instances with the same node, remote node and sequence list are therefore equal.
  private ServiceProcessorLogInfo desiredAttributes;
  // Nothing here checks for null, so an unset node stays null even though its setter lacks
  // @Optional.
  private String node;
  private String remoteNode;

  /**
  * Sets the value of desiredAttributes field.
  * <p>The fields to return.</p>
  */
  @Input("desired-attributes")
  @Type("service-processor-log-info")
  @Optional
  public void setDesiredAttributes(ServiceProcessorLogInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }
  public ServiceProcessorLogInfo getDesiredAttributes() {
    return desiredAttributes;
  }
  public ServiceProcessorLogAllocationGetRequest withDesiredAttributes(ServiceProcessorLogInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  /**
  * Sets the value of node field.
  * <p>Name of the node which owns the service-processor-log objects to be viewed.</p>
  */
  @Input("node")
  @Type("node-name")
  public void setNode(String node) {
    this.node = node;
  }
  public String getNode() {
    return node;
  }
  public ServiceProcessorLogAllocationGetRequest withNode(String node) {
    this.node = node;
    return this;
  }

  /**
  * Sets the value of remoteNode field.
  * <p>Name of the remote node with Service Processor Logs to view.</p>
  */
  @Input("remote-node")
  @Type("string")
  public void setRemoteNode(String remoteNode) {
    this.remoteNode = remoteNode;
  }
  public String getRemoteNode() {
    return remoteNode;
  }
  public ServiceProcessorLogAllocationGetRequest withRemoteNode(String remoteNode) {
    this.remoteNode = remoteNode;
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
    if(!(obj instanceof ServiceProcessorLogAllocationGetRequest)) {
      return false;
    }
    ServiceProcessorLogAllocationGetRequest that = (ServiceProcessorLogAllocationGetRequest) obj;
    // Compares field by field and null-safely, so two requests that leave the same fields unset
    // still compare equal.
    return new EqualsBuilder()
      .append(this.desiredAttributes, that.desiredAttributes)
      .append(this.node, that.node)
      .append(this.remoteNode, that.remoteNode)
      .isEquals();
  }

  /**
  * {@inheritDoc}
  */
  @Override
  public int hashCode() {
    // Hashes the same three fields as equals. A request used as a map key must not be changed
    // afterwards, because any setter or with-method call changes its hash.
    return new HashCodeBuilder()
      .append(this.desiredAttributes)
      .append(this.node)
      .append(this.remoteNode)
      .toHashCode();
  }
}
