/*
 * Carries one qos-policy-group-info record as six nullable fields, and each annotated setter names
 * the element and the declared type it maps to. Every field has a plain getter and a with-method
 * that sets the same field and returns this, so calls can be chained, as in new
 * QosPolicyGroupInfo().withPolicyGroup(name).withVserver(vs). Equality and hashing cover all six
 * fields, so two records match only when every field is equal or both sides are null. The request
 * and response types in this package reuse the class as list items, request templates and keys.
 */
package com.soltevo.ontap.api.qos;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("qos-policy-group-info")
public class QosPolicyGroupInfo implements Serializable {

    /**
     * Fixed serial id, so serialized copies carry the same id as long as this value is left
     * unchanged.
     */
    private static final long serialVersionUID = 1L;

    private String maxThroughput;
    /**
     * Held as Long because the declared range 0 to 2^32-1 reaches 4294967295, which is above
     * Integer's maximum of 2147483647.
     */
    private Long pgid;
    private String policyGroup;
    private String policyGroupClass;
    private String uuid;
    private String vserver;

    @Element("max-throughput")
    @Type("qos-tput")
    @Optional
    public void setMaxThroughput(String maxThroughput) {
        this.maxThroughput = maxThroughput;
    }

    public String getMaxThroughput() {
        return maxThroughput;
    }

    public QosPolicyGroupInfo withMaxThroughput(String maxThroughput) {
        this.maxThroughput = maxThroughput;
        return this;
    }

    @Element("pgid")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setPgid(Long pgid) {
        this.pgid = pgid;
    }

    public Long getPgid() {
        return pgid;
    }

    public QosPolicyGroupInfo withPgid(Long pgid) {
        this.pgid = pgid;
        return this;
    }

    @Element("policy-group")
    @Type("string")
    @Optional
    public void setPolicyGroup(String policyGroup) {
        this.policyGroup = policyGroup;
    }

    public String getPolicyGroup() {
        return policyGroup;
    }

    public QosPolicyGroupInfo withPolicyGroup(String policyGroup) {
        this.policyGroup = policyGroup;
        return this;
    }

    @Element("policy-group-class")
    @Type("qos-class")
    @Optional
    @Internable
    public void setPolicyGroupClass(String policyGroupClass) {
        this.policyGroupClass = policyGroupClass;
    }

    public String getPolicyGroupClass() {
        return policyGroupClass;
    }

    public QosPolicyGroupInfo withPolicyGroupClass(String policyGroupClass) {
        this.policyGroupClass = policyGroupClass;
        return this;
    }

    @Element("uuid")
    @Type("uuid")
    @Optional
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public QosPolicyGroupInfo withUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    @Element("vserver")
    @Type("vserver-name")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return vserver;
    }

    public QosPolicyGroupInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof QosPolicyGroupInfo)) {
            return false;
        }
        QosPolicyGroupInfo that = (QosPolicyGroupInfo) obj;
        // EqualsBuilder compares each field pair with equals and treats two nulls as equal. The
        // same six fields go into hashCode, so a new field must be added to both or equal records
        // could hash differently.
        return new EqualsBuilder()
            .append(this.maxThroughput, that.maxThroughput)
            .append(this.pgid, that.pgid)
            .append(this.policyGroup, that.policyGroup)
            .append(this.policyGroupClass, that.policyGroupClass)
            .append(this.uuid, that.uuid)
            .append(this.vserver, that.vserver)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // The no-argument HashCodeBuilder starts from a fixed seed and multiplier, so the result
        // depends only on these field values and their order.
        return new HashCodeBuilder()
            .append(this.maxThroughput)
            .append(this.pgid)
            .append(this.policyGroup)
            .append(this.policyGroupClass)
            .append(this.uuid)
            .append(this.vserver)
            .toHashCode();
    }

}
