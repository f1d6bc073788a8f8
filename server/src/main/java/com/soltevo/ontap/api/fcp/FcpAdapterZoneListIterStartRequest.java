/*
 * Request for the fcp-adapter-zone-list-iter-start call. Its interface type pairs it with
 * FcpAdapterZoneListIterStartResponse and names FcpAdapterZoneInfo as the record type. Its only
 * input is an adapter name, marked optional, and equals and hashCode depend on that name alone.
 */
package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterStartAPIRequest;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("fcp-adapter-zone-list-iter-start")
@Family(value={"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EADAPTERNOTFOUND", "EINTERNALERROR"})
public class FcpAdapterZoneListIterStartRequest implements IterStartAPIRequest<FcpAdapterZoneListIterStartResponse, FcpAdapterZoneInfo>, Serializable
{
	private static final long serialVersionUID = 1L;
	
	// Stays null when never set, since nothing here assigns a default.
	private String fcpAdapter;
	
	@Input("fcp-adapter")
	@Type("string")
	@Optional
	public void setFcpAdapter(String fcpAdapter)
	{
		this.fcpAdapter = fcpAdapter;
	}
	public String getFcpAdapter()
	{
		return this.fcpAdapter;
	}
	public FcpAdapterZoneListIterStartRequest withFcpAdapter(String fcpAdapter)
	{
		this.fcpAdapter = fcpAdapter;
		return this;
	}
	
	public boolean equals(Object obj)
	{
		if (obj == this)
	    {
	    	return true;
	    }
	    if (!(obj instanceof FcpAdapterZoneListIterStartRequest))
	    {
	    	return false;
	    }
	    FcpAdapterZoneListIterStartRequest rhs = (FcpAdapterZoneListIterStartRequest) obj;
	    // Two requests are equal when both adapter names are equal or both are null. The names are
	    // compared exactly, with no trimming or case folding.
	    return new EqualsBuilder()
	    		.append(fcpAdapter, rhs.fcpAdapter)
	    		.isEquals();
	}
	public int hashCode()
	{
		return new HashCodeBuilder()
				.append(this.fcpAdapter)
	    		.toHashCode();
	}
}
