/*
 * Holds the inputs of a lun-copy-pause call: the destination LUN path and the job UUID. Each field
 * is bound to its wire element by the @Input and @Type annotations on its setter, and neither
 * setter is marked @Optional. Fields can be set through plain setters or through chainable
 * with-methods that return this. Unset fields stay null. equals and hashCode cover both fields.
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
 * LunCopyPauseRequest
 ******************************************************************/

@Api("lun-copy-pause")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
@SuppressWarnings("all")
public class LunCopyPauseRequest implements APIRequest<LunCopyPauseResponse>, Serializable {
	/** Default serial version ID */
	private static final long serialVersionUID = 1L;

	/**
	 * Set the destination-path element.<br> Path to destination LUN.<br>
	 */
	private String destinationPath;

	// The value is stored as given: no trimming and no check for null or empty.
	@Input("destination-path")
	@Type("string")
	public void setDestinationPath(String destinationPath) {
		this.destinationPath = destinationPath;
	}

	public String getDestinationPath() {
		return this.destinationPath;
	}

	public LunCopyPauseRequest withDestinationPath(String destinationPath) {
		this.destinationPath = destinationPath;
		return this;
	}

	/**
	 * Set the job-uuid element.<br> The job-uuid of an asynchronous job created to asynchronously complete the LUN copy.<br>
	 */
	private String jobUuid;

	// The value is typed uuid on the wire but held as a plain String, and its format is not
	// validated here.
	@Input("job-uuid")
	@Type("uuid")
	public void setJobUuid(String jobUuid) {
		this.jobUuid = jobUuid;
	}

	public String getJobUuid() {
		return this.jobUuid;
	}

	// This returns this same request, so a chain such as withDestinationPath(...).withJobUuid(...)
	// fills one object.
	public LunCopyPauseRequest withJobUuid(String jobUuid) {
		this.jobUuid = jobUuid;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof LunCopyPauseRequest)) return false;
		LunCopyPauseRequest that = (LunCopyPauseRequest) obj;
		// A null field equals only another null field, because EqualsBuilder compares them safely.
		EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.destinationPath, that.destinationPath);
		eb.append(this.jobUuid, that.jobUuid);
		return eb.isEquals();
	}

	@Override
	public int hashCode() {
		// Appending in the same order as equals keeps equal requests at equal hash codes.
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(this.destinationPath);
		hcb.append(this.jobUuid);
		return hcb.toHashCode();
	}

}
