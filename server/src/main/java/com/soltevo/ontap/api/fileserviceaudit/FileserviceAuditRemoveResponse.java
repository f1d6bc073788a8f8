/*
 * Represents the reply of the fileservice-audit-remove API for the ontap-vserver family. It has no
 * output fields, so it serves only as the typed, serializable result paired with
 * FileserviceAuditRemoveRequest.
 */
package com.soltevo.ontap.api.fileserviceaudit;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("fileservice-audit-remove")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EVSERVERNTFOUND"})
public class FileserviceAuditRemoveResponse implements APIResponse<FileserviceAuditRemoveRequest>, Serializable {
    
    private static final long serialVersionUID = 1L;
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } 
        if (!(obj instanceof FileserviceAuditRemoveResponse)) {
            return false;
        } 
        // No fields are appended, so isEquals() returns its initial true, and any two instances of
        // this class or a subclass compare equal.
        return new EqualsBuilder().isEquals();
    }
    
    @Override
    public int hashCode() {
        // With nothing appended, the builder returns its default seed, 17, for every instance,
        // which keeps hashCode consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }
}
