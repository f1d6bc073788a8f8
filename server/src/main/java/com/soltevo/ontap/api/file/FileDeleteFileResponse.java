/*
 * Represents the empty result of file-delete-file, carrying no fields; its equals and hashCode let
 * responses be compared by type alone.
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

@Api("file-delete-file")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIVSERVERMISSING","EINTERNALERROR","EONTAPI_ENOENT","EVOLUMEBUSY","EVOLUMEQUIESCED","EVSERVERNOTFOUND","EVSERVER_OP_NOT_ALLOWED"})
public class FileDeleteFileResponse implements APIResponse<FileDeleteFileRequest>,Serializable {

	private static final long serialVersionUID = 1L;


	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// With no fields to compare, any instance of this class equals any other.
		return obj instanceof FileDeleteFileResponse;
	}
	@Override
	public int hashCode(){
		// An unused builder returns its seed, 17, so equal instances keep equal hashes, as equals
		// requires.
		HashCodeBuilder hcb = new HashCodeBuilder();
		return hcb.toHashCode();
	}
}
