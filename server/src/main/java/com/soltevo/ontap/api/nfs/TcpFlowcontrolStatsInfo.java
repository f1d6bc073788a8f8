/*
 * Holds four TCP flow-control counters, the receive and transmit totals plus their out totals, as
 * the serializable "tcp-flowcontrol-stats-info" value object. Each counter has an annotated
 * setter, a getter and a with* method that writes to this instance and returns it for chaining.
 * Counters left unset stay null, and equals and hashCode compare all four.
 */
package com.soltevo.ontap.api.nfs;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("tcp-flowcontrol-stats-info")
public class TcpFlowcontrolStatsInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Boxed Long, so a missing counter stays null and the declared maximum 2^32-1 = 4294967295
     * fits, which it would not in an int whose maximum is 2147483647; nothing here checks the
     * range.
     */
    private Long receiveOutTotal;

    @Element("receive-out-total")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setReceiveOutTotal(Long receiveOutTotal) {
        this.receiveOutTotal = receiveOutTotal;
    }

    public Long getReceiveOutTotal() {
        return this.receiveOutTotal;
    }

    /**
     * Like the other with* methods, it returns this rather than a copy, so chained calls fill in
     * one object.
     */
    public TcpFlowcontrolStatsInfo withReceiveOutTotal(Long receiveOutTotal) {
        this.receiveOutTotal = receiveOutTotal;
        return this;
    }

    private Long receiveTotal;

    @Element("receive-total")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setReceiveTotal(Long receiveTotal) {
        this.receiveTotal = receiveTotal;
    }

    public Long getReceiveTotal() {
        return this.receiveTotal;
    }

    public TcpFlowcontrolStatsInfo withReceiveTotal(Long receiveTotal) {
        this.receiveTotal = receiveTotal;
        return this;
    }

    private Long transmitOutTotal;

    @Element("transmit-out-total")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setTransmitOutTotal(Long transmitOutTotal) {
        this.transmitOutTotal = transmitOutTotal;
    }

    public Long getTransmitOutTotal() {
        return this.transmitOutTotal;
    }

    public TcpFlowcontrolStatsInfo withTransmitOutTotal(Long transmitOutTotal) {
        this.transmitOutTotal = transmitOutTotal;
        return this;
    }

    private Long transmitTotal;

    @Element("transmit-total")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setTransmitTotal(Long transmitTotal) {
        this.transmitTotal = transmitTotal;
    }

    public Long getTransmitTotal() {
        return this.transmitTotal;
    }

    public TcpFlowcontrolStatsInfo withTransmitTotal(Long transmitTotal) {
        this.transmitTotal = transmitTotal;
        return this;
    }

    @Override  
    public boolean equals(Object obj) {  
        if (obj == this) return true;
        if (!(obj instanceof TcpFlowcontrolStatsInfo)) return false;

        TcpFlowcontrolStatsInfo that = (TcpFlowcontrolStatsInfo) obj;
        // Compares counters with Long.equals, so 5L matches 5L while null matches only null; the
        // four fields are checked in the same order that hashCode appends them.
        return new EqualsBuilder()
            .append(this.receiveOutTotal, that.receiveOutTotal)
            .append(this.receiveTotal, that.receiveTotal)
            .append(this.transmitOutTotal, that.transmitOutTotal)
            .append(this.transmitTotal, that.transmitTotal)
            .isEquals();
    }  

    @Override  
    public int hashCode() {  
        // Uses the same four fields as equals, so equal instances hash alike; changing a counter
        // afterwards changes the hash.
        return new HashCodeBuilder()
            .append(this.receiveOutTotal)
            .append(this.receiveTotal)
            .append(this.transmitOutTotal)
            .append(this.transmitTotal)
            .toHashCode();
    }  
}
