/*
 * Groups three optional parts of a net-options record: a DetectSwitchlessClusterInfo, an
 * Ipv6OptionsInfo and a SwitchlessClusterInfo, each held as its own object. Every part is set by a
 * void setter or by a with method that returns this for chaining, and any of them may stay null.
 * The parts are independent, so they can be set in any order. equals and hashCode rely on each
 * part's own equals and hashCode, so how deep the comparison goes depends on those classes.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Generic Network information
 *
 */
@Typedef("net-options")
public class NetOptions implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Each setter stores the reference it is given, so changes made later to a passed object show
     * up in this NetOptions and in its hash.
     */
    private DetectSwitchlessClusterInfo detectSwitchlessClusterInfo;
    private Ipv6OptionsInfo ipv6OptionsInfo;
    private SwitchlessClusterInfo switchlessClusterInfo;

    /**
     * <b>Optional</b>
     * @param detectSwitchlessClusterInfo
     */
    @Element("detect-switchless-cluster-info")
    @Type("detect-switchless-cluster-info")
    @Optional
    public void setDetectSwitchlessClusterInfo(DetectSwitchlessClusterInfo detectSwitchlessClusterInfo) {
        this.detectSwitchlessClusterInfo = detectSwitchlessClusterInfo;
    }

    public DetectSwitchlessClusterInfo getDetectSwitchlessClusterInfo() {
        return detectSwitchlessClusterInfo;
    }

    public NetOptions withDetectSwitchlessClusterInfo(DetectSwitchlessClusterInfo detectSwitchlessClusterInfo) {
        this.detectSwitchlessClusterInfo = detectSwitchlessClusterInfo;
        return this;
    }

    /**
     * <b>Optional</b>
     * @param ipv6OptionsInfo
     */
    @Element("ipv6-options-info")
    @Type("ipv6-options-info")
    @Optional
    public void setIpv6OptionsInfo(Ipv6OptionsInfo ipv6OptionsInfo) {
        this.ipv6OptionsInfo = ipv6OptionsInfo;
    }

    public Ipv6OptionsInfo getIpv6OptionsInfo() {
        return ipv6OptionsInfo;
    }

    public NetOptions withIpv6OptionsInfo(Ipv6OptionsInfo ipv6OptionsInfo) {
        this.ipv6OptionsInfo = ipv6OptionsInfo;
        return this;
    }

    /**
     * <b>Optional</b>
     * @param switchlessClusterInfo
     */
    @Element("switchless-cluster-info")
    @Type("switchless-cluster-info")
    @Optional
    public void setSwitchlessClusterInfo(SwitchlessClusterInfo switchlessClusterInfo) {
        this.switchlessClusterInfo = switchlessClusterInfo;
    }

    public SwitchlessClusterInfo getSwitchlessClusterInfo() {
        return switchlessClusterInfo;
    }

    public NetOptions withSwitchlessClusterInfo(SwitchlessClusterInfo switchlessClusterInfo) {
        this.switchlessClusterInfo = switchlessClusterInfo;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetOptions)) {
            return false;
        }
        NetOptions that = (NetOptions) obj;
        // EqualsBuilder calls a part's equals only when both sides are non-null; a part that is
        // null on exactly one side makes the result false.
        return new EqualsBuilder()
                .append(this.detectSwitchlessClusterInfo, that.detectSwitchlessClusterInfo)
                .append(this.ipv6OptionsInfo, that.ipv6OptionsInfo)
                .append(this.switchlessClusterInfo, that.switchlessClusterInfo)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Same three fields in the same order as equals. With all three null the hash is
        // 17*37*37*37 = 861101, and each part that is set adds its own hashCode at its step before
        // the later multiplications.
        return new HashCodeBuilder()
                .append(this.detectSwitchlessClusterInfo)
                .append(this.ipv6OptionsInfo)
                .append(this.switchlessClusterInfo)
                .toHashCode();
    }
}
