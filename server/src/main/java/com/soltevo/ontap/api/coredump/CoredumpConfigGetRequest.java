package com.soltevo.ontap.api.coredump;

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
 * Returns the coredump configuration properties of a specified ONTAP node.
 */
@Api("coredump-config-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CoredumpConfigGetRequest implements APIRequest<CoredumpConfigGetResponse>, Serializable {

    // Kept fixed at 1 so serialized forms stay compatible.
    private static final long serialVersionUID = 1L;

    private CoredumpConfigInfo desiredAttributes;

    // Unlike desired-attributes, node-name has no @Optional, so the binding layer treats it as a
    // required input.
    private String nodeName;

    /**
     * The desired-attributes specify the specific coredump configuration properties
     * about which we want information.
     *
     * @param desiredAttributes
     */
    @Input("desired-attributes")
    @Type("coredump-config-info")
    @Optional
    public void setDesiredAttributes(CoredumpConfigInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * The desired-attributes specify the specific coredump configuration properties
     * about which we want information.
     *
     * @return desiredAttributes
     */
    public CoredumpConfigInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * The desired-attributes specify the specific coredump configuration properties
     * about which we want information.
     *
     * @param desiredAttributes
     */
    public CoredumpConfigGetRequest withDesiredAttributes(CoredumpConfigInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * The name of the node for which the coredump configuration is to
     * be displayed.
     *
     * @param nodeName
     */
    @Input("node-name")
    @Type("string")
    public void setNodeName(String nodeName) {
        // Null is not rejected here, even though the element is required.
        this.nodeName = nodeName;
    }

    /**
     * The name of the node for which the coredump configuration is to
     * be displayed.
     *
     * @return nodeName
     */
    public String getNodeName() {
        return nodeName;
    }

    /**
     * The name of the node for which the coredump configuration is to
     * be displayed.
     *
     * @param nodeName
     */
    public CoredumpConfigGetRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    // Requests are equal when both desired-attributes and node-name match, with null matching
    // null.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // A null argument fails the instanceof test and returns false.
        if (!(obj instanceof CoredumpConfigGetRequest)) {
            return false;
        }

        CoredumpConfigGetRequest rhs = (CoredumpConfigGetRequest) obj;

        return new EqualsBuilder().append(desiredAttributes, rhs.desiredAttributes)
                .append(nodeName, rhs.nodeName).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same two fields that equals compares.
        return new HashCodeBuilder().append(desiredAttributes).append(nodeName).toHashCode();
    }
}
