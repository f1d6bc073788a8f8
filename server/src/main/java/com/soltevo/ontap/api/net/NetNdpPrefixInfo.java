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

/**
 * <br>Displays information about Neighbor Discovery Protocol(NDP) prefixes.
 *
 */
@Typedef("net-ndp-prefix-info")
public class NetNdpPrefixInfo implements Serializable {
    /**
     * Serialized form is pinned to version 1; changing fields without updating this breaks
     * deserialization of stored or remoted instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Typed as a list to match the ip-address[] wire type, even though the getter's comment
     * describes one router per prefix.
     */
    private List<String> advertisingRouter;
    /**
     * Times and lifetimes are kept as raw strings in their wire formats; no conversion to
     * durations is done here.
     */
    private String expireTime;
    private String flag;
    private String ipspace;
    private String node;
    private String origin;
    private String port;
    private String preferredLifetime;
    private String prefix;
    private String validLifetime;

    /**
     * <b>Optional</b>
     * @param advertisingRouter
     */
    @Element("advertising-router")
    @Type("ip-address[]")
    @Optional
    public void setAdvertisingRouter(List<String> advertisingRouter) {
        // The caller's list is kept by reference; later changes to it alter this object and its
        // hash code.
        this.advertisingRouter = advertisingRouter;
    }

    /**
     * <br>This is the advertising router for the prefix. A prefix can each have one associated advertising router.
     * @return
     */
    public List<String> getAdvertisingRouter() {
        return advertisingRouter;
    }

    public NetNdpPrefixInfo withAdvertisingRouter(List<String> advertisingRouter) {
        this.advertisingRouter = advertisingRouter;
        return this;
    }

    public NetNdpPrefixInfo withAdvertisingRouter(String... advertisingRouter) {
        // Copied into a new ArrayList so the stored list can grow and does not share the caller's
        // varargs array.
        this.advertisingRouter = new ArrayList<>(Arrays.asList(advertisingRouter));
        return this;
    }

    /**
     * <b>Optional</b>
     * @param expireTime
     */
    @Element("expire-time")
    @Type("ndp-expire-time")
    @Optional
    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * <br>This is the length of time for which the prefix is valid. A prefix can each have one associated expire time.
     * @return
     */
    public String getExpireTime() {
        return expireTime;
    }

    public NetNdpPrefixInfo withExpireTime(String expireTime) {
        this.expireTime = expireTime;
        return this;
    }

    /**
     * <b>Optional</b>
     * @param flag
     */
    @Element("flag")
    @Type("ndp-prefix-flag")
    @Optional
    @Internable
    public void setFlag(String flag) {
        // Stored as given; when both flags are set the server sends only "O", so "A" here does not
        // exclude "O"'s absence from the RA.
        this.flag = flag;
    }

    /**
     * <br>This represents the flag carried by the router advertisement.
     * <br>
     * <br>Possible values:
     * <br>"O" - On-link representing that flag is set
     * <br>"A" - Autonomous representing that flag is set
     * <br>"<b>-</b>" - representing that flag is not set
     * <br>
     * <br>Note : If both flags are set, only O is displayed.
     * <br>
     *
     * @see Internable
     * @return
     */
    public String getFlag() {
        return flag;
    }

    public NetNdpPrefixInfo withFlag(String flag) {
        this.flag = flag;
        return this;
    }

    /**
     * <b>Optional</b>
     * @param ipspace
     */
    @Element("ipspace")
    @Type("string")
    @Optional
    public void setIpspace(String ipspace) {
        this.ipspace = ipspace;
    }

    /**
     * <br>This is the name of the IPspace to which the node belongs.
     * @return
     */
    public String getIpspace() {
        return ipspace;
    }

    public NetNdpPrefixInfo withIpspace(String ipspace) {
        this.ipspace = ipspace;
        return this;
    }

    /**
     * <b>Optional</b>
     * @param node
     */
    @Element("node")
    @Type("node-name")
    @Optional
    public void setNode(String node) {
        this.node = node;
    }

    /**
     * <br>This is the name of the node that hosts the prefix.
     * @return
     */
    public String getNode() {
        return node;
    }

