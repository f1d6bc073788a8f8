/*
 * Request object for transition-credentials-get-username that carries one host name. The annotated
 * setter binds that name to the host-name input of type string, and equality and hashing both rest
 * on that single value, so equal requests hash alike.
 */
package com.soltevo.transition.api.transition;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request of transition-credentials-get-username.
 */
@Api("transition-credentials-get-username")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "E_NO_ENTRY" })
public class TransitionCredentialsGetUsernameRequest implements APIRequest<TransitionCredentialsGetUsernameResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // May stay null; nothing here checks that a name was set before the request is used.
    private String hostName;

    @Input("host-name")
    @Type("string")
    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getHostName() {
        return hostName;
    }

    // Fluent form of the setter: it changes this object and returns it, so calls can be chained
    // without creating a new instance.
    public TransitionCredentialsGetUsernameRequest withHostName(String hostName) {
        this.hostName = hostName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransitionCredentialsGetUsernameRequest)) {
            return false;
        }
        TransitionCredentialsGetUsernameRequest rhs = (TransitionCredentialsGetUsernameRequest) obj;
        // EqualsBuilder treats two null names as equal and exactly one null as unequal; otherwise
        // it compares the strings with equals.
        return new EqualsBuilder().append(this.hostName, rhs.hostName).isEquals();
    }

    @Override
    public int hashCode() {
        // The seed 17 is multiplied by 37 and the name's hash is added: for the name "a" (hash 97)
        // this gives 629 + 97 = 726, and a null name gives 629.
        return new HashCodeBuilder().append(this.hostName).toHashCode();
    }
}
