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
 * <p>Calculate the fingerprint for a file from one or more
 *              of its parts: metadata, data, and extended metadata. The fingerprint can be used
 *              to determine whether two files are the same.
 *              Calculation of the fingerprint is done only after acquiring a read lock on the file.
 *              Hence concurrent writes of the file's data or metadata during calculation of the
 *              fingerprint may result in a fingerprint that is not representative of a possible
 *              state the file.</p><br>
 *
 * <p>Possible error codes: EINTERNALERROR, EONTAPI_EIO, EONTAPI_EINVAL, EONTAPI_ENOENT, EONTAPI_EOFFLINE</p>
 *
 */
@Api("file-get-fingerprint")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EONTAPI_EINVAL", "EONTAPI_EIO", "EONTAPI_ENOENT", "EONTAPI_EOFFLINE"})
public class FileGetFingerprintResponse implements APIResponse<FileGetFingerprintRequest>, Serializable
{
    // Kept at 1 for serialization compatibility while the single fingerprint field is unchanged.
    private static final long serialVersionUID = 1L;

    // Carries the computed result; the algorithm and scope used are those of the paired request.
    private FingerprintInfo fingerprint;
    
    /**
     * Information about fingerprint(s) calculated for the file
     */
    @Output("fingerprint")
    @Type("fingerprint-info")
    public void setFingerprint(FingerprintInfo fingerprint)
    {
        this.fingerprint = fingerprint;
    }

    public FingerprintInfo getFingerprint()
    {
        return this.fingerprint;
    }

    /**
     * Information about fingerprint(s) calculated for the file
     */
    public FileGetFingerprintResponse withFingerprint(FingerprintInfo fingerprint)
    {
        this.fingerprint = fingerprint;
        return this;
    }

    // Equality is delegated to FingerprintInfo, so two responses match only as far as that class
    // compares.
    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (! (obj instanceof FileGetFingerprintResponse))
        {
            return false;
        }

        FileGetFingerprintResponse that = (FileGetFingerprintResponse) obj;
        return new EqualsBuilder().append(this.fingerprint, that.fingerprint).isEquals();
    }

    @Override
    public int hashCode()
    {
        // Consistent with equals only if FingerprintInfo keeps its own hashCode in line with its
        // equals.
        return new HashCodeBuilder().append(this.fingerprint).toHashCode();
    }

    
}
