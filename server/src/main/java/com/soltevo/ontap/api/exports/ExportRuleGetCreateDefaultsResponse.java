/*
 * Carries the single output of export-rule-get-create-defaults, an ExportRuleInfo holding rule
 * defaults, filled through the annotated setter or the chaining with-method. It is tagged for both
 * the cluster and vserver families, and unlike the other request and result classes here it
 * declares no @Errno.
 */
package com.soltevo.ontap.api.exports;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api(value = "export-rule-get-create-defaults")
@Family(value = {"ontap-cluster","ontap-vserver"})
@Status(value = {StatusEnum.PUBLIC})
public class ExportRuleGetCreateDefaultsResponse implements APIResponse<ExportRuleGetCreateDefaultsRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	// Stored by reference, so equality and hashing delegate to ExportRuleInfo's own equals and
	// hashCode through the builders.
	private ExportRuleInfo defaults;

	@Output("defaults")
	@Type(value = "export-rule-info")
	public void setDefaults(final ExportRuleInfo defaults) {
		this.defaults = defaults;
	}

	public ExportRuleInfo getDefaults() {
		return defaults;
	}

	public ExportRuleGetCreateDefaultsResponse withDefaults(final ExportRuleInfo defaults) {
		this.defaults = defaults;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ExportRuleGetCreateDefaultsResponse)) {
			return false;
		}
		ExportRuleGetCreateDefaultsResponse that = (ExportRuleGetCreateDefaultsResponse) obj;
		// Two responses whose defaults are both null compare as equal.
		return new EqualsBuilder()
		.append(defaults, that.defaults)
		.isEquals();
	}

	@Override
	public int hashCode() {
		// When defaults is null the hash is 17 times 37, which is 629.
		return new HashCodeBuilder()
		.append(defaults)
		.toHashCode();
	}
}
