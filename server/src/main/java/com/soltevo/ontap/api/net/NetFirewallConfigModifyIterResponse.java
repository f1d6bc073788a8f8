/*
 * Holds the result of net-firewall-config-modify-iter: optional success and failure lists of
 * NetFirewallConfigModifyIterInfo, succeeded and failed counts, and a next-tag string. Each list
 * can be set from an existing List or from varargs, and equals and hashCode compare all five
 * fields, the lists element by element in order.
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

@Api("net-firewall-config-modify-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","ENODENOTFOUND","EOBJECTNOTFOUND"})
public class NetFirewallConfigModifyIterResponse implements APIResponse<NetFirewallConfigModifyIterRequest>,Serializable{

	private static final long serialVersionUID = 1L;

	// Holds whatever list reference the setter or List overload receives; no copy is taken there,
	// so later changes to the caller's list show up here, whereas the varargs overload gives this
	// field its own list.
	private List<NetFirewallConfigModifyIterInfo> failureList;

	private String nextTag;

	// The counts are separate fields, not derived from the lists; setting failureList leaves
	// numFailed untouched, so the two can disagree unless both are set.
	private Long numFailed;

	private Long numSucceeded;

	private List<NetFirewallConfigModifyIterInfo> successList;


	@Output("failure-list")
	@Type("net-firewall-config-modify-iter-info[]")
	@Optional
	public void setFailureList(List<NetFirewallConfigModifyIterInfo> failureList){
		this.failureList = failureList;
	}

    public List<NetFirewallConfigModifyIterInfo> getFailureList(){
		return failureList;
	}

    public NetFirewallConfigModifyIterResponse withFailureList(List<NetFirewallConfigModifyIterInfo> failureList){
		this.failureList = failureList;
		return this;
	}


	// Copies the arguments into a new ArrayList, since Arrays.asList alone returns a fixed-size
	// view backed by the array that rejects add and remove. withFailureList() with no arguments
	// yields an empty list rather than null, while a null passed as the array makes Arrays.asList
	// throw NullPointerException.
	public NetFirewallConfigModifyIterResponse withFailureList(NetFirewallConfigModifyIterInfo... failureList){
		this.failureList = new ArrayList<NetFirewallConfigModifyIterInfo>(Arrays.asList(failureList));
		return this;
	}

	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag){
		this.nextTag = nextTag;
	}

    public String getNextTag(){
		return nextTag;
	}

    public NetFirewallConfigModifyIterResponse withNextTag(String nextTag){
		this.nextTag = nextTag;
		return this;
	}

	@Output("num-failed")
	@Type("integer")
	@Optional
    @Range(min="0", max="2^32-1")
	public void setNumFailed(Long numFailed){
		this.numFailed = numFailed;
	}

    public Long getNumFailed(){
		return numFailed;
	}

    public NetFirewallConfigModifyIterResponse withNumFailed(Long numFailed){
		this.numFailed = numFailed;
		return this;
	}

	@Output("num-succeeded")
	@Type("integer")
	@Optional
    @Range(min="0", max="2^32-1")
	public void setNumSucceeded(Long numSucceeded){
		this.numSucceeded = numSucceeded;
	}

    public Long getNumSucceeded(){
		return numSucceeded;
	}

    public NetFirewallConfigModifyIterResponse withNumSucceeded(Long numSucceeded){
		this.numSucceeded = numSucceeded;
		return this;
	}

	@Output("success-list")
	@Type("net-firewall-config-modify-iter-info[]")
	@Optional
	public void setSuccessList(List<NetFirewallConfigModifyIterInfo> successList){
		this.successList = successList;
	}

    public List<NetFirewallConfigModifyIterInfo> getSuccessList(){
		return successList;
	}

    public NetFirewallConfigModifyIterResponse withSuccessList(List<NetFirewallConfigModifyIterInfo> successList){
		this.successList = successList;
		return this;
	}


	// Same copying as the failure-list varargs overload; withSuccessList(a, b) leaves a
	// two-element ArrayList in successList that can later grow.
	public NetFirewallConfigModifyIterResponse withSuccessList(NetFirewallConfigModifyIterInfo... successList){
		this.successList = new ArrayList<NetFirewallConfigModifyIterInfo>(Arrays.asList(successList));
		return this;
	}


	@Override
	public boolean equals(Object object) {
		if (object == this)
			return true;
		if (!(object instanceof NetFirewallConfigModifyIterResponse))
			return false;
		
		NetFirewallConfigModifyIterResponse rhs = ((NetFirewallConfigModifyIterResponse) object);
		// EqualsBuilder compares the lists with List.equals, so two responses with the same
		// entries in a different order are unequal, and an empty list is not equal to a null one.
		return new EqualsBuilder()
				.append(failureList, rhs.failureList)
				.append(nextTag, rhs.nextTag)
				.append(numFailed, rhs.numFailed)
				.append(numSucceeded, rhs.numSucceeded)
				.append(successList, rhs.successList)
				.isEquals();
	}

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
