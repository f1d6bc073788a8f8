/*
 * Represents the iscsi-isns-destroy call, which takes no inputs. Unlike create, its annotations
 * list two error codes, EINTERNALERROR and EOBJECTNOTFOUND.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("iscsi-isns-destroy")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class IscsiIsnsDestroyRequest implements APIRequest<IscsiIsnsDestroyResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  public IscsiIsnsDestroyRequest() {
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof IscsiIsnsDestroyRequest)) {
      return false;
    }
    // With no state that could differ, any instance of this type, subclasses included, equals any
    // other.
    return true;
  }

  @Override
  public int hashCode() {
    // An empty builder yields its fixed seed of 17 for every instance, which matches equals
    // treating all instances as equal.
    return new HashCodeBuilder()
      .toHashCode();
  }
}
