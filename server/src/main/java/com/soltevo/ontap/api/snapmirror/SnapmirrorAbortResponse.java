/*
 * Carries the reply of the snapmirror-abort call, whose only output is an optional operation id
 * string. The setter carries a narrower family list than the class: the id is tagged only for
 * ontap-cluster and ontap-vserver, while the call itself also lists ontap-c and vfiler. Equality
 * and hashing rest on that one field alone.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapmirror-abort")
@Family({"ontap-c", "ontap-cluster", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EANOTHER_OP_ACTIVE", "EAPIMISSINGARGUMENT", "EAPIPRIVILEGE", "EDEST_ISNOT_LS_VOLUME", "EINTERNALERROR", "ENOTRANSFER_IN_PROGRESS",
		"EOBJECTNOTFOUND", "ESNAPMIRRORERR", "ESOURCE_IS_DIFFERENT", "EVSERVER_OP_NOT_ALLOWED"})
public class SnapmirrorAbortResponse implements APIResponse<SnapmirrorAbortRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	private String resultOperationId;

	@Output("result-operation-id")
	@Type("string")
	@Optional
	@Family({"ontap-cluster", "ontap-vserver"})
	public void setResultOperationId(String resultOperationId) {
		// Stored as given; it stays null when the reply has no id.
		this.resultOperationId = resultOperationId;
	}

	public String getResultOperationId() {
		return this.resultOperationId;
	}

	public SnapmirrorAbortResponse withResultOperationId(String resultOperationId) {
		this.resultOperationId = resultOperationId;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if ((obj instanceof SnapmirrorAbortResponse) == false) {
			return false;
		}
		SnapmirrorAbortResponse rhs = ((SnapmirrorAbortResponse) obj);
		// Two replies are equal when both ids are null or when their strings are equal.
		return new EqualsBuilder().append(this.resultOperationId, rhs.resultOperationId).isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes only the id, which keeps it consistent with equals.
		return new HashCodeBuilder().append(this.resultOperationId).toHashCode();
	}

}
