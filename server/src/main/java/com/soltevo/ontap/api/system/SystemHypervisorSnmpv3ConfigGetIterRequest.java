/*
 * Holds the inputs of a query that returns SNMPv3 configuration records: a query template and a
 * desired-attributes template, both SystemHypervisorSnmpv3ConfigInfo, plus a record limit and a
 * tag string. Most accessors override GetIterAPIRequest, typed with this call's response class and
 * record class, so generic code can set them without knowing this class. Every input is marked
 * @Optional, and equality and hashing cover all four fields.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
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
 *     Returns the SNMPv3 configurations matching the query.
 * */
@Api("system-hypervisor-snmpv3-config-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SystemHypervisorSnmpv3ConfigGetIterRequest implements GetIterAPIRequest<SystemHypervisorSnmpv3ConfigGetIterResponse, SystemHypervisorSnmpv3ConfigInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Template naming which record fields to return. It is compared through
     * SystemHypervisorSnmpv3ConfigInfo.equals, field by field, including authPassword.
     */
    private SystemHypervisorSnmpv3ConfigInfo desiredAttributes;
    private Integer maxRecords;
    /**
     * Template of values that records are matched against. Two requests whose queries differ only
     * in authPassword are still unequal, since SystemHypervisorSnmpv3ConfigInfo.equals compares
     * all seven of its fields.
     */
    private SystemHypervisorSnmpv3ConfigInfo query;
    private String tag;

    @Override
    @Input("desired-attributes")
    @Type("system-hypervisor-snmpv3-config-info")
    @Optional
    public void setDesiredAttributes(SystemHypervisorSnmpv3ConfigInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    @Override
    public SystemHypervisorSnmpv3ConfigInfo getDesiredAttributes() {
        return desiredAttributes;
    }
    @Override
    public SystemHypervisorSnmpv3ConfigGetIterRequest withDesiredAttributes(SystemHypervisorSnmpv3ConfigInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * The declared range starts at 1, so zero falls outside it, while num-records in the response
     * allows 0. A null is stored as given.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }
    public Integer getMaxRecords() {
        return maxRecords;
    }
    @Override
    public SystemHypervisorSnmpv3ConfigGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("system-hypervisor-snmpv3-config-info")
    @Optional
    public void setQuery(SystemHypervisorSnmpv3ConfigInfo query) {
        this.query = query;
    }
    @Override
    public SystemHypervisorSnmpv3ConfigInfo getQuery() {
        return query;
    }
    @Override
    public SystemHypervisorSnmpv3ConfigGetIterRequest withQuery(SystemHypervisorSnmpv3ConfigInfo query) {
        this.query = query;
        return this;
    }

    /**
     * Stored as given; this class does not read it except for equality and hashing.
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }
    public String getTag() {
        return tag;
    }
    @Override
    public SystemHypervisorSnmpv3ConfigGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SystemHypervisorSnmpv3ConfigGetIterRequest)) return false;

        SystemHypervisorSnmpv3ConfigGetIterRequest that = (SystemHypervisorSnmpv3ConfigGetIterRequest) obj;
        // Fields are compared in declaration order with null-safe equals. Once one pair differs,
        // the later appends skip their comparison and the result stays false.
        return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
                .append(this.maxRecords, that.maxRecords)
                .append(this.query, that.query)
                .append(this.tag, that.tag)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same four fields as equals, in the same order, so equal requests hash the
        // same. The order also affects the value, because each step multiplies the running total
        // by 37 before adding.
        return new HashCodeBuilder().append(this.desiredAttributes)
                .append(this.maxRecords)
                .append(this.query)
                .append(this.tag)
                .toHashCode();
    }
}
