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
 * SnapmirrorCrStatusGetRequest is a wrapper for the request of the
 * 'snapmirror-cr-status-get' API.
 */
@Api("snapmirror-cr-status-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SnapmirrorCrStatusGetRequest implements APIRequest<SnapmirrorCrStatusGetResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // The only input. When null, the request has no elements, and the field selection is left to
    // the server.
    private SnapmirrorCrStatusInfo desiredAttributes;

    /**
     * Sets the desiredAttributes field of the 'snapmirror-cr-status-get' API.
     * @param desiredAttributes The desiredAttributes field of the 'snapmirror-cr-status-get' API
     */
    @Input("desired-attributes")
    @Type("snapmirror-cr-status-info")
    @Optional
    public void setDesiredAttributes(SnapmirrorCrStatusInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    /**
     * Gets the desiredAttributes field of the 'snapmirror-cr-status-get' API.
     * @return desiredAttributes : The desiredAttributes field of the 'snapmirror-cr-status-get' API.
     */
    public SnapmirrorCrStatusInfo getDesiredAttributes() {
        return desiredAttributes;
    }
    /**
     * Sets the desiredAttributes field of the 'snapmirror-cr-status-get' API.
     * @param desiredAttributes The desiredAttributes field of the 'snapmirror-cr-status-get' API
     * @return This object, to facilitate chaining.
     */
    public SnapmirrorCrStatusGetRequest withDesiredAttributes(SnapmirrorCrStatusInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // Equality rests only on desiredAttributes, so two requests that both leave it null are equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapmirrorCrStatusGetRequest)) {
            return false;
        }

        SnapmirrorCrStatusGetRequest that = ((SnapmirrorCrStatusGetRequest) obj);
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .isEquals();
    }

    /**
     * Generates a hash code based on the fields.
     * @return hashCode : Hash code for this object.
     */
    @Override
    public int hashCode() {
        // Hashes the same single field as equals.
        return new HashCodeBuilder()
            .append(desiredAttributes)
            .toHashCode();
    }
}
