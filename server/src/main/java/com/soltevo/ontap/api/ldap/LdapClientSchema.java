package com.soltevo.ontap.api.ldap;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * A container representing the attributes of Ldap schema mapping.
 * 
 */
@Typedef("ldap-client-schema")
public class LdapClientSchema implements Serializable {
	/**
	 * Every field is a boxed type or String, so null means the element is absent; that lets one
	 * class serve as a record, a query template and a desired-attributes mask.
	 */
	private static final long serialVersionUID = 1L;
	private String cnGroupAttribute;
	private String cnNetgroupAttribute;
	private String comment;
	/**
	 * Boxed rather than primitive so an unset flag stays null and is left out of a request instead
	 * of being sent as false.
	 */
	private Boolean enableRfc2307bis;
	private String gecosAttribute;
	private String gidNumberAttribute;
	private String groupOfUniqueNamesObjectClass;
	private String homeDirectoryAttribute;
	/**
	 * Mapped to the "is-owner" element, so the Java name and the wire name differ; the accessor is
	 * isOwner, not getOwner.
	 */
	private Boolean owner;
	private String loginShellAttribute;
	private String memberNisNetgroupAttribute;
	private String memberUidAttribute;
	private String nisMapentryAttribute;
	private String nisMapnameAttribute;
	private String nisNetgroupObjectClass;
	private String nisNetgroupTripleAttribute;
	private String nisObjectClass;
	private String posixAccountObjectClass;
	private String posixGroupObjectClass;
	private String schema;
	private String uidAttribute;
	private String uidNumberAttribute;
	private String uniqueMemberAttribute;
	private String userPasswordAttribute;
	private String vserver;
	private String windowsAccountAttribute;
	private String windowsToUnixAttribute;
	/**
	 * True means the domain prefix is left off the mapped user name, the opposite of what the
	 * accessor's wording might suggest.
	 */
	private Boolean windowsToUnixNoDomainPrefix;
	private String windowsToUnixObjectClass;

	/**
	 * 
	 * Gets or sets the Server group attribute for an LDAP schema template.
	 * 
	 * @param cnGroupAttribute
	 */
	@Element("cn-group-attribute")
	@Type("string")
	@Optional
	public void setCnGroupAttribute(String cnGroupAttribute) {
		this.cnGroupAttribute = cnGroupAttribute;
	}
	public String getCnGroupAttribute() {
		return cnGroupAttribute;
	}
	/**
	 * Each with method assigns the field and returns this, so calls can be chained; it changes
	 * this object in place and never makes a copy.
	 */
	public LdapClientSchema withCnGroupAttribute(String cnGroupAttribute) {
		this.cnGroupAttribute = cnGroupAttribute;
		return this;
	}

	/**
	 * 
	 * Gets or sets the Server netgroup attribute for an LDAP schema
	 * template.
	 * 
	 * @param cnNetgroupAttribute
	 */
	@Element("cn-netgroup-attribute")
	@Type("string")
	@Optional
	public void setCnNetgroupAttribute(String cnNetgroupAttribute) {
		this.cnNetgroupAttribute = cnNetgroupAttribute;
	}
	public String getCnNetgroupAttribute() {
		return cnNetgroupAttribute;
	}
	public LdapClientSchema withCnNetgroupAttribute(String cnNetgroupAttribute) {
		this.cnNetgroupAttribute = cnNetgroupAttribute;
		return this;
	}

	/**
	 * 
	 * Gets or sets the Comment for an LDAP schema template.
	 * 
	 * @param comment
	 */
	@Element("comment")
	@Type("string")
	@Optional
	public void setComment(String comment) {
		this.comment = comment;
	}
	public String getComment() {
		return comment;
	}
	public LdapClientSchema withComment(String comment) {
		this.comment = comment;
		return this;
	}

	/**
	 * 
	 * Specifies whether or not the template supports the RFC 2307bis
	 * standard.
	 * 
	 * @param enableRfc2307bis
	 */
	@Element("enable-rfc2307bis")
	@Type("boolean")
	@Optional
	public void setEnableRfc2307bis(Boolean enableRfc2307bis) {
		this.enableRfc2307bis = enableRfc2307bis;
	}
	/**
	 * Returns the boxed value, so callers unboxing it directly get a NullPointerException when the
	 * element was never set.
	 */
	public Boolean isEnableRfc2307bis() {
		return enableRfc2307bis;
	}
	public LdapClientSchema withEnableRfc2307bis(Boolean enableRfc2307bis) {
		this.enableRfc2307bis = enableRfc2307bis;
		return this;
	}

