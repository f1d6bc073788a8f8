/*
 * Holds the inputs for the security-login-delete call: user name, vserver, application,
 * authentication method and a remote switch address. Each value is stored either by a plain setter
 * or by a with-method that returns the same object for chaining. The class annotations bind the
 * type to its API name, family, status and the error codes the call may report. Each setter's
 * @Input annotation gives the value's wire name and type. Equality and hashing both run over all
 * five fields in the same order, so two requests built from the same values compare equal and hash
 * alike.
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
 * This API is used to delete the specified login entry.
 */
@Api("security-login-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPPLICATIONNOTFOUND", "EASUPUSEROPERATIONFAILED", "EAUTHENTICATIONMETHODNOTFOUND", "EINTERNALERROR", "EINVALIDACCESS", "EOBJECTNOTFOUND", "EUSERNOTFOUND",
    "EVSERVERNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class SecurityLoginDeleteRequest implements APIRequest<SecurityLoginDeleteResponse>, Serializable {

    // Held at 1; it does not change by itself when fields are added or removed, so a serialized
    // form stays readable only while this value and the field layout agree.
    private static final long serialVersionUID = 1L;

    // All five fields start as null and stay null until set; null is kept as an ordinary value and
    // takes part in equals and hashCode.
    private String application;
    private String authenticationMethod;
    private String remoteSwitchIpaddress;
    private String userName;
    private String vserver;

    /**
     * The application field of the security-login-delete.
     */
    @Input("application")
    @Type("string")
    @Internable
    public void setApplication(String application) {
        this.application = application;
    }

    public String getApplication() {
        return application;
    }

    // Assigns the same field as setApplication but returns this, so values can be set in one
    // expression, e.g. new SecurityLoginDeleteRequest().withUserName(u).withVserver(v).
    public SecurityLoginDeleteRequest withApplication(String application) {
        this.application = application;
        return this;
    }

    /**
     * The authentication-method field of the security-login-delete.
     */
    @Input("authentication-method")
    @Type("string")
    @Internable
    public void setAuthenticationMethod(String authenticationMethod) {
        this.authenticationMethod = authenticationMethod;
    }

    public String getAuthenticationMethod() {
        return authenticationMethod;
    }

    public SecurityLoginDeleteRequest withAuthenticationMethod(String authenticationMethod) {
        this.authenticationMethod = authenticationMethod;
        return this;
    }

    /**
     * Remote Switch IP Address
     * <p>
     * Specifies the Remote Switch IP Address of the entry to be deleted. This is an optional parameter.
     */
    @Input("remote-switch-ipaddress")
    @Type("string")
    @Optional
    public void setRemoteSwitchIpaddress(String remoteSwitchIpaddress) {
        // Of the five setters, only this one carries @Optional; application and authentication
        // method carry @Internable instead, and user name and vserver carry neither.
        this.remoteSwitchIpaddress = remoteSwitchIpaddress;
    }

    public String getRemoteSwitchIpaddress() {
        return remoteSwitchIpaddress;
    }

    public SecurityLoginDeleteRequest withRemoteSwitchIpaddress(String remoteSwitchIpaddress) {
        this.remoteSwitchIpaddress = remoteSwitchIpaddress;
        return this;
    }

    /**
     * User Name
     * <p>
     * Specifies the user account of the entry to be deleted.
     */
    @Input("user-name")
    @Type("string")
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public SecurityLoginDeleteRequest withUserName(String userName) {
        this.userName = userName;
        return this;
    }

    /**
     * Vserver
     * <p>
     * Specifies the name of the Vserver on which the login information is to be deleted.
     */
    @Input("vserver")
    @Type("string")
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return vserver;
    }

    public SecurityLoginDeleteRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // The instanceof test returns false for null and for unrelated types. A subclass instance
        // whose five fields match can still compare equal to this one.
        if (!(obj instanceof SecurityLoginDeleteRequest))
            return false;

        SecurityLoginDeleteRequest that = (SecurityLoginDeleteRequest)obj;
        // EqualsBuilder compares each pair through equals, with null handled: two nulls match,
        // while a null against a value does not. A field added to the class must be appended here
        // and in hashCode alike, or equal requests may hash differently.
        return new EqualsBuilder().append(this.application, that.application)
          .append(this.authenticationMethod, that.authenticationMethod)
          .append(this.remoteSwitchIpaddress, that.remoteSwitchIpaddress)
          .append(this.userName, that.userName)
          .append(this.vserver, that.vserver)
          .isEquals();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder with defaults starts at 17 and multiplies the running total by 37 before
        // adding each field's hash, adding 0 for null. The result therefore depends on field
        // order, and it must cover the same fields as equals.
        return new HashCodeBuilder().append(this.application)
          .append(this.authenticationMethod)
          .append(this.remoteSwitchIpaddress)
          .append(this.userName)
          .append(this.vserver)
          .toHashCode();
    }

}
