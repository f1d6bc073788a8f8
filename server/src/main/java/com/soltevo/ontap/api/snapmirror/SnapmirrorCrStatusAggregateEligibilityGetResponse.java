package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * SnapmirrorCrStatusAggregateEligibilityGetResponse is a wrapper for the response of the
 * 'snapmirror-cr-status-aggregate-eligibility-get' API.
 */
@Api("snapmirror-cr-status-aggregate-eligibility-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SnapmirrorCrStatusAggregateEligibilityGetResponse implements APIResponse<SnapmirrorCrStatusAggregateEligibilityGetRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Holds the one output element of the response; it stays null until a setter runs, for example
    // when the reply carries no attributes element.
    private SnapmirrorCrStatusAggregateEligibilityInfo attributes;

    /**
     * Sets the attributes field of the 'snapmirror-cr-status-aggregate-eligibility-get' API.
     * @param attributes The attributes field of the 'snapmirror-cr-status-aggregate-eligibility-get' API
     */
    @Output("attributes")
    @Type("snapmirror-cr-status-aggregate-eligibility-info")
    public void setAttributes(SnapmirrorCrStatusAggregateEligibilityInfo attributes) {
        this.attributes = attributes;
    }
    /**
     * Gets the attributes field of the 'snapmirror-cr-status-aggregate-eligibility-get' API.
     * @return attributes : The attributes field of the 'snapmirror-cr-status-aggregate-eligibility-get' API.
     */
    public SnapmirrorCrStatusAggregateEligibilityInfo getAttributes() {
        return attributes;
    }
    /**
     * Sets the attributes field of the 'snapmirror-cr-status-aggregate-eligibility-get' API.
     * @param attributes The attributes field of the 'snapmirror-cr-status-aggregate-eligibility-get' API
     * @return This object, to facilitate chaining.
     */
    public SnapmirrorCrStatusAggregateEligibilityGetResponse withAttributes(SnapmirrorCrStatusAggregateEligibilityInfo attributes) {
        // Same assignment as setAttributes, but it returns this so calls can be chained; it takes
        // no @Output annotation, so the mapping is read from the setter.
        this.attributes = attributes;
        return this;
    }

    // Equality rests only on attributes, so two responses with null attributes are equal, which
    // keeps it consistent with hashCode below.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The instanceof test also turns away null, and it lets subclasses compare equal to this
        // class.
        if (!(obj instanceof SnapmirrorCrStatusAggregateEligibilityGetResponse)) {
            return false;
        }

        SnapmirrorCrStatusAggregateEligibilityGetResponse that = ((SnapmirrorCrStatusAggregateEligibilityGetResponse) obj);
        return new EqualsBuilder()
            .append(this.attributes, that.attributes)
            .isEquals();
    }

    /**
     * Generates a hash code based on the fields.
     * @return hashCode : Hash code for this object.
     */
    @Override
    public int hashCode() {
        // It hashes the same single field that equals compares; a field added to one of the two
        // methods must be added to the other as well.
        return new HashCodeBuilder()
            .append(attributes)
            .toHashCode();
    }
}
