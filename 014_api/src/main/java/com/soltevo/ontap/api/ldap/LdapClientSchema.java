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
 * Specifies information about the LDAP schema.
 */
@Typedef("ldap-client-schema")
public class LdapClientSchema implements Serializable {

	/**
	 * Every field is a wrapper type or String, so null always means the value was not set, and
	 * equals and hashCode treat two nulls as a match.
	 */
	private static final long serialVersionUID = 1L;
	private String cnGroupAttribute;
	private String cnNetgroupAttribute;
	private String comment;
	private String gecosAttribute;
	private String gidNumberAttribute;
	private String homeDirectoryAttribute;
	private Boolean owner;
	private String loginShellAttribute;
	private String memberNisNetgroupAttribute;
	private String memberUidAttribute;
	private String nisNetgroupObjectClass;
	private String nisNetgroupTripleAttribute;
	private String posixAccountObjectClass;
	private String posixGroupObjectClass;
	private String schema;
	private String uidAttribute;
	private String uidNumberAttribute;
	private String userPasswordAttribute;
	private String vserver;
	private String windowsAccountAttribute;

	public LdapClientSchema() {
	}

	/**
	 * The element name in the annotation is the wire name for this field, so renaming the Java
	 * method does not change what is sent or read.
	 */
	@Element("cn-group-attribute")
	@Type("string")
	@Optional
	public void setCnGroupAttribute(String cnGroupAttribute) {
		this.cnGroupAttribute = cnGroupAttribute;
	}
	
	/**
	 * Specifies the value to retrieve from the cn-group-attribute for UNIX group.
	 * @return Specifies the value to retrieve from the cn-group-attribute for UNIX group.
	 */
	public String getCnGroupAttribute() {
		return cnGroupAttribute;
	}
	
	/**
	 * Specifies the value to retrieve from the cn-group-attribute for UNIX group.
	 * @param cnGroupAttribute Specifies the value to retrieve from the cn-group-attribute for UNIX group.
	 * @return LdapClientSchema
	 */
	public LdapClientSchema withCnGroupAttribute(String cnGroupAttribute) {
		this.cnGroupAttribute = cnGroupAttribute;
		return this;
	}

	@Element("cn-netgroup-attribute")
	@Type("string")
	@Optional
	public void setCnNetgroupAttribute(String cnNetgroupAttribute) {
		this.cnNetgroupAttribute = cnNetgroupAttribute;
	}
	
	/**
	 * Specifies the LDAP attribute used to store netgroups
	 * @return Specifies the LDAP attribute used to store netgroups
	 */
	public String getCnNetgroupAttribute() {
		return cnNetgroupAttribute;
	}
	
	/**
	 * Specifies the LDAP attribute used to store netgroups
	 * @param cnNetgroupAttribute Specifies the LDAP attribute used to store netgroups
	 * @return LdapClientSchema
	 */
	public LdapClientSchema withCnNetgroupAttribute(String cnNetgroupAttribute) {
		this.cnNetgroupAttribute = cnNetgroupAttribute;
		return this;
	}

	@Element("comment")
	@Type("string")
	@Optional
	public void setComment(String comment) {
		this.comment = comment;
	}
	
	/**
	 * Any comment you want to associate with the LDAP client configuration.
	 * @return Any comment you want to associate with the LDAP client configuration.
	 */
	public String getComment() {
		return comment;
	}
	
	/**
	 * Any comment you want to associate with the LDAP client configuration.
	 * @param comment Any comment you want to associate with the LDAP client configuration.
	 * @return LdapClientSchema
	 */
	public LdapClientSchema withComment(String comment) {
		this.comment = comment;
		return this;
	}

	@Element("gecos-attribute")
	@Type("string")
	@Optional
	public void setGecosAttribute(String gecosAttribute) {
		this.gecosAttribute = gecosAttribute;
	}
	
	/**
	 * Specifies the value to retrieve from the gecos-attribute
	 * @return Specifies the value to retrieve from the gecos-attribute
	 */
	public String getGecosAttribute() {
		return gecosAttribute;
	}
	
