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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * ONTAPI request for Modify Method of LDAP Client Schema
 */
@Api("ldap-client-schema-modify")
@Family(value = "ontap-vserver")
@Status(value = StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class LdapClientSchemaModifyRequest implements APIRequest<LdapClientSchemaModifyResponse>, Serializable {

    // Bump this only when a serialized form stops being readable by older readers, since every
    // field below is part of that form.
    private static final long serialVersionUID = 1L;

    // Every field except schema is optional on the wire; a null field is left out of the request,
    // which is how a modify leaves that setting unchanged.
    private String cnGroupAttribute;
    private String cnNetgroupAttribute;
    private String comment;
    private String gecosAttribute;
    private String gidNumberAttribute;
    private String homeDirectoryAttribute;
    private String loginShellAttribute;
    private String memberNisNetgroupAttribute;
    private String memberUidAttribute;
    private String nisNetgroupObjectClass;
    private String nisNetgroupTripleAttribute;
    private String posixAccountObjectClass;
    private String posixGroupObjectClass;
    // The one field without @Optional, so a request should always set it; it names which schema
    // the modify applies to.
    private String schema;
    private String uidAttribute;
    private String uidNumberAttribute;
    private String userPasswordAttribute;
    private String windowsAccountAttribute;

    /**
     * Setter for cnGroupAttribute
     *
     * @param cnGroupAttribute cnGroupAttribute
     */
    @Input("cn-group-attribute")
    @Type("string")
    @Optional
    public void setCnGroupAttribute(String cnGroupAttribute) {
        // Null is accepted and simply leaves the attribute unset in the request.
        this.cnGroupAttribute = cnGroupAttribute;
    }

    /**
     * Getter for cnGroupAttribute
     *
     * @return cnGroupAttribute
     */
    public String getCnGroupAttribute() {
        return this.cnGroupAttribute;
    }

    /**
     * Builder for cnGroupAttribute
     * <p>
     *
     * @param cnGroupAttribute cnGroupAttribute
     * @return LdapClientSchemaModifyRequest
     * @apiNote This is the group cn attribute
     */
    public LdapClientSchemaModifyRequest withCnGroupAttribute(String cnGroupAttribute) {
        this.cnGroupAttribute = cnGroupAttribute;
        return this;
    }

    /**
     * Setter for cnNetgroupAttribute
     *
     * @param cnNetgroupAttribute cnNetgroupAttribute
     */
    @Input("cn-netgroup-attribute")
    @Type("string")
    @Optional
    public void setCnNetgroupAttribute(String cnNetgroupAttribute) {
        // Null is accepted and simply leaves the attribute unset in the request.
        this.cnNetgroupAttribute = cnNetgroupAttribute;
    }

    /**
     * Getter for cnNetgroupAttribute
     *
     * @return cnNetgroupAttribute
     */
    public String getCnNetgroupAttribute() {
        return this.cnNetgroupAttribute;
    }

    /**
     * Builder for cnNetgroupAttribute
     * <p>
     *
     * @param cnNetgroupAttribute cnNetgroupAttribute
     * @return LdapClientSchemaModifyRequest
     * @apiNote This is the netgroup cn attribute
     */
    public LdapClientSchemaModifyRequest withCnNetgroupAttribute(String cnNetgroupAttribute) {
        this.cnNetgroupAttribute = cnNetgroupAttribute;
        return this;
    }

    /**
     * Setter for comment
     *
     * @param comment comment
     */
    @Input("comment")
    @Type("string")
    @Optional
    public void setComment(String comment) {
        // Null is accepted and simply leaves the comment unset in the request.
        this.comment = comment;
    }

    /**
     * Getter for comment
     *
     * @return comment
     */
    public String getComment() {
        return this.comment;
    }

    /**
     * Builder for comment
     * <p>
     *
     * @param comment comment
     * @return LdapClientSchemaModifyRequest
     */
    public LdapClientSchemaModifyRequest withComment(String comment) {
        this.comment = comment;
        return this;
    }

    /**
     * Setter for gecosAttribute
     *
     * @param gecosAttribute gecosAttribute
     */
    @Input("gecos-attribute")
    @Type("string")
    @Optional
    public void setGecosAttribute(String gecosAttribute) {
        // Null is accepted and simply leaves the attribute unset in the request.
        this.gecosAttribute = gecosAttribute;
    }

    /**
     * Getter for gecosAttribute
     *
     * @return gecosAttribute
     */
    public String getGecosAttribute() {
        return this.gecosAttribute;
    }

    /**
     * Builder for gecosAttribute
     * <p>
     *
     * @param gecosAttribute gecosAttribute
     * @return LdapClientSchemaModifyRequest
     * @apiNote This is the gecos attribute
     */
    public LdapClientSchemaModifyRequest withGecosAttribute(String gecosAttribute) {
        this.gecosAttribute = gecosAttribute;
        return this;
    }

    /**
     * Setter for gidNumberAttribute
     *
     * @param gidNumberAttribute gidNumberAttribute
     */
    @Input("gid-number-attribute")
    @Type("string")
    @Optional
    public void setGidNumberAttribute(String gidNumberAttribute) {
        // Holds an attribute name as a string, not a numeric GID.
        this.gidNumberAttribute = gidNumberAttribute;
    }

    /**
     * Getter for gidNumberAttribute
     *
     * @return gidNumberAttribute
     */
    public String getGidNumberAttribute() {
        return this.gidNumberAttribute;
    }

    /**
     * Builder for gidNumberAttribute
     * <p>
     *
     * @param gidNumberAttribute gidNumberAttribute
     * @return LdapClientSchemaModifyRequest
     * @apiNote This is the GID number attribute
     */
    public LdapClientSchemaModifyRequest withGidNumberAttribute(String gidNumberAttribute) {
        this.gidNumberAttribute = gidNumberAttribute;
        return this;
    }

    /**
     * Setter for homeDirectoryAttribute
     *
     * @param homeDirectoryAttribute homeDirectoryAttribute
     */
    @Input("home-directory-attribute")
    @Type("string")
    @Optional
    public void setHomeDirectoryAttribute(String homeDirectoryAttribute) {
        // Null is accepted and simply leaves the attribute unset in the request.
        this.homeDirectoryAttribute = homeDirectoryAttribute;
    }

    /**
     * Getter for homeDirectoryAttribute
     *
     * @return homeDirectoryAttribute
     */
    public String getHomeDirectoryAttribute() {
        return this.homeDirectoryAttribute;
    }

    /**
     * Builder for homeDirectoryAttribute
     * <p>
     *
     * @param homeDirectoryAttribute homeDirectoryAttribute
     * @return LdapClientSchemaModifyRequest
     * @apiNote This is the home directory attribute
     */
    public LdapClientSchemaModifyRequest withHomeDirectoryAttribute(String homeDirectoryAttribute) {
        this.homeDirectoryAttribute = homeDirectoryAttribute;
        return this;
    }

    /**
     * Setter for loginShellAttribute
     *
     * @param loginShellAttribute loginShellAttribute
     */
    @Input("login-shell-attribute")
    @Type("string")
    @Optional
    public void setLoginShellAttribute(String loginShellAttribute) {
        // Null is accepted and simply leaves the attribute unset in the request.
        this.loginShellAttribute = loginShellAttribute;
    }

    /**
     * Getter for loginShellAttribute
     *
     * @return loginShellAttribute
     */
    public String getLoginShellAttribute() {
        return this.loginShellAttribute;
    }

    /**
     * Builder for loginShellAttribute
     * <p>
     *
     * @param loginShellAttribute loginShellAttribute
     * @return LdapClientSchemaModifyRequest
     * @apiNote This is the login shell attribute
     */
    public LdapClientSchemaModifyRequest withLoginShellAttribute(String loginShellAttribute) {
        this.loginShellAttribute = loginShellAttribute;
        return this;
    }

    /**
     * Setter for memberNisNetgroupAttribute
     *
     * @param memberNisNetgroupAttribute memberNisNetgroupAttribute
     */
    @Input("member-nis-netgroup-attribute")
    @Type("string")
    @Optional
    public void setMemberNisNetgroupAttribute(String memberNisNetgroupAttribute) {
        // Null is accepted and simply leaves the attribute unset in the request.
        this.memberNisNetgroupAttribute = memberNisNetgroupAttribute;
    }

    /**
     * Getter for memberNisNetgroupAttribute
     *
     * @return memberNisNetgroupAttribute
     */
    public String getMemberNisNetgroupAttribute() {
        return this.memberNisNetgroupAttribute;
    }

    /**
     * Builder for memberNisNetgroupAttribute
     * <p>
     *
     * @param memberNisNetgroupAttribute memberNisNetgroupAttribute
     * @return LdapClientSchemaModifyRequest
     * @apiNote This is the member netgroup attribute
     */
    public LdapClientSchemaModifyRequest withMemberNisNetgroupAttribute(String memberNisNetgroupAttribute) {
        this.memberNisNetgroupAttribute = memberNisNetgroupAttribute;
        return this;
    }

    /**
     * Setter for memberUidAttribute
     *
     * @param memberUidAttribute memberUidAttribute
     */
    @Input("member-uid-attribute")
    @Type("string")
    @Optional
    public void setMemberUidAttribute(String memberUidAttribute) {
        // Null is accepted and simply leaves the attribute unset in the request.
        this.memberUidAttribute = memberUidAttribute;
    }

    /**
     * Getter for memberUidAttribute
     *
     * @return memberUidAttribute
     */
    public String getMemberUidAttribute() {
        return this.memberUidAttribute;
    }

    /**
     * Builder for memberUidAttribute
     * <p>
     *
     * @param memberUidAttribute memberUidAttribute
     * @return LdapClientSchemaModifyRequest
     * @apiNote This is the member UID attribute
     */
    public LdapClientSchemaModifyRequest withMemberUidAttribute(String memberUidAttribute) {
        this.memberUidAttribute = memberUidAttribute;
        return this;
    }

    /**
     * Setter for nisNetgroupObjectClass
     *
     * @param nisNetgroupObjectClass nisNetgroupObjectClass
     */
    @Input("nis-netgroup-object-class")
    @Type("string")
    @Optional
    public void setNisNetgroupObjectClass(String nisNetgroupObjectClass) {
        // Holds an object class name, unlike most fields here, which hold attribute names.
        this.nisNetgroupObjectClass = nisNetgroupObjectClass;
    }

    /**
     * Getter for nisNetgroupObjectClass
     *
     * @return nisNetgroupObjectClass
     */
    public String getNisNetgroupObjectClass() {
        return this.nisNetgroupObjectClass;
    }

    /**
     * Builder for nisNetgroupObjectClass
     * <p>
     *
     * @param nisNetgroupObjectClass nisNetgroupObjectClass
     * @return LdapClientSchemaModifyRequest
     * @apiNote This is the netgroup object class
     */
    public LdapClientSchemaModifyRequest withNisNetgroupObjectClass(String nisNetgroupObjectClass) {
        this.nisNetgroupObjectClass = nisNetgroupObjectClass;
        return this;
    }

    /**
     * Setter for nisNetgroupTripleAttribute
     *
     * @param nisNetgroupTripleAttribute nisNetgroupTripleAttribute
     */
    @Input("nis-netgroup-triple-attribute")
    @Type("string")
    @Optional
    public void setNisNetgroupTripleAttribute(String nisNetgroupTripleAttribute) {
        // Null is accepted and simply leaves the attribute unset in the request.
        this.nisNetgroupTripleAttribute = nisNetgroupTripleAttribute;
    }

    /**
     * Getter for nisNetgroupTripleAttribute
     *
     * @return nisNetgroupTripleAttribute
     */
    public String getNisNetgroupTripleAttribute() {
        return this.nisNetgroupTripleAttribute;
    }

    /**
     * Builder for nisNetgroupTripleAttribute
     * <p>
     *
     * @param nisNetgroupTripleAttribute nisNetgroupTripleAttribute
     * @return LdapClientSchemaModifyRequest
     * @apiNote This is the netgroup triple attribute
     */
    public LdapClientSchemaModifyRequest withNisNetgroupTripleAttribute(String nisNetgroupTripleAttribute) {
        this.nisNetgroupTripleAttribute = nisNetgroupTripleAttribute;
        return this;
    }

    /**
     * Setter for posixAccountObjectClass
     *
     * @param posixAccountObjectClass posixAccountObjectClass
     */
    @Input("posix-account-object-class")
    @Type("string")
    @Optional
    public void setPosixAccountObjectClass(String posixAccountObjectClass) {
        // Holds an object class name, unlike most fields here, which hold attribute names.
        this.posixAccountObjectClass = posixAccountObjectClass;
    }

    /**
     * Getter for posixAccountObjectClass
     *
     * @return posixAccountObjectClass
     */
    public String getPosixAccountObjectClass() {
        return this.posixAccountObjectClass;
    }

    /**
     * Builder for posixAccountObjectClass
     * <p>
     *
     * @param posixAccountObjectClass posixAccountObjectClass
     * @return LdapClientSchemaModifyRequest
     * @apiNote This is the posix account object class
     */
    public LdapClientSchemaModifyRequest withPosixAccountObjectClass(String posixAccountObjectClass) {
        this.posixAccountObjectClass = posixAccountObjectClass;
        return this;
    }

    /**
     * Setter for posixGroupObjectClass
     *
     * @param posixGroupObjectClass posixGroupObjectClass
     */
    @Input("posix-group-object-class")
    @Type("string")
    @Optional
    public void setPosixGroupObjectClass(String posixGroupObjectClass) {
        // Holds an object class name, unlike most fields here, which hold attribute names.
        this.posixGroupObjectClass = posixGroupObjectClass;
    }

    /**
     * Getter for posixGroupObjectClass
     *
     * @return posixGroupObjectClass
     */
    public String getPosixGroupObjectClass() {
        return this.posixGroupObjectClass;
    }

    /**
     * Builder for posixGroupObjectClass
     * <p>
     *
     * @param posixGroupObjectClass posixGroupObjectClass
     * @return LdapClientSchemaModifyRequest
     * @apiNote This is the posix group object class
     */
    public LdapClientSchemaModifyRequest withPosixGroupObjectClass(String posixGroupObjectClass) {
        this.posixGroupObjectClass = posixGroupObjectClass;
        return this;
    }

    /**
     * Setter for schema
     *
     * @param schema schema
     */
    @Input("schema")
    @Type("string")
    @Range(min = "1", max = "32")
    public void setSchema(String schema) {
        // The declared length of 1 to 32 is not checked here; a null or over-long name passes this
        // setter unchanged.
        this.schema = schema;
    }

    /**
     * Getter for schema
     *
     * @return schema
     */
    public String getSchema() {
        return this.schema;
    }

    /**
     * Builder for schema
     * <p>
     *
     * @param schema schema
     * @return LdapClientSchemaModifyRequest
     * @apiNote LDAP Client Schema
     */
    public LdapClientSchemaModifyRequest withSchema(String schema) {
        // Same unchecked store as setSchema, returning this so calls can chain.
        this.schema = schema;
        return this;
    }

    /**
     * Setter for uidAttribute
     *
     * @param uidAttribute uidAttribute
     */
    @Input("uid-attribute")
    @Type("string")
    @Optional
    public void setUidAttribute(String uidAttribute) {
        // Null is accepted and simply leaves the attribute unset in the request.
        this.uidAttribute = uidAttribute;
    }

    /**
     * Getter for uidAttribute
     *
     * @return uidAttribute
     */
    public String getUidAttribute() {
        return this.uidAttribute;
    }

    /**
     * Builder for uidAttribute
     * <p>
     *
     * @param uidAttribute uidAttribute
     * @return LdapClientSchemaModifyRequest
     * @apiNote This is the UID attribute
     */
    public LdapClientSchemaModifyRequest withUidAttribute(String uidAttribute) {
        this.uidAttribute = uidAttribute;
        return this;
    }

    /**
     * Setter for uidNumberAttribute
     *
     * @param uidNumberAttribute uidNumberAttribute
     */
    @Input("uid-number-attribute")
    @Type("string")
    @Optional
    public void setUidNumberAttribute(String uidNumberAttribute) {
        // Holds an attribute name as a string, not a numeric UID.
        this.uidNumberAttribute = uidNumberAttribute;
    }

    /**
     * Getter for uidNumberAttribute
     *
     * @return uidNumberAttribute
     */
    public String getUidNumberAttribute() {
        return this.uidNumberAttribute;
    }

    /**
     * Builder for uidNumberAttribute
     * <p>
     *
     * @param uidNumberAttribute uidNumberAttribute
     * @return LdapClientSchemaModifyRequest
     * @apiNote This is the UID number attribute
     */
    public LdapClientSchemaModifyRequest withUidNumberAttribute(String uidNumberAttribute) {
        this.uidNumberAttribute = uidNumberAttribute;
        return this;
    }

    /**
     * Setter for userPasswordAttribute
     *
     * @param userPasswordAttribute userPasswordAttribute
     */
    @Input("user-password-attribute")
    @Type("string")
    @Optional
    public void setUserPasswordAttribute(String userPasswordAttribute) {
        // Stores the attribute name only, never a password value.
        this.userPasswordAttribute = userPasswordAttribute;
    }

    /**
     * Getter for userPasswordAttribute
     *
     * @return userPasswordAttribute
     */
    public String getUserPasswordAttribute() {
        return this.userPasswordAttribute;
    }

    /**
     * Builder for userPasswordAttribute
     * <p>
     *
     * @param userPasswordAttribute userPasswordAttribute
     * @return LdapClientSchemaModifyRequest
     * @apiNote This is the user password attribute
     */
    public LdapClientSchemaModifyRequest withUserPasswordAttribute(String userPasswordAttribute) {
        this.userPasswordAttribute = userPasswordAttribute;
        return this;
    }

    /**
     * Setter for windowsAccountAttribute
     *
     * @param windowsAccountAttribute windowsAccountAttribute
     */
    @Input("windows-account-attribute")
    @Type("string")
    @Optional
    public void setWindowsAccountAttribute(String windowsAccountAttribute) {
        // Null is accepted and simply leaves the attribute unset in the request.
        this.windowsAccountAttribute = windowsAccountAttribute;
    }

    /**
     * Getter for windowsAccountAttribute
     *
     * @return windowsAccountAttribute
     */
    public String getWindowsAccountAttribute() {
        return this.windowsAccountAttribute;
    }

    /**
     * Builder for windowsAccountAttribute
     * <p>
     *
     * @param windowsAccountAttribute windowsAccountAttribute
     * @return LdapClientSchemaModifyRequest
     * @apiNote This is the windows account attribute
     */
    public LdapClientSchemaModifyRequest withWindowsAccountAttribute(String windowsAccountAttribute) {
        this.windowsAccountAttribute = windowsAccountAttribute;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LdapClientSchemaModifyRequest)) {
            return false;
        }
        LdapClientSchemaModifyRequest that = (LdapClientSchemaModifyRequest) obj;
        // Compares all eighteen fields; a field added to the class must be added here and in
        // hashCode, or equal requests could hash apart.
        return new EqualsBuilder().append(this.cnGroupAttribute, that.cnGroupAttribute)
                .append(this.cnNetgroupAttribute, that.cnNetgroupAttribute).append(this.comment, that.comment)
                .append(this.gecosAttribute, that.gecosAttribute).append(this.gidNumberAttribute, that.gidNumberAttribute)
                .append(this.homeDirectoryAttribute, that.homeDirectoryAttribute)
                .append(this.loginShellAttribute, that.loginShellAttribute)
                .append(this.memberNisNetgroupAttribute, that.memberNisNetgroupAttribute)
                .append(this.memberUidAttribute, that.memberUidAttribute)
                .append(this.nisNetgroupObjectClass, that.nisNetgroupObjectClass)
                .append(this.nisNetgroupTripleAttribute, that.nisNetgroupTripleAttribute)
                .append(this.posixAccountObjectClass, that.posixAccountObjectClass)
                .append(this.posixGroupObjectClass, that.posixGroupObjectClass).append(this.schema, that.schema)
                .append(this.uidAttribute, that.uidAttribute).append(this.uidNumberAttribute, that.uidNumberAttribute)
                .append(this.userPasswordAttribute, that.userPasswordAttribute)
                .append(this.windowsAccountAttribute, that.windowsAccountAttribute).isEquals();
    }

    @Override
    public int hashCode() {
        // Append order must follow the field list so the hash stays stable across runs and agrees
        // with equals.
        return new HashCodeBuilder().append(this.cnGroupAttribute).append(this.cnNetgroupAttribute).append(this.comment)
                .append(this.gecosAttribute).append(this.gidNumberAttribute).append(this.homeDirectoryAttribute)
                .append(this.loginShellAttribute).append(this.memberNisNetgroupAttribute).append(this.memberUidAttribute)
                .append(this.nisNetgroupObjectClass).append(this.nisNetgroupTripleAttribute)
                .append(this.posixAccountObjectClass).append(this.posixGroupObjectClass).append(this.schema)
                .append(this.uidAttribute).append(this.uidNumberAttribute).append(this.userPasswordAttribute)
                .append(this.windowsAccountAttribute).toHashCode();
    }
}