	/**
	 * 
	 * Gets or sets the Gecos attribute for an LDAP schema template.
	 * 
	 * @param gecosAttribute
	 */
	@Element("gecos-attribute")
	@Type("string")
	@Optional
	public void setGecosAttribute(String gecosAttribute) {
		this.gecosAttribute = gecosAttribute;
	}
	public String getGecosAttribute() {
		return gecosAttribute;
	}
	public LdapClientSchema withGecosAttribute(String gecosAttribute) {
		this.gecosAttribute = gecosAttribute;
		return this;
	}

	/**
	 * 
	 * Gets or sets the Gid attribute for an LDAP schema template.
	 * 
	 * @param gidNumberAttribute
	 */
	@Element("gid-number-attribute")
	@Type("string")
	@Optional
	public void setGidNumberAttribute(String gidNumberAttribute) {
		this.gidNumberAttribute = gidNumberAttribute;
	}
	public String getGidNumberAttribute() {
		return gidNumberAttribute;
	}
	public LdapClientSchema withGidNumberAttribute(String gidNumberAttribute) {
		this.gidNumberAttribute = gidNumberAttribute;
		return this;
	}

	/**
	 * 
	 * Gets or sets the Group of unique names object class for an LDAP
	 * schema template.
	 * 
	 * @param groupOfUniqueNamesObjectClass
	 */
	@Element("group-of-unique-names-object-class")
	@Type("string")
	@Optional
	public void setGroupOfUniqueNamesObjectClass(String groupOfUniqueNamesObjectClass) {
		this.groupOfUniqueNamesObjectClass = groupOfUniqueNamesObjectClass;
	}
	public String getGroupOfUniqueNamesObjectClass() {
		return groupOfUniqueNamesObjectClass;
	}
	public LdapClientSchema withGroupOfUniqueNamesObjectClass(String groupOfUniqueNamesObjectClass) {
		this.groupOfUniqueNamesObjectClass = groupOfUniqueNamesObjectClass;
		return this;
	}

	/**
	 * 
	 * Gets or sets the Home directory attribute for an LDAP schema
	 * template.
	 * 
	 * @param homeDirectoryAttribute
	 */
	@Element("home-directory-attribute")
	@Type("string")
	@Optional
	public void setHomeDirectoryAttribute(String homeDirectoryAttribute) {
		this.homeDirectoryAttribute = homeDirectoryAttribute;
	}
	public String getHomeDirectoryAttribute() {
		return homeDirectoryAttribute;
	}
	public LdapClientSchema withHomeDirectoryAttribute(String homeDirectoryAttribute) {
		this.homeDirectoryAttribute = homeDirectoryAttribute;
		return this;
	}

	/**
	 * 
	 * Specifies whether or not the schema is owned by the Vserver or
	 * not.
	 * 
	 * @param owner
	 */
	@Element("is-owner")
	@Type("boolean")
	@Optional
	public void setOwner(Boolean owner) {
		this.owner = owner;
	}
	public Boolean isOwner() {
		return owner;
	}
	public LdapClientSchema withOwner(Boolean owner) {
		this.owner = owner;
		return this;
	}

	/**
	 * 
	 * Gets or sets the Login shell attribute for an LDAP schema
	 * template.
	 * 
	 * @param loginShellAttribute
	 */
	@Element("login-shell-attribute")
	@Type("string")
	@Optional
	public void setLoginShellAttribute(String loginShellAttribute) {
		this.loginShellAttribute = loginShellAttribute;
	}
	public String getLoginShellAttribute() {
		return loginShellAttribute;
	}
	public LdapClientSchema withLoginShellAttribute(String loginShellAttribute) {
		this.loginShellAttribute = loginShellAttribute;
		return this;
	}

	/**
	 * 
	 * Gets or sets the Member nisnetgroup attribute for an LDAP schema
	 * template.
	 * 
	 * @param memberNisNetgroupAttribute
	 */
	@Element("member-nis-netgroup-attribute")
	@Type("string")
	@Optional
	public void setMemberNisNetgroupAttribute(String memberNisNetgroupAttribute) {
		this.memberNisNetgroupAttribute = memberNisNetgroupAttribute;
	}
	public String getMemberNisNetgroupAttribute() {
		return memberNisNetgroupAttribute;
	}
	public LdapClientSchema withMemberNisNetgroupAttribute(String memberNisNetgroupAttribute) {
		this.memberNisNetgroupAttribute = memberNisNetgroupAttribute;
		return this;
	}

