/*
 * Request for the "vserver-migrate-cutover" call, typed by VserverMigrateCutoverResponse and
 * holding only the vserver name. The setter declares that name's input type as "xc-vs-name". The
 * name is set through the annotated setter or the chaining with-method, and equals and hashCode
 * work on that single field.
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

@Api("vserver-migrate-cutover")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class VserverMigrateCutoverRequest implements APIRequest<VserverMigrateCutoverResponse>, Serializable
{
  private static final long serialVersionUID = 1L;
  private String vserver;

  public VserverMigrateCutoverRequest()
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

  // Writes the same field as the setter and returns this for chaining; a later call overwrites an
  // earlier one.
  public VserverMigrateCutoverRequest withVserver(String vserver)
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
    if (!(obj instanceof VserverMigrateCutoverRequest))
    {
      return false;
    }
    VserverMigrateCutoverRequest rhs = (VserverMigrateCutoverRequest)obj;
    // Two null names count as equal here, while a null name never equals a set one.
    return new EqualsBuilder()
              .append(this.vserver, rhs.vserver)
              .isEquals();
  }

  @Override
  public int hashCode()
  {
    // This gives 17 * 37 plus the name's hash, so an unset name yields 629 and "a" yields 726.
    return new HashCodeBuilder()
                .append(this.vserver)
                .toHashCode();
  }

}
