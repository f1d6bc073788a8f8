/*
 * Represents the iscsi-isns-get-info call, which takes no inputs. Its annotations list three
 * families instead of the get-iter pair, and three error codes: EAPIERROR, EAPILICENSE and
 * ENOTSTARTED.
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

@Api("iscsi-isns-get-info")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIERROR", "EAPILICENSE", "ENOTSTARTED"})
public class IscsiIsnsGetInfoRequest implements APIRequest<IscsiIsnsGetInfoResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  public IscsiIsnsGetInfoRequest() {
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof IscsiIsnsGetInfoRequest)) {
      return false;
    }
    // With no fields to compare, every instance of this type, subclasses included, equals every
    // other.
    return true;
  }

  @Override
  public int hashCode() {
    // An empty HashCodeBuilder returns its seed of 17, giving all instances one shared hash that
    // agrees with equals.
    return new HashCodeBuilder()
      .toHashCode();
  }
}
