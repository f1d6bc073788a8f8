/*
 * Carries the one input, a path string, for a request typed to return
 * FileGetSpaceReservationInfoResponse, with annotations naming the call, the families and the
 * error codes. The path is filled by the setter or the chainable with-method, and equality and
 * hashing both rest on that path alone.
 */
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
 * <p>Return attributes related to space reservation for a file.
            </p><br>
 *
 * <p>Possible error codes: EFILENOTFOUND, EINTERNALERROR, EOPNOTSUPPORTED, EVOLUMEBUSY, EVOLUMEDOESNOTEXIST</p>
 *
 */
@Api("file-get-space-reservation-info")
@Family({"ontap-c", "ontap-d", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EFILENOTFOUND", "EINTERNALERROR", "EOPNOTSUPPORTED", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST"})
public class FileGetSpaceReservationInfoRequest implements APIRequest<FileGetSpaceReservationInfoResponse>, Serializable
{
    private static final long serialVersionUID = 1L;

    // The only state; it stays null until set and is the sole input to equals and hashCode.
    private String path;
    
    /**
     * Path to a file name.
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
     * Path to a file name.
     */
    public FileGetSpaceReservationInfoRequest withPath(String path)
    {
        this.path = path;
        // Returning this lets calls chain, as in new
        // FileGetSpaceReservationInfoRequest().withPath(p).
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check;
        // subclass instances pass this test.
        if (! (obj instanceof FileGetSpaceReservationInfoRequest))
        {
            return false;
        }

        FileGetSpaceReservationInfoRequest that = (FileGetSpaceReservationInfoRequest) obj;
        // EqualsBuilder counts two null paths as equal, so two requests with no path set compare
        // equal.
        return new EqualsBuilder().append(this.path, that.path).isEquals();
    }

    @Override
    public int hashCode()
    {
        // Hashes only the field equals compares, so equal requests get equal hash codes; a null
        // path hashes without error.
        return new HashCodeBuilder().append(this.path).toHashCode();
    }

    
}
