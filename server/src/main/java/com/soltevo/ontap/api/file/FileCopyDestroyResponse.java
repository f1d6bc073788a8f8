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
public class FileCopyDestroyResponse implements APIResponse<FileCopyDestroyRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    // An empty response, so all instances are equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileCopyDestroyResponse)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Every instance shares one hash value, matching equals.
        return new HashCodeBuilder().toHashCode();
    }

}
