/*
 * One batch of results from http-digest-user-get-iter: the returned HttpDigestUser records, their
 * count, and a tag for fetching the next batch. The list-taking with-method stores the caller's
 * list as given, while the varargs form builds a fresh ArrayList, so only the varargs form is
 * detached from the caller's data. numRecords is kept separately and is not derived from the
 * list's size here, so whoever fills the response has to set both. Equality and hashing cover all
 * three fields.
 */
package com.soltevo.ontap.api.vserverhttp;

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

@Api("http-digest-user-get-iter")
@Family({ "ontap-cluster","ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class HttpDigestUserGetIterResponse implements GetIterAPIResponse<HttpDigestUserGetIterRequest, HttpDigestUser>, Serializable {
    private static final long serialVersionUID = 1L;

    // Null until set; the setter marks it optional, so a response may carry no list at all.
    private List<HttpDigestUser> attributesList;
    private String nextTag;
    // The only output here without @Optional; its declared range starts at 0, which allows a count
    // for an empty batch.
    private Integer numRecords;

    /**
     * The list of returned http-digest-user records.
     *
     */
    @Output("attributes-list")
    @Type("http-digest-user[]")
    @Optional
    public void setAttributesList(List<HttpDigestUser> attributesList) {
        this.attributesList = attributesList;
    }

    public List<HttpDigestUser> getAttributesList() {
        return attributesList;
    }

    // Keeps a reference to the passed list, so later changes to that list show through this
    // response and the other way round.
    public HttpDigestUserGetIterResponse withAttributesList(List<HttpDigestUser> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Copies the array into a new mutable ArrayList: withAttributesList() with no arguments yields
    // an empty list, while an explicit null array makes Arrays.asList throw NullPointerException.
    public HttpDigestUserGetIterResponse withAttributesList(HttpDigestUser... attributesList) {
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * The tag to pass in the next request to continue iterating through
     * the records.
     *
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return nextTag;
    }

    public HttpDigestUserGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Indicates the number of records being returned in the attributes-list.
     *
     */
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    public HttpDigestUserGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof HttpDigestUserGetIterResponse))
            return false;

        HttpDigestUserGetIterResponse that = (HttpDigestUserGetIterResponse) obj;
        // The list compares through List.equals, so the same records in a different order make two
        // responses unequal.
        return new EqualsBuilder()
            .append(attributesList, that.attributesList)
            .append(nextTag, that.nextTag)
            .append(numRecords, that.numRecords)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(attributesList)
            .append(nextTag)
            .append(numRecords)
            .toHashCode();
    }

}
