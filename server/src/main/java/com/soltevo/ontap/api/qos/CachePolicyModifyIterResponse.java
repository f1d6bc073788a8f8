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

/**
 * This API is used to modify a cache policy. 
 */
@Api("cache-policy-modify-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CachePolicyModifyIterResponse implements APIResponse<CachePolicyModifyIterRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	private List<CachePolicyModifyIterInfo> failureList;

	/**
	 * Null when the response carried no next-tag; a request can pass this value back as its tag to
	 * fetch the next set of records.
	 */
	private String nextTag;

	/**
	 * Held as Long because the declared range runs to 2^32-1, which does not fit in an int; null
	 * means the element was absent.
	 */
	private Long numFailed;

	private Long numSucceeded;

	private List<CachePolicyModifyIterInfo> successList;

	/**
	 * Sets the failure-list element.
	 *
	 * @param failureList
	 *            <br>
	 *            This element contains a list of all modify operations that were
	 *            not successfully performed, and the reason for failure.
	 */
	@Output("failure-list")
	@Type("cache-policy-modify-iter-info[]")
	@Optional
	public void setFailureList(List<CachePolicyModifyIterInfo> failureList) {
		this.failureList = failureList;
	}

	/**
	 * Gets the failure-list element.
	 *
	 * @return This element contains a list of all modify operations that were not
	 *         successfully performed, and the reason for failure.
	 */
	public List<CachePolicyModifyIterInfo> getFailureList() {
		return failureList;
	}

	/**
	 * Sets the failure-list element.
	 *
	 * @param failureList
	 *            <br>
	 *            This element contains a list of all modify operations that were
	 *            not successfully performed, and the reason for failure.
	 */
	public CachePolicyModifyIterResponse withFailureList(List<CachePolicyModifyIterInfo> failureList) {
		// The caller's list is stored as given, not copied, so later changes by the caller show
		// through this response and through equals and hashCode.
		this.failureList = failureList;
		return this;
	}

	/**
	 * Sets the failure-list element.
	 *
	 * @param failureList
	 *            <br>
	 *            This element contains a list of all modify operations that were
	 *            not successfully performed, and the reason for failure.
	 */
	public CachePolicyModifyIterResponse withFailureList(CachePolicyModifyIterInfo... failureList) {
		// The varargs array is copied into a fresh ArrayList, so the stored list is mutable and
		// later changes to the array do not reach it; a null array makes Arrays.asList throw
		// NullPointerException.
		this.failureList = new ArrayList<CachePolicyModifyIterInfo>(Arrays.asList(failureList));
		return this;
	}

	/**
	 * Sets the next-tag element.
	 *
	 * @param nextTag
	 *            <br>
	 *            Tag used for fetching the next set of records.
	 */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	/**
	 * Gets the next-tag element.
	 *
	 * @return Tag used for fetching the next set of records.
	 */
	public String getNextTag() {
		return nextTag;
	}

	/**
	 * Sets the next-tag element.
	 *
	 * @param nextTag
	 *            <br>
	 *            Tag used for fetching the next set of records.
	 */
	public CachePolicyModifyIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	/**
	 * Sets the num-failed element.
	 *
	 * @param numFailed
	 *            <br>
	 *            Number of modify operations that were not successful.
	 */
	@Output("num-failed")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setNumFailed(Long numFailed) {
		this.numFailed = numFailed;
	}

	/**
	 * Gets the num-failed element.
	 *
	 * @return Number of modify operations that were not successful.
	 */
	public Long getNumFailed() {
		return numFailed;
	}

	/**
	 * Sets the num-failed element.
	 *
	 * @param numFailed
	 *            <br>
	 *            Number of modify operations that were not successful.
	 */
	public CachePolicyModifyIterResponse withNumFailed(Long numFailed) {
		this.numFailed = numFailed;
		return this;
	}

	/**
	 * Sets the num-succeeded element.
	 *
	 * @param numSucceeded
	 *            <br>
	 *            Number of modify operations that were successful.
	 */
	@Output("num-succeeded")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setNumSucceeded(Long numSucceeded) {
		this.numSucceeded = numSucceeded;
	}

	/**
	 * Gets the num-succeeded element.
	 *
	 * @return Number of modify operations that were successful.
	 */
	public Long getNumSucceeded() {
		return numSucceeded;
	}

	/**
	 * Sets the num-succeeded element.
	 *
	 * @param numSucceeded
	 *            <br>
	 *            Number of modify operations that were successful.
	 */
	public CachePolicyModifyIterResponse withNumSucceeded(Long numSucceeded) {
		this.numSucceeded = numSucceeded;
		return this;
	}

	/**
	 * Sets the success-list element.
	 *
	 * @param successList
	 *            <br>
	 *            This element contains a list of all successful modify operations.
	 */
	@Output("success-list")
	@Type("cache-policy-modify-iter-info[]")
	@Optional
	public void setSuccessList(List<CachePolicyModifyIterInfo> successList) {
		this.successList = successList;
	}

	/**
	 * Gets the success-list element.
	 *
	 * @return This element contains a list of all successful modify operations.
	 */
	public List<CachePolicyModifyIterInfo> getSuccessList() {
		return successList;
	}

	/**
	 * Sets the success-list element.
	 *
	 * @param successList
	 *            <br>
	 *            This element contains a list of all successful modify operations.
	 */
	public CachePolicyModifyIterResponse withSuccessList(List<CachePolicyModifyIterInfo> successList) {
		this.successList = successList;
		return this;
	}

	/**
	 * Sets the success-list element.
	 *
	 * @param successList
	 *            <br>
	 *            This element contains a list of all successful modify operations.
	 */
	public CachePolicyModifyIterResponse withSuccessList(CachePolicyModifyIterInfo... successList) {
		// Copied the same way as the failure list; a null array throws instead of clearing the
		// field.
		this.successList = new ArrayList<CachePolicyModifyIterInfo>(Arrays.asList(successList));
		return this;
	}

	/**
	 *
	 * @return true if all non-transient members are equal; false otherwise.
	 */
	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}

		if (!(other instanceof CachePolicyModifyIterResponse)) {
			return false;
		}

		CachePolicyModifyIterResponse that = (CachePolicyModifyIterResponse) other;
		// Equality compares the lists element by element in order, so the same records in a
		// different order are not equal.
		return new EqualsBuilder().append(this.failureList, that.failureList)
			.append(this.nextTag, that.nextTag)
			.append(this.numFailed, that.numFailed)
			.append(this.numSucceeded, that.numSucceeded)
			.append(this.successList, that.successList)
			.isEquals();
	}

	/**
	 *
	 * @return a hash code value for non-transient members
	 */
	@Override
	public int hashCode() {
		// The fields are appended in the same order and set as in equals, which keeps equal
		// objects at equal hash codes; change both together.
		return new HashCodeBuilder().append(failureList)
			.append(nextTag)
			.append(numFailed)
			.append(numSucceeded)
			.append(successList)
			.toHashCode();
	}
}
