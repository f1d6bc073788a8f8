/*
 * Request object for the qos-policy-group-create call. A caller fills four fields through plain
 * setters or through chained with* methods. The class annotations tie it to that API name and to
 * QosPolicyGroupCreateResponse as its reply type. Each setter's annotations give the wire element
 * name and type: policy-group and vserver carry no @Optional, while the other two do. equals and
 * hashCode cover the same four fields, so two requests built with equal values compare and hash
 * alike.
 */
package com.soltevo.ontap.api.qos;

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

@Api("qos-policy-group-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class QosPolicyGroupCreateRequest implements APIRequest<QosPolicyGroupCreateResponse>, Serializable {
    /**
     * Java serialization uses this fixed id instead of computing one from the class shape, so
     * adding or removing a field does not by itself change the id.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Held as text with the declared type qos-tput; this class neither parses nor checks it.
     */
    private String maxThroughput;

    private String policyGroup;

    /**
     * A Boolean wrapper, so null means the element was never set, which is distinct from false.
     */
    private Boolean returnRecord;

    private String vserver;

    /**
     * The maximum throughput limit of the policy group.
     *
     * @param maxThroughput
     */
    @Input("max-throughput")
    @Type("qos-tput")
    @Optional
    public void setMaxThroughput(String maxThroughput) {
        this.maxThroughput = maxThroughput;
    }

    public String getMaxThroughput() {
        return this.maxThroughput;
    }

    /**
     * Assigns the same field as the setter but returns this, so new
     * QosPolicyGroupCreateRequest().withPolicyGroup(p).withVserver(v) builds a request in one
     * expression.
     */
    public QosPolicyGroupCreateRequest withMaxThroughput(String maxThroughput) {
        this.maxThroughput = maxThroughput;
        return this;
    }

    /**
     * Name of a throughput policy group.
     *
     * @param policyGroup
     */
    @Input("policy-group")
    @Type("string")
    public void setPolicyGroup(String policyGroup) {
        this.policyGroup = policyGroup;
    }

    public String getPolicyGroup() {
        return this.policyGroup;
    }

    public QosPolicyGroupCreateRequest withPolicyGroup(String policyGroup) {
        this.policyGroup = policyGroup;
        return this;
    }

    /**
     * If set to true, returns the policy-group on successful creation.
     *
     * @param returnRecord
     */
    @Input("return-record")
    @Type("boolean")
    @Optional
    public void setReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
    }

    /**
     * Returns the wrapper as stored; unboxing it in a condition throws NullPointerException when
     * it was never set.
     */
    public Boolean isReturnRecord() {
        return this.returnRecord;
    }

    public QosPolicyGroupCreateRequest withReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
        return this;
    }

    /**
     * Name of the Vserver for the policy group.
     *
     * @param vserver
     */
    @Input("vserver")
    @Type("vserver-name")
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return this.vserver;
    }

    public QosPolicyGroupCreateRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof QosPolicyGroupCreateRequest)) {
            return false;
        }
        QosPolicyGroupCreateRequest that = (QosPolicyGroupCreateRequest) obj;
        // EqualsBuilder compares each pair with null-safe equals, so two unset fields count as
        // equal and an unset field never equals a set one.
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.maxThroughput, that.maxThroughput);
        eb.append(this.policyGroup, that.policyGroup);
        eb.append(this.returnRecord, that.returnRecord);
        eb.append(this.vserver, that.vserver);
        return eb.isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same four fields that equals compares, which keeps equal objects at equal
        // hash codes; a field added to one method must be added to the other.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(this.maxThroughput);
        hcb.append(this.policyGroup);
        hcb.append(this.returnRecord);
        hcb.append(this.vserver);
        return hcb.toHashCode();
    }
}
