/*
 * Describes one peer-transition record as a serializable bean of four values: a list of LIF names,
 * a local vserver name, a multi-path address and a source filer name. It is the element type of
 * the get-iter response's attributes list. Each setter carries an @Element name and is marked
 * @Optional, so any field may be null. Setters and with-methods only store values, and equals and
 * hashCode compare the same four fields.
 */
package com.soltevo.ontap.api.vserverpeertransition;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("vserver-peer-transition-info")
public class VserverPeerTransitionInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Stored by reference when set from a List, with order and duplicates kept. Through
     * List.equals, two records match only when their names agree position by position.
     */
    private List<String> localLifs;
    private String localVserver;
    private String multiPathAddress;
    private String srcFilerName;

    @Element("local-lifs")
    @Type("lif-name[]")
    @Optional
    public void setLocalLifs(List<String> localLifs) {
        this.localLifs = localLifs;
    }

    public List<String> getLocalLifs() {
        return localLifs;
    }

    public VserverPeerTransitionInfo withLocalLifs(List<String> localLifs) {
        this.localLifs = localLifs;
        return this;
    }

    /**
     * Copies into a fresh, growable ArrayList. A single null argument becomes a one-element list
     * holding null.
     */
    public VserverPeerTransitionInfo withLocalLifs(String... localLifs) {
        this.localLifs = new ArrayList<>(Arrays.asList(localLifs));
        return this;
    }

    @Element("local-vserver")
    @Type("vserver-name")
    @Optional
    public void setLocalVserver(String localVserver) {
        this.localVserver = localVserver;
    }

    public String getLocalVserver() {
        return localVserver;
    }

    public VserverPeerTransitionInfo withLocalVserver(String localVserver) {
        this.localVserver = localVserver;
        return this;
    }

    @Element("multi-path-address")
    @Type("string")
    @Optional
    public void setMultiPathAddress(String multiPathAddress) {
        this.multiPathAddress = multiPathAddress;
    }

    public String getMultiPathAddress() {
        return multiPathAddress;
    }

    public VserverPeerTransitionInfo withMultiPathAddress(String multiPathAddress) {
        this.multiPathAddress = multiPathAddress;
        return this;
    }

    @Element("src-filer-name")
    @Type("string")
    @Optional
    public void setSrcFilerName(String srcFilerName) {
        this.srcFilerName = srcFilerName;
    }

    public String getSrcFilerName() {
        return srcFilerName;
    }

    public VserverPeerTransitionInfo withSrcFilerName(String srcFilerName) {
        this.srcFilerName = srcFilerName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VserverPeerTransitionInfo)) {
            return false;
        }
        // Because the check is instanceof, a subclass instance compares equal when its four fields
        // match.
        VserverPeerTransitionInfo that = (VserverPeerTransitionInfo) obj;
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.localLifs, that.localLifs);
        eb.append(this.localVserver, that.localVserver);
        eb.append(this.multiPathAddress, that.multiPathAddress);
        eb.append(this.srcFilerName, that.srcFilerName);
        return eb.isEquals();
    }

    @Override
    public int hashCode() {
        // Four appends starting from 17 with multiplier 37, so a record with every field null
        // hashes to 17 × 37^4 = 31860737.
        HashCodeBuilder hc = new HashCodeBuilder();
        hc.append(this.localLifs);
        hc.append(this.localVserver);
        hc.append(this.multiPathAddress);
        hc.append(this.srcFilerName);
        return hc.toHashCode();
    }

}
