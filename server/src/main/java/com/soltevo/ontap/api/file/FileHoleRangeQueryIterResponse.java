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
public class FileHoleRangeQueryIterResponse implements APIResponse<FileHoleRangeQueryIterRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// May be null when the reply has no records; callers should not assume an empty list.
	private List<HoleRangeInfo> attributesList;
	// A non-null value means more intervals remain. Pass it as tag in the next request until it
	// comes back null.
	private String nextTag;
	// Required output. Like maxRecords, the declared maximum of 2^32-1 is beyond what Integer can
	// hold.
	private Integer numRecords;

	@Output("attributes-list")
	@Type("hole-range-info[]")
	@Optional
	public void setAttributesList(List<HoleRangeInfo> attributesList) {
		this.attributesList = attributesList;
	}

	public List<HoleRangeInfo> getAttributesList() {
		return this.attributesList;
	}

	public FileHoleRangeQueryIterResponse withAttributesList(List<HoleRangeInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	// Copies the varargs into a new ArrayList, so the list can grow and is not tied to the
	// caller's array. Passing a null array throws NullPointerException.
	public FileHoleRangeQueryIterResponse withAttributesList(HoleRangeInfo... attributesList) {
		this.attributesList = new ArrayList<HoleRangeInfo>(Arrays.asList(attributesList));
		return this;
	}

	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	public String getNextTag() {
		return this.nextTag;
	}

	public FileHoleRangeQueryIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	/**
	 * <p/>
	 * Min-size: 0
	 * <p/>
	 * Max-size: 2^32-1
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return this.numRecords;
	}

	/**
	 * <p/>
	 * Min-size: 0
	 * <p/>
	 * Max-size: 2^32-1
	 */
	public FileHoleRangeQueryIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	// List equality is element-wise and depends on order, so the same ranges in a different order
	// compare unequal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof FileHoleRangeQueryIterResponse)) {
			return false;
		}

		FileHoleRangeQueryIterResponse that = (FileHoleRangeQueryIterResponse) obj;

		return new EqualsBuilder()
				.append(this.attributesList, that.attributesList)
				.append(this.nextTag, that.nextTag)
				.append(this.numRecords, that.numRecords)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.attributesList)
				.append(this.nextTag)
				.append(this.numRecords)
				.toHashCode();
	}
}
