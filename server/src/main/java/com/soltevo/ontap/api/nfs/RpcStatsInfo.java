/*
 * Groups two RpcDataInfo counter sets, one under tcp-info and one under udp-info, into the
 * serializable "rpc-stats-info" value object. Each side is set through an annotated setter or
 * through a with* method that changes and returns this instance, and either side may stay null.
 */
package com.soltevo.ontap.api.nfs;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("rpc-stats-info")
public class RpcStatsInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private RpcDataInfo tcpInfo;

    @Element("tcp-info")
    @Type("rpc-data-info")
    public void setTcpInfo(RpcDataInfo tcpInfo) {
        this.tcpInfo = tcpInfo;
    }

    /**
     * Returns the stored instance itself, so changing counters on it also changes this object and
     * its hash.
     */
    public RpcDataInfo getTcpInfo() {
        return this.tcpInfo;
    }

    public RpcStatsInfo withTcpInfo(RpcDataInfo tcpInfo) {
        this.tcpInfo = tcpInfo;
        return this;
    }

    private RpcDataInfo udpInfo;

    @Element("udp-info")
    @Type("rpc-data-info")
    public void setUdpInfo(RpcDataInfo udpInfo) {
        this.udpInfo = udpInfo;
    }

    public RpcDataInfo getUdpInfo() {
        return this.udpInfo;
    }

    public RpcStatsInfo withUdpInfo(RpcDataInfo udpInfo) {
        this.udpInfo = udpInfo;
        return this;
    }

    @Override  
    public boolean equals(Object obj) {  
        if (obj == this) return true;
        if (!(obj instanceof RpcStatsInfo)) return false;

        RpcStatsInfo that = (RpcStatsInfo) obj;
        // Delegates to RpcDataInfo.equals, so two instances match only when all five counters on
        // both transports match.
        return new EqualsBuilder()
            .append(this.tcpInfo, that.tcpInfo)
            .append(this.udpInfo, that.udpInfo)
            .isEquals();
    }  

    @Override  
    public int hashCode() {  
        return new HashCodeBuilder()
            .append(this.tcpInfo)
            .append(this.udpInfo)
            .toHashCode();
    }  
}
