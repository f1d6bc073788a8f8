/*
 * Request that ends a quota-report iteration, carrying only a tag string; IterEndAPIRequest types
 * it to QuotaReportIterEndResponse. Its family list is ontap-c and vfiler only, and it declares no
 * error names. Equality and hashing use the tag.
 */
package com.soltevo.ontap.api.quota;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("quota-report-iter-end")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class QuotaReportIterEndRequest implements IterEndAPIRequest<QuotaReportIterEndResponse>, Serializable {
	// A fixed serial version keeps serialized requests compatible while the single field is
	// unchanged.
	private static final long serialVersionUID = 1L;
	private String tag;

	@Input("tag")
	@Type("string")
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return tag;
	}

	// A chaining setter that writes tag on this object and returns it.
	public QuotaReportIterEndRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof QuotaReportIterEndRequest))
			return false;
		QuotaReportIterEndRequest that = (QuotaReportIterEndRequest) obj;
		// Equal when the tags are equal or both null.
		return	new EqualsBuilder()
				.append(tag, that.tag)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// A null tag hashes to 17 * 37 = 629.
		return	new HashCodeBuilder()
				.append(tag)
				.toHashCode();
	}

}
