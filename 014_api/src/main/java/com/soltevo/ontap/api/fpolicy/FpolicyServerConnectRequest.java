/*
 * Carries the three inputs of the fpolicy-server-connect call as a mutable request bean. The
 * class-level annotations name the call, its family and the error codes it may report, and
 * APIRequest ties it to FpolicyServerConnectResponse as its reply type. Values go in through
 * setters or chained with-methods and are compared in equals and hashCode.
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

@Api("fpolicy-server-connect")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EPOLICYNOTFOUND", "ESERVERNOTFOUND", "EVSERVERNOTFOUND"})
public class FpolicyServerConnectRequest
    implements APIRequest<FpolicyServerConnectResponse>,
    Serializable {
  private static final long serialVersionUID = 1L;
  private String node;
  private String policyName;
  private String server;

  // None of the three input setters carries @Optional, unlike the typedef beans beside it. Nothing
  // in this class checks that they are set, so a request built without them simply has null
  // fields.
  @Input("node")
  @Type("string")
  public void setNode(String node) {
    this.node = node;
  }

  public String getNode() {
    return node;
  }

  public FpolicyServerConnectRequest withNode(String node) {
    this.node = node;
    return this;
  }

  @Input("policy-name")
  @Type("policy-name")
  public void setPolicyName(String policyName) {
    this.policyName = policyName;
  }

  public String getPolicyName() {
    return policyName;
  }

  public FpolicyServerConnectRequest withPolicyName(String policyName) {
    this.policyName = policyName;
    return this;
  }

  // Typed ip-address for the annotation layer but held as a plain String, with no format check
  // here.
  @Input("server")
  @Type("ip-address")
  public void setServer(String server) {
    this.server = server;
  }

  public String getServer() {
    return server;
  }

  public FpolicyServerConnectRequest withServer(String server) {
    this.server = server;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof FpolicyServerConnectRequest)) {
      return false;
    }

    FpolicyServerConnectRequest that = (FpolicyServerConnectRequest) obj;
    return new EqualsBuilder()
        .append(this.node, that.node)
        .append(this.policyName, that.policyName)
        .append(this.server, that.server)
        .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(this.node)
        .append(this.policyName)
        .append(this.server)
        .toHashCode();
  }
}