	/**
	 * Specifies the value to retrieve from the gecos-attribute
	 * @param gecosAttribute Specifies the value to retrieve from the gecos-attribute
	 * @return LdapClientSchema
	 */
	public LdapClientSchema withGecosAttribute(String gecosAttribute) {
		this.gecosAttribute = gecosAttribute;
		return this;
	}

	@Element("gid-number-attribute")
	@Type("string")
	@Optional
	public void setGidNumberAttribute(String gidNumberAttribute) {
		this.gidNumberAttribute = gidNumberAttribute;
	}
	
	/**
	 * Specifies the value to retrieve from the gid-number-attribute
	 * @return Specifies the value to retrieve from the gid-number-attribute
	 */
	public String getGidNumberAttribute() {
		return gidNumberAttribute;
	}
	
	/**
	 * Specifies the value to retrieve from the gid-number-attribute
	 * @param gidNumberAttribute Specifies the value to retrieve from the gid-number-attribute
	 * @return LdapClientSchema
	 */
	public LdapClientSchema withGidNumberAttribute(String gidNumberAttribute) {
		this.gidNumberAttribute = gidNumberAttribute;
		return this;
	}

	@Element("home-directory-attribute")
	@Type("string")
	@Optional
	public void setHomeDirectoryAttribute(String homeDirectoryAttribute) {
		this.homeDirectoryAttribute = homeDirectoryAttribute;
	}
	
	/**
	 * Specifies the value to retrieve from the home-directory-attribute
	 * @return Specifies the value to retrieve from the home-directory-attribute
	 */
	public String getHomeDirectoryAttribute() {
		return homeDirectoryAttribute;
	}
	
	/**
	 * Specifies the value to retrieve from the home-directory-attribute
	 * @param homeDirectoryAttribute Specifies the value to retrieve from the home-directory-attribute
	 * @return LdapClientSchema
	 */
	public LdapClientSchema withHomeDirectoryAttribute(String homeDirectoryAttribute) {
		this.homeDirectoryAttribute = homeDirectoryAttribute;
		return this;
	}

	/**
	 * The wire element is is-owner while the Java accessor pair is setOwner and isOwner, so the
	 * getter name does not follow the get prefix used elsewhere.
	 */
	@Element("is-owner")
	@Type("boolean")
	@Optional
	public void setOwner(Boolean owner) {
		this.owner = owner;
	}
	
	/**
	 * Specifies whether this configuration can be modified by the vserver owner.
	 * @return Specifies whether this configuration can be modified by the vserver owner.
	 */
	public Boolean isOwner() {
		return owner;
	}
	
	/**
	 * Specifies whether this configuration can be modified by the vserver owner.
	 * @param owner Specifies whether this configuration can be modified by the vserver owner.
	 * @return LdapClientSchema
	 */
	public LdapClientSchema withOwner(Boolean owner) {
		this.owner = owner;
		return this;
	}

	@Element("login-shell-attribute")
	@Type("string")
	@Optional
	public void setLoginShellAttribute(String loginShellAttribute) {
		this.loginShellAttribute = loginShellAttribute;
	}
	
	/**
	 * Specifies the value to retrieve from login-shell-attribute
	 * @return Specifies the value to retrieve from login-shell-attribute
	 */
	public String getLoginShellAttribute() {
		return loginShellAttribute;
	}
	
	/**
	 * Specifies the value to retrieve from login-shell-attribute
	 * @param loginShellAttribute Specifies the value to retrieve from login-shell-attribute
	 * @return LdapClientSchema
	 */
	public LdapClientSchema withLoginShellAttribute(String loginShellAttribute) {
		this.loginShellAttribute = loginShellAttribute;
		return this;
	}

	@Element("member-nis-netgroup-attribute")
	@Type("string")
	@Optional
	public void setMemberNisNetgroupAttribute(String memberNisNetgroupAttribute) {
		this.memberNisNetgroupAttribute = memberNisNetgroupAttribute;
	}
	
	/**
	 * Specifies the value to retrieve from member-nis-netgroup-attribute
	 * @return Specifies the value to retrieve from member-nis-netgroup-attribute
	 */
	public String getMemberNisNetgroupAttribute() {
		return memberNisNetgroupAttribute;
	}
	
