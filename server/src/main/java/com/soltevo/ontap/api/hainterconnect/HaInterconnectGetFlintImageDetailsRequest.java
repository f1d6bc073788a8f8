/*
 * Describes the input of the ha-interconnect-get-flint-image-details call: the node the call
 * targets and an optional desired-attributes template. Each input has a plain setter carrying the
 * mapping annotations, a getter, and a with method that writes the same field and returns this, so
 * a request can be built in one chained expression. The APIRequest type argument links it to its
 * response type. Both fields take part in equals and hashCode, so requests differing only in node
 * name are distinct keys.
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

@Api("ha-interconnect-get-flint-image-details")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EHAIC_COMMAND_UNSUPPORTED", "EINTERNALERROR", "EOBJECTNOTFOUND"})
public class HaInterconnectGetFlintImageDetailsRequest implements APIRequest<HaInterconnectGetFlintImageDetailsResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Marked @Optional, unlike nodeName, so it may stay null; equality still counts it.
    private HaInterconnectFlintImageInfo desiredAttributes;

    /**
     * @param desiredAttributes Specifies the response element that should be populated in the response.
    */
    @Input("desired-attributes")
    @Type("ha-interconnect-flint-image-info")
    @Optional
    public void setDesiredAttributes(HaInterconnectFlintImageInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public HaInterconnectFlintImageInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    // Same assignment as setDesiredAttributes, returning this for chaining; the object passed in
    // is kept by reference.
    public HaInterconnectGetFlintImageDetailsRequest withDesiredAttributes(HaInterconnectFlintImageInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // Required by the annotations on its setter, since it lacks @Optional; the String is compared
    // case-sensitively in equals, so "Node1" and "node1" differ.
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

    public HaInterconnectGetFlintImageDetailsRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof also rejects null, and lets a subclass instance through to the field
        // comparison.
        if (!(obj instanceof HaInterconnectGetFlintImageDetailsRequest)) {
            return false;
        }

        HaInterconnectGetFlintImageDetailsRequest rhs = (HaInterconnectGetFlintImageDetailsRequest) obj;

        // Both fields must match; two nulls count as equal, so two empty requests are equal.
        return new EqualsBuilder()
            .append(desiredAttributes, rhs.desiredAttributes)
            .append(nodeName, rhs.nodeName)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Append order fixes the hash: with a null template and node name "a" (String hash 97),
        // the result is 17 * 37 * 37 + 97 = 23370.
        return new HashCodeBuilder()
            .append(desiredAttributes)
            .append(nodeName)
            .toHashCode();
    }
}
