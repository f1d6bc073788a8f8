/*
 * Holds the single node input for the cf-service-enable call, set through the annotated setter or
 * the chaining withNode. Requests compare and hash by that one value.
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

@Api("cf-service-enable")
@Family({"ontap-c", "ontap-cluster"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EMBOXUNKNOWN", "EREVERTINPROGRESS", "ESERVICEENABLED", "ESERVICENOTINITIALIZED"})
public class CfServiceEnableRequest implements APIRequest<CfServiceEnableResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  private String node;

  // The method-level family lists only ontap-cluster for this input, although the class also names
  // ontap-c. The setter has no optional marker.
  @Input("node")
  @Type("string")
  @Family("ontap-cluster")
  public void setNode(String node) {
    this.node = node;
  }

  public String getNode() {
    return node;
  }

  public CfServiceEnableRequest withNode(String node) {
    this.node = node;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof CfServiceEnableRequest))
      return false;
    CfServiceEnableRequest that = (CfServiceEnableRequest) obj;
    // Node strings are compared null-safely, so two unset requests are equal. hashCode uses the
    // same field, so equal requests hash alike.
    return new EqualsBuilder().append(this.node, that.node).isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(this.node).toHashCode();
  }

}
