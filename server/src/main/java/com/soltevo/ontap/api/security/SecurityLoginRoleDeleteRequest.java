/*
 * Holds the three values that identify the role entry for security-login-role-delete: vserver,
 * role name and command directory. None of the setters is marked @Optional and none checks its
 * argument, so a field left unset stays null. Each field has a setter, a getter and a with-method
 * that returns this for chaining, and equals and hashCode cover all three.
 */
package com.soltevo.ontap.api.security;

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

/**
 * Deletes a login role.
 */

@Api("security-login-role-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"ECMDDIRNOTFOUND", "EINTERNALERROR", "EOBJECTNOTFOUND", "EROLENOTFOUND", "EVSERVERNOTFOUND"})
public class SecurityLoginRoleDeleteRequest implements APIRequest<SecurityLoginRoleDeleteResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    // These fields use the same element names and types as the matching fields of
    // SecurityLoginRoleCreateRequest, so a create request c can fill one directly:
    // withVserver(c.getVserver()).withRoleName(c.getRoleName()).withCommandDirectoryName(c.getCommandDirectoryName()).
    private String commandDirectoryName;
    private String roleName;
    private String vserver;

    /**
     * Sets the value of command-directory-name<br>
     * Command or command directory for this role.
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
    public SecurityLoginRoleDeleteRequest withCommandDirectoryName(String commandDirectoryName) {
        this.commandDirectoryName = commandDirectoryName;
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
    public SecurityLoginRoleDeleteRequest withRoleName(String roleName) {
        this.roleName = roleName;
        return this;
    }

    /**
     * Sets the value of vserver<br>
     * Name of the vserver for this role.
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
    // Returns this same object, so a chain that ends in a with-call still refers to the instance
    // being built.
    public SecurityLoginRoleDeleteRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecurityLoginRoleDeleteRequest)) {
            return false;
        }
        SecurityLoginRoleDeleteRequest rhs = ((SecurityLoginRoleDeleteRequest) obj);
        // Compares the three fields in the same order hashCode appends them, so equal requests
        // hash alike. A request with all three fields null equals any other request with all three
        // null.
        return new EqualsBuilder()
            .append(commandDirectoryName, rhs.commandDirectoryName)
            .append(roleName, rhs.roleName)
            .append(vserver, rhs.vserver)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(commandDirectoryName)
            .append(roleName)
            .append(vserver)
            .toHashCode();
    }

}
