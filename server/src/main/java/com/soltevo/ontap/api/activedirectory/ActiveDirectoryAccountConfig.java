/*
 * Holds one Active Directory account configuration record as a mutable bean of five optional
 * string values, mapped to the active-directory-account-config typedef. Each value can be set
 * through a plain setter, which carries the annotations, or through a with* method that returns
 * this so calls can be chained. Equality and hashing read all five fields, so records with the
 * same values compare equal however they were filled.
 */
package com.soltevo.ontap.api.activedirectory;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("active-directory-account-config")
public class ActiveDirectoryAccountConfig implements Serializable
{
  private static final long serialVersionUID = 1L;
  private String accountName;
  private String domain;
  private String domainWorkgroup;
  private String organizationalUnit;
  private String vserver;
  
  /**
   * The element name, type and optional marker are attached to the setter, not to the field, the
   * getter or the with* method.
   */
  @Element("account-name")
  @Type("netbios-name")
  @Optional
  public void setAccountName(String accountName)
  {
    this.accountName = accountName;
  }
  
  public String getAccountName()
  {
    return this.accountName;
  }
  
  /**
   * Stores the value and returns this same instance, not a copy, so every call in a chain changes
   * one object.
   */
  public ActiveDirectoryAccountConfig withAccountName(String accountName)
  {
    this.accountName = accountName;
    return this;
  }
  
  @Element("domain")
  @Type("string")
  @Optional
  public void setDomain(String domain)
  {
    this.domain = domain;
  }
  
  public String getDomain()
  {
    return this.domain;
  }
  
  public ActiveDirectoryAccountConfig withDomain(String domain)
  {
    this.domain = domain;
    return this;
  }
  
  @Element("domain-workgroup")
  @Type("domain-name")
  @Optional
  public void setDomainWorkgroup(String domainWorkgroup)
  {
    this.domainWorkgroup = domainWorkgroup;
  }
  
  public String getDomainWorkgroup()
  {
    return this.domainWorkgroup;
  }
  
  public ActiveDirectoryAccountConfig withDomainWorkgroup(String domainWorkgroup)
  {
    this.domainWorkgroup = domainWorkgroup;
    return this;
  }
  
  @Element("organizational-unit")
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
  
  public ActiveDirectoryAccountConfig withOrganizationalUnit(String organizationalUnit)
  {
    this.organizationalUnit = organizationalUnit;
    return this;
  }
  
  @Element("vserver")
  @Type("string")
  @Optional
  public void setVserver(String vserver)
  {
    this.vserver = vserver;
  }
  
  public String getVserver()
  {
    return this.vserver;
  }
  
  public ActiveDirectoryAccountConfig withVserver(String vserver)
  {
    this.vserver = vserver;
    return this;
  }
  
  /**
   * Compares all five fields in turn, and EqualsBuilder treats two nulls as equal, so two freshly
   * built records are equal. A null argument fails the instanceof test and gives false.
   */
  public boolean equals(Object obj)
  {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ActiveDirectoryAccountConfig)) {
      return false;
    }
    ActiveDirectoryAccountConfig that = (ActiveDirectoryAccountConfig)obj;
    return new EqualsBuilder()
      .append(this.accountName, that.accountName)
      .append(this.domain, that.domain)
      .append(this.domainWorkgroup, that.domainWorkgroup)
      .append(this.organizationalUnit, that.organizationalUnit)
      .append(this.vserver, that.vserver)
      .isEquals();
  }
  
  /**
   * Hashes the same five fields equals compares, so equal records get equal hashes. With every
   * field null, the default seeds give 17 times 37 to the fifth power, 1178847269. Changing a
   * field after the record is placed in a hash-based collection changes its hash.
   */
  public int hashCode()
  {
    return new HashCodeBuilder()
      .append(this.accountName)
      .append(this.domain)
      .append(this.domainWorkgroup)
      .append(this.organizationalUnit)
      .append(this.vserver)
      .toHashCode();
  }
}
