package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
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
 * <p>Original API is "ems-status-get-iter".</p>
 */
@Api("ems-status-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class EmsStatusGetIterResponse implements GetIterAPIResponse<EmsStatusGetIterRequest, EmsStatusInfo>, Serializable {

	/**
	 * Keep fixed while the serialized form stays compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Optional; null when the reply holds no attributes-list rather than an empty list.
	 */
	private List<EmsStatusInfo> attributesList;

	/**
	 * Optional; when null no further page was offered.
	 */
	private String nextTag;

	/**
	 * Range 0 to 100 per the annotation, the same upper bound as max-records in the request.
	 */
	private Integer numRecords;

	/**
	 * <p>Set the attributesList field of ems-status-get-iter.</p>
	 * @param attributesList Setter for the field <code>attributesList</code>.
	 */
	@Output("attributes-list")
	@Type("ems-status-info[]")
	@Optional
	public void setAttributesList(List<EmsStatusInfo> attributesList) {

		this.attributesList = attributesList;
	}

	/**
	 * <p>Get the attributesList field of ems-status-get-iter.</p>
	 * @return Getter for the field <code>attributesList</code>.
	 */
	public List<EmsStatusInfo> getAttributesList() {

		return attributesList;
	}
	/**
	 * <p>Set the attributesList field of ems-status-get-iter.</p>
	 * @param attributesList Nullable field. Can be <code>List&lt;EmsStatusInfo&gt;</code> or <code>EmsStatusInfo[]</code>.
	 *
	 * @return this
	 */
	public EmsStatusGetIterResponse withAttributesList(List<EmsStatusInfo> attributesList) {

		// Stores the given list by reference; later changes by the caller show through.
		this.attributesList = attributesList;

		return this;
	}
	

	public EmsStatusGetIterResponse withAttributesList(EmsStatusInfo... attributesList) {

		// Copies varargs into a new resizable ArrayList; a null array throws.
		this.attributesList = new ArrayList<EmsStatusInfo>(Arrays.asList(attributesList));

		return this;
	}

	/**
	 * <p>Set the nextTag field of ems-status-get-iter.</p>
	 * @param nextTag Setter for the field <code>nextTag</code>.
	 */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {

		this.nextTag = nextTag;
	}

	/**
	 * <p>Get the nextTag field of ems-status-get-iter.</p>
	 * @return Getter for the field <code>nextTag</code>.
	 */
	public String getNextTag() {

		return nextTag;
	}
	/**
	 * <p>Set the nextTag field of ems-status-get-iter.</p>
	 * @param nextTag Nullable field.
	 * @return this
	 */
	public EmsStatusGetIterResponse withNextTag(String nextTag) {

		this.nextTag = nextTag;

		return this;
	}
	/**
	 * <p>Set the numRecords field of ems-status-get-iter.</p>
	 * @param numRecords Setter for the field <code>numRecords</code>.
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "100")
	public void setNumRecords(Integer numRecords) {

		this.numRecords = numRecords;
	}

	/**
	 * <p>Get the numRecords field of ems-status-get-iter.</p>
	 * @return Getter for the field <code>numRecords</code>.
	 */
	public Integer getNumRecords() {

		return numRecords;
	}
	/**
	 * <p>Set the numRecords field of ems-status-get-iter.</p>
	 * @param numRecords Nullable field.
	 * @return this
	 */
	public EmsStatusGetIterResponse withNumRecords(Integer numRecords) {

		this.numRecords = numRecords;

		return this;
	}

	@Override
	public boolean equals(Object obj) {

		if (obj == this) {
			return true;
		}
		if (!(obj instanceof EmsStatusGetIterResponse)) {
			return false;
		}

		EmsStatusGetIterResponse that = (EmsStatusGetIterResponse) obj;
		// Compares list contents in order together with nextTag and numRecords.
		return new EqualsBuilder()
			.append(this.attributesList, that.attributesList)
			.append(this.nextTag, that.nextTag)
			.append(this.numRecords, that.numRecords)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same fields as equals.
		return new HashCodeBuilder()
			.append(this.attributesList)
			.append(this.nextTag)
			.append(this.numRecords)
			.toHashCode();
	}
}
