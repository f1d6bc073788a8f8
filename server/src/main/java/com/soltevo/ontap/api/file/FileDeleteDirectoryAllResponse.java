/*
 * Holds the output of file-delete-directory-all: an optional list of failed-delete entries. The
 * list can be supplied as-is through the setter or the list-taking withFailedDeleteErrors, or
 * built from separate entries through the varargs overload. Equality and hashing go through the
 * list's own equals and hashCode.
 */
package com.soltevo.ontap.api.file;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("file-delete-directory-all")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EONTAPI_EACCES","EONTAPI_EINVAL","EONTAPI_ENOENT","EONTAPI_EPERM","EONTAPI_ESYSTEMERR","EVOLUMEBUSY","EVOLUMEQUIESCED"})
public class FileDeleteDirectoryAllResponse implements APIResponse<FileDeleteDirectoryAllRequest>,Serializable {

	private static final long serialVersionUID = 1L;

	// Null when unset, which equals treats as different from an empty list.
	private List<FailedDeleteInfo> failedDeleteErrors;

	public FileDeleteDirectoryAllResponse(){ }

	@Output("failed-delete-errors")
	@Type("failed-delete-info[]")
	@Optional
	public void setFailedDeleteErrors(List<FailedDeleteInfo> failedDeleteErrors){
		this.failedDeleteErrors = failedDeleteErrors;
	}
	public List<FailedDeleteInfo> getFailedDeleteErrors(){
		return this.failedDeleteErrors;
	}
	// Stores the caller's list itself, so later changes through either reference show up in this
	// response.
	public FileDeleteDirectoryAllResponse withFailedDeleteErrors(List<FailedDeleteInfo> failedDeleteErrors){
		this.failedDeleteErrors = failedDeleteErrors;
		return this;
	}
	// Copies the arguments into a new ArrayList, so the result can grow and is detached from the
	// array. Passing no arguments gives an empty list, and a null array makes Arrays.asList throw
	// a NullPointerException.
	public FileDeleteDirectoryAllResponse withFailedDeleteErrors(FailedDeleteInfo... failedDeleteErrors){
		this.failedDeleteErrors = new ArrayList<FailedDeleteInfo>(Arrays.asList(failedDeleteErrors));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof FileDeleteDirectoryAllResponse))
			return false;

		FileDeleteDirectoryAllResponse that = (FileDeleteDirectoryAllResponse)obj;

		EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.failedDeleteErrors,that.failedDeleteErrors);
		return eb.isEquals();
	}
	@Override
	public int hashCode(){
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(this.failedDeleteErrors);
		return hcb.toHashCode();
	}
}
