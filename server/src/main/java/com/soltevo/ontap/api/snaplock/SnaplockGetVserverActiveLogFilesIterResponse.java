/*
 * Holds the outputs of the snaplock-get-vserver-active-log-files-iter call: a list of
 * SnaplockVserverLogFile elements, a nextTag string and a record count. Each field has an
 * annotated setter, a getter and a with-method that returns this, and the list also has a varargs
 * with-method. The generic parameters pair the response with
 * SnaplockGetVserverActiveLogFilesIterRequest, and equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.snaplock;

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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Return information about a list of active log files contained in a Vserver
 */
@Api("snaplock-get-vserver-active-log-files-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SnaplockGetVserverActiveLogFilesIterResponse implements GetIterAPIResponse<SnaplockGetVserverActiveLogFilesIterRequest, SnaplockVserverLogFile>, Serializable {

    private static final long serialVersionUID = 1L;

    // Starts as null and stays null until set, so getAttributesList can return null rather than an
    // empty list.
    private java.util.List<com.soltevo.ontap.api.snaplock.SnaplockVserverLogFile> attributesList;

    @Output("attributes-list")
    @Type("snaplock-vserver-log-file[]")
    @Optional
    public void setAttributesList(final java.util.List<com.soltevo.ontap.api.snaplock.SnaplockVserverLogFile> attributesList) {
        this.attributesList = attributesList;
    }
    public java.util.List<com.soltevo.ontap.api.snaplock.SnaplockVserverLogFile> getAttributesList() {
        return this.attributesList;
    }

    // Keeps the caller's own list, so later edits to that list show through this response.
    public SnaplockGetVserverActiveLogFilesIterResponse withAttributesList(final java.util.List<com.soltevo.ontap.api.snaplock.SnaplockVserverLogFile> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Copies the arguments into a new ArrayList that can grow and is detached from the passed
    // array; a call with no arguments gives an empty list, not null. A bare null literal matches
    // both overloads and needs a cast to compile.
    public SnaplockGetVserverActiveLogFilesIterResponse withAttributesList(final com.soltevo.ontap.api.snaplock.SnaplockVserverLogFile ... attributesList) {
        this.attributesList = new java.util.ArrayList<com.soltevo.ontap.api.snaplock.SnaplockVserverLogFile>(java.util.Arrays.asList(attributesList));
        return this;
    }

    private String nextTag;

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(final String nextTag) {
        this.nextTag = nextTag;
    }
    public String getNextTag() {
        return this.nextTag;
    }

    public SnaplockGetVserverActiveLogFilesIterResponse withNextTag(final String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // Unlike the other outputs it carries no Optional mark; the declared range starts at 0, but
    // the setter and with-method store any value unchecked.
    private Integer numRecords;

    /**
     * numRecords. Valid range 0 - 2^32-1
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(final Integer numRecords) {
        this.numRecords = numRecords;
    }
    public Integer getNumRecords() {
        return this.numRecords;
    }

    /**
     * numRecords. Valid range 0 - 2^32-1
     */
    public SnaplockGetVserverActiveLogFilesIterResponse withNumRecords(final Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (! (obj instanceof SnaplockGetVserverActiveLogFilesIterResponse)) {
            return false;
        }
        final SnaplockGetVserverActiveLogFilesIterResponse that = ((SnaplockGetVserverActiveLogFilesIterResponse) obj);
        final EqualsBuilder eb = new EqualsBuilder();
        // List fields compare through List.equals, so both order and elements matter: lists [a, b]
        // and [b, a] are not equal.
        eb.append(this.attributesList, that.attributesList);
        eb.append(this.nextTag, that.nextTag);
        eb.append(this.numRecords, that.numRecords);
        return eb.isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals; with all of them null the result is 17*37^3 =
        // 861101.
        final HashCodeBuilder hb = new HashCodeBuilder();
        hb.append(this.attributesList);
        hb.append(this.nextTag);
        hb.append(this.numRecords);
        return hb.toHashCode();
    }

}
