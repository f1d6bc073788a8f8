/*
 * Holds the two string inputs of the file-create-symlink call, path and symlink. They are set one
 * by one through plain setters or chained with* methods. No field is checked or required by this
 * class, and both start null. Equality and hashing cover both fields, so two requests match only
 * when path and symlink are each equal or each null.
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

@Api("file-create-symlink")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVOLUMEBUSY","EVOLUMEQUIESCED"})
public class FileCreateSymlinkRequest implements APIRequest<FileCreateSymlinkResponse>,Serializable {

	private static final long serialVersionUID = 1L;

	private String path;
	private String symlink;

	public FileCreateSymlinkRequest(){ }

	@Input("path")
	@Type("string")
	public void setPath(String path){
		this.path = path;
	}
	public String getPath(){
		return this.path;
	}
	public FileCreateSymlinkRequest withPath(String path){
		this.path = path;
		return this;
	}

	@Input("symlink")
	@Type("string")
	public void setSymlink(String symlink){
		this.symlink = symlink;
	}
	public String getSymlink(){
		return this.symlink;
	}
	// Every with* call mutates and returns this, so changing a field after the request is stored
	// in a hash set or used as a map key changes its hash and leaves it unfindable.
	public FileCreateSymlinkRequest withSymlink(String symlink){
		this.symlink = symlink;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof FileCreateSymlinkRequest))
			return false;

		FileCreateSymlinkRequest that = (FileCreateSymlinkRequest)obj;

		EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.path,that.path);
		eb.append(this.symlink,that.symlink);
		return eb.isEquals();
	}
	@Override
	public int hashCode(){
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(this.path);
		hcb.append(this.symlink);
		return hcb.toHashCode();
	}
}
