/*
 * Stands for the result of the sis-policy-modify call, which has no output fields, and pairs with
 * SisPolicyModifyRequest through its generic type.
 */
package com.soltevo.ontap.api.sis;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("sis-policy-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class SisPolicyModifyResponse implements APIResponse<SisPolicyModifyRequest>, Serializable {
  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SisPolicyModifyResponse)) {
      return false;
    }
    // With nothing appended, EqualsBuilder reports true, so any two instances of this class or a
    // subclass are equal.
    return new EqualsBuilder().isEquals();
  }

  @Override
  public int hashCode() {
    // An empty HashCodeBuilder yields its starting value, 17, for every instance, which agrees
    // with equals.
    return new HashCodeBuilder().toHashCode();
  }
}
