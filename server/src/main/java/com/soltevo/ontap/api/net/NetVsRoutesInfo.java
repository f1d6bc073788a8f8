/*
 * Models one route entry of the net-vs-routes-info type: address family, destination, gateway,
 * metric and vserver, each optional and each mapped to an element name by the annotations on its
 * setter. Each field has an annotated setter, a getter, and a with-method that makes the same
 * assignment and returns this for chaining. No accessor checks or converts its input. equals and
 * hashCode cover all five fields in the same order.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value="net-vs-routes-info")
public class NetVsRoutesInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * All five fields start null after the no-argument constructor and stay null until set, so a
     * getter can return null for any of them.
     */
    private String addressFamily;
    private String destination;
    private String gateway;
    /**
     * A Long can hold the declared maximum 2^32-1 = 4294967295, which is larger than
     * Integer.MAX_VALUE (2147483647).
     */
    private Long metric;
    private String vserver;

    public NetVsRoutesInfo() {
    }

    /**
     * Address family
     */
    @Element("address-family")
    @Type("ipaddresstype")
    @Optional
    @Internable
    public void setAddressFamily(String addressFamily) {
        this.addressFamily = addressFamily;
    }

    /**
     * Address family
     */
    public String getAddressFamily() {
        return addressFamily;
    }

    /**
     * Address family
     */
    public NetVsRoutesInfo withAddressFamily(String addressFamily) {
        this.addressFamily = addressFamily;
        return this;
    }

    /**
     * Destination
     */
    @Element("destination")
    @Type("ip-and-mask")
    @Optional
    public void setDestination(String destination) {
        // Stored exactly as passed; the ip-and-mask type is only declared by the annotation, and
        // no format check happens here.
        this.destination = destination;
    }

    /**
     * Destination
     */
    public String getDestination() {
        return destination;
    }

    /**
     * Destination
     */
    public NetVsRoutesInfo withDestination(String destination) {
        this.destination = destination;
        return this;
    }

    /**
     * Gateway
     */
    @Element("gateway")
    @Type("ip-address")
    @Optional
    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    /**
     * Gateway
     */
    public String getGateway() {
        return gateway;
    }

    /**
     * Gateway
     */
    public NetVsRoutesInfo withGateway(String gateway) {
        this.gateway = gateway;
        return this;
    }

    /**
     * Metric
     */
    @Element("metric")
    @Type("integer")
    @Optional
    @Range(min="0",max="2^32-1")
    public void setMetric(Long metric) {
        // No range check runs here, so a negative value or one above 4294967295 is stored
        // unchanged.
        this.metric = metric;
    }

    /**
     * Metric
     */
    public Long getMetric() {
        return metric;
    }

    /**
     * Metric
     */
    public NetVsRoutesInfo withMetric(Long metric) {
        // Returns this so calls chain, e.g. new
        // NetVsRoutesInfo().withVserver("vs1").withMetric(20L) yields one object with both fields
        // set.
        this.metric = metric;
        return this;
    }

    /**
     * Vserver
     */
    @Element("vserver")
    @Type("vserver-name")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    /**
     * Vserver
     */
    public String getVserver() {
        return vserver;
    }

    /**
     * Vserver
     */
    public NetVsRoutesInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof NetVsRoutesInfo)) { return false; }
        NetVsRoutesInfo rhs = (NetVsRoutesInfo)obj;
        // Null-safe, field by field: two nulls match, a null and a value do not, and otherwise
        // equals on String or Long decides, so two distinct Long objects holding 20 are equal.
        return new EqualsBuilder()
                .append(this.addressFamily, rhs.addressFamily)
                .append(this.destination, rhs.destination)
                .append(this.gateway, rhs.gateway)
                .append(this.metric, rhs.metric)
                .append(this.vserver, rhs.vserver)
                .isEquals();
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Appends the same five fields as equals, in the same order, so equal objects hash alike.
        // With every field null the result is still fixed: 17 multiplied by 37 five times,
        // 1178847269.
        return new HashCodeBuilder()
                .append(addressFamily)
                .append(destination)
                .append(gateway)
                .append(metric)
                .append(vserver)
                .toHashCode();
    }
}
