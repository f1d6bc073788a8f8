/*
 * Describes the single-call quota-list-entries request, whose only input is an optional boolean
 * flag. It is tied to QuotaListEntriesResponse through the APIRequest type parameter.
 */
package com.soltevo.ontap.api.quota;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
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
 * Lists quota entries.
 */
@Api("quota-list-entries")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class QuotaListEntriesRequest implements APIRequest<QuotaListEntriesResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Boxed so it has three states: true, false, and null when never set; the input is optional.
	private Boolean includeOutputEntry;

	@Input("include-output-entry")
	@Type("boolean")
	@Optional
	public void setIncludeOutputEntry(Boolean includeOutputEntry) {
		this.includeOutputEntry = includeOutputEntry;
	}
	// Returns the boxed value, so a caller unboxing it to boolean gets a NullPointerException when
	// the flag was never set.
	public Boolean isIncludeOutputEntry() {
		return includeOutputEntry;
	}
	public QuotaListEntriesRequest withIncludeOutputEntry(Boolean includeOutputEntry) {
		this.includeOutputEntry = includeOutputEntry;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof QuotaListEntriesRequest)) {
			return false;
		}
		QuotaListEntriesRequest that = (QuotaListEntriesRequest)obj;
		return new EqualsBuilder()
			.append(this.includeOutputEntry, that.includeOutputEntry)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// With the default seeds 17 and 37, an unset flag hashes to 17 × 37 = 629 and true to 629
		// + 1231 = 1860, since Boolean.TRUE hashes to 1231.
		return new HashCodeBuilder()
			.append(includeOutputEntry)
			.toHashCode();
	}
}
