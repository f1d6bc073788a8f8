/*
 * Carries the result of the diagnosis-policy-definition-get call, paired with
 * DiagnosisPolicyDefinitionGetRequest through the APIResponse type parameter. It holds one
 * DiagnosisPolicyDefinitionInfo under the output element "attributes", set by the plain setter or
 * by the chained withAttributes. Equality and hashing depend on that one field alone, so two
 * responses match exactly when their policy definitions match field by field.
 */
package com.soltevo.ontap.api.diagnosis;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * diagnosis-policy-definition-get
 */

@Api("diagnosis-policy-definition-get")

@Family({"ontap-c", "ontap-cluster"})
@Status(StatusEnum.PUBLIC)


@Errno({"EINTERNALERROR",
				"EOBJECTNOTFOUND"
				})




public class DiagnosisPolicyDefinitionGetResponse implements APIResponse<DiagnosisPolicyDefinitionGetRequest>, java.io.Serializable {
	
	private static final long serialVersionUID = 1L;
	
	// Null until set, and equals and hashCode accept that, so two empty responses compare equal.
	private DiagnosisPolicyDefinitionInfo attributes;
	
	@Output("attributes")
	@Type("diagnosis-policy-definition-info")
			
	public void setAttributes(DiagnosisPolicyDefinitionInfo attributes) {
		this.attributes = attributes;
	}
	public DiagnosisPolicyDefinitionInfo getAttributes() {
		return attributes;
	}
	
	public DiagnosisPolicyDefinitionGetResponse withAttributes(DiagnosisPolicyDefinitionInfo attributes) {
		this.attributes = attributes;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof DiagnosisPolicyDefinitionGetResponse)) {
			return false;
		}
		DiagnosisPolicyDefinitionGetResponse that = (DiagnosisPolicyDefinitionGetResponse)obj;
		// Delegates to DiagnosisPolicyDefinitionInfo.equals, which compares all ten of its fields.
		return new EqualsBuilder()
				.append(this.attributes, that.attributes)
				.isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.attributes)
				.toHashCode();
	}

}
