/*
 * Describes the input of the ha-interconnect-get-performance-statistics call: which node to query
 * and an optional desired-attributes template. Each field has an annotated setter, a getter and a
 * with method that assigns the field and returns this, so a request can be built in one chain. Its
 * error list holds only EINTERNALERROR and EOBJECTNOTFOUND, without the EHAIC codes its siblings
 * declare. equals and hashCode both cover the two fields in the same order, keeping equal requests
 * at equal hashes.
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

@Api("ha-interconnect-get-performance-statistics")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class HaInterconnectGetPerformanceStatisticsRequest implements APIRequest<HaInterconnectGetPerformanceStatisticsResponse>, Serializable {
    // Constant so serialized requests still match this class after compatible changes.
    private static final long serialVersionUID = 1L;

    // Optional template; null is allowed and still compared in equality.
    private HaInterconnectPerformanceStatistics desiredAttributes;

    /**
     * @param desiredAttributes Specifies the response element that should be populated in the response.
    */
    @Input("desired-attributes")
    @Type("ha-interconnect-performance-statistics")
    @Optional
    public void setDesiredAttributes(HaInterconnectPerformanceStatistics desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public HaInterconnectPerformanceStatistics getDesiredAttributes() {
        return this.desiredAttributes;
    }

    // Writes the field that setDesiredAttributes writes, returning this for chaining without
    // copying the argument.
    public HaInterconnectGetPerformanceStatisticsRequest withDesiredAttributes(HaInterconnectPerformanceStatistics desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // Required by the mapping, since its setter has no @Optional; compared case-sensitively.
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

    public HaInterconnectGetPerformanceStatisticsRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // One instanceof test turns away null and unrelated types before the cast.
        if (!(obj instanceof HaInterconnectGetPerformanceStatisticsRequest)) {
            return false;
        }

        HaInterconnectGetPerformanceStatisticsRequest rhs = (HaInterconnectGetPerformanceStatisticsRequest) obj;

        // Both fields must be equal; two nulls count as a match.
        return new EqualsBuilder()
            .append(desiredAttributes, rhs.desiredAttributes)
            .append(nodeName, rhs.nodeName)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Node name "a" (String hash 97) with a null template yields 629 * 37 + 97 = 23370 under
        // the builder's default seeds.
        return new HashCodeBuilder()
            .append(desiredAttributes)
            .append(nodeName)
            .toHashCode();
    }
}
