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

/**
 * DFM VServer HTTP Protocol Control
 * 
 */
@Api("http-server-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class HttpServerGetIterResponse implements
        GetIterAPIResponse<HttpServerGetIterRequest, HttpServer>, Serializable {

    // Changing this value breaks deserialization of responses serialized earlier.
    private static final long serialVersionUID = 1L;

    // May be null when no records matched, so callers should check it before iterating.
    private List<HttpServer> attributesList;

    private String nextTag;

    private Integer numRecords;

    @Output("attributes-list")
    @Type("http-server[]")
    @Optional
    public void setAttributesList(List<HttpServer> attributesList) {
        // Keeps the caller's list by reference; later changes to that list show up in this
        // response.
        this.attributesList = attributesList;
    }

    public List<HttpServer> getAttributesList() {
        return this.attributesList;
    }

    public HttpServerGetIterResponse withAttributesList(List<HttpServer> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Copies into a new ArrayList so the result can grow, unlike the fixed-size list from
    // Arrays.asList; an empty call gives an empty list, not null.
    public HttpServerGetIterResponse withAttributesList(HttpServer... attributesList) {
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * Sets the Tag from a previous response, used to continue output. To
     * indicate end of output, no tag is given.
     * 
     * @param nextTag Tag from a previous response, used to continue output. To
     *                indicate end of output, no tag is given.
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        // A null value marks the end of output; any non-null value is fed back as the next
        // request's tag.
        this.nextTag = nextTag;
    }

    /**
     * Gets the Tag from a previous response, used to continue output. To
     * indicate end of output, no tag is given.
     * 
     * @return Tag from a previous response, used to continue output. To
     *         indicate end of output, no tag is given.
     */
    public String getNextTag() {
        return this.nextTag;
    }

    /**
     * Sets the Tag from a previous response, used to continue output. To
     * indicate end of output, no tag is given.
     * 
     * @param nextTag Tag from a previous response, used to continue output. To
     *                indicate end of output, no tag is given.
     */
    public HttpServerGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Sets the Number of instances of iterator callback functions (applicable
     * to the type of objects being iterated) that have been called in this
     * iteration.
     * 
     * <ul>
     * <li><b>min</b>: 0</li>
     * <li><b>max</b>: 2^32-1</li>
     * </ul>
     * 
     * @param numRecords Number of instances of iterator callback functions (applicable
     *                   to the type of objects being iterated) that have been called in this
     *                   iteration.
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        // An Integer although the declared maximum is 2^32-1, so counts above 2147483647 cannot be
        // held here.
        this.numRecords = numRecords;
    }

    /**
     * Gets the Number of instances of iterator callback functions (applicable
     * to the type of objects being iterated) that have been called in this
     * iteration.
     * 
     * @return Number of instances of iterator callback functions (applicable to
     *         the type of objects being iterated) that have been called in this
     *         iteration.
     */
    public Integer getNumRecords() {
        return this.numRecords;
    }

    /**
     * Sets the Number of instances of iterator callback functions (applicable
     * to the type of objects being iterated) that have been called in this
     * iteration.
     * 
     * <ul>
     * <li><b>min</b>: 0</li>
     * <li><b>max</b>: 2^32-1</li>
     * </ul>
     * 
     * @param numRecords Number of instances of iterator callback functions (applicable
     *                   to the type of objects being iterated) that have been called in this
     *                   iteration.
     */
    public HttpServerGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        if (!(obj instanceof HttpServerGetIterResponse))
            return false;

        HttpServerGetIterResponse that = (HttpServerGetIterResponse)obj;
        // Lists compare element by element in order, so the same records in another order are not
        // equal.
        return new EqualsBuilder()
            .append(this.attributesList, that.attributesList)
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same three fields as equals, keeping hashCode consistent with it.
        return new HashCodeBuilder()
            .append(this.attributesList)
            .append(this.nextTag)
            .append(this.numRecords)
            .toHashCode();
    }
}
