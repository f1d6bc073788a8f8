/*
 * Carries the single session-id input for the snapdiff-iter-end call and binds itself through
 * APIRequest to SnapdiffIterEndResponse as the reply type. The class-level annotations name the
 * API, the families it applies to, a declared status of UNSUPPORTED and the error codes the call
 * may return. Equality and hashing depend only on the session id.
 */
package com.soltevo.ontap.api.snapdiff;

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

@Api("snapdiff-iter-end")
@Family({ "ontap-c", "ontap-d", "ontap-vserver", "vfiler" })
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR", "ENODENOTFOUND", "ESNAPDIFFINVALIDSESSION", "ESNAPDIFFINVINPUT", "EVSERVERNOTFOUND" })
public class SnapdiffIterEndRequest implements APIRequest<SnapdiffIterEndResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private String sessionId;

	// The setter stores the id as given. Nothing here checks that it is non-null or non-empty
	// before the request is built.
	@Input("session-id")
	@Type("string")
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getSessionId() {
		return this.sessionId;
	}

	public SnapdiffIterEndRequest withSessionId(String sessionId) {
		this.sessionId = sessionId;
		return this;
	}

	// Two requests are equal exactly when their session ids are equal, and two null ids count as
	// equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnapdiffIterEndRequest)) {
			return false;
		}
		SnapdiffIterEndRequest that = (SnapdiffIterEndRequest) obj;
		return new EqualsBuilder().append(this.sessionId, that.sessionId).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.sessionId).toHashCode();
	}
}
