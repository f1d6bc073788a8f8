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
 * Disables an enabled storage port. <details><br>
 * Takes the storage port offline. <br>
 * </details> <br>
 * 
 *
 */
@Api("storage-port-disable")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "ESTORAGEPORTALREADYOFFLINE", "ESTORAGEPORTDISKCURRENTLYSANITIZING", "ESTORAGEPORTINVALID",
        "ESTORAGEPORTLASTPATHTODISK", "ESTORAGEPORTOPFAILED", "ESTORAGEPORTOPNOTALLOWED",
        "ESTORAGEPORTSTATUSNOTAVAILABLE" })
public class StoragePortDisableRequest implements APIRequest<StoragePortDisableResponse>, Serializable {

    // Fixed at 1 and unchanged here, so serialized forms are treated as compatible as long as this
    // field keeps its value.
    private static final long serialVersionUID = 1L;
    
    // Boxed so it can be left unset; isForce returns null rather than false when it was never
    // assigned.
    private Boolean force;
    // node and port together name the storage port to take offline; nothing here checks that
    // either one is set before the request is used.
    private String node;
    private String port;
    
    /**
     * Sets if this is set to true, then storage port is forced to take the offline action.<br/>
     * 
     * @param force
     *            the force
     */
    @Input("force")
    @Type("boolean")
    public void setForce(Boolean force) {
        this.force = force;
    }
    
    /**
     * Gets if this is set to true, then storage port is forced to take the offline action.<br/>
     * 
     *
     * @return if this is set to true, then storage port is forced to take the offline action.
     */
    public Boolean isForce() {
        return force;
    }
    
    /**
     * Sets the value of force
     * if this is set to true, then storage port is forced to take the offline action.<br/>
     * 
     * @param force Value to assign to force
     * 
     * @return StoragePortDisableRequest
     */
    public StoragePortDisableRequest withForce(Boolean force) {
        this.force = force;
        return this;
    }
    
    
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
     * @return StoragePortDisableRequest
     */
    public StoragePortDisableRequest withNode(String node) {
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
     * @return StoragePortDisableRequest
     */
    public StoragePortDisableRequest withPort(String port) {
        this.port = port;
        return this;
    }
    
    
    // Requests with the same force, node and port are equal, and a null force differs from false.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StoragePortDisableRequest)) {
            return false;
        }
        StoragePortDisableRequest rhs = ((StoragePortDisableRequest) obj);
        return new EqualsBuilder()
                
                .append(this.force, rhs.force)
                .append(this.node, rhs.node)
                .append(this.port, rhs.port)
                
                .isEquals();
    }

    // Uses the same fields as equals, so equal requests hash alike and can serve as map keys while
    // they are not mutated.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                
                .append(force)
                .append(node)
                .append(port)
                
                .toHashCode();
    }
}
