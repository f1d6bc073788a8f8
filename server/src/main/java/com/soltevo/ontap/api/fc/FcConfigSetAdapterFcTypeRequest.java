package com.soltevo.ontap.api.fc;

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
 * Sets FC adapter type
* <p>
 * One or more of the following application-level errors can be returned:-<br>
 * <i>EADAPTERINVALIDTYPE</i><br>
 * The adapter the operation was attempted on, is of invalid type.<br>
 * <i>EADAPTERNOTFOUND</i><br>
 * Returned if the specified adapter name is not found or not attached.<br>
 * <i>EINTERNALERROR</i><br>
 * Internal Error, node did not respond or node is down.<br>
 * <i>EONTAPI_EINVAL</i><br>
 * Invalid input value.<br>
 * <i>ENODENOTFOUND</i><br>
 * No node is found to execute on.<br>
 * <i>EOPNOTSUPPORTED</i><br>
 * This operation is not supported with the set-adapter-type option.<br>
 */
@Api(value="fc-config-set-adapter-fc-type")
@Family(value={"ontap-c","ontap-cluster","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno(value={"EADAPTERINVALIDTYPE","EADAPTERNOTFOUND","EINTERNALERROR","ENODENOTFOUND","EONTAPI_EINVAL","EOPNOTSUPPORTED"})
public class FcConfigSetAdapterFcTypeRequest implements APIRequest<FcConfigSetAdapterFcTypeResponse>, Serializable {
    // Fixed at 1; changing it breaks reading earlier serialized requests.
    private static final long serialVersionUID = 1L;
    //elements
    private String adapterName;
    private String fcType;
    private String nodeName;
    /**
     * FC adapter to be configured. For Cluster mode, the name must be specified as "node:adapter".  Example: node1:0a
     */
    @Input("adapter-name")
    @Type(value="string")
    public void setAdapterName(String adapterName) {
        // In cluster mode the value must be "node:adapter", for example node1:0a, meaning node
        // node1 and adapter 0a. No format check is made here.
        this.adapterName = adapterName;
    }
    public String getAdapterName() {
        return adapterName;
    }
    
    /**
     * FC adapter to be configured. For Cluster mode, the name must be specified as "node:adapter".  Example: node1:0a
     */
    public FcConfigSetAdapterFcTypeRequest withAdapterName(String adapterName) {
        this.adapterName = adapterName;
        return this;
    }

    /**
     * FC type to be set on the adapter.
     */
    @Input("fc-type")
    @Type(value="string")
    public void setFcType(String fcType) {
        // The string is sent as given; a value the adapter cannot take comes back as
        // EONTAPI_EINVAL or EADAPTERINVALIDTYPE.
        this.fcType = fcType;
    }
    public String getFcType() {
        return fcType;
    }
    
    /**
     * FC type to be set on the adapter.
     */
    public FcConfigSetAdapterFcTypeRequest withFcType(String fcType) {
        this.fcType = fcType;
        return this;
    }

    /**
     * Name of the node.
     */
    @Input("node-name")
    @Type(value="string")
    @Optional
    @Family(value={"ontap-cluster"})
    public void setNodeName(String nodeName) {
        // Optional and tagged only for the ontap-cluster family, so it applies to cluster targets
        // and may stay null.
        this.nodeName = nodeName;
    }
    public String getNodeName() {
        return nodeName;
    }
    
    /**
     * Name of the node.
     */
    public FcConfigSetAdapterFcTypeRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    // All three inputs count, so the same adapter and type aimed at a different node is a
    // different request.
    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        if(!(obj instanceof com.soltevo.ontap.api.fc.FcConfigSetAdapterFcTypeRequest)) return false;
        com.soltevo.ontap.api.fc.FcConfigSetAdapterFcTypeRequest rhs = (com.soltevo.ontap.api.fc.FcConfigSetAdapterFcTypeRequest) obj;
        return new EqualsBuilder()
            .append(this.adapterName, rhs.adapterName)
            .append(this.fcType, rhs.fcType)
            .append(this.nodeName, rhs.nodeName)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields as equals so equal requests hash alike.
        return new HashCodeBuilder()
            .append(this.adapterName)
            .append(this.fcType)
            .append(this.nodeName)
            .toHashCode();
    }

}
