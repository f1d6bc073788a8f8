/*
 * Carries the one output of fcp-node-get-name, the node-name string, set through its annotated
 * setter or a chained with method and read through its getter. The generic parameter pairs it with
 * FcpNodeGetNameRequest, and equals and hashCode rest on that single field.
 */
package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("fcp-node-get-name")
@Family({"ontap-c", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOPNOTSUPPORTED"})
public class FcpNodeGetNameResponse
implements APIResponse<FcpNodeGetNameRequest>,
          Serializable {
  private static final long serialVersionUID = 1L;
  private String nodeName;

  // node-name carries no @Optional marker, unlike most outputs here; the setter still stores null
  // or any other string unchecked.
  @Output("node-name")
  @Type("string")
  public void setNodeName(String val) {
    this.nodeName = val;
  }

  public String getNodeName() {
    return this.nodeName;
  }

  public FcpNodeGetNameResponse withNodeName(String val) {
    this.nodeName = val;
    return this;
  }

  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof FcpNodeGetNameResponse)) {
      return false;
    }

    FcpNodeGetNameResponse that = (FcpNodeGetNameResponse)obj;

    // Two responses with nodeName both null are equal; one null against a set name is unequal.
    return (new EqualsBuilder()).append(this.nodeName, that.nodeName).isEquals();
  }

  public int hashCode() {
    // A null nodeName gives 17·37 = 629; a set name adds its String hashCode to 629.
    return (new HashCodeBuilder()).append(this.nodeName).toHashCode();
  }
}
