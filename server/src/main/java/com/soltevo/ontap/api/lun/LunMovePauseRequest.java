/*
 * Request for lun-move-pause that identifies the job by UUID, with an optional LUN index. It has
 * the same shape as LunMoveModifyRequest without max-throughput. Values are set through annotated
 * setters or chainable with-methods, and equals and hashCode cover both fields.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("lun-move-pause")
@Family("ontap-vserver")
@Status(value = StatusEnum.PUBLIC)
@Errno(value = { "EOBJECTNOTFOUND", "EOD_INVALID_ECV", "EVSERVERNOTFOUND" })
public class LunMovePauseRequest implements APIRequest<LunMovePauseResponse>,
		Serializable {

	private static final long serialVersionUID = 1L;

	private String jobUuid;

	private Long lunIndex;

	// job-uuid is not marked optional, but the setter still accepts and stores null.
	@Input("job-uuid")
	@Type("uuid")
	public void setJobUuid(String jobUuid) {
		this.jobUuid = jobUuid;
	}

	public String getJobUuid() {
		return this.jobUuid;
	}

	public LunMovePauseRequest withJobUuid(String jobUuid) {
		this.jobUuid = jobUuid;
		return this;
	}

	// Optional input with no range annotation, and null when not supplied.
	@Input("lun-index")
	@Type("integer")
	@Optional
	public void setLunIndex(Long lunIndex) {
		this.lunIndex = lunIndex;
	}

	public Long getLunIndex() {
		return this.lunIndex;
	}

	public LunMovePauseRequest withLunIndex(Long lunIndex) {
		this.lunIndex = lunIndex;
		return this;
	}
	
	// Both fields are compared with null-safe equals, so two requests that leave lunIndex unset
	// but share a jobUuid are equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof LunMovePauseRequest)) {
			return false;
		}
		LunMovePauseRequest that = (LunMovePauseRequest) obj;
		EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.jobUuid, that.jobUuid);
		eb.append(this.lunIndex, that.lunIndex);
		return eb.isEquals();
	}	
	
	// Worked example: with both fields null, the builder gives 17 * 37 = 629, then 629 * 37 =
	// 23273. With lunIndex 5 (Long hash 5) and jobUuid null, it gives 23278.
	@Override
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(this.jobUuid);
		hcb.append(this.lunIndex);
		return hcb.toHashCode();
	}
}
