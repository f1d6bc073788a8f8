/*
 * Carries the inputs of the fpolicy-set-secondary-servers call: a policy name and a list of
 * secondary servers, and neither is marked @Optional. Each has an annotated setter, a getter and a
 * with-method that returns this, and the list field has a second with-method that takes varargs.
 * equals and hashCode use both fields.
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This is used to add secondary servers to the fpolicy policy.
 */
@Api("fpolicy-set-secondary-servers")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR" })
public class FpolicySetSecondaryServersRequest implements APIRequest<FpolicySetSecondaryServersResponse>, Serializable {
  private static final long serialVersionUID = 1L;

  private String policyName;

  // The setter and the List with-method store the caller's list as is, so the request shares that
  // list and sees any later changes to it.
  private List<SecondaryServerInfo> secondaryServers;
  /**
   * Name of the file policy.
   */
  @Input(value = "policy-name")
  @Type(value = "string")
  public void setPolicyName(String policyName) {
    this.policyName = policyName;
  }

  public String getPolicyName() {
    return policyName;
  }

  public FpolicySetSecondaryServersRequest withPolicyName(String policyName) {
    this.policyName = policyName;
    return this;
  }

  /**
   * List of secondary servers to be added to the policy
   */
  @Input(value = "secondary-servers")
  @Type(value = "secondary-server-info[]")
  public void setSecondaryServers(List<SecondaryServerInfo> secondaryServers) {
    this.secondaryServers = secondaryServers;
  }

  public List<SecondaryServerInfo> getSecondaryServers() {
    return secondaryServers;
  }

  public FpolicySetSecondaryServersRequest withSecondaryServers(List<SecondaryServerInfo> secondaryServers) {
    this.secondaryServers = secondaryServers;
    return this;
  }

  // Builds a fresh ArrayList from the arguments, so the stored list can grow and does not share
  // the array; calling it with no arguments gives an empty list.
  public FpolicySetSecondaryServersRequest withSecondaryServers(SecondaryServerInfo... secondaryServers) {
    this.secondaryServers = new ArrayList<>(Arrays.asList(secondaryServers));
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if(obj == this) {
      return true;
    }
    if(!(obj instanceof FpolicySetSecondaryServersRequest)) {
      return false;
    }

    FpolicySetSecondaryServersRequest that = (FpolicySetSecondaryServersRequest) obj;
    // Lists compare with List.equals, element by element in order, so the same servers in a
    // different order make two requests unequal.
    return new EqualsBuilder().append(policyName, that.policyName)
                              .append(secondaryServers, that.secondaryServers)
                              .isEquals();
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, which keeps hash codes equal for equal requests.
    return new HashCodeBuilder().append(policyName)
                                .append(secondaryServers)
                                .toHashCode();
  }
}
