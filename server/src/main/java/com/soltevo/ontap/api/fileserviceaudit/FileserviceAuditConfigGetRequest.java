/*
 * Carries the optional desired-attributes input of the fileservice-audit-config-get call as one
 * FileserviceAuditConfig object. The object is set through the annotated setter or through the
 * chaining withDesiredAttributes. The generic interface pairs this request with
 * FileserviceAuditConfigGetResponse, and equality and hashing delegate to the held object.
 */
package com.soltevo.ontap.api.fileserviceaudit;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * Returns information about the audit configuration.
 * 
 */
@Api("fileservice-audit-config-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class FileserviceAuditConfigGetRequest implements APIRequest<FileserviceAuditConfigGetResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    // Stored by reference with no copy, so edits to the object after it is set change this
    // request's equality and hash; null means the input was not given.
    private FileserviceAuditConfig desiredAttributes;

    @Input("desired-attributes")
    @Type("fileservice-audit-config")
    @Optional
    public void setDesiredAttributes(FileserviceAuditConfig desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public FileserviceAuditConfig getDesiredAttributes() {
        return desiredAttributes;
    }

    public FileserviceAuditConfigGetRequest withDesiredAttributes(FileserviceAuditConfig desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileserviceAuditConfigGetRequest)) {
            return false;
        }
        FileserviceAuditConfigGetRequest that = (FileserviceAuditConfigGetRequest) obj;
        // Delegates to FileserviceAuditConfig.equals, so the comparison goes only as deep as that
        // class defines it; two requests that both hold null are equal.
        return new EqualsBuilder()
                .append(this.desiredAttributes, that.desiredAttributes)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.desiredAttributes)
                .toHashCode();
    }

}
