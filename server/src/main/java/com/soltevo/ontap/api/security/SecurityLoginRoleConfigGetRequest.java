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

/**
 * Request for "security-login-role-config-get". The Errno list names the error codes the call can
 * return, including not-found cases for the role, the role config and the vserver.
 */
@Api("security-login-role-config-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EROLECONFIGNOTFOUND", "EROLENOTFOUND", "EVSERVERNOTFOUND"})
public class SecurityLoginRoleConfigGetRequest implements APIRequest<SecurityLoginRoleConfigGetResponse>, Serializable {

    // Fixed at 1, so serialized forms stay compatible only while the field set is unchanged.
    private static final long serialVersionUID = 1L;

    // An optional template: a SecurityLoginRoleConfigInfo used to name which attributes to return
    // rather than to carry values.
    private SecurityLoginRoleConfigInfo desiredAttributes;

    // Unlike desiredAttributes, this setter is not marked @Optional, so role-name is a required
    // input together with vserver.
    private String roleName;

    // Required input; together with roleName it picks the single record to fetch.
    private String vserver;

    /**
     * <p>Sets the value for the field desiredAttributes.</p>
     */
    @Input("desired-attributes")
    @Type("security-login-role-config-info")
    @Optional
    public void setDesiredAttributes(SecurityLoginRoleConfigInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * <p>Returns the value of the field desiredAttributes.</p>
     */
    public SecurityLoginRoleConfigInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * <p>Sets the value for the field desiredAttributes and returns this instance.</p>
     */
    public SecurityLoginRoleConfigGetRequest withDesiredAttributes(SecurityLoginRoleConfigInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * <p>Sets the value for the field roleName.</p>
     */
    @Input("role-name")
    @Type("string")
    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    /**
     * <p>Returns the value of the field roleName.</p>
     */
    public String getRoleName() {
        return roleName;
    }

    /**
     * <p>Sets the value for the field roleName and returns this instance.</p>
     */
    public SecurityLoginRoleConfigGetRequest withRoleName(String roleName) {
        this.roleName = roleName;
        return this;
    }

    /**
     * <p>Sets the value for the field vserver.</p>
     */
    @Input("vserver")
    @Type("string")
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    /**
     * <p>Returns the value of the field vserver.</p>
     */
    public String getVserver() {
        return vserver;
    }

    /**
     * <p>Sets the value for the field vserver and returns this instance.</p>
     */
    public SecurityLoginRoleConfigGetRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    // The three inputs define equality, so two requests for the same role, vserver and template
    // are equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecurityLoginRoleConfigGetRequest)) {
            return false;
        }
        SecurityLoginRoleConfigGetRequest that = (SecurityLoginRoleConfigGetRequest) obj;
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.roleName, that.roleName)
            .append(this.vserver, that.vserver)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.desiredAttributes)
            .append(this.roleName)
            .append(this.vserver)
            .toHashCode();
    }
}