	/**
	 * Specifies the value to retrieve from member-nis-netgroup-attribute
	 * @param memberNisNetgroupAttribute Specifies the value to retrieve from member-nis-netgroup-attribute
	 * @return LdapClientSchema
	 */
	public LdapClientSchema withMemberNisNetgroupAttribute(String memberNisNetgroupAttribute) {
		this.memberNisNetgroupAttribute = memberNisNetgroupAttribute;
		return this;
	}

	@Element("member-uid-attribute")
	@Type("string")
	@Optional
	public void setMemberUidAttribute(String memberUidAttribute) {
		this.memberUidAttribute = memberUidAttribute;
	}
	
	/**
	 * Specifies the value to retrieve from member-uid-attribute for UNIX group.
	 * @return Specifies the value to retrieve from member-uid-attribute for UNIX group.
	 */
	public String getMemberUidAttribute() {
		return memberUidAttribute;
	}
	
	/**
	 * Specifies the value to retrieve from member-uid-attribute for UNIX group.
	 * @param memberUidAttribute Specifies the value to retrieve from member-uid-attribute for UNIX group.
	 * @return LdapClientSchema
	 */
	public LdapClientSchema withMemberUidAttribute(String memberUidAttribute) {
		this.memberUidAttribute = memberUidAttribute;
		return this;
	}

	@Element("nis-netgroup-object-class")
	@Type("string")
	@Optional
	public void setNisNetgroupObjectClass(String nisNetgroupObjectClass) {
		this.nisNetgroupObjectClass = nisNetgroupObjectClass;
	}
	
	/**
	 * Specifies the value of object class used for netgroups
	 * @return Specifies the value of object class used for netgroups
	 */
	public String getNisNetgroupObjectClass() {
		return nisNetgroupObjectClass;
	}
	
	/**
	 * Specifies the value of object class used for netgroups
	 * @param nisNetgroupObjectClass Specifies the value of object class used for netgroups
	 * @return LdapClientSchema
	 */
	public LdapClientSchema withNisNetgroupObjectClass(String nisNetgroupObjectClass) {
		this.nisNetgroupObjectClass = nisNetgroupObjectClass;
		return this;
	}

	@Element("nis-netgroup-triple-attribute")
	@Type("string")
	@Optional
	public void setNisNetgroupTripleAttribute(String nisNetgroupTripleAttribute) {
		this.nisNetgroupTripleAttribute = nisNetgroupTripleAttribute;
	}
	
	/**
	 * Specifies the LDAP attribute used for netgroup triples.
	 * @return Specifies the LDAP attribute used for netgroup triples.
	 */
	public String getNisNetgroupTripleAttribute() {
		return nisNetgroupTripleAttribute;
	}
	
	/**
	 * Specifies the LDAP attribute used for netgroup triples.
	 * @param nisNetgroupTripleAttribute Specifies the LDAP attribute used for netgroup triples.
	 * @return LdapClientSchema
	 */
	public LdapClientSchema withNisNetgroupTripleAttribute(String nisNetgroupTripleAttribute) {
		this.nisNetgroupTripleAttribute = nisNetgroupTripleAttribute;
		return this;
	}

	@Element("posix-account-object-class")
	@Type("string")
	@Optional
	public void setPosixAccountObjectClass(String posixAccountObjectClass) {
		this.posixAccountObjectClass = posixAccountObjectClass;
	}
	
	/**
	 * Specifies the UNIX account object class name to use
	 * @return Specifies the UNIX account object class name to use
	 */
	public String getPosixAccountObjectClass() {
		return posixAccountObjectClass;
	}
	
	/**
	 * Specifies the UNIX account object class name to use
	 * @param posixAccountObjectClass Specifies the UNIX account object class name to use
	 * @return LdapClientSchema
	 */
	public LdapClientSchema withPosixAccountObjectClass(String posixAccountObjectClass) {
		this.posixAccountObjectClass = posixAccountObjectClass;
		return this;
	}

