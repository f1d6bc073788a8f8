/*
 * Carries the results of the iscsi-initiator-get-iter call: a list of IscsiInitiatorListEntryInfo
 * records, a next-tag string and a record count, each set through a void setter or a chaining with
 * method. The count is the only output not marked optional, and its declared range starts at zero
 * rather than at the request's one. Nothing here ties the count to the list size; both are stored
 * as given. Equality and hashing cover all three fields.
 */
package com.soltevo.ontap.api.iscsi;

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

@Api("iscsi-initiator-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class IscsiInitiatorGetIterResponse
        implements GetIterAPIResponse<IscsiInitiatorGetIterRequest, IscsiInitiatorListEntryInfo>, Serializable {
    private static final long serialVersionUID = 1L;
    // The List overload stores the caller's reference, so later changes to that list show through
    // here; null means the output was absent.
    private List<IscsiInitiatorListEntryInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    @Output("attributes-list")
    @Type("iscsi-initiator-list-entry-info[]")
    @Optional
    public void setAttributesList(final List<IscsiInitiatorListEntryInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<IscsiInitiatorListEntryInfo> getAttributesList() {
        return this.attributesList;
    }

    public IscsiInitiatorGetIterResponse withAttributesList(final List<IscsiInitiatorListEntryInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    public IscsiInitiatorGetIterResponse withAttributesList(final IscsiInitiatorListEntryInfo... attributesList) {
        // Copies the varargs into a new ArrayList so the list can grow, unlike the fixed-size view
        // that Arrays.asList returns; calling with no arguments yields an empty list, not null.
        this.attributesList = new ArrayList<IscsiInitiatorListEntryInfo>(Arrays.asList(attributesList));
        return this;
    }

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(final String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    public IscsiInitiatorGetIterResponse withNextTag(final String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(final Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    public IscsiInitiatorGetIterResponse withNumRecords(final Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IscsiInitiatorGetIterResponse)) {
            return false;
        }
        final IscsiInitiatorGetIterResponse that = (IscsiInitiatorGetIterResponse) obj;
        // List equality goes element by element in order, so the same records in another order
        // make two responses unequal.
        return new EqualsBuilder().append(this.attributesList, that.attributesList)
                .append(this.nextTag, that.nextTag).append(this.numRecords, that.numRecords).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, in the same order.
        return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords)
                .toHashCode();
    }
}
