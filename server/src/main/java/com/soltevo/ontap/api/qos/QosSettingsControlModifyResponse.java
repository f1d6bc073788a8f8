/*
 * Models the result of "qos-settings-control-modify" and is paired with
 * QosSettingsControlModifyRequest through its type parameter. It defines no fields, so an instance
 * carries no data.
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

@Api("qos-settings-control-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
@SuppressWarnings("all")
public class QosSettingsControlModifyResponse implements APIResponse<QosSettingsControlModifyRequest>, java.io.Serializable {

  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof QosSettingsControlModifyResponse)) {
      return false;
    }
    // The empty builder reports true, so any instance equals any other instance of this class.
    return new EqualsBuilder()
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Returns the builder's seed of 17 for every instance, keeping hashCode consistent with
    // equals.
    return new HashCodeBuilder()
      .toHashCode();
  }
  
}
