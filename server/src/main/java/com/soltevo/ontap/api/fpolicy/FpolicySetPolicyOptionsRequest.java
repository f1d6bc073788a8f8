/*
 * Carries the inputs of the fpolicy-set-policy-options call: a policy name, four optional flags,
 * two optional timeouts and an optional list of secondary servers, each kept in a nullable field.
 * For each field, the annotated setter declares its wire name, its type and whether it is optional
 * or ranged, and the getter reads it back. A with-method assigns the same field and returns this,
 * so a request can be built in one chained expression. No method validates its argument, and
 * equals and hashCode both use all eight fields, so requests built from equal values compare and
 * hash alike.
 */
package com.soltevo.ontap.api.fpolicy;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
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
 * This API is used to update an existing file policy specified by its name.
*/
@Api("fpolicy-set-policy-options")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR" })
public class FpolicySetPolicyOptionsRequest implements APIRequest<FpolicySetPolicyOptionsResponse>, Serializable {
  // Fixed version tag for Java serialization; data written under one value cannot be read back
  // into a class that declares another.
  private static final long serialVersionUID = 1L;

  // The flags use Boolean rather than boolean, so a flag that was never set stays null and can be
  // told apart from an explicit false.
  private Boolean adsMonitored;

  private Boolean cifsDisconnectCheckEnabled;

  private Boolean cifsSetattrEnabled;

  private Boolean required;

  // This is the only input here without @Optional, yet nothing in this class stops it from being
  // left null.
  private String policyName;

  // The value is in seconds, per the setter's description. Integer keeps the unset case as null,
  // and the declared maximum of 4294967 fits well within int.
  private Integer reqcancelTimeout;

  // The List setter and the List with-method store the caller's list itself, so later changes to
  // that list show up in this request and in its equals and hashCode.
  private List<SecondaryServerInfo> secondaryServers;

  private Integer serverprogressTimeout;
  /**
   * Specifies whether or not ads is monitored for policy.
   */
  @Input(value = "is-ads-monitored")
  @Type(value = "boolean")
  @Optional
  public void setAdsMonitored(Boolean adsMonitored) {
    this.adsMonitored = adsMonitored;
  }

  // Returns the boxed value, which is null when no setter ran; unboxing that into a boolean throws
  // NullPointerException.
  public Boolean isAdsMonitored() {
    return adsMonitored;
  }

  // Does the same assignment as the setter but returns this, so new
  // FpolicySetPolicyOptionsRequest().withPolicyName(name).withRequired(true) builds a request in
  // one expression.
  public FpolicySetPolicyOptionsRequest withAdsMonitored(Boolean adsMonitored) {
    this.adsMonitored = adsMonitored;
    return this;
  }

  /**
   * Policy option used to check for a valid CIFS session before submitting events on behalf of a client.
   */
  @Input(value = "is-cifs-disconnect-check-enabled")
  @Type(value = "boolean")
  @Optional
  public void setCifsDisconnectCheckEnabled(Boolean cifsDisconnectCheckEnabled) {
    this.cifsDisconnectCheckEnabled = cifsDisconnectCheckEnabled;
  }

  public Boolean isCifsDisconnectCheckEnabled() {
    return cifsDisconnectCheckEnabled;
  }

  public FpolicySetPolicyOptionsRequest withCifsDisconnectCheckEnabled(Boolean cifsDisconnectCheckEnabled) {
    this.cifsDisconnectCheckEnabled = cifsDisconnectCheckEnabled;
    return this;
  }

  /**
   * Controls how SETATTR events are generated for CIFS setattr calls.
   */
  @Input(value = "is-cifs-setattr-enabled")
  @Type(value = "boolean")
  @Optional
  public void setCifsSetattrEnabled(Boolean cifsSetattrEnabled) {
    this.cifsSetattrEnabled = cifsSetattrEnabled;
  }

  public Boolean isCifsSetattrEnabled() {
    return cifsSetattrEnabled;
  }

  public FpolicySetPolicyOptionsRequest withCifsSetattrEnabled(Boolean cifsSetattrEnabled) {
    this.cifsSetattrEnabled = cifsSetattrEnabled;
    return this;
  }

