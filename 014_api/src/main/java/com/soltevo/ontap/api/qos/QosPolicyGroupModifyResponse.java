/*
 * Models the result of "qos-policy-group-modify" and is paired with QosPolicyGroupModifyRequest
 * through its type parameter. It holds no fields, so an instance carries no data.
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

@Api("qos-policy-group-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
@SuppressWarnings("all")
public class QosPolicyGroupModifyResponse implements APIResponse<QosPolicyGroupModifyRequest>, java.io.Serializable {

  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof QosPolicyGroupModifyResponse)) {
      return false;
    }
    // Nothing is appended, so the builder stays true and any two instances of this class are
    // equal.
    return new EqualsBuilder()
      .isEquals();
  }

  @Override
  public int hashCode() {
    // An empty HashCodeBuilder returns its seed of 17, which keeps every instance's hash equal, as
    // the equals above requires.
    return new HashCodeBuilder()
      .toHashCode();
  }
  
}
