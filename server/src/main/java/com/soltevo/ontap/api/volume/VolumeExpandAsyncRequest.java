/*
 * Request for an asynchronous expand of an existing volume across a list of aggregates, optionally
 * scaled by a multiplier, bound through APIRequest to VolumeExpandAsyncResponse. The volume name
 * and aggregate list are declared required and the multiplier optional with a 1–1000 range, but no
 * setter checks any of this. The aggregate list can be supplied as a List, which is stored by
 * reference, or as varargs, which are copied into a new ArrayList. equals and hashCode cover all
 * three fields.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Expands an existing volume onto one or more aggregates.
 */
@Api("volume-expand-async")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOP_DISALLOWED_ON_PHANTOM_AGGR", "EOP_DISALLOWED_ON_SNAPLOCK_AGGR", "EOP_DISALLOWED_ON_UNKNOWN_STATE_AGGR", "EVOLUMEBUSY", "EVOLUMENAMEINVALID", "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERNOTFOUND", "E_OLV_AGGR_OFFLINE", "E_OLV_CANT_CALCULATE_MAX_CONSTITUENT_SIZE", "E_OLV_FG_DOESNT_EXIST", "E_OLV_FG_EXPAND_NO_DP", "E_OLV_FG_EXPAND_NO_QUOTA", "E_OLV_FG_EXPAND_NO_SNAPMIRROR", "E_OLV_FG_INTERNAL_STATE_UPDATE_FAILURE", "E_OLV_FG_TOO_MANY_CONSTITUENTS", "E_OLV_FLEXGROUP_PROVISIONING_AGGR_NOT_ENOUGH_FREE_SPACE", "E_OLV_OPERATIONS_CONFLICT"})
public class VolumeExpandAsyncRequest implements APIRequest<VolumeExpandAsyncResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Order matters for equality: List.equals compares element by element, so [a, b] and [b, a]
    // make unequal requests.
    private List<String> aggrList;

    // Boxed so it can stay null when the caller does not set it; the 1–1000 range on its setter is
    // declared, not enforced.
    private Integer aggrListMultiplier;

    private String volumeName;

    @Input(value = "aggr-list")
    @Type(value = "aggr-name[]")
    public void setAggrList(List<String> aggrList) {
        this.aggrList = aggrList;
    }
    
    public List<String> getAggrList() {
        return aggrList;
    }
    
    // Keeps the caller's list object, so later changes the caller makes to that list show up in
    // this request.
    public VolumeExpandAsyncRequest withAggrList(List<String> aggrList) {
        this.aggrList = aggrList;
        return this;
    }

    public VolumeExpandAsyncRequest withAggrList(String... aggrList) {
        // Copying into an ArrayList gives a resizable list that does not depend on the argument
        // array; Arrays.asList alone would be fixed-size and backed by that array.
        // withAggrList("a1", "a2") yields a two-element list, a call with no arguments yields an
        // empty list, and an explicit null array throws NullPointerException from Arrays.asList.
        this.aggrList = new ArrayList<>(Arrays.asList(aggrList));
        return this;
    }
    
    @Input(value = "aggr-list-multiplier")
    @Type(value = "integer")
    @Optional
    @Range(min = "1", max = "1000")
    public void setAggrListMultiplier(Integer aggrListMultiplier) {
        this.aggrListMultiplier = aggrListMultiplier;
    }
    
    public Integer getAggrListMultiplier() {
        return aggrListMultiplier;
    }
    
    public VolumeExpandAsyncRequest withAggrListMultiplier(Integer aggrListMultiplier) {
        this.aggrListMultiplier = aggrListMultiplier;
        return this;
    }
    
    @Input(value = "volume-name")
    @Type(value = "string")
    public void setVolumeName(String volumeName) {
        this.volumeName = volumeName;
    }
    
    public String getVolumeName() {
        return volumeName;
    }
    
    public VolumeExpandAsyncRequest withVolumeName(String volumeName) {
        this.volumeName = volumeName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // standard equality check one: reference
        if (obj == this) {
            return true;
        }
        // standard equality check two: instance of
        if (!(obj instanceof VolumeExpandAsyncRequest)) {
            return false;
        }
        // standard equality check three: cast and compare
        VolumeExpandAsyncRequest that = (VolumeExpandAsyncRequest) obj;
        return new EqualsBuilder()
            .append(aggrList, that.aggrList)
            .append(aggrListMultiplier, that.aggrListMultiplier)
            .append(volumeName, that.volumeName)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(aggrList)
            .append(aggrListMultiplier)
            .append(volumeName)
            .toHashCode();
    }

}
