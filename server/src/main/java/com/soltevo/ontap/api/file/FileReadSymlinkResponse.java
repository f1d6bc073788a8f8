/*
 * Holds the result of a symlink read call, one string field with the output name symlink, and is
 * typed back to FileReadSymlinkRequest. It repeats the request's annotation values for API name,
 * family tags, status and error codes. The field is set by setter or chaining with-method, and
 * equality and hashing both use it alone.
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

@Api("file-read-symlink")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIERROR",
         "EAPIVSERVERMISSING",
         "EINTERNALERROR",
         "ENOTAPI_EINVAL",
         "EONTAPI_ELOOP",
         "EONTAPI_ENAMETOOLONG",
         "EONTAPI_ENOENT",
         "EONTAPI_ENOTDIR",
         "EONTAPI_EPERM",
         "EVOLUMEBUSY",
         "EVOLUMEQUIESCED",
         "EVSERVERNOTFOUND",
         "EVSERVER_OP_NOT_ALLOWED"})
public class FileReadSymlinkResponse implements APIResponse<FileReadSymlinkRequest>, Serializable  {

	private static final long   serialVersionUID = 1L;
	
	// Null until a value is set; getSymlink returns it as stored, with no check.
	private String symlink;
	
	@Output("symlink")
	@Type("string")
	public void setSymlink(String symlink) {
		this.symlink = symlink;
	}
	
	public String getSymlink() {
		return this.symlink;
	}
	
	public FileReadSymlinkResponse withSymlink(String symlink) {
		this.symlink = symlink;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		
		if (obj == this) {
			return true;
		} else if (!(obj instanceof FileReadSymlinkResponse)) {
			return false;
		}

		FileReadSymlinkResponse o = (FileReadSymlinkResponse) obj;

		// Two responses with a null symlink compare equal, since EqualsBuilder treats a pair of
		// nulls as equal.
		return new EqualsBuilder().
		append(this.symlink, o.symlink).isEquals(); 
	}

	@Override
	public int hashCode() {

		return new HashCodeBuilder().
		append(this.symlink).
		toHashCode(); 
	}

}
