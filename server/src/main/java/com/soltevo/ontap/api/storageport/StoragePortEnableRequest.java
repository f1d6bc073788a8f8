package com.soltevo.ontap.api.storageport;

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
 * Enables a disabled storage port. <details><br>
 * Brings the storage port online.<br>
 * </details> <br>
 * 
 *
 */
@Api("storage-port-enable")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "ESTORAGEPORTINVALID", "ESTORAGEPORTNOTOFFLINE", "ESTORAGEPORTOPFAILED", "ESTORAGEPORTOPNOTALLOWED",
        "ESTORAGEPORTSTATUSNOTAVAILABLE" })
public class StoragePortEnableRequest implements APIRequest<StoragePortEnableResponse>, Serializable {

    // Fixed at 1 and unchanged here, so serialized forms are treated as compatible as long as this
    // field keeps its value.
    private static final long serialVersionUID = 1L;
    
    // Unlike the disable request, there is no force flag here; node and port alone identify the
    // port to bring online.
    private String node;
    private String port;
    
    /**
     * Sets the node.<br/>
     * 
     * @param node
     *            the node
     */
    @Input("node")
    @Type("node-name")
    public void setNode(String node) {
        this.node = node;
    }
    
    /**
     * Gets the node.<br/>
     * 
     *
     * @return node
     */
    public String getNode() {
        return node;
    }
    
    /**
     * Sets the value of node
     * Node<br/>
     * 
     * @param node Value to assign to node
     * 
     * @return StoragePortEnableRequest
     */
    public StoragePortEnableRequest withNode(String node) {
        this.node = node;
        return this;
    }
    
    
    /**
     * Sets the port.<br/>
     * 
     * @param port
     *            the port
     */
    @Input("port")
    @Type("string")
    public void setPort(String port) {
        this.port = port;
    }
    
    /**
     * Gets the port.<br/>
     * 
     *
     * @return port
     */
    public String getPort() {
        return port;
    }
    
    /**
     * Sets the value of port
     * Port<br/>
     * 
     * @param port Value to assign to port
     * 
     * @return StoragePortEnableRequest
     */
    public StoragePortEnableRequest withPort(String port) {
        this.port = port;
        return this;
    }
    
    
    // Two requests are equal when node and port match, and null values compare equal to null.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StoragePortEnableRequest)) {
            return false;
        }
        StoragePortEnableRequest rhs = ((StoragePortEnableRequest) obj);
        return new EqualsBuilder()
                
                .append(this.node, rhs.node)
                .append(this.port, rhs.port)
                
                .isEquals();
    }

    // Built from the same two fields as equals, in the same order.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                
                .append(node)
                .append(port)
                
                .toHashCode();
    }
}
