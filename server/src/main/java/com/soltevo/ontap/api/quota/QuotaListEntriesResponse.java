/*
 * Holds the output of a quota-list-entries call: the whole list of quota entries returned in one
 * response. It is tied to QuotaListEntriesRequest through its type parameter.
 */
package com.soltevo.ontap.api.quota;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Result of listing quota entries.
 */
@Api("quota-list-entries")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class QuotaListEntriesResponse implements APIResponse<QuotaListEntriesRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	private List<QuotaEntry> quotaEntries;

	// The output is not marked optional, yet the field stays null until a list is set.
	@Output("quota-entries")
	@Type("quota-entry[]")
	public void setQuotaEntries(List<QuotaEntry> quotaEntries) {
		this.quotaEntries = quotaEntries;
	}
	public List<QuotaEntry> getQuotaEntries() {
		return quotaEntries;
	}
	// Stores the given list without copying, so the caller and this response share it.
	public QuotaListEntriesResponse withQuotaEntries(List<QuotaEntry> quotaEntries) {
		this.quotaEntries = quotaEntries;
		return this;
	}
	// Wraps the arguments in a new ArrayList, which unlike Arrays.asList alone can grow or shrink;
	// no arguments give an empty list.
	public QuotaListEntriesResponse withQuotaEntries(QuotaEntry ... quotaEntries) {
		this.quotaEntries = new ArrayList<>(Arrays.asList(quotaEntries));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof QuotaListEntriesResponse)) {
			return false;
		}
		QuotaListEntriesResponse that = (QuotaListEntriesResponse)obj;
		// Compares the lists with List.equals, meaning same size and equal entries in the same
		// order; two null lists also count as equal.
		return new EqualsBuilder()
			.append(this.quotaEntries, that.quotaEntries)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(quotaEntries)
			.toHashCode();
	}
}
