/*
 * Holds the reply to a template-management-template-parameter-modify call, which carries no output
 * elements, so an instance only marks the call's outcome and is paired with its request through
 * the generic interface. Without state, equality and hashing treat every instance alike.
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
 * TemplateManagementTemplateParameterModifyResponse
 * </p>
 * @niapi.name template-management-template-parameter-modify
 *
 */
@Api("template-management-template-parameter-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"E_TEMPLATE_CONST_ALLOW_VALS", "E_TEMPLATE_CONST_MAX_LEN", "E_TEMPLATE_CONST_MAX_MIN_LEN", "E_TEMPLATE_INTERNAL_FAILURE", "E_TEMPLATE_PERMISSION_DENIED", "E_TEMPLATE_TYPE_CHECK_FAILED"})
public class TemplateManagementTemplateParameterModifyResponse implements APIResponse<TemplateManagementTemplateParameterModifyRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any instance of this type or a subclass is equal, since no field could tell two apart;
        // null fails the instanceof test.
        return obj instanceof TemplateManagementTemplateParameterModifyResponse;
    } 

    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        // An empty builder yields its fixed seed, so all instances share one hash, which keeps
        // this consistent with equals.
        return hcb.toHashCode();
    } 


}
