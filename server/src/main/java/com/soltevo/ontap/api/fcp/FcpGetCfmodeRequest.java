/*
 * Represents the fcp-get-cfmode call, which takes no parameters; through its APIRequest type
 * argument it names FcpGetCfmodeResponse as the response type.
 */
package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api( "fcp-get-cfmode" )
@Family( "ontap-c" )
@Status( StatusEnum.PUBLIC )
@Errno( { "EINTERNALERROR", "ENOTCLUSTERED" } )
public class FcpGetCfmodeRequest implements APIRequest<FcpGetCfmodeResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals( Object obj ) {
		if( obj == this )
			return true;
		if( !( obj instanceof FcpGetCfmodeRequest ) )
			return false;
		// With no fields to compare, every instance equals every other instance of this class.
		return true;
	}
	
	@Override
	public int hashCode() {
		// An empty builder gives the same constant for every instance, matching equals.
		return new HashCodeBuilder()
				.toHashCode();
	}
	
}
