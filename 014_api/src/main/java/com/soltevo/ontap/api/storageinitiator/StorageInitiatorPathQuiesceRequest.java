/*
 * Carries the four inputs of the "storage-initiator-path-quiesce" call: initiator, LUN number,
 * node and target WWPN. APIRequest ties it to StorageInitiatorPathQuiesceResponse as the result
 * type. The class annotations name the call, the families it belongs to and the error codes it may
 * return, and the response class repeats the same values. Each setter carries its input name, and
 * unlike the node input of the list request, none of these is marked @Optional.
 */
package com.soltevo.ontap.api.storageinitiator;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * These four class annotations match the response class word for word; editing one side alone
 * leaves the request and response describing different families or error sets.
 */
@Api("storage-initiator-path-quiesce")
@Family({"ontap-c","ontap-cluster","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"ECANTQUIESCELASTPATH", "EDISKNOTFOUND", "EINTERNALERROR", "EINVALIDPATH", "EINVALIDTARGET", "ELUNQUIESCING", "EQUIESCEFAILED", "EQUIESCENOTSUPPORTED"})
public class StorageInitiatorPathQuiesceRequest implements APIRequest<StorageInitiatorPathQuiesceResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private String initiator;
    // Integer instead of int, so an unset LUN number stays null; the declared range 0..65535 is
    // the 16-bit unsigned span and fits well inside an Integer.
    private Integer lunNumber;
    private String node;
    private String targetWwpn;

    @Input("initiator")
    @Type("string")
    public void setInitiator(final String initiator) {
        this.initiator = initiator;
    }

    public String getInitiator() {
        return this.initiator;
    }

    public StorageInitiatorPathQuiesceRequest withInitiator(final String initiator) {
        this.initiator = initiator;
        return this;
    }

    @Input("lun-number")
    @Type("integer")
    @Range(min = "0", max = "65535")
    public void setLunNumber(final Integer lunNumber) {
        this.lunNumber = lunNumber;
    }

    public Integer getLunNumber() {
        return this.lunNumber;
    }

    public StorageInitiatorPathQuiesceRequest withLunNumber(final Integer lunNumber) {
        this.lunNumber = lunNumber;
        return this;
    }

    // The method-level @Family narrows this input to ontap-cluster, while the class itself is
    // declared for three families.
    @Input("node")
    @Type("string")
    @Family("ontap-cluster")
    public void setNode(final String node) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    public StorageInitiatorPathQuiesceRequest withNode(final String node) {
        this.node = node;
        return this;
    }

    @Input("target-wwpn")
    @Type("string")
    public void setTargetWwpn(final String targetWwpn) {
        this.targetWwpn = targetWwpn;
    }

    public String getTargetWwpn() {
        return this.targetWwpn;
    }

    public StorageInitiatorPathQuiesceRequest withTargetWwpn(final String targetWwpn) {
        this.targetWwpn = targetWwpn;
        return this;
    }

    // Equal when all four inputs match, with two nulls counting as a match; hashCode appends the
    // same four fields, so it stays consistent with this.
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StorageInitiatorPathQuiesceRequest)) {
            return false;
        }
        StorageInitiatorPathQuiesceRequest that = (StorageInitiatorPathQuiesceRequest)obj;
        return new EqualsBuilder()
                        .append(this.initiator, that.initiator)
                        .append(this.lunNumber, that.lunNumber)
                        .append(this.node, that.node)
                        .append(this.targetWwpn, that.targetWwpn)
                        .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                        .append(this.initiator)
                        .append(this.lunNumber)
                        .append(this.node)
                        .append(this.targetWwpn)
                        .toHashCode();
    }
}
