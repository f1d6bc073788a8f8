/*
 * Holds the outputs of "file-list-directory-iter": a list of FileInfo records, a next-tag string
 * and a record count. The same annotations as FileListDirectoryIterRequest mark its name, family,
 * status and error codes, and the APIResponse type argument links the two. Field access goes
 * straight through setters, getters and with-methods, and equality and hashing use all three
 * fields.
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

@Api("file-list-directory-iter")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EAPIVSERVERMISSING",
	"EINTERNALERROR",
	"EONTAPI_ENOENT",
	"EVOLUMEBUSY",
	"EVOLUMEQUIESCED",
	"EVOL_NOT_MOUNTED",
	"EVSERVERNOTFOUND",
	"EVSERVER_OP_NOT_ALLOWED",
	"E_DIRECTORY_CHANGED"
})
public class FileListDirectoryIterResponse implements APIResponse<FileListDirectoryIterRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	// Any of the three fields may be null. Only numRecords lacks the Optional annotation, and
	// nothing here checks it against the list size.
	private List<FileInfo> attributesList;
	private String nextTag;
	private Integer numRecords;

	@Output("attributes-list")
	@Type("file-info[]")
	@Optional
	public void setAttributesList(final List<FileInfo> attributesList) {
		this.attributesList = attributesList;
	}

	public List<FileInfo> getAttributesList() {
		return this.attributesList;
	}

	// Keeps the given list reference itself, so the caller and this response share one list.
	public FileListDirectoryIterResponse withAttributesList(final List<FileInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	// Builds a fresh ArrayList from the arguments. For example, withAttributesList(f) stores a
	// one-element list that stays mutable and independent of the array.
	public FileListDirectoryIterResponse withAttributesList(final FileInfo... attributesList) {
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

	public FileListDirectoryIterResponse withNextTag(final String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	// The declared range starts at 0, so an empty result is a valid count.
	@Output("num-records")
	@Type("integer")
	@Range(min="0", max="2^32-1")
	public void setNumRecords(final Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return this.numRecords;
	}

	public FileListDirectoryIterResponse withNumRecords(final Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	// Lists compare element by element in order, and two null lists count as equal.
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof FileListDirectoryIterResponse)) {
			return false;
		}

		final FileListDirectoryIterResponse that = (FileListDirectoryIterResponse) obj;
		return new EqualsBuilder().append(this.attributesList, that.attributesList)
			.append(this.nextTag, that.nextTag)
			.append(this.numRecords, that.numRecords)
			.isEquals();
	}

	// Kept in step with equals so that hash-based collections find equal responses.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.attributesList)
			.append(this.nextTag)
			.append(this.numRecords)
			.toHashCode();
	}
}