	@Element("posix-group-object-class")
	@Type("string")
	@Optional
	public void setPosixGroupObjectClass(String posixGroupObjectClass) {
		this.posixGroupObjectClass = posixGroupObjectClass;
	}
	
	/**
	 * Specifies the name of the object class for UNIX groups
	 * @return Specifies the name of the object class for UNIX groups
	 */
	public String getPosixGroupObjectClass() {
		return posixGroupObjectClass;
	}
	
	/**
	 * Specifies the name of the object class for UNIX groups
	 * @param posixGroupObjectClass Specifies the name of the object class for UNIX groups
	 * @return LdapClientSchema
	 */
	public LdapClientSchema withPosixGroupObjectClass(String posixGroupObjectClass) {
		this.posixGroupObjectClass = posixGroupObjectClass;
		return this;
	}

	/**
	 * This is the only field in the class with a declared length range, one to thirty-two
	 * characters; the setter itself does not check it and stores any value, including null or an
	 * empty string.
	 */
	@Element("schema")
	@Type("string")
	@Optional
	@Range(min="1", max="32")
	public void setSchema(String schema) {
		this.schema = schema;
	}
	
	/**
	 * Specifies the LDAP Schema for the LDAP client configuration.
	 * @return Specifies the LDAP Schema for the LDAP client configuration.
	 */
	public String getSchema() {
		return schema;
	}
	
	/**
	 * Specifies the LDAP Schema for the LDAP client configuration.
	 * @param schema Specifies the LDAP Schema for the LDAP client configuration.
	 * @return LdapClientSchema
	 */
	public LdapClientSchema withSchema(String schema) {
		this.schema = schema;
		return this;
	}

	@Element("uid-attribute")
	@Type("string")
	@Optional
	public void setUidAttribute(String uidAttribute) {
		this.uidAttribute = uidAttribute;
	}
	
	/**
	 * Specifies the value to retrieve for the uid-attribute
	 * @return Specifies the value to retrieve for the uid-attribute
	 */
	public String getUidAttribute() {
		return uidAttribute;
	}
	
	/**
	 * Specifies the value to retrieve for the uid-attribute
	 * @param uidAttribute Specifies the value to retrieve for the uid-attribute
	 * @return LdapClientSchema
	 */
	public LdapClientSchema withUidAttribute(String uidAttribute) {
		this.uidAttribute = uidAttribute;
		return this;
	}

	@Element("uid-number-attribute")
	@Type("string")
	@Optional
	public void setUidNumberAttribute(String uidNumberAttribute) {
		this.uidNumberAttribute = uidNumberAttribute;
	}
	
	/**
	 * Specifies the value to retrieve for the uid-number-attribute
	 * @return Specifies the value to retrieve for the uid-number-attribute
	 */
	public String getUidNumberAttribute() {
		return uidNumberAttribute;
	}
	
	/**
	 * Specifies the value to retrieve for the uid-number-attribute
	 * @param uidNumberAttribute Specifies the value to retrieve for the uid-number-attribute
	 * @return LdapClientSchema
	 */
	public LdapClientSchema withUidNumberAttribute(String uidNumberAttribute) {
		this.uidNumberAttribute = uidNumberAttribute;
		return this;
	}

	@Element("user-password-attribute")
	@Type("string")
	@Optional
	public void setUserPasswordAttribute(String userPasswordAttribute) {
		this.userPasswordAttribute = userPasswordAttribute;
	}
	
	/**
	 * Specifies the value to retrieve for the user-password-attribute
	 * @return Specifies the value to retrieve for the user-password-attribute
	 */
	public String getUserPasswordAttribute() {
		return userPasswordAttribute;
	}
	
	/**
	 * Specifies the value to retrieve for the user-password-attribute
	 * @param userPasswordAttribute Specifies the value to retrieve for the user-password-attribute
	 * @return LdapClientSchema
	 */
	public LdapClientSchema withUserPasswordAttribute(String userPasswordAttribute) {
		this.userPasswordAttribute = userPasswordAttribute;
		return this;
	}

