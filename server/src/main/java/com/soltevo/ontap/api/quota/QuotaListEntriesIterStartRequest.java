package com.soltevo.ontap.api.quota;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterStartAPIRequest;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * Iterating over individual quota records.
 * </p>
 */
@Api("quota-list-entries-iter-start")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class QuotaListEntriesIterStartRequest implements IterStartAPIRequest<QuotaListEntriesIterStartResponse, QuotaEntry>, Serializable{

	// Must stay fixed for serialized requests to be read back.
	private static final long serialVersionUID = 1L;

	/** 
	 * <p>
	 * Whether the output entry is included or not.
	 * </p>
	 */
	private Boolean includeOutputEntry;

	// Optional; a null value leaves the element out of the request.
	@Input("include-output-entry")
	@Type("boolean")
	@Optional
	public void setIncludeOutputEntry(Boolean includeOutputEntry) {
		this.includeOutputEntry = includeOutputEntry;
	}
	/** 
	 * <p>
	 * Whether the output entry is included or not.
	 * </p>
	 */
	public Boolean isIncludeOutputEntry() {
		return includeOutputEntry;
	}
	/** 
	 * <p>
	 * Whether the output entry is included or not.
	 * </p>
	 * 
	 * @param includeOutputEntry - Whether the output entry is included or not
	 * @return {@link QuotaListEntriesIterStartRequest}
	 */
	public QuotaListEntriesIterStartRequest withIncludeOutputEntry(Boolean includeOutputEntry) {
		this.includeOutputEntry = includeOutputEntry;
		return this;
	}

	// Only includeOutputEntry takes part, since it is the sole input.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof QuotaListEntriesIterStartRequest)) {
			return false;
		}
		QuotaListEntriesIterStartRequest that = (QuotaListEntriesIterStartRequest)obj;
		return new EqualsBuilder()
			.append(this.includeOutputEntry, that.includeOutputEntry)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(includeOutputEntry)
			.toHashCode();
	}
}
