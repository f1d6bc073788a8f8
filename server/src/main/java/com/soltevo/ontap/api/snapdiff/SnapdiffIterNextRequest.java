/*
 * Carries the session-id input for snapdiff-iter-next and types itself through APIRequest to
 * SnapdiffIterNextResponse as its reply. The shape mirrors SnapdiffIterEndRequest: one string
 * field with a plain getter, an annotated setter and a chaining with-method, plus equality and
 * hashing over that field alone.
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

/**
 * This error-code list holds the same nineteen entries, in the same order, as the one on
 * SnapdiffIterNextResponse. Adding or removing a code on one class without the other leaves the
 * pair declaring different errors for one API.
 */
@Api("snapdiff-iter-next")
@Family({ "ontap-c", "ontap-d", "ontap-vserver", "vfiler" })
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR", "ENODENOTFOUND", "EONTAPI_ESNAPDIFF_DBLADE_OP_FAILED",
		"EONTAPI_ESNAPDIFF_FILENAME_PREPARE_FAILED", "EONTAPI_ESNAPDIFF_FILENAME_UNAVAILABLE",
		"EONTAPI_ESNAPDIFF_FILETYPE_MODIFIED", "EONTAPI_ESNAPDIFF_I2P_ENTRIES_INCONSISTENT",
		"EONTAPI_ESNAPDIFF_I2P_LOOKUP_FAILED", "EONTAPI_ESNAPDIFF_IVOL_METADATA_PARSE_FAILED",
		"EONTAPI_ESNAPDIFF_IVOL_NS_MIRROR_NOT_FOUND", "EONTAPI_ESNAPDIFF_SESSION_NOT_ACTIVE",
		"EONTAPI_ESNAPDIFF_SNAPSHOT_NOT_FOUND", "ESNAPDIFFABORTED", "ESNAPDIFFDUPLICATESESSION",
		"ESNAPDIFFINTERROR", "ESNAPDIFFINVALIDSESSION", "ESNAPDIFFSNAPSHOTCHANGED", "ESNAPDIFFVOLOFFLINE",
		"EVSERVERNOTFOUND" })
public class SnapdiffIterNextRequest implements APIRequest<SnapdiffIterNextResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private String sessionId;

	@Input("session-id")
	@Type("string")
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getSessionId() {
		return this.sessionId;
	}

	public SnapdiffIterNextRequest withSessionId(String sessionId) {
		this.sessionId = sessionId;
		return this;
	}

	// Equality and hashCode both use only sessionId, so two requests for the same session behave
	// as the same key in a hash-based map or set.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnapdiffIterNextRequest)) {
			return false;
		}
		SnapdiffIterNextRequest that = (SnapdiffIterNextRequest) obj;
		return new EqualsBuilder().append(this.sessionId, that.sessionId).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.sessionId).toHashCode();
	}
}
