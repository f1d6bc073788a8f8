/*
 * Marks the empty result of file-create-symlink: it has no fields, so any two instances compare
 * equal and share one hash code.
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

@Api("file-create-symlink")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVOLUMEBUSY","EVOLUMEQUIESCED"})
public class FileCreateSymlinkResponse implements APIResponse<FileCreateSymlinkRequest>,Serializable {

	private static final long serialVersionUID = 1L;


	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		return obj instanceof FileCreateSymlinkResponse;
	}
	@Override
	public int hashCode(){
		// A HashCodeBuilder with nothing appended returns its starting value, 17, so every
		// instance hashes to 17, consistent with equals.
		HashCodeBuilder hcb = new HashCodeBuilder();
		return hcb.toHashCode();
	}
}
