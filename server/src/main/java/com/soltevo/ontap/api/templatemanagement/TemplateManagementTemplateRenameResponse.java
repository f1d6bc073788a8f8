/*
 * Holds the reply to a template-management-template-rename call, which carries no output elements;
 * the annotations only name the call and list the error codes it may raise. With no fields,
 * equality and hashing treat all instances as interchangeable.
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
 * <p>
 * TemplateManagementTemplateRenameResponse
 * </p>
 * @niapi.name template-management-template-rename
 *
 */
@Api("template-management-template-rename")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "ETEMPLATENOTFOUND", "E_TEMPLATE_FILE_NOT_EXISTS", "E_TEMPLATE_INTERNAL_FAILURE", "E_TEMPLATE_NOT_SUPP_ON_RO_AND_SERVICE", "E_TEMPLATE_SAME_NAME_EXISTS", "E_TEMPLATE_SUPP_ONLY_ON_TEMPLATES"})
public class TemplateManagementTemplateRenameResponse implements APIResponse<TemplateManagementTemplateRenameRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // No field exists to compare, so any instance of this type matches; a null argument
        // returns false.
        return obj instanceof TemplateManagementTemplateRenameResponse;
    } 

    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        // Nothing is appended, so the builder's initial value is returned for every instance,
        // matching equals.
        return hcb.toHashCode();
    } 


}
