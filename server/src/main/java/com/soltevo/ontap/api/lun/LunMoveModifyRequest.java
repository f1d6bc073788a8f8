/*
 * Request for lun-move-modify, carrying a job UUID, an optional LUN index and a max-throughput
 * value. Each value has an annotated setter, a getter and a chainable with-method. equals and
 * hashCode cover all three fields. Its API, family, status and error-code annotations are
 * identical to those on LunMoveModifyResponse.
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

@Api("lun-move-modify")
@Family("ontap-vserver")
@Status(value = StatusEnum.PUBLIC)
@Errno(value = { "EOBJECTNOTFOUND", "EOD_INVALID_ECV", "EVSERVERNOTFOUND" })
public class LunMoveModifyRequest implements
		APIRequest<LunMoveModifyResponse>, Serializable {

	// Fixed at 1, so serialized requests remain readable only while the value is unchanged.
	private static final long serialVersionUID = 1L;

	private String jobUuid;

	private Long lunIndex;

	private Long maxThroughput;

	// job-uuid and max-throughput carry no @Optional, unlike lun-index, yet this class never
	// rejects null, so a request built without them still constructs.
	@Input("job-uuid")
	@Type("uuid")
	public void setJobUuid(String jobUuid) {
		this.jobUuid = jobUuid;
	}

	public String getJobUuid() {
		return this.jobUuid;
	}

	public LunMoveModifyRequest withJobUuid(String jobUuid) {
		this.jobUuid = jobUuid;
		return this;
	}

	// Unlike lun-index in LunMoveInfo, no range annotation is declared here, although both are
	// stored as Long.
	@Input("lun-index")
	@Type("integer")
	@Optional
	public void setLunIndex(Long lunIndex) {
		this.lunIndex = lunIndex;
	}

	public Long getLunIndex() {
		return this.lunIndex;
	}

	public LunMoveModifyRequest withLunIndex(Long lunIndex) {
		this.lunIndex = lunIndex;
		return this;
	}

	// Typed size, matching max-throughput in LunMoveInfo.
	@Input("max-throughput")
	@Type("size")
	public void setMaxThroughput(Long maxThroughput) {
		this.maxThroughput = maxThroughput;
	}

	public Long getMaxThroughput() {
		return this.maxThroughput;
	}

	public LunMoveModifyRequest withMaxThroughput(Long maxThroughput) {
		this.maxThroughput = maxThroughput;
		return this;
	}
	
	// Null-safe comparison field by field, where a difference in any one of the three fields makes
	// the requests unequal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof LunMoveModifyRequest)) {
			return false;
		}
		LunMoveModifyRequest that = (LunMoveModifyRequest) obj;
		EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.jobUuid, that.jobUuid);
		eb.append(this.lunIndex, that.lunIndex);
		eb.append(this.maxThroughput, that.maxThroughput);
		return eb.isEquals();
	}
	
	// Appends the fields in the order equals checks them, starting from 17 with multiplier 37.
	@Override
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(this.jobUuid);
		hcb.append(this.lunIndex);
		hcb.append(this.maxThroughput);
		return hcb.toHashCode();
	}
}
