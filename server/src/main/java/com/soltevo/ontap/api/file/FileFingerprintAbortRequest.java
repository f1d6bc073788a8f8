/*
 * Holds the single session-id input of the file-fingerprint-abort call as a boxed Long. The value
 * is written either through the annotated setter or through the chaining withSessionId. equals and
 * hashCode depend on sessionId alone.
 */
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

@Api("file-fingerprint-abort")
@Family({ "ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", 
  "EONTAPI_EINVAL",
  "EONTAPI_EIO",
  "EONTAPI_ENOENT",
  "EONTAPI_EOFFLINE"
  })
public class FileFingerprintAbortRequest implements APIRequest<FileFingerprintAbortResponse>,Serializable
{


    private static final long serialVersionUID = 1L;

    // It is boxed so it can stay null when unset. A Long holds the whole declared range, whose
    // top, 2^32-1 = 4294967295, is above Integer.MAX_VALUE.
    private Long sessionId;


    // The Range annotation declares 0 to 2^32-1, but neither this setter nor withSessionId checks
    // it. Any Long is stored, including a negative value or null.
    @Input("session-id")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setSessionId( Long sessionId) {
        this.sessionId = sessionId;
    }
    public Long getSessionId() {
        return this.sessionId;
    }
    public FileFingerprintAbortRequest withSessionId( Long sessionId) {
        this.sessionId = sessionId;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        if(!(obj instanceof FileFingerprintAbortRequest)) return false;
        FileFingerprintAbortRequest ao = (FileFingerprintAbortRequest)obj;
        // Two requests with null sessionId are equal. Otherwise the Long values are compared with
        // Long.equals.
        return new EqualsBuilder().append(this.sessionId, ao.sessionId)
            .isEquals();
    }
    @Override
    public int hashCode() {
        // With sessionId null the hash is 17*37 = 629. With 5 it is 629 plus Long's own hash of 5,
        // giving 634.
        return new HashCodeBuilder().append(this.sessionId).toHashCode();
    }
}
