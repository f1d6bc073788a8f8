/*
 * Holds the inputs of file-delete-directory-all: the directory path to remove and an optional
 * continue-on-error flag. Both are set through the annotated setters or the chaining with* methods
 * and read back through getters. equals and hashCode use both fields, so an unset flag and an
 * explicit false are treated as different.
 */
package com.soltevo.ontap.api.file;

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

@Api("file-delete-directory-all")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EONTAPI_EACCES","EONTAPI_EINVAL","EONTAPI_ENOENT","EONTAPI_EPERM","EONTAPI_ESYSTEMERR","EVOLUMEBUSY","EVOLUMEQUIESCED"})
public class FileDeleteDirectoryAllRequest implements APIRequest<FileDeleteDirectoryAllResponse>,Serializable {

	private static final long serialVersionUID = 1L;

	// A Boolean rather than a boolean, so an unset optional value stays null; callers that unbox
	// isContinueOnError without a null check get a NullPointerException.
	private Boolean continueOnError;
	private String dirpath;

	public FileDeleteDirectoryAllRequest(){ }

	@Input("continue-on-error")
	@Type("boolean")
	@Optional
	public void setContinueOnError(Boolean continueOnError){
		this.continueOnError = continueOnError;
	}
	public Boolean isContinueOnError(){
		return this.continueOnError;
	}
	public FileDeleteDirectoryAllRequest withContinueOnError(Boolean continueOnError){
		this.continueOnError = continueOnError;
		return this;
	}

	@Input("dirpath")
	@Type("string")
	public void setDirpath(String dirpath){
		this.dirpath = dirpath;
	}
	public String getDirpath(){
		return this.dirpath;
	}
	public FileDeleteDirectoryAllRequest withDirpath(String dirpath){
		this.dirpath = dirpath;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof FileDeleteDirectoryAllRequest))
			return false;

		FileDeleteDirectoryAllRequest that = (FileDeleteDirectoryAllRequest)obj;

		EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.continueOnError,that.continueOnError);
		eb.append(this.dirpath,that.dirpath);
		return eb.isEquals();
	}
	@Override
	public int hashCode(){
		HashCodeBuilder hcb = new HashCodeBuilder();
		// For a flag of true and a null dirpath the builder gives 17 times 37 plus 1231, 1860,
		// then 1860 times 37, 68820.
		hcb.append(this.continueOnError);
		hcb.append(this.dirpath);
		return hcb.toHashCode();
	}
}
