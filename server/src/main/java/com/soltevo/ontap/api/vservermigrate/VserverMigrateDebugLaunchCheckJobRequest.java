/*
 * Request for the "vserver-migrate-debug-launch-check-job" call, typed by
 * VserverMigrateDebugLaunchCheckJobResponse. Its annotations mark it with status UNSUPPORTED
 * rather than PUBLIC. It holds only the vserver name, declared as type "xc-vs-name", which is set
 * through the annotated setter or the chaining with-method, and equals and hashCode use that one
 * field.
 */
package com.soltevo.ontap.api.vservermigrate;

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

@Api("vserver-migrate-debug-launch-check-job")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class VserverMigrateDebugLaunchCheckJobRequest implements APIRequest<VserverMigrateDebugLaunchCheckJobResponse>, Serializable
{
  private static final long serialVersionUID = 1L;
  private String vserver;

  public VserverMigrateDebugLaunchCheckJobRequest()
  {
  }

  @Input("vserver")
  @Type("xc-vs-name")
  public void setVserver(String vserver)
  {
    this.vserver = vserver;
  }

  public String getVserver()
  {
    return this.vserver;
  }

  // Assigns the same field as the setter and returns this, so a request can be created and filled
  // in one expression.
  public VserverMigrateDebugLaunchCheckJobRequest withVserver(String vserver)
  {
    this.vserver = vserver;
    return this;
  }

  @Override
  public boolean equals(Object obj)
  {
    if (obj == this)
    {
      return true;
    }
    if (!(obj instanceof VserverMigrateDebugLaunchCheckJobRequest))
    {
      return false;
    }
    VserverMigrateDebugLaunchCheckJobRequest rhs = (VserverMigrateDebugLaunchCheckJobRequest)obj;
    // Two null names count as equal, so requests that were never filled in match each other.
    return new EqualsBuilder()
              .append(this.vserver, rhs.vserver)
              .isEquals();
  }

  @Override
  public int hashCode()
  {
    // With one field this is 17 * 37 plus the name's hash, for example 629 when unset and 726 for
    // "a".
    return new HashCodeBuilder()
                .append(this.vserver)
                .toHashCode();
  }

}
