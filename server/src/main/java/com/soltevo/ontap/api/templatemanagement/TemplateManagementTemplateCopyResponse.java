/*
 * Represents the empty reply to a template copy call. It carries no fields and is tied to its
 * request type through the APIResponse type parameter.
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

/**
 * Copies a template object. This API is used to create a copy of an already
 * existing template configuration object with the specified new name.
 */

@Api(value = "template-management-template-copy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
        "EINTERNALERROR",
        "ETEMPLATENOTFOUND",
        "E_TEMPLATE_CLUSTER_VERSION_NOT_SUPPORTED",
        "E_TEMPLATE_FILE_NOT_EXISTS",
        "E_TEMPLATE_INTERNAL_FAILURE"
})
public class TemplateManagementTemplateCopyResponse implements APIResponse<TemplateManagementTemplateCopyRequest>, Serializable {
    private static final long serialVersionUID = 1L;


    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With no fields, every instance of this class equals every other. Anything that is not an
        // instance, including null, is unequal.
        if (!(obj instanceof TemplateManagementTemplateCopyResponse)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // An empty builder yields its starting value 17, so every instance hashes to 17, which
        // fits equals treating all instances as equal.
        return new HashCodeBuilder()
                .toHashCode();
    }

}
