package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * snapmirror list sync schedule request.
 */
@Api("snapmirror-list-sync-schedule")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class SnapmirrorListSyncScheduleRequest implements APIRequest<SnapmirrorListSyncScheduleResponse>, Serializable {

	// Bumping this breaks deserialization of request instances serialized with the current value.
	private static final long serialVersionUID = 1L;



	// Null leaves destination-location unset, so the optional input can be omitted from the call.
	private String destinationLocation;

	/**
	 * Setter for destination-location.<br>
	 * Name of the read-write Snapmirror destination volume or qtree. 
Format: &lt;filer&gt;:/vol/&lt;vol_name&gt;[/qtree]. 
If <source-cluster> and <source-vserver> are also specified, 
then these must refer to the source system and the source path. 
In single tenancy scenario, if not specified, then results would contain all 
the Snapmirror schedules.
<p>Attribute information:
<ul>
<li>Optional
</ul>
	 */
	@Input("destination-location")
	@Type("string")
	@Optional
	public void setDestinationLocation(String destinationLocation) {
		// The caller's string is kept as given, with no format check against the filer:/vol path
		// form.
		this.destinationLocation = destinationLocation;
	}

	/**
	 * Getter for destination-location.<br>
	 * Name of the read-write Snapmirror destination volume or qtree. 
Format: &lt;filer&gt;:/vol/&lt;vol_name&gt;[/qtree]. 
If <source-cluster> and <source-vserver> are also specified, 
then these must refer to the source system and the source path. 
In single tenancy scenario, if not specified, then results would contain all 
the Snapmirror schedules.
<p>Attribute information:
<ul>
<li>Optional
</ul>
	 */
	public String getDestinationLocation() {
		return destinationLocation;
	}

	/**
	 * Setter for destination-location.<br>
	 * Name of the read-write Snapmirror destination volume or qtree. 
Format: &lt;filer&gt;:/vol/&lt;vol_name&gt;[/qtree]. 
If <source-cluster> and <source-vserver> are also specified, 
then these must refer to the source system and the source path. 
In single tenancy scenario, if not specified, then results would contain all 
the Snapmirror schedules.
@return a reference to this object, for chained usage.
	 */
	public SnapmirrorListSyncScheduleRequest withDestinationLocation(
		String destinationLocation) {
		// Same assignment as the setter; returning this lets calls be chained while building the
		// request.
		this.destinationLocation = destinationLocation;
		return this;
	}



	// Equality and hashing use only destinationLocation, so two requests for the same destination
	// are interchangeable as map keys.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		// instanceof rejects null and accepts subclasses, which would still compare on
		// destinationLocation alone.
		if (!(obj instanceof SnapmirrorListSyncScheduleRequest)) return false;
		SnapmirrorListSyncScheduleRequest rhs = (SnapmirrorListSyncScheduleRequest) obj;
		return new EqualsBuilder()
			.append(this.destinationLocation, rhs.destinationLocation)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Must append the same fields as equals so equal requests share a hash code.
		return new HashCodeBuilder()
			.append(destinationLocation)
			.toHashCode();
	}

}
