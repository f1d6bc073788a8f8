/*
 * Request object for the "license-v2-subscription-create" call, carrying a single license-input
 * string. It is tied to LicenseV2SubscriptionCreateResponse through the APIRequest generic
 * parameter. setLicenseInput and withLicenseInput both write the same field, the second returning
 * this for chaining. Equality depends only on that string.
 */
package com.soltevo.ontap.api.licensev2;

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

/**
 * Lists the three error codes declared for this call, and the response class repeats the same
 * list.
 */
@Api("license-v2-subscription-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EONTAPI_INVALID_LICENSE", "EONTAPI_INVALID_SIGNATURE", "EONTAPI_TABLE_ERROR"})
public class LicenseV2SubscriptionCreateRequest implements APIRequest<LicenseV2SubscriptionCreateResponse>, Serializable {
  private static final long serialVersionUID = 1L;

  // license-input carries no @Optional, unlike the inputs of the get-iter requests, so it is the
  // call's required argument.
  @Input("license-input")
  @Type("string")
  public void setLicenseInput(String licenseInput) {
    this.licenseInput = licenseInput;
  }

  public String getLicenseInput() {
    return this.licenseInput;
  }

  public LicenseV2SubscriptionCreateRequest withLicenseInput(String licenseInput) {
    this.licenseInput = licenseInput;
    return this;
  }

  private String licenseInput;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof LicenseV2SubscriptionCreateRequest)) {
      return false;
    }
    LicenseV2SubscriptionCreateRequest rhs = (LicenseV2SubscriptionCreateRequest)obj;
    // Two requests are equal when their license inputs are equal, including when both are null.
    return new EqualsBuilder()
      .append(this.licenseInput, rhs.licenseInput)
      .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.licenseInput)
      .toHashCode();
  }
}
