/*
 * Carries the input of cifs-branchcache-hash-stat: two optional flags choosing whether
 * file-size-range statistics and flush statistics are requested. Its family annotation names two
 * families, and its error list includes EAPILICENSE. Each flag has an annotated setter, a getter
 * and a chaining with-method over the same field. equals and hashCode combine both flags, so null,
 * false and true count as three distinct values for each.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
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
 * Get BranchCache hash related statistics.
 * 
 */
@Api("cifs-branchcache-hash-stat")
@Family({ "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPILICENSE", "EINTERNALERROR" })
public class CifsBranchcacheHashStatRequest implements APIRequest<CifsBranchcacheHashStatResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Left null unless a setter assigns it; equals and hashCode treat null as different from
	// false.
	private Boolean includeFilesizeStats;
	// Per its setter's description, this relates to the hashes-flashed-post-timeout counters of
	// the response; boxed, so it is null when never set.
	private Boolean includeFlushStats;
	
	/**
	 * Specifies whether to output the hash statistics by file size range.
	 */	
	@Input("include-filesize-stats")
	@Type("boolean")
	@Optional
	public void setIncludeFilesizeStats(Boolean includeFilesizeStats) {
		this.includeFilesizeStats = includeFilesizeStats;
	}
	
	// Returns the boxed value; unboxing it into a primitive throws NullPointerException when the
	// flag is unset.
	public Boolean isIncludeFilesizeStats() {
		return includeFilesizeStats;
	}

	// Writes the same field as setIncludeFilesizeStats and returns this, so both flags can be set
	// in one chain.
	public CifsBranchcacheHashStatRequest withIncludeFilesizeStats(Boolean includeFilesizeStats) {
		this.includeFilesizeStats = includeFilesizeStats;
		return this;
	}

	/**
	 * Specifies whether to output the statistics of hashes which are flashed
	 * after timeouts.
	 */	
	@Input("include-flush-stats")
	@Type("boolean")
	@Optional
	public void setIncludeFlushStats(Boolean includeFlushStats) {
		this.includeFlushStats = includeFlushStats;
	}
	
	public Boolean isIncludeFlushStats() {
		return includeFlushStats;
	}

	// Writes the same field as setIncludeFlushStats and returns this for chaining.
	public CifsBranchcacheHashStatRequest withIncludeFlushStats(Boolean includeFlushStats) {
		this.includeFlushStats = includeFlushStats;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		
		if (!(o instanceof CifsBranchcacheHashStatRequest)) {
			return false;
		}
		
		CifsBranchcacheHashStatRequest rhs = ((CifsBranchcacheHashStatRequest) o);
		// Compares both flags in declaration order; a mismatch on the first makes EqualsBuilder
		// skip comparing the second.
		return new EqualsBuilder()
				.append(includeFilesizeStats, rhs.includeFilesizeStats)
				.append(includeFlushStats, rhs.includeFlushStats)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the flags in the same order as equals, so requests that are equal also hash
		// equally.
		return new HashCodeBuilder()
				.append(includeFilesizeStats)
				.append(includeFlushStats)
				.toHashCode();
	}

}
