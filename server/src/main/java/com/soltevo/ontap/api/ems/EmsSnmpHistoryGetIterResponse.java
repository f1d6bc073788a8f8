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
 * <p>Original API is "ems-snmp-history-get-iter".</p>
 */
@Api("ems-snmp-history-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class EmsSnmpHistoryGetIterResponse implements GetIterAPIResponse<EmsSnmpHistoryGetIterRequest, EmsSnmpHistoryInfo>, Serializable {

	/**
	 * Instances are Serializable; keep this value fixed while the field layout stays compatible so
	 * stored or sent responses still deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Optional output; stays null when the reply carries no attributes-list, so callers must not
	 * assume an empty list.
	 */
	private List<EmsSnmpHistoryInfo> attributesList;

	/**
	 * Optional output; a null tag is how the caller can tell no further page was offered.
	 */
	private String nextTag;

	/**
	 * Range 0 to 100 per the annotation; a page of zero records is a valid value here.
	 */
	private Integer numRecords;

	/**
	 * <p>Set the attributesList field of ems-snmp-history-get-iter.</p>
	 * @param attributesList Setter for the field <code>attributesList</code>.
	 */
	@Output("attributes-list")
	@Type("ems-snmp-history-info[]")
	@Optional
	public void setAttributesList(List<EmsSnmpHistoryInfo> attributesList) {

		this.attributesList = attributesList;
	}

	/**
	 * <p>Get the attributesList field of ems-snmp-history-get-iter.</p>
	 * @return Getter for the field <code>attributesList</code>.
	 */
	public List<EmsSnmpHistoryInfo> getAttributesList() {

		return attributesList;
	}
	/**
	 * <p>Set the attributesList field of ems-snmp-history-get-iter.</p>
	 * @param attributesList Nullable field. Can be <code>List&lt;EmsSnmpHistoryInfo&gt;</code> or <code>EmsSnmpHistoryInfo[]</code>.
	 *
	 * @return this
	 */
	public EmsSnmpHistoryGetIterResponse withAttributesList(List<EmsSnmpHistoryInfo> attributesList) {

		// Stores the caller's list as is, so later changes to it show through this response and
		// through equals and hashCode.
		this.attributesList = attributesList;

		return this;
	}
	

	public EmsSnmpHistoryGetIterResponse withAttributesList(EmsSnmpHistoryInfo... attributesList) {

		// Copies the varargs into a new ArrayList, so the stored list is resizable and later
		// changes to the passed array do not reach it. A null array throws here.
		this.attributesList = new ArrayList<EmsSnmpHistoryInfo>(Arrays.asList(attributesList));

		return this;
	}

	/**
	 * <p>Set the nextTag field of ems-snmp-history-get-iter.</p>
	 * @param nextTag Setter for the field <code>nextTag</code>.
	 */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {

		this.nextTag = nextTag;
	}

	/**
	 * <p>Get the nextTag field of ems-snmp-history-get-iter.</p>
	 * @return Getter for the field <code>nextTag</code>.
	 */
	public String getNextTag() {

		return nextTag;
	}
	/**
	 * <p>Set the nextTag field of ems-snmp-history-get-iter.</p>
	 * @param nextTag Nullable field.
	 * @return this
	 */
	public EmsSnmpHistoryGetIterResponse withNextTag(String nextTag) {

		this.nextTag = nextTag;

		return this;
	}
	/**
	 * <p>Set the numRecords field of ems-snmp-history-get-iter.</p>
	 * @param numRecords Setter for the field <code>numRecords</code>.
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "100")
	public void setNumRecords(Integer numRecords) {

		this.numRecords = numRecords;
	}

	/**
	 * <p>Get the numRecords field of ems-snmp-history-get-iter.</p>
	 * @return Getter for the field <code>numRecords</code>.
	 */
	public Integer getNumRecords() {

		return numRecords;
	}
	/**
	 * <p>Set the numRecords field of ems-snmp-history-get-iter.</p>
	 * @param numRecords Nullable field.
	 * @return this
	 */
	public EmsSnmpHistoryGetIterResponse withNumRecords(Integer numRecords) {

		this.numRecords = numRecords;

		return this;
	}

	@Override
	public boolean equals(Object obj) {

		if (obj == this) {
			return true;
		}
		if (!(obj instanceof EmsSnmpHistoryGetIterResponse)) {
			return false;
		}

		EmsSnmpHistoryGetIterResponse that = (EmsSnmpHistoryGetIterResponse) obj;
		// Compares all three fields, including list contents in order; two responses with the same
		// records in a different order are not equal.
		return new EqualsBuilder()
			.append(this.attributesList, that.attributesList)
			.append(this.nextTag, that.nextTag)
			.append(this.numRecords, that.numRecords)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same fields as equals, which keeps hashCode consistent with it; add any new
		// field to both.
		return new HashCodeBuilder()
			.append(this.attributesList)
			.append(this.nextTag)
			.append(this.numRecords)
			.toHashCode();
	}
}
