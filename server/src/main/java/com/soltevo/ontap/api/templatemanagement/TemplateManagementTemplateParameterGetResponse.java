/*
 * Holds the one optional output of a template parameter lookup, a TemplateParameterInfo, and gives
 * the response value semantics. The annotated setter and the chaining withAttributes write the
 * same single field, and getAttributes reads it. That field alone decides both equals and
 * hashCode, so two responses match exactly when their info objects match.
 */
package com.soltevo.ontap.api.templatemanagement;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of "template-management-template-parameter-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("template-management-template-parameter-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class TemplateManagementTemplateParameterGetResponse implements APIResponse<TemplateManagementTemplateParameterGetRequest>, Serializable {

	// Explicit serialization version for this Serializable class; keep it in step with any change
	// to the field set.
	private static final long serialVersionUID = 1L;

	// Null until one of the two writers runs; it is the whole identity of the object for equals
	// and hashCode.
	private TemplateParameterInfo attributes;

	@Output("attributes")
	@Type("template-parameter-info")
	@Optional
	public void setAttributes(TemplateParameterInfo attributes) {
		this.attributes = attributes;
	}

	public TemplateParameterInfo getAttributes() {
		return this.attributes;
	}

	// Same write as setAttributes, but it returns this so that building a response can be chained
	// in one expression.
	public TemplateManagementTemplateParameterGetResponse withAttributes(TemplateParameterInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof TemplateManagementTemplateParameterGetResponse)) {
			return false;
		}
		TemplateManagementTemplateParameterGetResponse that = (TemplateManagementTemplateParameterGetResponse) obj;
		// Delegates to the nested info's own equals: two null fields count as equal, and one null
		// against one set does not.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// With HashCodeBuilder's defaults of 17 and 37, a null field gives 17*37 = 629; a set
		// field adds its own hashCode to that.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
