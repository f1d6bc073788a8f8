/*
 * Holds the inputs of the "file-list-directory-iter" call: a directory path string,
 * desired-attributes and query as lists of FileInfo, a max-records limit and a tag. Unlike the
 * inode request, desired-attributes and query are arrays of records here. path is the one input
 * without the Optional annotation. Each list input has two with-overloads: one keeps the caller's
 * list and one copies varargs into a new ArrayList. equals and hashCode cover all five fields.
 */
package com.soltevo.ontap.api.file;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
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
public class FileListDirectoryIterRequest implements APIRequest<FileListDirectoryIterResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	// Both lists may be null, empty or hold repeated elements. The setters and the List overloads
	// keep whatever list reference they are given.
	private List<FileInfo> desiredAttributes;
	private Integer maxRecords;
	private String path;
	private List<FileInfo> query;
	private String tag;

	@Input("desired-attributes")
	@Type("file-info[]")
	@Optional
	public void setDesiredAttributes(final List<FileInfo> desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	public List<FileInfo> getDesiredAttributes() {
		return this.desiredAttributes;
	}

	public FileListDirectoryIterRequest withDesiredAttributes(final List<FileInfo> desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// For example, withDesiredAttributes(a, b) stores a new two-element ArrayList. Later writes to
	// the original array do not reach it, and the list can still grow. A null array makes
	// Arrays.asList throw NullPointerException.
	public FileListDirectoryIterRequest withDesiredAttributes(final FileInfo... desiredAttributes) {
		this.desiredAttributes = new ArrayList<>(Arrays.asList(desiredAttributes));
		return this;
	}

	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="2^32-1")
	public void setMaxRecords(final Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return this.maxRecords;
	}

	public FileListDirectoryIterRequest withMaxRecords(final Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	// path lacks the Optional annotation, but the setter still accepts null or an empty string
	// without complaint.
	@Input("path")
	@Type("string")
	public void setPath(final String path) {
		this.path = path;
	}

	public String getPath() {
		return this.path;
	}

	public FileListDirectoryIterRequest withPath(final String path) {
		this.path = path;
		return this;
	}

	@Input("query")
	@Type("file-info[]")
	@Optional
	public void setQuery(final List<FileInfo> query) {
		this.query = query;
	}

	public List<FileInfo> getQuery() {
		return this.query;
	}

	public FileListDirectoryIterRequest withQuery(final List<FileInfo> query) {
		this.query = query;
		return this;
	}

	// Copies like the desired-attributes varargs overload: withQuery() with no arguments stores an
	// empty list, not null.
	public FileListDirectoryIterRequest withQuery(final FileInfo... query) {
		this.query = new ArrayList<>(Arrays.asList(query));
		return this;
	}

	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(final String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return this.tag;
	}

	public FileListDirectoryIterRequest withTag(final String tag) {
		this.tag = tag;
		return this;
	}

	// All five fields take part. Query lists [x] and [x, x] differ because List.equals compares
	// both size and order.
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof FileListDirectoryIterRequest)) {
			return false;
		}

		final FileListDirectoryIterRequest that = (FileListDirectoryIterRequest) obj;
		return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
			.append(this.maxRecords, that.maxRecords)
			.append(this.path, that.path)
			.append(this.query, that.query)
			.append(this.tag, that.tag)
			.isEquals();
	}

	// Mirrors the field order in equals, so equal requests always hash alike.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.desiredAttributes)
			.append(this.maxRecords)
			.append(this.path)
			.append(this.query)
			.append(this.tag)
			.toHashCode();
	}
}
