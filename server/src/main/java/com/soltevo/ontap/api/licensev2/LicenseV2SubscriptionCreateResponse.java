/*
 * Reply to "license-v2-subscription-create" with no output fields, so an instance only signals
 * that the call returned. It pairs with LicenseV2SubscriptionCreateRequest through the APIResponse
 * generic parameter.
 */
package com.soltevo.ontap.api.licensev2;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("license-v2-subscription-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EONTAPI_INVALID_LICENSE", "EONTAPI_INVALID_SIGNATURE", "EONTAPI_TABLE_ERROR"})
public class LicenseV2SubscriptionCreateResponse implements APIResponse<LicenseV2SubscriptionCreateRequest>, Serializable {
  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // With no fields to compare, every instance of this class equals every other one.
    return obj instanceof LicenseV2SubscriptionCreateResponse;
  }

  // An empty HashCodeBuilder gives the same value for every instance, which matches equals
  // treating all instances as equal.
  @Override
  public int hashCode() { return new HashCodeBuilder().toHashCode(); }
}
