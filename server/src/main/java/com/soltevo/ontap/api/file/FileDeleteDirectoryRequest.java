/*
 * Carries the one input of file-delete-directory, the path of the directory, set through the
 * annotated setter or the chaining withPath. Equality and hashing depend on that path alone, so
 * two requests for the same path are interchangeable as map keys.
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

@Api("file-delete-directory")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIVSERVERMISSING","EINTERNALERROR","EONTAPI_ENOENT","EVOLUMEBUSY","EVOLUMEQUIESCED","EVSERVERNOTFOUND","EVSERVER_OP_NOT_ALLOWED"})
public class FileDeleteDirectoryRequest implements APIRequest<FileDeleteDirectoryResponse>,Serializable {

	private static final long serialVersionUID = 1L;

	private String path;

	public FileDeleteDirectoryRequest(){ }

	@Input("path")
	@Type("string")
	public void setPath(String path){
		this.path = path;
	}
	public String getPath(){
		return this.path;
	}
	// Changes this instance and returns it; altering the path after the request is used as a hash
	// key changes its hash.
	public FileDeleteDirectoryRequest withPath(String path){
		this.path = path;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof FileDeleteDirectoryRequest))
			return false;

		FileDeleteDirectoryRequest that = (FileDeleteDirectoryRequest)obj;

		EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.path,that.path);
		return eb.isEquals();
	}
	@Override
	public int hashCode(){
		// A null path yields 17 times 37, 629; otherwise the result is 629 plus the string's
		// hashCode.
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(this.path);
		return hcb.toHashCode();
	}
}
