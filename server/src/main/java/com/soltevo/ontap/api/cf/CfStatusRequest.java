/*
 * Holds the node input for the cf-status call, whose class-level families also include vfiler.
 * Requests compare and hash by that one value.
 */
package com.soltevo.ontap.api.cf;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cf-status")
@Family({"ontap-c", "ontap-cluster", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"ENODENOTFOUND"})
public class CfStatusRequest implements APIRequest<CfStatusResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  private String node;

  // Only the ontap-cluster family is listed for the node input, so the ontap-c and vfiler families
  // named on the class are not among this input's families. The setter carries no optional marker.
  @Input("node")
  @Type("string")
  @Family("ontap-cluster")
  public void setNode(String node) {
    this.node = node;
  }

  public String getNode() {
    return node;
  }

  public CfStatusRequest withNode(String node) {
    this.node = node;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof CfStatusRequest))
      return false;
    CfStatusRequest that = (CfStatusRequest) obj;
    // The node strings are compared null-safely. hashCode uses the same field, so equal requests
    // hash alike.
    return new EqualsBuilder().append(this.node, that.node).isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(this.node).toHashCode();
  }

}
