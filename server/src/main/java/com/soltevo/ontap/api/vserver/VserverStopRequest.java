/*
 * Request for the "vserver-stop" call, typed by VserverStopResponse and carrying one required
 * input, the vserver name. The name is filled either through the annotated setter, which gives its
 * wire name and type, or through the chaining with-method. Equals and hashCode use only that name.
 */
package com.soltevo.ontap.api.vserver;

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

@Api("vserver-stop")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOPNOTSUPPORTED", "EVSERVERNOTFOUND", "EVSERVERNOTOPERATIONAL", "EVSERVERNOTRUNNING", "E_SAN_NOT_READY"})
public class VserverStopRequest implements APIRequest<VserverStopResponse>, Serializable
{
  private static final long serialVersionUID = 1L;
  private String vserverName;

  public VserverStopRequest()
  {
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

  // Assigns the same field as the setter and returns this, so new
  // VserverStopRequest().withVserverName("vs1") builds a request in one expression; of two calls,
  // the later one wins.
  public VserverStopRequest withVserverName(String vserverName)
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
    if (!(obj instanceof VserverStopRequest))
    {
      return false;
    }
    VserverStopRequest rhs = (VserverStopRequest)obj;
    // EqualsBuilder treats two null names as equal, so two empty requests match.
    return new EqualsBuilder()
              .append(this.vserverName, rhs.vserverName)
              .isEquals();
  }

  @Override
  public int hashCode()
  {
    // For a name of "a" this computes 17 * 37 + 97 = 726, and an unset name gives 629.
    return new HashCodeBuilder()
                .append(this.vserverName)
                .toHashCode();
  }

}
