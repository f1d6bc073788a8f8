package com.soltevo.ontap.api.ldap;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

/**
 * Request of the ldap-client-schema-modify call. Only schema is required. Every other field is
 * optional, and a null field is treated as unset, meaning the request asks to leave that mapping
 * unchanged. The call can fail with EOBJECTNOTFOUND when no template has the given name.
 */
@Api("ldap-client-schema-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class LdapClientSchemaModifyRequest implements APIRequest<LdapClientSchemaModifyResponse>,
    Serializable {

  // A serialVersionUID is declared so that serialized requests stay readable as long as the field
  // layout is kept compatible.
  private static final long serialVersionUID = 1L;

  // All fields use wrapper types so that null can mean "not given". A primitive would always send
  // a default value and could change a mapping the caller never touched.
  private java.lang.String cnGroupAttribute;
  private java.lang.String cnNetgroupAttribute;
  private java.lang.String comment;
  // Three-state value: null leaves the setting as it is, true enables it, and false disables it.
  private java.lang.Boolean enableRfc2307bis;
  private java.lang.String gecosAttribute;
  private java.lang.String gidNumberAttribute;
  private java.lang.String groupOfUniqueNamesObjectClass;
  private java.lang.String homeDirectoryAttribute;
  private java.lang.String loginShellAttribute;
  private java.lang.String memberNisNetgroupAttribute;
  private java.lang.String memberUidAttribute;
  private java.lang.String nisMapentryAttribute;
  private java.lang.String nisMapnameAttribute;
  private java.lang.String nisNetgroupObjectClass;
  private java.lang.String nisNetgroupTripleAttribute;
  private java.lang.String nisObjectClass;
  private java.lang.String posixAccountObjectClass;
  private java.lang.String posixGroupObjectClass;
  // Names the template to modify. It is the only field not marked @Optional, and it has to be set
  // for a valid request.
  private java.lang.String schema;
  private java.lang.String uidAttribute;
  private java.lang.String uidNumberAttribute;
  private java.lang.String uniqueMemberAttribute;
  private java.lang.String userPasswordAttribute;
  private java.lang.String windowsAccountAttribute;
  private java.lang.String windowsToUnixAttribute;
  // Three-state value like enableRfc2307bis, where null means the current setting is kept.
  private java.lang.Boolean windowsToUnixNoDomainPrefix;
  private java.lang.String windowsToUnixObjectClass;

  /**
   * <i>Optional</i>. Changes the mapping for the cn LDAP service property from the specified
   * schema.<br>
   * <b>Type</b>: string<br>
   */
  @Input("cn-group-attribute")
  @Type("string")
  @Optional
  public void setCnGroupAttribute(java.lang.String cnGroupAttribute) {
    this.cnGroupAttribute = cnGroupAttribute;
  }

  /**
   * <i>Optional</i>. Changes the mapping for the cn LDAP service property from the specified
   * schema.<br>
   * <b>Type</b>: string<br>
   */
  public java.lang.String getCnGroupAttribute() {
    return cnGroupAttribute;
  }

  public LdapClientSchemaModifyRequest withCnGroupAttribute(java.lang.String cnGroupAttribute) {
    this.cnGroupAttribute = cnGroupAttribute;
    return this;
  }

  /**
   * <i>Optional</i>. Changes the mapping for the cn LDAP service property from the specified
   * schema.<br>
   * <b>Type</b>: string<br>
   */
  @Input("cn-netgroup-attribute")
  @Type("string")
  @Optional
  public void setCnNetgroupAttribute(java.lang.String cnNetgroupAttribute) {
    this.cnNetgroupAttribute = cnNetgroupAttribute;
  }

  /**
   * <i>Optional</i>. Changes the mapping for the cn LDAP service property from the specified
   * schema.<br>
   * <b>Type</b>: string<br>
   */
  public java.lang.String getCnNetgroupAttribute() {
    return cnNetgroupAttribute;
  }

  public LdapClientSchemaModifyRequest withCnNetgroupAttribute(java.lang.String cnNetgroupAttribute) {
    this.cnNetgroupAttribute = cnNetgroupAttribute;
    return this;
  }

  /**
   * <i>Optional</i>. Changes the comment for the specified template.<br>
   * <b>Type</b>: string<br>
   */
  @Input("comment")
  @Type("string")
  @Optional
  public void setComment(java.lang.String comment) {
    this.comment = comment;
  }

  /**
   * <i>Optional</i>. Changes the comment for the specified template.<br>
   * <b>Type</b>: string<br>
   */
  public java.lang.String getComment() {
    return comment;
  }

  public LdapClientSchemaModifyRequest withComment(java.lang.String comment) {
    this.comment = comment;
    return this;
  }

  /**
   * <i>Optional</i>. Enables or disables RFC 2307bis support in the template.<br>
   * <b>Type</b>: boolean<br>
   */
  @Input("enable-rfc2307bis")
  @Type("boolean")
  @Optional
  public void setEnableRfc2307bis(java.lang.Boolean enableRfc2307bis) {
    // Stores a Boolean object, not a primitive, so passing null clears the change instead of
    // sending false.
    this.enableRfc2307bis = enableRfc2307bis;
  }

  /**
   * <i>Optional</i>. Enables or disables RFC 2307bis support in the template.<br>
   * <b>Type</b>: boolean<br>
   */
  public java.lang.Boolean isEnableRfc2307bis() {
    // Named isX rather than getX, but it returns a Boolean that can be null. Unboxing it straight
    // into a boolean throws a NullPointerException when the field is unset.
    return enableRfc2307bis;
  }

  public LdapClientSchemaModifyRequest withEnableRfc2307bis(java.lang.Boolean enableRfc2307bis) {
    this.enableRfc2307bis = enableRfc2307bis;
    return this;
  }

  /**
   * <i>Optional</i>. Changes the mapping for the gecos LDAP service property from the specified
   * schema.<br>
   * <b>Type</b>: string<br>
   */
  @Input("gecos-attribute")
  @Type("string")
  @Optional
  public void setGecosAttribute(java.lang.String gecosAttribute) {
    this.gecosAttribute = gecosAttribute;
  }

  /**
   * <i>Optional</i>. Changes the mapping for the gecos LDAP service property from the specified
   * schema.<br>
   * <b>Type</b>: string<br>
   */
  public java.lang.String getGecosAttribute() {
    return gecosAttribute;
  }

  public LdapClientSchemaModifyRequest withGecosAttribute(java.lang.String gecosAttribute) {
    this.gecosAttribute = gecosAttribute;
    return this;
  }

  /**
   * <i>Optional</i>. Changes the mapping for the gid-number LDAP service property from the
   * specified schema.<br>
   * <b>Type</b>: string<br>
   */
  @Input("gid-number-attribute")
  @Type("string")
  @Optional
  public void setGidNumberAttribute(java.lang.String gidNumberAttribute) {
    this.gidNumberAttribute = gidNumberAttribute;
  }

  /**
   * <i>Optional</i>. Changes the mapping for the gid-number LDAP service property from the
   * specified schema.<br>
   * <b>Type</b>: string<br>
   */
  public java.lang.String getGidNumberAttribute() {
    return gidNumberAttribute;
  }

  public LdapClientSchemaModifyRequest withGidNumberAttribute(java.lang.String gidNumberAttribute) {
    this.gidNumberAttribute = gidNumberAttribute;
    return this;
  }

  /**
   * <i>Optional</i>. Changes the mapping for the group-of-unique-names LDAP service property from
   * the specified schema.<br>
   * <b>Type</b>: string<br>
   */
  @Input("group-of-unique-names-object-class")
  @Type("string")
  @Optional
  public void setGroupOfUniqueNamesObjectClass(java.lang.String groupOfUniqueNamesObjectClass) {
    this.groupOfUniqueNamesObjectClass = groupOfUniqueNamesObjectClass;
  }

  /**
   * <i>Optional</i>. Changes the mapping for the group-of-unique-names LDAP service property from
   * the specified schema.<br>
   * <b>Type</b>: string<br>
   */
  public java.lang.String getGroupOfUniqueNamesObjectClass() {
    return groupOfUniqueNamesObjectClass;
  }

  public LdapClientSchemaModifyRequest withGroupOfUniqueNamesObjectClass(
      java.lang.String groupOfUniqueNamesObjectClass) {
    this.groupOfUniqueNamesObjectClass = groupOfUniqueNamesObjectClass;
    return this;
  }

  /**
   * <i>Optional</i>. Changes the mapping for the home-directory LDAP service property from the
   * specified schema.<br>
   * <b>Type</b>: string<br>
   */
  @Input("home-directory-attribute")
  @Type("string")
  @Optional
  public void setHomeDirectoryAttribute(java.lang.String homeDirectoryAttribute) {
    this.homeDirectoryAttribute = homeDirectoryAttribute;
  }

  /**
   * <i>Optional</i>. Changes the mapping for the home-directory LDAP service property from the
   * specified schema.<br>
   * <b>Type</b>: string<br>
   */
  public java.lang.String getHomeDirectoryAttribute() {
    return homeDirectoryAttribute;
  }

  public LdapClientSchemaModifyRequest withHomeDirectoryAttribute(
      java.lang.String homeDirectoryAttribute) {
    this.homeDirectoryAttribute = homeDirectoryAttribute;
    return this;
  }

  /**
   * <i>Optional</i>. Changes the mapping for the login-shell LDAP service property from the
   * specified schema.<br>
   * <b>Type</b>: string<br>
   */
  @Input("login-shell-attribute")
  @Type("string")
  @Optional
  public void setLoginShellAttribute(java.lang.String loginShellAttribute) {
    this.loginShellAttribute = loginShellAttribute;
  }

  /**
   * <i>Optional</i>. Changes the mapping for the login-shell LDAP service property from the
   * specified schema.<br>
   * <b>Type</b>: string<br>
   */
  public java.lang.String getLoginShellAttribute() {
    return loginShellAttribute;
  }

  public LdapClientSchemaModifyRequest withLoginShellAttribute(java.lang.String loginShellAttribute) {
    this.loginShellAttribute = loginShellAttribute;
    return this;
  }

  /**
   * <i>Optional</i>. Changes the mapping for the member-nisnetgroup LDAP service property from
   * the specified schema.<br>
   * <b>Type</b>: string<br>
   */
  @Input("member-nis-netgroup-attribute")
  @Type("string")
  @Optional
  public void setMemberNisNetgroupAttribute(java.lang.String memberNisNetgroupAttribute) {
    this.memberNisNetgroupAttribute = memberNisNetgroupAttribute;
  }

  /**
   * <i>Optional</i>. Changes the mapping for the member-nisnetgroup LDAP service property from
   * the specified schema.<br>
   * <b>Type</b>: string<br>
   */
  public java.lang.String getMemberNisNetgroupAttribute() {
    return memberNisNetgroupAttribute;
  }

  public LdapClientSchemaModifyRequest withMemberNisNetgroupAttribute(
      java.lang.String memberNisNetgroupAttribute) {
    this.memberNisNetgroupAttribute = memberNisNetgroupAttribute;
    return this;
  }

  /**
   * <i>Optional</i>. Changes the mapping for the member-uid LDAP service property from the
   * specified schema.<br>
   * <b>Type</b>: string<br>
   */
  @Input("member-uid-attribute")
  @Type("string")
  @Optional
  public void setMemberUidAttribute(java.lang.String memberUidAttribute) {
    this.memberUidAttribute = memberUidAttribute;
  }

  /**
   * <i>Optional</i>. Changes the mapping for the member-uid LDAP service property from the
   * specified schema.<br>
   * <b>Type</b>: string<br>
   */
  public java.lang.String getMemberUidAttribute() {
    return memberUidAttribute;
  }

  public LdapClientSchemaModifyRequest withMemberUidAttribute(java.lang.String memberUidAttribute) {
    this.memberUidAttribute = memberUidAttribute;
    return this;
  }

  /**
   * <i>Optional</i>. Changes the mapping for the nis-mapentry LDAP service property from the
   * specified schema.<br>
   * <b>Type</b>: string<br>
   */
  @Input("nis-mapentry-attribute")
  @Type("string")
  @Optional
  public void setNisMapentryAttribute(java.lang.String nisMapentryAttribute) {
    this.nisMapentryAttribute = nisMapentryAttribute;
  }

  /**
   * <i>Optional</i>. Changes the mapping for the nis-mapentry LDAP service property from the
   * specified schema.<br>
   * <b>Type</b>: string<br>
   */
  public java.lang.String getNisMapentryAttribute() {
    return nisMapentryAttribute;
  }

  public LdapClientSchemaModifyRequest withNisMapentryAttribute(
      java.lang.String nisMapentryAttribute) {
    this.nisMapentryAttribute = nisMapentryAttribute;
    return this;
  }

  /**
   * <i>Optional</i>. Changes the mapping for the nis-mapname LDAP service property from the
   * specified schema.<br>
   * <b>Type</b>: string<br>
   */
  @Input("nis-mapname-attribute")
  @Type("string")
  @Optional
  public void setNisMapnameAttribute(java.lang.String nisMapnameAttribute) {
    this.nisMapnameAttribute = nisMapnameAttribute;
  }

  /**
   * <i>Optional</i>. Changes the mapping for the nis-mapname LDAP service property from the
   * specified schema.<br>
   * <b>Type</b>: string<br>
   */
  public java.lang.String getNisMapnameAttribute() {
    return nisMapnameAttribute;
  }

  public LdapClientSchemaModifyRequest withNisMapnameAttribute(java.lang.String nisMapnameAttribute) {
    this.nisMapnameAttribute = nisMapnameAttribute;
    return this;
  }

  /**
   * <i>Optional</i>. Changes the mapping for the nis-netgroup-object-class LDAP service property
   * from the specified schema.<br>
   * <b>Type</b>: string<br>
   */
  @Input("nis-netgroup-object-class")
  @Type("string")
  @Optional
  public void setNisNetgroupObjectClass(java.lang.String nisNetgroupObjectClass) {
    this.nisNetgroupObjectClass = nisNetgroupObjectClass;
  }

  /**
   * <i>Optional</i>. Changes the mapping for the nis-netgroup-object-class LDAP service property
   * from the specified schema.<br>
   * <b>Type</b>: string<br>
   */
  public java.lang.String getNisNetgroupObjectClass() {
    return nisNetgroupObjectClass;
  }

  public LdapClientSchemaModifyRequest withNisNetgroupObjectClass(
      java.lang.String nisNetgroupObjectClass) {
    this.nisNetgroupObjectClass = nisNetgroupObjectClass;
    return this;
  }

  /**
   * <i>Optional</i>. Changes the mapping for the nis-netgroup-triple LDAP service property from
   * the specified schema.<br>
   * <b>Type</b>: string<br>
   */
  @Input("nis-netgroup-triple-attribute")
  @Type("string")
  @Optional
  public void setNisNetgroupTripleAttribute(java.lang.String nisNetgroupTripleAttribute) {
    this.nisNetgroupTripleAttribute = nisNetgroupTripleAttribute;
  }

  /**
   * <i>Optional</i>. Changes the mapping for the nis-netgroup-triple LDAP service property from
   * the specified schema.<br>
   * <b>Type</b>: string<br>
   */
  public java.lang.String getNisNetgroupTripleAttribute() {
    return nisNetgroupTripleAttribute;
  }

  public LdapClientSchemaModifyRequest withNisNetgroupTripleAttribute(
      java.lang.String nisNetgroupTripleAttribute) {
    this.nisNetgroupTripleAttribute = nisNetgroupTripleAttribute;
    return this;
  }

  /**
   * <i>Optional</i>. Changes the mapping for the nis-object-class LDAP service property from the
   * specified schema.<br>
   * <b>Type</b>: string<br>
   */
  @Input("nis-object-class")
  @Type("string")
  @Optional
  public void setNisObjectClass(java.lang.String nisObjectClass) {
    this.nisObjectClass = nisObjectClass;
  }

  /**
   * <i>Optional</i>. Changes the mapping for the nis-object-class LDAP service property from the
   * specified schema.<br>
   * <b>Type</b>: string<br>
   */
  public java.lang.String getNisObjectClass() {
    return nisObjectClass;
  }

  public LdapClientSchemaModifyRequest withNisObjectClass(java.lang.String nisObjectClass) {
    this.nisObjectClass = nisObjectClass;
    return this;
  }

  /**
   * <i>Optional</i>. Changes the mapping for the posix-account-object-class LDAP service property
   * from the specified schema.<br>
   * <b>Type</b>: string<br>
   */
  @Input("posix-account-object-class")
  @Type("string")
  @Optional
  public void setPosixAccountObjectClass(java.lang.String posixAccountObjectClass) {
    this.posixAccountObjectClass = posixAccountObjectClass;
  }

  /**
   * <i>Optional</i>. Changes the mapping for the posix-account-object-class LDAP service property
   * from the specified schema.<br>
   * <b>Type</b>: string<br>
   */
  public java.lang.String getPosixAccountObjectClass() {
    return posixAccountObjectClass;
  }

  public LdapClientSchemaModifyRequest withPosixAccountObjectClass(
      java.lang.String posixAccountObjectClass) {
    this.posixAccountObjectClass = posixAccountObjectClass;
    return this;
  }

  /**
   * <i>Optional</i>. Changes the mapping for the posix-group-object-class LDAP service property
   * from the specified schema.<br>
   * <b>Type</b>: string<br>
   */
  @Input("posix-group-object-class")
  @Type("string")
  @Optional
  public void setPosixGroupObjectClass(java.lang.String posixGroupObjectClass) {
    this.posixGroupObjectClass = posixGroupObjectClass;
  }

  /**
   * <i>Optional</i>. Changes the mapping for the posix-group-object-class LDAP service property
   * from the specified schema.<br>
   * <b>Type</b>: string<br>
   */
  public java.lang.String getPosixGroupObjectClass() {
    return posixGroupObjectClass;
  }

  public LdapClientSchemaModifyRequest withPosixGroupObjectClass(
      java.lang.String posixGroupObjectClass) {
    this.posixGroupObjectClass = posixGroupObjectClass;
    return this;
  }

  /**
   * <b>Required</b>. Name of the template.<br>
   * <b>Type</b>: string<br>
   * <b>Range</b>: 1..32<br>
   */
  @Input("schema")
  @Type("string")
  @Range(min = "1", max = "32")
  public void setSchema(java.lang.String schema) {
    // The declared range of 1..32 applies to the name's length. An empty string is outside it, and
    // this setter does not check the length, so nothing here rejects bad input.
    this.schema = schema;
  }

  /**
   * <b>Required</b>. Name of the template.<br>
   * <b>Type</b>: string<br>
   * <b>Range</b>: 1..32<br>
   */
  public java.lang.String getSchema() {
    return schema;
  }

  public LdapClientSchemaModifyRequest withSchema(java.lang.String schema) {
    this.schema = schema;
    return this;
  }

  /**
   * <i>Optional</i>. Changes the mapping for the uid LDAP service property from the specified
   * schema.<br>
   * <b>Type</b>: string<br>
   */
  @Input("uid-attribute")
  @Type("string")
  @Optional
  public void setUidAttribute(java.lang.String uidAttribute) {
    this.uidAttribute = uidAttribute;
  }

  /**
   * <i>Optional</i>. Changes the mapping for the uid LDAP service property from the specified
   * schema.<br>
   * <b>Type</b>: string<br>
   */
  public java.lang.String getUidAttribute() {
    return uidAttribute;
  }

  public LdapClientSchemaModifyRequest withUidAttribute(java.lang.String uidAttribute) {
    this.uidAttribute = uidAttribute;
    return this;
  }

  /**
   * <i>Optional</i>. Changes the mapping for the uid-number LDAP service property from the
   * specified schema.<br>
   * <b>Type</b>: string<br>
   */
  @Input("uid-number-attribute")
  @Type("string")
  @Optional
  public void setUidNumberAttribute(java.lang.String uidNumberAttribute) {
    this.uidNumberAttribute = uidNumberAttribute;
  }

  /**
   * <i>Optional</i>. Changes the mapping for the uid-number LDAP service property from the
   * specified schema.<br>
   * <b>Type</b>: string<br>
   */
  public java.lang.String getUidNumberAttribute() {
    return uidNumberAttribute;
  }

  public LdapClientSchemaModifyRequest withUidNumberAttribute(java.lang.String uidNumberAttribute) {
    this.uidNumberAttribute = uidNumberAttribute;
    return this;
  }

  /**
   * <i>Optional</i>. Changes the mapping for the unique-member LDAP service property from the
   * specified schema.<br>
   * <b>Type</b>: string<br>
   */
  @Input("unique-member-attribute")
  @Type("string")
  @Optional
  public void setUniqueMemberAttribute(java.lang.String uniqueMemberAttribute) {
    this.uniqueMemberAttribute = uniqueMemberAttribute;
  }

  /**
   * <i>Optional</i>. Changes the mapping for the unique-member LDAP service property from the
   * specified schema.<br>
   * <b>Type</b>: string<br>
   */
  public java.lang.String getUniqueMemberAttribute() {
    return uniqueMemberAttribute;
  }

  public LdapClientSchemaModifyRequest withUniqueMemberAttribute(
      java.lang.String uniqueMemberAttribute) {
    this.uniqueMemberAttribute = uniqueMemberAttribute;
    return this;
  }

  /**
   * <i>Optional</i>. Changes the mapping for the user-password LDAP service property from the
   * specified schema.<br>
   * <b>Type</b>: string<br>
   */
  @Input("user-password-attribute")
  @Type("string")
  @Optional
  public void setUserPasswordAttribute(java.lang.String userPasswordAttribute) {
    this.userPasswordAttribute = userPasswordAttribute;
  }

  /**
   * <i>Optional</i>. Changes the mapping for the user-password LDAP service property from the
   * specified schema.<br>
   * <b>Type</b>: string<br>
   */
  public java.lang.String getUserPasswordAttribute() {
    return userPasswordAttribute;
  }

  public LdapClientSchemaModifyRequest withUserPasswordAttribute(
      java.lang.String userPasswordAttribute) {
    this.userPasswordAttribute = userPasswordAttribute;
    return this;
  }

  /**
   * <i>Optional</i>. Changes the mapping for the windows-account LDAP service property from the
   * specified schema.<br>
   * <b>Type</b>: string<br>
   */
  @Input("windows-account-attribute")
  @Type("string")
  @Optional
  public void setWindowsAccountAttribute(java.lang.String windowsAccountAttribute) {
    this.windowsAccountAttribute = windowsAccountAttribute;
  }

  /**
   * <i>Optional</i>. Changes the mapping for the windows-account LDAP service property from the
   * specified schema.<br>
   * <b>Type</b>: string<br>
   */
  public java.lang.String getWindowsAccountAttribute() {
    return windowsAccountAttribute;
  }

  public LdapClientSchemaModifyRequest withWindowsAccountAttribute(
      java.lang.String windowsAccountAttribute) {
    this.windowsAccountAttribute = windowsAccountAttribute;
    return this;
  }

  /**
   * <i>Optional</i>. Changes the mapping for the windows-to-unix LDAP service property from the
   * specified schema.<br>
   * <b>Type</b>: string<br>
   */
  @Input("windows-to-unix-attribute")
  @Type("string")
  @Optional
  public void setWindowsToUnixAttribute(java.lang.String windowsToUnixAttribute) {
    this.windowsToUnixAttribute = windowsToUnixAttribute;
  }

  /**
   * <i>Optional</i>. Changes the mapping for the windows-to-unix LDAP service property from the
   * specified schema.<br>
   * <b>Type</b>: string<br>
   */
  public java.lang.String getWindowsToUnixAttribute() {
    return windowsToUnixAttribute;
  }

  public LdapClientSchemaModifyRequest withWindowsToUnixAttribute(
      java.lang.String windowsToUnixAttribute) {
    this.windowsToUnixAttribute = windowsToUnixAttribute;
    return this;
  }

  /**
   * <i>Optional</i>. Changes whether domain prefixes are left out when mapping Windows IDs to
   * UNIX IDs.<br>
   * <b>Type</b>: boolean<br>
   */
  @Input("windows-to-unix-no-domain-prefix")
  @Type("boolean")
  @Optional
  public void setWindowsToUnixNoDomainPrefix(java.lang.Boolean windowsToUnixNoDomainPrefix) {
    // As with enableRfc2307bis, null means the setting is left alone and is not read as false.
    this.windowsToUnixNoDomainPrefix = windowsToUnixNoDomainPrefix;
  }

  /**
   * <i>Optional</i>. Changes whether domain prefixes are left out when mapping Windows IDs to
   * UNIX IDs.<br>
   * <b>Type</b>: boolean<br>
   */
  public java.lang.Boolean isWindowsToUnixNoDomainPrefix(
  ) {
    // May return null. Compare it with Boolean.TRUE rather than unboxing it.
    return windowsToUnixNoDomainPrefix;
  }

  public LdapClientSchemaModifyRequest withWindowsToUnixNoDomainPrefix(
      java.lang.Boolean windowsToUnixNoDomainPrefix) {
    this.windowsToUnixNoDomainPrefix = windowsToUnixNoDomainPrefix;
    return this;
  }

  /**
   * <i>Optional</i>. Changes the mapping for the windows-to-unix-object-class LDAP service
   * property from the specified schema.<br>
   * <b>Type</b>: string<br>
   */
  @Input("windows-to-unix-object-class")
  @Type("string")
  @Optional
  public void setWindowsToUnixObjectClass(java.lang.String windowsToUnixObjectClass) {
    this.windowsToUnixObjectClass = windowsToUnixObjectClass;
  }

  /**
   * <i>Optional</i>. Changes the mapping for the windows-to-unix-object-class LDAP service
   * property from the specified schema.<br>
   * <b>Type</b>: string<br>
   */
  public java.lang.String getWindowsToUnixObjectClass() {
    return windowsToUnixObjectClass;
  }

  public LdapClientSchemaModifyRequest withWindowsToUnixObjectClass(
      java.lang.String windowsToUnixObjectClass) {
    this.windowsToUnixObjectClass = windowsToUnixObjectClass;
    return this;
  }

  // Every one of the 27 fields takes part, so two requests that differ in any single mapping are
  // unequal. An unset field equals only another unset field.
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // A subclass passes this test. A null argument returns false.
    if (!(obj instanceof LdapClientSchemaModifyRequest)) {
      return false;
    }
    LdapClientSchemaModifyRequest that = (LdapClientSchemaModifyRequest) obj;
    // The fields are listed in the same order as in hashCode. Keeping the two lists in step
    // matters more than the order itself.
    return new org.apache.commons.lang.builder.EqualsBuilder()
        .append(cnGroupAttribute, that.cnGroupAttribute)
        .append(cnNetgroupAttribute, that.cnNetgroupAttribute)
        .append(comment, that.comment)
        .append(enableRfc2307bis, that.enableRfc2307bis)
        .append(gecosAttribute, that.gecosAttribute)
        .append(gidNumberAttribute, that.gidNumberAttribute)
        .append(groupOfUniqueNamesObjectClass, that.groupOfUniqueNamesObjectClass)
        .append(homeDirectoryAttribute, that.homeDirectoryAttribute)
        .append(loginShellAttribute, that.loginShellAttribute)
        .append(memberNisNetgroupAttribute, that.memberNisNetgroupAttribute)
        .append(memberUidAttribute, that.memberUidAttribute)
        .append(nisMapentryAttribute, that.nisMapentryAttribute)
        .append(nisMapnameAttribute, that.nisMapnameAttribute)
        .append(nisNetgroupObjectClass, that.nisNetgroupObjectClass)
        .append(nisNetgroupTripleAttribute, that.nisNetgroupTripleAttribute)
        .append(nisObjectClass, that.nisObjectClass)
        .append(posixAccountObjectClass, that.posixAccountObjectClass)
        .append(posixGroupObjectClass, that.posixGroupObjectClass)
        .append(schema, that.schema)
        .append(uidAttribute, that.uidAttribute)
        .append(uidNumberAttribute, that.uidNumberAttribute)
        .append(uniqueMemberAttribute, that.uniqueMemberAttribute)
        .append(userPasswordAttribute, that.userPasswordAttribute)
        .append(windowsAccountAttribute, that.windowsAccountAttribute)
        .append(windowsToUnixAttribute, that.windowsToUnixAttribute)
        .append(windowsToUnixNoDomainPrefix, that.windowsToUnixNoDomainPrefix)
        .append(windowsToUnixObjectClass, that.windowsToUnixObjectClass)
        .isEquals();
  }

  // Covers the same 27 fields as equals. If a field is added to only one of the two methods, equal
  // requests can get different hashes and be lost in a HashMap or HashSet.
  @Override
  public int hashCode() {
    // Uses HashCodeBuilder's default seed and multiplier, so the value depends on the order of the
    // appends. Reordering them changes every hash but keeps the result correct.
    return new org.apache.commons.lang.builder.HashCodeBuilder()
        .append(cnGroupAttribute)
        .append(cnNetgroupAttribute)
        .append(comment)
        .append(enableRfc2307bis)
        .append(gecosAttribute)
        .append(gidNumberAttribute)
        .append(groupOfUniqueNamesObjectClass)
        .append(homeDirectoryAttribute)
        .append(loginShellAttribute)
        .append(memberNisNetgroupAttribute)
        .append(memberUidAttribute)
        .append(nisMapentryAttribute)
        .append(nisMapnameAttribute)
        .append(nisNetgroupObjectClass)
        .append(nisNetgroupTripleAttribute)
        .append(nisObjectClass)
        .append(posixAccountObjectClass)
        .append(posixGroupObjectClass)
        .append(schema)
        .append(uidAttribute)
        .append(uidNumberAttribute)
        .append(uniqueMemberAttribute)
        .append(userPasswordAttribute)
        .append(windowsAccountAttribute)
        .append(windowsToUnixAttribute)
        .append(windowsToUnixNoDomainPrefix)
        .append(windowsToUnixObjectClass)
        .toHashCode();
  }
}
