package com.soltevo.ontap.api.fpolicy;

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
  * Provides detailed information about the FPolicy servers that are connected
  * for the specified Vserver, policy, and node context.
  */

@Api("fpolicy-server-status-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "ENODENOTFOUND", "EPOLICYNOTFOUND", "ESERVERNOTFOUND", "EVSERVERNOTFOUND"})
public class FpolicyServerStatusGetIterRequest implements GetIterAPIRequest<FpolicyServerStatusGetIterResponse, FpolicyServerStatusInfo>, Serializable {

    // Holds a paged query. query filters the records, desiredAttributes selects the fields
    // returned, maxRecords caps the page size, and tag resumes a prior sequence. All of them are
    // optional.
    private static final long serialVersionUID = 1L;
    private FpolicyServerStatusInfo desiredAttributes;
    private Integer maxRecords;
    private FpolicyServerStatusInfo query;
    private String tag;

    /**
      * Set desiredattributes to select selected fields.
      * Two modes supported -
      * <ol type="1">
      *  <li> Record Mode - Desired Attributes specified for single instance
      *  <li> Summary Mode - Desired Attributes specified partially for all the instances
      * </ol>
      * 
      * @param desiredAttributes <br>
      *            Set desiredattributes to select selected fields.
      */
        
    @Override
    @Input("desired-attributes")
    @Type("fpolicy-server-status-info")
    @Optional
    public void setDesiredAttributes(FpolicyServerStatusInfo desiredAttributes) {
        // Uses the same info type as query; here it selects which fields come back rather than
        // which records match.
        this.desiredAttributes = desiredAttributes;
    }

    /**
      * Set desiredattributes to select selected fields.
      * Two modes supported -
      * <ol type="1">
      *  <li> Record Mode - Desired Attributes specified for single instance
      *  <li> Summary Mode - Desired Attributes specified partially for all the instances
      * </ol>
      * 
      * @return desiredAttributes <br>
      *            Set desiredattributes to select selected fields.
      * @documented
      */
        
    @Override
    public FpolicyServerStatusInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * Set desiredattributes to select selected fields.
     * Two modes supported -
     * <ol type="1">
     *  <li> Record Mode - Desired Attributes specified for single instance
     *  <li> Summary Mode - Desired Attributes specified partially for all the instances
     * </ol>
     * 
     * @param desiredAttributes <br>
     *            Set desiredattributes to select selected fields.
     */
        
    @Override
    public FpolicyServerStatusGetIterRequest withDesiredAttributes(FpolicyServerStatusInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
      * The maximum number of records to return in this call.
      * 
      * @param maxRecords <br>
      *            The maximum number of records to return in this call.
      */
        
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        // The declared range goes up to 2^32-1, but an Integer holds at most 2^31-1, so larger
        // values cannot be stored in this field. No range check is done here; the annotation only
        // declares the range.
        this.maxRecords = maxRecords;
    }

    /**
      * The maximum number of records to return in this call.
      * 
      * @return maxRecords <br>
      *            The maximum number of records to return in this call.
      * @documented
      */
        
    public Integer getMaxRecords() {
        return maxRecords;
    }

    /**
     * The maximum number of records to return in this call.
     * 
     * @param maxRecords <br>
     *            The maximum number of records to return in this call.
     */
        
    @Override
    public FpolicyServerStatusGetIterRequest withMaxRecords(Integer maxRecords) {
        // Unlike the setter, this skips the @Range annotation and does no check either, so 0 or
        // negative values are stored as given.
        this.maxRecords = maxRecords;
        return this;
    }

    /**
      * A query that specifies which objects to return.
      * A query could be specified on any number of attributes in the fpolicy-server-status object.
      * All fpolicy-server-status objects matching this query up to the maximum number of records specified in max-records will be returned.
      * 
      * @param query <br>
      *            A query that specifies which objects to return.
      */
        
    @Override
    @Input("query")
    @Type("fpolicy-server-status-info")
    @Optional
    public void setQuery(FpolicyServerStatusInfo query) {
        // Null leaves the query unset, so the filter is left to the server default.
        this.query = query;
    }

    /**
      * A query that specifies which objects to return.
      * A query could be specified on any number of attributes in the fpolicy-server-status object.
      * All fpolicy-server-status objects matching this query up to the maximum number of records specified in max-records will be returned.
      * 
      * @return query <br>
      *            A query that specifies which objects to return.
      * @documented
      */
        
    @Override
    public FpolicyServerStatusInfo getQuery() {
        return query;
    }

    /**
     * A query that specifies which objects to return.
     * A query could be specified on any number of attributes in the fpolicy-server-status object.
     * All fpolicy-server-status objects matching this query up to the maximum number of records specified in max-records will be returned.
     * 
     * @param query <br>
     *            A query that specifies which objects to return.
     */
        
    @Override
    public FpolicyServerStatusGetIterRequest withQuery(FpolicyServerStatusInfo query) {
        this.query = query;
        return this;
    }

    /**
      * Tag for a retrieval sequence.
      * (Generated by a previous iteration)
      * 
      * @param tag <br>
      *            Tag for a retrieval sequence.
      */
        
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // A tag comes from an earlier response; to keep paging it is passed back along with the
        // same query.
        this.tag = tag;
    }

    /**
      * Tag for a retrieval sequence.
      * (Generated by a previous iteration)
      * 
      * @return tag <br>
      *            Tag for a retrieval sequence.
      * @documented
      */
        
    public String getTag() {
        return tag;
    }

    /**
      * Tag for a retrieval sequence.
      * (Generated by a previous iteration)
      * 
      * @param tag <br>
      *            Tag for a retrieval sequence.
      */
        
    @Override
    public FpolicyServerStatusGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Covers all four fields, including tag, so two requests for different pages of the same query
    // are not equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        } else if (!(obj instanceof FpolicyServerStatusGetIterRequest)) {
          return false; 
        }
        FpolicyServerStatusGetIterRequest that = ((FpolicyServerStatusGetIterRequest) obj);
        return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes).append(this.maxRecords, that.maxRecords).append(this.query, that.query).append(this.tag, that.tag).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same four fields as equals, in the same order.
        return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query).append(this.tag).toHashCode();
    }

}
