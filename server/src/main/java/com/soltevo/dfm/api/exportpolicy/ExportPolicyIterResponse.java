package com.soltevo.dfm.api.exportpolicy;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.IterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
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
 * An ExportPolicyIterResponse is an auto-generated bean class that represents
 * the Output elements for an ZAPI API response corresponding to
 * {@code <export-policy-iter>} NMSDKAPI.
 * 
 * <p>API gets all relavant export policy information in a paginated fashion.
 * <p>This parameter is meaningful when max-records is specified in input. It
 * tells us if the number of records have not exceeded max-records; So we need
 * to make subsequent call(s) again to get more records. This parameter is
 * omitted if all records can be returned in a response.
 * <p>Total number of exportpolicy records returned by this API call. If the
 * "next-tag" field is populated, this field should be added with the "records"
 * element in the next list-iter-next ZAPI call to get the running total of
 * exportpolicy records fetched from the server. User can stop making repeated
 * list-iter-next ZAPI calls if the running total matches the "total-records"
 * field.
 * <p>All relavant information for all export policies. User can stop making
 * repeated list-iter-next ZAPI calls if the totalrecords matches the total
 * number of exportpolicy records fetched.
 * 
 * 
 * @see com.soltevo.dfm.api.exportpolicy.ExportPolicyIterRequest
 * 
 */
@Api("export-policy-iter")
@Status(StatusEnum.UNSUPPORTED)
@Errno(value = { "EOBJECTAMBIGUOUS", "EOBJECTNOTFOUND" })
public class ExportPolicyIterResponse implements IterAPIResponse<ExportPolicyIterRequest, ExportPolicyInfo>, Serializable {
    // The serial version is fixed at 1, so serialized copies stay readable as long as the field
    // types stay compatible.
    private static final long serialVersionUID = 1L;
    
    /**
     * {@code <next-tag>} This parameter is meaningful when max-records is
     * specified in input. It tells us if the number of records have not
     * exceeded max-records; So we need to make subsequent call(s) again to get
     * more records. This parameter is omitted if all records can be returned in
     * a response.
     * <p>{@code Optional}
     */
    private String nextTag;
    
    /**
     * {@code <num-records>} Total number of exportpolicy records returned by
     * this API call. If the "next-tag" field is populated, this field should be
     * added with the "records" element in the next list-iter-next ZAPI call to
     * get the running total of exportpolicy records fetched from the server.
     * User can stop making repeated list-iter-next ZAPI calls if the running
     * total matches the "total-records" field.
     */
    private Integer numRecords;
    
    /**
     * {@code <records>} All relavant information for all export policies. User
     * can stop making repeated list-iter-next ZAPI calls if the totalrecords
     * matches the total number of exportpolicy records fetched.
     * <p>{@code Optional}
     */
    private List<ExportPolicyInfo> records;
    
    /**
     * Empty constructor to be used along with setters.
     */
    public ExportPolicyIterResponse() {
        super();
    }
    
    /**
     * Set value for {@code <next-tag>} This parameter is meaningful when
     * max-records is specified in input. It tells us if the number of records
     * have not exceeded max-records; So we need to make subsequent call(s)
     * again to get more records. This parameter is omitted if all records can
     * be returned in a response.
     * <p>{@code Optional}
     * 
     * @param nextTag This parameter is meaningful when max-records is specified
     * in input. It tells us if the number of records have not exceeded
     * max-records; So we need to make subsequent call(s) again to get more
     * records. This parameter is omitted if all records can be returned in a
     * response.
     * <p>{@code Optional}
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        // A null value means the element was absent, which marks the last page; a non-null value
        // should be passed as the tag of the next request.
        this.nextTag = nextTag;
    }
    
    /**
     * Get the value for {@code <next-tag>} This parameter is meaningful when
     * max-records is specified in input. It tells us if the number of records
     * have not exceeded max-records; So we need to make subsequent call(s)
     * again to get more records. This parameter is omitted if all records can
     * be returned in a response.
     * <p>{@code Optional}
     * 
     * @return value for {@code <next-tag>} This parameter is meaningful when
     * max-records is specified in input. It tells us if the number of records
     * have not exceeded max-records; So we need to make subsequent call(s)
     * again to get more records. This parameter is omitted if all records can
     * be returned in a response.
     * <p>{@code Optional}
     */
    public String getNextTag() {
        return nextTag;
    }
    
    /**
     * Set value for {@code <next-tag>} This parameter is meaningful when
     * max-records is specified in input. It tells us if the number of records
     * have not exceeded max-records; So we need to make subsequent call(s)
     * again to get more records. This parameter is omitted if all records can
     * be returned in a response.
     * <p>{@code Optional}
     * 
     * @param nextTag This parameter is meaningful when max-records is specified
     * in input. It tells us if the number of records have not exceeded
     * max-records; So we need to make subsequent call(s) again to get more
     * records. This parameter is omitted if all records can be returned in a
     * response.
     * <p>{@code Optional}
     */
    @Override
    public ExportPolicyIterResponse withNextTag(String nextTag) {
        // This overrides the method from IterAPIResponse so generic paging code can read and set
        // the tag without knowing this class.
        this.nextTag = nextTag;
        return this;
    }
    
