/*
 * Holds the inputs of the volume-flexgroup-deploy-async call and is tied to
 * VolumeFlexgroupDeployAsyncResponse through the APIRequest type parameter. Each of the five
 * fields is a nullable boxed value that stays null until set. Each field has a setter that carries
 * the wire name and type, a getter, and a with* method that sets the same field and returns this.
 * Values are stored as given, and no method checks them. equals and hashCode both cover all five
 * fields through commons-lang builders, so two requests with the same values are interchangeable
 * as map or set keys.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The class annotations give the call name, the two families it is listed under and the error
 * names it can report; VolumeFlexgroupDeployAsyncResponse carries an identical error list.
 */
@Api("volume-flexgroup-deploy-async")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno(
    {
        "EINTERNALERROR", 
        "EOP_DISALLOWED_ON_PHANTOM_AGGR",
        "EOP_DISALLOWED_ON_SNAPLOCK_AGGR",
        "EOP_DISALLOWED_ON_UNKNOWN_STATE_AGGR",
        "EVOLUMEBUSY", 
        "EVOLUMENAMEINVALID", 
        "EVSERVERNOTFOUND",
        "E_OLV_AGGR_OFFLINE",
        "E_OLV_CANT_CALCULATE_MAX_CONSTITUENT_SIZE",
        "E_OLV_CONSTITUENT_SIZE_TOO_BIG", 
        "E_OLV_CONSTITUENT_SIZE_TOO_SMALL", 
        "E_OLV_FG_DEPLOY_AGGREGATE_CREATE_AND_ROLLBACK_FAILED",
        "E_OLV_FG_DEPLOY_AGGREGATE_CREATE_FAILED",
        "E_OLV_FG_DEPLOY_FLEXGROUP_CREATE_AND_ROLLBACK_FAILED",
        "E_OLV_FG_DEPLOY_FLEXGROUP_CREATE_FAILED",
        "E_OLV_FG_DEPLOY_NOT_ENOUGH_AGGREGATES",
        "E_OLV_FG_DEPLOY_NOT_ENOUGH_DISKS",
        "E_OLV_FG_DEPLOY_NOT_ENOUGH_VALID_AGGREGATES",
        "E_OLV_FG_DEPLOY_TOO_MANY_FLEXGROUPS",
        "E_OLV_FG_DEPLOY_VSERVER_CREATE_AND_ROLLBACK_FAILED",
        "E_OLV_FG_DEPLOY_VSERVER_CREATE_FAILED",
        "E_OLV_FG_EXPORT_POLICY_NOT_SUPPORTED",
        "E_OLV_FG_INTERNAL_STATE_UPDATE_FAILURE",
        "E_OLV_FG_MAX_CONSTITUENT_SIZE_TOO_SMALL",
        "E_OLV_FG_MCC_UNSUPPORTED",
        "E_OLV_FG_TOO_MANY_CONSTITUENTS", 
        "E_OLV_FG_VSERVERDR_UNSUPPORTED", 
        "E_OLV_FLEXGROUP_NAME_TAKEN",
        "E_OLV_FLEXGROUP_PROVISIONING_AGGR_NOT_ENOUGH_FREE_SPACE",
        "E_OLV_OPERATIONS_CONFLICT", 
        "E_OLV_PARAM_ONLY_SUPPORTED_FOR_FLEXGROUPS",
        "E_OLV_VOLUME_NAME_TAKEN_BY_FLEXGROUP"
    })
public class VolumeFlexgroupDeployAsyncRequest implements APIRequest<VolumeFlexgroupDeployAsyncResponse>, Serializable
{
	// Declared explicitly so that the serialization identity is fixed, instead of the default the
	// JVM computes from the class members, which changes whenever a member is added.
	private static final long serialVersionUID = 1L;

	// size is the only input whose setter lacks @Optional; because it is a boxed Long, a null size
	// is stored unchanged rather than becoming zero.
	private Long size;	/** Volume size */
	private String spaceReserve;	/** Space reservation policy for the Flexgroup volume */
	private String volumeName;	/** Flexgroup volume name */
	private String volumeType;	/** Flexgroup volume type */
	private String vserver;	/** Vserver name */

	@Input("size")
	@Type("integer")
	public void setSize(Long size) {
	    this.size = size;
	}
	public Long getSize() {
	    return this.size;
	}

	// The with* methods set the same field as the matching setter and return this so that calls
	// chain, e.g. new VolumeFlexgroupDeployAsyncRequest().withSize(1024L).withVserver("vs1").
	public VolumeFlexgroupDeployAsyncRequest withSize(Long size) {
		this.size = size;
		return this;
	}
	@Input("space-reserve")
	@Type("string")
	@Optional
	@Internable
	public void setSpaceReserve(String spaceReserve) {
	    this.spaceReserve = spaceReserve;
	}
	public String getSpaceReserve() {
	    return this.spaceReserve;
	}

	public VolumeFlexgroupDeployAsyncRequest withSpaceReserve(String spaceReserve) {
		this.spaceReserve = spaceReserve;
		return this;
	}
	@Input("volume-name")
	@Type("string")
	@Optional
	public void setVolumeName(String volumeName) {
	    this.volumeName = volumeName;
	}
	public String getVolumeName() {
	    return this.volumeName;
	}

	public VolumeFlexgroupDeployAsyncRequest withVolumeName(String volumeName) {
		this.volumeName = volumeName;
		return this;
	}
	@Input("volume-type")
	@Type("string")
	@Optional
	@Internable
	public void setVolumeType(String volumeType) {
	    this.volumeType = volumeType;
	}
	public String getVolumeType() {
	    return this.volumeType;
	}

	public VolumeFlexgroupDeployAsyncRequest withVolumeType(String volumeType) {
		this.volumeType = volumeType;
		return this;
	}
	@Input("vserver")
	@Type("string")
	@Optional
	public void setVserver(String vserver) {
	    this.vserver = vserver;
	}
	public String getVserver() {
	    return this.vserver;
	}

	public VolumeFlexgroupDeployAsyncRequest withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if ((obj instanceof VolumeFlexgroupDeployAsyncRequest) == false) return false;
        VolumeFlexgroupDeployAsyncRequest that = (VolumeFlexgroupDeployAsyncRequest)obj;
        // Each append compares one pair with equals. Two nulls count as equal and one null does
        // not; once any pair differs, isEquals returns false. The instanceof test above already
        // returns false for a null argument.
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.size, that.size);
        eb.append(this.spaceReserve, that.spaceReserve);
        eb.append(this.volumeName, that.volumeName);
        eb.append(this.volumeType, that.volumeType);
        eb.append(this.vserver, that.vserver);
        return eb.isEquals();
    }
    @Override
    public int hashCode() {
        // Appends the same fields as equals so that equal requests hash alike. A field added to
        // one method must be added to the other. With all five fields null, the builder starts at
        // 17 and multiplies by 37 for each field, giving 17 × 37^5 = 1,178,847,269.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(this.size);
        hcb.append(this.spaceReserve);
        hcb.append(this.volumeName);
        hcb.append(this.volumeType);
        hcb.append(this.vserver);
        return hcb.toHashCode();
    }
}
