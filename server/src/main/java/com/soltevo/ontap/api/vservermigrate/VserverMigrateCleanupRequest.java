/*
 * Request for the "vserver-migrate-cleanup" call, typed by VserverMigrateCleanupResponse and
 * holding only the vserver name. The setter declares that name's input type as "xc-vs-name" rather
 * than plain string. The value arrives through the annotated setter or the chaining with-method,
 * and equals and hashCode compare and hash that one field.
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

@Api("vserver-migrate-cleanup")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class VserverMigrateCleanupRequest implements APIRequest<VserverMigrateCleanupResponse>, Serializable
{
  private static final long serialVersionUID = 1L;
  private String vserver;

  public VserverMigrateCleanupRequest()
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

  // Sets the same field as the setter and returns this, so the request can be built in one chained
  // expression.
  public VserverMigrateCleanupRequest withVserver(String vserver)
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
    if (!(obj instanceof VserverMigrateCleanupRequest))
    {
      return false;
    }
    VserverMigrateCleanupRequest rhs = (VserverMigrateCleanupRequest)obj;
    // The names are compared with String equals, and two null names count as equal, so two
    // unfilled requests match.
    return new EqualsBuilder()
              .append(this.vserver, rhs.vserver)
              .isEquals();
  }

  @Override
  public int hashCode()
  {
    // With one field this is 17 * 37 plus the name's hash, for example 726 for "a" and 629 when
    // unset.
    return new HashCodeBuilder()
                .append(this.vserver)
                .toHashCode();
  }

}