  /**
   * When set to false, if the request is received from a client that matches the policy's filters and there are no
   * primary servers connected, the request will be allowed.
   */
  @Input(value = "is-required")
  @Type(value = "boolean")
  @Optional
  public void setRequired(Boolean required) {
    this.required = required;
  }

  public Boolean isRequired() {
    return required;
  }

  public FpolicySetPolicyOptionsRequest withRequired(Boolean required) {
    this.required = required;
    return this;
  }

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

  public FpolicySetPolicyOptionsRequest withPolicyName(String policyName) {
    this.policyName = policyName;
    return this;
  }

  /**
   * This is the time (in seconds) that ONTAP waits for the response to requests sent to the FPolicy servers.
   */
  @Input(value = "reqcancel-timeout")
  @Type(value = "integer")
  @Optional
  @Range(min = "0", max = "4294967")
  public void setReqcancelTimeout(Integer reqcancelTimeout) {
    this.reqcancelTimeout = reqcancelTimeout;
  }

  public Integer getReqcancelTimeout() {
    return reqcancelTimeout;
  }

  public FpolicySetPolicyOptionsRequest withReqcancelTimeout(Integer reqcancelTimeout) {
    this.reqcancelTimeout = reqcancelTimeout;
    return this;
  }

  /**
   * Adds secondary servers to the fpolicy policy.
   */
  @Input(value = "secondary-servers")
  @Type(value = "secondary-server-info[]")
  @Optional
  public void setSecondaryServers(List<SecondaryServerInfo> secondaryServers) {
    this.secondaryServers = secondaryServers;
  }

  public List<SecondaryServerInfo> getSecondaryServers() {
    return secondaryServers;
  }

  public FpolicySetPolicyOptionsRequest withSecondaryServers(List<SecondaryServerInfo> secondaryServers) {
    this.secondaryServers = secondaryServers;
    return this;
  }

  // Copies the arguments into a new ArrayList, so the stored list is resizable and independent of
  // the passed array; calling it with no arguments stores an empty list rather than null.
  public FpolicySetPolicyOptionsRequest withSecondaryServers(SecondaryServerInfo... secondaryServers) {
    this.secondaryServers = new ArrayList<>(Arrays.asList(secondaryServers));
    return this;
  }

  /**
   * Timeout for the fpolicy servers to send a progress report before the policy job is terminated.
   */
  @Input(value = "serverprogress-timeout")
  @Type(value = "integer")
  @Optional
  @Range(min = "0", max = "4294967")
  public void setServerprogressTimeout(Integer serverprogressTimeout) {
    this.serverprogressTimeout = serverprogressTimeout;
  }

  public Integer getServerprogressTimeout() {
    return serverprogressTimeout;
  }

  public FpolicySetPolicyOptionsRequest withServerprogressTimeout(Integer serverprogressTimeout) {
    this.serverprogressTimeout = serverprogressTimeout;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if(obj == this) {
      return true;
    }
    if(!(obj instanceof FpolicySetPolicyOptionsRequest)) {
      return false;
    }

    FpolicySetPolicyOptionsRequest that = (FpolicySetPolicyOptionsRequest) obj;
    // EqualsBuilder compares each pair null-safely, so two unset fields match. The server lists
    // are compared with List.equals, which depends on element order, so the same servers in a
    // different order make the requests unequal.
    return new EqualsBuilder().append(adsMonitored, that.adsMonitored)
                              .append(cifsDisconnectCheckEnabled, that.cifsDisconnectCheckEnabled)
                              .append(cifsSetattrEnabled, that.cifsSetattrEnabled)
                              .append(required, that.required)
                              .append(policyName, that.policyName)
                              .append(reqcancelTimeout, that.reqcancelTimeout)
                              .append(secondaryServers, that.secondaryServers)
                              .append(serverprogressTimeout, that.serverprogressTimeout)
                              .isEquals();
  }

  @Override
  public int hashCode() {
    // Appends the same eight fields as equals, which keeps equal requests hashing equally; a field
    // added to one method must be added to the other.
    return new HashCodeBuilder().append(adsMonitored)
                                .append(cifsDisconnectCheckEnabled)
                                .append(cifsSetattrEnabled)
                                .append(required)
                                .append(policyName)
                                .append(reqcancelTimeout)
                                .append(secondaryServers)
                                .append(serverprogressTimeout)
                                .toHashCode();
  }
}
