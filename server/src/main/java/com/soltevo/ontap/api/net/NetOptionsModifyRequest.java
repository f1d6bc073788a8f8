/*
 * Models the net-options-modify request, which sends a single NetOptions value holding an
 * Ipv6OptionsInfo and a SwitchlessClusterInfo; the matching NetOptionsModifyResponse carries no
 * data. Equality and hashing follow that one field.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/*
 * This class to model request for ZAPI <netOptionsModify>.
*/
@Api("net-options-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class NetOptionsModifyRequest implements APIRequest<NetOptionsModifyResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Kept as the reference the caller supplied, so edits to that NetOptions after setting it
	// change this request too.
	private NetOptions netOptions;
	
	/*
	 * The default constructor.
	*/
	public NetOptionsModifyRequest(){}
	
	/*
	 * Get the netOptions.
	 * 
	 * @return netOptions
	*/
	public NetOptions getNetOptions() {
		return netOptions;
	}

	/*
	 * Set the netOptions.
	 * 
	 * @param netOptions
	*/
	@Input("net-options")
	@Type("net-options")
	public void setNetOptions(NetOptions netOptions) {
		this.netOptions = netOptions;
	}
	
	/*
	 * Set the netOptions and returns the same NetOptionsModifyRequest instance.
	 *
	 * @param netOptions
	 * @return the same NetOptionsModifyRequest instance.
	*/
	public NetOptionsModifyRequest withNetOptions(NetOptions netOptions) {
		this.netOptions = netOptions;
		// Returning this allows chaining, e.g. new NetOptionsModifyRequest().withNetOptions(new
		// NetOptions().withIpv6OptionsInfo(info)).
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this){
			return true;
		}
		if(!(obj instanceof NetOptionsModifyRequest)) {
			return false;
		}
		
		NetOptionsModifyRequest rhs = (NetOptionsModifyRequest)obj;
		// Two requests match when both fields are null or NetOptions.equals finds equal
		// ipv6OptionsInfo and switchlessClusterInfo values.
		return new EqualsBuilder()
		.append(netOptions, rhs.netOptions)
		.isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same single field as equals, keeping equal requests at equal hashes; a null
		// netOptions gives 17 * 37 = 629.
		return new HashCodeBuilder()
		.append(netOptions)
		.toHashCode();
	}
}
