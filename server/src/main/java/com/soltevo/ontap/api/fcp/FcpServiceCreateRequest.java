/*
 * Holds the inputs of fcp-service-create: whether to force the node name, the node name itself,
 * and whether to start the service. The APIRequest type parameter pairs it with
 * FcpServiceCreateResponse. Every field is optional and null until set, so this class accepts an
 * empty request. The two flags use the Boolean wrapper, which lets an unset value be told apart
 * from false.
 */
package com.soltevo.ontap.api.fcp;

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
 * This is the request class for API fcp-service-create 
 * 
 * <b>Errno:</b>
 * <ul>
 * <li>EINTERNALERROR</li>
 * <li>EONTAPI_EEXIST</li>
 * <li>EONTAPI_EINVAL</li>
 * <li>EVDISK_ERROR_DUPLICATE_TARGET_NAME</li>
 * <li>EVSERVERNOTRUNNING</li>
 * <li>EVSERVER_LOCKED_FOR_BASELINE</li>
 * <li>EVSERVER_OPERATION_NOT_PERMITTED</li>
 * <li>E_SAN_NOT_READY</li>
 * </ul>
 */
@Api("fcp-service-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EONTAPI_EEXIST", "EONTAPI_EINVAL", "EVDISK_ERROR_DUPLICATE_TARGET_NAME", "EVSERVERNOTRUNNING", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED", "E_SAN_NOT_READY"})
public class FcpServiceCreateRequest implements APIRequest<FcpServiceCreateResponse>, Serializable {

    private final static long serialVersionUID = 1L;

    // force-node-name
    private Boolean forceNodeName;

    /**
     * force-node-name
     *
     * @param forceNodeName
     * 
     */
    @Input("force-node-name")
    @Type("boolean")
    @Optional
    public void setForceNodeName(Boolean forceNodeName) {
        // Null means the element was not given, which is a different state from false.
        this.forceNodeName = forceNodeName;
    }

    // Returns a Boolean that may be null. Using it directly in an if or with ! unboxes it and
    // throws NullPointerException when it is unset.
    public Boolean isForceNodeName() {
        return this.forceNodeName;
    }

    public FcpServiceCreateRequest withForceNodeName(Boolean forceNodeName) {
        this.forceNodeName = forceNodeName;
        return this;
    }

    // node-name
    private String nodeName;

    /**
     * node-name
     *
     * @param nodeName
     * 
     */
    @Input("node-name")
    @Type("string")
    @Optional
    public void setNodeName(String nodeName) {
        // Stored as given; nothing here checks the name's format or ties it to forceNodeName.
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return this.nodeName;
    }

    public FcpServiceCreateRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    // start
    private Boolean start;

    /**
     * start
     *
     * @param start
     * 
     */
    @Input("start")
    @Type("boolean")
    @Optional
    public void setStart(Boolean start) {
        this.start = start;
    }

    // As with isForceNodeName, the result may be null, so callers need a null check before
    // unboxing.
    public Boolean isStart() {
        return this.start;
    }

    // Supports chaining: new FcpServiceCreateRequest().withStart(true) sets only start and leaves
    // the other two inputs null.
    public FcpServiceCreateRequest withStart(Boolean start) {
        this.start = start;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FcpServiceCreateRequest)) {
            return false;
        }
        FcpServiceCreateRequest rhs = ((FcpServiceCreateRequest) obj);
        // Compares all three inputs, so a request with start null does not equal one with start
        // false.
        return new EqualsBuilder()
                .append(this.forceNodeName, rhs.forceNodeName)
                .append(this.nodeName, rhs.nodeName)
                .append(this.start, rhs.start)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, in the same order, so equal requests give equal
        // hash codes.
        return new HashCodeBuilder()
                .append(this.forceNodeName)
                .append(this.nodeName)
                .append(this.start)
                .toHashCode();
    }

}
