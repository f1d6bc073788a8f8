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
 * <p>Gets information about the file or directory at the specified path. Path could include wildcards. The ZAPI will return information about all the files at the specified wildcard pattern path. For example, when path is set to /vol/vol0/etc/a*, the ZAPI will return information about all the files beginning with the letter 'a' under directory /vol/vol0/etc.</p><br>
 *
 * <p>Possible error codes: EVOL_NOT_MOUNTED, EONTAPI_ENOENT, EVOLUMEBUSY, EVSERVERNOTFOUND, EVOLUMEQUIESCED, EAPIVSERVERMISSING, EINTERNALERROR, EVSERVER_OP_NOT_ALLOWED</p>
 *
 */
@Api("file-get-file-info")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIVSERVERMISSING", "EINTERNALERROR", "EONTAPI_ENOENT", "EVOLUMEBUSY", "EVOLUMEQUIESCED", "EVOL_NOT_MOUNTED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class FileGetFileInfoRequest implements APIRequest<FileGetFileInfoResponse>, Serializable
{
    // Kept at 1 for serialization compatibility while the single path field is unchanged.
    private static final long serialVersionUID = 1L;

    // Sent as the "path" input; null leaves the input unset, and whether the server accepts that
    // is up to the server.
    private String path;
    
    /**
     * Path of the file or of the directory for which information is to be fetched. Wildcards are also allowed.
     */
    @Input("path")
    @Type("string")
    public void setPath(String path)
    {
        this.path = path;
    }

    public String getPath()
    {
        return this.path;
    }

    /**
     * Path of the file or of the directory for which information is to be fetched. Wildcards are also allowed.
     */
    public FileGetFileInfoRequest withPath(String path)
    {
        this.path = path;
        return this;
    }

    // Two requests are equal exactly when their paths are equal, null included, so they can serve
    // as cache or map keys.
    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (! (obj instanceof FileGetFileInfoRequest))
        {
            return false;
        }

        FileGetFileInfoRequest that = (FileGetFileInfoRequest) obj;
        return new EqualsBuilder().append(this.path, that.path).isEquals();
    }

    @Override
    public int hashCode()
    {
        // Built from path alone, matching equals.
        return new HashCodeBuilder().append(this.path).toHashCode();
    }

    
}
