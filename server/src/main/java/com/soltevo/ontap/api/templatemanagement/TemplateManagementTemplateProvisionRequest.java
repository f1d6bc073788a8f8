package com.soltevo.ontap.api.templatemanagement;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * TemplateManagementTemplateProvisionRequest
 * </p>
 * @niapi.name template-management-template-provision
 *
 */
@Api("template-management-template-provision")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR"})
public class TemplateManagementTemplateProvisionRequest implements APIRequest<TemplateManagementTemplateProvisionResponse>, Serializable {

    // Bumping this breaks deserialization of instances written under the current value.
    private static final long serialVersionUID = 1L;

    /**
     * <p>
     * The custom-inputs element of the template-management-template-provision request.
     * Inputs provided by the user for the parameters which don't have default values.
     * Any parameter name does not match to the name of the parameter passed to the internal command, will be 
     * ignored.
     * </p>
     * 
     */
    @Input("custom-inputs")
    @Type("custom-input-info[]")
    @Optional
    public void setCustomInputs(List<CustomInputInfo> customInputs) {
        // The list is stored by reference; its entries are matched to template parameters by name,
        // and unmatched names are ignored.
        this.customInputs = customInputs;
    }

    /**
     * <p>
     * The custom-inputs element of the template-management-template-provision request.
     * Inputs provided by the user for the parameters which don't have default values.
     * Any parameter name does not match to the name of the parameter passed to the internal command, will be 
     * ignored.
     * </p>
     * 
     */
    public List<CustomInputInfo> getCustomInputs() {
        return customInputs;
    }

    /**
     * <p>
     * The custom-inputs element of the template-management-template-provision request.
     * Inputs provided by the user for the parameters which don't have default values.
     * Any parameter name does not match to the name of the parameter passed to the internal command, will be 
     * ignored.
     * </p>
     * 
     */
    public TemplateManagementTemplateProvisionRequest withCustomInputs(List<CustomInputInfo> customInputs) {
        // Same by-reference storage as the setter, returning this for chaining.
        this.customInputs = customInputs;
        return this;
    }

    /**
     * <p>
     * The custom-inputs element of the template-management-template-provision request.
     * Inputs provided by the user for the parameters which don't have default values.
     * Any parameter name does not match to the name of the parameter passed to the internal command, will be 
     * ignored.
     * </p>
     * 
     */
    public TemplateManagementTemplateProvisionRequest withCustomInputs(CustomInputInfo... customInputs) {
        // Copies into a mutable ArrayList; an empty call gives an empty list, which is not the
        // same as leaving the element out with null.
        this.customInputs = new ArrayList<CustomInputInfo>(Arrays.asList(customInputs));
        return this;
    }

    /**
     * <p>
     * The template element of the template-management-template-provision request.
     * Name of the template which will be provisioned.
     * </p>
     * 
     */
    @Input("template")
    @Type("string")
    public void setTemplate(String template) {
        // Required input naming the template to provision.
        this.template = template;
    }

    /**
     * <p>
     * The template element of the template-management-template-provision request.
     * Name of the template which will be provisioned.
     * </p>
     * 
     */
    public String getTemplate() {
        return template;
    }

    /**
     * <p>
     * The template element of the template-management-template-provision request.
     * Name of the template which will be provisioned.
     * </p>
     * 
     */
    public TemplateManagementTemplateProvisionRequest withTemplate(String template) {
        this.template = template;
        return this;
    }

    // Equality covers both inputs, and the custom-input list order matters.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TemplateManagementTemplateProvisionRequest)) {
            return false;
        }
        TemplateManagementTemplateProvisionRequest that = ((TemplateManagementTemplateProvisionRequest) obj);
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(customInputs, that.customInputs);
        eb.append(template, that.template);
        return eb.isEquals();
    } 

    @Override
    public int hashCode() {
        // Must append the same fields as equals.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(customInputs);
        hcb.append(template);
        return hcb.toHashCode();
    } 

    private List<CustomInputInfo> customInputs;
    private String template;

}
