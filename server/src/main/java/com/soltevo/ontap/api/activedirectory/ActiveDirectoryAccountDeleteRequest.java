/*
 * Carries the input of the active-directory-account-delete call, which takes only an optional
 * administrator user name and password. It pairs with ActiveDirectoryAccountDeleteResponse through
 * APIRequest and declares two error codes. Values are set through annotated setters or chained
 * with* methods, and equality and hashing read both fields.
 */
package com.soltevo.ontap.api.activedirectory;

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

@Api("active-directory-account-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class ActiveDirectoryAccountDeleteRequest
  implements APIRequest<ActiveDirectoryAccountDeleteResponse>, Serializable
{
  private static final long serialVersionUID = 1L;
  private String adminPassword;
  private String adminUsername;
  
  // Both inputs are marked @Optional, so a request with neither value set can still be built and
  // compared.
  @Input("admin-password")
  @Type("string")
  @Optional
  public void setAdminPassword(String adminPassword)
  {
    this.adminPassword = adminPassword;
  }
  
  public String getAdminPassword()
  {
    return this.adminPassword;
  }
  
  public ActiveDirectoryAccountDeleteRequest withAdminPassword(String adminPassword)
  {
    this.adminPassword = adminPassword;
    return this;
  }
  
  @Input("admin-username")
  @Type("string")
  @Optional
  public void setAdminUsername(String adminUsername)
  {
    this.adminUsername = adminUsername;
  }
  
  public String getAdminUsername()
  {
    return this.adminUsername;
  }
  
  public ActiveDirectoryAccountDeleteRequest withAdminUsername(String adminUsername)
  {
    this.adminUsername = adminUsername;
    return this;
  }
  
  // Two requests are equal when both user name and password match, with null matching null.
  public boolean equals(Object obj)
  {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ActiveDirectoryAccountDeleteRequest)) {
      return false;
    }
    ActiveDirectoryAccountDeleteRequest that = (ActiveDirectoryAccountDeleteRequest)obj;
    return new EqualsBuilder()
      .append(this.adminPassword, that.adminPassword)
      .append(this.adminUsername, that.adminUsername)
      .isEquals();
  }
  
  // Reads the same two fields in the same order as equals. With both null it gives 17 times 37
  // times 37, which is 23273.
  public int hashCode()
  {
    return new HashCodeBuilder().append(this.adminPassword).append(this.adminUsername).toHashCode();
  }
}
