package com.soltevo.ontap.api.kerberos;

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
 * Fetches a single configuration by interface, within the ontap-vserver family only.
 * EOBJECTNOTFOUND is among the declared errors.
 */
@Api("kerberos-config-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class KerberosConfigGetRequest implements APIRequest<KerberosConfigGetResponse>, Serializable {
  private static final long serialVersionUID = 1L;

  // Fields left null in this template are not requested.
  private KerberosConfigInfo desiredAttributes;

  /**
   * Specify the fields to return.
   * @return the desiredAttributes */
  public KerberosConfigInfo getDesiredAttributes() {
    return desiredAttributes;
  }

  /**
   * Specify the fields to return.
   * @param desiredAttributes 
   */
  @Input("desired-attributes")
  @Type("kerberos-config-info")
  @Optional
  public void setDesiredAttributes(KerberosConfigInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }

  /**
   * Specify the fields to return.
   * @param desiredAttributes 
   */

  public KerberosConfigGetRequest withDesiredAttributes(KerberosConfigInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  // This is the lookup key, and it is the only input without @Optional.
  private String interfaceName;

  /**
   * The name of the LIF associated with the Kerberos service
   * @return the interfaceName */
  public String getInterfaceName() {
    return interfaceName;
  }

  /**
   * The name of the LIF associated with the Kerberos service
   * @param interfaceName 
   */
  @Input("interface-name")
  @Type("string")
  public void setInterfaceName(String interfaceName) {
    this.interfaceName = interfaceName;
  }

  /**
   * The name of the LIF associated with the Kerberos service
   * @param interfaceName 
   */

  public KerberosConfigGetRequest withInterfaceName(String interfaceName) {
    this.interfaceName = interfaceName;
    return this;
  }


  // Equal when both desiredAttributes and interfaceName match. Null fields compare equal to null.
  @Override
  public boolean equals(Object obj) {
    if (obj == this) { return true; }
    if (!(obj instanceof KerberosConfigGetRequest)) { return false; }
    KerberosConfigGetRequest that = (KerberosConfigGetRequest) obj;
    EqualsBuilder equalsBuilder = new EqualsBuilder();
    equalsBuilder.append(this.desiredAttributes, that.desiredAttributes);
    equalsBuilder.append(this.interfaceName, that.interfaceName);
    return equalsBuilder.isEquals();
  }

  // Appends the same two fields as equals.
  @Override
  public int hashCode() {
    HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
    hashCodeBuilder.append(this.desiredAttributes);
    hashCodeBuilder.append(this.interfaceName);
    return hashCodeBuilder.toHashCode();
  }
}
