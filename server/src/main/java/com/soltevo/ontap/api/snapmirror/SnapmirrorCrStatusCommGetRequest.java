package com.soltevo.ontap.api.snapmirror;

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

/**
 * SnapmirrorCrStatusCommGetRequest is a wrapper for the request of the
 * 'snapmirror-cr-status-comm-get' API.
 */
@Api("snapmirror-cr-status-comm-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SnapmirrorCrStatusCommGetRequest implements APIRequest<SnapmirrorCrStatusCommGetResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Optional; when null, the request leaves out desired-attributes.
    private SnapmirrorCrStatusCommInfo desiredAttributes;

    // The only input with no @Optional, so the request is built to carry it; the setter still does
    // not reject null.
    private String peerClusterUuid;

    /**
     * Sets the desiredAttributes field of the 'snapmirror-cr-status-comm-get' API.
     * @param desiredAttributes The desiredAttributes field of the 'snapmirror-cr-status-comm-get' API
     */
    @Input("desired-attributes")
    @Type("snapmirror-cr-status-comm-info")
    @Optional
    public void setDesiredAttributes(SnapmirrorCrStatusCommInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    /**
     * Gets the desiredAttributes field of the 'snapmirror-cr-status-comm-get' API.
     * @return desiredAttributes : The desiredAttributes field of the 'snapmirror-cr-status-comm-get' API.
     */
    public SnapmirrorCrStatusCommInfo getDesiredAttributes() {
        return desiredAttributes;
    }
    /**
     * Sets the desiredAttributes field of the 'snapmirror-cr-status-comm-get' API.
     * @param desiredAttributes The desiredAttributes field of the 'snapmirror-cr-status-comm-get' API
     * @return This object, to facilitate chaining.
     */
    public SnapmirrorCrStatusCommGetRequest withDesiredAttributes(SnapmirrorCrStatusCommInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * Sets the peerClusterUuid field of the 'snapmirror-cr-status-comm-get' API.
     * @param peerClusterUuid The peerClusterUuid field of the 'snapmirror-cr-status-comm-get' API
     */
    @Input("peer-cluster-uuid")
    @Type("string")
    public void setPeerClusterUuid(String peerClusterUuid) {
        this.peerClusterUuid = peerClusterUuid;
    }
    /**
     * Gets the peerClusterUuid field of the 'snapmirror-cr-status-comm-get' API.
     * @return peerClusterUuid : The peerClusterUuid field of the 'snapmirror-cr-status-comm-get' API.
     */
    public String getPeerClusterUuid() {
        return peerClusterUuid;
    }
    /**
     * Sets the peerClusterUuid field of the 'snapmirror-cr-status-comm-get' API.
     * @param peerClusterUuid The peerClusterUuid field of the 'snapmirror-cr-status-comm-get' API
     * @return This object, to facilitate chaining.
     */
    public SnapmirrorCrStatusCommGetRequest withPeerClusterUuid(String peerClusterUuid) {
        this.peerClusterUuid = peerClusterUuid;
        return this;
    }

    // Equality covers both inputs; two requests for different peers are unequal even when
    // desiredAttributes match.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapmirrorCrStatusCommGetRequest)) {
            return false;
        }

        SnapmirrorCrStatusCommGetRequest that = ((SnapmirrorCrStatusCommGetRequest) obj);
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.peerClusterUuid, that.peerClusterUuid)
            .isEquals();
    }

    /**
     * Generates a hash code based on the fields.
     * @return hashCode : Hash code for this object.
     */
    @Override
    public int hashCode() {
        // Hashes the same two fields as equals.
        return new HashCodeBuilder()
            .append(desiredAttributes)
            .append(peerClusterUuid)
            .toHashCode();
    }
}
