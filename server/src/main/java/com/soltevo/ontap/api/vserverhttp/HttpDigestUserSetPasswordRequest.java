/*
 * Request that assigns a new password to an existing http-digest user, carrying the user name and
 * the password as two strings. Both are set through setters or chainable with-methods on the same
 * instance, and both setters declare a length of 1 to 256. The class is paired with
 * HttpDigestUserSetPasswordResponse and declares the same two error codes as the delete request.
 * Equality and hashing include both the name and the password.
 */
package com.soltevo.ontap.api.vserverhttp;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("http-digest-user-set-password")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR","EOBJECTNOTFOUND" })
public class HttpDigestUserSetPasswordRequest implements APIRequest<HttpDigestUserSetPasswordResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private String userName;
    // Stored exactly as given and, like the name, null until set.
    private String userPassword;

    /**
     * The name of the http-digest user whose password is set.
     *
     */
    @Input("user-name")
    @Type("string")
    @Range(min="1", max="256")
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public HttpDigestUserSetPasswordRequest withUserName(String userName) {
        this.userName = userName;
        return this;
    }

    /**
     * The new password to assign to the specified http-digest user.
     *
     */
    @Input("user-password")
    @Type("string")
    @Range(min="1", max="256")
    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public String getUserPassword() {
        return userPassword;
    }

    // Returns this instance, so withUserName(...).withUserPassword(...) builds a complete request
    // in one expression.
    public HttpDigestUserSetPasswordRequest withUserPassword(String userPassword) {
        this.userPassword = userPassword;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof HttpDigestUserSetPasswordRequest))
            return false;

        HttpDigestUserSetPasswordRequest that = (HttpDigestUserSetPasswordRequest) obj;
        // Two requests are equal only when both the user name and the password match, with nulls
        // matching only nulls.
        return new EqualsBuilder()
            .append(userName, that.userName)
            .append(userPassword, that.userPassword)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Follows the same two fields in the same order as equals; with both unset the hash is
        // 17*37*37 = 23273.
        return new HashCodeBuilder()
            .append(userName)
            .append(userPassword)
            .toHashCode();
    }

}
