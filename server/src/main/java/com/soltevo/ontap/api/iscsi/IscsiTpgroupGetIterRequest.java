package com.soltevo.ontap.api.iscsi;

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
 * Retrieve attributes of Target Portal Groups
 */
@Api("iscsi-tpgroup-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class IscsiTpgroupGetIterRequest implements GetIterAPIRequest<IscsiTpgroupGetIterResponse, IscsiTpgroupListEntryInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // A template entry whose filled-in fields pick which attributes come back; null leaves the
    // choice to the server.
    private IscsiTpgroupListEntryInfo desiredAttributes;
    // Null leaves the page size unset; a set value must be 1 to 100, so 0 is not a valid way to
    // ask for nothing.
    private Integer maxRecords;
    // An entry whose set fields act as match criteria; null applies no filter.
    private IscsiTpgroupListEntryInfo query;
    // Paging cursor: null starts a listing, and the next-tag from the previous response continues
    // it.
    private String tag;

    /**
     * Sets the value for desired-attributes
     *
     * @param desiredAttributes Attributes to retrieve
     */
    @Override
    @Input("desired-attributes")
    @Type("iscsi-tpgroup-list-entry-info")
    @Optional
    public void setDesiredAttributes(IscsiTpgroupListEntryInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * Gets the value for desired-attributes
     *
     * @return Attributes to retrieve
     */
    @Override
    public IscsiTpgroupListEntryInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    /**
     * Sets the value for desired-attributes
     *
     * @param desiredAttributes Attributes to retrieve
     */
    @Override
    public IscsiTpgroupGetIterRequest withDesiredAttributes(IscsiTpgroupListEntryInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * Sets the value for max-records
     *
     * @param maxRecords The maximum number of records to return in this call.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    /**
     * Gets the value for max-records
     *
     * @return The maximum number of records to return in this call.
     */
    public Integer getMaxRecords() {
        // Unlike the other accessors, this getter does not override the interface, so only the
        // with-form of max-records belongs to the interface.
        return this.maxRecords;
    }

    /**
     * Sets the value for max-records
     *
     * @param maxRecords The maximum number of records to return in this call.
     */
    @Override
    public IscsiTpgroupGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * Sets the value for query
     *
     * @param query Attributes to match against the Target Portal Groups.
     */
    @Override
    @Input("query")
    @Type("iscsi-tpgroup-list-entry-info")
    @Optional
    public void setQuery(IscsiTpgroupListEntryInfo query) {
        this.query = query;
    }

    /**
     * Gets the value for query
     *
     * @return Attributes to match against the Target Portal Groups.
     */
    @Override
    public IscsiTpgroupListEntryInfo getQuery() {
        return this.query;
    }

    /**
     * Sets the value for query
     *
     * @param query Attributes to match against the Target Portal Groups.
     */
    @Override
    public IscsiTpgroupGetIterRequest withQuery(IscsiTpgroupListEntryInfo query) {
        this.query = query;
        return this;
    }

    /**
     * Sets the value for tag
     *
     * @param tag Tag from a previous call to iscsi-tpgroup-get-iter.
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Gets the value for tag
     *
     * @return Tag from a previous call to iscsi-tpgroup-get-iter.
     */
    public String getTag() {
        // This getter and setTag do not override the interface; only withTag does.
        return this.tag;
    }

    /**
     * Sets the value for tag
     *
     * @param tag Tag from a previous call to iscsi-tpgroup-get-iter.
     */
    @Override
    public IscsiTpgroupGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IscsiTpgroupGetIterRequest)) {
            return false;
        }
        IscsiTpgroupGetIterRequest other = (IscsiTpgroupGetIterRequest) obj;
        // All four inputs, the cursor included, count toward equality, so the same query on
        // different pages gives unequal requests.
        return new EqualsBuilder().append(desiredAttributes, other.desiredAttributes).append(maxRecords, other.maxRecords).append(query, other.query).append(tag, other.tag).isEquals();
    }

    @Override
    public int hashCode() {
        // Same fields in the same order as equals.
        return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag).toHashCode();
    }

}
