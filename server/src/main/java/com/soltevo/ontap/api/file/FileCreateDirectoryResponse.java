/*
 * Represents the empty result of file-create-directory; with no fields, every instance is equal to
 * every other and hashes alike.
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

@Api("file-create-directory")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIVSERVERMISSING","EINTERNALERROR","EONTAPI_EEXIST","EONTAPI_EINVAL","EONTAPI_ENOENT","EONTAPI_ENOSPC","EONTAPI_EPERM","EVOLUMEBUSY","EVOLUMEQUIESCED","EVSERVERNOTFOUND","EVSERVER_OP_NOT_ALLOWED"})
public class FileCreateDirectoryResponse implements APIResponse<FileCreateDirectoryRequest>,Serializable {

	private static final long serialVersionUID = 1L;


	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// Any object of this class or a subclass counts as equal, and a null argument fails the
		// instanceof test and yields false.
		return obj instanceof FileCreateDirectoryResponse;
	}
	@Override
	public int hashCode(){
		// Nothing is appended, so the builder returns its seed, 17.
		HashCodeBuilder hcb = new HashCodeBuilder();
		return hcb.toHashCode();
	}
}
