/*
 * Holds the adapter name and node name for the fcp-adapter-reset call, typed to
 * FcpAdapterResetResponse as its result. Setters and chainable with* methods write the same two
 * fields. equals and hashCode both use exactly those fields, so two requests for the same adapter
 * on the same node are equal.
 */
package com.soltevo.ontap.api.fcp;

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
 * Annotated UNSUPPORTED with errno EINTERNALERROR, the same values as on FcpAdapterResetResponse.
 */
@Api("fcp-adapter-reset")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class FcpAdapterResetRequest implements APIRequest<FcpAdapterResetResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String adapter;

    /**
     * The adapter name.
     * 
     */
    @Input("adapter")
    @Type("string")
    public void setAdapter(String adapter) {
        this.adapter = adapter;
    }

    public String getAdapter() {
        return adapter;
    }

    /**
     * Returns this, so both inputs can be set in one chained expression.
     */
    public FcpAdapterResetRequest withAdapter(String adapter) {
        this.adapter = adapter;
        return this;
    }

    private String node;

    /**
     * The node name.
     * 
     */
    @Input("node")
    @Type("node-name")
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return node;
    }

    public FcpAdapterResetRequest withNode(String node) {
        this.node = node;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        // The instanceof test also returns false for null.
        if(!(obj instanceof FcpAdapterResetRequest)) {
            return false;
        }
        FcpAdapterResetRequest that = (FcpAdapterResetRequest) obj;
        return new EqualsBuilder()
            .append(this.adapter, that.adapter)
            .append(this.node, that.node)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // With both fields null the result is 17*37*37 = 23273; changing a field after storing the
        // request in a hash set makes it unfindable.
        return new HashCodeBuilder()
            .append(adapter)
            .append(node)
            .toHashCode();
    }

}