	/**
	 * 
	 * Gets or sets the Member Uid attribute for an LDAP schema template.
	 * 
	 * @param memberUidAttribute
	 */
	@Element("member-uid-attribute")
	@Type("string")
	@Optional
	public void setMemberUidAttribute(String memberUidAttribute) {
		this.memberUidAttribute = memberUidAttribute;
	}
	public String getMemberUidAttribute() {
		return memberUidAttribute;
	}
	public LdapClientSchema withMemberUidAttribute(String memberUidAttribute) {
		this.memberUidAttribute = memberUidAttribute;
		return this;
	}

	/**
	 * 
	 * Gets or sets the Mapentry attribute for an LDAP schema template.
	 * 
	 * @param nisMapentryAttribute
	 */
	@Element("nis-mapentry-attribute")
	@Type("string")
	@Optional
	public void setNisMapentryAttribute(String nisMapentryAttribute) {
		this.nisMapentryAttribute = nisMapentryAttribute;
	}
	public String getNisMapentryAttribute() {
		return nisMapentryAttribute;
	}
	public LdapClientSchema withNisMapentryAttribute(String nisMapentryAttribute) {
		this.nisMapentryAttribute = nisMapentryAttribute;
		return this;
	}

	/**
	 * 
	 * Gets or sets the Mapname attribute for an LDAP schema template.
	 * 
	 * @param nisMapnameAttribute
	 */
	@Element("nis-mapname-attribute")
	@Type("string")
	@Optional
	public void setNisMapnameAttribute(String nisMapnameAttribute) {
		this.nisMapnameAttribute = nisMapnameAttribute;
	}
	public String getNisMapnameAttribute() {
		return nisMapnameAttribute;
	}
	public LdapClientSchema withNisMapnameAttribute(String nisMapnameAttribute) {
		this.nisMapnameAttribute = nisMapnameAttribute;
		return this;
	}

	/**
	 * 
	 * Gets or sets the Nis netgroup object class for an LDAP schema
	 * template.
	 * 
	 * @param nisNetgroupObjectClass
	 */
	@Element("nis-netgroup-object-class")
	@Type("string")
	@Optional
	public void setNisNetgroupObjectClass(String nisNetgroupObjectClass) {
		this.nisNetgroupObjectClass = nisNetgroupObjectClass;
	}
	public String getNisNetgroupObjectClass() {
		return nisNetgroupObjectClass;
	}
	public LdapClientSchema withNisNetgroupObjectClass(String nisNetgroupObjectClass) {
		this.nisNetgroupObjectClass = nisNetgroupObjectClass;
		return this;
	}

	/**
	 * 
	 * Gets or sets the Nis netgroup triple attribute for an LDAP
	 * schema template.
	 * 
	 * @param nisNetgroupTripleAttribute
	 */
	@Element("nis-netgroup-triple-attribute")
	@Type("string")
	@Optional
	public void setNisNetgroupTripleAttribute(String nisNetgroupTripleAttribute) {
		this.nisNetgroupTripleAttribute = nisNetgroupTripleAttribute;
	}
	public String getNisNetgroupTripleAttribute() {
		return nisNetgroupTripleAttribute;
	}
	public LdapClientSchema withNisNetgroupTripleAttribute(String nisNetgroupTripleAttribute) {
		this.nisNetgroupTripleAttribute = nisNetgroupTripleAttribute;
		return this;
	}

	/**
	 * 
	 * Gets or sets the Nis object class for an LDAP schema template.
	 * 
	 * @param nisObjectClass
	 */
	@Element("nis-object-class")
	@Type("string")
	@Optional
	public void setNisObjectClass(String nisObjectClass) {
		this.nisObjectClass = nisObjectClass;
	}
	public String getNisObjectClass() {
		return nisObjectClass;
	}
	public LdapClientSchema withNisObjectClass(String nisObjectClass) {
		this.nisObjectClass = nisObjectClass;
		return this;
	}

	/**
	 * 
	 * Gets or sets the Posix account object class for an LDAP schema
	 * template.
	 * 
	 * @param posixAccountObjectClass
	 */
	@Element("posix-account-object-class")
	@Type("string")
	@Optional
	public void setPosixAccountObjectClass(String posixAccountObjectClass) {
		this.posixAccountObjectClass = posixAccountObjectClass;
	}
	public String getPosixAccountObjectClass() {
		return posixAccountObjectClass;
	}
	public LdapClientSchema withPosixAccountObjectClass(String posixAccountObjectClass) {
		this.posixAccountObjectClass = posixAccountObjectClass;
		return this;
	}

