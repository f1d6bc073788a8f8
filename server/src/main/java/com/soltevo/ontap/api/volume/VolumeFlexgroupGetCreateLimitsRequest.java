/*
 * Holds the inputs of the volume-flexgroup-get-create-limits call: a list of aggregate names, a
 * multiplier and a space guarantee. It is paired with VolumeFlexgroupGetCreateLimitsResponse
 * through APIRequest. Each field has an annotated setter, a getter and a chaining with* method.
 * The aggregate list also has a varargs with* method that builds its own list. equals and hashCode
 * compare all three fields.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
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

@Api("volume-flexgroup-get-create-limits")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno(
    {
        "EINTERNALERROR", 
        "EVOLUMEBUSY", 
        "EVOLUMENAMEINVALID", 
        "EVSERVERNOTFOUND"
    })
public class VolumeFlexgroupGetCreateLimitsRequest implements APIRequest<VolumeFlexgroupGetCreateLimitsResponse>, Serializable
{
	private static final long serialVersionUID = 1L;

	// The setter and the List-taking with* keep the caller's list object itself. Later changes
	// made through that reference show up in this request, including in equals and hashCode.
	private List<String> aggrList;	/** List of aggregates on which the FlexGroup could be created. */
	private Integer aggrListMultiplier;	/** Multiplier applied to the aggregate list (1 to 1000). */
	private String spaceGuarantee;	/** Space reservation type for the FlexGroup */

	@Input("aggr-list")
	@Type("aggr-name[]")
	public void setAggrList(List<String> aggrList) {
	    this.aggrList = aggrList;
	}
	public List<String> getAggrList() {
	    return this.aggrList;
	}

	public VolumeFlexgroupGetCreateLimitsRequest withAggrList(List<String> aggrList) {
		this.aggrList = aggrList;
		return this;
	}

	// Copies the arguments into a new ArrayList, so the stored list can grow and is independent of
	// the array. For example, withAggrList("aggr1", "aggr2") stores a two-element list, and a call
	// with no arguments stores an empty list.
	public VolumeFlexgroupGetCreateLimitsRequest withAggrList(String... aggrList) {
		this.aggrList = new ArrayList<String>(Arrays.asList(aggrList));
		return this;
	}
	// The range of 1 to 1000 is only declared by the annotation; the setter stores any value
	// unchanged, including null, 0 or 5000.
	@Input("aggr-list-multiplier")
	@Type("integer")
	@Optional
	@Range(
	    		min="1",
	    		max="1000"
	)
	public void setAggrListMultiplier(Integer aggrListMultiplier) {
	    this.aggrListMultiplier = aggrListMultiplier;
	}
	public Integer getAggrListMultiplier() {
	    return this.aggrListMultiplier;
	}

	public VolumeFlexgroupGetCreateLimitsRequest withAggrListMultiplier(Integer aggrListMultiplier) {
		this.aggrListMultiplier = aggrListMultiplier;
		return this;
	}
	@Input("space-guarantee")
	@Type("string")
	@Optional
	@Internable
	public void setSpaceGuarantee(String spaceGuarantee) {
	    this.spaceGuarantee = spaceGuarantee;
	}
	public String getSpaceGuarantee() {
	    return this.spaceGuarantee;
	}

	public VolumeFlexgroupGetCreateLimitsRequest withSpaceGuarantee(String spaceGuarantee) {
		this.spaceGuarantee = spaceGuarantee;
		return this;
	}
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if ((obj instanceof VolumeFlexgroupGetCreateLimitsRequest) == false) return false;
        VolumeFlexgroupGetCreateLimitsRequest that = (VolumeFlexgroupGetCreateLimitsRequest)obj;
        EqualsBuilder eb = new EqualsBuilder();
        // Lists compare through List.equals, which is element by element in order, so ["a","b"]
        // does not equal ["b","a"].
        eb.append(this.aggrList, that.aggrList);
        eb.append(this.aggrListMultiplier, that.aggrListMultiplier);
        eb.append(this.spaceGuarantee, that.spaceGuarantee);
        return eb.isEquals();
    }
    @Override
    public int hashCode() {
        // Appends the same three fields as equals; a list contributes its own hashCode. If all
        // three are null, the result is 17 × 37^3 = 861,101.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(this.aggrList);
        hcb.append(this.aggrListMultiplier);
        hcb.append(this.spaceGuarantee);
        return hcb.toHashCode();
    }
}
