/*
 * Carries the one input of a symlink read call, the path of the link, mapped to the wire name path
 * by its setter annotation. Its generic request type pairs it with FileReadSymlinkResponse. It is
 * filled by setter or chaining with-method, and it equals another request exactly when the paths
 * match, including when both are null.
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
public class FileReadSymlinkRequest implements APIRequest<FileReadSymlinkResponse>, Serializable  {

	private static final long   serialVersionUID = 1L;
	
	private String path;
	
	@Input("path")
	@Type("string")
	public void setPath(String path) {
		this.path = path;
	}
	
	public String getPath() {
		return this.path;
	}
	
	// Returns this, so a request can be built and filled in a single expression.
	public FileReadSymlinkRequest withPath(String path) {
		this.path = path;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		
		if (obj == this) {
			return true;
		} else if (!(obj instanceof FileReadSymlinkRequest)) {
			return false;
		}

		FileReadSymlinkRequest o = (FileReadSymlinkRequest) obj;

		return new EqualsBuilder().
		append(this.path, o.path).isEquals(); 
	}

	@Override
	public int hashCode() {

		// The hash rests on path alone, mirroring equals, so equal requests always hash alike.
		return new HashCodeBuilder().
		append(this.path).
		toHashCode(); 
	}

	
}
