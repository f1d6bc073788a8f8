/*
 * Describes the call that ends one session, named by a single session-id string. The annotated
 * setter declares the wire name and type, the with-method sets the same field for chaining, and
 * equality and hashing depend only on that id.
 */
package com.soltevo.ontap.api.ndmp;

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

@Api("ndmp-vserver-session-kill")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EAPIMISSINGARGUMENT", "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EOPNOTSUPPORTED"
})
public class NdmpVserverSessionKillRequest implements APIRequest<NdmpVserverSessionKillResponse>,Serializable {
	private static final long serialVersionUID = 1L;

    // This is the only input of the call, and its setter lacks @Optional, unlike every input on
    // the listing request.
    private String sessionId;

    @Input("session-id")
    @Type("string")
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    // This stores the id exactly as the setter does but has no annotations, so the wire mapping
    // comes only from the setter.
    public NdmpVserverSessionKillRequest withSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    // Requests are equal when their ids are equal by String.equals, and two null ids also count as
    // equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NdmpVserverSessionKillRequest)) {
        	return false;
        }
        NdmpVserverSessionKillRequest rhs = ((NdmpVserverSessionKillRequest) obj);
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.sessionId, rhs.sessionId);
        return eb.isEquals();
    }

    // The hash depends only on the id, matching equals, so two requests for the same id land in
    // the same hash bucket.
    @Override
    public int hashCode() {
        HashCodeBuilder hb = new HashCodeBuilder();
        hb.append(this.sessionId);
        return hb.toHashCode();
    }
}
