/*
 * Carries the inputs of the vserver-peer-transition-create call as a serializable bean. Callers
 * fill it either through the void setters or through the chained with* methods, which write the
 * same four fields. Class-level annotations tie it to its API name and its listed error codes, and
 * the generic parameter ties it to the create response type. Equality and hashing cover all four
 * fields, so two requests built with the same values compare equal and can serve as map or set
 * keys.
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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vserver-peer-transition-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"E_DUPLICATE_PEER_VSERVER_NAME_VSERVER", "E_PEERVSERVER_SAME_LOCALVSERVER"})
public class VserverPeerTransitionCreateRequest implements APIRequest<VserverPeerTransitionCreateResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Required input, since its setter has no @Optional mark; its annotated type is vserver-name
    // rather than plain string.
    private String localVserver;

    // Optional input; null means the caller never set it.
    private String multiPathAddress;

    // Boxed Boolean so that three states are possible: true, false and unset (null).
    private Boolean returnRecord;

    // Required input alongside local-vserver; it is a plain string with no @Optional mark.
    private String srcFilerName;

    @Input("local-vserver")
    @Type("vserver-name")
    public void setLocalVserver(String localVserver) {
        this.localVserver = localVserver;
    }

    public String getLocalVserver() {
        return localVserver;
    }

    // Same assignment as setLocalVserver but returns this, so calls can chain, for example new
    // VserverPeerTransitionCreateRequest().withLocalVserver(a).withSrcFilerName(b).
    public VserverPeerTransitionCreateRequest withLocalVserver(String localVserver) {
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

    public VserverPeerTransitionCreateRequest withMultiPathAddress(String multiPathAddress) {
        this.multiPathAddress = multiPathAddress;
        return this;
    }

    @Input("return-record")
    @Type("boolean")
    @Optional
    public void setReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
    }

    // Named isX to match boolean style, yet it returns the wrapper, so callers that unbox it must
    // handle null when return-record was never set.
    public Boolean isReturnRecord() {
        return returnRecord;
    }

    public VserverPeerTransitionCreateRequest withReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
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

    public VserverPeerTransitionCreateRequest withSrcFilerName(String srcFilerName) {
        this.srcFilerName = srcFilerName;
        return this;
    }

    // Uses instanceof rather than getClass, so a null argument returns false and a subclass
    // instance can compare equal if its four fields match.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if ((obj instanceof VserverPeerTransitionCreateRequest) == false) {
            return false;
        }

        VserverPeerTransitionCreateRequest rhs = ((VserverPeerTransitionCreateRequest)obj);

        return new EqualsBuilder()
            .append(localVserver, rhs.localVserver)
            .append(multiPathAddress, rhs.multiPathAddress)
            .append(returnRecord, rhs.returnRecord)
            .append(srcFilerName, rhs.srcFilerName)
            .isEquals();
    }

    // Hashes the same four fields that equals compares, in the same order, so equal requests
    // always produce equal hash codes.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(localVserver)
            .append(multiPathAddress)
            .append(returnRecord)
            .append(srcFilerName)
            .toHashCode();
    }
}
