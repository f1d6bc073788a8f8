/*
 * Represents the fileservice-audit-disable request, which declares no inputs. The call name and
 * its error codes sit in the annotations, and the generic interface ties it to
 * FileserviceAuditDisableResponse.
 */
package com.soltevo.ontap.api.fileserviceaudit;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * This API disables auditing on a specified Vserver.
 *
 */
@Api("fileservice-audit-disable")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EVSERVERNTFOUND"})
public class FileserviceAuditDisableRequest implements APIRequest<FileserviceAuditDisableResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileserviceAuditDisableRequest)) {
            return false;
        }
        // Reached for every non-null instance of this class, because null fails the instanceof
        // test; with no fields, all such requests are interchangeable.
        return true;
    }

    @Override
    public int hashCode() {
        // The empty builder returns its starting constant, so every instance hashes alike and
        // stays consistent with equals.
        return new HashCodeBuilder()
                .toHashCode();
    }

}
