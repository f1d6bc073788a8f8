/*
 * Holds the two inputs of the security-login-unlock call, the user name and its vserver, as a
 * mutable bean whose generic type pairs it with SecurityLoginUnlockResponse. Both setters lack
 * @Optional, yet nothing here rejects null. Each property has an annotated setter, a getter and a
 * chaining with-method, and equals and hashCode use both fields.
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
 * Unlock a password-locked account.
 */
@Api("security-login-unlock")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR",
    "EOBJECTNOTFOUND",
    "EUSERNOTFOUND",
    "EUSERUNLOCKFAILED",
    "EVSERVERNOTFOUND"
    })
public class SecurityLoginUnlockRequest implements APIRequest<SecurityLoginUnlockResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    private String userName;
    private String vserver;
    // Both fields start null.
    public SecurityLoginUnlockRequest() {
    }


    /**
     * Sets the user-name
     * @param userName Name of the user to unlock

     */
    @Input("user-name")
    @Type("string")
    public void setUserName(String userName) {
        this.userName = userName;
    }
    public String getUserName() {
        return this.userName;
    }
    // Returns this, so withUserName(u).withVserver(v) builds a request in one expression.
    public SecurityLoginUnlockRequest withUserName(String userName) {
        this.userName = userName;
        return this;
    }

    /**
     * Sets the vserver
     * @param vserver Vserver name of the user who is locked.

     */
    @Input("vserver")
    @Type("string")
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }
    public String getVserver() {
        return this.vserver;
    }
    public SecurityLoginUnlockRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(Object obj) {
        if ( obj == this ) {
            return true;
        }
        // Null fails instanceof, so equals(null) returns false.
        if ( !(obj instanceof SecurityLoginUnlockRequest) ) {
            return false;
        }
        SecurityLoginUnlockRequest that = (SecurityLoginUnlockRequest) obj;
        return new EqualsBuilder()
            .append(this.userName, that.userName)
            .append(this.vserver, that.vserver)
            .isEquals();
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        // Two nulls give 17 times 37 times 37, which is 23273. Each value's hash is added after a
        // multiply, so swapping the userName and vserver values usually changes the result.
        return new HashCodeBuilder()
            .append(this.userName)
            .append(this.vserver)
            .toHashCode();
    }

}
