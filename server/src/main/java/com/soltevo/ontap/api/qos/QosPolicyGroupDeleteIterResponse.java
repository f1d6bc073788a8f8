/*
 * Reply to the qos-policy-group-delete-iter call. It carries optional lists of success and failure
 * entries, num-succeeded and num-failed counts, and a next-tag string. Each output has an
 * annotated setter giving its wire element, a getter and a chaining with-method. The two lists
 * also have varargs with-methods that copy the given entries into a new ArrayList. All fields
 * start null, and equals and hashCode cover all five.
 */
package com.soltevo.ontap.api.qos;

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

@Api("qos-policy-group-delete-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EOBJECTNOTFOUND", "E_QOS_PG_DEL_ERROR_WKLOADS_EXIST" })
public class QosPolicyGroupDeleteIterResponse implements APIResponse<QosPolicyGroupDeleteIterRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	// The list setter and the list with-method store the caller's list itself, not a copy. Later
	// changes to that list, or to the list returned by getFailureList, therefore change this
	// response.
	private List<QosPolicyGroupDeleteIterInfo> failureList;
	private String nextTag;
	private Long numFailed;
	private Long numSucceeded;
	private List<QosPolicyGroupDeleteIterInfo> successList;

	@Output("failure-list")
	@Type("qos-policy-group-delete-iter-info[]")
	@Optional
	public void setFailureList(List<QosPolicyGroupDeleteIterInfo> failureList) {
		this.failureList = failureList;
	}

	public List<QosPolicyGroupDeleteIterInfo> getFailureList() {
		return this.failureList;
	}

	public QosPolicyGroupDeleteIterResponse withFailureList(List<QosPolicyGroupDeleteIterInfo> failureList) {
		this.failureList = failureList;
		return this;
	}

	// Wraps the varargs array with Arrays.asList and copies it into a new ArrayList, so the stored
	// list can grow or shrink and later writes to the array do not reach it. A call with no
	// arguments stores an empty list, not null.
	public QosPolicyGroupDeleteIterResponse withFailureList(QosPolicyGroupDeleteIterInfo... failureList) {
		this.failureList = new ArrayList<QosPolicyGroupDeleteIterInfo>(Arrays.asList(failureList));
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

	public QosPolicyGroupDeleteIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	// Long with a 0 to 2^32-1 range, so a count such as 4294967295 still fits; it stays null until
	// set.
	@Output("num-failed")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setNumFailed(Long numFailed) {
		this.numFailed = numFailed;
	}

	public Long getNumFailed() {
		return this.numFailed;
	}

	public QosPolicyGroupDeleteIterResponse withNumFailed(Long numFailed) {
		this.numFailed = numFailed;
		return this;
	}

	@Output("num-succeeded")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setNumSucceeded(Long numSucceeded) {
		this.numSucceeded = numSucceeded;
	}

	public Long getNumSucceeded() {
		return this.numSucceeded;
	}

	public QosPolicyGroupDeleteIterResponse withNumSucceeded(Long numSucceeded) {
		this.numSucceeded = numSucceeded;
		return this;
	}

	@Output("success-list")
	@Type("qos-policy-group-delete-iter-info[]")
	@Optional
	public void setSuccessList(List<QosPolicyGroupDeleteIterInfo> successList) {
		this.successList = successList;
	}

	public List<QosPolicyGroupDeleteIterInfo> getSuccessList() {
		return this.successList;
	}

	public QosPolicyGroupDeleteIterResponse withSuccessList(List<QosPolicyGroupDeleteIterInfo> successList) {
		this.successList = successList;
		return this;
	}

	// Copies its entries the same way as the varargs form of withFailureList.
	public QosPolicyGroupDeleteIterResponse withSuccessList(QosPolicyGroupDeleteIterInfo... successList) {
		this.successList = new ArrayList<QosPolicyGroupDeleteIterInfo>(Arrays.asList(successList));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof QosPolicyGroupDeleteIterResponse)) {
			return false;
		}
		QosPolicyGroupDeleteIterResponse that = (QosPolicyGroupDeleteIterResponse) obj;
		// Lists are compared with List.equals, element by element and in order, so the same
		// entries in a different order make two responses unequal.
		return new EqualsBuilder().append(this.failureList, that.failureList)
				.append(this.nextTag, that.nextTag)
				.append(this.numFailed, that.numFailed)
				.append(this.numSucceeded, that.numSucceeded)
				.append(this.successList, that.successList)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.failureList)
				.append(this.nextTag)
				.append(this.numFailed)
				.append(this.numSucceeded)
				.append(this.successList)
				.toHashCode();
	}
}
