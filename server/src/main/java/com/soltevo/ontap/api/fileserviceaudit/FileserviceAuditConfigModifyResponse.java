/*
 * Represents the reply to fileservice-audit-config-modify, which declares no output fields, so an
 * instance only marks that the call returned. The generic interface pairs it with
 * FileserviceAuditConfigModifyRequest.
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
 * Modifies the audit configuration.
 *
 */
@Api("fileservice-audit-config-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class FileserviceAuditConfigModifyResponse implements APIResponse<FileserviceAuditConfigModifyRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileserviceAuditConfigModifyResponse)) {
            return false;
        }
        // Any instance of this class equals any other, since there is no state that could differ.
        return true;
    }

    @Override
    public int hashCode() {
        // With nothing appended, the builder yields its fixed starting value, so all instances
        // share one hash, as equals requires.
        return new HashCodeBuilder()
                .toHashCode();
    }

}
