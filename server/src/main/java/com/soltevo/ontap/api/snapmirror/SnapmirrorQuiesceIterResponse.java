/*
 * Carries the result of a snapmirror-quiesce-iter call: per-relationship outcomes split into a
 * failure list and a success list, their counts, and a next-tag for fetching further batches.
 * Setters carry the output-element annotations, getters return the stored references, and
 * with-methods assign a field and return this for chaining. Nothing here keeps the counts in step
 * with the list sizes, and each value is stored exactly as given. equals and hashCode cover all
 * five fields.
 */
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
* Response of the snapmirror-quiesce-iter API.
*/
@Api("snapmirror-quiesce-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SnapmirrorQuiesceIterResponse implements APIResponse<SnapmirrorQuiesceIterRequest>, Serializable{
    private static final long serialVersionUID = 1L;
	private List<SnapmirrorQuiesceIterInfo> failureList;
	private String nextTag;
	private Integer numFailed;
	private Integer numSucceeded;
	private List<SnapmirrorQuiesceIterInfo> successList;
	
	/**
     * Detailed information about the snapmirror quiesce operations that could not be completed.
     */
	@Output("failure-list")
	@Type("snapmirror-quiesce-iter-info[]")
	@Optional
	public void setFailureList(List<SnapmirrorQuiesceIterInfo> failureList){
		// Stores the caller's list itself rather than a copy, so later changes the caller makes to
		// that list show up through getFailureList and in equals.
		this.failureList = failureList;		
	}
	public List<SnapmirrorQuiesceIterInfo> getFailureList() {
		return this.failureList;
	}
	public SnapmirrorQuiesceIterResponse withFailureList(List<SnapmirrorQuiesceIterInfo> failureList) {
		this.failureList = failureList;
		return this;		
	}
	public SnapmirrorQuiesceIterResponse withFailureList(SnapmirrorQuiesceIterInfo...failureLists) {
		// Copies the varargs into a new ArrayList, so the stored list can grow or shrink later,
		// unlike the fixed-size view Arrays.asList returns. Calling with no arguments stores an
		// empty list, and withFailureList(a, b) stores [a, b] in that order.
		this.failureList = new ArrayList<SnapmirrorQuiesceIterInfo>(Arrays.asList(failureLists));
		return this;		
	}
	
	/**
     * This tag is set when there are more instances to be returned by this API. 
     * The same tag can be used in the subsequent call to iterate over the next set of instances.
     */
    @Output("next-tag")
    @Type("string")
    @Optional
	public void setNextTag(String nextTag){
		this.nextTag = nextTag;		
	}
	public String getNextTag() {
		return this.nextTag;
	}
	public SnapmirrorQuiesceIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;		
	}
	
	/**
     * Number of snapmirror quiesce operation that could not be completed. 
     * Detailed information about failures can be retrieved using the "failure-list" 
     * element.
     */
	@Output("num-failed")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "100")
	public void setNumFailed(Integer num){
		// Neither the declared 0 to 100 range nor the size of failureList is checked here; for
		// example, numFailed can be 3 while failureList holds 2 entries.
		this.numFailed = num;		
	}
	public Integer getNumFailed() {
		return this.numFailed;
	}
	public SnapmirrorQuiesceIterResponse withNumFailed(Integer numFailed) {
		this.numFailed = numFailed;
		return this;		
	}
	
	/**
     * Number of snapmirror quiesce operations successfully performed.
     */
	@Output("num-succeeded")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "100")
	public void setNumSucceeded(Integer num){
		this.numSucceeded = num;		
	}
	public Integer getNumSucceeded() {
		return this.numSucceeded;
	}
	public SnapmirrorQuiesceIterResponse withNumSucceeded(Integer numSucceeded) {
		this.numSucceeded = numSucceeded;
		return this;		
	}
	
	/**
	 * List of snapmirror quiesce operations that were successfully completed.
	 */
	@Output("success-list")
	@Type("snapmirror-quiesce-iter-info[]")
	@Optional
	public void setSuccessList(List<SnapmirrorQuiesceIterInfo> successList){
		this.successList = successList;		
	}	
	public List<SnapmirrorQuiesceIterInfo> getSuccessList() {
		return this.successList;
	}
	public SnapmirrorQuiesceIterResponse withSuccessList(List<SnapmirrorQuiesceIterInfo> successList) {
		this.successList = successList;
		return this;		
	}
	public SnapmirrorQuiesceIterResponse withSuccessList(SnapmirrorQuiesceIterInfo...successList) {
		// Copies the arguments in the same way as the varargs withFailureList: the result is a
		// resizable ArrayList in argument order.
		this.successList = new ArrayList<SnapmirrorQuiesceIterInfo>(Arrays.asList(successList));
		return this;		
	}
	
	@Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SnapmirrorQuiesceIterResponse)) return false;
        SnapmirrorQuiesceIterResponse rhs = (SnapmirrorQuiesceIterResponse) obj;
        // List fields compare with List.equals, which depends on order, so responses whose success
        // lists hold the same infos in a different order are not equal. A null list equals only
        // another null list.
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
	    // Hashes the same fields in the same order as equals, so equal responses always yield
	    // equal hash codes; each list's hash also depends on element order.
	    return new HashCodeBuilder()
			.append(this.failureList)
			.append(this.nextTag)
			.append(this.numFailed)
			.append(this.numSucceeded)
			.append(this.successList)
	        .toHashCode();
	}
}
