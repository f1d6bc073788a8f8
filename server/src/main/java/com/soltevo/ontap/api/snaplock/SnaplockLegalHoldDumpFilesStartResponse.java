/*
 * Holds the result operation id returned by snaplock-legal-hold-dump-files-start, typed as the
 * APIResponse of SnaplockLegalHoldDumpFilesStartRequest. Its shape matches the begin-start
 * response and only the class and Api name differ. Because equals checks instanceof against this
 * class, a begin-start response is never equal to one of these.
 */
package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snaplock-legal-hold-dump-files-start")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EINVAL",
    "EONTAPI_ENOENT", "EVOLUMEDOESNOTEXIST", "EVOLUMENOTONLINE", "EVSERVERNOTFOUND"})
public class SnaplockLegalHoldDumpFilesStartResponse implements APIResponse<SnaplockLegalHoldDumpFilesStartRequest>, Serializable {
    
    private static final long serialVersionUID = 1L;

    private Long resultOperationId;


    // The only output; its declared range of 0 to 4294967295 needs a Long. It stays null until
    // set.
    @Output("result-operation-id")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setResultOperationId(Long resultOperationId) {
        this.resultOperationId = resultOperationId;
    }

    public Long getResultOperationId() {
        return this.resultOperationId;
    }

    public SnaplockLegalHoldDumpFilesStartResponse withResultOperationId(Long resultOperationId) {
        this.resultOperationId = resultOperationId;
        return this;
    }

    // Two responses are equal exactly when both ids are null or Long.equals holds: 7L and 7L
    // match, while 7L and null do not.
    @Override
    public boolean equals(Object obj) {
        
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnaplockLegalHoldDumpFilesStartResponse)) {
            return false;
        }
        
        SnaplockLegalHoldDumpFilesStartResponse that = (SnaplockLegalHoldDumpFilesStartResponse) obj;

        return new EqualsBuilder()
            .append(resultOperationId, that.resultOperationId)
            .isEquals();
    }

    @Override
    public int hashCode() {
        
        return new HashCodeBuilder()
            .append(resultOperationId)
            .toHashCode();
    }
}
