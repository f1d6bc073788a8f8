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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * TemplateManagementTemplateParameterModifyRequest
 * </p>
 * @niapi.name template-management-template-parameter-modify
 *
 */
@Api("template-management-template-parameter-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"E_TEMPLATE_CONST_ALLOW_VALS", "E_TEMPLATE_CONST_MAX_LEN", "E_TEMPLATE_CONST_MAX_MIN_LEN", "E_TEMPLATE_INTERNAL_FAILURE", "E_TEMPLATE_PERMISSION_DENIED", "E_TEMPLATE_TYPE_CHECK_FAILED"})
public class TemplateManagementTemplateParameterModifyRequest implements APIRequest<TemplateManagementTemplateParameterModifyResponse>, Serializable {

    // Bumping this breaks deserialization of instances written under the current value.
    private static final long serialVersionUID = 1L;

    /**
     * <p>
     * The default-value element of the template-management-template-parameter-modify request.
     * Default value of the parameter.<p>
     * 
     */
    @Input("default-value")
    @Type("string")
    @Optional
    public void setDefaultValue(String defaultValue) {
        // Optional on input, so null leaves the element out of the request.
        this.defaultValue = defaultValue;
    }

    /**
     * <p>
     * The default-value element of the template-management-template-parameter-modify request.
     * Default value of the parameter.<p>
     * 
     */
    public String getDefaultValue() {
        return defaultValue;
    }

    /**
     * <p>
     * The default-value element of the template-management-template-parameter-modify request.
     * Default value of the parameter.<p>
     * 
     */
    public TemplateManagementTemplateParameterModifyRequest withDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    /**
     * <p>
     * The name element of the template-management-template-parameter-modify request.
     * Name of the parameter.
     * </p>
     * 
     */
    @Input("name")
    @Type("string")
    public void setName(String name) {
        // Unlike default-value this input has no Optional annotation, so the call expects it to be
        // set.
        this.name = name;
    }

    /**
     * <p>
     * The name element of the template-management-template-parameter-modify request.
     * Name of the parameter.
     * </p>
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * <p>
     * The name element of the template-management-template-parameter-modify request.
     * Name of the parameter.
     * </p>
     * 
     */
    public TemplateManagementTemplateParameterModifyRequest withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * <p>
     * The template element of the template-management-template-parameter-modify request.
     * Template under which the parameter is located.<p>
     * 
     */
    @Input("template")
    @Type("template-name")
    public void setTemplate(String template) {
        // Also required; the value is typed as template-name on the wire although it is held as a
        // plain String.
        this.template = template;
    }

    /**
     * <p>
     * The template element of the template-management-template-parameter-modify request.
     * Template under which the parameter is located.<p>
     * 
     */
    public String getTemplate() {
        return template;
    }

    /**
     * <p>
     * The template element of the template-management-template-parameter-modify request.
     * Template under which the parameter is located.<p>
     * 
     */
    public TemplateManagementTemplateParameterModifyRequest withTemplate(String template) {
        this.template = template;
        return this;
    }

    // All three inputs take part in equality, and null fields count as equal to null.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TemplateManagementTemplateParameterModifyRequest)) {
            return false;
        }
        TemplateManagementTemplateParameterModifyRequest that = ((TemplateManagementTemplateParameterModifyRequest) obj);
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(defaultValue, that.defaultValue);
        eb.append(name, that.name);
        eb.append(template, that.template);
        return eb.isEquals();
    } 

    @Override
    public int hashCode() {
        // Must append the same fields as equals to keep the hashCode contract.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(defaultValue);
        hcb.append(name);
        hcb.append(template);
        return hcb.toHashCode();
    } 

    private String defaultValue;
    private String name;
    private String template;

}
