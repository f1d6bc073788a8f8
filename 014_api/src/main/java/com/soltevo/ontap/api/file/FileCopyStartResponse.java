/*
 * Carries the single result of the file-copy-start call, a job identifier string. The value is set
 * through the annotated setter or the chaining withJobUuid and read back through getJobUuid.
 * Equality and hashing depend only on that one field, so two responses with the same identifier,
 * or both unset, compare equal.
 */
package com.soltevo.ontap.api.file;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("file-copy-start")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","EMULTIPLEVOLSFOUND","ENODENOTFOUND","EOD_FILE_LOCATION_INCONSISTENT","EOD_FILE_NUM_VIOLATION_OVERSIZE","EOD_FILE_NUM_VIOLATION_UNPAIR","EOD_INVALID_INPUT","EOD_NOT_READY","EOD_NO_MEMORY","EOD_NO_SESSION","EOD_TOO_MANY_JOBS","EOD_VOL_MISSING","EOD_VOL_OFFLINE","EOD_VSERVER_CONTEXT_MISSING","EOD_VSERVER_INPUT_ERROR","EVOLUME_TYPE_NOT_SUPPORTED"})
public class FileCopyStartResponse implements APIResponse<FileCopyStartRequest>,Serializable {

	private static final long serialVersionUID = 1L;

	// Null until one of the setters runs; no format check is made here even though the setter is
	// typed uuid.
	private String jobUuid;

	public FileCopyStartResponse(){ }

	@Output("job-uuid")
	@Type("uuid")
	public void setJobUuid(String jobUuid){
		this.jobUuid = jobUuid;
	}
	public String getJobUuid(){
		return this.jobUuid;
	}
	// Mutates this instance and returns it rather than a copy, so calls can be chained.
	public FileCopyStartResponse withJobUuid(String jobUuid){
		this.jobUuid = jobUuid;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof FileCopyStartResponse))
			return false;

		FileCopyStartResponse that = (FileCopyStartResponse)obj;

		EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.jobUuid,that.jobUuid);
		return eb.isEquals();
	}
	@Override
	public int hashCode(){
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(this.jobUuid);
		return hcb.toHashCode();
	}
}
