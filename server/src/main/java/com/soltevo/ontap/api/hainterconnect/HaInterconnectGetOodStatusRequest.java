/*
 * Describes the input of the ha-interconnect-get-ood-status call as a node name plus an optional
 * desired-attributes template. Each of the two inputs has an annotated setter, a getter and a
 * chaining with method that assigns the same field. The APIRequest type argument ties the request
 * to its response class. Equality and hashing cover both fields, so requests differing only in
 * node name are distinct.
 */
package com.soltevo.ontap.api.hainterconnect;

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

@Api("ha-interconnect-get-ood-status")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EHAIC_COMMAND_UNSUPPORTED", "EINTERNALERROR", "EOBJECTNOTFOUND"})
public class HaInterconnectGetOodStatusRequest implements APIRequest<HaInterconnectGetOodStatusResponse>, Serializable {
    // Kept constant so serialized instances remain readable after compatible field edits.
    private static final long serialVersionUID = 1L;

    // May remain null, being @Optional; it still takes part in equals and hashCode.
    private HaInterconnectOodStatus desiredAttributes;

    /**
     * @param desiredAttributes Specifies the response element that should be populated in the response.
    */
    @Input("desired-attributes")
    @Type("ha-interconnect-ood-status")
    @Optional
    public void setDesiredAttributes(HaInterconnectOodStatus desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public HaInterconnectOodStatus getDesiredAttributes() {
        return this.desiredAttributes;
    }

    // Same assignment as setDesiredAttributes but returns this, so calls chain; the object is
    // stored by reference.
    public HaInterconnectGetOodStatusRequest withDesiredAttributes(HaInterconnectOodStatus desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // Required input, lacking @Optional; compared as an exact String, so case matters.
    private String nodeName;

    /**
     * @param nodeName The name of the node on which this API is executed.
    */
    @Input("node-name")
    @Type("node-name")
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return this.nodeName;
    }

    public HaInterconnectGetOodStatusRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, covering that case before the cast.
        if (!(obj instanceof HaInterconnectGetOodStatusRequest)) {
            return false;
        }

        HaInterconnectGetOodStatusRequest rhs = (HaInterconnectGetOodStatusRequest) obj;

        // Fields are compared pairwise with their own equals; two null pairs make two empty
        // requests equal.
        return new EqualsBuilder()
            .append(desiredAttributes, rhs.desiredAttributes)
            .append(nodeName, rhs.nodeName)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // With both fields null and default seeds 17 and 37, the hash is 17 * 37 * 37 = 23273.
        return new HashCodeBuilder()
            .append(desiredAttributes)
            .append(nodeName)
            .toHashCode();
    }
}
