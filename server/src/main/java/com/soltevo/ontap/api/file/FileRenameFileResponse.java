/*
 * Models the empty reply of 'file-rename-file', existing to pair with FileRenameFileRequest
 * through the APIResponse type parameter. Because it carries no fields, any two instances compare
 * equal and hash to the same value.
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

/**
* API Response object for 'file-rename-file'.
*
*/
@Api("file-rename-file")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPIVSERVERMISSING",
         "EONTAPI_EEXIST",
         "EONTAPI_EINVAL",
         "EONTAPI_ENOENT",
         "EONTAPI_EXDEV",
         "EVOLUMEBUSY",
         "EVOLUMEQUIESCED",
         "EVSERVERNOTFOUND",
         "EVSERVER_OP_NOT_ALLOWED" })
public class FileRenameFileResponse implements APIResponse<FileRenameFileRequest>, Serializable { 

    private static final long serialVersionUID = 1L; 


    /**
    * Syntactic sugar.
    */
    public FileRenameFileResponse() { }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;

        // Only the type matters here; any FileRenameFileResponse, including one of a subclass, is
        // equal to this one.
        if (!(obj instanceof FileRenameFileResponse))
            return false;

        return true;
    }

    @Override
    public int hashCode() { 
        // Nothing is appended, so every instance returns the builder's fixed starting value,
        // matching equals.
        return new HashCodeBuilder().toHashCode();
    }
}
