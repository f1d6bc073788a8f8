/*
 * Holds the inputs of the template-management-template-parameter-get call: a parameter name and a
 * template name, neither marked @Optional, plus an optional TemplateParameterInfo of desired
 * attributes. Unlike the get-iter request it implements the plain request interface, pairs with
 * TemplateManagementTemplateParameterGetResponse, and declares EOBJECTNOTFOUND beside
 * EINTERNALERROR. Setters and with-methods assign the same fields, the with-methods returning
 * this; equality and hashing cover all three fields.
 */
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

@Api("template-management-template-parameter-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class TemplateManagementTemplateParameterGetRequest
		implements APIRequest<TemplateManagementTemplateParameterGetResponse>, Serializable {

	// Serialization compares this number on reading, so changing it breaks reading of earlier
	// serialized requests.
	private static final long serialVersionUID = 1L;

	/**
	 * Field desiredAttributes
	 */
	private TemplateParameterInfo desiredAttributes;

	/**
	 * Field name
	 */
	private String name;

	/**
	 * Field template
	 */
	private String template;

	/**
	 * Set desiredAttributes
	 *
	 */
	@Input("desired-attributes")
	@Type("template-parameter-info")
	@Optional
	public void setDesiredAttributes(TemplateParameterInfo desiredAttributes) {
		// Kept by reference; a later edit to the passed object changes this request too.
		this.desiredAttributes = desiredAttributes;
	}

	/**
	 * Get desiredAttributes
	 * <p>
	 * Usage: &lt;desired-attributes&gt;template-parameter-info&lt;/desired-attributes&gt;
	 * 
	 * @return desiredAttributes
	 */
	public TemplateParameterInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	/**
	 * Set desiredAttributes
	 * <p>
	 * Usage: &lt;desired-attributes&gt;template-parameter-info&lt;/desired-attributes&gt;
	 * 
	 * @param desiredAttributes
	 */
	public TemplateManagementTemplateParameterGetRequest withDesiredAttributes(
			TemplateParameterInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * Set name
	 *
	 */
	@Input("name")
	@Type("string")
	public void setName(String name) {
		// Unlike desiredAttributes this element carries no @Optional, yet the setter still accepts
		// null without any check.
		this.name = name;
	}

	/**
	 * Get name
	 * <p>
	 * Usage: &lt;name&gt;string&lt;/name&gt;
	 * 
	 * @return name
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * Set name
	 * <p>
	 * Usage: &lt;name&gt;string&lt;/name&gt;
	 * 
	 * @param name
	 */
	public TemplateManagementTemplateParameterGetRequest withName(String name) {
		this.name = name;
		return this;
	}

	/**
	 * Set template
	 *
	 */
	@Input("template")
	@Type("template-name")
	public void setTemplate(String template) {
		// A plain String holds the value although the declared element type is template-name; no
		// format check happens here.
		this.template = template;
	}

	/**
	 * Get template
	 * <p>
	 * Usage: &lt;template&gt;template-name&lt;/template&gt;
	 * 
	 * @return template
	 */
	public String getTemplate() {
		return this.template;
	}

	/**
	 * Set template
	 * <p>
	 * Usage: &lt;template&gt;template-name&lt;/template&gt;
	 * 
	 * @param template
	 */
	public TemplateManagementTemplateParameterGetRequest withTemplate(String template) {
		// Same assignment as setTemplate, returning this so it can be chained after withName.
		this.template = template;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		// Identity match short-circuits the comparison.
		if (obj == this) {
			return true;
		}
		// Null and unrelated types fail here; subclasses pass.
		if (!(obj instanceof TemplateManagementTemplateParameterGetRequest)) {
			return false;
		}
		TemplateManagementTemplateParameterGetRequest that = (TemplateManagementTemplateParameterGetRequest) obj;
		// Each field pair is compared null-safely with equals; all three must match.
		return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes).append(this.name, that.name)
				.append(this.template, that.template).isEquals();
	}

	@Override
	public int hashCode() {
		// Same three fields as equals, so equal requests hash equally; a field added to one method
		// must be added to the other.
		return new HashCodeBuilder().append(desiredAttributes).append(name).append(template).toHashCode();
	}

}
