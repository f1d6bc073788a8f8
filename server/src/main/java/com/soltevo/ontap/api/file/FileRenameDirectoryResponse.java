/*
 * Represents the reply to 'file-rename-directory', which has no output elements, and serves as the
 * APIResponse type tied to the matching request class. All instances are interchangeable: equals
 * accepts any instance and hashCode is constant.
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
* API Response object for 'file-rename-directory'.
*
*/
@Api("file-rename-directory")
@Family({ "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EONTAPI_EEXIST",
         "EONTAPI_EINVAL",
         "EONTAPI_ENOENT",
         "EONTAPI_ENOTDIR",
         "EONTAPI_EXDEV",
         "EVOLUMEBUSY",
         "EVOLUMEQUIESCED" })
public class FileRenameDirectoryResponse implements APIResponse<FileRenameDirectoryRequest>, Serializable { 

    private static final long serialVersionUID = 1L; 


    /**
    * Syntactic sugar.
    */
    public FileRenameDirectoryResponse() { }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;

        // No fields exist, so passing the type check is the whole of equality.
        if (!(obj instanceof FileRenameDirectoryResponse))
            return false;

        return true;
    }

    @Override
    public int hashCode() { 
        // Constant result from an empty builder, consistent with every instance being equal to
        // every other.
        return new HashCodeBuilder().toHashCode();
    }
}
