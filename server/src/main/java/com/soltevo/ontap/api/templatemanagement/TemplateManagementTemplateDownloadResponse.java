/*
 * Represents the download reply, which carries no data beyond being an instance. It is linked to
 * its request type through the APIResponse type parameter, and its annotations repeat the
 * request's error list.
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
 * Downloads a template configuration to the controller.
 */

@Api(value = "template-management-template-download")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
        "EINTERNALERROR",
        "E_TEMPLATE_DOWNLOAD_FAILED",
        "E_TEMPLATE_INTERNAL_ERROR",
        "E_TEMPLATE_INTERNAL_FAILURE",
        "E_TEMPLATE_INVALID_TEMPLATE",
        "E_TEMPLATE_INVALID_TYPE",
        "E_TEMPLATE_NAME_NOT_FOUND",
        "E_TEMPLATE_SAME_NAME_EXISTS",
        "E_TEMPLATE_SYNTAX_ERROR",
        "E_TEMPLATE_TEMPLATE_TYPE_NOT_FOUND",
        "E_TEMPLATE_USE_NAME_OPTION",
        "E_TEMPLATE_VERSION_KEY_NOT_FOUND",
        "E_TEMPLATE_VERSION_NOT_SUPPORTED"
})
public class TemplateManagementTemplateDownloadResponse implements APIResponse<TemplateManagementTemplateDownloadRequest>, Serializable {
    private static final long serialVersionUID = 1L;


    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // There is no state, so any two instances are equal and only the type test can fail.
        if (!(obj instanceof TemplateManagementTemplateDownloadResponse)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // Returns the empty builder's starting value 17 for every instance, consistent with all
        // instances being equal.
        return new HashCodeBuilder()
                .toHashCode();
    }

}
