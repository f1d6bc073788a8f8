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

/**
 * <h1>Description</h1>
 * Returns a list of hole ranges in a regular file. <p/> <h1>Required input</h1>
 * <dl>
 * <dt>offset</dt>
 * <dd>    Offset in bytes into the regular file where the query should start.</dd>
 * <dt>length</dt>
 * <dd>      Length in bytes within the regular file where the query should end.</dd>
 * <dt>path</dt>
 * <dd>     File path of target file.</dd>
 * </dl> <p/> <h1>Optional input</h1>
 * <dl>
 * <dt>tag</dt>
 * <dd>    Tag used to access query resource. This is the value returned in <next-tag> by an earlier invocation of the API.
 * Leave this element blank when making a new request.</dd>
 * <dt>max-records</dt>
 * <dd> Maximum number of records to return in this call.</dd>
 * </dl> <p/> <h1>Output</h1>
 * <dl>
 * <dt>attributes-list</dt>
 * <dd>              Attributes of hole range records.</dd>
 * <dt>num-records</dt>
 * <dd>              Count of fractional intervals returned by this iteration.</dd>
 * <dt>next-tag</dt>
 * <dd>               Indicates that there are more intervals available.
 * Pass this as <tag> in the subsequent call to fetch
 * the next set of records.</dd>
 * </dl>
 * <p/>
 */
@Api("file-hole-range-query-iter")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINVALIDINPUTERROR", "EONTAPI_EINVAL", "EONTAPI_ENOENT", "EONTAPI_ENOMEM", "EONTAPI_EOFFLINE", "EONTAPI_ERANGE",
		"EONTAPI_ESTALE", "EVSERVER_OP_NOT_ALLOWED" })
public class FileHoleRangeQueryIterRequest implements APIRequest<FileHoleRangeQueryIterResponse>, Serializable {

	// Request for "file-hole-range-query-iter". Paging works by passing the previous reply's
	// next-tag back as tag.
	private static final long serialVersionUID = 1L;

	// Long matches the declared 0..2^63-1 range of length and offset; negative values are not
	// rejected here.
	private Long length;
	// The declared maximum of 2^32-1 is larger than Integer can hold, so values above 2^31-1
	// cannot be set through this field. The minimum is 1, not 0.
	private Integer maxRecords;
	private Long offset;
	private String path;
	// Leave null on the first call. On later calls set it to the next-tag from the previous
	// response, keeping the other inputs the same.
	private String tag;

	/**
	 * <p/>
	 * Min-size: 0
	 * <p/>
	 * Max-size: 2^63-1
	 */
	@Input("length")
	@Type("integer")
	@Range(min = "0", max = "2^63-1")
	public void setLength(Long length) {
		this.length = length;
	}

	public Long getLength() {
		return this.length;
	}

	/**
	 * <p/>
	 * Min-size: 0
	 * <p/>
	 * Max-size: 2^63-1
	 */
	public FileHoleRangeQueryIterRequest withLength(Long length) {
		this.length = length;
		return this;
	}

	/**
	 * <p/>
	 * Min-size: 1
	 * <p/>
	 * Max-size: 2^32-1
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return this.maxRecords;
	}

	/**
	 * <p/>
	 * Min-size: 1
	 * <p/>
	 * Max-size: 2^32-1
	 */
	public FileHoleRangeQueryIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	/**
	 * <p/>
	 * Min-size: 0
	 * <p/>
	 * Max-size: 2^63-1
	 */
	@Input("offset")
	@Type("integer")
	@Range(min = "0", max = "2^63-1")
	public void setOffset(Long offset) {
		this.offset = offset;
	}

	public Long getOffset() {
		return this.offset;
	}

	/**
	 * <p/>
	 * Min-size: 0
	 * <p/>
	 * Max-size: 2^63-1
	 */
	public FileHoleRangeQueryIterRequest withOffset(Long offset) {
		this.offset = offset;
		return this;
	}

	// No @Optional: path is required, as are offset and length.
	@Input("path")
	@Type("string")
	public void setPath(String path) {
		this.path = path;
	}

	public String getPath() {
		return this.path;
	}

	public FileHoleRangeQueryIterRequest withPath(String path) {
		this.path = path;
		return this;
	}

	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return this.tag;
	}

	public FileHoleRangeQueryIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	// The tag is part of equality, so successive page requests for the same file compare as
	// unequal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof FileHoleRangeQueryIterRequest)) {
			return false;
		}

		FileHoleRangeQueryIterRequest that = (FileHoleRangeQueryIterRequest) obj;

		return new EqualsBuilder()
				.append(this.length, that.length)
				.append(this.maxRecords, that.maxRecords)
				.append(this.offset, that.offset)
				.append(this.path, that.path)
				.append(this.tag, that.tag)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.length)
				.append(this.maxRecords)
				.append(this.offset)
				.append(this.path)
				.append(this.tag)
				.toHashCode();
	}
}
