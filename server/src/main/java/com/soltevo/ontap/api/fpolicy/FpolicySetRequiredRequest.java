/*
 * Carries the two inputs of the fpolicy-set-required call, a policy name and a required flag, and
 * neither is marked @Optional. Each has an annotated setter, a getter and a chaining with-method
 * that returns this, and equals and hashCode compare both fields.
 */
package com.soltevo.ontap.api.fpolicy;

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
 * This API sets the value indicating whether file requests can be processed even when no primary servers are reachable.
 */
@Api("fpolicy-set-required")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR" })
public class FpolicySetRequiredRequest implements APIRequest<FpolicySetRequiredResponse>, Serializable {
  private static final long serialVersionUID = 1L;

  private String policyName;

  // Boxed, so an unset value stays null instead of defaulting to false.
  private Boolean required;
  /**
   * File Policy Name
   */
  @Input(value = "policy-name")
  @Type(value = "string")
  public void setPolicyName(String policyName) {
    this.policyName = policyName;
  }

  public String getPolicyName() {
    return policyName;
  }

  public FpolicySetRequiredRequest withPolicyName(String policyName) {
    this.policyName = policyName;
    return this;
  }

  /**
   * Receipt of required file requests
   */
  @Input(value = "required")
  @Type(value = "boolean")
  public void setRequired(Boolean required) {
    this.required = required;
  }

  public Boolean isRequired() {
    // Returns null if no setter ran, and unboxing that into a boolean throws NullPointerException.
    return required;
  }

  public FpolicySetRequiredRequest withRequired(Boolean required) {
    this.required = required;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if(obj == this) {
      return true;
    }
    if(!(obj instanceof FpolicySetRequiredRequest)) {
      return false;
    }

    FpolicySetRequiredRequest that = (FpolicySetRequiredRequest) obj;
    // Both fields are compared null-safely, so two requests with a null name and the same flag are
    // equal.
    return new EqualsBuilder().append(policyName, that.policyName)
                              .append(required, that.required)
                              .isEquals();
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so equal requests produce equal hash codes.
    return new HashCodeBuilder().append(policyName)
                                .append(required)
                                .toHashCode();
  }
}
