/*
 * Carries the input for the sis-policy-get call: the policy name, which has no @Optional mark, and
 * an optional SisPolicyInfo template. It pairs with SisPolicyGetResponse through its generic type.
 * Fields are set with annotated setters or chaining with methods and read back with getters.
 */
package com.soltevo.ontap.api.sis;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("sis-policy-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class SisPolicyGetRequest implements APIRequest<SisPolicyGetResponse>, Serializable {
  private static final long serialVersionUID = 1L;
  // Typed sis-policy-info, the typedef name on SisPolicyInfo. The object is stored by reference,
  // so later changes made through another reference show up in this request's equality and hash.
  private SisPolicyInfo desiredAttributes;
  private String policyName;

  @Input("desired-attributes")
  @Type("sis-policy-info")
  @Optional
  public void setDesiredAttributes(SisPolicyInfo desiredAttributes){
    this.desiredAttributes = desiredAttributes;
  }  

  public SisPolicyInfo getDesiredAttributes(){
    return this.desiredAttributes;
  }

  public SisPolicyGetRequest withDesiredAttributes(SisPolicyInfo desiredAttributes){
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  @Input("policy-name")
  @Type("string")
  public void setPolicyName(String policyName){
    this.policyName = policyName;
  }  

  public String getPolicyName(){
    return this.policyName;
  }

  public SisPolicyGetRequest withPolicyName(String policyName){
    this.policyName = policyName;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SisPolicyGetRequest)) {
      return false;
    }
    SisPolicyGetRequest that = (SisPolicyGetRequest) obj;
    // Equality of desiredAttributes delegates to SisPolicyInfo.equals, which compares all eight of
    // its fields.
    return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
      .append(this.policyName, that.policyName)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // With both fields null the hash is 17 × 37 × 37 = 23273, since each null append only
    // multiplies the total by 37.
    return new HashCodeBuilder().append(this.desiredAttributes)
      .append(this.policyName)
      .toHashCode();
  }
}
