/*
 * Carries the result of the av-set-engine-info call, which has no output fields, so every instance
 * is interchangeable with any other.
 */
package com.soltevo.ontap.api.antivirus;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**

ZAPI Response av-set-engine-info

**/
@Api ( "av-set-engine-info" )
@Family ( "ontap-cluster" )
@Status ( StatusEnum.UNSUPPORTED )
@Errno ( { "EINTERNALERROR" ,"EINVALIDINPUTERROR" ,"ELOWMEMORY" ,"ERESOURCEINUSE" } ) 
public class AvSetEngineInfoResponse
	implements APIResponse< AvSetEngineInfoRequest > , Serializable
{

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals ( Object obj ) {
		if ( obj == this ) {
			return true;
		}
		if ( ! ( obj instanceof AvSetEngineInfoResponse ) ) {
			return false;
		}

		// With no fields to compare, any other instance counts as equal; null fails the instanceof
		// check above.
		return true;
	}

	@Override
	public int hashCode( ) {
		// Nothing is appended, so every instance gets the builder's same starting value,
		// consistent with equals.
		return new HashCodeBuilder( )
				.toHashCode( );
	}
}
