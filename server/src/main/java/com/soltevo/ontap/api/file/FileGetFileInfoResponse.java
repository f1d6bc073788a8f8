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
 * <p>Gets information about the file or directory at the specified path. Path could include wildcards. The ZAPI will return information about all the files at the specified wildcard pattern path. For example, when path is set to /vol/vol0/etc/a*, the ZAPI will return information about all the files beginning with the letter 'a' under directory /vol/vol0/etc.</p><br>
 *
 * <p>Possible error codes: EVOL_NOT_MOUNTED, EONTAPI_ENOENT, EVOLUMEBUSY, EVSERVERNOTFOUND, EVOLUMEQUIESCED, EAPIVSERVERMISSING, EINTERNALERROR, EVSERVER_OP_NOT_ALLOWED</p>
 *
 */
@Api("file-get-file-info")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIVSERVERMISSING", "EINTERNALERROR", "EONTAPI_ENOENT", "EVOLUMEBUSY", "EVOLUMEQUIESCED", "EVOL_NOT_MOUNTED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class FileGetFileInfoResponse implements APIResponse<FileGetFileInfoRequest>, Serializable
{
    // Kept at 1 for serialization compatibility while the single fileInfo field is unchanged.
    private static final long serialVersionUID = 1L;

    // Holds one FileInfo even when a wildcard path matched several files; FileInfo equality is
    // whatever that class defines.
    private FileInfo fileInfo;
    
    /**
     * Attributes of the file or the directory being searched.
     */
    @Output("file-info")
    @Type("file-info")
    public void setFileInfo(FileInfo fileInfo)
    {
        this.fileInfo = fileInfo;
    }

    public FileInfo getFileInfo()
    {
        return this.fileInfo;
    }

    /**
     * Attributes of the file or the directory being searched.
     */
    public FileGetFileInfoResponse withFileInfo(FileInfo fileInfo)
    {
        this.fileInfo = fileInfo;
        return this;
    }

    // Equality rests entirely on FileInfo.equals, so responses compare equal only as far as that
    // class allows.
    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (! (obj instanceof FileGetFileInfoResponse))
        {
            return false;
        }

        FileGetFileInfoResponse that = (FileGetFileInfoResponse) obj;
        return new EqualsBuilder().append(this.fileInfo, that.fileInfo).isEquals();
    }

    @Override
    public int hashCode()
    {
        // Hashes through FileInfo.hashCode, which must be consistent with its equals for this to
        // hold.
        return new HashCodeBuilder().append(this.fileInfo).toHashCode();
    }

    
}
