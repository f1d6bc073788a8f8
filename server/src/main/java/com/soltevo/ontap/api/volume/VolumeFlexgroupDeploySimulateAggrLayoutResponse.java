/*
 * Holds the result of the simulate-aggr-layout call: how many aggregates would be set up, the size
 * of each, the total disk count and the disk type. It is typed against
 * VolumeFlexgroupDeploySimulateAggrLayoutRequest through APIResponse. Each field has an annotated
 * setter, a getter and a with* method that returns this. All of them store values as given. equals
 * and hashCode compare all four fields with commons-lang builders.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-flexgroup-deploy-simulate-aggr-layout")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno(
    {
        "EAGGREXISTS", 
        "EINTERNALERROR", 
        "E_OLV_FG_DEPLOY_NOT_ENOUGH_DISKS"
    })
public class VolumeFlexgroupDeploySimulateAggrLayoutResponse implements APIResponse<VolumeFlexgroupDeploySimulateAggrLayoutRequest>, Serializable
{
	private static final long serialVersionUID = 1L;

	// None of the four outputs is marked @Optional. The fields are boxed, so they are null until
	// set, and a null is stored as is.
	private Long aggrCount;	/** Number of aggregates to be set. */
	private Long aggrSize;	/** Size of each aggregate. */
	private Long diskCount;	/** Sum of # of disks (data, parity, and DP) to be set. */
	private String diskType;	/** Disk type. */

	@Output("aggr-count")
	@Type("integer")
	public void setAggrCount(Long aggrCount) {
	    this.aggrCount = aggrCount;
	}
	public Long getAggrCount() {
	    return this.aggrCount;
	}

	// Sets the same field as setAggrCount and returns this for chaining, e.g.
	// withAggrCount(4L).withAggrSize(1000L).
	public VolumeFlexgroupDeploySimulateAggrLayoutResponse withAggrCount(Long aggrCount) {
		this.aggrCount = aggrCount;
		return this;
	}
	@Output("aggr-size")
	@Type("integer")
	public void setAggrSize(Long aggrSize) {
	    this.aggrSize = aggrSize;
	}
	public Long getAggrSize() {
	    return this.aggrSize;
	}

	public VolumeFlexgroupDeploySimulateAggrLayoutResponse withAggrSize(Long aggrSize) {
		this.aggrSize = aggrSize;
		return this;
	}
	@Output("disk-count")
	@Type("integer")
	public void setDiskCount(Long diskCount) {
	    this.diskCount = diskCount;
	}
	public Long getDiskCount() {
	    return this.diskCount;
	}

	public VolumeFlexgroupDeploySimulateAggrLayoutResponse withDiskCount(Long diskCount) {
		this.diskCount = diskCount;
		return this;
	}
	@Output("disk-type")
	@Type("string")
	@Internable
	public void setDiskType(String diskType) {
	    this.diskType = diskType;
	}
	public String getDiskType() {
	    return this.diskType;
	}

	public VolumeFlexgroupDeploySimulateAggrLayoutResponse withDiskType(String diskType) {
		this.diskType = diskType;
		return this;
	}
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if ((obj instanceof VolumeFlexgroupDeploySimulateAggrLayoutResponse) == false) return false;
        VolumeFlexgroupDeploySimulateAggrLayoutResponse that = (VolumeFlexgroupDeploySimulateAggrLayoutResponse)obj;
        // Fields compare through their own equals. Two nulls match, one null does not, and any
        // mismatch makes isEquals false.
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.aggrCount, that.aggrCount);
        eb.append(this.aggrSize, that.aggrSize);
        eb.append(this.diskCount, that.diskCount);
        eb.append(this.diskType, that.diskType);
        return eb.isEquals();
    }
    @Override
    public int hashCode() {
        // Appends the same four fields as equals. If all four are null, the result is 17 × 37^4 =
        // 31,860,737.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(this.aggrCount);
        hcb.append(this.aggrSize);
        hcb.append(this.diskCount);
        hcb.append(this.diskType);
        return hcb.toHashCode();
    }
}
