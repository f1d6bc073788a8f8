/*
 * Models one route entry of the net-vs-routes-lif-info type: address family, destination, gateway,
 * vserver and a list of lif names, all optional and mapped to element names by the setter
 * annotations. It has the same fields as the route info type except that a list of names takes the
 * place of the metric. Each field has a setter, a getter and a chaining with-method. equals and
 * hashCode cover all five fields, and the list compares element by element.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value="net-vs-routes-lif-info")
public class NetVsRoutesLifInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String addressFamily;
    private String destination;
    private String gateway;
    /**
     * Null until set; when set through the List setter or the List overload of withLifNames, this
     * is the caller's own list, so later changes the caller makes to it show up here.
     */
    private List<String> lifNames;
    private String vserver;

    public NetVsRoutesLifInfo() {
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
    public NetVsRoutesLifInfo withAddressFamily(String addressFamily) {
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
    public NetVsRoutesLifInfo withDestination(String destination) {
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
    public NetVsRoutesLifInfo withGateway(String gateway) {
        this.gateway = gateway;
        return this;
    }

    /**
     * List of lif names
     */
    @Element("lif-names")
    @Type("lif-name[]")
    @Optional
    public void setLifNames(List<String> lifNames) {
        // Keeps the reference it is given, with no copy, and null clears the field.
        this.lifNames = lifNames;
    }

    /**
     * List of lif names
     */
    public List<String> getLifNames() {
        return lifNames;
    }

    /**
     * List of lif names
     */
    public NetVsRoutesLifInfo withLifNames(List<String> lifNames) {
        // Shares the given list just as setLifNames does; use the varargs overload to get a
        // separate list.
        this.lifNames = lifNames;
        return this;
    }

    /**
     * List of lif names
     */
    public NetVsRoutesLifInfo withLifNames(String... lifNames) {
        // Copies the arguments into a new ArrayList, so the result can be added to and does not
        // share storage with the array. With no arguments it stores an empty list, not null.
        // Passing a null array throws NullPointerException from Arrays.asList.
        this.lifNames = new ArrayList<String>(Arrays.asList(lifNames));
        return this;
    }

    /**
     * Vserver name
     */
    @Element("vserver")
    @Type("vserver-name")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    /**
     * Vserver name
     */
    public String getVserver() {
        return vserver;
    }

    /**
     * Vserver name
     */
    public NetVsRoutesLifInfo withVserver(String vserver) {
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
        if (!(obj instanceof NetVsRoutesLifInfo)) { return false; }
        NetVsRoutesLifInfo rhs = (NetVsRoutesLifInfo)obj;
        // The lifNames comparison uses List.equals, so order matters: ["a","b"] and ["b","a"] are
        // unequal, while an empty list and null are also unequal.
        return new EqualsBuilder()
                .append(this.addressFamily, rhs.addressFamily)
                .append(this.destination, rhs.destination)
                .append(this.gateway, rhs.gateway)
                .append(this.lifNames, rhs.lifNames)
                .append(this.vserver, rhs.vserver)
                .isEquals();
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Uses the same fields in the same order as equals; the list contributes its
        // List.hashCode, and an all-null object hashes to 17 times 37 five times, 1178847269.
        return new HashCodeBuilder()
                .append(addressFamily)
                .append(destination)
                .append(gateway)
                .append(lifNames)
                .append(vserver)
                .toHashCode();
    }
}
