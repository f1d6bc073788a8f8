/*
 * Names a single peer-transition record to destroy by its local vserver and source filer name,
 * both required inputs. It is filled through setters or chained with* calls and linked by its
 * generic parameter to an empty response type. equals and hashCode cover both fields.
 */
package com.soltevo.ontap.api.vserverpeertransition;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vserver-peer-transition-destroy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("E_PEER_RELATIONSHIP_IN_USE")
public class VserverPeerTransitionDestroyRequest implements APIRequest<VserverPeerTransitionDestroyResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private String localVserver;

    private String srcFilerName;

    @Input("local-vserver")
    @Type("vserver-name")
    public void setLocalVserver(String localVserver) {
        this.localVserver = localVserver;
    }

    public String getLocalVserver() {
        return localVserver;
    }

    public VserverPeerTransitionDestroyRequest withLocalVserver(String localVserver) {
        this.localVserver = localVserver;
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

    public VserverPeerTransitionDestroyRequest withSrcFilerName(String srcFilerName) {
        this.srcFilerName = srcFilerName;
        return this;
    }

    /**
     * A null argument fails the instanceof test and returns false; otherwise the two string fields
     * are compared with null-safe equality.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if ((obj instanceof VserverPeerTransitionDestroyRequest) == false) {
            return false;
        }

        VserverPeerTransitionDestroyRequest rhs = ((VserverPeerTransitionDestroyRequest)obj);

        return new EqualsBuilder()
            .append(localVserver, rhs.localVserver)
            .append(srcFilerName, rhs.srcFilerName)
            .isEquals();
    }

    /**
     * Uses the same two fields as equals, so requests naming the same pair hash alike.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(localVserver)
            .append(srcFilerName)
            .toHashCode();
    }
}
