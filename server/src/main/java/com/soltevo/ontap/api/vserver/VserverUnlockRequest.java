/*
 * Request for the "vserver-unlock" call, typed by VserverUnlockResponse, with a required vserver
 * name and an optional force flag. Each input has a setter annotated with its wire name and type,
 * a getter, and a chaining with-method that assigns the same field. Equality and hashing cover
 * both fields in the same order, force and then name.
 */
package com.soltevo.ontap.api.vserver;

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

@Api("vserver-unlock")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOPNOTSUPPORTED", "EVSERVERNOTFOUND", "EVSERVER_ALREADY_UNLOCKED", "EVSERVER_INTERNAL_CONFIG_LOCK",
    "EVSERVER_OPERATION_SUPPORTED_ON_ADMIN_AND_DATA_TYPE_VSERVER"})
public class VserverUnlockRequest implements APIRequest<VserverUnlockResponse>, Serializable
{
  private static final long serialVersionUID = 1L;
  // Boxed so an unset flag stays null, apart from an explicit false; equals treats null and false
  // as different values.
  private Boolean force;
  private String vserverName;

  public VserverUnlockRequest()
  {
  }

  @Input("force")
  @Type("boolean")
  @Optional
  public void setForce(Boolean force)
  {
    this.force = force;
  }

  // Returns the boxed value as stored, so callers must handle null before unboxing it to a
  // boolean.
  public Boolean isForce()
  {
    return this.force;
  }

  public VserverUnlockRequest withForce(Boolean force)
  {
    this.force = force;
    return this;
  }

  @Input("vserver-name")
  @Type("string")
  public void setVserverName(String vserverName)
  {
    this.vserverName = vserverName;
  }

  public String getVserverName()
  {
    return this.vserverName;
  }

  public VserverUnlockRequest withVserverName(String vserverName)
  {
    this.vserverName = vserverName;
    return this;
  }

  @Override
  public boolean equals(Object obj)
  {
    if (obj == this)
    {
      return true;
    }
    if (!(obj instanceof VserverUnlockRequest))
    {
      return false;
    }
    VserverUnlockRequest rhs = (VserverUnlockRequest)obj;
    // Null fields on both sides count as equal, while null against a set value does not.
    return new EqualsBuilder()
              .append(this.force, rhs.force)
              .append(this.vserverName, rhs.vserverName)
              .isEquals();
  }

  @Override
  public int hashCode()
  {
    // Field order changes the value: with force TRUE and a null name the result is (17 * 37 +
    // 1231) * 37 = 68820, while both null give 17 * 37 * 37 = 23273.
    return new HashCodeBuilder()
                .append(this.force)
                .append(this.vserverName)
                .toHashCode();
  }

}
