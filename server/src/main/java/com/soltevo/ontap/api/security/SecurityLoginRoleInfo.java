/*
 * Describes one access control role as five optional strings: access level, command or directory
 * name, role name, role query and vserver. The other classes here use this one type for their
 * query, desiredAttributes, attributes and securityKey fields, and for returned records. Any field
 * may therefore be null, and which fields are set depends on that use. Every field has a setter
 * carrying its element name, a getter and a chaining with* method.
 */
package com.soltevo.ontap.api.security;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("security-login-role-info")
public class SecurityLoginRoleInfo
implements Serializable {

	private static final long serialVersionUID = 1L;
	private String accessLevel;
	private String commandDirectoryName;
	private String roleName;
	/**
	 * The setter's comment ties this field to commandDirectoryName, but the two are independent
	 * fields here, and either can be set without the other.
	 */
	private String roleQuery;
	private String vserver;

	/**
	 * <p>
	 * The access level of this role.
	 * <br><br>
	 * </p>
	 */
	@Element("access-level")
	@Type("string")
	@Optional
	@Internable
	public void setAccessLevel(String accessLevel) {
		this.accessLevel = accessLevel;
	}
	
	public String getAccessLevel() {
		return accessLevel;
	}

	public SecurityLoginRoleInfo withAccessLevel(String accessLevel) {
		this.accessLevel = accessLevel;
		return this;
	}

	/**
	 * <p>
	 * Command or directory name used to identify the role.
	 * <br><br>
	 * </p>
	 */
	@Element("command-directory-name")
	@Type("string")
	@Optional
	public void setCommandDirectoryName(String commandDirectoryName) {
		this.commandDirectoryName = commandDirectoryName;
	}
	
	public String getCommandDirectoryName() {
		return commandDirectoryName;
	}

	public SecurityLoginRoleInfo withCommandDirectoryName(String commandDirectoryName) {
		this.commandDirectoryName = commandDirectoryName;
		return this;
	}

	/**
	 * <p>
	 * Name of the role in question.
	 * <br><br>
	 * </p>
	 */
	@Element("role-name")
	@Type("string")
	@Optional
	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}
	
	public String getRoleName() {
		return roleName;
	}

	public SecurityLoginRoleInfo withRoleName(String roleName) {
		this.roleName = roleName;
		return this;
	}

	/**
	 * <p>
	 * More specific tokens to restrict access within the
	 * directories specified in the command-directory-name element.
	 * <br><br>
	 * </p>
	 */
	@Element("role-query")
	@Type("string")
	@Optional
	public void setRoleQuery(String roleQuery) {
		this.roleQuery = roleQuery;
	}
	
	public String getRoleQuery() {
		return roleQuery;
	}

	public SecurityLoginRoleInfo withRoleQuery(String roleQuery) {
		this.roleQuery = roleQuery;
		return this;
	}

	/**
	 * <p>
	 * The Vserver for this role.
	 * <br><br>
	 * </p>
	 */
	@Element("vserver")
	@Type("string")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}
	
	public String getVserver() {
		return vserver;
	}

	public SecurityLoginRoleInfo withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof SecurityLoginRoleInfo)) { return false; }
        SecurityLoginRoleInfo that = (SecurityLoginRoleInfo)obj;
        // Compares all five fields, with null matching null; a template leaves fields null, so a
        // filled record and a sparse template for the same role are not equal.
        return new EqualsBuilder()
            .append(this.accessLevel, that.accessLevel)
            .append(this.commandDirectoryName, that.commandDirectoryName)
            .append(this.roleName, that.roleName)
            .append(this.roleQuery, that.roleQuery)
            .append(this.vserver, that.vserver)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
        // Uses the same five fields in the same order as equals, so these objects work as keys in
        // hash-based collections as long as they are not changed while stored.
        return new HashCodeBuilder()
            .append(this.accessLevel)
            .append(this.commandDirectoryName)
            .append(this.roleName)
            .append(this.roleQuery)
            .append(this.vserver)
            .toHashCode();
    }
}
