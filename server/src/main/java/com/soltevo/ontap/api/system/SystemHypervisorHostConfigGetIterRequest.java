/*
 * Input for system-hypervisor-host-config-get-iter, built on GetIterAPIRequest with
 * SystemHypervisorHostConfigInfo as the element type. The query and desired-attributes fields both
 * take that Info type, and max-records and tag are further optional inputs. The methods marked
 * @Override implement that interface, so their signatures have to follow it. Each chainable
 * with-method sets the same field as the matching setter and returns this. equals and hashCode
 * cover all four fields.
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
 * Retrieves a list containing the system hypervisor host config info.
 */
@Api("system-hypervisor-host-config-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SystemHypervisorHostConfigGetIterRequest implements GetIterAPIRequest<SystemHypervisorHostConfigGetIterResponse, SystemHypervisorHostConfigInfo>, Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Like query, this is an Info instance; null means the caller supplied none.
	 */
	private SystemHypervisorHostConfigInfo desiredAttributes;
	private Integer maxRecords;
	private SystemHypervisorHostConfigInfo query;
	private String tag;

	/**
     * The desired-attributes for this SystemHypervisorHostConfigGetIterRequest.
     */
	@Override
    @Input("desired-attributes")
    @Type("system-hypervisor-host-config-info")
    @Optional
    public void setDesiredAttributes(SystemHypervisorHostConfigInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
	public SystemHypervisorHostConfigInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * The desired-attributes for this SystemHypervisorHostConfigGetIterRequest.
     */
	@Override
    public SystemHypervisorHostConfigGetIterRequest withDesiredAttributes(SystemHypervisorHostConfigInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

	/**
     * The max-records for this SystemHypervisorHostConfigGetIterRequest.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        // The declared range starts at 1, so zero lies outside it; this setter still stores
        // whatever it is given without checking.
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    /**
     * The max-records for this SystemHypervisorHostConfigGetIterRequest.
     */
    @Override
    public SystemHypervisorHostConfigGetIterRequest withMaxRecords(Integer maxRecords) {
        // Marked @Override, so its name, parameter and return must stay in step with
        // GetIterAPIRequest.
        this.maxRecords = maxRecords;
        return this;
    }

	/**
     * The query for this SystemHypervisorHostConfigGetIterRequest.
     */
    @Override
    @Input("query")
    @Type("system-hypervisor-host-config-info")
    @Optional
    public void setQuery(SystemHypervisorHostConfigInfo query) {
        // Stored by reference, so later changes the caller makes to the same Info object show up
        // in this request.
        this.query = query;
    }

    @Override
	public SystemHypervisorHostConfigInfo getQuery() {
        return query;
    }

    /**
     * The query for this SystemHypervisorHostConfigGetIterRequest.
     */
    @Override
    public SystemHypervisorHostConfigGetIterRequest withQuery(SystemHypervisorHostConfigInfo query) {
        this.query = query;
        return this;
    }

	/**
     * The tag for this SystemHypervisorHostConfigGetIterRequest.
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // Plain optional string stored unchecked; null leaves the tag unset.
        this.tag = tag;
    }

	public String getTag() {
        return tag;
    }

    /**
     * The tag for this SystemHypervisorHostConfigGetIterRequest.
     */
    @Override
    public SystemHypervisorHostConfigGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SystemHypervisorHostConfigGetIterRequest)) return false;
        SystemHypervisorHostConfigGetIterRequest rhs = ((SystemHypervisorHostConfigGetIterRequest) obj);
        // Compares the nested Info objects through their own equals, which checks address, node
        // and port, so two requests with separately built but matching queries are equal.
        return new EqualsBuilder()
                        .append(this.desiredAttributes, rhs.desiredAttributes)
                        .append(this.maxRecords, rhs.maxRecords)
                        .append(this.query, rhs.query)
                        .append(this.tag, rhs.tag)
                        .isEquals();
    }

    public int hashCode() {
        // Hashes the same four fields in the same order as equals; Info's own hashCode feeds in
        // for query and desired-attributes.
        return new HashCodeBuilder()
                        .append(this.desiredAttributes)
                        .append(this.maxRecords)
                        .append(this.query)
                        .append(this.tag)
                        .toHashCode();
    }
}
