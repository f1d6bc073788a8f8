package com.soltevo.ontap.api.autosupport;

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
 * <p>
 * <p>
 * Retrieves the autosupport manifest files for a request.
 * <p>
 * <p>
 * <br>
 * A manifest is an index of the files contained in a particular Autosupport message. Each manifest file has the following sections:
 * <ul>
 * <li>A header that contains metadata about the manifest, such as a manifest format version, report
 * timestamp, source, and version.</li>
 * <li>A list of files, with their file name, type, size, checksum, content encoding, and format.</li>
 * <li>A trailer entry which contains the size and the checksum for the manifest itself. The trailer entry is
 * required.</li>
 * </ul>
 */
@Api("autosupport-manifest-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AutosupportManifestGetIterRequest
        implements GetIterAPIRequest<AutosupportManifestGetIterResponse, AutosupportManifestInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    private AutosupportManifestInfo desiredAttributes;
    /**
     * maxRecords is declared from 1 to 100. Null leaves the page size to the server.
     */
    private Integer maxRecords;
    /**
     * query filters the matching records, while desiredAttributes selects which fields are
     * returned. Both use the manifest-info type.
     */
    private AutosupportManifestInfo query;
    private String tag;


    /**
     * Set the desiredAttributes
     */
    @Override
    @Input("desired-attributes")
    @Type("autosupport-manifest-info")
    @Optional
    public void setDesiredAttributes(AutosupportManifestInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * Get the desiredAttributes
     */
    @Override
    public AutosupportManifestInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    /**
     * Set the desiredAttributes
     */
    @Override
    public AutosupportManifestGetIterRequest withDesiredAttributes(AutosupportManifestInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * <p>
     * Maximum number of records to return in a single call.
     *
     * @param maxRecords
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    /**
     * <p>
     * Maximum number of records to return in a single call.
     *
     * @return maxRecords
     */
    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    /**
     * <p>
     * Maximum number of records to return in a single call.
     *
     * @param maxRecords
     */
    @Override
    public AutosupportManifestGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * Set the query
     */
    @Override
    @Input("query")
    @Type("autosupport-manifest-info")
    @Optional
    public void setQuery(AutosupportManifestInfo query) {
        this.query = query;
    }

    /**
     * Get the query
     */
    @Override
    public AutosupportManifestInfo getQuery() {
        return this.query;
    }

    /**
     * Set the query
     */
    @Override
    public AutosupportManifestGetIterRequest withQuery(AutosupportManifestInfo query) {
        this.query = query;
        return this;
    }

    /**
     * <p>
     * Tag from a previous get-iter call to continue retrieving records.
     *
     * @param tag
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // The tag should be copied from the nextTag of a previous response. Null starts a new
        // iteration.
        this.tag = tag;
    }

    /**
     * <p>
     * Tag from a previous get-iter call to continue retrieving records.
     *
     * @return tag
     */
    public String getTag() {
        return this.tag;
    }

    /**
     * <p>
     * Tag from a previous get-iter call to continue retrieving records.
     *
     * @param tag
     */
    @Override
    public AutosupportManifestGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof AutosupportManifestGetIterRequest)) {
            return false;
        }

        AutosupportManifestGetIterRequest that = (AutosupportManifestGetIterRequest) obj;
        // Comparing the query and desiredAttributes fields relies on AutosupportManifestInfo's own
        // equals.
        return new EqualsBuilder()
                .append(this.desiredAttributes, that.desiredAttributes)
                .append(this.maxRecords, that.maxRecords)
                .append(this.query, that.query)
                .append(this.tag, that.tag)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // This depends on AutosupportManifestInfo hashing consistently with its equals.
        return new HashCodeBuilder()
                .append(this.desiredAttributes)
                .append(this.maxRecords)
                .append(this.query)
                .append(this.tag)
                .toHashCode();
    }

}
