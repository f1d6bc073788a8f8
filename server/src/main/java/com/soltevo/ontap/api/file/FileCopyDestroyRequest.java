package com.soltevo.ontap.api.file;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *Aborts a file copy operation previously initiated by
 *file-copy-start. If required, an error will be returned identifying
 *the problem with the file copy operation. If the file copy operation
 *has already completed, this function will have no effect.
 */
@Api("file-copy-destroy")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR",
        "EINVALIDINPUTERROR",
        "EOD_JOB_NOT_FOUND",
        "EOD_NOT_READY",
        "EOD_NO_SESSION",
        "EONTAPI_ENOMEM",
        "EONTAPI_ENOSPC",
        "EOPNOTSUPPORTED",
        "EVOLUMEQUIESCED"})
public class FileCopyDestroyRequest implements APIRequest<FileCopyDestroyResponse>, Serializable {

    private static final long serialVersionUID = 1L;


    // A Long rather than an int because the range runs up to 2^32-1, which exceeds
    // Integer.MAX_VALUE; null means the index is not sent.
    private Long fileIndex;


    /**
     *Specifies the file handle of the file that you want to
     *cancel the copy operation on.
     */
    @Input("file-index")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setFileIndex(Long fileIndex) {
        this.fileIndex = fileIndex;
    }




    /**
     *Specifies the file handle of the file that you want to
     *cancel the copy operation on.
     */
    public Long getFileIndex() {
        return this.fileIndex;
    }

    public FileCopyDestroyRequest withFileIndex(Long fileIndex) {
        this.fileIndex = fileIndex;
        return this;
    }

    // Either this or the file index must identify the copy; if both are set they must point to the
    // same operation, otherwise the call returns an error.
    private String jobUuid;


    /**
     *Specifies a unique identifier for a file copy job. The
     *file copy operation to be aborted must be previously initiated
     *by file-copy-start. If not specified, the API relies on the
     *file-index parameter to identify the file copy operation to
     *abort. If neither the job-uuid nor the file-index is specified,
     *or if the job-uuid and file-index refer to different file copy
     *operations, then an error is returned.
     */
    @Input("job-uuid")
    @Type("uuid")
    public void setJobUuid(String jobUuid) {
        this.jobUuid = jobUuid;
    }




    /**
     *Specifies a unique identifier for a file copy job. The
     *file copy operation to be aborted must be previously initiated
     *by file-copy-start. If not specified, the API relies on the
     *file-index parameter to identify the file copy operation to
     *abort. If neither the job-uuid nor the file-index is specified,
     *or if the job-uuid and file-index refer to different file copy
     *operations, then an error is returned.
     */
    public String getJobUuid() {
        return this.jobUuid;
    }

    public FileCopyDestroyRequest withJobUuid(String jobUuid) {
        this.jobUuid = jobUuid;
        return this;
    }
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileCopyDestroyRequest)) {
            return false;
        }
        FileCopyDestroyRequest that = ((FileCopyDestroyRequest) obj);
        // Null fileIndex and null jobUuid compare equal to other nulls, so two requests that are
        // both empty are equal.
        return new EqualsBuilder().append(this.fileIndex, that.fileIndex).append(this.jobUuid, that.jobUuid).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals.
        return new HashCodeBuilder().append(this.fileIndex).append(this.jobUuid).toHashCode();
    }

}
