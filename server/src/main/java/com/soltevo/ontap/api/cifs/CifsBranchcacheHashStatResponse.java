/*
 * Holds the output of cifs-branchcache-hash-stat: seven counts of hashes grouped by file-size
 * range and five counts of hashes flashed after the first to fifth timeout. Every field is an
 * optional Long whose setter maps it to one output element, with a getter and a chaining
 * with-method over the same field. The fields are declared in alphabetical order of their names,
 * not by size or ordinal. equals and hashCode walk all twelve in that declared order.
 */
package com.soltevo.ontap.api.cifs;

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

@Api("cifs-branchcache-hash-stat")
@Family({ "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPILICENSE", "EINTERNALERROR" })
public class CifsBranchcacheHashStatResponse implements APIResponse<CifsBranchcacheHashStatRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Open-ended top bucket. By their names, the seven size fields cover, from small to large,
	// 0-10kb, 10-100kb, 100-250kb, 250kb-1mb, 1-10mb, 10-100mb and above 100mb, even though they
	// are declared alphabetically.
	private Long filesizeMoreThan100mb;
	// Each counter is boxed, so null (never set) stays distinct from a reported zero, and code
	// summing buckets must check for null before unboxing.
	private Long filesizeRange0kbTo10kb;
	private Long filesizeRange100kbTo250kb;
	private Long filesizeRange10kbTo100kb;
	private Long filesizeRange10mbTo100mb;
	private Long filesizeRange1mbTo10mb;
	private Long filesizeRange250kbTo1mb;
	// The five flash counters are ordinals first to fifth but are declared alphabetically as
	// fifth, first, fourth, second, third; equals and hashCode list them in this same order.
	private Long hashesFlashedPostFifthTimeout;
	private Long hashesFlashedPostFirstTimeout;
	private Long hashesFlashedPostFourthTimeout;
	private Long hashesFlashedPostSecondTimeout;
	private Long hashesFlashedPostThirdTimeout;
	
	/**
	 * Number of hashes generated for the files having file size more than
	 * 100mb.
	 */	
	@Output("filesize-more-than-100mb")
	@Type("integer")
	@Optional
	public void setFilesizeMoreThan100mb(Long filesizeMoreThan100mb) {
		this.filesizeMoreThan100mb = filesizeMoreThan100mb;
	}
	
	// Returns null if nothing has set the field; no default of zero is applied anywhere in this
	// class.
	public Long getFilesizeMoreThan100mb() {
		return filesizeMoreThan100mb;
	}

	// Chaining form of the setter. It overwrites the count rather than adding to it, so calling it
	// twice keeps only the last value.
	public CifsBranchcacheHashStatResponse withFilesizeMoreThan100mb(Long filesizeMoreThan100mb) {
		this.filesizeMoreThan100mb = filesizeMoreThan100mb;
		return this;
	}

	/**
	 * Number of hashes generated for the files having file size in the range of 0kb
	 * to 10kb.
	 */	
	@Output("filesize-range-0kb-to-10kb")
	@Type("integer")
	@Optional
	public void setFilesizeRange0kbTo10kb(Long filesizeRange0kbTo10kb) {
		// The output is declared as type integer while the field is a Long, so a count above
		// Integer.MAX_VALUE still fits on the Java side.
		this.filesizeRange0kbTo10kb = filesizeRange0kbTo10kb;
	}
	
	public Long getFilesizeRange0kbTo10kb() {
		return filesizeRange0kbTo10kb;
	}

	// Returns this after the assignment, so several counters can be filled in one expression, as
	// when building a response.
	public CifsBranchcacheHashStatResponse withFilesizeRange0kbTo10kb(Long filesizeRange0kbTo10kb) {
		this.filesizeRange0kbTo10kb = filesizeRange0kbTo10kb;
		return this;
	}

	/**
	 * Number of hashes generated for the files having file size in the range of
	 * 100kb to 250kb.
	 */	
	@Output("filesize-range-100kb-to-250kb")
	@Type("integer")
	@Optional
	public void setFilesizeRange100kbTo250kb(Long filesizeRange100kbTo250kb) {
		this.filesizeRange100kbTo250kb = filesizeRange100kbTo250kb;
	}
	
	// Middle bucket between the 10kb-to-100kb and 250kb-to-1mb ranges, despite being declared
	// before the 10kb-to-100kb field.
	public Long getFilesizeRange100kbTo250kb() {
		return filesizeRange100kbTo250kb;
	}

	public CifsBranchcacheHashStatResponse withFilesizeRange100kbTo250kb(Long filesizeRange100kbTo250kb) {
		this.filesizeRange100kbTo250kb = filesizeRange100kbTo250kb;
		return this;
	}

	/**
	 * Number of hashes generated for the files having file size in the range of
	 * 10kb to 100kb.
	 */	
	@Output("filesize-range-10kb-to-100kb")
	@Type("integer")
	@Optional
	public void setFilesizeRange10kbTo100kb(Long filesizeRange10kbTo100kb) {
		this.filesizeRange10kbTo100kb = filesizeRange10kbTo100kb;
	}
	
	// As with every getter here, the result is the boxed field, so arithmetic on it throws
	// NullPointerException when it is unset.
	public Long getFilesizeRange10kbTo100kb() {
		return filesizeRange10kbTo100kb;
	}

	public CifsBranchcacheHashStatResponse withFilesizeRange10kbTo100kb(Long filesizeRange10kbTo100kb) {
		this.filesizeRange10kbTo100kb = filesizeRange10kbTo100kb;
		return this;
	}

	/**
	 * Number of hashes generated for the files having file size in the range of
	 * 10mb to 100mb.
	 */	
	@Output("filesize-range-10mb-to-100mb")
	@Type("integer")
	@Optional
	public void setFilesizeRange10mbTo100mb(Long filesizeRange10mbTo100mb) {
		this.filesizeRange10mbTo100mb = filesizeRange10mbTo100mb;
	}
	
	// Together with the 1mb-to-10mb and over-100mb counters, this covers the files from 1mb
	// upward; for example, counts 3, 4 and 2 sum to 9 hashes, provided none is null.
	public Long getFilesizeRange10mbTo100mb() {
		return filesizeRange10mbTo100mb;
	}

	public CifsBranchcacheHashStatResponse withFilesizeRange10mbTo100mb(Long filesizeRange10mbTo100mb) {
		this.filesizeRange10mbTo100mb = filesizeRange10mbTo100mb;
		return this;
	}

	/**
	 * Number of hashes generated for the files having file size in the range of
	 * 1mb to 10mb.
	 */	
	@Output("filesize-range-1mb-to-10mb")
	@Type("integer")
	@Optional
	public void setFilesizeRange1mbTo10mb(Long filesizeRange1mbTo10mb) {
		this.filesizeRange1mbTo10mb = filesizeRange1mbTo10mb;
	}
	
	public Long getFilesizeRange1mbTo10mb() {
		return filesizeRange1mbTo10mb;
	}

	public CifsBranchcacheHashStatResponse withFilesizeRange1mbTo10mb(Long filesizeRange1mbTo10mb) {
		this.filesizeRange1mbTo10mb = filesizeRange1mbTo10mb;
		return this;
	}

	/**
	 * Number of hashes generated for the files having file size in the range of
	 * 250kb to 1mb.
	 */	
	@Output("filesize-range-250kb-to-1mb")
	@Type("integer")
	@Optional
	public void setFilesizeRange250kbTo1mb(Long filesizeRange250kbTo1mb) {
		this.filesizeRange250kbTo1mb = filesizeRange250kbTo1mb;
	}
	
	// Last of the declared size fields, although by range it sits between 100kb-to-250kb and
	// 1mb-to-10mb.
	public Long getFilesizeRange250kbTo1mb() {
		return filesizeRange250kbTo1mb;
	}

	public CifsBranchcacheHashStatResponse withFilesizeRange250kbTo1mb(Long filesizeRange250kbTo1mb) {
		this.filesizeRange250kbTo1mb = filesizeRange250kbTo1mb;
		return this;
	}

	/**
	 * Number of hashes flashed post the fifth timeout.
	 */	
	@Output("hashes-flashed-post-fifth-timeout")
	@Type("integer")
	@Optional
	public void setHashesFlashedPostFifthTimeout(Long hashesFlashedPostFifthTimeout) {
		// Counter for the fifth and highest timeout ordinal, declared first among the five flash
		// fields.
		this.hashesFlashedPostFifthTimeout = hashesFlashedPostFifthTimeout;
	}
	
	public Long getHashesFlashedPostFifthTimeout() {
		return hashesFlashedPostFifthTimeout;
	}

	public CifsBranchcacheHashStatResponse withHashesFlashedPostFifthTimeout(Long hashesFlashedPostFifthTimeout) {
		this.hashesFlashedPostFifthTimeout = hashesFlashedPostFifthTimeout;
		return this;
	}

	/**
	 * Number of hashes flashed post the first timeout.
	 */	
	@Output("hashes-flashed-post-first-timeout")
	@Type("integer")
	@Optional
	public void setHashesFlashedPostFirstTimeout(Long hashesFlashedPostFirstTimeout) {
		this.hashesFlashedPostFirstTimeout = hashesFlashedPostFirstTimeout;
	}
	
	// There are five ordinal counters and no total field, so a total has to be summed: for
	// example, 10, 6, 3, 1 and 0 for the first to fifth timeouts give 20.
	public Long getHashesFlashedPostFirstTimeout() {
		return hashesFlashedPostFirstTimeout;
	}

	public CifsBranchcacheHashStatResponse withHashesFlashedPostFirstTimeout(Long hashesFlashedPostFirstTimeout) {
		this.hashesFlashedPostFirstTimeout = hashesFlashedPostFirstTimeout;
		return this;
	}

	/**
	 * Number of hashes flashed post the fourth timeout.
	 */	
	@Output("hashes-flashed-post-fourth-timeout")
	@Type("integer")
	@Optional
	public void setHashesFlashedPostFourthTimeout(Long hashesFlashedPostFourthTimeout) {
		this.hashesFlashedPostFourthTimeout = hashesFlashedPostFourthTimeout;
	}
	
	public Long getHashesFlashedPostFourthTimeout() {
		return hashesFlashedPostFourthTimeout;
	}

	// Chaining form for the fourth-timeout counter; like the other with-methods it replaces any
	// earlier value.
	public CifsBranchcacheHashStatResponse withHashesFlashedPostFourthTimeout(Long hashesFlashedPostFourthTimeout) {
		this.hashesFlashedPostFourthTimeout = hashesFlashedPostFourthTimeout;
		return this;
	}

	/**
	 * Number of hashes flashed post the second timeout.
	 */	
	@Output("hashes-flashed-post-second-timeout")
	@Type("integer")
	@Optional
	public void setHashesFlashedPostSecondTimeout(Long hashesFlashedPostSecondTimeout) {
		this.hashesFlashedPostSecondTimeout = hashesFlashedPostSecondTimeout;
	}
	
	public Long getHashesFlashedPostSecondTimeout() {
		return hashesFlashedPostSecondTimeout;
	}

	public CifsBranchcacheHashStatResponse withHashesFlashedPostSecondTimeout(Long hashesFlashedPostSecondTimeout) {
		this.hashesFlashedPostSecondTimeout = hashesFlashedPostSecondTimeout;
		return this;
	}

	/**
	 * Number of hashes flashed post the third timeout.
	 */	
	@Output("hashes-flashed-post-third-timeout")
	@Type("integer")
	@Optional
	public void setHashesFlashedPostThirdTimeout(Long hashesFlashedPostThirdTimeout) {
		this.hashesFlashedPostThirdTimeout = hashesFlashedPostThirdTimeout;
	}
	
	// Returns the third-timeout count, declared last of the five flash fields because the fields
	// run alphabetically.
	public Long getHashesFlashedPostThirdTimeout() {
		return hashesFlashedPostThirdTimeout;
	}

	public CifsBranchcacheHashStatResponse withHashesFlashedPostThirdTimeout(Long hashesFlashedPostThirdTimeout) {
		this.hashesFlashedPostThirdTimeout = hashesFlashedPostThirdTimeout;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		
		if (!(o instanceof CifsBranchcacheHashStatResponse)) {
			return false;
		}
		
		CifsBranchcacheHashStatResponse rhs = ((CifsBranchcacheHashStatResponse) o);
		// Compares all twelve counters in pairs; null equals only null, so a response with an
		// unset counter differs from one that reports 0 for it.
		return new EqualsBuilder()
				.append(filesizeMoreThan100mb, rhs.filesizeMoreThan100mb)
				.append(filesizeRange0kbTo10kb, rhs.filesizeRange0kbTo10kb)
				.append(filesizeRange100kbTo250kb, rhs.filesizeRange100kbTo250kb)
				.append(filesizeRange10kbTo100kb, rhs.filesizeRange10kbTo100kb)
				.append(filesizeRange10mbTo100mb, rhs.filesizeRange10mbTo100mb)
				.append(filesizeRange1mbTo10mb, rhs.filesizeRange1mbTo10mb)
				.append(filesizeRange250kbTo1mb, rhs.filesizeRange250kbTo1mb)
				.append(hashesFlashedPostFifthTimeout, rhs.hashesFlashedPostFifthTimeout)
				.append(hashesFlashedPostFirstTimeout, rhs.hashesFlashedPostFirstTimeout)
				.append(hashesFlashedPostFourthTimeout, rhs.hashesFlashedPostFourthTimeout)
				.append(hashesFlashedPostSecondTimeout, rhs.hashesFlashedPostSecondTimeout)
				.append(hashesFlashedPostThirdTimeout, rhs.hashesFlashedPostThirdTimeout)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the twelve fields in the same order as equals, so responses that are equal get
		// the same hash.
		return new HashCodeBuilder()
				.append(filesizeMoreThan100mb)
				.append(filesizeRange0kbTo10kb)
				.append(filesizeRange100kbTo250kb)
				.append(filesizeRange10kbTo100kb)
				.append(filesizeRange10mbTo100mb)
				.append(filesizeRange1mbTo10mb)
				.append(filesizeRange250kbTo1mb)
				.append(hashesFlashedPostFifthTimeout)
				.append(hashesFlashedPostFirstTimeout)
				.append(hashesFlashedPostFourthTimeout)
				.append(hashesFlashedPostSecondTimeout)
				.append(hashesFlashedPostThirdTimeout)
				.toHashCode();
	}

}
