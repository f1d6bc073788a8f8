package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/*
 * This class to model response for ZAPI <netIpspaceList>.
*/
@Api("net-ipspace-list")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
public class NetIpspaceListResponse implements APIResponse<NetIpspaceListRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until set; it stays null, not an empty list, when nothing has been assigned.
	 */
	private List<IpspaceConfigInfo> ipspaceList;
	
	/*
	 * The default constructor.
	*/
	public NetIpspaceListResponse(){}
	
	/*
	 * Get the ipspaceList.
	 * 
	 * @return ipspaceList
	*/
	public List<IpspaceConfigInfo> getIpspaceList() {
		return ipspaceList;
	}

	/*
	 * Set the ipspaceList.
	 * 
	 * @param ipspaceList
	*/
	@Output("ipspace-list")
	@Type("ipspace-config-info[]")
	public void setIpspaceList(List<IpspaceConfigInfo> ipspaceList) {
		// Keeps the caller's list itself, so later changes to that list change this response.
		this.ipspaceList = ipspaceList;
	}
	
	/*
	 * Set the ipspaceList and returns the same NetIpspaceListResponse instance.
	 *
	 * @param ipspaceList
	 * @return the same NetIpspaceListResponse instance.
	*/
	public NetIpspaceListResponse withIpspaceList(List<IpspaceConfigInfo> ipspaceList) {
		// Chaining form that keeps the given list reference, like the setter.
		this.ipspaceList = ipspaceList;
		return this;
	}
	
	/*
	 * Set the ipspaceList and returns the same NetIpspaceListResponse instance.
	 *
	 * @param values
	 * @return the same NetIpspaceListResponse instance.
	*/
	public NetIpspaceListResponse withIpspaceList(IpspaceConfigInfo ... values) {
		// Copies into a new ArrayList, so the result can grow and is detached from the array; with
		// no arguments it is an empty list, not null, and a null array throws
		// NullPointerException.
		this.ipspaceList = new ArrayList<IpspaceConfigInfo>(Arrays.asList(values));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this){
			return true;
		}
		if(!(obj instanceof NetIpspaceListResponse)) {
			return false;
		}
		
		NetIpspaceListResponse rhs = (NetIpspaceListResponse)obj;
		// List equality depends on order and element equals, so the same entries in a different
		// order are unequal.
		return new EqualsBuilder()
		.append(ipspaceList, rhs.ipspaceList)
		.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the list the way equals compares it, so order also changes the hash.
		return new HashCodeBuilder()
		.append(ipspaceList)
		.toHashCode();
	}
}
