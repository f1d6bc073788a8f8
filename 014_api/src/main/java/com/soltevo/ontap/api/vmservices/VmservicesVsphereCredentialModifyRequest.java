/*
 * Input for vmservices-vsphere-credential-modify carrying password, server and username, each
 * optional, with the password setter also marked @Encrypted. Values are filled in either through
 * the annotated setters or by chaining with-methods, which return this. equals and hashCode cover
 * all three fields, the password included, so two requests that differ only in password are
 * unequal and usually hash differently.
 */
package com.soltevo.ontap.api.vmservices;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Encrypted;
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
 * Modifies the stored credentials to connect to the vSphere server.
 *
 */

@Api("vmservices-vsphere-credential-modify")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({
        "EINTERNALERROR", "EINVALIDINPUTERROR", "EOPNOTSUPPORTED"
})
public class VmservicesVsphereCredentialModifyRequest implements APIRequest<VmservicesVsphereCredentialModifyResponse>,
        Serializable {

    private static final long serialVersionUID = 1L;

    private String password;
    private String server;
    private String username;

    /**
     * The password for the vSphere user.
     *
     * @param password
     */
    @Input("password")
    @Type("string")
    @Optional
    @Encrypted
    public void setPassword(String password) {
        // Stores the reference as given; since the input is optional, null leaves the password
        // unset and getPassword returns null.
        this.password = password;
    }

    public String getPassword() {
        return this.password;
    }

    // Sets the password and returns this, e.g. new
    // VmservicesVsphereCredentialModifyRequest().withServer(s).withUsername(u).withPassword(p)
    // fills all three inputs in one expression.
    public VmservicesVsphereCredentialModifyRequest withPassword(String password) {
        this.password = password;
        return this;
    }

    /**
     * The host address of the vSphere server.
     *
     * @param server
     */
    @Input("server")
    @Type("string")
    @Optional
    public void setServer(String server) {
        // Accepts null like the other inputs, so a request may carry any mix of set and unset
        // fields.
        this.server = server;
    }

    public String getServer() {
        return this.server;
    }

    // Chaining form of setServer; returns this rather than a copy, so the caller's object is
    // changed.
    public VmservicesVsphereCredentialModifyRequest withServer(String server) {
        this.server = server;
        return this;
    }

    /**
     * The username on vSphere to interact with.
     *
     * @param username
     */
    @Input("username")
    @Type("string")
    @Optional
    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return this.username;
    }

    // Chaining form of setUsername; returns the same instance.
    public VmservicesVsphereCredentialModifyRequest withUsername(String username) {
        this.username = username;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VmservicesVsphereCredentialModifyRequest)) {
            return false;
        }
        VmservicesVsphereCredentialModifyRequest that = (VmservicesVsphereCredentialModifyRequest) obj;
        // Compares password, server and username in that order with null-aware checks; two
        // requests with only the same server set are equal, because their unset fields are both
        // null.
        return new EqualsBuilder()
                .append(this.password, that.password)
                .append(this.server, that.server)
                .append(this.username, that.username)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same three fields as equals so that equal requests get equal hash codes;
        // keep the two lists in step.
        return new HashCodeBuilder()
                .append(this.password)
                .append(this.server)
                .append(this.username)
                .toHashCode();
    }

}
