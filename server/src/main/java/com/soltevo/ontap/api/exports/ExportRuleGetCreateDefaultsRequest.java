/*
 * Field-less request for export-rule-get-create-defaults, so every instance equals every other and
 * all share one hash code.
 */
package com.soltevo.ontap.api.exports;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request of "export-rule-get-create-defaults".
 */
@Api("export-rule-get-create-defaults")
@Family({"ontap-cluster", "ontap-vserver"})
public class ExportRuleGetCreateDefaultsRequest implements APIRequest<ExportRuleGetCreateDefaultsResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ExportRuleGetCreateDefaultsRequest)) {
			return false;
		}
		// With nothing appended the builder reports true, which makes any two instances equal.
		return new EqualsBuilder().isEquals();
	}

	@Override
	public int hashCode() {
		// No fields are appended, so the result is always the builder seed, 17.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
