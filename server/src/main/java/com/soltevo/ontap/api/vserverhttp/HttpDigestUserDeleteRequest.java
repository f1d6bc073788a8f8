/*
 * Request holding the single input needed to delete an http-digest user: a user name, set through
 * the setter or the chainable with-method and read back by the code that sends the request. The
 * class annotations tie it to the http-digest-user-delete API and list the two error codes it
 * declares, and its generic parameter pairs it with HttpDigestUserDeleteResponse as the result
 * type. Equality and hashing both use only userName, so two requests naming the same user are
 * interchangeable as map or set keys.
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

@Api("http-digest-user-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR","EOBJECTNOTFOUND" })
public class HttpDigestUserDeleteRequest implements APIRequest<HttpDigestUserDeleteResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Null until set; the setter only stores the value and does not itself check the declared
    // length of 1 to 256.
    private String userName;

    /**
     * The name of the http-digest user to delete.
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

    // Mutates this instance and returns it, so calls can be chained; no copy of the request is
    // made.
    public HttpDigestUserDeleteRequest withUserName(String userName) {
        this.userName = userName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof HttpDigestUserDeleteRequest))
            return false;

        HttpDigestUserDeleteRequest that = (HttpDigestUserDeleteRequest) obj;
        // EqualsBuilder treats two null names as equal and a null name against a non-null one as
        // unequal.
        return new EqualsBuilder()
            .append(userName, that.userName)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // The default builder starts at 17 and adds the name's hash after multiplying by 37, so an
        // unset name gives 17*37 = 629.
        return new HashCodeBuilder()
            .append(userName)
            .toHashCode();
    }

}
