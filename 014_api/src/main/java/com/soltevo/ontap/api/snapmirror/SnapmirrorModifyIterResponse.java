package com.soltevo.ontap.api.snapmirror;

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
 * snapmirror modify iter response.
 */
@Api("snapmirror-modify-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SnapmirrorModifyIterResponse implements APIResponse<SnapmirrorModifyIterRequest>, Serializable {

	// Bumping this breaks deserialization of responses serialized with the current value.
	private static final long serialVersionUID = 1L;



	// Null when the element was absent, for example when return-failure-list was false.
	private List<SnapmirrorModifyIterInfo> failureList;

	/**
	 * Setter for failure-list.<br>
	 * List of SnapMirrors that failed to be modified. 
A SnapMirror may fail to be modified for a variety of 
reasons, such as not being able to locate the SnapMirror. 
Possible errors are reported in the <error-code> and <error-message> element for each 
modified SnapMirror. This will contain the failure details 
unless return-failure-list is set to false.
<p>Attribute information:
<ul>
<li>Optional
</ul>
	 */
	@Output("failure-list")
	@Type("snapmirror-modify-iter-info[]")
	@Optional
	public void setFailureList(List<SnapmirrorModifyIterInfo> failureList) {
		// The list is stored by reference, so later changes to the caller's list show through this
		// response.
		this.failureList = failureList;
	}

	/**
	 * Getter for failure-list.<br>
	 * List of SnapMirrors that failed to be modified. 
A SnapMirror may fail to be modified for a variety of 
reasons, such as not being able to locate the SnapMirror. 
Possible errors are reported in the &lt;error-code&gt; and &lt;error-message&gt; element for each 
modified SnapMirror. 
This will contain the failure details unless return-failure-list is set to false.
<p>Attribute information:
<ul>
<li>Optional
</ul>
	 */
	public List<SnapmirrorModifyIterInfo> getFailureList() {
		return failureList;
	}

	/**
	 * Setter for failure-list.<br>
	 * List of SnapMirrors that failed to be modified. 
A SnapMirror may fail to be modified for a variety of 
reasons, such as not being able to locate the SnapMirror. 
Possible errors are reported in the &lt;error-code&gt; and &lt;error-message&gt; element for each 
modified SnapMirror. 
This will contain the failure details unless return-failure-list is set to false.
<p>Attribute information:
<ul>
<li>Optional
</ul>
@return a reference to this object, for chained usage.
	 */
	public SnapmirrorModifyIterResponse withFailureList(
		List<SnapmirrorModifyIterInfo> failureList) {
		this.failureList = failureList;
		return this;
	}

	/**
	 * Setter for failure-list.<br>
	 * List of SnapMirrors that failed to be modified. 
A SnapMirror may fail to be modified for a variety of 
reasons, such as not being able to locate the SnapMirror. 
Possible errors are reported in the &lt;error-code&gt; and &lt;error-message&gt; element for each 
modified SnapMirror. 
This will contain the failure details unless return-failure-list is set to false.
<p>Attribute information:
<ul>
<li>Optional
</ul>
@return a reference to this object, for chained usage.
	 */
	public SnapmirrorModifyIterResponse withFailureList(
		SnapmirrorModifyIterInfo ... failureList) {
		// Copies the varargs into a new resizable ArrayList; no arguments give an empty list, not
		// null.
		this.failureList = new ArrayList<>(Arrays.asList(failureList));
		return this;
	}



	// Feed this back as the tag input of the next request to go on from where this call stopped.
	private String nextTag;

	/**
	 * Setter for next-tag.<br>
	 * Tag to use in the next iteration of this API. It is usually taken 
from the output of the &lt;next-tag&gt; of the previous 
iteration of this API. 
If an error occurs during a sequence, the <next-tag> 
returned can be specified in the continuation call, 
to resume from where the error occurred.
<p>Attribute information:
<ul>
<li>Optional
</ul>
	 */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	/**
	 * Getter for next-tag.<br>
	 * Tag to use in the next iteration of this API. 
It is usually taken from the output of the &lt;next-tag&gt; 
of the previous iteration of this API. 
If an error occurs during a sequence, the &lt;next-tag&gt; 
returned can be specified in the continuation call, 
to resume from where the error occurred.
<p>Attribute information:
<ul>
<li>Optional
</ul>
	 */
	public String getNextTag() {
		return nextTag;
	}

	/**
	 * Setter for next-tag.<br>
	 * Tag to use in the next iteration of this API. 
It is usually taken from the output of the &lt;next-tag&gt; 
of the previous iteration of this API. 
If an error occurs during a sequence, the &lt;next-tag&gt; 
returned can be specified in the continuation call, 
to resume from where the error occurred.
<p>Attribute information:
<ul>
<li>Optional
</ul>
@return a reference to this object, for chained usage.
	 */
	public SnapmirrorModifyIterResponse withNextTag(
		String nextTag) {
		this.nextTag = nextTag;
		return this;
	}



	// An Integer is enough because the count stays within 0..100, the same bound as max-records.
	private Integer numFailed;

	/**
	 * Setter for num-failed.<br>
	 * Number of SnapMirrors that could not be modified
<p>Attribute information:
<ul>
<li>Optional
<li>Range 0..100
</ul>
	 */
	@Output("num-failed")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "100")
	public void setNumFailed(Integer numFailed) {
		this.numFailed = numFailed;
	}

	/**
	 * Getter for num-failed.<br>
	 * Number of SnapMirrors that could not be modified
<p>Attribute information:
<ul>
<li>Optional
<li>Range 0..100
</ul>
	 */
	public Integer getNumFailed() {
		return numFailed;
	}

	/**
	 * Setter for num-failed.<br>
	 * Number of SnapMirrors that could not be modified
<p>Attribute information:
<ul>
<li>Optional
<li>Range 0..100
</ul>
@return a reference to this object, for chained usage.
	 */
	public SnapmirrorModifyIterResponse withNumFailed(
		Integer numFailed) {
		this.numFailed = numFailed;
		return this;
	}



	// numSucceeded and numFailed are separate server counts; nothing here checks them against the
	// list sizes.
	private Integer numSucceeded;

	/**
	 * Setter for num-succeeded.<br>
	 * Number of SnapMirrors modified successfully.
<p>Attribute information:
<ul>
<li>Optional
<li>Range 0..100
</ul>
	 */
	@Output("num-succeeded")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "100")
	public void setNumSucceeded(Integer numSucceeded) {
		this.numSucceeded = numSucceeded;
	}

	/**
	 * Getter for num-succeeded.<br>
	 * Number of SnapMirrors modified successfully.
<p>Attribute information:
<ul>
<li>Optional
<li>Range 0..100
</ul>
	 */
	public Integer getNumSucceeded() {
		return numSucceeded;
	}

	/**
	 * Setter for num-succeeded.<br>
	 * Number of SnapMirrors modified successfully.
<p>Attribute information:
<ul>
<li>Optional
<li>Range 0..100
</ul>
@return a reference to this object, for chained usage.
	 */
	public SnapmirrorModifyIterResponse withNumSucceeded(
		Integer numSucceeded) {
		this.numSucceeded = numSucceeded;
		return this;
	}



	// Null unless the request asked for the success list, whose default is false.
	private List<SnapmirrorModifyIterInfo> successList;

	/**
	 * Setter for success-list.<br>
	 * List of SnapMirrors that have been modified. In case of 
success, the <error-code> will be set to 0 for each 
successfully modified SnapMirror.
<p>Attribute information:
<ul>
<li>Optional
</ul>
	 */
	@Output("success-list")
	@Type("snapmirror-modify-iter-info[]")
	@Optional
	public void setSuccessList(List<SnapmirrorModifyIterInfo> successList) {
		this.successList = successList;
	}

	/**
	 * Getter for success-list.<br>
	 * List of SnapMirrors that have been modified. In case of 
success, the &lt;error-code&gt; will be set to 0 for each 
successfully modified SnapMirror.
<p>Attribute information:
<ul>
<li>Optional
</ul>
	 */
	public List<SnapmirrorModifyIterInfo> getSuccessList() {
		return successList;
	}

	/**
	 * Setter for success-list.<br>
	 * List of SnapMirrors that have been modified. In case of 
success, the &lt;error-code&gt; will be set to 0 for each 
successfully modified SnapMirror.
<p>Attribute information:
<ul>
<li>Optional
</ul>
@return a reference to this object, for chained usage.
	 */
	public SnapmirrorModifyIterResponse withSuccessList(
		List<SnapmirrorModifyIterInfo> successList) {
		this.successList = successList;
		return this;
	}

	/**
	 * Setter for success-list.<br>
	 * List of SnapMirrors that have been modified. In case of 
success, the &lt;error-code&gt; will be set to 0 for each 
successfully modified SnapMirror.
<p>Attribute information:
<ul>
<li>Optional
</ul>
@return a reference to this object, for chained usage.
	 */
	public SnapmirrorModifyIterResponse withSuccessList(
		SnapmirrorModifyIterInfo ... successList) {
		// Copies the varargs into a new resizable ArrayList; no arguments give an empty list, not
		// null.
		this.successList = new ArrayList<>(Arrays.asList(successList));
		return this;
	}



	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof SnapmirrorModifyIterResponse)) return false;
		SnapmirrorModifyIterResponse rhs = (SnapmirrorModifyIterResponse) obj;
		// List fields compare element by element, so the same entries in another order are not
		// equal.
		return new EqualsBuilder()
			.append(this.failureList, rhs.failureList)
			.append(this.nextTag, rhs.nextTag)
			.append(this.numFailed, rhs.numFailed)
			.append(this.numSucceeded, rhs.numSucceeded)
			.append(this.successList, rhs.successList)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Must append the same fields as equals so equal responses share a hash code.
		return new HashCodeBuilder()
			.append(failureList)
			.append(nextTag)
			.append(numFailed)
			.append(numSucceeded)
			.append(successList)
			.toHashCode();
	}

}
