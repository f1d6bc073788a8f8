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
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Test path.
 */
@Api("net-test-path")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NetTestPathResponse implements APIResponse<NetTestPathRequest>, Serializable {

    // Changing this makes instances serialized earlier fail to deserialize.
    private static final long serialVersionUID = 1L;

    // BigInteger is used because each value may reach 2^64-1, which is beyond what long can hold;
    // 2^63 would overflow a signed long.
    private BigInteger averageLatency;
    private BigInteger maximumLatency;
    private BigInteger minimumLatency;
    private BigInteger receiveThroughput;
    private BigInteger sendThroughput;
    private BigInteger testDuration;

    /**
     * Measured average latency between the source and either destination system.
     * 
     * @param averageLatency
     */
    @Output("average-latency")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setAverageLatency(BigInteger averageLatency) {
        this.averageLatency = averageLatency;
    }

    /**
     * Measured average latency between the source and either destination system.
     * 
     * @return averageLatency
     */
    public BigInteger getAverageLatency() {
        return averageLatency;
    }

    /**
     * Measured average latency between the source and either destination system.
     * 
     * @param averageLatency
     */
    public NetTestPathResponse withAverageLatency(BigInteger averageLatency) {
        // Stored as given; BigInteger is immutable, so sharing the instance is harmless.
        this.averageLatency = averageLatency;
        return this;
    }


    /**
     * Measured maximum latency between the source and either destination system.
     * 
     * @param maximumLatency
     */
    @Output("maximum-latency")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setMaximumLatency(BigInteger maximumLatency) {
        this.maximumLatency = maximumLatency;
    }

    /**
     * Measured maximum latency between the source and either destination system.
     * 
     * @return maximumLatency
     */
    public BigInteger getMaximumLatency() {
        return maximumLatency;
    }

    /**
     * Measured maximum latency between the source and either destination system.
     * 
     * @param maximumLatency
     */
    public NetTestPathResponse withMaximumLatency(BigInteger maximumLatency) {
        this.maximumLatency = maximumLatency;
        return this;
    }


    /**
     * Measured minimum latency between the source and either destination system.
     * 
     * @param minimumLatency
     */
    @Output("minimum-latency")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setMinimumLatency(BigInteger minimumLatency) {
        this.minimumLatency = minimumLatency;
    }

    /**
     * Measured minimum latency between the source and either destination system.
     * 
     * @return minimumLatency
     */
    public BigInteger getMinimumLatency() {
        return minimumLatency;
    }

    /**
     * Measured minimum latency between the source and either destination system.
     * 
     * @param minimumLatency
     */
    public NetTestPathResponse withMinimumLatency(BigInteger minimumLatency) {
        this.minimumLatency = minimumLatency;
        return this;
    }


    /**
     * Measured receive throughput of the network path between the source and either destination system.
     * 
     * @param receiveThroughput
     */
    @Output("receive-throughput")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setReceiveThroughput(BigInteger receiveThroughput) {
        this.receiveThroughput = receiveThroughput;
    }

    /**
     * Measured receive throughput of the network path between the source and either destination system.
     * 
     * @return receiveThroughput
     */
    public BigInteger getReceiveThroughput() {
        return receiveThroughput;
    }

    /**
     * Measured receive throughput of the network path between the source and either destination system.
     * 
     * @param receiveThroughput
     */
    public NetTestPathResponse withReceiveThroughput(BigInteger receiveThroughput) {
        this.receiveThroughput = receiveThroughput;
        return this;
    }


    /**
     * Measured send throughput of the network path between the source and either destination system.
     * 
     * @param sendThroughput
     */
    @Output("send-throughput")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setSendThroughput(BigInteger sendThroughput) {
        this.sendThroughput = sendThroughput;
    }

    /**
     * Measured send throughput of the network path between the source and either destination system.
     * 
     * @return sendThroughput
     */
    public BigInteger getSendThroughput() {
        return sendThroughput;
    }

    /**
     * Measured send throughput of the network path between the source and either destination system.
     * 
     * @param sendThroughput
     */
    public NetTestPathResponse withSendThroughput(BigInteger sendThroughput) {
        this.sendThroughput = sendThroughput;
        return this;
    }


    /**
     * Duration of this session.
     * 
     * @param testDuration
     */
    @Output("test-duration")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setTestDuration(BigInteger testDuration) {
        this.testDuration = testDuration;
    }

    /**
     * Duration of this session.
     * 
     * @return testDuration
     */
    public BigInteger getTestDuration() {
        return testDuration;
    }

    /**
     * Duration of this session.
     * 
     * @param testDuration
     */
    public NetTestPathResponse withTestDuration(BigInteger testDuration) {
        this.testDuration = testDuration;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetTestPathResponse)) {
            return false;
        }
        NetTestPathResponse that = (NetTestPathResponse) obj;
        // BigInteger equality ignores scale, so values such as 5 and 5 compare equal whichever
        // instance holds them.
        return new EqualsBuilder()
            .append(this.averageLatency, that.averageLatency)
            .append(this.maximumLatency, that.maximumLatency)
            .append(this.minimumLatency, that.minimumLatency)
            .append(this.receiveThroughput, that.receiveThroughput)
            .append(this.sendThroughput, that.sendThroughput)
            .append(this.testDuration, that.testDuration)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
        // Hashes all six measurements in the same order that equals compares them.
        return new HashCodeBuilder()
            .append(this.averageLatency)
            .append(this.maximumLatency)
            .append(this.minimumLatency)
            .append(this.receiveThroughput)
            .append(this.sendThroughput)
            .append(this.testDuration)
            .toHashCode();
    }

}