    /**
     * Set value for {@code <num-records>} Total number of exportpolicy records
     * returned by this API call. If the "next-tag" field is populated, this
     * field should be added with the "records" element in the next
     * list-iter-next ZAPI call to get the running total of exportpolicy records
     * fetched from the server. User can stop making repeated list-iter-next
     * ZAPI calls if the running total matches the "total-records" field.
     * 
     * @param numRecords Total number of exportpolicy records returned by this
     * API call. If the "next-tag" field is populated, this field should be
     * added with the "records" element in the next list-iter-next ZAPI call to
     * get the running total of exportpolicy records fetched from the server.
     * User can stop making repeated list-iter-next ZAPI calls if the running
     * total matches the "total-records" field.
     */
    @Output("num-records")
    @Type("integer")
    public void setNumRecords(Integer numRecords) {
        // This is the count for this page only. For example, pages of 100, 100 and 37 records give
        // a running total of 237.
        this.numRecords = numRecords;
    }
    
    /**
     * Get the value for {@code <num-records>} Total number of exportpolicy
     * records returned by this API call. If the "next-tag" field is populated,
     * this field should be added with the "records" element in the next
     * list-iter-next ZAPI call to get the running total of exportpolicy records
     * fetched from the server. User can stop making repeated list-iter-next
     * ZAPI calls if the running total matches the "total-records" field.
     * 
     * @return value for {@code <num-records>} Total number of exportpolicy
     * records returned by this API call. If the "next-tag" field is populated,
     * this field should be added with the "records" element in the next
     * list-iter-next ZAPI call to get the running total of exportpolicy records
     * fetched from the server. User can stop making repeated list-iter-next
     * ZAPI calls if the running total matches the "total-records" field.
     */
    public Integer getNumRecords() {
        return numRecords;
    }
    
    /**
     * Set value for {@code <num-records>} Total number of exportpolicy records
     * returned by this API call. If the "next-tag" field is populated, this
     * field should be added with the "records" element in the next
     * list-iter-next ZAPI call to get the running total of exportpolicy records
     * fetched from the server. User can stop making repeated list-iter-next
     * ZAPI calls if the running total matches the "total-records" field.
     * 
     * @param numRecords Total number of exportpolicy records returned by this
     * API call. If the "next-tag" field is populated, this field should be
     * added with the "records" element in the next list-iter-next ZAPI call to
     * get the running total of exportpolicy records fetched from the server.
     * User can stop making repeated list-iter-next ZAPI calls if the running
     * total matches the "total-records" field.
     */
    @Override
    public ExportPolicyIterResponse withNumRecords(Integer numRecords) {
        // This overrides the method from IterAPIResponse so generic paging code can add up page
        // counts.
        this.numRecords = numRecords;
        return this;
    }
    
    /**
     * Set value for {@code <records>} All relavant information for all export
     * policies. User can stop making repeated list-iter-next ZAPI calls if the
     * totalrecords matches the total number of exportpolicy records fetched.
     * <p>{@code Optional}
     * 
     * @param records All relavant information for all export policies. User can
     * stop making repeated list-iter-next ZAPI calls if the totalrecords
     * matches the total number of exportpolicy records fetched.
     * <p>{@code Optional}
     */
    @Output("records")
    @Type("export-policy-info[]")
    @Optional
    public void setRecords(List<ExportPolicyInfo> records) {
        // This may be null when the page is empty, because the element is optional, so callers
        // should check for null before iterating.
        this.records = records;
    }
    
    /**
     * Get the value for {@code <records>} All relavant information for all
     * export policies. User can stop making repeated list-iter-next ZAPI calls
     * if the totalrecords matches the total number of exportpolicy records
     * fetched.
     * <p>{@code Optional}
     * 
     * @return value for {@code <records>} All relavant information for all
     * export policies. User can stop making repeated list-iter-next ZAPI calls
     * if the totalrecords matches the total number of exportpolicy records
     * fetched.
     * <p>{@code Optional}
     */
    public List<ExportPolicyInfo> getRecords() {
        return records;
    }
    
    /**
     * Set value for {@code <records>} All relavant information for all export
     * policies. User can stop making repeated list-iter-next ZAPI calls if the
     * totalrecords matches the total number of exportpolicy records fetched.
     * <p>{@code Optional}
     * 
     * @param records All relavant information for all export policies. User can
     * stop making repeated list-iter-next ZAPI calls if the totalrecords
     * matches the total number of exportpolicy records fetched.
     * <p>{@code Optional}
     */
    @Override
    public ExportPolicyIterResponse withRecords(List<ExportPolicyInfo> records) {
        // The list is stored by reference and no copy is made, so later changes to the caller's
        // list show through here.
        this.records = records;
        return this;
    }
    
    /**
     * Set value varargs for {@code <records>} All relavant information for all
     * export policies. User can stop making repeated list-iter-next ZAPI calls
     * if the totalrecords matches the total number of exportpolicy records
     * fetched.
     * <p>{@code Optional}
     * 
     * @param records ExportPolicyInfo(s) corresponding to the exportpolicies
     * represented in the filter resource
     */
    public ExportPolicyIterResponse withRecords(ExportPolicyInfo... records) {
        // The varargs array is copied into a new ArrayList, so later writes to the array are not
        // seen here. A null array throws a NullPointerException.
        this.records = new ArrayList<ExportPolicyInfo>(Arrays.asList(records));
        return this;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object _o) {
        if (_o == this) {
            return true;
        }
        if (!(_o instanceof ExportPolicyIterResponse)) {
            return false;
        }
        ExportPolicyIterResponse _rhs = ((ExportPolicyIterResponse) _o);
        // The page tag, the count and the records all take part in equality, so the same records
        // returned on different pages are not equal.
        return new EqualsBuilder().append(nextTag, _rhs.nextTag).append(numRecords, _rhs.numRecords).append(records, _rhs.records).isEquals();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // The hash uses the same three fields as equals, so equal responses always hash alike.
        return new HashCodeBuilder().append(nextTag).append(numRecords).append(records).toHashCode();
    }
    
}
