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
 * Access roles.<br>
 * Creates a role.<br>
 * Use this API to create specific roles. A user accessing the system must have
 * an existing role. The vsadmin role is preset and you cannot delete it.<br>
 * A command-directory-name is required. To allow backslashes within the value
 * of command-directory-name, an escape token prefixed to the meta character
 * must be supplied.<br>
 * The command-directory-name parameter specifies the directory path to which
 * the role grants access to.<br>
 * The access-level parameter specifies the maximum level of access to the
 * directory.<br>
 * The role-query parameter specifies the virtual storage engine (VSE) object
 * types that a role can access with leaf role capabilities, and it must be a
 * SQL compatible WHERE clause.<br>
 * If the role-name includes a blank space, then the role-name needs to be
 * enclosed in a quotation (double quote) as follows: role create -role \"role
 * name\".<br>
 * Example usage:<br>
 * cluster{admin_vserver}::> role create -role test -cmddirname "storage volume"
 * -access all
 * 
 */
@Api("security-login-role-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDACCESS", "EINVALIDCMDDIRNAME", "EINVALIDQUERY", "EINVALIDROLENAME", "EOBJECTNOTFOUND", "EVSERVERNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class SecurityLoginRoleCreateRequest implements APIRequest<SecurityLoginRoleCreateResponse>, Serializable {

    // The serialization id is fixed at 1; changes to the field set do not alter it.
    private static final long serialVersionUID = 1L;
    private String accessLevel;
    private String commandDirectoryName;
    private Boolean returnRecord;
    private String roleName;
    private String roleQuery;
    private String vserver;

    /**
     * Access level for role. Specifies the maximum level of access to the
     * directory defined by the command-directory-name parameter.
     * 
     * @param accessLevel
     */
    @Input("access-level")
    @Type("string")
    @Optional
    @Internable
    public void setAccessLevel(String accessLevel) {
        // The access level string is stored unchanged; validity is reported by the error codes
        // declared on the class, such as EINVALIDACCESS, not checked here.
        this.accessLevel = accessLevel;
    }

    public String getAccessLevel() {
        return this.accessLevel;
    }

    public SecurityLoginRoleCreateRequest withAccessLevel(String accessLevel) {
        this.accessLevel = accessLevel;
        return this;
    }

    /**
     * The command or directory to which the role will have access. Use the value
     * DEFAULT to specify default access for any command or directory type not
     * specifically mentioned.
     * 
     * @param commandDirectoryName
     */
    @Input("command-directory-name")
    @Type("string")
    public void setCommandDirectoryName(String commandDirectoryName) {
        // This input is not marked @Optional, which matches the class comment saying a
        // command-directory-name is required.
        this.commandDirectoryName = commandDirectoryName;
    }

    public String getCommandDirectoryName() {
        return this.commandDirectoryName;
    }

    public SecurityLoginRoleCreateRequest withCommandDirectoryName(String commandDirectoryName) {
        this.commandDirectoryName = commandDirectoryName;
        return this;
    }

    /**
     * If set, the created role information is returned.
     * 
     * @param returnRecord
     */
    @Input("return-record")
    @Type("boolean")
    @Optional
    public void setReturnRecord(Boolean returnRecord) {
        // Null leaves the input unset, as opposed to false. The result on the matching response is
        // optional and may be null when no record is returned.
        this.returnRecord = returnRecord;
    }

    public Boolean isReturnRecord() {
        return this.returnRecord;
    }

    public SecurityLoginRoleCreateRequest withReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
        return this;
    }

    /**
     * Role name with which a user gains access.
     * 
     * @param roleName
     */
    @Input("role-name")
    @Type("string")
    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleName() {
        return this.roleName;
    }

    public SecurityLoginRoleCreateRequest withRoleName(String roleName) {
        this.roleName = roleName;
        return this;
    }

    /**
     * Query for the role.<br>
     * A WHERE clause to be specified for the role. It must be a SQL compatible
     * WHERE clause.
     * 
     * @param roleQuery
     */
    @Input("role-query")
    @Type("string")
    @Optional
    public void setRoleQuery(String roleQuery) {
        // The WHERE clause is passed through as a plain string; nothing here checks its syntax.
        this.roleQuery = roleQuery;
    }

    public String getRoleQuery() {
        return this.roleQuery;
    }

    public SecurityLoginRoleCreateRequest withRoleQuery(String roleQuery) {
        this.roleQuery = roleQuery;
        return this;
    }

    /**
     * The name of the Vserver.
     * 
     * @param vserver
     */
    @Input("vserver")
    @Type("string")
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return this.vserver;
    }

    public SecurityLoginRoleCreateRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    // Requests are equal when all six fields match, with nulls counting as equal to nulls.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof com.soltevo.ontap.api.security.SecurityLoginRoleCreateRequest)) {
            return false;
        }
        com.soltevo.ontap.api.security.SecurityLoginRoleCreateRequest rhs = ((com.soltevo.ontap.api.security.SecurityLoginRoleCreateRequest) obj);
        return new EqualsBuilder().append(this.accessLevel, rhs.accessLevel).append(this.commandDirectoryName, rhs.commandDirectoryName).append(this.returnRecord, rhs.returnRecord).append(this.roleName, rhs.roleName).append(this.roleQuery, rhs.roleQuery).append(this.vserver, rhs.vserver).isEquals();
    }

    // This hashes the same six fields as equals, so equal requests get equal hash codes.
    public int hashCode() {
        return new HashCodeBuilder().append(this.accessLevel).append(this.commandDirectoryName).append(this.returnRecord).append(this.roleName).append(this.roleQuery).append(this.vserver).toHashCode();
    }

}
