/*
 * Response bean for file-create-symlink that carries no output fields and is tied by APIResponse
 * back to FileCreateSymlinkRequest. Because it has no state, every instance equals every other and
 * all share one hash code.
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
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ 
  "EAPIERROR",
  "EAPIVSERVERMISSING",
  "EINTERNALERROR",
  "EONTAPI_EEXIST",
  "EONTAPI_ELOOP",
  "EONTAPI_ENAMETOOLONG",
  "EONTAPI_ENOENT",
  "EONTAPI_ENOSPC",
  "EONTAPI_ENOTDIR",
  "EONTAPI_EPERM", 
  "EVOLUMEBUSY",
  "EVOLUMEQUIESCED",
  "EVSERVERNOTFOUND",
  "EVSERVER_OP_NOT_ALLOWED"
  
})
public class FileCreateSymlinkResponse implements APIResponse<FileCreateSymlinkRequest>,Serializable {


    private static final long serialVersionUID = 1L;


    public FileCreateSymlinkResponse() {
    }


    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        // Any FileCreateSymlinkResponse counts as equal, and null fails the instanceof test.
        return obj instanceof FileCreateSymlinkResponse;
    }
    @Override
    public int hashCode() {
        // No values are appended, so the builder returns its seed 17 for every instance, which
        // keeps hashCode consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }
}
