/*
 * Carries the input of the active-directory-account-create call: an account name, a domain, an
 * administrator user name and password, and optionally an organizational unit and a flag for
 * overwriting an existing account. The type parameter of APIRequest ties the request to
 * ActiveDirectoryAccountCreateResponse, and the two classes declare the same API name, family,
 * status and error list. Values are set through annotated setters or chained with* methods, and
 * equals and hashCode read all six fields.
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

@Api("active-directory-account-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"ECIFS_CIFS_SERVER_ALREADY_EXISTS", "EINTERNALERROR", "EOBJECTNOTFOUND"})
public class ActiveDirectoryAccountCreateRequest
  implements APIRequest<ActiveDirectoryAccountCreateResponse>, Serializable
{
  private static final long serialVersionUID = 1L;
  private String accountName;
  private String adminPassword;
  private String adminUsername;
  private String domain;
  // Boxed, so an unset flag stays null and can be told apart from an explicit false.
  private Boolean forceAccountOverwrite;
  private String organizationalUnit;
  
  // Account name, password, user name and domain are the four inputs not marked @Optional. The
  // setters themselves check nothing, so a null is stored as given.
  @Input("account-name")
  @Type("netbios-name")
  public void setAccountName(String accountName)
  {
    this.accountName = accountName;
  }
  
  public String getAccountName()
  {
    return this.accountName;
  }
  
  public ActiveDirectoryAccountCreateRequest withAccountName(String accountName)
  {
    this.accountName = accountName;
    return this;
  }
  
  @Input("admin-password")
  @Type("string")
  public void setAdminPassword(String adminPassword)
  {
    this.adminPassword = adminPassword;
  }
  
  public String getAdminPassword()
  {
    return this.adminPassword;
  }
  
  public ActiveDirectoryAccountCreateRequest withAdminPassword(String adminPassword)
  {
    this.adminPassword = adminPassword;
    return this;
  }
  
  @Input("admin-username")
  @Type("string")
  public void setAdminUsername(String adminUsername)
  {
    this.adminUsername = adminUsername;
  }
  
  public String getAdminUsername()
  {
    return this.adminUsername;
  }
  
  public ActiveDirectoryAccountCreateRequest withAdminUsername(String adminUsername)
  {
    this.adminUsername = adminUsername;
    return this;
  }
  
  @Input("domain")
  @Type("string")
  public void setDomain(String domain)
  {
    this.domain = domain;
  }
  
  public String getDomain()
  {
    return this.domain;
  }
  
  public ActiveDirectoryAccountCreateRequest withDomain(String domain)
  {
    this.domain = domain;
    return this;
  }
  
  @Input("force-account-overwrite")
  @Type("boolean")
  @Optional
  public void setForceAccountOverwrite(Boolean forceAccountOverwrite)
  {
    this.forceAccountOverwrite = forceAccountOverwrite;
  }
  
  // Returns the boxed value as stored, which is null when it was never set. Unboxing that null
  // straight into a boolean throws NullPointerException.
  public Boolean isForceAccountOverwrite()
  {
    return this.forceAccountOverwrite;
  }
  
  public ActiveDirectoryAccountCreateRequest withForceAccountOverwrite(Boolean forceAccountOverwrite)
  {
    this.forceAccountOverwrite = forceAccountOverwrite;
    return this;
  }
  
  @Input("organizational-unit")
  @Type("string")
  @Optional
  public void setOrganizationalUnit(String organizationalUnit)
  {
    this.organizationalUnit = organizationalUnit;
  }
  
  public String getOrganizationalUnit()
  {
    return this.organizationalUnit;
  }
  
  public ActiveDirectoryAccountCreateRequest withOrganizationalUnit(String organizationalUnit)
  {
    this.organizationalUnit = organizationalUnit;
    return this;
  }
  
  // Compares all six fields, the administrator password included, so two requests that differ only
  // in credentials are not equal.
  public boolean equals(Object obj)
  {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ActiveDirectoryAccountCreateRequest)) {
      return false;
    }
    ActiveDirectoryAccountCreateRequest that = (ActiveDirectoryAccountCreateRequest)obj;
    return new EqualsBuilder()
      .append(this.accountName, that.accountName)
      .append(this.adminPassword, that.adminPassword)
      .append(this.adminUsername, that.adminUsername)
      .append(this.domain, that.domain)
      .append(this.forceAccountOverwrite, that.forceAccountOverwrite)
      .append(this.organizationalUnit, that.organizationalUnit)
      .isEquals();
  }
  
  // Hashes the six fields in the same order that equals reads them, so equal requests always get
  // equal hashes.
  public int hashCode()
  {
    return new HashCodeBuilder()
      .append(this.accountName)
      .append(this.adminPassword)
      .append(this.adminUsername)
      .append(this.domain)
      .append(this.forceAccountOverwrite)
      .append(this.organizationalUnit)
      .toHashCode();
  }
}
