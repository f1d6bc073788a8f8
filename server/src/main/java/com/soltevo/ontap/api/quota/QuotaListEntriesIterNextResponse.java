package com.soltevo.ontap.api.quota;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterNextAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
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
 * One page of results from quota-list-entries-iter-next. The generic interface reads the entries
 * through getRecordList and setRecordList, which are aliases for the quota-entries field.
 */
@Api("quota-list-entries-iter-next")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
public class QuotaListEntriesIterNextResponse implements IterNextAPIResponse<QuotaListEntriesIterNextRequest,QuotaEntry>, Serializable {

    private static final long serialVersionUID = 1L;

    // The entries are @Optional, so this can be null when a page carries no entries. Callers
    // should allow for null as well as an empty list.
    private List<QuotaEntry> quotaEntries;
    // This is the count reported in the response and is not derived from quotaEntries. Nothing
    // here keeps the two in step.
    private Integer records;

    /**
     *  All the quota entries of the vserver, returned in one continuation call.
     *
     */
    @Output("quota-entries")
    @Type("quota-entry[]")
    @Optional
    public void setQuotaEntries(List<QuotaEntry> quotaEntries) {
        // Stores the list by reference.
        this.quotaEntries = quotaEntries;
    }

    public List<QuotaEntry> getQuotaEntries() {
        return this.quotaEntries;
    }

    /**
     *  Sets the quota-entries <code>quotaEntries</code> and returns a reference to this object so that method calls can be chained together.
     *  @see #setQuotaEntries(List<QuotaEntry>)
     *  @param quotaEntries  All the quota entries of the vserver, returned in one continuation call.
     *
     *  @return This {@link QuotaListEntriesIterNextResponse} object, allowing for method chaining of calls.
     */
    public QuotaListEntriesIterNextResponse withQuotaEntries(List<QuotaEntry> quotaEntries) {
        this.quotaEntries = quotaEntries;
        return this;
    }

    /**
     *  Sets the quota-entries <code>quotaEntries</code> and returns a reference to this object so that method calls can be chained together.
     *  @see #setQuotaEntries(List<QuotaEntry>)
     *  @param quotaEntries  All the quota entries of the vserver, returned in one continuation call.
     *
     *  @return This {@link QuotaListEntriesIterNextResponse} object, allowing for method chaining of calls.
     */
    public QuotaListEntriesIterNextResponse withQuotaEntries(QuotaEntry... quotaEntries) {
        // Copies into a resizable ArrayList, as the QuotaInfo varargs setter does.
        this.quotaEntries = new ArrayList<QuotaEntry>(Arrays.asList(quotaEntries));
        return this;
    }

    /**
     *  Number of records being returned in this continuation call.
     *
     */
    @Output("records")
    @Type("integer")
    public void setRecords(Integer records) {
        this.records = records;
    }

    public Integer getRecords() {
        return this.records;
    }

    /**
     *  Sets the records <code>records</code> and returns a reference to this object so that method calls can be chained together.
     *  @see #setRecords(Integer)
     *  @param records  Number of records being returned in this continuation call.
     *
     *  @return This {@link QuotaListEntriesIterNextResponse} object, allowing for method chaining of calls.
     */
    public QuotaListEntriesIterNextResponse withRecords(Integer records) {
        this.records = records;
        return this;
    }

    // Compares both the entry list and the reported count, so pages with the same entries but a
    // different count are not equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof QuotaListEntriesIterNextResponse)) {
            return false;
        }

        QuotaListEntriesIterNextResponse that = (QuotaListEntriesIterNextResponse)obj;
        return new EqualsBuilder()
                .append(this.quotaEntries, that.quotaEntries)
                .append(this.records, that.records)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.quotaEntries)
                .append(this.records)
                .toHashCode();
    }

    // Alias for getQuotaEntries that satisfies the iterator interface, so it also returns null
    // when the output was absent.
    public List<QuotaEntry> getRecordList() {
        return getQuotaEntries();
    }

    // Writes the same field as setQuotaEntries. The parameter name refers to the entries, not to
    // the records count field.
    public void setRecordList(List<QuotaEntry> records) {
        setQuotaEntries(records);
    }
}
