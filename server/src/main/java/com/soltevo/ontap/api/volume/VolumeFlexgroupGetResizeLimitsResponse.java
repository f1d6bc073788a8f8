/*
 * Holds the three integer results of the volume-flexgroup-get-resize-limits call as nullable Long
 * values, and its generic type pairs it with VolumeFlexgroupGetResizeLimitsRequest. A value enters
 * through its annotated setter, which names the output element, or through the with-method, which
 * writes the same field and returns this. equals and hashCode use the same three fields, so the
 * two stay consistent.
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

@Api("volume-flexgroup-get-resize-limits")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EVOLUMEBUSY", "EVOLUMENAMEINVALID", "EVSERVERNOTFOUND"})
public class VolumeFlexgroupGetResizeLimitsResponse implements APIResponse<VolumeFlexgroupGetResizeLimitsRequest>, Serializable
{
	// Serialization compares this value on reading, so a different number makes older serialized
	// responses fail to load.
	private static final long serialVersionUID = 1L;	

    /**
     * <p>
     * 
     *  Raw data type: integer
     *  </p>
     */
    private Long maxResizeWithDedupe;
    /**
     * @param Long maxResizeWithDedupe
     */
    @Output("max-resize-with-dedupe")
    @Type("integer")
    public void setMaxResizeWithDedupe(Long maxResizeWithDedupe)
    {
        // Null is accepted and kept, so callers must check getMaxResizeWithDedupe before unboxing
        // it to a long.
        this.maxResizeWithDedupe = maxResizeWithDedupe;
    }
    /**
     * @return Long 
     */
    public Long getMaxResizeWithDedupe()
    {
        return this.maxResizeWithDedupe;
    }
    /**
     * @param Long maxResizeWithDedupe
     */
    public VolumeFlexgroupGetResizeLimitsResponse withMaxResizeWithDedupe(Long maxResizeWithDedupe)
    {
        // Unlike the setter, this has no @Output annotation; it only assigns the field and returns
        // this for chaining.
        this.maxResizeWithDedupe = maxResizeWithDedupe;
        return this;
    }    

    /**
     * <p>
     * 
     *  Raw data type: integer
     *  </p>
     */
    private Long maxResizeWithoutDedupe;
    /**
     * @param Long maxResizeWithoutDedupe
     */
    @Output("max-resize-without-dedupe")
    @Type("integer")
    public void setMaxResizeWithoutDedupe(Long maxResizeWithoutDedupe)
    {
        this.maxResizeWithoutDedupe = maxResizeWithoutDedupe;
    }
    /**
     * @return Long 
     */
    public Long getMaxResizeWithoutDedupe()
    {
        return this.maxResizeWithoutDedupe;
    }
    /**
     * @param Long maxResizeWithoutDedupe
     */
    public VolumeFlexgroupGetResizeLimitsResponse withMaxResizeWithoutDedupe(Long maxResizeWithoutDedupe)
    {
        this.maxResizeWithoutDedupe = maxResizeWithoutDedupe;
        return this;
    }    

    /**
     * <p>
     * 
     *  Raw data type: integer
     *  </p>
     */
    private Long minResize;
    /**
     * @param Long minResize
     */
    @Output("min-resize")
    @Type("integer")
    public void setMinResize(Long minResize)
    {
        // Boxed Long, so an unset minimum reads back as null rather than 0.
        this.minResize = minResize;
    }
    /**
     * @return Long 
     */
    public Long getMinResize()
    {
        return this.minResize;
    }
    /**
     * @param Long minResize
     */
    public VolumeFlexgroupGetResizeLimitsResponse withMinResize(Long minResize)
    {
        this.minResize = minResize;
        return this;
    }    
	
    @Override
    public boolean equals(Object object)
    {
        if (object == this)
        {
           return true;
        }

        // A null argument fails the instanceof test and returns false.
        if (!(object instanceof VolumeFlexgroupGetResizeLimitsResponse))
        {
           return false;
        }

        VolumeFlexgroupGetResizeLimitsResponse o = (VolumeFlexgroupGetResizeLimitsResponse) object;

        // Each pair is compared with Long.equals; a field that is null on one side only makes the
        // responses unequal.
        return new EqualsBuilder()
            .append(this.maxResizeWithDedupe, o.maxResizeWithDedupe)
            .append(this.maxResizeWithoutDedupe, o.maxResizeWithoutDedupe)
            .append(this.minResize, o.minResize)
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        // Each append multiplies the running total, which starts at 17, by 37 and adds the field's
        // hash, e.g. minResize 5 with the other two null gives 17*37*37*37 + 5 = 861106.
        return new HashCodeBuilder()
            .append(maxResizeWithDedupe)
            .append(maxResizeWithoutDedupe)
            .append(minResize)
            .toHashCode();
    }
}
