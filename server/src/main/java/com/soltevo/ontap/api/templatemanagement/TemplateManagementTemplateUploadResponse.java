/*
 * Declares the reply type for one API call as a class with no fields, so a reply carries no data.
 * The annotations name the call, its family and status, and the error codes it may report. The
 * generic parameter ties it to its request type.
 */
package com.soltevo.ontap.api.templatemanagement;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("template-management-template-upload")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR", "E_TEMPLATE_CLUSTER_VERSION_NOT_SUPPORTED", "E_TEMPLATE_FILE_NOT_EXISTS", "E_TEMPLATE_PROVIDE_DESTINATION_FILE_NAME", "E_TEMPLATE_UPLOAD_FAILED"})
public class TemplateManagementTemplateUploadResponse implements APIResponse<TemplateManagementTemplateUploadRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    
    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        // With no state to compare, any two instances of this class are equal.
        return ((obj instanceof TemplateManagementTemplateUploadResponse));
    }
    
    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        // Nothing is appended, so the builder returns its seed value and every instance shares one
        // hash. This stays consistent with equals.
        return hcb.toHashCode();
    }
}
