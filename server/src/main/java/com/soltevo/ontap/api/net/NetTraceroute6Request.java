/*
 * Holds the input of a net-traceroute6 call as a mutable bean. Each property has three members: a
 * setter whose annotations give its element name, type, whether it may be left out and sometimes a
 * numeric range; a getter; and a with-method that sets the same field and returns this instance so
 * calls can be chained. The class is paired with NetTraceroute6Response through its generic
 * APIRequest type, and both carry the same api name, families and error codes. No setter checks
 * its value, and equals and hashCode compare all sixteen fields through the commons-lang builders.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/**
 * The families and the five error names declared here are repeated word for word on
 * NetTraceroute6Response, so the two classes describe one call.
 */
@Api("net-traceroute6")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND", "EONTAPI_EAFNOSUPPORT", "EONTAPI_ENOPROTOOPT", "EONTAPI_EPERM" })
public class NetTraceroute6Request implements APIRequest<NetTraceroute6Response>, Serializable {

    // A fixed serial version means the serialized form is checked against this number rather than
    // one computed from the class shape, so adding a field still reads older streams, with the new
    // field left null.
    private static final long serialVersionUID = 1L;

    // Every property uses a wrapper type, so null means the caller left it unset; the class gives
    // none of them a default.
    private Boolean debugMode;

    // The only input here without the optional marker, so it is the one value the call declares as
    // required.
    private String destinationAddress;

    private Long firstHop;

    private String gateway;

    private Integer hopLimit;

    private String zapiInterface;

    private String interfaceOwner;

    private String node;

    private Long nqueries;

    private Boolean numeric;

    private Long packetSize;

    private Long port;

    private Boolean useIcmp6;

    private Boolean useUdp;

    private Boolean verbose;

    private DateTime waitTime;

    // The annotation's element name, not the Java name, is how the call spells the property; the
    // setter stores the value as given, including null.
    @Input("debug-mode")
    @Type("boolean")
    @Optional
    public void setDebugMode(final Boolean debugMode) {
        this.debugMode = debugMode;
    }

    // Boolean getters use the is prefix but return the wrapper, so a caller that unboxes the
    // result gets a NullPointerException when the flag was never set.
    public Boolean isDebugMode() {
        return this.debugMode;
    }

    // Mutates and returns this same instance rather than a copy, so every reference to the request
    // sees the change.
    public NetTraceroute6Request withDebugMode(final Boolean debugMode) {
        this.debugMode = debugMode;
        return this;
    }

    @Input("destination-address")
    @Type("string")
    public void setDestinationAddress(final String destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    public String getDestinationAddress() {
        return this.destinationAddress;
    }

    public NetTraceroute6Request withDestinationAddress(final String destinationAddress) {
        this.destinationAddress = destinationAddress;
        return this;
    }

    // Declared as integer but held in a Long, with no declared range, so any long value including
    // a negative one is stored.
    @Input("first-hop")
    @Type("integer")
    @Optional
    public void setFirstHop(final Long firstHop) {
        this.firstHop = firstHop;
    }

    public Long getFirstHop() {
        return this.firstHop;
    }

    public NetTraceroute6Request withFirstHop(final Long firstHop) {
        this.firstHop = firstHop;
        return this;
    }

    // The declared type is remote-inet-address while the field is a plain String; the setter
    // neither parses nor checks the address.
    @Input("gateway")
    @Type("remote-inet-address")
    @Optional
    public void setGateway(final String gateway) {
        this.gateway = gateway;
    }

    public String getGateway() {
        return this.gateway;
    }

    public NetTraceroute6Request withGateway(final String gateway) {
        this.gateway = gateway;
        return this;
    }

    // The declared range is 1 to 255 inclusive, yet the setter stores any Integer, so 0 or 256
    // reaches the field unchanged; only code that reads the range annotation could reject them.
    @Input("hop-limit")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "255")
    public void setHopLimit(final Integer hopLimit) {
        this.hopLimit = hopLimit;
    }

    public Integer getHopLimit() {
        return this.hopLimit;
    }

    public NetTraceroute6Request withHopLimit(final Integer hopLimit) {
        this.hopLimit = hopLimit;
        return this;
    }

    // The element is named interface, a reserved word in Java, so the property is named
    // zapiInterface while the annotation keeps the element name.
    @Input("interface")
    @Type("string")
    @Optional
    public void setZapiInterface(final String zapiInterface) {
        this.zapiInterface = zapiInterface;
    }

    public String getZapiInterface() {
        return this.zapiInterface;
    }

    public NetTraceroute6Request withZapiInterface(final String zapiInterface) {
        this.zapiInterface = zapiInterface;
        return this;
    }

    @Input("interface-owner")
    @Type("string")
    @Optional
    public void setInterfaceOwner(final String interfaceOwner) {
        this.interfaceOwner = interfaceOwner;
    }

    public String getInterfaceOwner() {
        return this.interfaceOwner;
    }

