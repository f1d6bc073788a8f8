/*
 * Holds the two aggregate-name lists returned by volume-flexgroup-get-expand-limits, one labelled
 * with dedupe and one without, and its generic type pairs it with
 * VolumeFlexgroupGetExpandLimitsRequest. Each list can be set three ways. The annotated setter and
 * the List overload of the with-method keep the caller's own list object, while the varargs
 * overload builds a fresh ArrayList. equals and hashCode both read the two lists, so responses
 * compare by list content.
 */
package com.soltevo.ontap.api.volume;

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

@Api("volume-flexgroup-get-expand-limits")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EVOLUMEBUSY", "EVOLUMENAMEINVALID", "EVSERVERNOTFOUND"})
public class VolumeFlexgroupGetExpandLimitsResponse implements APIResponse<VolumeFlexgroupGetExpandLimitsRequest>, Serializable
{
	private static final long serialVersionUID = 1L;	
	
    /**
     * <p>
     * 
     *  Raw data type: aggr-name[]
     *  </p>
     */
    private List<String> maxAggrListWithDedupe;
    /**
     * @param List<String> maxAggrListWithDedupe
     */
    @Output("max-aggr-list-with-dedupe")
    @Type("aggr-name[]")
    public void setMaxAggrListWithDedupe(List<String> maxAggrListWithDedupe)
    {
        // The list is kept by reference, so later adds or removes on the caller's list show up
        // here and through getMaxAggrListWithDedupe; null stays null.
        this.maxAggrListWithDedupe = maxAggrListWithDedupe;
    }
    /**
     * @return List<String> 
     */
    public List<String> getMaxAggrListWithDedupe()
    {
        return this.maxAggrListWithDedupe;
    }
    /**
     * @param List<String> maxAggrListWithDedupe
     */
    public VolumeFlexgroupGetExpandLimitsResponse withMaxAggrListWithDedupe(List<String> maxAggrListWithDedupe)
    {
        // Same shared-reference rule as the setter, but this returns this for chaining.
        this.maxAggrListWithDedupe = maxAggrListWithDedupe;
        return this;
    }    
    /**
     * @param String... maxAggrListWithDedupe
     */
    public VolumeFlexgroupGetExpandLimitsResponse withMaxAggrListWithDedupe(String... maxAggrListWithDedupe)
    {
        // Arrays.asList only wraps the array in a fixed-size view, so copying it into an ArrayList
        // gives a list that can grow and no longer follows the array; no arguments yield an empty
        // list, and a null array throws a NullPointerException.
        this.maxAggrListWithDedupe = new ArrayList<String>(Arrays.asList(maxAggrListWithDedupe));
        return this;
    }

    /**
     * <p>
     * 
     *  Raw data type: aggr-name[]
     *  </p>
     */
    private List<String> maxAggrListWithoutDedupe;
    /**
     * @param List<String> maxAggrListWithoutDedupe
     */
    @Output("max-aggr-list-without-dedupe")
    @Type("aggr-name[]")
    public void setMaxAggrListWithoutDedupe(List<String> maxAggrListWithoutDedupe)
    {
        this.maxAggrListWithoutDedupe = maxAggrListWithoutDedupe;
    }
    /**
     * @return List<String> 
     */
    public List<String> getMaxAggrListWithoutDedupe()
    {
        return this.maxAggrListWithoutDedupe;
    }
    /**
     * @param List<String> maxAggrListWithoutDedupe
     */
    public VolumeFlexgroupGetExpandLimitsResponse withMaxAggrListWithoutDedupe(List<String> maxAggrListWithoutDedupe)
    {
        this.maxAggrListWithoutDedupe = maxAggrListWithoutDedupe;
        return this;
    }    
    /**
     * @param String... maxAggrListWithoutDedupe
     */
    public VolumeFlexgroupGetExpandLimitsResponse withMaxAggrListWithoutDedupe(String... maxAggrListWithoutDedupe)
    {
        // This copies in the same way as the dedupe variant, e.g.
        // withMaxAggrListWithoutDedupe("a1", "a2") stores a new two-element list.
        this.maxAggrListWithoutDedupe = new ArrayList<String>(Arrays.asList(maxAggrListWithoutDedupe));
        return this;
    }
	
    @Override
    public boolean equals(Object object)
    {
        if (object == this)
        {
           return true;
        }

        if (!(object instanceof VolumeFlexgroupGetExpandLimitsResponse))
        {
           return false;
        }

        VolumeFlexgroupGetExpandLimitsResponse o = (VolumeFlexgroupGetExpandLimitsResponse) object;

        // EqualsBuilder falls back to List.equals, which compares elements in order, so [a1, a2]
        // and [a2, a1] differ, and an empty list differs from null.
        return new EqualsBuilder()
            .append(this.maxAggrListWithDedupe, o.maxAggrListWithDedupe)
            .append(this.maxAggrListWithoutDedupe, o.maxAggrListWithoutDedupe)
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        // List.hashCode is computed from the elements, so the hash changes if a stored list is
        // modified after the response has been placed in a hash-based collection.
        return new HashCodeBuilder()
            .append(maxAggrListWithDedupe)
            .append(maxAggrListWithoutDedupe)
            .toHashCode();
    }
}
