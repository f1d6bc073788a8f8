/*
 * Carries the inputs of the security-login-role-get call, which names one role by vserver, role
 * name and command or directory name, and may narrow the returned fields with a desired-attributes
 * template. APIRequest's type parameter makes SecurityLoginRoleGetResponse its result type, and
 * the @Errno list names the error codes tied to this call, such as EROLENOTFOUND. Unlike the
 * iterating request, it has no query, page size or tag.
 */
package com.soltevo.ontap.api.security;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-login-role-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"ECMDDIRNOTFOUND", "EINTERNALERROR", "EOBJECTNOTFOUND",
"EROLENOTFOUND", "EVSERVERNOTFOUND"})
public class SecurityLoginRoleGetRequest
implements APIRequest<SecurityLoginRoleGetResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	// The setters for commandDirectoryName, roleName and vserver lack @Optional, unlike
	// desiredAttributes, yet the object can be built with any of them null; nothing here checks
	// that they are set.
	private String commandDirectoryName;
	private SecurityLoginRoleInfo desiredAttributes;
	private String roleName;
	private String vserver;

	/**
	 * <p>
	 * Command or directory name used to identify the role.
	 * <br><br>
	 * </p>
	 */
	@Input("command-directory-name")
	@Type("string")
	public void setCommandDirectoryName(String commandDirectoryName) {
		this.commandDirectoryName = commandDirectoryName;
	}
	
	public String getCommandDirectoryName() {
		return commandDirectoryName;
	}

	// Each with* method sets the same field as its setter and returns this, so a full key can be
	// given in one chain: withVserver(v).withRoleName(r).withCommandDirectoryName(c).
	public SecurityLoginRoleGetRequest withCommandDirectoryName(String commandDirectoryName) {
		this.commandDirectoryName = commandDirectoryName;
		return this;
	}

	/**
	 * <p>
	 * If specified, only the fields set here are requested.
	 * <br><br>
	 * </p>
	 */
	@Input("desired-attributes")
	@Type("security-login-role-info")
	@Optional
	public void setDesiredAttributes(SecurityLoginRoleInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	
	public SecurityLoginRoleInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	public SecurityLoginRoleGetRequest withDesiredAttributes(SecurityLoginRoleInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * <p>
	 * Name of the role in question.
	 * <br><br>
	 * </p>
	 */
	@Input("role-name")
	@Type("string")
	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}
	
	public String getRoleName() {
		return roleName;
	}

	public SecurityLoginRoleGetRequest withRoleName(String roleName) {
		this.roleName = roleName;
		return this;
	}

	/**
	 * <p>
	 * The Vserver for this role.
	 * <br><br>
	 * </p>
	 */
	@Input("vserver")
	@Type("string")
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}
	
	public String getVserver() {
		return vserver;
	}

	public SecurityLoginRoleGetRequest withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof SecurityLoginRoleGetRequest)) { return false; }
        SecurityLoginRoleGetRequest that = (SecurityLoginRoleGetRequest)obj;
        // All four fields take part, so two requests for the same role that differ only in
        // desiredAttributes are not equal.
        return new EqualsBuilder()
            .append(this.commandDirectoryName, that.commandDirectoryName)
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.roleName, that.roleName)
            .append(this.vserver, that.vserver)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
        // Hashes the fields in the same order as equals, so equal objects get equal hash codes.
        return new HashCodeBuilder()
            .append(this.commandDirectoryName)
            .append(this.desiredAttributes)
            .append(this.roleName)
            .append(this.vserver)
            .toHashCode();
    }
}
