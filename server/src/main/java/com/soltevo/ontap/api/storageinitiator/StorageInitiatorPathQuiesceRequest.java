package com.soltevo.ontap.api.storageinitiator;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request of storage-initiator-path-quiesce, which quiesces I/O on the path from the input initiator
 * to the input target.
 *
 */
@Api("storage-initiator-path-quiesce")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({
    "ECANTQUIESCELASTPATH",
    "EDISKNOTFOUND",
    "EINTERNALERROR",
    "EINVALIDPATH",
    "EINVALIDTARGET",
    "ELUNQUIESCING",
    "ENOLUNQUIESCEONPATHQ",
    "EQUIESCEFAILED",
    "EQUIESCENOTSUPPORTED",
    "ETHRESHOLDWAIT"
})
public class StorageInitiatorPathQuiesceRequest implements APIRequest<StorageInitiatorPathQuiesceResponse>, Serializable {
    
    private static final long serialVersionUID = 1L;
    private String initiator;
    // Integer fields here use smaller ranges than the path-info fields, such as 0 to 65535 for the
    // LUN number, so they fit in an int.
    private Integer lunNumber;
    private String node;
    private Integer pathFailureThreshold;
    private String targetWwpn;
    private Integer waitDuration;

    /**
     * Initiator
     * @param initiator the initiator to set
     */
    @Input("initiator")
    @Type("string")
    public void setInitiator(String initiator) {
        this.initiator = initiator;
    }
    public String getInitiator() {
        return initiator;
    }
    /**
     * Initiator
     * @param initiator the initiator to set
     */
    public StorageInitiatorPathQuiesceRequest withInitiator(String initiator) {
        this.initiator = initiator;
        return this;
    }
    /**
     * LUN number
     * @param lunNumber the lunNumber to set
     */
    @Input("lun-number")
    @Type("integer")
    @Optional
    @Range(min="0", max="65535")
    public void setLunNumber(Integer lunNumber) {
        // Optional; leaving it null omits lun-number from the request.
        this.lunNumber = lunNumber;
    }
    public Integer getLunNumber() {
        return lunNumber;
    }
    /**
     * LUN number
     * @param lunNumber the lunNumber to set
     */
    public StorageInitiatorPathQuiesceRequest withLunNumber(Integer lunNumber) {
        this.lunNumber = lunNumber;
        return this;
    }
    /**
     * The node that the initiator is connected to
     * @param node the node to set
     */
    @Input("node")
    @Type("string")
    @Family("ontap-cluster")
    public void setNode(String node) {
        // Declared only for the ontap-cluster family, unlike the class, which lists three
        // families.
        this.node = node;
    }
    public String getNode() {
        return node;
    }
    /**
     * The node that the initiator is connected to
     * @param node the node to set
     */
    public StorageInitiatorPathQuiesceRequest withNode(String node) {
        this.node = node;
        return this;
    }
    /**
     * Path failure threshold
     * @param pathFailureThreshold the pathFailureThreshold to set
     */
    @Input("path-failure-threshold")
    @Type("integer")
    @Optional
    @Range(min="1", max="100")
    public void setPathFailureThreshold(Integer pathFailureThreshold) {
        // Valid values are 1 to 100, so 0 is outside the declared range even though the path-info
        // field allows it; nothing here rejects it.
        this.pathFailureThreshold = pathFailureThreshold;
    }
    public Integer getPathFailureThreshold() {
        return pathFailureThreshold;
    }
    /**
     * Path failure threshold
     * @param pathFailureThreshold the pathFailureThreshold to set
     */
    public StorageInitiatorPathQuiesceRequest withPathFailureThreshold(Integer pathFailureThreshold) {
        this.pathFailureThreshold = pathFailureThreshold;
        return this;
    }
    /**
     * Target WWPN
     * @param targetWwpn the targetWwpn to set
     */
    @Input("target-wwpn")
    @Type("string")
    public void setTargetWwpn(String targetWwpn) {
        this.targetWwpn = targetWwpn;
    }
    public String getTargetWwpn() {
        return targetWwpn;
    }
    /**
     * Target WWPN
     * @param targetWwpn the targetWwpn to set
     */
    public StorageInitiatorPathQuiesceRequest withTargetWwpn(String targetWwpn) {
        this.targetWwpn = targetWwpn;
        return this;
    }
    /**
     * Duration to wait for quiescence.
     * @param waitDuration the waitDuration to set
     */
    @Input("wait-duration")
    @Type("integer")
    @Optional
    @Range(min="1", max="1440")
    public void setWaitDuration(Integer waitDuration) {
        // Valid values are 1 to 1440; left null the input is omitted.
        this.waitDuration = waitDuration;
    }
    public Integer getWaitDuration() {
        return waitDuration;
    }
    /**
     * Duration to wait for quiescence.
     * @param waitDuration the waitDuration to set
     */
    public StorageInitiatorPathQuiesceRequest withWaitDuration(Integer waitDuration) {
        this.waitDuration = waitDuration;
        return this;
    }
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StorageInitiatorPathQuiesceRequest)) {
            return false;
        }
        StorageInitiatorPathQuiesceRequest that = (StorageInitiatorPathQuiesceRequest) obj;
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        // All six inputs take part in equality, with null equal only to null.
        equalsBuilder.append(this.initiator, that.initiator);
        equalsBuilder.append(this.lunNumber, that.lunNumber);
        equalsBuilder.append(this.node, that.node);
        equalsBuilder.append(this.pathFailureThreshold, that.pathFailureThreshold);
        equalsBuilder.append(this.targetWwpn, that.targetWwpn);
        equalsBuilder.append(this.waitDuration, that.waitDuration);
        return equalsBuilder.isEquals();
    }
    @Override
    public int hashCode() {
       // Hashes the same six fields as equals, keeping equal requests at equal hash codes.
       HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
       hashCodeBuilder.append(this.initiator);
       hashCodeBuilder.append(this.lunNumber);
       hashCodeBuilder.append(this.node);
       hashCodeBuilder.append(this.pathFailureThreshold);
       hashCodeBuilder.append(this.targetWwpn);
       hashCodeBuilder.append(this.waitDuration);
       return hashCodeBuilder.toHashCode();
    }

}
