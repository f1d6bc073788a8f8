/*
 * Request object for the storage-array-port-modify call; its APIRequest type argument pairs it
 * with StorageArrayPortModifyResponse. It carries the inputs for changing one port. Array-name is
 * the only input without @Optional. Queue depth, target IQN, tpgt, utilization policy, wwnn and
 * wwpn may be left null. Callers fill it through setters or chainable with-methods, and equals and
 * hashCode cover all seven fields alike.
 */
package com.soltevo.ontap.api.storagearray;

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
 * Modify common attributes of Storage Array Port.
 */
@Api("storage-array-port-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
        "EINTERNALERROR",
        "EOBJECTNOTFOUND",
        "EVSERVER_LOCKED_FOR_BASELINE",
        "EVSERVER_OPERATION_NOT_PERMITTED"
})
public class StorageArrayPortModifyRequest
    implements APIRequest<StorageArrayPortModifyResponse>, Serializable {

    // Fixed so the serialized identity does not shift when the class is recompiled with extra
    // members.
    private static final long serialVersionUID = 1L;

    private String arrayName;
    // Long here, whereas StorageArrayPort keeps maxQueueDepth as Integer. Copying a value between
    // the two needs an explicit conversion, for example Long.valueOf(port.getMaxQueueDepth()).
    private Long maxQueueDepth;
    private String targetIqn;
    // Held as a String in this request but as an Integer in StorageArrayPort, so a tag taken from
    // a port must be turned into text first, for example 5 becomes "5".
    private String tpgt;
    private String utilizationPolicy;
    private String wwnn;
    private String wwpn;

    /**
     * Set array-name
     *
     * @param arrayName Array name
     */
    @Input("array-name")
    @Type("string")
    @Range(min = "1", max = "28")
    public void setArrayName(String arrayName) {
        // The annotated 1 to 28 range is not checked here, so a null or empty name is stored
        // unchanged.
        this.arrayName = arrayName;
    }

    public String getArrayName() {
        return this.arrayName;
    }

    // Returns this for chaining, for example new
    // StorageArrayPortModifyRequest().withArrayName(a).withMaxQueueDepth(64L).
    public StorageArrayPortModifyRequest withArrayName(String arrayName) {
        this.arrayName = arrayName;
        return this;
    }

    /**
     * Set max-queue-depth
     *
     * @param maxQueueDepth Maximum Queue Depth for the target port
     */
    @Input("max-queue-depth")
    @Type("integer")
    @Optional
    public void setMaxQueueDepth(Long maxQueueDepth) {
        // No range is annotated for this input, so any Long value, including a negative one, is
        // stored unchanged.
        this.maxQueueDepth = maxQueueDepth;
    }

    public Long getMaxQueueDepth() {
        return this.maxQueueDepth;
    }

    public StorageArrayPortModifyRequest withMaxQueueDepth(Long maxQueueDepth) {
        this.maxQueueDepth = maxQueueDepth;
        return this;
    }

    /**
     * Set target-iqn
     *
     * @param targetIqn Target iSCSI IQN (Qualified Name)
     */
    @Input("target-iqn")
    @Type("string")
    @Optional
    public void setTargetIqn(String targetIqn) {
        this.targetIqn = targetIqn;
    }

    public String getTargetIqn() {
        return this.targetIqn;
    }

    public StorageArrayPortModifyRequest withTargetIqn(String targetIqn) {
        this.targetIqn = targetIqn;
        return this;
    }

    /**
     * Set tpgt
     *
     * @param tpgt Target port Group Tag
     */
    @Input("tpgt")
    @Type("string")
    @Optional
    public void setTpgt(String tpgt) {
        // Any text is accepted here. Nothing in this class checks that it parses as a number.
        this.tpgt = tpgt;
    }

    public String getTpgt() {
        return this.tpgt;
    }

    public StorageArrayPortModifyRequest withTpgt(String tpgt) {
        this.tpgt = tpgt;
        return this;
    }

    /**
     * Set utilization-policy
     *
     * @param utilizationPolicy Utilization policy of the Target Port
     */
    @Input("utilization-policy")
    @Type("utilizationpolicytypes")
    @Optional
    public void setUtilizationPolicy(String utilizationPolicy) {
        // Carried as a plain String although its annotated type is utilizationpolicytypes. This
        // class does not limit it to that type's values.
        this.utilizationPolicy = utilizationPolicy;
    }

    public String getUtilizationPolicy() {
        return this.utilizationPolicy;
    }

    public StorageArrayPortModifyRequest withUtilizationPolicy(String utilizationPolicy) {
        this.utilizationPolicy = utilizationPolicy;
        return this;
    }

    /**
     * Set wwnn
     *
     * @param wwnn The WWN of the storage array node
     */
    @Input("wwnn")
    @Type("string")
    @Optional
    public void setWwnn(String wwnn) {
        this.wwnn = wwnn;
    }

    public String getWwnn() {
        return this.wwnn;
    }

    public StorageArrayPortModifyRequest withWwnn(String wwnn) {
        this.wwnn = wwnn;
        return this;
    }

    /**
     * Set wwpn
     *
     * @param wwpn The WWN of the network port
     */
    @Input("wwpn")
    @Type("string")
    @Optional
    public void setWwpn(String wwpn) {
        this.wwpn = wwpn;
    }

    public String getWwpn() {
        return this.wwpn;
    }

    public StorageArrayPortModifyRequest withWwpn(String wwpn) {
        this.wwpn = wwpn;
        return this;
    }

    // Null-safe, field by field. For example, a request with only arrayName set equals any other
    // request with the same name whose six optional inputs are all null.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StorageArrayPortModifyRequest)) {
            return false;
        }
        StorageArrayPortModifyRequest that = (StorageArrayPortModifyRequest) obj;
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(this.arrayName, that.arrayName);
        builder.append(this.maxQueueDepth, that.maxQueueDepth);
        builder.append(this.targetIqn, that.targetIqn);
        builder.append(this.tpgt, that.tpgt);
        builder.append(this.utilizationPolicy, that.utilizationPolicy);
        builder.append(this.wwnn, that.wwnn);
        builder.append(this.wwpn, that.wwpn);
        return builder.isEquals();
    }

    // Hashes the same seven fields that equals compares, so the two stay consistent. Changing a
    // field after the request is stored in a hash-based collection changes its hash.
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(this.arrayName);
        builder.append(this.maxQueueDepth);
        builder.append(this.targetIqn);
        builder.append(this.tpgt);
        builder.append(this.utilizationPolicy);
        builder.append(this.wwnn);
        builder.append(this.wwpn);
        return builder.toHashCode();
    }
}
