package com.soltevo.ontap.api.tapemcinfo;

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
 * Returns tape device information for tape device connected to the local node
 * that matches the passed id.
 */
@Api(value="tape-mc-get")
@Family(value="ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class TapeMcGetRequest implements APIRequest<TapeMcGetResponse>, Serializable {
    // deviceId and nodeName are required inputs; desiredAttributes is optional.
    private static final long serialVersionUID = 1L;
    private TapeMcInfo desiredAttributes;
    private String deviceId;
    private String nodeName;
    
    /**
     * <p>
     * Getter for the desiredAttributes field.
     * </p>
     * Specifies a subtree of attributes and sub-elements that should 
     * be returned if there is matching data.<br/>
     * <p>
     * <p>
     * It can be null.
     * </p>
     * @return desiredAttributes
     */
    public TapeMcInfo getDesiredAttributes() {
        return desiredAttributes;
    }
    
    /**
     * <p>
     * Setter for the desiredAttributes field.
     * </p>
     * Specifies a subtree of attributes and sub-elements that should 
     * be returned if there is matching data.<br/>
     * <p>
     * <p>
     * It can be omitted.
     * </p>
     * @param desiredAttributes
     */
    @Input("desired-attributes")
    @Type("tape-mc-info")
    @Optional
    public void setDesiredAttributes(TapeMcInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    
    /**
     * <p>
     * Sets the desiredAttributes field for the tape-mc-get request 
     * object being created.
     * @param desiredAttributes The desiredAttributes field value.
     * @return The updated tape-mc-get request object being created.
     */
    public TapeMcGetRequest withDesiredAttributes(TapeMcInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }
    
    /**
     * <p>
     * Getter for the deviceId field. This is a required field.
     * </p>
     * The device ID of the tape-mc configuration entry to be returned.
     * <br/>
     * <p>
     * <p>
     * It can be null.
     * </p>
     * @return deviceId
     */
    public String getDeviceId() {
        return deviceId;
    }
    
    /**
     * <p>
     * Setter for the deviceId field. This is a required field.
     * </p>
     * The device ID of the tape-mc configuration entry to be returned.
     * <br/>
     * <p>
     * <p>
     * It cannot be omitted.
     * </p>
     * @param deviceId
     */
    @Input("device-id")
    @Type("string")
    public void setDeviceId(String deviceId) {
        // A required field that this setter does not check; a null value is stored as is.
        this.deviceId = deviceId;
    }
    
    /**
     * <p>
     * Sets the deviceId field for the tape-mc-get request object being 
     * created.
     * @param deviceId The deviceId field value.
     * @return The updated tape-mc-get request object being created.
     */
    public TapeMcGetRequest withDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }
    
    /**
     * <p>
     * Getter for the nodeName field. This is a required field.
     * </p>
     * The name of the node that owns the tape-mc configuration entry to
     * be returned.<br/>
     * <p>
     * <p>
     * It can be null.
     * </p>
     * @return nodeName
     */
    public String getNodeName() {
        return nodeName;
    }
    
    /**
     * <p>
     * Setter for the nodeName field. This is a required field.
     * </p>
     * The name of the node that owns the tape-mc configuration entry to
     * be returned.<br/>
     * <p>
     * <p>
     * It cannot be omitted.
     * </p>
     * @param nodeName
     */
    @Input("node-name")
    @Type("node-name")
    public void setNodeName(String nodeName) {
        // The node name and device id together pick out a single entry; an unmatched pair is
        // reported as an object-not-found error.
        this.nodeName = nodeName;
    }
    
    /**
     * <p>
     * Sets the nodeName field for the tape-mc-get request object being 
     * created.
     * @param nodeName The nodeName field value.
     * @return The updated tape-mc-get request object being created.
     */
    public TapeMcGetRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof TapeMcGetRequest)) {
            return false;
        }
        TapeMcGetRequest that = (TapeMcGetRequest)obj;
        // All three inputs take part in equality, with unset fields matching unset fields.
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.desiredAttributes, that.desiredAttributes);
        eb.append(this.deviceId, that.deviceId);
        eb.append(this.nodeName, that.nodeName);
        return eb.isEquals();
    }
    
    @Override
    public int hashCode() {
        // Same fields as equals, keeping the hash contract.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(desiredAttributes);
        hcb.append(deviceId);
        hcb.append(nodeName);
        return hcb.toHashCode();
    }
}
