/*
 * Carries the inputs of the security-login-role-modify call as a mutable bean of five strings: the
 * role, its vserver, the command or directory it covers, the access level and an optional query.
 * Each property has an annotated setter naming its input element, a getter, and a with-method
 * returning this for chaining. The setters for role-name, vserver and command-directory-name lack
 * @Optional, but no method here checks that they are present, so a request built with nulls is
 * kept as is. Its generic type pairs it with SecurityLoginRoleModifyResponse, and equals and
 * hashCode cover all five fields.
 */
package com.soltevo.ontap.api.security;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Modifies the privileges for a role.
 */
@Api("security-login-role-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR",
    "EINVALIDACCESS",
    "EINVALIDCMDDIRNAME",
    "EINVALIDQUERY",
    "EINVALIDROLENAME",
    "EOBJECTNOTFOUND",
    "EVSERVERNOTFOUND",
    "E_PREDEFINED_ROLES_UNMUTABLE"
    })
public class SecurityLoginRoleModifyRequest implements APIRequest<SecurityLoginRoleModifyResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    // A free-form string; nothing here limits it to particular level names.
    private String accessLevel;
    // Its setter has no @Optional, unlike the ones for accessLevel and roleQuery.
    private String commandDirectoryName;
    private String roleName;
    private String roleQuery;
    private String vserver;
    // Leaves all five strings null until they are set.
    public SecurityLoginRoleModifyRequest() {
    }


    /**
     * Sets the access-level
     * @param accessLevel Access level for the command directory name.

     */
    @Input("access-level")
    @Type("string")
    @Optional
    @Internable
    public void setAccessLevel(String accessLevel) {
        this.accessLevel = accessLevel;
    }
    public String getAccessLevel() {
        return this.accessLevel;
    }
    // Returns this so calls chain, for example new
    // SecurityLoginRoleModifyRequest().withRoleName(r).withVserver(v).withCommandDirectoryName(c).
    public SecurityLoginRoleModifyRequest withAccessLevel(String accessLevel) {
        this.accessLevel = accessLevel;
        return this;
    }

    /**
     * Sets the command-directory-name
     * @param commandDirectoryName Command or a directory of commands to which the role grants access.  This is a required field.

     */
    @Input("command-directory-name")
    @Type("string")
    public void setCommandDirectoryName(String commandDirectoryName) {
        this.commandDirectoryName = commandDirectoryName;
    }
    public String getCommandDirectoryName() {
        return this.commandDirectoryName;
    }
    public SecurityLoginRoleModifyRequest withCommandDirectoryName(String commandDirectoryName) {
        this.commandDirectoryName = commandDirectoryName;
        return this;
    }

    /**
     * Sets the role-name
     * @param roleName Name of the role/user-group. This is a required field.

     */
    @Input("role-name")
    @Type("string")
    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
    public String getRoleName() {
        return this.roleName;
    }
    public SecurityLoginRoleModifyRequest withRoleName(String roleName) {
        this.roleName = roleName;
        return this;
    }

    /**
     * Sets the role-query
     * @param roleQuery A filter (list of query parameters) on the objects this role applies to.

     */
    @Input("role-query")
    @Type("string")
    @Optional
    public void setRoleQuery(String roleQuery) {
        // Stored verbatim; the query text is not parsed or checked here.
        this.roleQuery = roleQuery;
    }
    public String getRoleQuery() {
        return this.roleQuery;
    }
    public SecurityLoginRoleModifyRequest withRoleQuery(String roleQuery) {
        this.roleQuery = roleQuery;
        return this;
    }

    /**
     * Sets the vserver
     * @param vserver Vserver where the role is located. This is a required field.

     */
    @Input("vserver")
    @Type("string")
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }
    public String getVserver() {
        return this.vserver;
    }
    public SecurityLoginRoleModifyRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(Object obj) {
        if ( obj == this ) {
            return true;
        }
        // Null fails instanceof and returns false; a subclass instance can still pass.
        if ( !(obj instanceof SecurityLoginRoleModifyRequest) ) {
            return false;
        }
        SecurityLoginRoleModifyRequest that = (SecurityLoginRoleModifyRequest) obj;
        // Each pair is compared null-safely, so two requests whose five strings are equal, or null
        // in the same places, are equal.
        return new EqualsBuilder()
            .append(this.accessLevel, that.accessLevel)
            .append(this.commandDirectoryName, that.commandDirectoryName)
            .append(this.roleName, that.roleName)
            .append(this.roleQuery, that.roleQuery)
            .append(this.vserver, that.vserver)
            .isEquals();
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        // The hash depends on field order. With all fields null it is 17 times 37 to the fifth,
        // which is 1178847269, and the fields must stay the same as in equals.
        return new HashCodeBuilder()
            .append(this.accessLevel)
            .append(this.commandDirectoryName)
            .append(this.roleName)
            .append(this.roleQuery)
            .append(this.vserver)
            .toHashCode();
    }

}
