/*
 * Request object for fcp-set-cfmode, carrying two inputs: fcp-cfmode as a string and force as a
 * boolean. The annotations on the setters map each one to its input name. The fcp-cfmode setter is
 * marked internable and is not marked optional, while force is optional. Both fields have a getter
 * and a chaining with-method that writes the same field. It is paired with FcpSetCfmodeResponse,
 * and equality and hashing cover both fields.
 */
package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api(value = "fcp-set-cfmode")
@Family(value="ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR","ENOTCLUSTERED","EONTAPI_EINVAL","EONTAPI_EPERM","ESERVICENOTSTOPPED","EVDISK_ERROR_IN_TAKEOVER","EVDISK_ERROR_PARTNER_NOT_REACHABLE"})
public class FcpSetCfmodeRequest implements APIRequest<FcpSetCfmodeResponse>,Serializable {

  private static final long serialVersionUID = 1L;

  // Held as a free-form string. Nothing in this class restricts which values may be set.
  private String fcpCfmode;
  // Boxed, so leaving it unset keeps it null, which is distinct from an explicit false.
  private Boolean force;
  /*Responsible for fcp-cfmode */
  @Input(value="fcp-cfmode")
  @Type(value="string")
  @Internable()
  public void setFcpCfmode(String fcpCfmode){
    this.fcpCfmode = fcpCfmode;
  }

  public String getFcpCfmode(){
    return this.fcpCfmode;
  }

  public FcpSetCfmodeRequest withFcpCfmode(String fcpCfmode){
    this.fcpCfmode = fcpCfmode;
    return this;
  }

  /*Responsible for force */
  @Input(value="force")
  @Type(value="boolean")
  @Optional()
  public void setForce(Boolean force){
    this.force = force;
  }

  // Can return null when force was never set; unboxing that null into a boolean throws
  // NullPointerException.
  public Boolean isForce(){
    return this.force;
  }

  public FcpSetCfmodeRequest withForce(Boolean force){
    this.force = force;
    return this;
  }

@Override
public boolean equals(Object obj) {
	if (obj == this) return true;
	if ( !(obj instanceof FcpSetCfmodeRequest) ) return false;
	FcpSetCfmodeRequest that = (FcpSetCfmodeRequest)obj;
	EqualsBuilder equalsBuilder = new EqualsBuilder();
    // Both fields must match for equality. For example, "x" with force null differs from "x" with
    // force false.
    equalsBuilder.append(this.fcpCfmode, that.fcpCfmode);
    equalsBuilder.append(this.force, that.force);
  return equalsBuilder.isEquals();
}

@Override
public int hashCode() {
    HashCodeBuilder hashcodeBuilder = new HashCodeBuilder();
    // Covers the same two fields as equals, so equal requests hash alike.
    hashcodeBuilder.append(fcpCfmode);
    hashcodeBuilder.append(force);
  return hashcodeBuilder.toHashCode();
}
}