	/**
	 * 
	 * Gets or sets the Posix group object class for an LDAP schema
	 * template.
	 * 
	 * @param posixGroupObjectClass
	 */
	@Element("posix-group-object-class")
	@Type("string")
	@Optional
	public void setPosixGroupObjectClass(String posixGroupObjectClass) {
		this.posixGroupObjectClass = posixGroupObjectClass;
	}
	public String getPosixGroupObjectClass() {
		return posixGroupObjectClass;
	}
	public LdapClientSchema withPosixGroupObjectClass(String posixGroupObjectClass) {
		this.posixGroupObjectClass = posixGroupObjectClass;
		return this;
	}

	/**
	 * 
	 * Gets or sets the schema name for an LDAP schema template.
	 * 
	 * @param schema
	 */
	@Element("schema")
	@Type("string")
	@Optional
	@Range(min="1",max="32")
	public void setSchema(String schema) {
		// Length from 1 to 32 is declared only by the annotation; this setter stores any value,
		// including null or an empty string, without checking.
		this.schema = schema;
	}
	public String getSchema() {
		return schema;
	}
	public LdapClientSchema withSchema(String schema) {
		this.schema = schema;
		return this;
	}

	/**
	 * 
	 * Gets or sets the Uid attribute for an LDAP schema template.
	 * 
	 * @param uidAttribute
	 */
	@Element("uid-attribute")
	@Type("string")
	@Optional
	public void setUidAttribute(String uidAttribute) {
		this.uidAttribute = uidAttribute;
	}
	public String getUidAttribute() {
		return uidAttribute;
	}
	public LdapClientSchema withUidAttribute(String uidAttribute) {
		this.uidAttribute = uidAttribute;
		return this;
	}

	/**
	 * 
	 * Gets or sets the Uid number for an LDAP schema template.
	 * 
	 * @param uidNumberAttribute
	 */
	@Element("uid-number-attribute")
	@Type("string")
	@Optional
	public void setUidNumberAttribute(String uidNumberAttribute) {
		this.uidNumberAttribute = uidNumberAttribute;
	}
	public String getUidNumberAttribute() {
		return uidNumberAttribute;
	}
	public LdapClientSchema withUidNumberAttribute(String uidNumberAttribute) {
		this.uidNumberAttribute = uidNumberAttribute;
		return this;
	}

	/**
	 * 
	 * Gets or sets the Unique member attribute for an LDAP schema
	 * template.
	 * 
	 * @param uniqueMemberAttribute
	 */
	@Element("unique-member-attribute")
	@Type("string")
	@Optional
	public void setUniqueMemberAttribute(String uniqueMemberAttribute) {
		this.uniqueMemberAttribute = uniqueMemberAttribute;
	}
	public String getUniqueMemberAttribute() {
		return uniqueMemberAttribute;
	}
	public LdapClientSchema withUniqueMemberAttribute(String uniqueMemberAttribute) {
		this.uniqueMemberAttribute = uniqueMemberAttribute;
		return this;
	}

	/**
	 * 
	 * Gets or sets the Userpassword attribute for an LDAP schema
	 * template.
	 * 
	 * @param userPasswordAttribute
	 */
	@Element("user-password-attribute")
	@Type("string")
	@Optional
	public void setUserPasswordAttribute(String userPasswordAttribute) {
		this.userPasswordAttribute = userPasswordAttribute;
	}
	public String getUserPasswordAttribute() {
		return userPasswordAttribute;
	}
	public LdapClientSchema withUserPasswordAttribute(String userPasswordAttribute) {
		this.userPasswordAttribute = userPasswordAttribute;
		return this;
	}

	/**
	 * 
	 * The Vserver for which the template is configured.
	 * 
	 * @param vserver
	 */
	@Element("vserver")
	@Type("vserver-name-data-admin")
	@Optional
	public void setVserver(String vserver) {
		// Typed as a Vserver name rather than a plain string, though the Java field is still a
		// String with no checking here.
		this.vserver = vserver;
	}
	public String getVserver() {
		return vserver;
	}
	public LdapClientSchema withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	/**
	 * 
	 * Gets or sets the Windows account attribute for an LDAP schema
	 * template.
	 * 
	 * @param windowsAccountAttribute
	 */
	@Element("windows-account-attribute")
	@Type("string")
	@Optional
	public void setWindowsAccountAttribute(String windowsAccountAttribute) {
		this.windowsAccountAttribute = windowsAccountAttribute;
	}
	public String getWindowsAccountAttribute() {
		return windowsAccountAttribute;
	}
	public LdapClientSchema withWindowsAccountAttribute(String windowsAccountAttribute) {
		this.windowsAccountAttribute = windowsAccountAttribute;
		return this;
	}

