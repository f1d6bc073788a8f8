/*
 * Empty response for file-fingerprint-abort, paired with FileFingerprintAbortRequest through
 * APIResponse. Having no fields, all instances are equal and share a single hash code.
 */
package com.soltevo.ontap.api.file;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("file-fingerprint-abort")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", 
  "EONTAPI_EINVAL",
  "EONTAPI_EIO",
  "EONTAPI_ENOENT",
  "EONTAPI_EOFFLINE"
  })
public class FileFingerprintAbortResponse implements APIResponse<FileFingerprintAbortRequest>,Serializable
{


    private static final long serialVersionUID = 1L;


    public FileFingerprintAbortResponse() {
    }


    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        // Null fails the instanceof test, so equals(null) is false.
        return obj instanceof FileFingerprintAbortResponse;
    }
    @Override
    public int hashCode() {
        // No values are appended, so the builder returns its seed 17 for every instance.
        return new HashCodeBuilder().toHashCode();
    }
}
