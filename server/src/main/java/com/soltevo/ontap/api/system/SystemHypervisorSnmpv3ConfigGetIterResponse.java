/*
 * Holds the result of a query for SNMPv3 configuration records: the matching records, a count and
 * a next-tag string. GetIterAPIResponse ties it to SystemHypervisorSnmpv3ConfigGetIterRequest.
 * Fields are filled through setters or chaining with-methods, and equality and hashing cover all
 * three.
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

@Api("system-hypervisor-snmpv3-config-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SystemHypervisorSnmpv3ConfigGetIterResponse implements GetIterAPIResponse<SystemHypervisorSnmpv3ConfigGetIterRequest, SystemHypervisorSnmpv3ConfigInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    private List<SystemHypervisorSnmpv3ConfigInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    /**
     * The system-hypervisor-snmpv3-config-info records.
     *
     * @param attributesList
     *            The system-hypervisor-snmpv3-config-info records.
     * */
    @Output("attributes-list")
    @Type("system-hypervisor-snmpv3-config-info[]")
    @Optional
    public void setAttributesList(List<SystemHypervisorSnmpv3ConfigInfo> attributesList) {
        this.attributesList = attributesList;
    }
    public List<SystemHypervisorSnmpv3ConfigInfo> getAttributesList() {
        return attributesList;
    }
    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through this
     * response.
     */
    public SystemHypervisorSnmpv3ConfigGetIterResponse withAttributesList(List<SystemHypervisorSnmpv3ConfigInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }
    /**
     * Copies the arguments into a new ArrayList. Arrays.asList alone would give a fixed-size view
     * backed by the array, so add would fail and changes to the array would show through. With no
     * arguments the list is empty, not null.
     */
    public SystemHypervisorSnmpv3ConfigGetIterResponse withAttributesList(SystemHypervisorSnmpv3ConfigInfo... attributesList) {
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * The next-tag
     *
     * @param nextTag
     *            The next-tag
     * */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }
    public String getNextTag() {
        return nextTag;
    }
    public SystemHypervisorSnmpv3ConfigGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * The num-records
     *
     * @param numRecords
     *            The num-records
     * */
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }
    public Integer getNumRecords() {
        return numRecords;
    }
    public SystemHypervisorSnmpv3ConfigGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SystemHypervisorSnmpv3ConfigGetIterResponse)) return false;

        SystemHypervisorSnmpv3ConfigGetIterResponse that = (SystemHypervisorSnmpv3ConfigGetIterResponse) obj;
        // Lists compare with List.equals, element by element and in order, so the same records in
        // a different order make two responses unequal.
        return new EqualsBuilder().append(this.attributesList, that.attributesList)
                .append(this.nextTag, that.nextTag)
                .append(this.numRecords, that.numRecords)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same three fields and order as equals, so equal responses get equal hashes.
        // List order also changes the hash, since List.hashCode depends on the order of elements.
        return new HashCodeBuilder().append(this.attributesList)
                .append(this.nextTag)
                .append(this.numRecords)
                .toHashCode();
    }
}
