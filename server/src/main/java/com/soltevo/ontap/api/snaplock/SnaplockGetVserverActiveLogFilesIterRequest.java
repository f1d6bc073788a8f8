/*
 * Holds the inputs for the snaplock-get-vserver-active-log-files-iter call in four nullable
 * fields: desiredAttributes and query, both SnaplockVserverLogFile, plus a record cap and a tag
 * string. Each field has a setter annotated with its input name and type, a getter, and a
 * with-method that sets the same field and returns this for chaining. The generic parameters pair
 * the request with SnaplockGetVserverActiveLogFilesIterResponse and the SnaplockVserverLogFile
 * element type, and equality and hashing use all four fields.
 */
package com.soltevo.ontap.api.snaplock;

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
 * Return information about a list of active log files contained in a Vserver
 */
@Api("snaplock-get-vserver-active-log-files-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SnaplockGetVserverActiveLogFilesIterRequest implements GetIterAPIRequest<SnaplockGetVserverActiveLogFilesIterResponse, SnaplockVserverLogFile>, Serializable {

    // The UID is fixed, so serialized instances can still be read after a recompile; changing it
    // makes earlier serialized forms fail to load.
    private static final long serialVersionUID = 1L;

    // Kept by reference, not copied, so changes made to the passed object after setting it are
    // visible through this request.
    private com.soltevo.ontap.api.snaplock.SnaplockVserverLogFile desiredAttributes;

    @Override
    @Input("desired-attributes")
    @Type("snaplock-vserver-log-file")
    @Optional
    public void setDesiredAttributes(final com.soltevo.ontap.api.snaplock.SnaplockVserverLogFile desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    @Override
    public SnaplockVserverLogFile getDesiredAttributes() {
        return this.desiredAttributes;
    }

    // Returns this class rather than the interface type, so later with-calls chain without a cast;
    // otherwise it acts the same as the setter.
    @Override
    public SnaplockGetVserverActiveLogFilesIterRequest withDesiredAttributes(final com.soltevo.ontap.api.snaplock.SnaplockVserverLogFile desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // Boxed so that null can mean the input is left out; nothing in this class checks the declared
    // 1 to 2^32-1 range, so 0 or a negative value is stored as given.
    private Integer maxRecords;

    /**
     * maxRecords. Valid range 1 - 2^32-1
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(final Integer maxRecords) {
        this.maxRecords = maxRecords;
    }
    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    /**
     * maxRecords. Valid range 1 - 2^32-1
     */
    @Override
    public SnaplockGetVserverActiveLogFilesIterRequest withMaxRecords(final Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    // Same element type as desiredAttributes but sent under the query input name; it is likewise
    // kept by reference and may stay null.
    private com.soltevo.ontap.api.snaplock.SnaplockVserverLogFile query;

    @Override
    @Input("query")
    @Type("snaplock-vserver-log-file")
    @Optional
    public void setQuery(final com.soltevo.ontap.api.snaplock.SnaplockVserverLogFile query) {
        this.query = query;
    }
    @Override
    public SnaplockVserverLogFile getQuery() {
        return this.query;
    }

    @Override
    public SnaplockGetVserverActiveLogFilesIterRequest withQuery(final com.soltevo.ontap.api.snaplock.SnaplockVserverLogFile query) {
        this.query = query;
        return this;
    }

    // Optional string input; its type matches the nextTag output of the paired response.
    private String tag;

    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(final String tag) {
        this.tag = tag;
    }
    public String getTag() {
        return this.tag;
    }

    @Override
    public SnaplockGetVserverActiveLogFilesIterRequest withTag(final String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (! (obj instanceof SnaplockGetVserverActiveLogFilesIterRequest)) {
            return false;
        }
        final SnaplockGetVserverActiveLogFilesIterRequest that = ((SnaplockGetVserverActiveLogFilesIterRequest) obj);
        // Fields compare null-safely through each type's equals, so two requests with every field
        // null are equal, while a null field never equals a set one.
        final EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.desiredAttributes, that.desiredAttributes);
        eb.append(this.maxRecords, that.maxRecords);
        eb.append(this.query, that.query);
        eb.append(this.tag, that.tag);
        return eb.isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same four fields as equals, which keeps hashes equal for equal requests; a
        // field added to only one of the two methods breaks that. With every field null, each null
        // adds 0 after multiplying by 37, giving 17*37^4 = 31860737.
        final HashCodeBuilder hb = new HashCodeBuilder();
        hb.append(this.desiredAttributes);
        hb.append(this.maxRecords);
        hb.append(this.query);
        hb.append(this.tag);
        return hb.toHashCode();
    }

}
