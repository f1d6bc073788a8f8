package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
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

@Api("aggr-create")
@Family({
"ontap-c", "ontap-cluster", "ontap-d"
})
@Status(StatusEnum.PUBLIC)
@Errno({
"EAGGR_TOO_LARGE", "EAGGR_TOO_LARGE_SYSTEM_LIMIT", "EAPIMISSINGARGUMENT", "ECANT_USE_ALL_DISKS", "EDISKTYPEWRONGFORSNAPLOCK", "EDISKTYPEWRONGFORVOL", "EFAILED_DISK_IN_CARRIER", "EINTERNALERROR", "EINVALIDINPUTERROR", "ENOTDISKOWNER", "ENOT_A_AZCS_DISK", "ENO_AZCS_DISKS", "ENO_POOL_EXISTS", "EONTAPI_EWORMNOCLOCK", "EOP_CLUSTER_ATTR_DISALLOWED", "EOP_DISALLOWED_ON_CFO_AGGR", "ESAME_DISK_CARRIER", "ESERVICENOTLICENSED", "ESYNCMIRROR_BAD_CONFIG", "ESYNCMIRROR_NO_PLATFORM"
})
public class AggrCreateResponse implements APIResponse<AggrCreateRequest>, Serializable
{
	
	// Every field takes part in equals and hashCode. Each output is @Optional, so any getter may
	// return null when the element was not present.
	private static final long serialVersionUID = 1L;

	/**
	 * in case of failure, this is the list of disks that
	 * are not able to be used
	 *  
	 */
	private List<DiskInfo> badDisks;
	
	/**
	 * in case of precheck results returned, these are the
	 * warning codes that are generated during pre-check.
	 * 
	 */
	private List<WarningCode> preCheckResults;
	
	/**
	 * List of disks will be selected by the system.  In
	 * the case where there is a simulate, these are the
	 * list of disks that would be selected.
	 *  
	 */
	private List<DiskInfo> selectedDisks;
	
	/**
	 * List of mirror disks that the system selected.
	 *  
	 */
	private List<DiskInfo> selectedMirrorDisks;
	
	/**
	 * in case of failure, this is the list of disks that
	 * are not able to be used
	 *  
	 */
	@Output("bad-disks")
	@Type("disk-info[]")
	@Optional
	public void setBadDisks(List<DiskInfo> badDisks)
	{
		// Stored by reference. The field description says this is filled in only when the call
		// fails.
		this.badDisks = badDisks;
	}
	
	public List<DiskInfo> getBadDisks()
	{
		return this.badDisks;
	}

	public AggrCreateResponse withBadDisks(List<DiskInfo> badDisks)
	{
		this.badDisks = badDisks;
		return this;
	}
	
	public AggrCreateResponse withBadDisks(DiskInfo... badDisks)
	{
		// Copies into a new ArrayList. A call with no arguments stores an empty list, which is not
		// the same as null under equals.
		this.badDisks = new ArrayList<DiskInfo>(Arrays.asList(badDisks));
		return this;
	}
	
	/**
	 * in case of precheck results returned, these are the
	 * warning codes that are generated during pre-check.
	 * 
	 */
	@Output("pre-check-results")
	@Type("warning-code[]")
	@Optional
	public void setPreCheckResults(List<WarningCode> preCheckResults)
	{
		// The field description says these warnings come back from a pre-check run, so outside
		// that case the list may be null.
		this.preCheckResults = preCheckResults;
	}
	
	public List<WarningCode> getPreCheckResults()
	{
		return this.preCheckResults;
	}

	public AggrCreateResponse withPreCheckResults(List<WarningCode> preCheckResults)
	{
		this.preCheckResults = preCheckResults;
		return this;
	}
	
	public AggrCreateResponse withPreCheckResults(WarningCode... preCheckResults)
	{
		this.preCheckResults = new ArrayList<WarningCode>(Arrays.asList(preCheckResults));
		return this;
	}
	
	/**
	 * List of disks will be selected by the system.  In
	 * the case where there is a simulate, these are the
	 * list of disks that would be selected.
	 *  
	 */
	@Output("selected-disks")
	@Type("disk-info[]")
	@Optional
	@Family({
	"ontap-c", "ontap-d"
	})
	public void setSelectedDisks(List<DiskInfo> selectedDisks)
	{
		// Limited to "ontap-c" and "ontap-d". With simulate set, the field description says these
		// are the disks that would be chosen.
		this.selectedDisks = selectedDisks;
	}
	
	public List<DiskInfo> getSelectedDisks()
	{
		return this.selectedDisks;
	}

	public AggrCreateResponse withSelectedDisks(List<DiskInfo> selectedDisks)
	{
		this.selectedDisks = selectedDisks;
		return this;
	}
	
	public AggrCreateResponse withSelectedDisks(DiskInfo... selectedDisks)
	{
		this.selectedDisks = new ArrayList<DiskInfo>(Arrays.asList(selectedDisks));
		return this;
	}
	
	/**
	 * List of mirror disks that the system selected.
	 *  
	 */
	@Output("selected-mirror-disks")
	@Type("disk-info[]")
	@Optional
	@Family({
	"ontap-c"
	})
	public void setSelectedMirrorDisks(List<DiskInfo> selectedMirrorDisks)
	{
		// Limited to "ontap-c" only, which is narrower than selected-disks.
		this.selectedMirrorDisks = selectedMirrorDisks;
	}
	
	public List<DiskInfo> getSelectedMirrorDisks()
	{
		return this.selectedMirrorDisks;
	}

	public AggrCreateResponse withSelectedMirrorDisks(List<DiskInfo> selectedMirrorDisks)
	{
		this.selectedMirrorDisks = selectedMirrorDisks;
		return this;
	}
	
	public AggrCreateResponse withSelectedMirrorDisks(DiskInfo... selectedMirrorDisks)
	{
		this.selectedMirrorDisks = new ArrayList<DiskInfo>(Arrays.asList(selectedMirrorDisks));
		return this;
	}
	
	@Override
	public boolean equals(Object obj)
    {
        if (obj == this)
            return true;

        if (!(obj instanceof AggrCreateResponse))
            return false;

        AggrCreateResponse that = (AggrCreateResponse) obj;

        // Lists are compared element by element in order, so the same disks in a different order
        // are not equal.
        return new EqualsBuilder()
        	.append(this.badDisks, that.badDisks)
        	.append(this.preCheckResults, that.preCheckResults)
        	.append(this.selectedDisks, that.selectedDisks)
        	.append(this.selectedMirrorDisks, that.selectedMirrorDisks)
        	.isEquals();
    }

    @Override
    public int hashCode()
    {
        // Uses the same four fields in the same order as equals.
        return new HashCodeBuilder()
        	.append(this.badDisks)
        	.append(this.preCheckResults)
        	.append(this.selectedDisks)
        	.append(this.selectedMirrorDisks)
        	.toHashCode();
    }
}
