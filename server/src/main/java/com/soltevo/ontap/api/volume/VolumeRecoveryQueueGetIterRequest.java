/*
 * Holds the inputs of the volume-recovery-queue-get-iter call in four nullable fields. Each field
 * can be filled through a plain setter or through a with-method that returns this, so calls can be
 * chained. The two VolumeRecoveryQueueInfo fields, query and desired attributes, use the same
 * record type that the paired VolumeRecoveryQueueGetIterResponse carries in its list. equals and
 * hashCode cover the same four fields, so two requests built from equal values compare and hash
 * alike.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-recovery-queue-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno(value = {"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class VolumeRecoveryQueueGetIterRequest implements GetIterAPIRequest<VolumeRecoveryQueueGetIterResponse, VolumeRecoveryQueueInfo>, Serializable {

	private static final long serialVersionUID = 1L;
	private VolumeRecoveryQueueInfo desiredAttributes;
	// Boxed, so null means the optional max-records input was not given. The @Range on its setter
	// starts at 1, so 0 lies outside the declared range.
	private Integer maxRecords;
	private VolumeRecoveryQueueInfo query;
	private String tag;

	@Override
	@Input("desired-attributes")
	@Type("volume-recovery-queue-info")
	@Optional
	public void setDesiredAttributes(VolumeRecoveryQueueInfo desiredAttributes) { 
		this.desiredAttributes = desiredAttributes;
	}
	@Override
	public VolumeRecoveryQueueInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}
	@Override
		public VolumeRecoveryQueueGetIterRequest withDesiredAttributes(VolumeRecoveryQueueInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	public Integer getMaxRecords() {
		return this.maxRecords;
	}
	@Override
		public VolumeRecoveryQueueGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	@Input("query")
	@Type("volume-recovery-queue-info")
	@Optional
	public void setQuery(VolumeRecoveryQueueInfo query) { 
		this.query = query;
	}
	@Override
	public VolumeRecoveryQueueInfo getQuery() {
		return this.query;
	}
	@Override
		public VolumeRecoveryQueueGetIterRequest withQuery(VolumeRecoveryQueueInfo query) {
		this.query = query;
		return this;
	}

	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}
	public String getTag() {
		return this.tag;
	}
	@Override
		public VolumeRecoveryQueueGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VolumeRecoveryQueueGetIterRequest)) {
			return false;
		}
		VolumeRecoveryQueueGetIterRequest rhs = ((VolumeRecoveryQueueGetIterRequest) obj);
		// Null, and any object that is not a VolumeRecoveryQueueGetIterRequest, fail the
		// instanceof check and give false. Otherwise each field is compared with its own equals,
		// and two null fields count as equal.
		return new EqualsBuilder()
				.append(this.desiredAttributes, rhs.desiredAttributes)
				.append(this.maxRecords, rhs.maxRecords)
				.append(this.query, rhs.query)
				.append(this.tag, rhs.tag)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Starts from HashCodeBuilder's default seed 17 and multiplier 37, and appends fields in
		// the order equals compares them. A null field only multiplies the total by 37, so a
		// request with all four fields null hashes to 17*37^4 = 31860737.
		return new HashCodeBuilder()
				.append(this.desiredAttributes)
				.append(this.maxRecords)
				.append(this.query)
				.append(this.tag)
				.toHashCode();
	}

}
