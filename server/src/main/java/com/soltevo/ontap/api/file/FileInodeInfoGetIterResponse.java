/*
 * Holds the outputs of "file-inode-info-get-iter": a list of InodeInfo records, a next-tag string
 * and a record count. It repeats the request's name, family, status and error-code annotations,
 * and its APIResponse type argument names FileInodeInfoGetIterRequest as its request. Setters,
 * getters and with-methods write and read the three fields directly, and equals and hashCode cover
 * all of them.
 */
package com.soltevo.ontap.api.file;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("file-inode-info-get-iter")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EAPIMISSINGARGUMENT",
	"EI2PNOTENABLED",
	"EINODENUMBERTOOLARGE",
	"EINODENUMBERTOOSMALL",
	"EINTERNALERROR",
	"EINVALIDDSID",
	"EINVALIDINODE",
	"EPARENTINFONOTLOADED",
	"ESNAPSHOTDOESNOTEXIST",
	"ESNAPSHOTINVALIDID",
	"EVOLUMEBUSY",
	"EVOLUMEDOESNOTEXIST",
	"EVOLUMENAMEINVALID",
	"EVOLUMEOFFLINE",
	"EVOLUMEQUIESCED"
})
public class FileInodeInfoGetIterResponse implements APIResponse<FileInodeInfoGetIterRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	// The List overloads store the caller's own list, so later edits the caller makes to it show
	// up here and change equals and hashCode.
	private List<InodeInfo> attributesList;
	private String nextTag;
	private Integer numRecords;

	@Output("attributes-list")
	@Type("inode-info[]")
	@Optional
	public void setAttributesList(final List<InodeInfo> attributesList) {
		this.attributesList = attributesList;
	}

	public List<InodeInfo> getAttributesList() {
		return this.attributesList;
	}

	public FileInodeInfoGetIterResponse withAttributesList(final List<InodeInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	// Copies the varargs array into a new ArrayList, which is mutable and detached from the array.
	// Calling with no arguments yields an empty list. Passing a null array makes Arrays.asList
	// throw NullPointerException.
	public FileInodeInfoGetIterResponse withAttributesList(final InodeInfo... attributesList) {
		this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
		return this;
	}

	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(final String nextTag) {
		this.nextTag = nextTag;
	}

	public String getNextTag() {
		return this.nextTag;
	}

	public FileInodeInfoGetIterResponse withNextTag(final String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	// num-records is the only output without the Optional annotation. Its declared range starts at
	// 0, where the request's max-records starts at 1.
	@Output("num-records")
	@Type("integer")
	@Range(min="0", max="2^32-1")
	public void setNumRecords(final Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return this.numRecords;
	}

	public FileInodeInfoGetIterResponse withNumRecords(final Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	// The list is compared with List.equals, which depends on order: records [a, b] and [b, a]
	// make two responses unequal.
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof FileInodeInfoGetIterResponse)) {
			return false;
		}

		final FileInodeInfoGetIterResponse that = (FileInodeInfoGetIterResponse) obj;
		return new EqualsBuilder().append(this.attributesList, that.attributesList)
			.append(this.nextTag, that.nextTag)
			.append(this.numRecords, that.numRecords)
			.isEquals();
	}

	// Uses the same three fields as equals, so responses that compare equal share a hash code.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.attributesList)
			.append(this.nextTag)
			.append(this.numRecords)
			.toHashCode();
	}
}
