/*
 * Response for "portset-list-info-iter-next": a batch of PortsetInfo objects and the count in that
 * batch. The list is reached under two names, getPortsets and getRecordList, while the records
 * field holds the count, not the list. with- methods call the setters and return this for
 * chaining.
 */
package com.soltevo.dfm.api.portset;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.IterNextAPIResponse;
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

@Api("portset-list-info-iter-next")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINVALIDINPUTERROR", "EINVALIDTAG"})
public class PortsetListInfoIterNextResponse
    implements IterNextAPIResponse<PortsetListInfoIterNextRequest, PortsetInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // The single store behind both setPortsets and setRecordList.
    private List<PortsetInfo> portsets;
    // Its setter declares a range starting at 1; nothing here checks the value against
    // portsets.size().
    private Integer records;

    /**
     * A list of portset objects matching the query. The maximum number of returned portset objects is determined by
     * 'maximum'. Data ONTAP format: 'portset-info'.
     */
    @Output("portsets")
    @Type("portset-info[]")
    public void setPortsets(final List<PortsetInfo> portsets) {
        this.portsets = portsets;
    }

    public List<PortsetInfo> getPortsets() {
        return portsets;
    }

    public PortsetListInfoIterNextResponse withPortsets(final List<PortsetInfo> portsets) {
        setPortsets(portsets);
        return this;
    }

    // Copies the varargs into a new, growable ArrayList rather than keeping the fixed-size
    // Arrays.asList view.
    public PortsetListInfoIterNextResponse withPortsets(final PortsetInfo... portsets) {
        setPortsets(new ArrayList<>(Arrays.asList(portsets)));
        return this;
    }

    /**
     * The total number of records in this batch. Data ONTAP format: 'integer'.
     */
    @Output("records")
    @Type("integer")
    @Range(min="1", max="2^31-1")
    public void setRecords(final Integer records) {
        this.records = records;
    }

    public Integer getRecords() {
        return records;
    }

    public PortsetListInfoIterNextResponse withRecords(final Integer records) {
        setRecords(records);
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof PortsetListInfoIterNextResponse)) {
            return false;
        }
        final PortsetListInfoIterNextResponse that = (PortsetListInfoIterNextResponse) obj;
        return
            new EqualsBuilder()
                .append(this.portsets, that.portsets)
                .append(this.records, that.records)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return
            new HashCodeBuilder()
                .append(this.portsets)
                .append(this.records)
                .toHashCode();
    }

    // Generic-name accessor for the batch, returning the same list as getPortsets; here "record
    // list" means the objects, while getRecords returns the integer count.
    public List<PortsetInfo> getRecordList() {
        return getPortsets();
    }

    // Writes through setPortsets, so a list set here is what getPortsets returns and what equals
    // compares.
    public void setRecordList(final List<PortsetInfo> records) {
        setPortsets(records);
    }
}
