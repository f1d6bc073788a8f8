/*
 * Represents the fileservice-audit-config-get-total-records request, which declares no inputs; the
 * generic interface ties it to its response type.
 */
package com.soltevo.ontap.api.fileserviceaudit;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("fileservice-audit-config-get-total-records")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
public class FileserviceAuditConfigGetTotalRecordsRequest implements APIRequest<FileserviceAuditConfigGetTotalRecordsResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileserviceAuditConfigGetTotalRecordsRequest)) {
            return false;
        }
        // With no fields to compare, any non-null instance of this class equals this one; null
        // fails the instanceof test above.
        return true;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so the builder returns its starting constant, the same for every
        // instance, which keeps hashCode consistent with equals.
        return new HashCodeBuilder()
                .toHashCode();
    }

}
