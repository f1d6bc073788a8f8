/*
 * Output of system-hypervisor-host-config-get-iter, paired through GetIterAPIResponse with the
 * get-iter request and the SystemHypervisorHostConfigInfo element type. It carries a list of Info
 * records, an optional next-tag string and a record count. The list can be set from an existing
 * List, which is kept by reference, or from varargs, which are copied into a new ArrayList. equals
 * and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Retrieves a list containing the system hypervisor host config info.
 */
@Api("system-hypervisor-host-config-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SystemHypervisorHostConfigGetIterResponse implements GetIterAPIResponse<SystemHypervisorHostConfigGetIterRequest, SystemHypervisorHostConfigInfo>, Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * May be null when never set, since attributes-list is marked optional; it is not initialised
	 * to an empty list.
	 */
	private List<SystemHypervisorHostConfigInfo> attributesList;
	private String nextTag;
	private Integer numRecords;

	/**
     * The attributes-list for this SystemHypervisorHostConfigGetIterResponse.
     */
    @Output("attributes-list")
    @Type("system-hypervisor-host-config-info[]")
    @Optional
    public void setAttributesList(List<SystemHypervisorHostConfigInfo> attributesList) {
        this.attributesList = attributesList;
    }

	public List<SystemHypervisorHostConfigInfo> getAttributesList() {
        return attributesList;
    }

    /**
     * The attributes-list for this SystemHypervisorHostConfigGetIterResponse.
     */
    public SystemHypervisorHostConfigGetIterResponse withAttributesList(List<SystemHypervisorHostConfigInfo> attributesList) {
        // Keeps the caller's list itself, so adding to or clearing that list afterwards changes
        // this response.
        this.attributesList = attributesList;
        return this;
    }

    /**
     * The attributes-list for this SystemHypervisorHostConfigGetIterResponse.
     */
    public SystemHypervisorHostConfigGetIterResponse withAttributesList(SystemHypervisorHostConfigInfo... attributesList) {
        // Copies into a new ArrayList because Arrays.asList alone is fixed-size and backed by the
        // array; with the copy, later add calls work. Calling it with no arguments gives an empty
        // list, not null.
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

	/**
     * The next-tag for this SystemHypervisorHostConfigGetIterResponse.
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        // Stored unchecked; null leaves next-tag unset.
        this.nextTag = nextTag;
    }

	public String getNextTag() {
        return nextTag;
    }

    /**
     * The next-tag for this SystemHypervisorHostConfigGetIterResponse.
     */
    public SystemHypervisorHostConfigGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

	/**
     * The num-records for this SystemHypervisorHostConfigGetIterResponse.
     */
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

	public Integer getNumRecords() {
        return numRecords;
    }

    /**
     * The num-records for this SystemHypervisorHostConfigGetIterResponse.
     */
    public SystemHypervisorHostConfigGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SystemHypervisorHostConfigGetIterResponse)) return false;
        SystemHypervisorHostConfigGetIterResponse rhs = ((SystemHypervisorHostConfigGetIterResponse) obj);
        // Lists are compared with List.equals, element by element in order, so the same Info
        // records in a different order make two responses unequal.
        return new EqualsBuilder()
                        .append(this.attributesList, rhs.attributesList)
                        .append(this.nextTag, rhs.nextTag)
                        .append(this.numRecords, rhs.numRecords)
                        .isEquals();
    }

    public int hashCode() {
        // Hashes the same three fields as equals, the list through its own element-based hashCode.
        return new HashCodeBuilder()
                        .append(this.attributesList)
                        .append(this.nextTag)
                        .append(this.numRecords)
                        .toHashCode();
    }
}
