/*
 * Holds the result of the volume-get-limits call: the smallest and the largest size allowed for an
 * Infinite Volume. It answers a VolumeGetLimitsRequest that describes the aggregates, the
 * constituent sizes and the space guarantee. Both values are Long, so each is null until it is
 * set, and equals and hashCode compare both.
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

@Api("volume-get-limits")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNOTFOUND"})
public class VolumeGetLimitsResponse implements APIResponse<VolumeGetLimitsRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // A boxed Long rather than a primitive long, so an unset size stays null instead of reading as
    // zero.
    private Long maxInfinitevolSize;

    /*
     * Max allowed size of the Infinite Volume.
     */
    @Output("max-infinitevol-size")
    @Type("integer")
    public void setMaxInfinitevolSize(Long maxInfinitevolSize) { this.maxInfinitevolSize = maxInfinitevolSize; }
    /*
     * Max allowed size of the Infinite Volume.
     */
    public Long getMaxInfinitevolSize() { return maxInfinitevolSize; }
    /*
     * Max allowed size of the Infinite Volume.
     */
    public VolumeGetLimitsResponse withMaxInfinitevolSize(Long maxInfinitevolSize) { this.maxInfinitevolSize = maxInfinitevolSize; return this; }

    // Nothing in this class ties this value to maxInfinitevolSize. Any check that the minimum does
    // not exceed the maximum is left to the caller.
    private Long minInfinitevolSize;

    /*
     * Minimum allowed size of the Infinite Volume.
     */
    @Output("min-infinitevol-size")
    @Type("integer")
    public void setMinInfinitevolSize(Long minInfinitevolSize) { this.minInfinitevolSize = minInfinitevolSize; }
    /*
     * Minimum allowed size of the Infinite Volume.
     */
    public Long getMinInfinitevolSize() { return minInfinitevolSize; }
    /*
     * Minimum allowed size of the Infinite Volume.
     */
    public VolumeGetLimitsResponse withMinInfinitevolSize(Long minInfinitevolSize) { this.minInfinitevolSize = minInfinitevolSize; return this; }


    // The sizes compare through Long.equals, so two sizes with the same value match even when they
    // are held by different Long objects.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
           return true;
        }
        if (!(obj instanceof VolumeGetLimitsResponse)) {
          return false;
        }
        VolumeGetLimitsResponse that = (VolumeGetLimitsResponse) obj;
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(this.maxInfinitevolSize, that.maxInfinitevolSize);
        equalsBuilder.append(this.minInfinitevolSize, that.minInfinitevolSize);
        return equalsBuilder.isEquals();
    }


    // Uses the same two fields in the same order as equals, so equal responses get equal hash
    // codes.
    @Override
    public int hashCode() {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(this.maxInfinitevolSize);
        hashCodeBuilder.append(this.minInfinitevolSize);
        return hashCodeBuilder.toHashCode();
    }

}
