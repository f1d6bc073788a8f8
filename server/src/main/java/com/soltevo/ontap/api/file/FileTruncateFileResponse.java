/*
 * Stands for the result of a truncate call and carries no output fields. The class holds only the
 * annotations naming the API, family tags, status and error codes, and the generic link to
 * FileTruncateFileRequest.
 */
package com.soltevo.ontap.api.file;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("file-truncate-file")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIVSERVERMISSING",
         "EONTAPI_EFTYPE",
         "EONTAPI_ENOENT",
         "EVOLUMEBUSY",
         "EVOLUMEQUIESCED",
         "EVSERVERNOTFOUND",
         "EVSERVER_OP_NOT_ALLOWED"})
public class FileTruncateFileResponse implements APIResponse<FileTruncateFileRequest>, Serializable  {

	private static final long   serialVersionUID = 1L;
	
	@Override
	public boolean equals(Object obj) {
		
		if (obj == this) {
			return true;
		} else if (!(obj instanceof FileTruncateFileResponse)) {
			return false;
		}

		// With no fields to compare, any two instances of this type are equal.
		return true; 
	}

	@Override
	public int hashCode() {
	
		// An empty HashCodeBuilder yields a constant, so every instance shares one hash code, as
		// equals requires.
		return new HashCodeBuilder().
		toHashCode();
	}

}
