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
 * Request for the fpolicy-server-stop API, which stops an external FPolicy server.
 */
@Api(value = "fpolicy-server-stop")
@Family(value = {"ontap-c","vfiler"})
@Status(value = StatusEnum.PUBLIC)
@Errno(value = {"EINTERNALERROR","EINVALIDINPUTERROR"})
public class FpolicyServerStopRequest implements APIRequest<FpolicyServerStopResponse>, Serializable {

    // Version 1 of the serialized form.
    private static final long serialVersionUID = 1L;

    // Both inputs are required by the annotations, since neither is marked @Optional, but nothing
    // here rejects null.
    private String policyName;
    private String serverIp;

    @Input("policy-name")
    @Type("string")
    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    /**
     * Name of the policy to which the external server is attached.
     * @return PolicyName
     */
    public String getPolicyName() {
        return policyName;
    }

    /**
     * Name of the policy to which the external server is attached.
     * @param policyName PolicyName to be sent.
     * @return This object.
     */
    public FpolicyServerStopRequest withPolicyName(String policyName) {
        this.policyName = policyName;
        return this;
    }

    // Sent as server-ip, while the disconnect request sends its address as server; the names are
    // not interchangeable.
    @Input("server-ip")
    @Type("ip-address")
    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    /**
     * The IP address of the external server.
     * @return ServerIp
     */
    public String getServerIp() {
        return serverIp;
    }

    /**
     * The IP address of the external server.
     * @param serverIp ServerIp to be sent.
     * @return This object.
     */
    public FpolicyServerStopRequest withServerIp(String serverIp) {
        this.serverIp = serverIp;
        return this;
    }

    // Equal when policy name and server IP both match, nulls included; hashCode uses the same two
    // fields.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FpolicyServerStopRequest)) {
            return false;
        }
        FpolicyServerStopRequest rhs = (FpolicyServerStopRequest) obj;
        return new EqualsBuilder()
                .append(this.policyName, rhs.policyName)
                .append(this.serverIp, rhs.serverIp)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.policyName)
                .append(this.serverIp)
                .toHashCode();
    }
}
