/*
 * Holds the three integer results of the volume-flexgroup-get-create-limits call as nullable Long
 * values, and its generic type pairs it with VolumeFlexgroupGetCreateLimitsRequest. Each value is
 * filled either by its setter, which carries the @Output element name and raw type, or by the
 * matching with-method, which sets the same field and returns this for chaining. equals and
 * hashCode read the same three fields, so responses with equal values compare equal and hash
 * alike.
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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-flexgroup-get-create-limits")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EVOLUMEBUSY", "EVOLUMENAMEINVALID", "EVSERVERNOTFOUND"})
public class VolumeFlexgroupGetCreateLimitsResponse implements APIResponse<VolumeFlexgroupGetCreateLimitsRequest>, Serializable
{
	// Java serialization checks this number when it reads an instance back, so changing it rejects
	// streams written with the old value.
	private static final long serialVersionUID = 1L;	

    /**
     * <p>
     * 
     *  Raw data type: integer
     *  </p>
     */
    private Long maxCreateWithDedupe;
    /**
     * @param Long maxCreateWithDedupe
     */
    @Output("max-create-with-dedupe")
    @Type("integer")
    public void setMaxCreateWithDedupe(Long maxCreateWithDedupe)
    {
        // Null is stored as given; getMaxCreateWithDedupe then returns null, and unboxing that
        // into a long throws a NullPointerException.
        this.maxCreateWithDedupe = maxCreateWithDedupe;
    }
    /**
     * @return Long 
     */
    public Long getMaxCreateWithDedupe()
    {
        return this.maxCreateWithDedupe;
    }
    /**
     * @param Long maxCreateWithDedupe
     */
    public VolumeFlexgroupGetCreateLimitsResponse withMaxCreateWithDedupe(Long maxCreateWithDedupe)
    {
        // This sets the same field as the setter but has no @Output annotation, and it returns
        // this so calls chain, e.g. new
        // VolumeFlexgroupGetCreateLimitsResponse().withMinCreate(1L).withMaxCreateWithDedupe(5L).
        this.maxCreateWithDedupe = maxCreateWithDedupe;
        return this;
    }    

    /**
     * <p>
     * 
     *  Raw data type: integer
     *  </p>
     */
    private Long maxCreateWithoutDedupe;
    /**
     * @param Long maxCreateWithoutDedupe
     */
    @Output("max-create-without-dedupe")
    @Type("integer")
    public void setMaxCreateWithoutDedupe(Long maxCreateWithoutDedupe)
    {
        this.maxCreateWithoutDedupe = maxCreateWithoutDedupe;
    }
    /**
     * @return Long 
     */
    public Long getMaxCreateWithoutDedupe()
    {
        return this.maxCreateWithoutDedupe;
    }
    /**
     * @param Long maxCreateWithoutDedupe
     */
    public VolumeFlexgroupGetCreateLimitsResponse withMaxCreateWithoutDedupe(Long maxCreateWithoutDedupe)
    {
        this.maxCreateWithoutDedupe = maxCreateWithoutDedupe;
        return this;
    }    

    /**
     * <p>
     * 
     *  Raw data type: integer
     *  </p>
     */
    private Long minCreate;
    /**
     * @param Long minCreate
     */
    @Output("min-create")
    @Type("integer")
    public void setMinCreate(Long minCreate)
    {
        this.minCreate = minCreate;
    }
    /**
     * @return Long 
     */
    public Long getMinCreate()
    {
        return this.minCreate;
    }
    /**
     * @param Long minCreate
     */
    public VolumeFlexgroupGetCreateLimitsResponse withMinCreate(Long minCreate)
    {
        this.minCreate = minCreate;
        return this;
    }    
	
    @Override
    public boolean equals(Object object)
    {
        if (object == this)
        {
           return true;
        }

        // instanceof is false for null, so equals(null) returns false before any cast.
        if (!(object instanceof VolumeFlexgroupGetCreateLimitsResponse))
        {
           return false;
        }

        VolumeFlexgroupGetCreateLimitsResponse o = (VolumeFlexgroupGetCreateLimitsResponse) object;

        // EqualsBuilder compares each pair with Long.equals, treating two nulls as equal but a
        // null and a value as different.
        return new EqualsBuilder()
            .append(this.maxCreateWithDedupe, o.maxCreateWithDedupe)
            .append(this.maxCreateWithoutDedupe, o.maxCreateWithoutDedupe)
            .append(this.minCreate, o.minCreate)
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        // Starts from the builder's default 17 and, for each field, multiplies by 37 and adds the
        // field's hash (0 for null), so three null fields give 17*37*37*37 = 861101.
        return new HashCodeBuilder()
            .append(maxCreateWithDedupe)
            .append(maxCreateWithoutDedupe)
            .append(minCreate)
            .toHashCode();
    }
}
