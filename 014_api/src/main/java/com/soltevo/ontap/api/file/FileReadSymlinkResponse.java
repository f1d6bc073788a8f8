package com.soltevo.ontap.api.file;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Resolves the symbolic link to get the pathname. User should have read permission to the file.
 * 
 * @see com.soltevo.ontap.api.file.FileReadSymlinkRequest
 */
@Api("file-read-symlink")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVOLUMEBUSY", "EVOLUMEQUIESCED"})
public class FileReadSymlinkResponse implements APIResponse<FileReadSymlinkRequest>, Serializable {
    // Bumping this value makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = 1L;
    // Holds the target pathname the link resolves to, not the link's own path.
    private String symlink;

    /**
     * Set the value of Symlink.
     * @param symlink: - Symbolic link pathname.
     */
    @Output("symlink")
    @Type("string")
    public void setSymlink(String symlink) {
        this.symlink = symlink;
    }

    /**
     * Get the value of Symlink.
     * @return - Symbolic link pathname.
     */
    public String getSymlink() {
        return symlink;
    }
    
    /**
     * Set the value of Symlink.
     * @param symlink: - Symbolic link pathname.
     */
    public FileReadSymlinkResponse withSymlink(String symlink) {
        this.symlink = symlink;
        return this;
    }
    
    // Equality rests on the symlink text alone; null symlinks compare equal.
    @Override
    public boolean equals(final Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof FileReadSymlinkResponse)) {
            return false;
        }
        final FileReadSymlinkResponse that = (FileReadSymlinkResponse) obj;
        return new EqualsBuilder().append(this.symlink, that.symlink).isEquals();
    }

    // Hashes the same single field as equals.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.symlink).toHashCode();
    }
}
