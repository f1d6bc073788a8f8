/*
 * Describes the input of the ha-interconnect-get-port-details call as the target node name and an
 * optional desired-attributes template. Each of the two fields has an annotated setter, a getter
 * and a with method that assigns it and returns this for chained construction. The APIRequest type
 * argument pairs the request with its response class. Both fields feed equals and hashCode in
 * matching order, so requests are equal only when node and template agree.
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

@Api("ha-interconnect-get-port-details")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EHAIC_COMMAND_UNSUPPORTED", "EINTERNALERROR", "EOBJECTNOTFOUND"})
public class HaInterconnectGetPortDetailsRequest implements APIRequest<HaInterconnectGetPortDetailsResponse>, Serializable {
    // Held constant so serialized instances stay compatible with this class.
    private static final long serialVersionUID = 1L;

    // @Optional, so it may be left null; equality still compares it.
    private HaInterconnectPortDetails desiredAttributes;

    /**
     * @param desiredAttributes Specifies the response element that should be populated in the response.
    */
    @Input("desired-attributes")
    @Type("ha-interconnect-port-details")
    @Optional
    public void setDesiredAttributes(HaInterconnectPortDetails desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public HaInterconnectPortDetails getDesiredAttributes() {
        return this.desiredAttributes;
    }

    // Assigns the same field as the setter and returns this; the passed object is kept by
    // reference.
    public HaInterconnectGetPortDetailsRequest withDesiredAttributes(HaInterconnectPortDetails desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // Required input with no @Optional; the String comparison is case-sensitive.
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

    public HaInterconnectGetPortDetailsRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof fails for null, so that case returns false here.
        if (!(obj instanceof HaInterconnectGetPortDetailsRequest)) {
            return false;
        }

        HaInterconnectGetPortDetailsRequest rhs = (HaInterconnectGetPortDetailsRequest) obj;

        // Pairwise comparison in which two nulls match, so two unset requests are equal.
        return new EqualsBuilder()
            .append(desiredAttributes, rhs.desiredAttributes)
            .append(nodeName, rhs.nodeName)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Both fields null give 17 * 37 * 37 = 23273 under the builder's default seeds; swapping
        // the appends changes non-null results.
        return new HashCodeBuilder()
            .append(desiredAttributes)
            .append(nodeName)
            .toHashCode();
    }
}
