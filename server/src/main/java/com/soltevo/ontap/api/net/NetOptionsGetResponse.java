package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/*
 * This class to model response for ZAPI <netOptionsGet>.
*/
@Api("net-options-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class NetOptionsGetResponse implements APIResponse<NetOptionsGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null until the output is mapped in or set by hand.
	private NetOptions netOptions;
	
	/*
	 * The default constructor.
	*/
	public NetOptionsGetResponse(){}
	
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
	@Output("net-options")
	@Type("net-options")
	public void setNetOptions(NetOptions netOptions) {
		// Stores the reference without copying it.
		this.netOptions = netOptions;
	}
	
	/*
	 * Set the netOptions and returns the same NetOptionsGetResponse instance.
	 *
	 * @param netOptions
	 * @return the same NetOptionsGetResponse instance.
	*/
	public NetOptionsGetResponse withNetOptions(NetOptions netOptions) {
		// Chaining form of the setter; the @Output mapping is on the setter only.
		this.netOptions = netOptions;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this){
			return true;
		}
		if(!(obj instanceof NetOptionsGetResponse)) {
			return false;
		}
		
		NetOptionsGetResponse rhs = (NetOptionsGetResponse)obj;
		// Relies on NetOptions equals, which compares both of its optional fields.
		return new EqualsBuilder()
		.append(netOptions, rhs.netOptions)
		.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes through NetOptions hashCode, consistent with equals.
		return new HashCodeBuilder()
		.append(netOptions)
		.toHashCode();
	}
}
