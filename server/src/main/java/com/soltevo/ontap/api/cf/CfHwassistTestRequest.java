/*
 * Carries the single node input for the cf-hwassist-test call, typed through APIRequest to its
 * paired CfHwassistTestResponse so callers know which reply type comes back. The node value is set
 * through the void setter or the chaining withNode, and it alone drives equality and hashing.
 */
package com.soltevo.ontap.api.cf;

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
 * Initiate an HA Send Signal test from the local node to the partner node.
 */

@Api("cf-hwassist-test")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CfHwassistTestRequest implements APIRequest<CfHwassistTestResponse>, Serializable  {
    private static final long serialVersionUID = 1L;
    /**
     * Stays null until setNode or withNode runs; nothing here checks its content.
     */
    private String node;


    /** 
     * Can specify a Node control.
     */
    @Input("node")
    @Type("string")
    @Family("ontap-cluster")
    public void setNode(String node) {
        this.node = node;
    }
    public String getNode() {
        return node;
    }

    /**
     * Returns this same instance so settings can be chained while building a request.
     */
    public CfHwassistTestRequest withNode(String node) {
        this.node = node;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if(!(obj instanceof CfHwassistTestRequest)) {
            return false;
        }
        CfHwassistTestRequest rhs = ((CfHwassistTestRequest) obj);
        // EqualsBuilder counts two null node values as equal, so two fresh requests compare equal.
        return new EqualsBuilder()
            .append(node, rhs.node)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(node)
            .toHashCode();
    }

}