    public NetNdpPrefixInfo withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     * <b>Optional</b>
     * @param origin
     */
    @Element("origin")
    @Type("ndp-prefix-origin")
    @Optional
    @Internable
    public void setOrigin(String origin) {
        // Stored as given; expected values are "K" or "F", but nothing here rejects other strings.
        this.origin = origin;
    }

    /**
     * <br>Displays the origin of the corresponding prefix. It can be one of the following:
     * <br>
     * <br>"K" - Kernel originated
     * <br>"F" - Fast path originated
     * <br>
     * <br>Kernel prefix represents the information which kernel has to maintain about prefix. This is used by kernel
     *  for default gateway and auto configure address selection processes. AUTO or USER configured prefixes come under
     *  the kernel prefixes. Fast path prefixes represents the information used by fastpath to program route in PPE.
     *
     * @see Internable
     * @return
     */
    public String getOrigin() {
        return origin;
    }

    public NetNdpPrefixInfo withOrigin(String origin) {
        this.origin = origin;
        return this;
    }

    /**
     * <b>Optional</b>
     * @param port
     */
    @Element("port")
    @Type("lif-bindable")
    @Optional
    public void setPort(String port) {
        this.port = port;
    }

    /**
     * <br>Port hosting the prefix.
     * @return
     */
    public String getPort() {
        return port;
    }

    public NetNdpPrefixInfo withPort(String port) {
        this.port = port;
        return this;
    }

    /**
     * <b>Optional</b>
     * @param preferredLifetime
     */
    @Element("preferred-lifetime")
    @Type("ndp-prefix-lifetime")
    @Optional
    public void setPreferredLifetime(String preferredLifetime) {
        this.preferredLifetime = preferredLifetime;
    }

    /**
     * <br>This is the length of time for which the prefix is valid to use for the purpose of configuring and hosting the
     * IPv6 address. A prefix can each have one associated preferred lifetime.
     * @return
     */
    public String getPreferredLifetime() {
        return preferredLifetime;
    }

    public NetNdpPrefixInfo withPreferredLifetime(String preferredLifetime) {
        this.preferredLifetime = preferredLifetime;
        return this;
    }

    /**
     * <b>Optional</b>
     * @param prefix
     */
    @Element("prefix")
    @Type("ip-and-mask")
    @Optional
    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    /**
     * <br>Representation of the IPv6 prefix.
     * @return
     */
    public String getPrefix() {
        return prefix;
    }

    public NetNdpPrefixInfo withPrefix(String prefix) {
        this.prefix = prefix;
        return this;
    }

    /**
     * <b>Optional</b>
     * @param validLifetime
     */
    @Element("valid-lifetime")
    @Type("ndp-prefix-lifetime")
    @Optional
    public void setValidLifetime(String validLifetime) {
        this.validLifetime = validLifetime;
    }

    /**
     * <br>This is the length of time for which the prefix is valid.
     * @return
     */
    public String getValidLifetime() {
        return validLifetime;
    }

    public NetNdpPrefixInfo withValidLifetime(String validLifetime) {
        this.validLifetime = validLifetime;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetNdpPrefixInfo)) {
            return false;
        }
        NetNdpPrefixInfo that = (NetNdpPrefixInfo) obj;
        // Every field takes part, so records differing only in expire time compare unequal; two
        // reads of the same prefix at different times are not equal.
        return new EqualsBuilder()
                .append(this.advertisingRouter, that.advertisingRouter)
                .append(this.expireTime, that.expireTime)
                .append(this.flag, that.flag)
                .append(this.ipspace, that.ipspace)
                .append(this.node, that.node)
                .append(this.origin, that.origin)
                .append(this.port, that.port)
                .append(this.preferredLifetime, that.preferredLifetime)
                .append(this.prefix, that.prefix)
                .append(this.validLifetime, that.validLifetime)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same ten fields in the same order as equals, keeping equal objects' hashes
        // equal.
        return new HashCodeBuilder()
                .append(this.advertisingRouter)
                .append(this.expireTime)
                .append(this.flag)
                .append(this.ipspace)
                .append(this.node)
                .append(this.origin)
                .append(this.port)
                .append(this.preferredLifetime)
                .append(this.prefix)
                .append(this.validLifetime)
                .toHashCode();
    }
}
