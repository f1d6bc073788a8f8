/*
 * Holds the result of a file write call, a single length field declared within 0 to 1048576 and
 * mapped to the output name length. Its generic type links it to FileWriteFileRequest. It is
 * filled by setter or chaining with-method, and both equality and hash code depend on length
 * alone.
 */
package com.soltevo.ontap.api.file;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("file-write-file")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIERROR",
         "EAPIVSERVERMISSING",
         "EBADFILELENGTH",
         "EINTERNALERROR",
         "EONTAPI_EACCES",
         "EONTAPI_EFTYPE",
         "EONTAPI_ENOENT",
         "EVOLUMEBUSY",
         "EVOLUMEQUIESCED",
         "EVSERVERNOTFOUND",
         "EVSERVER_OP_NOT_ALLOWED"})
public class FileWriteFileResponse implements APIResponse<FileWriteFileRequest>, Serializable  {

	private static final long   serialVersionUID = 1L;
	
	// Boxed Integer, so a response never given a length holds null rather than 0.
	private Integer length;
	
	@Output("length")
	@Type("integer")
	@Range(min = "0", max = "1048576")
	public void setLength(Integer length) {
		this.length = length;
	}
	
	public Integer getLength() {
		return this.length;
	}
	
	public FileWriteFileResponse withLength(Integer length) {
		this.length = length;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		
		if (obj == this) {
			return true;
		} else if (!(obj instanceof FileWriteFileResponse)) {
			return false;
		}

		FileWriteFileResponse o = (FileWriteFileResponse) obj;

		// Two responses match when both lengths are null or both hold the same number.
		return new EqualsBuilder().
		append(this.length, o.length).isEquals(); 
	}

	@Override
	public int hashCode() {

		return new HashCodeBuilder().
		append(this.length).
		toHashCode(); 
	}

}
