/*
 * Holds one page returned by the external-package listing: the matching records, a record count
 * and a tag for fetching the next page. Its generics link it back to
 * SystemImageExternalPackageGetIterRequest, whose tag input takes the value returned here as the
 * next tag. Only num-records lacks @Optional, so the count may be present while the attributes
 * list is absent, in which case getAttributesList returns null.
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
 * This API returns a list of the information regarding external NetApp packages on
 * the system.
 *
 */
@Api("system-image-external-package-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SystemImageExternalPackageGetIterResponse
    implements GetIterAPIResponse<SystemImageExternalPackageGetIterRequest, SystemImageExternalPackageAttributes>,
               Serializable {
    private static final long serialVersionUID = 1;

    /**
     * Null when unset; the List overloads store the caller's list without copying it, so later
     * changes to that list show up here.
     */
    private List<SystemImageExternalPackageAttributes> attributesList;
    private String nextTag;
    /**
     * Its range starts at 0, unlike max-records in the request, which allows a page with no
     * records.
     */
    private Integer numRecords;

    /**
     * attributes (optional)
     *
     * @param attributesList attributes (optional)
     */
    @Output("attributes-list")
    @Type("system-image-external-package-attributes[]")
    @Optional
    public void setAttributesList(List<SystemImageExternalPackageAttributes> attributesList) {
        this.attributesList = attributesList;
    }

    public List<SystemImageExternalPackageAttributes> getAttributesList() {
        return this.attributesList;
    }

    public SystemImageExternalPackageGetIterResponse withAttributesList(
            List<SystemImageExternalPackageAttributes> attributesList) {
        // Stores the reference directly, in contrast to the varargs overload below, which copies.
        this.attributesList = attributesList;
        return this;
    }

    public SystemImageExternalPackageGetIterResponse withAttributesList(
            SystemImageExternalPackageAttributes... attributesList) {
        // Copies the varargs into a new ArrayList, so the stored list can grow and is detached
        // from the array; with no arguments it stores an empty list rather than null.
        this.attributesList = new ArrayList<SystemImageExternalPackageAttributes>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * The next tag to be passed to this request
     *
     * @param nextTag The next tag to be passed to this request
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    public SystemImageExternalPackageGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Number of records returned
     *
     * @param numRecords Number of records returned
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        // The count is set independently of the list and is not checked against the list's size or
        // the declared range.
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    public SystemImageExternalPackageGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SystemImageExternalPackageGetIterResponse)) {
            return false;
        }
        SystemImageExternalPackageGetIterResponse that = (SystemImageExternalPackageGetIterResponse) obj;
        // Lists are compared with List.equals, so records must match in the same order; a null
        // list equals only another null list, never an empty one.
        return new EqualsBuilder()
            .append(this.attributesList, that.attributesList)
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // The list's hash comes from List.hashCode over its elements in order, which keeps it
        // consistent with the order-sensitive equals.
        return new HashCodeBuilder()
            .append(this.attributesList)
            .append(this.nextTag)
            .append(this.numRecords)
            .toHashCode();
    }
}
