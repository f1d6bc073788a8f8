package com.soltevo.ontap.api.cifs;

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
 * Request for the cifs-nbtstat-get-iter call. It pairs with CifsNbtstatGetIterResponse through the
 * generic parameters, with CifsNbtstat as the record type.
 */
@Api("cifs-nbtstat-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CifsNbtstatGetIterRequest implements GetIterAPIRequest<CifsNbtstatGetIterResponse, CifsNbtstat>, Serializable {

    private static final long serialVersionUID = 1L;

    // A CifsNbtstat used as a template: its non-null fields name the attributes to return. When it
    // is null, all available attributes are returned.
    private CifsNbtstat desiredAttributes;
    private Integer maxRecords;
    // A CifsNbtstat used as a filter: its non-null fields are match criteria. When it is null, no
    // filter is applied.
    private CifsNbtstat query;
    private String tag;

    /**
     * Set this input field.
     *
     * @param desiredAttributes Specify the attributes that should be returned. If not present, all attributes for which information is available will be returned.
     *        If present, only the desired attributes for which information is available will be returned.
     */
    @Input("desired-attributes")
    @Type("cifs-nbtstat")
    @Optional
    @Override
    public void setDesiredAttributes(CifsNbtstat desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    @Override
    public CifsNbtstat getDesiredAttributes() {
        return desiredAttributes;
    }
    /**
     * Set this input field.
     *
     * @param desiredAttributes Specify the attributes that should be returned. If not present, all attributes for which information is available will be returned.
     *        If present, only the desired attributes for which information is available will be returned.
     */
    @Override
    public CifsNbtstatGetIterRequest withDesiredAttributes(CifsNbtstat desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * Set this input field.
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
    public Integer getMaxRecords() {
        return maxRecords;
    }
    /**
     * Set this input field.
     *
     * @param maxRecords The maximum number of records to return in this call.
     */
    @Override
    public CifsNbtstatGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * Set this input field.
     *
     * @param query A query that specifies which objects to return. A query could be specified on any number of attributes in the cifs-nbtstat object. All cifs-nbtstat
     *        objects matching this query up to 'max-records' will be returned.
     */
    @Input("query")
    @Type("cifs-nbtstat")
    @Optional
    @Override
    public void setQuery(CifsNbtstat query) {
        this.query = query;
    }
    @Override
    public CifsNbtstat getQuery() {
        return query;
    }
    /**
     * Set this input field.
     *
     * @param query A query that specifies which objects to return. A query could be specified on any number of attributes in the cifs-nbtstat object. All cifs-nbtstat
     *        objects matching this query up to 'max-records' will be returned.
     */
    @Override
    public CifsNbtstatGetIterRequest withQuery(CifsNbtstat query) {
        this.query = query;
        return this;
    }

    /**
     * Set this input field.
     *
     * @param tag Tag from a previous cifs-nbtstat-get-iter call. Query details are stored in the tag.
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // Pass the next-tag from the previous response here to continue the iteration. The query
        // details are carried in the tag.
        this.tag = tag;
    }
    public String getTag() {
        return tag;
    }
    /**
     * Set this input field.
     *
     * @param tag Tag from a previous cifs-nbtstat-get-iter call. Query details are stored in the tag.
     */
    @Override
    public CifsNbtstatGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Compares the query and desiredAttributes through CifsNbtstat.equals, so two requests with
    // equal templates are equal even when they are distinct objects.
    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof CifsNbtstatGetIterRequest)) {
            return false;
        }
        CifsNbtstatGetIterRequest that = (CifsNbtstatGetIterRequest)obj;
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.tag, that.tag)
            .isEquals();
    }

    // Must hash the same four fields that equals compares.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.desiredAttributes)
            .append(this.maxRecords)
            .append(this.query)
            .append(this.tag)
            .toHashCode();
    }

}
