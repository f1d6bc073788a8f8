/*
 * Carries the result of the av-set-engine-options call; it holds no fields, so equality depends
 * only on the type.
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

ZAPI Response av-set-engine-options

**/
@Api ( "av-set-engine-options" )
@Family ( "ontap-cluster" )
@Status ( StatusEnum.PUBLIC )
@Errno ( { "EINTERNALERROR", "EOBJECTNOTFOUND" } ) 
public class AvSetEngineOptionsResponse
	implements APIResponse< AvSetEngineOptionsRequest > , Serializable
{

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals ( Object obj ) {
		if ( obj == this ) {
			return true;
		}
		if ( ! ( obj instanceof AvSetEngineOptionsResponse ) ) {
			return false;
		}

		// Any instance passing the instanceof check is equal, since there is no state to compare;
		// null returns false above.
		return true;
	}

	@Override
	public int hashCode( ) {
		// No values are appended, so the hash is the builder's fixed starting value for every
		// instance.
		return new HashCodeBuilder( )
				.toHashCode( );
	}
}
