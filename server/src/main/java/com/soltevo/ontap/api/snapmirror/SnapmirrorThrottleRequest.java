/*
 * Builds the request for the "snapmirror-throttle" call, paired through its generic type with
 * SnapmirrorThrottleResponse. It holds a destination location and a maximum transfer rate, each
 * set by an annotated setter or by a with method that returns this for chaining. Both fields start
 * as null, and equals and hashCode use both fields in the same order.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapmirror-throttle")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("ESNAPMIRRORERR")
public class SnapmirrorThrottleRequest implements APIRequest<SnapmirrorThrottleResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    private java.lang.String destinationLocation;
    // A Long wrapper, null until set. The setter stores any value, zero or negative included,
    // without checking it.
    private java.lang.Long maxTransferRate;

    @Input("destination-location")
    @Type("string")
    public void setDestinationLocation(java.lang.String destinationLocation) {
        this.destinationLocation = destinationLocation;
    }

    public java.lang.String getDestinationLocation() {
        return this.destinationLocation;
    }

    // Makes the same assignment as the setter and returns this, so a request can be built with new
    // SnapmirrorThrottleRequest().withDestinationLocation(d).withMaxTransferRate(r).
    public SnapmirrorThrottleRequest withDestinationLocation(java.lang.String destinationLocation) {
        this.destinationLocation = destinationLocation;
        return this;
    }

    @Input("max-transfer-rate")
    @Type("integer")
    public void setMaxTransferRate(java.lang.Long maxTransferRate) {
        this.maxTransferRate = maxTransferRate;
    }

    public java.lang.Long getMaxTransferRate() {
        return this.maxTransferRate;
    }

    public SnapmirrorThrottleRequest withMaxTransferRate(java.lang.Long maxTransferRate) {
        this.maxTransferRate = maxTransferRate;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Both fields must match: a rate of 5L against a null rate makes two requests unequal even
        // when their destinations are the same.
        if (obj == this)
            return true;
        if (!(obj instanceof SnapmirrorThrottleRequest))
            return false;

        SnapmirrorThrottleRequest that = (SnapmirrorThrottleRequest) obj;
        return new EqualsBuilder()
                .append(this.destinationLocation, that.destinationLocation)
                .append(this.maxTransferRate, that.maxTransferRate)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Computes (17 × 37 + destination hash) × 37 + rate hash, so with both fields null the
        // result is 17 × 37 × 37 = 23273.
        return new HashCodeBuilder()
                .append(this.destinationLocation)
                .append(this.maxTransferRate)
                .toHashCode();
    }
}