	/**
	 * The declared type is vserver-name rather than string, although the Java field is still a
	 * plain String.
	 */
	@Element("vserver")
	@Type("vserver-name")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}
	
	/**
	 * The name of the Vserver of the LDAP client configuration.
	 * @return The name of the Vserver of the LDAP client configuration.
	 */
	public String getVserver() {
		return vserver;
	}
	
	/**
	 * The name of the Vserver of the LDAP client configuration.
	 * @param vserver The name of the Vserver of the LDAP client configuration.
	 * @return LdapClientSchema
	 */
	public LdapClientSchema withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	@Element("windows-account-attribute")
	@Type("string")
	@Optional
	public void setWindowsAccountAttribute(String windowsAccountAttribute) {
		this.windowsAccountAttribute = windowsAccountAttribute;
	}
	
	/**
	 * Specifies the value to retrieve for the windows-account-attribute
	 * @return Specifies the value to retrieve for the windows-account-attribute
	 */
	public String getWindowsAccountAttribute() {
		return windowsAccountAttribute;
	}
	
	/**
	 * Specifies the value to retrieve for the windows-account-attribute
	 * @param windowsAccountAttribute Specifies the value to retrieve for the windows-account-attribute
	 * @return LdapClientSchema
	 */
	public LdapClientSchema withWindowsAccountAttribute(String windowsAccountAttribute) {
		this.windowsAccountAttribute = windowsAccountAttribute;
		return this;
	}

	/**
	 * Equality covers all twenty fields, so any field added to the class must be added here and in
	 * hashCode in the same order to keep the two consistent.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// The instanceof test also rejects null, and it accepts subclasses, so a subclass with
		// extra state would still compare equal on these fields alone.
		if(!(obj instanceof LdapClientSchema)) {
			return false;
		} 
		LdapClientSchema that = (LdapClientSchema) obj;
		return new EqualsBuilder().append(this.cnGroupAttribute, that.cnGroupAttribute)
				.append(this.cnNetgroupAttribute, that.cnNetgroupAttribute)
				.append(this.comment, that.comment)
				.append(this.gecosAttribute, that.gecosAttribute)
				.append(this.gidNumberAttribute, that.gidNumberAttribute)
				.append(this.homeDirectoryAttribute, that.homeDirectoryAttribute)
				.append(this.owner, that.owner)
				.append(this.loginShellAttribute, that.loginShellAttribute)
				.append(this.memberNisNetgroupAttribute, that.memberNisNetgroupAttribute)
				.append(this.memberUidAttribute, that.memberUidAttribute)
				.append(this.nisNetgroupObjectClass, that.nisNetgroupObjectClass)
				.append(this.nisNetgroupTripleAttribute, that.nisNetgroupTripleAttribute)
				.append(this.posixAccountObjectClass, that.posixAccountObjectClass)
				.append(this.posixGroupObjectClass, that.posixGroupObjectClass)
				.append(this.schema, that.schema)
				.append(this.uidAttribute, that.uidAttribute)
				.append(this.uidNumberAttribute, that.uidNumberAttribute)
				.append(this.userPasswordAttribute, that.userPasswordAttribute)
				.append(this.vserver, that.vserver)
				.append(this.windowsAccountAttribute, that.windowsAccountAttribute)
				.isEquals();
	}

	/**
	 * Built from the same fields as equals, so objects that are equal always produce the same
	 * hash; changing one list without the other breaks hashed collections.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.cnGroupAttribute)
				.append(this.cnNetgroupAttribute)
				.append(this.comment)
				.append(this.gecosAttribute)
				.append(this.gidNumberAttribute)
				.append(this.homeDirectoryAttribute)
				.append(this.owner)
				.append(this.loginShellAttribute)
				.append(this.memberNisNetgroupAttribute)
				.append(this.memberUidAttribute)
				.append(this.nisNetgroupObjectClass)
				.append(this.nisNetgroupTripleAttribute)
				.append(this.posixAccountObjectClass)
				.append(this.posixGroupObjectClass)
				.append(this.schema)
				.append(this.uidAttribute)
				.append(this.uidNumberAttribute)
				.append(this.userPasswordAttribute)
				.append(this.vserver)
				.append(this.windowsAccountAttribute)
				.toHashCode();
	}
	
}
