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
 * Renames a directory.
 * 
 * @see com.soltevo.ontap.api.file.FileRenameDirectoryResponse
 */
@Api("file-rename-directory")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EONTAPI_EEXIST", "EONTAPI_EINVAL", "EONTAPI_ENOENT", "EONTAPI_ENOTDIR", "EONTAPI_EXDEV", "EVOLUMEBUSY", "EVOLUMEQUIESCED"})
public class FileRenameDirectoryRequest implements APIRequest<FileRenameDirectoryResponse>, Serializable {
    // Bumping this value makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = 1L;
    // No check keeps fromPath and toPath different; equal values are passed on unchanged.
    private String fromPath;
    private String toPath;

    /**
     * Set the value of FromPath.
     * @param fromPath: - The original pathname of the directory.
     */
    @Input("from-path")
    @Type("string")
    public void setFromPath(String fromPath) {
        this.fromPath = fromPath;
    }

    /**
     * Get the value of FromPath.
     * @return - The original pathname of the directory.
     */
    public String getFromPath() {
        return fromPath;
    }
    
    /**
     * Set the value of FromPath.
     * @param fromPath: - The original pathname of the directory.
     */
    public FileRenameDirectoryRequest withFromPath(String fromPath) {
        this.fromPath = fromPath;
        return this;
    }

    /**
     * Set the value of ToPath.
     * @param toPath: - The new pathname for the directory.
     */
    @Input("to-path")
    @Type("string")
    public void setToPath(String toPath) {
        this.toPath = toPath;
    }

    /**
     * Get the value of ToPath.
     * @return - The new pathname for the directory.
     */
    public String getToPath() {
        return toPath;
    }
    
    /**
     * Set the value of ToPath.
     * @param toPath: - The new pathname for the directory.
     */
    public FileRenameDirectoryRequest withToPath(String toPath) {
        this.toPath = toPath;
        return this;
    }
    
    // Order matters: swapping from and to gives a request that is not equal to the original.
    @Override
    public boolean equals(final Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof FileRenameDirectoryRequest)) {
            return false;
        }
        final FileRenameDirectoryRequest that = (FileRenameDirectoryRequest) obj;
        return new EqualsBuilder().append(this.fromPath, that.fromPath).
            append(this.toPath, that.toPath).isEquals();
    }

    // The builder combines fields in order, so a swapped pair usually hashes differently too.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.fromPath).
            append(this.toPath).toHashCode();
    }
}
