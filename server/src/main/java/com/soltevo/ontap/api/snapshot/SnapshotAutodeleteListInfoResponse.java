/*
 * Holds the result of the snapshot-autodelete-list-info call: a list of autodelete entries filled
 * from the "options" output. The list can be supplied whole, through the setter or the List
 * overload of withOptions, which both keep the caller's list object. It can also be built from
 * separate entries through the varargs overload, which copies them into a new ArrayList. Equality
 * and hashing follow the list's own element-by-element comparison.
 */
package com.soltevo.ontap.api.snapshot;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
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

@Api("snapshot-autodelete-list-info")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
	"EAGGRRELOCATING",
	"EAPIMISSINGARGUMENT",
	"EINTERNALERROR",
	"EINVALIDINPUTERROR",
	"EMULTIPLEVOLSFOUND",
	"EOBJECTNOTFOUND",
	"EOPNOTSUPPORTED",
	"EVOLUMEBUSY",
	"EVOLUMEDOESNOTEXIST",
	"EVOLUMEMOUNTING",
	"EVOLUMENOTONLINE",
	"EVOLUMEOFFLINE",
	"EVSERVERNOTFOUND"
})
public class SnapshotAutodeleteListInfoResponse implements APIResponse<SnapshotAutodeleteListInfoRequest>, Serializable
{
	private static final long serialVersionUID = 1L;
	
	private List<SnapshotAutodeleteInfo> options;
	
	@Output("options")
	@Type("snapshot-autodelete-info[]")
	public void setOptions(List<SnapshotAutodeleteInfo> options)
	{
		this.options = options;
	}
	
	public List<SnapshotAutodeleteInfo> getOptions()
	{
		return options;		
	}
	
	public SnapshotAutodeleteListInfoResponse withOptions(List<SnapshotAutodeleteInfo> options)
	{
		this.options = options;
		
		return this;
	}
	
	// Copying into an ArrayList gives a resizable list detached from the argument array, unlike
	// the fixed-size view that Arrays.asList returns. Called with no arguments, it yields an empty
	// list, not null.
	public SnapshotAutodeleteListInfoResponse withOptions(SnapshotAutodeleteInfo... options)
	{
		this.options = new ArrayList<>(Arrays.asList(options));

		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		
		if ((obj instanceof SnapshotAutodeleteListInfoResponse) == false)
		{
			return false;			
		}
		
		SnapshotAutodeleteListInfoResponse rhs = ((SnapshotAutodeleteListInfoResponse) obj);
		
		// Two responses with null lists are equal, but a null list never equals an empty one.
		return new EqualsBuilder()
			.append(options, rhs.options)
			.isEquals();
	}

	@Override
	public int hashCode()
	{
		return new HashCodeBuilder()
			.append(options)
			.toHashCode();
	}	
}
