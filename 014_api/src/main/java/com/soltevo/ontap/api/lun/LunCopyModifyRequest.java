/*
 * Holds the inputs of a lun-copy-modify call: the destination LUN path, a job UUID and a
 * throughput limit in megabytes per second. Each field is tied to its wire element by the @Input
 * and @Type annotations on its setter. Values go in through plain setters or through the
 * with-methods, which return this so calls can be chained. Nothing is checked or defaulted here,
 * so any field left unset stays null. equals and hashCode use the same three fields, so two
 * requests built with the same values compare equal and hash alike.
 */
package com.soltevo.ontap.api.lun;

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

/*******************************************************************
 * LunCopyModifyRequest
 ******************************************************************/

@Api("lun-copy-modify")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
@SuppressWarnings("all")
public class LunCopyModifyRequest implements APIRequest<LunCopyModifyResponse>, Serializable {
	/** Default serial version ID */
	private static final long serialVersionUID = 1L;

	/**
	 * Set the destination-path element.<br> Path to destination LUN.<br>
	 */
	private String destinationPath;

	// Unlike the fields of the get-iter request, none of these setters carries @Optional.
	@Input("destination-path")
	@Type("string")
	public void setDestinationPath(String destinationPath) {
		this.destinationPath = destinationPath;
	}

	public String getDestinationPath() {
		return this.destinationPath;
	}

	// This stores the value and returns this same instance, not a copy, so chained calls all
	// change one request.
	public LunCopyModifyRequest withDestinationPath(String destinationPath) {
		this.destinationPath = destinationPath;
		return this;
	}

	/**
	 * Set the job-uuid element.<br> The job-uuid of an asynchronous job created to asynchronously complete the LUN copy.<br>
	 */
	private String jobUuid;

	@Input("job-uuid")
	@Type("uuid")
	public void setJobUuid(String jobUuid) {
		this.jobUuid = jobUuid;
	}

	public String getJobUuid() {
		return this.jobUuid;
	}

	public LunCopyModifyRequest withJobUuid(String jobUuid) {
		this.jobUuid = jobUuid;
		return this;
	}

	/**
	 * Set the max-throughput element.<br> Maximum throughput allowed during LUN copy, in mega-bytes per second.<br>
	 */
	private Long maxThroughput;

	// The wire type is integer but the value is held as a Long. No @Range bounds it here, so
	// negative or zero values pass through unchecked.
	@Input("max-throughput")
	@Type("integer")
	public void setMaxThroughput(Long maxThroughput) {
		this.maxThroughput = maxThroughput;
	}

	public Long getMaxThroughput() {
		return this.maxThroughput;
	}

	public LunCopyModifyRequest withMaxThroughput(Long maxThroughput) {
		this.maxThroughput = maxThroughput;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof LunCopyModifyRequest)) return false;
		LunCopyModifyRequest that = (LunCopyModifyRequest) obj;
		// EqualsBuilder.append compares nulls safely: two null fields count as equal, and null
		// against a value counts as unequal.
		EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.destinationPath, that.destinationPath);
		eb.append(this.jobUuid, that.jobUuid);
		eb.append(this.maxThroughput, that.maxThroughput);
		return eb.isEquals();
	}

	@Override
	public int hashCode() {
		// Fields are appended in the same order that equals compares them, so requests that are
		// equal always get equal hashes.
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(this.destinationPath);
		hcb.append(this.jobUuid);
		hcb.append(this.maxThroughput);
		return hcb.toHashCode();
	}

}
