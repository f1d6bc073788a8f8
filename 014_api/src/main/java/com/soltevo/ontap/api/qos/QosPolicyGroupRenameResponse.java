/*
 * Models the result of "qos-policy-group-rename" and is paired with QosPolicyGroupRenameRequest
 * through its type parameter. It has no fields, so its equality and hash do not depend on any
 * state.
 */
package com.soltevo.ontap.api.qos;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("qos-policy-group-rename")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
@SuppressWarnings("all")
public class QosPolicyGroupRenameResponse implements APIResponse<QosPolicyGroupRenameRequest>, java.io.Serializable {

  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof QosPolicyGroupRenameResponse)) {
      return false;
    }
    // Since no fields are appended, the builder reports true for any other instance of this class.
    return new EqualsBuilder()
      .isEquals();
  }

  @Override
  public int hashCode() {
    // The empty builder returns its initial value of 17 for every instance.
    return new HashCodeBuilder()
      .toHashCode();
  }
  
}
