package com.soltevo.ontap.api.fpolicy;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request for the fpolicy-server-disconnect API, which disconnects an external FPolicy server.
 */
@Api(value = "fpolicy-server-disconnect")
@Family(value = "ontap-vserver")
@Status(value = StatusEnum.PUBLIC)
@Errno(value = {"EINTERNALERROR","EINVALIDINPUTERROR","EPOLICYNOTFOUND","ESERVERNOTFOUND","EVSERVERNOTFOUND"})
public class FpolicyServerDisconnectRequest implements APIRequest<FpolicyServerDisconnectResponse>, Serializable {

    // Version 1 of the serialized form; adding, removing or retyping a field changes what older
    // serialized instances deserialize into.
    private static final long serialVersionUID = 1L;

    // All three inputs start null and nothing here checks them, so a request can be built and sent
    // with any of them unset.
    private String node;
    private String policyName;
    private String server;

    // The @Input name is the wire element the value is sent as; renaming the Java property does
    // not change it, but editing the annotation does.
    @Input("node")
    @Type("string")
    public void setNode(String node) {
        this.node = node;
    }

    /**
     * Node name.
     * @return Node
     */
    public String getNode() {
        return node;
    }

    /**
     * Node name.
     * @param node Node to be sent.
     * @return This object.
     */
    public FpolicyServerDisconnectRequest withNode(String node) {
        this.node = node;
        return this;
    }

    @Input("policy-name")
    @Type("policy-name")
    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    /**
     * Policy name.
     * @return PolicyName
     */
    public String getPolicyName() {
        return policyName;
    }

    /**
     * Policy name.
     * @param policyName PolicyName to be sent.
     * @return This object.
     */
    public FpolicyServerDisconnectRequest withPolicyName(String policyName) {
        this.policyName = policyName;
        return this;
    }

    // Typed as ip-address on the wire but held as a plain String, so the format is not checked on
    // this side.
    @Input("server")
    @Type("ip-address")
    public void setServer(String server) {
        this.server = server;
    }

    /**
     * External FPolicy server's IP address.
     * @return Server
     */
    public String getServer() {
        return server;
    }

    /**
     * External FPolicy server's IP address.
     * @param server Server to be sent.
     * @return This object.
     */
    public FpolicyServerDisconnectRequest withServer(String server) {
        this.server = server;
        return this;
    }

    // Two requests are equal when node, policy name and server all match, with nulls counting as
    // equal to each other; hashCode appends the same fields so equal requests hash alike.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FpolicyServerDisconnectRequest)) {
            return false;
        }
        FpolicyServerDisconnectRequest rhs = (FpolicyServerDisconnectRequest) obj;
        return new EqualsBuilder()
                .append(this.node, rhs.node)
                .append(this.policyName, rhs.policyName)
                .append(this.server, rhs.server)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.node)
                .append(this.policyName)
                .append(this.server)
                .toHashCode();
    }
}
