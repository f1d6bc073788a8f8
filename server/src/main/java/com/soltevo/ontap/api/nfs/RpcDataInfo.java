/*
 * Carries five RPC counters of the "rpc-data-info" typedef as a serializable value object. Each
 * field is nullable, so a counter that was never set stays null instead of zero. Each counter has
 * an annotated setter, a getter and a chaining with* method that changes this instance. equals and
 * hashCode cover all five fields, so two instances match only when every counter matches, with
 * null matching only null.
 */
package com.soltevo.ontap.api.nfs;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("rpc-data-info")
public class RpcDataInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Long rather than Integer because the declared range reaches 2^32-1 = 4294967295, which is
     * above Integer.MAX_VALUE of 2147483647; the setter itself does no range check.
     */
    private Long badcallsTotal;

    @Element("badcalls-total")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setBadcallsTotal(Long badcallsTotal) {
        this.badcallsTotal = badcallsTotal;
    }

    public Long getBadcallsTotal() {
        return this.badcallsTotal;
    }

    public RpcDataInfo withBadcallsTotal(Long badcallsTotal) {
        this.badcallsTotal = badcallsTotal;
        return this;
    }

    private Long badlenTotal;

    @Element("badlen-total")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setBadlenTotal(Long badlenTotal) {
        this.badlenTotal = badlenTotal;
    }

    public Long getBadlenTotal() {
        return this.badlenTotal;
    }

    public RpcDataInfo withBadlenTotal(Long badlenTotal) {
        this.badlenTotal = badlenTotal;
        return this;
    }

    /**
     * BigInteger because the declared upper bound 2^64-1 exceeds Long.MAX_VALUE, which is 2^63-1;
     * a long would turn counts at or above 2^63 negative.
     */
    private BigInteger callsTotal;

    @Element("calls-total")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setCallsTotal(BigInteger callsTotal) {
        this.callsTotal = callsTotal;
    }

    public BigInteger getCallsTotal() {
        return this.callsTotal;
    }

    public RpcDataInfo withCallsTotal(BigInteger callsTotal) {
        this.callsTotal = callsTotal;
        return this;
    }

    private Long nullrecvTotal;

    @Element("nullrecv-total")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNullrecvTotal(Long nullrecvTotal) {
        this.nullrecvTotal = nullrecvTotal;
    }

    public Long getNullrecvTotal() {
        return this.nullrecvTotal;
    }

    public RpcDataInfo withNullrecvTotal(Long nullrecvTotal) {
        this.nullrecvTotal = nullrecvTotal;
        return this;
    }

    private Long xdrcallTotal;

    @Element("xdrcall-total")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setXdrcallTotal(Long xdrcallTotal) {
        this.xdrcallTotal = xdrcallTotal;
    }

    public Long getXdrcallTotal() {
        return this.xdrcallTotal;
    }

    public RpcDataInfo withXdrcallTotal(Long xdrcallTotal) {
        this.xdrcallTotal = xdrcallTotal;
        return this;
    }

    @Override  
    public boolean equals(Object obj) {  
        if (obj == this) return true;
        if (!(obj instanceof RpcDataInfo)) return false;

        RpcDataInfo that = (RpcDataInfo) obj;
        // EqualsBuilder compares each pair with equals, so a null counter matches only a null
        // counter, and the BigInteger callsTotal compares by numeric value rather than by
        // identity.
        return new EqualsBuilder()
            .append(this.badcallsTotal, that.badcallsTotal)
            .append(this.badlenTotal, that.badlenTotal)
            .append(this.callsTotal, that.callsTotal)
            .append(this.nullrecvTotal, that.nullrecvTotal)
            .append(this.xdrcallTotal, that.xdrcallTotal)
            .isEquals();
    }  

    @Override  
    public int hashCode() {  
        // Every counter can be changed through its setter, so changing one after an instance is
        // placed in a hash set or used as a map key changes its hash, and the entry can no longer
        // be found.
        return new HashCodeBuilder()
            .append(this.badcallsTotal)
            .append(this.badlenTotal)
            .append(this.callsTotal)
            .append(this.nullrecvTotal)
            .append(this.xdrcallTotal)
            .toHashCode();
    }  
}
