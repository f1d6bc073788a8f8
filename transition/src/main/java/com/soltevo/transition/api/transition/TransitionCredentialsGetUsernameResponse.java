/*
 * Carries the outputs of the transition-credentials-get-username call, the host type and the
 * registered username. It is typed as an APIResponse tied to
 * TransitionCredentialsGetUsernameRequest. Each output has an annotated setter, a getter and a
 * chainable withX, and equals and hashCode compare both fields.
 */
package com.soltevo.transition.api.transition;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Returns the username registered for a host.
 * @Status unsupported
 * @Errno E_NO_ENTRY
 */
@Api(value="transition-credentials-get-username")
@Status(value=StatusEnum.UNSUPPORTED)
@Errno(value={"E_NO_ENTRY"})
public class TransitionCredentialsGetUsernameResponse implements APIResponse<TransitionCredentialsGetUsernameRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Type of host.
     */
    private String type;
    /**
     * Registered username.
     */
    private String username;

    /**
     * Type of host.
     */
    @Output(value="type")
    @Type("string")
    public void setType(String type) {
        // Stored unchanged; nothing here ties it to the type given in any request.
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public TransitionCredentialsGetUsernameResponse withType(String type) {
        this.type = type;
        return this;
    }

    /**
     * Registered username.
     */
    @Output(value="username")
    @Type("string")
    public void setUsername(String username) {
        // Null until set, for example when no entry was found.
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public TransitionCredentialsGetUsernameResponse withUsername(String username) {
        this.username = username;
        return this;
    }

    // Equal only when both type and username match, with null matching only null.
    @Override
    public boolean equals(Object obj) {
        if ((obj == null)||(!(obj instanceof TransitionCredentialsGetUsernameResponse))) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        TransitionCredentialsGetUsernameResponse that = ((TransitionCredentialsGetUsernameResponse) obj);
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.type, that.type);
        eb.append(this.username, that.username);
        return eb.isEquals();
    }

    // Uses the same two fields as equals. When both are null the hash is 17 × 37 × 37 = 23273.
    @Override
    public int hashCode() {
        HashCodeBuilder hb = new HashCodeBuilder();
        hb.append(this.type);
        hb.append(this.username);
        return hb.toHashCode();
    }

}
