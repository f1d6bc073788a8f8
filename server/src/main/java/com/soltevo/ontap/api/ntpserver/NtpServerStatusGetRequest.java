package com.soltevo.ontap.api.ntpserver;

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
 * Returns the running status for the named NTP server configured on
 * the cluster.
 *
 */
@Api("ntp-server-status-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NtpServerStatusGetRequest implements APIRequest<NtpServerStatusGetResponse>, Serializable {

    // Fixed at 1, so serialized forms stay compatible only while the field set stays readable.
    private static final long serialVersionUID = 1L;

    private NtpServerStatusInfo desiredAttributes;
    // node and server carry no @Optional, unlike desiredAttributes, so both are required inputs
    // for this call.
    private String node;
    private String server;

    /**
     * Specify the fields to return.
     *
     * @param desiredAttributes Desired attributes for Ntp Server Status in the query response.
     */
    @Input("desired-attributes")
    @Type("ntp-server-status-info")
    @Optional
    public void setDesiredAttributes(NtpServerStatusInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * Specify the fields to return.
     *
     * @return Desired attributes for Ntp Server Status in the query response.
     */
    public NtpServerStatusInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * Specify the fields to return.
     *
     * @param desiredAttributes Desired attributes for Ntp Server Status in the query response.
     * @return A reference to the current request instance.
     */
    public NtpServerStatusGetRequest withDesiredAttributes(NtpServerStatusInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     *
     *
     * @param node Node name where the NTP status is required.
     */
    @Input("node")
    @Type("node-name")
    public void setNode(String node) {
        // Stored as given; a null node is not rejected here, even though the input is required.
        this.node = node;
    }

    /**
     *
     *
     * @return Node name where the NTP status is required.
     */
    public String getNode() {
        return node;
    }

    /**
     *
     *
     * @param node Node name where the NTP status is required.
     * @return A reference to the current request instance.
     */
    public NtpServerStatusGetRequest withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     *
     *
     * @param server NTP Server name whose running status is required.
     */
    @Input("server")
    @Type("string")
    public void setServer(String server) {
        // Stored as given; a null or empty server name is not rejected here.
        this.server = server;
    }

    /**
     *
     *
     * @return NTP Server name whose running status is required.
     */
    public String getServer() {
        return server;
    }

    /**
     *
     *
     * @param server NTP Server name whose running status is required.
     * @return A reference to the current request instance.
     */
    public NtpServerStatusGetRequest withServer(String server) {
        this.server = server;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object _that) {
        if (_that == this) {
            return true;
        }
        if (!(_that instanceof NtpServerStatusGetRequest)) {
            return false;
        }
        NtpServerStatusGetRequest _other = ((NtpServerStatusGetRequest) _that);
        // Compares all three fields, with two nulls counted as equal.
        return new EqualsBuilder().append(desiredAttributes, _other.desiredAttributes).append(node, _other.node).append(server, _other.server).isEquals();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Same fields and order as equals.
        return new HashCodeBuilder().append(desiredAttributes).append(node).append(server).toHashCode();
    }

}
