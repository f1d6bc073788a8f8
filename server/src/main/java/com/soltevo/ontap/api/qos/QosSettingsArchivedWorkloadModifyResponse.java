/*
 * Models the result of "qos-settings-archived-workload-modify" and is paired with its request
 * through the type parameter. It carries no fields, so every instance holds the same empty state.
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

@Api("qos-settings-archived-workload-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
@SuppressWarnings("all")
public class QosSettingsArchivedWorkloadModifyResponse implements APIResponse<QosSettingsArchivedWorkloadModifyRequest>, java.io.Serializable {

  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof QosSettingsArchivedWorkloadModifyResponse)) {
      return false;
    }
    // With no fields appended, the builder stays true, so any two instances of this class compare
    // equal.
    return new EqualsBuilder()
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Returns the builder's starting value of 17 for every instance, which matches the equals
    // above.
    return new HashCodeBuilder()
      .toHashCode();
  }
  
}
