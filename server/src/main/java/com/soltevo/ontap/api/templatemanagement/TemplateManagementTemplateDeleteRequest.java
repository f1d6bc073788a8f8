/*
 * Request object for one API call that carries no parameters. It is tied through APIRequest to its
 * response type, and since it has no fields, all instances are equal and hash alike.
 */
package com.soltevo.ontap.api.templatemanagement;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request of "template-management-template-delete".
 */
@Api("template-management-template-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "ETEMPLATENOTFOUND", "E_TEMPLATE_CLUSTER_VERSION_NOT_SUPPORTED"})
public class TemplateManagementTemplateDeleteRequest implements APIRequest<TemplateManagementTemplateDeleteResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof TemplateManagementTemplateDeleteRequest)) {
			return false;
		}
		// With nothing appended, EqualsBuilder yields true, so any instance of this type,
		// including a subclass, is equal.
		return new EqualsBuilder().isEquals();
	}

	@Override
	public int hashCode() {
		// Returns the builder's seed, 17, for every instance, matching equals.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
