package com.soltevo.ontap.api.securitykeymanager;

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

/**
 * Single-record request for "security-key-manager-get", identifying one key server by IP address
 * and node name.
 */
@Api(value = "security-key-manager-get")
@Family(value = "ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class SecurityKeyManagerGetRequest implements APIRequest<SecurityKeyManagerGetResponse>, Serializable {

  private static final long serialVersionUID = 1L;
  // Limits which fields of the result are filled in; null asks for all of them.
  private KeyManagerInfo desiredAttributes;
  // Marked required; together with nodeName it identifies the key server, and a missing one may
  // produce EOBJECTNOTFOUND.
  private String keyManagerIpAddress;
  // The docs mark this required, yet they also say it applies only in MetroCluster with a fabric
  // attached key server; nothing here enforces it either way.
  private String nodeName;

  /**
   * <p>
   * This parameter specifies the response fields.
   *
   * <p><br><b>Required: </b><i>false</i><br>
   * <b>XML name: </b><i>desired-attributes</i><br>
   * <b>Attributes: </b><i>optional, non-modifiable</i>
   *
   * @param desiredAttributes
   */
  @Input("desired-attributes")
  @Type("key-manager-info")
  @Optional
  public void setDesiredAttributes(KeyManagerInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }
  public KeyManagerInfo getDesiredAttributes() {
    return desiredAttributes;
  }
  public SecurityKeyManagerGetRequest withDesiredAttributes(KeyManagerInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  /**
   * <p>
   * This parameter specifies the IP address of the key-server.
   *
   * <p><br><b>Required: </b><i>true</i><br>
   * <b>XML name: </b><i>key-manager-ip-address</i><br>
   * <b>Attributes: </b><i>required-for-get, non-modifiable</i>
   *
   * @param keyManagerIpAddress
   */
  @Input("key-manager-ip-address")
  @Type("string")
  public void setKeyManagerIpAddress(String keyManagerIpAddress) {
    this.keyManagerIpAddress = keyManagerIpAddress;
  }
  public String getKeyManagerIpAddress() {
    return keyManagerIpAddress;
  }
  public SecurityKeyManagerGetRequest withKeyManagerIpAddress(String keyManagerIpAddress) {
    this.keyManagerIpAddress = keyManagerIpAddress;
    return this;
  }

  /**
   * <p>
   * Node on which the external key management server exists as configured. Valid only in MetroCluster configurations with a fabric attached key server.
   *
   * <p><br><b>Required: </b><i>true</i><br>
   * <b>XML name: </b><i>node-name</i><br>
   * <b>Attributes: </b><i>optional, non-modifiable</i>
   *
   * @param nodeName
   */
  @Input("node-name")
  @Type("string")
  public void setNodeName(String nodeName) {
    this.nodeName = nodeName;
  }
  public String getNodeName() {
    return nodeName;
  }
  public SecurityKeyManagerGetRequest withNodeName(String nodeName) {
    this.nodeName = nodeName;
    return this;
  }

  // Equality covers desiredAttributes as well as the identifying fields, so two lookups of the
  // same server that ask for different fields are not equal.
  @Override
  public boolean equals(Object obj) {

    if (obj == this) return true;
    if (!(obj instanceof SecurityKeyManagerGetRequest)) return false;

    SecurityKeyManagerGetRequest other = (SecurityKeyManagerGetRequest) obj;
    return new EqualsBuilder().append(desiredAttributes, other.desiredAttributes)
        .append(keyManagerIpAddress, other.keyManagerIpAddress).append(nodeName, other.nodeName).isEquals();
  }

  // Hashes the same three fields that equals compares.
  @Override
  public int hashCode() {

    return new HashCodeBuilder().append(desiredAttributes)
        .append(keyManagerIpAddress).append(nodeName).toHashCode();
  }
}
