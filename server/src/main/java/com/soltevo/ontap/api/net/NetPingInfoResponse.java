package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/**
 * Response bean for the net-ping-info call, paired with NetPingInfoRequest. Every field is
 * optional, so any getter may return null when the reply left that element out.
 */
@Api("net-ping-info")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EHOSTNOTFOUND")
public class NetPingInfoResponse implements APIResponse<NetPingInfoRequest>, Serializable {

    // Changing this value breaks deserialization of instances serialized earlier.
    private static final long serialVersionUID = 1L;

    // May be null when absent; when present it lies in 0..16 per the declared range.
    private Integer packetsReceived;
    // Declared range is 1..16, so a present value is never zero, while packetsReceived may be
    // zero.
    private Integer packetsTransmitted;
    // The round-trip fields are declared "integer" in microseconds but held as DateTime, so
    // whatever fills them must turn a count such as 1500 into a DateTime; a value read back here
    // is not a plain duration.
    private DateTime roundTripMaximumTime;
    private DateTime roundTripMeanTime;
    private DateTime roundTripMinimumTime;

    /**
     * Sets the value of packetsReceived
     *
     * @param packetsReceived  Number of responses received from the host.
     * 
     */
    @Output("packets-received")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "16")
    public void setPacketsReceived(Integer packetsReceived) {
        // No range check is done here; the @Range bounds are metadata only and a value such as 20
        // is stored as given.
        this.packetsReceived = packetsReceived;
    }

    /**
     * Gets the value of packetsReceived
     *
     * @return Number of responses received from the host.
     */
    public Integer getPacketsReceived() {
        return this.packetsReceived;
    }

    /**
     * Sets the value of packetsReceived
     *
     * @param packetsReceived  Number of responses received from the host.
     * 
     */
    public NetPingInfoResponse withPacketsReceived(Integer packetsReceived) {
        // Fluent form of the setter; it bypasses nothing, since the setter itself does no
        // validation either.
        this.packetsReceived = packetsReceived;
        return this;
    }

    /**
     * Sets the value of packetsTransmitted
     *
     * @param packetsTransmitted  Number of attempts to send a ping from the system.
     * 
     */
    @Output("packets-transmitted")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "16")
    public void setPacketsTransmitted(Integer packetsTransmitted) {
        this.packetsTransmitted = packetsTransmitted;
    }

    /**
     * Gets the value of packetsTransmitted
     *
     * @return Number of attempts to send a ping from the system.
     */
    public Integer getPacketsTransmitted() {
        return this.packetsTransmitted;
    }

    /**
     * Sets the value of packetsTransmitted
     *
     * @param packetsTransmitted  Number of attempts to send a ping from the system.
     * 
     */
    public NetPingInfoResponse withPacketsTransmitted(Integer packetsTransmitted) {
        this.packetsTransmitted = packetsTransmitted;
        return this;
    }

    /**
     * Sets the value of roundTripMaximumTime
     *
     * @param roundTripMaximumTime  What is the maximum time it takes the packet to return to
     *                              the system, in microseconds.
     * 
     */
    @Output("round-trip-maximum-time")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^31-1")
    public void setRoundTripMaximumTime(DateTime roundTripMaximumTime) {
        // The declared range 0..2^31-1 describes the wire integer, not this DateTime field, so
        // nothing here enforces it.
        this.roundTripMaximumTime = roundTripMaximumTime;
    }

    /**
     * Gets the value of roundTripMaximumTime
     *
     * @return What is the maximum time it takes the packet to return to
     *                              the system, in microseconds.
     */
    public DateTime getRoundTripMaximumTime() {
        return this.roundTripMaximumTime;
    }

    /**
     * Sets the value of roundTripMaximumTime
     *
     * @param roundTripMaximumTime  What is the maximum time it takes the packet to return to
     *                              the system, in microseconds.
     * 
     */
    public NetPingInfoResponse withRoundTripMaximumTime(DateTime roundTripMaximumTime) {
        this.roundTripMaximumTime = roundTripMaximumTime;
        return this;
    }

    /**
     * Sets the value of roundTripMeanTime
     *
     * @param roundTripMeanTime  What is the average time it takes the packet to return to the
     *                           system, in microseconds.
     * 
     */
    @Output("round-trip-mean-time")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^31-1")
    public void setRoundTripMeanTime(DateTime roundTripMeanTime) {
        this.roundTripMeanTime = roundTripMeanTime;
    }

    /**
     * Gets the value of roundTripMeanTime
     *
     * @return What is the average time it takes the packet to return to the
     *                           system, in microseconds.
     */
    public DateTime getRoundTripMeanTime() {
        return this.roundTripMeanTime;
    }

    /**
     * Sets the value of roundTripMeanTime
     *
     * @param roundTripMeanTime  What is the average time it takes the packet to return to the
     *                           system, in microseconds.
     * 
     */
    public NetPingInfoResponse withRoundTripMeanTime(DateTime roundTripMeanTime) {
        this.roundTripMeanTime = roundTripMeanTime;
        return this;
    }

    /**
     * Sets the value of roundTripMinimumTime
     *
     * @param roundTripMinimumTime  What is the fastest time it takes the packet to return to the
     *                              system, in microseconds.
     * 
     */
    @Output("round-trip-minimum-time")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^31-1")
    public void setRoundTripMinimumTime(DateTime roundTripMinimumTime) {
        this.roundTripMinimumTime = roundTripMinimumTime;
    }

    /**
     * Gets the value of roundTripMinimumTime
     *
     * @return What is the fastest time it takes the packet to return to the
     *                              system, in microseconds.
     */
    public DateTime getRoundTripMinimumTime() {
        return this.roundTripMinimumTime;
    }

    /**
     * Sets the value of roundTripMinimumTime
     *
     * @param roundTripMinimumTime  What is the fastest time it takes the packet to return to the
     *                              system, in microseconds.
     * 
     */
    public NetPingInfoResponse withRoundTripMinimumTime(DateTime roundTripMinimumTime) {
        this.roundTripMinimumTime = roundTripMinimumTime;
        return this;
    }

    // Equality covers all five fields, null-safe through EqualsBuilder; two responses with every
    // field null are equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetPingInfoResponse)) {
            return false;
        }

        NetPingInfoResponse that = (NetPingInfoResponse) obj;
        // The field order must match hashCode so equal objects keep equal hashes.
        return new EqualsBuilder().append(packetsReceived, that.packetsReceived)
                                  .append(packetsTransmitted, that.packetsTransmitted)
                                  .append(roundTripMaximumTime, that.roundTripMaximumTime)
                                  .append(roundTripMeanTime, that.roundTripMeanTime)
                                  .append(roundTripMinimumTime, that.roundTripMinimumTime)
                                  .isEquals();
    }

    // Uses the same fields as equals; adding a field means adding it to both.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(packetsReceived)
                                    .append(packetsTransmitted)
                                    .append(roundTripMaximumTime)
                                    .append(roundTripMeanTime)
                                    .append(roundTripMinimumTime)
                                    .toHashCode();
    }

}
