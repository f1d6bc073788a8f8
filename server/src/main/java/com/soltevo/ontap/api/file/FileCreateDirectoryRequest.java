/*
 * Holds the inputs of the file-create-directory call, a directory path and a perm string, each
 * stored exactly as given. Values arrive through the annotated setters or chained with* methods
 * and are compared and hashed as a pair.
 */
package com.soltevo.ontap.api.file;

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

@Api("file-create-directory")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIVSERVERMISSING","EINTERNALERROR","EONTAPI_EEXIST","EONTAPI_EINVAL","EONTAPI_ENOENT","EONTAPI_ENOSPC","EONTAPI_EPERM","EVOLUMEBUSY","EVOLUMEQUIESCED","EVSERVERNOTFOUND","EVSERVER_OP_NOT_ALLOWED"})
public class FileCreateDirectoryRequest implements APIRequest<FileCreateDirectoryResponse>,Serializable {

	private static final long serialVersionUID = 1L;

	private String path;
	// Kept as text with no parsing or range check here; a null perm stays null, and nothing here
	// fills in a default.
	private String perm;

	public FileCreateDirectoryRequest(){ }

	@Input("path")
	@Type("string")
	public void setPath(String path){
		this.path = path;
	}
	public String getPath(){
		return this.path;
	}
	public FileCreateDirectoryRequest withPath(String path){
		this.path = path;
		return this;
	}

	@Input("perm")
	@Type("string")
	public void setPerm(String perm){
		this.perm = perm;
	}
	public String getPerm(){
		return this.perm;
	}
	public FileCreateDirectoryRequest withPerm(String perm){
		this.perm = perm;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof FileCreateDirectoryRequest))
			return false;

		FileCreateDirectoryRequest that = (FileCreateDirectoryRequest)obj;

		EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.path,that.path);
		eb.append(this.perm,that.perm);
		return eb.isEquals();
	}
	@Override
	public int hashCode(){
		// With both fields null the default builder yields 17 times 37, 629, then 629 times 37,
		// 23273. A non-null field adds its own hashCode at its step, so the order of the appends
		// affects the result.
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(this.path);
		hcb.append(this.perm);
		return hcb.toHashCode();
	}
}
