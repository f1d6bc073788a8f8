/*
 * Holds the output of "net-interface-modify-iter" and is paired through APIResponse with
 * NetInterfaceModifyIterRequest. It has two counters, two lists of NetInterfaceModifyIterInfo and
 * a next-tag string; all are optional and start null. Each field has a setter, a getter and a
 * chaining with-method. The two list fields also have a varargs with-method that copies its
 * arguments into a fresh ArrayList, whereas the List overload and the setter keep the caller's
 * list reference as passed. equals and hashCode cover all five fields.
 */
package com.soltevo.ontap.api.net;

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

@Api("net-interface-modify-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNTFOUND"})
public class NetInterfaceModifyIterResponse implements APIResponse<NetInterfaceModifyIterRequest>, Serializable {
	// Fixing the ID keeps serialized responses compatible across rebuilds as long as the field set
	// stays compatible.
	private static final long serialVersionUID = 1L;
	
 	// Stores whatever List it is given, so later changes the caller makes to that list show
 	// through getFailureList and also affect equals and hashCode.
 	private List<NetInterfaceModifyIterInfo> failureList;
 	private String nextTag;
 	private Integer numFailed;
 	private Integer numSucceeded;
 	private List<NetInterfaceModifyIterInfo> successList;
 	
 	@Output("failure-list")
 	@Type("net-interface-modify-iter-info[]")
 	@Optional
 	public void setFailureList(List<NetInterfaceModifyIterInfo> failureList) { this.failureList = failureList; }
 	public List<NetInterfaceModifyIterInfo> getFailureList() { return failureList; }
 	public NetInterfaceModifyIterResponse withFailureList(List<NetInterfaceModifyIterInfo> failureList) {
 		this.failureList = failureList;
 		return this;
 	}
 	// Copies into a new ArrayList, so the stored list can grow and does not track the array.
 	// Calling withFailureList() with no arguments stores an empty list, while passing a null array
 	// throws NullPointerException from Arrays.asList.
 	public NetInterfaceModifyIterResponse withFailureList(NetInterfaceModifyIterInfo... failureList) {
 		this.failureList = new ArrayList<>(Arrays.asList(failureList));
 		return this;
 	}
 	
 	@Output("next-tag")
 	@Type("string")
 	@Optional
 	public void setNextTag(String nextTag) { this.nextTag = nextTag; }
 	public String getNextTag() { return nextTag; }
 	public NetInterfaceModifyIterResponse withNextTag(String nextTag) {
 		this.nextTag = nextTag;
 		return this;
 	}
 	
 	// The declared range of 0 to 100 matches the upper bound of max-records on the request; the
 	// setter itself does not check it.
 	@Output("num-failed")
 	@Type("integer")
 	@Optional
 	@Range(min="0", max="100")
 	public void setNumFailed(Integer numFailed) { this.numFailed = numFailed; }
 	public Integer getNumFailed() { return numFailed; }
 	public NetInterfaceModifyIterResponse withNumFailed(Integer numFailed) {
 		this.numFailed = numFailed;
 		return this;
 	}
 	
 	// Like num-failed, this counter is a nullable Integer, so reading it unset and unboxing throws
 	// NullPointerException.
 	@Output("num-succeeded")
 	@Type("integer")
 	@Optional
 	@Range(min="0", max="100")
 	public void setNumSucceeded(Integer numSucceeded) { this.numSucceeded = numSucceeded; }
 	public Integer getNumSucceeded() { return numSucceeded; }
 	public NetInterfaceModifyIterResponse withNumSucceeded(Integer numSucceeded) {
 		this.numSucceeded = numSucceeded;
 		return this;
 	}
 	
 	@Output("success-list")
 	@Type("net-interface-modify-iter-info[]")
 	@Optional
 	public void setSuccessList(List<NetInterfaceModifyIterInfo> successList) { this.successList = successList; }
 	public List<NetInterfaceModifyIterInfo> getSuccessList() { return successList; }
 	public NetInterfaceModifyIterResponse withSuccessList(List<NetInterfaceModifyIterInfo> successList) {
 		this.successList = successList;
 		return this;
 	}
 	// Copies the same way as the failure-list varargs form: withSuccessList(a, b) stores a
 	// two-element ArrayList holding a then b.
 	public NetInterfaceModifyIterResponse withSuccessList(NetInterfaceModifyIterInfo... successList) {
 		this.successList = new ArrayList<>(Arrays.asList(successList));
 		return this;
 	}
 	
	// The list fields compare through List.equals, so the same entries in a different order make
	// two responses unequal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof NetInterfaceModifyIterResponse)) return false;
		final NetInterfaceModifyIterResponse that = (NetInterfaceModifyIterResponse) obj;
		return new EqualsBuilder()
				.append(this.failureList, that.failureList)
				.append(this.nextTag, that.nextTag)
				.append(this.numFailed, that.numFailed)
				.append(this.numSucceeded, that.numSucceeded)
				.append(this.successList, that.successList)
				.isEquals();
	}
	// Built from the same five fields as equals; a null field is appended without throwing, so
	// partly filled responses still hash.
	@Override 
	public int hashCode() {
		return new HashCodeBuilder()
				.append(failureList)
				.append(nextTag)
				.append(numFailed)
				.append(numSucceeded)
				.append(successList)
				.toHashCode();
	}
}
