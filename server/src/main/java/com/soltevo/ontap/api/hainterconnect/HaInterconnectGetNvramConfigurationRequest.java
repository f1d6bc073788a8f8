/*
 * Describes the input of the ha-interconnect-get-nvram-configuration call: the target node and an
 * optional desired-attributes template. Each field is reachable through an annotated setter, a
 * getter, and a with method that assigns the field and returns this for chaining. Its error list
 * names EHAIC_NO_NVRAM in place of the EHAIC_COMMAND_UNSUPPORTED code the sibling calls declare.
 * Both fields feed equals and hashCode in the same order, so two requests match only when node and
 * template both match.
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

@Api("ha-interconnect-get-nvram-configuration")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EHAIC_NO_NVRAM", "EINTERNALERROR", "EOBJECTNOTFOUND"})
public class HaInterconnectGetNvramConfigurationRequest implements APIRequest<HaInterconnectGetNvramConfigurationResponse>, Serializable {
    // Fixed so serialized requests keep matching this class after compatible changes.
    private static final long serialVersionUID = 1L;

    // @Optional, so it may stay null; equality still compares it.
    private HaInterconnectNvramInfo desiredAttributes;

    /**
     * @param desiredAttributes Specifies the response element that should be populated in the response.
    */
    @Input("desired-attributes")
    @Type("ha-interconnect-nvram-info")
    @Optional
    public void setDesiredAttributes(HaInterconnectNvramInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public HaInterconnectNvramInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    // Writes the same field as the setter and returns this instance; the argument is not copied.
    public HaInterconnectGetNvramConfigurationRequest withDesiredAttributes(HaInterconnectNvramInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // Required, having no @Optional; compared case-sensitively.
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

    public HaInterconnectGetNvramConfigurationRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Rejects null and foreign types in one instanceof test before the cast below.
        if (!(obj instanceof HaInterconnectGetNvramConfigurationRequest)) {
            return false;
        }

        HaInterconnectGetNvramConfigurationRequest rhs = (HaInterconnectGetNvramConfigurationRequest) obj;

        // Both fields must match, with two nulls counted as equal.
        return new EqualsBuilder()
            .append(desiredAttributes, rhs.desiredAttributes)
            .append(nodeName, rhs.nodeName)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Order of appends sets the value: template null and node name "a" (String hash 97) give
        // 629 * 37 + 97 = 23370.
        return new HashCodeBuilder()
            .append(desiredAttributes)
            .append(nodeName)
            .toHashCode();
    }
}
