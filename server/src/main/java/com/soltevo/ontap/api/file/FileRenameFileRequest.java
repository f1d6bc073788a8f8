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

/**
* API Request object for 'file-rename-file'.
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
public class FileRenameFileRequest implements APIRequest<FileRenameFileResponse>, Serializable { 

    // Changing this value or the field set breaks deserialization of previously stored requests.
    private static final long serialVersionUID = 1L;

    private String fromPath;
    private String toPath;


    /**
    * Specifies the relative path to the file to be renamed, to 
    * the volume and qtree super-directory.
    *
    */
    @Input("from-path")
    @Type("string")
    public void setFromPath(String s) { 
        this.fromPath = s;
    }
    public String getFromPath() {
        return this.fromPath;
    }
    // Fluent form of the setter; it mutates and returns this same instance rather than a copy.
    public FileRenameFileRequest withFromPath(String s) { 
        this.fromPath = s;    
        return this;
    }


    /**
    * Specifies the new name to use for the file.  You must provide 
    * the path in full, relative to
    * the volume and qtree super-directory (i.e. not relative to
    * '/vol/vol1').
    *
    */
    @Input("to-path")
    @Type("string")
    public void setToPath(String s) { 
        this.toPath = s;
    }
    public String getToPath() {
        return this.toPath;
    }
    // Fluent form of the setter; chaining withFromPath and withToPath builds the request in one
    // expression.
    public FileRenameFileRequest withToPath(String s) { 
        this.toPath = s;    
        return this;
    }


    /**
    * Syntactic sugar.
    */
    public FileRenameFileRequest() { }


    // Two requests are equal when both paths match; null paths compare equal only to null.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;

        if (!(obj instanceof FileRenameFileRequest))
            return false;

        FileRenameFileRequest rhs = (FileRenameFileRequest)obj;

        return new EqualsBuilder()
            .append(this.fromPath, rhs.fromPath)
            .append(this.toPath, rhs.toPath)
            .isEquals();
    }

    // Hashes the same two fields as equals, so equal requests land in the same hash bucket.
    @Override
    public int hashCode() { 
        return new HashCodeBuilder()
            .append(this.fromPath)
            .append(this.toPath)
            .toHashCode();
    }
}
