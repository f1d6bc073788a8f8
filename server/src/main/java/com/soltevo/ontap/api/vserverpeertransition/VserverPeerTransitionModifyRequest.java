/*
 * Carries the inputs of the vserver-peer-transition-modify call: the same four values as a
 * peer-transition record, tagged with @Input names instead of @Element names. The local vserver
 * and source filer name are the two inputs without @Optional; the LIF list and the multi-path
 * address are optional. The class validates nothing. Its @Errno names match those on its response
 * exactly, and the response type it is paired with through APIRequest carries no data.
 */
package com.soltevo.ontap.api.vserverpeertransition;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vserver-peer-transition-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"E_LIF_NOT_FOUND", "E_LIF_NOT_OWNED_BY_VSERVER"})
public class VserverPeerTransitionModifyRequest implements APIRequest<VserverPeerTransitionModifyResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Null until set. The List setter keeps the caller's list, so changing that list after
    // building the request changes what the request holds and how it hashes, which can strand the
    // request inside a hash-based collection.
    private List<String> localLifs;
    private String localVserver;
    private String multiPathAddress;
    private String srcFilerName;

    @Input("local-lifs")
    @Type("lif-name[]")
    @Optional
    public void setLocalLifs(List<String> localLifs) {
        this.localLifs = localLifs;
    }

    public List<String> getLocalLifs() {
        return localLifs;
    }

    public VserverPeerTransitionModifyRequest withLocalLifs(List<String> localLifs) {
        this.localLifs = localLifs;
        return this;
    }

    // The varargs form copies into a new ArrayList. Passing no names stores an empty list, which
    // equals treats as different from an unset null list.
    public VserverPeerTransitionModifyRequest withLocalLifs(String... localLifs) {
        this.localLifs = new ArrayList<>(Arrays.asList(localLifs));
        return this;
    }

    @Input("local-vserver")
    @Type("vserver-name")
    public void setLocalVserver(String localVserver) {
        this.localVserver = localVserver;
    }

    public String getLocalVserver() {
        return localVserver;
    }

    public VserverPeerTransitionModifyRequest withLocalVserver(String localVserver) {
        this.localVserver = localVserver;
        return this;
    }

    @Input("multi-path-address")
    @Type("string")
    @Optional
    public void setMultiPathAddress(String multiPathAddress) {
        this.multiPathAddress = multiPathAddress;
    }

    public String getMultiPathAddress() {
        return multiPathAddress;
    }

    public VserverPeerTransitionModifyRequest withMultiPathAddress(String multiPathAddress) {
        this.multiPathAddress = multiPathAddress;
        return this;
    }

    @Input("src-filer-name")
    @Type("string")
    public void setSrcFilerName(String srcFilerName) {
        this.srcFilerName = srcFilerName;
    }

    public String getSrcFilerName() {
        return srcFilerName;
    }

    public VserverPeerTransitionModifyRequest withSrcFilerName(String srcFilerName) {
        this.srcFilerName = srcFilerName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VserverPeerTransitionModifyRequest)) {
            return false;
        }
        VserverPeerTransitionModifyRequest that = (VserverPeerTransitionModifyRequest) obj;
        EqualsBuilder eb = new EqualsBuilder();
        // EqualsBuilder stops comparing once a pair differs and treats two nulls as equal, so a
        // field left unset on both sides still matches.
        eb.append(this.localLifs, that.localLifs);
        eb.append(this.localVserver, that.localVserver);
        eb.append(this.multiPathAddress, that.multiPathAddress);
        eb.append(this.srcFilerName, that.srcFilerName);
        return eb.isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same fields and order as equals, so equal requests hash alike. With all four
        // fields null the value is 17 × 37^4 = 31860737.
        HashCodeBuilder hc = new HashCodeBuilder();
        hc.append(this.localLifs);
        hc.append(this.localVserver);
        hc.append(this.multiPathAddress);
        hc.append(this.srcFilerName);
        return hc.toHashCode();
    }

}
