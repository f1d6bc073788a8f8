/*
 * Represents the empty reply to a template delete call. It is linked to
 * TemplateManagementTemplateDeleteRequest through the APIResponse type parameter.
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
 * Deletes a template configuration object.
 */

@Api(value = "template-management-template-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
        "EINTERNALERROR",
        "ETEMPLATENOTFOUND",
        "E_TEMPLATE_CLUSTER_VERSION_NOT_SUPPORTED"
})
public class TemplateManagementTemplateDeleteResponse implements APIResponse<TemplateManagementTemplateDeleteRequest>, Serializable {
    private static final long serialVersionUID = 1L;


    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any two instances are equal, since there is no state to compare. Null fails the
        // instanceof test.
        if (!(obj instanceof TemplateManagementTemplateDeleteResponse)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // The empty builder gives the constant 17, so all instances hash alike, as equals
        // requires.
        return new HashCodeBuilder()
                .toHashCode();
    }

}
