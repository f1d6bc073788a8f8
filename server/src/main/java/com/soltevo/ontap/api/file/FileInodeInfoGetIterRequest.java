/*
 * Holds the inputs of the "file-inode-info-get-iter" call as a mutable, serializable value object.
 * Its annotations name the call, the "ontap-vserver" family, public status and the error codes the
 * call may raise. Each input has an annotated setter, a getter and a with-method that sets the
 * same field and returns this so calls can chain. The APIRequest type argument names
 * FileInodeInfoGetIterResponse as the reply type, and equals and hashCode read the same four
 * fields.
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
public class FileInodeInfoGetIterRequest implements APIRequest<FileInodeInfoGetIterResponse>, Serializable {
	// A fixed serial version keeps streams written before a recompile readable, as long as the
	// fields stay compatible.
	private static final long serialVersionUID = 1L;

	// desiredAttributes and query are each a single InodeInfo, not a list. Nothing here sets
	// defaults, so every field starts and may stay null.
	private InodeInfo desiredAttributes;
	private Integer maxRecords;
	private InodeInfo query;
	private String tag;

	@Input("desired-attributes")
	@Type("inode-info")
	@Optional
	public void setDesiredAttributes(final InodeInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	public InodeInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	public FileInodeInfoGetIterRequest withDesiredAttributes(final InodeInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// The range annotation only declares limits: the setter stores any Integer, null included,
	// without checking it.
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

	public FileInodeInfoGetIterRequest withMaxRecords(final Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	// query is the only input here without the Optional annotation.
	@Input("query")
	@Type("inode-info")
	public void setQuery(final InodeInfo query) {
		this.query = query;
	}

	public InodeInfo getQuery() {
		return this.query;
	}

	public FileInodeInfoGetIterRequest withQuery(final InodeInfo query) {
		this.query = query;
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

	public FileInodeInfoGetIterRequest withTag(final String tag) {
		this.tag = tag;
		return this;
	}

	// EqualsBuilder compares field by field and treats two nulls as equal. A null on one side and
	// a value on the other makes the requests unequal.
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof FileInodeInfoGetIterRequest)) {
			return false;
		}

		final FileInodeInfoGetIterRequest that = (FileInodeInfoGetIterRequest) obj;
		return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
			.append(this.maxRecords, that.maxRecords)
			.append(this.query, that.query)
			.append(this.tag, that.tag)
			.isEquals();
	}

	// Appends the same fields in the same order as equals, so equal requests hash alike. Editing
	// one method's field list without the other breaks that contract.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.desiredAttributes)
			.append(this.maxRecords)
			.append(this.query)
			.append(this.tag)
			.toHashCode();
	}
}
