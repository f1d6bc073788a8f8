/*
 * Stands for the empty result of file-delete-directory; it keeps no data, so equality reduces to a
 * type check and all instances hash to the same value.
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

@Api("file-delete-directory")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIVSERVERMISSING","EINTERNALERROR","EONTAPI_ENOENT","EVOLUMEBUSY","EVOLUMEQUIESCED","EVSERVERNOTFOUND","EVSERVER_OP_NOT_ALLOWED"})
public class FileDeleteDirectoryResponse implements APIResponse<FileDeleteDirectoryRequest>,Serializable {

	private static final long serialVersionUID = 1L;


	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// Returns true for any instance of this class or a subclass and false for null, matching
		// the constant hash below.
		return obj instanceof FileDeleteDirectoryResponse;
	}
	@Override
	public int hashCode(){
		HashCodeBuilder hcb = new HashCodeBuilder();
		return hcb.toHashCode();
	}
}
