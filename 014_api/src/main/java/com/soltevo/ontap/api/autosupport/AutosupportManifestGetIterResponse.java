package com.soltevo.ontap.api.autosupport;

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
public class AutosupportManifestGetIterResponse
        implements GetIterAPIResponse<AutosupportManifestGetIterRequest, AutosupportManifestInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    private List<AutosupportManifestInfo> attributesList;
    private String nextTag;
    private Integer numRecords;


    /**
     * Set the attributesList
     */
    @Output("attributes-list")
    @Type("autosupport-manifest-info[]")
    @Optional
    public void setAttributesList(List<AutosupportManifestInfo> attributesList) {
        // The list is stored by reference, so later changes the caller makes to it are visible
        // here.
        this.attributesList = attributesList;
    }

    /**
     * Get the attributesList
     */
    public List<AutosupportManifestInfo> getAttributesList() {
        return this.attributesList;
    }

    /**
     * Set the attributesList
     */
    public AutosupportManifestGetIterResponse withAttributesList(List<AutosupportManifestInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Set the attributesList
     */
    public AutosupportManifestGetIterResponse withAttributesList(AutosupportManifestInfo... attributesList) {
        // The varargs array is copied into a new ArrayList, so the stored list can be resized. A
        // null array throws a NullPointerException from Arrays.asList.
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * <p>
     * Tag for next call to continue retrieving records. This will be empty if
     * all records have been retrieved.
     *
     * @param nextTag
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        // An empty nextTag signals that there are no more records. Per the documentation, that is
        // the only end marker besides numRecords falling below maxRecords.
        this.nextTag = nextTag;
    }

    /**
     * <p>
     * Tag for next call to continue retrieving records. This will be empty if
     * all records have been retrieved.
     *
     * @return nextTag
     */
    public String getNextTag() {
        return this.nextTag;
    }

    /**
     * <p>
     * Tag for next call to continue retrieving records. This will be empty if
     * all records have been retrieved.
     *
     * @param nextTag
     */
    public AutosupportManifestGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * <p>
     * Number of records returned in this call. If this value is less than the
     * max-records setting from the request, you can infer that all the records
     * have been retrieved. Otherwise continue the retrieval with the next tag.
     *
     * @param numRecords
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    /**
     * <p>
     * Number of records returned in this call. If this value is less than the
     * max-records setting from the request, you can infer that all the records
     * have been retrieved. Otherwise continue the retrieval with the next tag.
     *
     * @return numRecords
     */
    public Integer getNumRecords() {
        return this.numRecords;
    }

    /**
     * <p>
     * Number of records returned in this call. If this value is less than the
     * max-records setting from the request, you can infer that all the records
     * have been retrieved. Otherwise continue the retrieval with the next tag.
     *
     * @param numRecords
     */
    public AutosupportManifestGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof AutosupportManifestGetIterResponse)) {
            return false;
        }

        AutosupportManifestGetIterResponse that = (AutosupportManifestGetIterResponse) obj;
        // List equality is element-by-element and in order, so the same records in a different
        // order are unequal.
        return new EqualsBuilder()
                .append(this.attributesList, that.attributesList)
                .append(this.nextTag, that.nextTag)
                .append(this.numRecords, that.numRecords)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.attributesList)
                .append(this.nextTag)
                .append(this.numRecords)
                .toHashCode();
    }

}
