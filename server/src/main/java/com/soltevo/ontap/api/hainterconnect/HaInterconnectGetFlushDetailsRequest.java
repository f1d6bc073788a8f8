/*
 * Describes the input of the ha-interconnect-get-flush-details call, which names an interconnect
 * channel and a node, plus an optional desired-attributes template. Each of the three inputs has
 * an annotated setter, a getter and a chaining with method that writes the same field and returns
 * this instance. The APIRequest type argument links the request to its response class, and the
 * error list adds EHAIC_FLUSHING_INACTIVE to the codes the sibling calls declare. All three fields
 * feed equals and hashCode, in the same order in both, so requests are equal only when channel,
 * template and node all match.
 */
package com.soltevo.ontap.api.hainterconnect;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ha-interconnect-get-flush-details")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EHAIC_COMMAND_UNSUPPORTED", "EHAIC_FLUSHING_INACTIVE", "EINTERNALERROR", "EOBJECTNOTFOUND"})
public class HaInterconnectGetFlushDetailsRequest implements APIRequest<HaInterconnectGetFlushDetailsResponse>, Serializable {
    // Kept fixed so serialized requests still load after compatible field changes.
    private static final long serialVersionUID = 1L;

    // The only input in this class marked @Internable; like nodeName it carries no @Optional.
    private String channelName;

    /**
     * @param channelName The HA Interconnect channel name.
    */
    @Input("channel-name")
    @Type("ha-ic-nv-channel")
    @Internable
    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelName() {
        return this.channelName;
    }

    // Assigns the same field as setChannelName and returns this, so a request can be built as one
    // chain of with calls.
    public HaInterconnectGetFlushDetailsRequest withChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    // Optional template of the response element; it may stay null and still takes part in
    // equality.
    private HaInterconnectFlushDetails desiredAttributes;

    /**
     * @param desiredAttributes Specifies the response element that should be populated in the response.
    */
    @Input("desired-attributes")
    @Type("ha-interconnect-flush-details")
    @Optional
    public void setDesiredAttributes(HaInterconnectFlushDetails desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public HaInterconnectFlushDetails getDesiredAttributes() {
        return this.desiredAttributes;
    }

    public HaInterconnectGetFlushDetailsRequest withDesiredAttributes(HaInterconnectFlushDetails desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // Required input; compared as an exact, case-sensitive String.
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

    public HaInterconnectGetFlushDetailsRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof returns false for null, so no separate null check is needed.
        if (!(obj instanceof HaInterconnectGetFlushDetailsRequest)) {
            return false;
        }

        HaInterconnectGetFlushDetailsRequest rhs = (HaInterconnectGetFlushDetailsRequest) obj;

        // Each pair is compared with its own equals, and two nulls match, so three unset fields on
        // both sides compare equal.
        return new EqualsBuilder()
            .append(channelName, rhs.channelName)
            .append(desiredAttributes, rhs.desiredAttributes)
            .append(nodeName, rhs.nodeName)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // With the default seeds 17 and 37 and every field null, the result is 17 * 37 * 37 * 37 =
        // 861101; reordering the appends changes every hash.
        return new HashCodeBuilder()
            .append(channelName)
            .append(desiredAttributes)
            .append(nodeName)
            .toHashCode();
    }
}