	/**
	 * 
	 * Gets or sets the Windows to unix attribute for an LDAP schema
	 * template.
	 * 
	 * @param windowsToUnixAttribute
	 */
	@Element("windows-to-unix-attribute")
	@Type("string")
	@Optional
	public void setWindowsToUnixAttribute(String windowsToUnixAttribute) {
		this.windowsToUnixAttribute = windowsToUnixAttribute;
	}
	public String getWindowsToUnixAttribute() {
		return windowsToUnixAttribute;
	}
	public LdapClientSchema withWindowsToUnixAttribute(String windowsToUnixAttribute) {
		this.windowsToUnixAttribute = windowsToUnixAttribute;
		return this;
	}

	/**
	 * 
	 * Specifies whether or not the template prefixes the domain name to
	 * the user name.
	 * 
	 * @param windowsToUnixNoDomainPrefix
	 */
	@Element("windows-to-unix-no-domain-prefix")
	@Type("boolean")
	@Optional
	public void setWindowsToUnixNoDomainPrefix(Boolean windowsToUnixNoDomainPrefix) {
		this.windowsToUnixNoDomainPrefix = windowsToUnixNoDomainPrefix;
	}
	public Boolean isWindowsToUnixNoDomainPrefix() {
		return windowsToUnixNoDomainPrefix;
	}
	public LdapClientSchema withWindowsToUnixNoDomainPrefix(Boolean windowsToUnixNoDomainPrefix) {
		this.windowsToUnixNoDomainPrefix = windowsToUnixNoDomainPrefix;
		return this;
	}

	/**
	 * 
	 * Gets or sets the Windows to unix object class for an LDAP schema
	 * template.
	 * 
	 * @param windowsToUnixObjectClass
	 */
	@Element("windows-to-unix-object-class")
	@Type("string")
	@Optional
	public void setWindowsToUnixObjectClass(String windowsToUnixObjectClass) {
		this.windowsToUnixObjectClass = windowsToUnixObjectClass;
	}
	public String getWindowsToUnixObjectClass() {
		return windowsToUnixObjectClass;
	}
	public LdapClientSchema withWindowsToUnixObjectClass(String windowsToUnixObjectClass) {
		this.windowsToUnixObjectClass = windowsToUnixObjectClass;
		return this;
	}

	/**
	 * Equality compares all twenty-nine fields, with two nulls counted equal, so two templates
	 * differ if any single element differs, including the comment.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// An instanceof test, not a class comparison, so a subclass instance can compare equal to
		// this class; a null argument fails the test and returns false.
		if( !(obj instanceof LdapClientSchema) ){
			return false;
		}
		LdapClientSchema that = (LdapClientSchema)obj;
		// Boolean fields are compared by value, so null, TRUE and FALSE are three distinct states;
		// an unset flag never equals an explicit false.
		return new EqualsBuilder()
			.append(cnGroupAttribute, that.cnGroupAttribute)
			.append(cnNetgroupAttribute, that.cnNetgroupAttribute)
			.append(comment, that.comment)
			.append(enableRfc2307bis, that.enableRfc2307bis)
			.append(gecosAttribute, that.gecosAttribute)
			.append(gidNumberAttribute, that.gidNumberAttribute)
			.append(groupOfUniqueNamesObjectClass, that.groupOfUniqueNamesObjectClass)
			.append(homeDirectoryAttribute, that.homeDirectoryAttribute)
			.append(owner, that.owner)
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
			.append(vserver, that.vserver)
			.append(windowsAccountAttribute, that.windowsAccountAttribute)
			.append(windowsToUnixAttribute, that.windowsToUnixAttribute)
			.append(windowsToUnixNoDomainPrefix, that.windowsToUnixNoDomainPrefix)
			.append(windowsToUnixObjectClass, that.windowsToUnixObjectClass)
			.isEquals();
	}
	
	/**
	 * This must append the same fields as equals; a field added to one and not the other breaks
	 * the contract and makes hash-based collections lose entries.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(cnGroupAttribute)
			.append(cnNetgroupAttribute)
			.append(comment)
			.append(enableRfc2307bis)
			.append(gecosAttribute)
			.append(gidNumberAttribute)
			.append(groupOfUniqueNamesObjectClass)
			.append(homeDirectoryAttribute)
			.append(owner)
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
			.append(vserver)
			.append(windowsAccountAttribute)
			.append(windowsToUnixAttribute)
			.append(windowsToUnixNoDomainPrefix)
			.append(windowsToUnixObjectClass)
			.toHashCode();
	}
}
