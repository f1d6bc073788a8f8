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
  * Triggers a one-time disconnection from the FPolicy server.
  */

@Api("fpolicy-server-disconnect")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EPOLICYNOTFOUND", "ESERVERNOTFOUND", "EVSERVERNOTFOUND", "E_POLICY_DISABLED"})
public class FpolicyServerDisconnectRequest implements APIRequest<FpolicyServerDisconnectResponse>, Serializable {

    // All three inputs lack @Optional and the getters say required, but nothing in this class
    // checks them; the fields mirror the connect request.
    private static final long serialVersionUID = 1L;
    private String node;
    private String policyName;
    private String server;

/**
  * Name of the node on which the policy is enabled.
  * 
  * @param node <br>
  *            Name of the node on which the policy is enabled.
  */
    
    @Input("node")
    @Type("string")
    public void setNode(String node) {
        this.node = node;
    }

    /**
      * Name of the node on which the policy is enabled.
      * 
      * @return node <br>
      *            Name of the node on which the policy is enabled.
      * @required
      */
        
    public String getNode() {
        return node;
    }

    /**
     * Name of the node on which the policy is enabled.
     * 
     * @param node <br>
     *            Name of the node on which the policy is enabled.
     */
    
    public FpolicyServerDisconnectRequest withNode(String node) {
        this.node = node;
        return this;
    }

    /**
      * Name of the policy.
      * 
      * @param policyName <br>
      *            Name of the policy.
      */
        
    @Input("policy-name")
    @Type("policy-name")
    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    /**
      * Name of the policy.
      * 
      * @return policyName <br>
      *            Name of the policy.
      * @required
      */
        
    public String getPolicyName() {
        return policyName;
    }

    /**
     * Name of the policy.
     * 
     * @param policyName <br>
     *            Name of the policy.
     */
        
    public FpolicyServerDisconnectRequest withPolicyName(String policyName) {
        this.policyName = policyName;
        return this;
    }

    /**
      * External FPolicy server.
      * 
      * @param server <br>
      *            External FPolicy server.
      */
        
    @Input("server")
    @Type("ip-address")
    public void setServer(String server) {
        // Typed "ip-address" for the request, but only a plain String with no format check here.
        this.server = server;
    }

    /**
      * External FPolicy server.
      * 
      * @return server <br>
      *            External FPolicy server.
      * @required
      */
        
    public String getServer() {
        return server;
    }

    /**
     * External FPolicy server.
     * 
     * @param server <br>
     *            External FPolicy server.
     */
        
    public FpolicyServerDisconnectRequest withServer(String server) {
        this.server = server;
        return this;
    }

    // Equality covers node, policyName and server, matching hashCode.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        } else if (!(obj instanceof FpolicyServerDisconnectRequest)) {
          return false; 
        }
        FpolicyServerDisconnectRequest that = ((FpolicyServerDisconnectRequest) obj);
        return new EqualsBuilder().append(this.node, that.node).append(this.policyName, that.policyName).append(this.server, that.server).isEquals();
    }

    @Override
    public int hashCode() {
        // Must append the same fields as equals so that equal requests produce equal hashes.
        return new HashCodeBuilder().append(this.node).append(this.policyName).append(this.server).toHashCode();
    }

}
