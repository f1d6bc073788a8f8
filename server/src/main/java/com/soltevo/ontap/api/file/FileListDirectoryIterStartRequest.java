package com.soltevo.ontap.api.file;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterStartAPIRequest;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Starts the process of listing file and directory names. Continue the listing with file-list-directory-iter-next and call file-list-directory-iter-end when done, using the returned tag.
 * 
 * @see com.soltevo.ontap.api.file.FileListDirectoryIterStartResponse
 */
@Api("file-list-directory-iter-start")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIERROR", "EONTAPI_EINVAL", "EONTAPI_ENOENT", "EVOLUMEBUSY", "EVOLUMEQUIESCED"})
public class FileListDirectoryIterStartRequest implements IterStartAPIRequest<FileListDirectoryIterStartResponse, FileInfo>, Serializable {
    // Bumping this value makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = 1L;
    // Boxed so that an unset value stays null and can be told apart from an explicit false; the
    // field is marked optional.
    private Boolean encoded;
    private String path;

    /**
     * Set the value of Encoded.
     * @param encoded: - Whether the filename is not human readable, or can contain non-UTF8 compliant characters.
     */
    @Input("encoded")
    @Type("boolean")
    @Optional
    public void setEncoded(Boolean encoded) {
        this.encoded = encoded;
    }

    /**
     * Get the value of Encoded.
     * @return - Whether the filename is not human readable, or can contain non-UTF8 compliant characters.
     */
    public Boolean isEncoded() {
        return encoded;
    }
    
    /**
     * Set the value of Encoded.
     * @param encoded: - Whether the filename is not human readable, or can contain non-UTF8 compliant characters.
     */
    public FileListDirectoryIterStartRequest withEncoded(Boolean encoded) {
        this.encoded = encoded;
        return this;
    }

    /**
     * Set the value of Path.
     * @param path: - The directory being listed.
     */
    @Input("path")
    @Type("string")
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Get the value of Path.
     * @return - The directory being listed.
     */
    public String getPath() {
        return path;
    }
    
    // Fluent counterpart of setPath; it carries no annotations, so only the setter is read as the
    // "path" input.
    public FileListDirectoryIterStartRequest withPath(String path) {
        this.path = path;
        return this;
    }
    
    // Equality covers both fields, so two requests for the same directory with different encoded
    // flags are not equal.
    @Override
    public boolean equals(final Object obj) {
        if(obj == this) {
            return true;
        }
        // An instanceof check lets a subclass instance compare equal to this class; the fields
        // compared are only these two.
        if(!(obj instanceof FileListDirectoryIterStartRequest)) {
            return false;
        }
        final FileListDirectoryIterStartRequest that = (FileListDirectoryIterStartRequest) obj;
        return new EqualsBuilder().append(this.encoded, that.encoded).
            append(this.path, that.path).isEquals();
    }

    // Hashes the same fields, in the same order, as equals so equal requests always hash alike.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.encoded).
            append(this.path).toHashCode();
    }
}