    public NetTraceroute6Request withInterfaceOwner(final String interfaceOwner) {
        this.interfaceOwner = interfaceOwner;
        return this;
    }

    @Input("node")
    @Type("string")
    @Optional
    public void setNode(final String node) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    public NetTraceroute6Request withNode(final String node) {
        this.node = node;
        return this;
    }

    @Input("nqueries")
    @Type("integer")
    @Optional
    public void setNqueries(final Long nqueries) {
        this.nqueries = nqueries;
    }

    public Long getNqueries() {
        return this.nqueries;
    }

    public NetTraceroute6Request withNqueries(final Long nqueries) {
        this.nqueries = nqueries;
        return this;
    }

    @Input("numeric")
    @Type("boolean")
    @Optional
    public void setNumeric(final Boolean numeric) {
        this.numeric = numeric;
    }

    public Boolean isNumeric() {
        return this.numeric;
    }

    public NetTraceroute6Request withNumeric(final Boolean numeric) {
        this.numeric = numeric;
        return this;
    }

    @Input("packet-size")
    @Type("integer")
    @Optional
    public void setPacketSize(final Long packetSize) {
        this.packetSize = packetSize;
    }

    public Long getPacketSize() {
        return this.packetSize;
    }

    public NetTraceroute6Request withPacketSize(final Long packetSize) {
        this.packetSize = packetSize;
        return this;
    }

    @Input("port")
    @Type("integer")
    @Optional
    public void setPort(final Long port) {
        this.port = port;
    }

    public Long getPort() {
        return this.port;
    }

    public NetTraceroute6Request withPort(final Long port) {
        this.port = port;
        return this;
    }

    // This flag is set independently of useUdp, and nothing in this class relates the two values.
    @Input("use-icmp6")
    @Type("boolean")
    @Optional
    public void setUseIcmp6(final Boolean useIcmp6) {
        this.useIcmp6 = useIcmp6;
    }

    public Boolean isUseIcmp6() {
        return this.useIcmp6;
    }

    public NetTraceroute6Request withUseIcmp6(final Boolean useIcmp6) {
        this.useIcmp6 = useIcmp6;
        return this;
    }

    @Input("use-udp")
    @Type("boolean")
    @Optional
    public void setUseUdp(final Boolean useUdp) {
        this.useUdp = useUdp;
    }

    public Boolean isUseUdp() {
        return this.useUdp;
    }

    public NetTraceroute6Request withUseUdp(final Boolean useUdp) {
        this.useUdp = useUdp;
        return this;
    }

    @Input("verbose")
    @Type("boolean")
    @Optional
    public void setVerbose(final Boolean verbose) {
        this.verbose = verbose;
    }

    public Boolean isVerbose() {
        return this.verbose;
    }

    public NetTraceroute6Request withVerbose(final Boolean verbose) {
        this.verbose = verbose;
        return this;
    }

    @Input("wait-time")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "65535")
    public void setWaitTime(final DateTime waitTime) {
        this.waitTime = waitTime;
    }

    public DateTime getWaitTime() {
        return this.waitTime;
    }

    public NetTraceroute6Request withWaitTime(final DateTime waitTime) {
        this.waitTime = waitTime;
        return this;
    }

    // The instanceof test lets a subclass instance compare equal. EqualsBuilder treats two null
    // fields as equal, so two fresh requests with nothing set are equal.
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof NetTraceroute6Request)) return false;

        final NetTraceroute6Request that = (NetTraceroute6Request) obj;
        // Every field appended here must also be appended in hashCode, or two equal requests could
        // hash differently.
        return new EqualsBuilder().append(this.debugMode, that.debugMode).append(this.destinationAddress, that.destinationAddress)
                .append(this.firstHop, that.firstHop).append(this.gateway, that.gateway).append(this.hopLimit, that.hopLimit)
                .append(this.zapiInterface, that.zapiInterface).append(this.interfaceOwner, that.interfaceOwner).append(this.node, that.node)
                .append(this.nqueries, that.nqueries).append(this.numeric, that.numeric).append(this.packetSize, that.packetSize)
                .append(this.port, that.port).append(this.useIcmp6, that.useIcmp6).append(this.useUdp, that.useUdp)
                .append(this.verbose, that.verbose).append(this.waitTime, that.waitTime).isEquals();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 17 and, for each field, multiplies the running total by 37
        // before adding that field's hash, with null adding 0. The order of the appends therefore
        // changes the result, and int overflow simply wraps.
        return new HashCodeBuilder().append(this.debugMode).append(this.destinationAddress).append(this.firstHop).append(this.gateway)
                .append(this.hopLimit).append(this.zapiInterface).append(this.interfaceOwner).append(this.node).append(this.nqueries)
                .append(this.numeric).append(this.packetSize).append(this.port).append(this.useIcmp6).append(this.useUdp)
                .append(this.verbose).append(this.waitTime).toHashCode();
    }
}
