/*
 * Carries the single force input of the fileservice-audit-enable call, settable through the
 * annotated setter or through the chained withForce. The generic interface pairs it with
 * FileserviceAuditEnableResponse. Equality and hashing rest on that one flag.
 */
package com.soltevo.ontap.api.fileserviceaudit;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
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
public class FileserviceAuditEnableRequest implements APIRequest<FileserviceAuditEnableResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    // Boxed, so null, true and false are distinct states; its setter carries no @Optional
    // annotation, unlike the inputs of the modify request.
    private Boolean force;

    /**
     * <p>
     * Specifies whether to forcefully enable auditing.
     */
    @Input("force")
    @Type("boolean")
    public void setForce(Boolean force) {
        this.force = force;
    }

    public Boolean isForce() {
        return force;
    }

    public FileserviceAuditEnableRequest withForce(Boolean force) {
        this.force = force;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileserviceAuditEnableRequest)) {
            return false;
        }
        FileserviceAuditEnableRequest that = (FileserviceAuditEnableRequest) obj;
        // EqualsBuilder treats two null flags as equal, so two freshly built requests match.
        return new EqualsBuilder()
                .append(this.force, that.force)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.force)
                .toHashCode();
    }

}
