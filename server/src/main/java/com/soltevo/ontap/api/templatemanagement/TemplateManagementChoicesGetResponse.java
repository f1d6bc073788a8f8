/*
 * Holds the reply to one API call as a single optional ObjectAttributeChoicesInfo, attributes,
 * typed through APIResponse to TemplateManagementChoicesGetRequest. setAttributes and the
 * chainable withAttributes write it, and getAttributes reads it. equals and hashCode both depend
 * on that field alone, so they stay consistent.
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
 * Response of "template-management-choices-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("template-management-choices-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class TemplateManagementChoicesGetResponse implements APIResponse<TemplateManagementChoicesGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null until a setter runs; keeps the given object by reference, not a copy.
	private ObjectAttributeChoicesInfo attributes;

	// The output annotations sit on the setter only, not on the field, getter or with-method.
	@Output("attributes")
	@Type("object-attribute-choices-info")
	@Optional
	public void setAttributes(ObjectAttributeChoicesInfo attributes) {
		this.attributes = attributes;
	}

	public ObjectAttributeChoicesInfo getAttributes() {
		return this.attributes;
	}

	// Same assignment as setAttributes, returning this for chained construction.
	public TemplateManagementChoicesGetResponse withAttributes(ObjectAttributeChoicesInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof TemplateManagementChoicesGetResponse)) {
			return false;
		}
		TemplateManagementChoicesGetResponse that = (TemplateManagementChoicesGetResponse) obj;
		// Two null fields are equal; otherwise ObjectAttributeChoicesInfo.equals decides.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Seeds 17 and 37: null attributes give 629, others 629 plus their hashCode.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
