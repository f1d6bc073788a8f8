/*
 * Carries the force input of the fileservice-audit-remove call, set through the annotated setter
 * or through withForce, which returns this for chaining. The generic interface pairs it with
 * FileserviceAuditRemoveResponse.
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

@Api("fileservice-audit-remove")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EVSERVERNTFOUND"})
public class FileserviceAuditRemoveRequest implements APIRequest<FileserviceAuditRemoveResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    // Null until set, and its setter lacks @Optional; isForce returns the boxed value, so unboxing
    // it while null throws NullPointerException.
    private Boolean force;

    /**
     * <p>
     * Specifies whether to forcefully remove auditing.
     */
    @Input("force")
    @Type("boolean")
    public void setForce(Boolean force) {
        this.force = force;
    }

    public Boolean isForce() {
        return force;
    }

    public FileserviceAuditRemoveRequest withForce(Boolean force) {
        this.force = force;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileserviceAuditRemoveRequest)) {
            return false;
        }
        FileserviceAuditRemoveRequest that = (FileserviceAuditRemoveRequest) obj;
        // Only force is compared: a null flag matches only another null flag, and two true flags
        // match by Boolean.equals.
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
