/*
 * Represents the reply to fileservice-audit-enable, which declares no outputs. It carries the same
 * annotations as its request, and the generic interface pairs it with
 * FileserviceAuditEnableRequest.
 */
package com.soltevo.ontap.api.fileserviceaudit;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * Enables auditing for a Vserver.
 * 
 */
@Api("fileservice-audit-enable")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "ENOSTAGINGVOLUME", "EVSERVERNTFOUND"})
public class FileserviceAuditEnableResponse implements APIResponse<FileserviceAuditEnableRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileserviceAuditEnableResponse)) {
            return false;
        }
        // Only reached for instances of this class, and those hold no fields, so the answer is
        // always true here.
        return true;
    }

    @Override
    public int hashCode() {
        // No fields feed the builder, so it returns its initial constant, and every instance
        // shares that hash, matching equals.
        return new HashCodeBuilder()
                .toHashCode();
    }

}
