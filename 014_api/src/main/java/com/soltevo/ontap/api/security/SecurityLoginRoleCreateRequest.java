/*
 * Holds the inputs for the security-login-role-create call as a mutable, serializable bean, and
 * its APIRequest type argument names SecurityLoginRoleCreateResponse as the matching response.
 * Each of the six fields has a plain setter, a getter and a with-method that sets the same field
 * and returns this, so a whole request can be built in one expression, such as new
 * SecurityLoginRoleCreateRequest().withVserver("vs1").withRoleName("r1").withCommandDirectoryName("volume").
 * The annotations on each setter give the element name and type the value is bound to.
 * accessLevel, returnRecord and roleQuery carry @Optional, while commandDirectoryName, roleName
 * and vserver do not. equals and hashCode both cover all six fields in the same order.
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
 * Creates a login role.
 */

@Api("security-login-role-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDACCESS", "EINVALIDCMDDIRNAME", "EINVALIDQUERY", "EINVALIDROLENAME", "EOBJECTNOTFOUND", "EVSERVERNOTFOUND"})
public class SecurityLoginRoleCreateRequest implements APIRequest<SecurityLoginRoleCreateResponse>, Serializable {
    // Fixed at 1, so adding or removing a field does not by itself change the class's serial
    // identity; under Java serialization rules, older streams still deserialize, and any field
    // they lack stays null.
    private static final long serialVersionUID = 1L;
    // Every field starts as null, which is distinct from an empty string or false, and no setter
    // checks its argument, so null can also be set back explicitly.
    private String accessLevel;
    private String commandDirectoryName;
    private Boolean returnRecord;
    private String roleName;
    private String roleQuery;
    private String vserver;

    /**
     * Sets the value of access-level<br>
     * Access level of the role.
     * @param accessLevel
     */
    @Input("access-level")
    @Type("string")
    @Optional
    @Internable
    public void setAccessLevel(String accessLevel) {
        this.accessLevel = accessLevel;
    }
    public String getAccessLevel() {
        return accessLevel;
    }
    // Assigns the same field as setAccessLevel and returns this same object, not a copy, so every
    // with-call in a chain mutates one shared instance.
    public SecurityLoginRoleCreateRequest withAccessLevel(String accessLevel) {
        this.accessLevel = accessLevel;
        return this;
    }

    /**
     * Sets the value of command-directory-name<br>
     * Command or command directory to use in this role.
     * @param commandDirectoryName
     */
    @Input("command-directory-name")
    @Type("string")
    public void setCommandDirectoryName(String commandDirectoryName) {
        this.commandDirectoryName = commandDirectoryName;
    }
    public String getCommandDirectoryName() {
        return commandDirectoryName;
    }
    public SecurityLoginRoleCreateRequest withCommandDirectoryName(String commandDirectoryName) {
        this.commandDirectoryName = commandDirectoryName;
        return this;
    }

    /**
     * Sets the value of return-record<br>
     * If set to true, returns the role that is created.
     * @param returnRecord
     */
    @Input("return-record")
    @Type("boolean")
    @Optional
    public void setReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
    }
    // Returns the boxed field, which has three states: null when never set, true or false. A
    // caller writing if (request.isReturnRecord()) unboxes it and gets a NullPointerException
    // while it is still null.
    public Boolean isReturnRecord() {
        return returnRecord;
    }
    public SecurityLoginRoleCreateRequest withReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
        return this;
    }

    /**
     * Sets the value of role-name<br>
     * Name of the role.
     * @param roleName
     */
    @Input("role-name")
    @Type("string")
    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
    public String getRoleName() {
        return roleName;
    }
    public SecurityLoginRoleCreateRequest withRoleName(String roleName) {
        this.roleName = roleName;
        return this;
    }

    /**
     * Sets the value of role-query<br>
     * Query of the role.
     * @param roleQuery
     */
    @Input("role-query")
    @Type("string")
    @Optional
    public void setRoleQuery(String roleQuery) {
        this.roleQuery = roleQuery;
    }
    public String getRoleQuery() {
        return roleQuery;
    }
    public SecurityLoginRoleCreateRequest withRoleQuery(String roleQuery) {
        this.roleQuery = roleQuery;
        return this;
    }

    /**
     * Sets the value of vserver<br>
     * Name of the vserver to use.
     * @param vserver
     */
    @Input("vserver")
    @Type("string")
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }
    public String getVserver() {
        return vserver;
    }
    public SecurityLoginRoleCreateRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The instanceof test is also false for null, so equals(null) returns false without a
        // separate null check.
        if (!(obj instanceof SecurityLoginRoleCreateRequest)) {
            return false;
        }
        SecurityLoginRoleCreateRequest rhs = ((SecurityLoginRoleCreateRequest) obj);
        // EqualsBuilder compares each pair with null-safe equals, so two separately built requests
        // holding the same six values are equal, and a null field matches only a null field.
        return new EqualsBuilder()
            .append(accessLevel, rhs.accessLevel)
            .append(commandDirectoryName, rhs.commandDirectoryName)
            .append(returnRecord, rhs.returnRecord)
            .append(roleName, rhs.roleName)
            .append(roleQuery, rhs.roleQuery)
            .append(vserver, rhs.vserver)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same fields in the same order as equals, which keeps equal requests hashing
        // alike; every field is mutable, so a request used as a hash key must not be changed
        // afterwards or lookups will miss it.
        return new HashCodeBuilder()
            .append(accessLevel)
            .append(commandDirectoryName)
            .append(returnRecord)
            .append(roleName)
            .append(roleQuery)
            .append(vserver)
            .toHashCode();
    }

}
