package com.soltevo.ontap.api.coredump;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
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
 * Modifies attributes for multiple coredump configurations.
 */

@Api("coredump-config-modify-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class CoredumpConfigModifyIterRequest implements APIRequest<CoredumpConfigModifyIterResponse>, Serializable {

    /**
     * Bump this only when a serialized form would no longer read back; it is shared by the setters
     * below as plain mutable state.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field starts as null; a null field is read as not set, and equals and hashCode treat
     * two nulls as equal.
     */
    private CoredumpConfigInfo attributes;
    /**
     * Boxed Boolean so that unset (null) stays apart from an explicit false, which plain boolean
     * could not express.
     */
    private Boolean continueOnFailure;
    /**
     * A Long rather than an Integer because the declared range runs up to 2^32-1, which overflows
     * a Java int.
     */
    private Long maxFailureCount;
    /**
     * Declared range is 1 to 100, so an Integer holds it; the setters store any value, including 0
     * or a negative one, without checking.
     */
    private Integer maxRecords;
    /**
     * Matched against existing configurations; the values that attributes changes are looked up
     * through this query.
     */
    private CoredumpConfigInfo query;
    private Boolean returnFailureList;
    private Boolean returnSuccessList;
    /**
     * Meant to carry the next-tag of an earlier response; per the field docs, tag and max-records
     * are not both given in one call.
     */
    private String tag;

    /**
     * Set the attributes field of the request.
     * <br>
     * The attributes of the matching coredump configuration(s) to be changed.
     * 
     * @param attributes
     *            attributes of public type {@link com.soltevo.ontap.api.coredump.CoredumpConfigInfo}  
     */
    @Input("attributes")
    @Type("coredump-config-info")
    public void setAttributes(CoredumpConfigInfo attributes) {
        // Stores the reference as given, with no copy; later changes to the passed object show
        // through this request.
        this.attributes = attributes;
    }

    /**
     * Get the attributes field of the request.
     * <br>
     * The attributes of the matching coredump configuration(s) to be changed.
     * @return attributes of public type {@link com.soltevo.ontap.api.coredump.CoredumpConfigInfo}  
     */
    public CoredumpConfigInfo getAttributes() {
        return attributes;
    }

    /**
     * Set the attributes field of the request. 
     * <br>
     * The attributes of the matching coredump configuration(s) to be changed.
     * 
     * @param attributes 
     *            value to be set of public type {@link com.soltevo.ontap.api.coredump.CoredumpConfigInfo} 
     * @return itself 
     */
    public  CoredumpConfigModifyIterRequest withAttributes(CoredumpConfigInfo attributes) {
        // Fluent form of setAttributes; it returns this so setters can be chained while building
        // one request.
        this.attributes = attributes;
        return this;
    }

    /**
     * Set the continue-on-failure field of the request.
     * <br>
     * If true, the operation continues to modify attributes for the next matching coredump configuration when an instance fails.
     * 
     * @param continueOnFailure
     *            continueOnFailure of public type {@link java.lang.Boolean}  
     */
    @Input("continue-on-failure")
    @Type("boolean")
    @Optional
    public void setContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
    }

    /**
     * Get the continue-on-failure field of the request.
     * <br>
     * If true, the operation continues to modify attributes for the next matching coredump configuration when an instance fails.
     * @return continueOnFailure of public type {@link java.lang.Boolean}  
     */
    public Boolean isContinueOnFailure() {
        return continueOnFailure;
    }

    /**
     * Set the continue-on-failure field of the request. 
     * <br>
     * If true, the operation continues to modify attributes for the next matching coredump configuration when an instance fails.
     * 
     * @param continueOnFailure 
     *            value to be set of public type {@link java.lang.Boolean} 
     * @return itself 
     */
    public  CoredumpConfigModifyIterRequest withContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
        return this;
    }

    /**
     * Set the max-failure-count field of the request.
     * <br>
     * The maximum number of matching coredump configurations that can fail to be modified before the operation stops.
     * 
     * @param maxFailureCount
     *            maxFailureCount of public type {@link java.lang.Long}  
     */
    @Input("max-failure-count")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxFailureCount(Long maxFailureCount) {
        // No range check here; a value outside 1 to 2^32-1 is stored and only the annotation
        // records the limit.
        this.maxFailureCount = maxFailureCount;
    }

    /**
     * Get the max-failure-count field of the request.
     * <br>
     * The maximum number of matching coredump configurations that can fail to be modified before the operation stops.
     * @return maxFailureCount of public type {@link java.lang.Long}  
     */
    public Long getMaxFailureCount() {
        return maxFailureCount;
    }

    /**
     * Set the max-failure-count field of the request. 
     * <br>
     * The maximum number of matching coredump configurations that can fail to be modified before the operation stops.
     * 
     * @param maxFailureCount 
     *            value to be set of public type {@link java.lang.Long} 
     * @return itself 
     */
    public  CoredumpConfigModifyIterRequest withMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
        return this;
    }

    /**
     * Set the max-records field of the request.
     * <br>
     * The maximum number of matching coredump configurations on which to attempt a modification in one call.  Subsequent batches of matching coredump configurations can be modified by calling coredump-config-modify-iter with the <tag> element returned by the previous call.
     * If this parameter is specified, tag should be specified with null value.
     * 
     * @param maxRecords
     *            maxRecords of public type {@link java.lang.Integer}  
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="100")
    public void setMaxRecords(Integer maxRecords) {
        // Stored as given; keeping it within the annotated 1 to 100 is left to the caller.
        this.maxRecords = maxRecords;
    }

    /**
     * Get the max-records field of the request.
     * <br>
     * The maximum number of matching coredump configurations on which to attempt a modification in one call.  Subsequent batches of matching coredump configurations can be modified by calling coredump-config-modify-iter with the <tag> element returned by the previous call.
     * If this parameter is specified, tag should be specified with null value.
     * @return maxRecords of public type {@link java.lang.Integer}  
     */
    public Integer getMaxRecords() {
        return maxRecords;
    }

    /**
     * Set the max-records field of the request. 
     * <br>
     * The maximum number of matching coredump configurations on which to attempt a modification in one call.  Subsequent batches of matching coredump configurations can be modified by calling coredump-config-modify-iter with the <tag> element returned by the previous call.
     * If this parameter is specified, tag should be specified with null value.
     * 
     * @param maxRecords 
     *            value to be set of public type {@link java.lang.Integer} 
     * @return itself 
     */
    public  CoredumpConfigModifyIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * Set the query field of the request.
     * <br>
     * The attributes of the coredump configuration(s) to match. The query instances must contain the same values in the attributes contained in the instances specified by the attributes parameter to determine the changes that should be made.
     * 
     * @param query
     *            query of public type {@link com.soltevo.ontap.api.coredump.CoredumpConfigInfo}  
     */
    @Input("query")
    @Type("coredump-config-info")
    public void setQuery(CoredumpConfigInfo query) {
        // Stores the reference as given; changing the query object after this call changes the
        // request too.
        this.query = query;
    }

    /**
     * Get the query field of the request.
     * <br>
     * The attributes of the coredump configuration(s) to match. The query instances must contain the same values in the attributes contained in the instances specified by the attributes parameter to determine the changes that should be made.
     * @return query of public type {@link com.soltevo.ontap.api.coredump.CoredumpConfigInfo}  
     */
    public CoredumpConfigInfo getQuery() {
        return query;
    }

    /**
     * Set the query field of the request. 
     * <br>
     * The attributes of the coredump configuration(s) to match. The query instances must contain the same values in the attributes contained in the instances specified by the attributes parameter to determine the changes that should be made.
     * 
     * @param query 
     *            value to be set of public type {@link com.soltevo.ontap.api.coredump.CoredumpConfigInfo} 
     * @return itself 
     */
    public  CoredumpConfigModifyIterRequest withQuery(CoredumpConfigInfo query) {
        this.query = query;
        return this;
    }

    /**
     * Set the return-failure-list field of the request.
     * <br>
     * If set to false, the list of coredump configurations that failed to be modified is not returned in the output.
     * 
     * @param returnFailureList
     *            returnFailureList of public type {@link java.lang.Boolean}  
     */
    @Input("return-failure-list")
    @Type("boolean")
    @Optional
    public void setReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
    }

    /**
     * Get the return-failure-list field of the request.
     * <br>
     * If set to false, the list of coredump configurations that failed to be modified is not returned in the output.
     * @return returnFailureList of public type {@link java.lang.Boolean}  
     */
    public Boolean isReturnFailureList() {
        return returnFailureList;
    }

    /**
     * Set the return-failure-list field of the request. 
     * <br>
     * If set to false, the list of coredump configurations that failed to be modified is not returned in the output.
     * 
     * @param returnFailureList 
     *            value to be set of public type {@link java.lang.Boolean} 
     * @return itself 
     */
    public  CoredumpConfigModifyIterRequest withReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
        return this;
    }

    /**
     * Set the return-success-list field of the request.
     * <br>
     * If set to false, the list of coredump configurations that were successfully modified is not returned.
     * 
     * @param returnSuccessList
     *            returnSuccessList of public type {@link java.lang.Boolean}  
     */
    @Input("return-success-list")
    @Type("boolean")
    @Optional
    public void setReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
    }

    /**
     * Get the return-success-list field of the request.
     * <br>
     * If set to false, the list of coredump configurations that were successfully modified is not returned.
     * @return returnSuccessList of public type {@link java.lang.Boolean}  
     */
    public Boolean isReturnSuccessList() {
        return returnSuccessList;
    }

    /**
     * Set the return-success-list field of the request. 
     * <br>
     * If set to false, the list of coredump configurations that were successfully modified is not returned.
     * 
     * @param returnSuccessList 
     *            value to be set of public type {@link java.lang.Boolean} 
     * @return itself 
     */
    public  CoredumpConfigModifyIterRequest withReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
        return this;
    }

    /**
     * Set the tag field of the request.
     * <br>
     * Tag from a previous coredump-config-modify-iter. Set this parameter to the tag returned by a previous coredump-config-modify-iter  call to continue returning information on subsequent coredump configurations which match the query.
     * If this parameter is specified, max-records should be specified with null value.
     * 
     * @param tag
     *            tag of public type {@link java.lang.String}  
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // An empty string is stored as it is and compares unequal to null in equals.
        this.tag = tag;
    }

    /**
     * Get the tag field of the request.
     * <br>
     * Tag from a previous coredump-config-modify-iter. Set this parameter to the tag returned by a previous coredump-config-modify-iter  call to continue returning information on subsequent coredump configurations which match the query.
     * If this parameter is specified, max-records should be specified with null value.
     * @return tag of public type {@link java.lang.String}  
     */
    public String getTag() {
        return tag;
    }

    /**
     * Set the tag field of the request. 
     * <br>
     * Tag from a previous coredump-config-modify-iter. Set this parameter to the tag returned by a previous coredump-config-modify-iter  call to continue returning information on subsequent coredump configurations which match the query.
     * If this parameter is specified, max-records should be specified with null value.
     * 
     * @param tag 
     *            value to be set of public type {@link java.lang.String} 
     * @return itself 
     */
    public  CoredumpConfigModifyIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Compares all eight fields by value; two requests built with the same settings are equal even
     * as separate objects.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // An instanceof test, so a subclass instance can compare equal to this class when its
        // fields match.
        if (!(obj instanceof CoredumpConfigModifyIterRequest)) {
            return false;
        }
        final CoredumpConfigModifyIterRequest other = (CoredumpConfigModifyIterRequest)obj;

        // The field set here must stay the same as in hashCode, or equal requests could hash
        // differently.
        return new EqualsBuilder()
                .append(attributes, other.attributes)
                .append(continueOnFailure, other.continueOnFailure)
                .append(maxFailureCount, other.maxFailureCount)
                .append(maxRecords, other.maxRecords)
                .append(query, other.query)
                .append(returnFailureList, other.returnFailureList)
                .append(returnSuccessList, other.returnSuccessList)
                .append(tag, other.tag)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, keeping the equals and hashCode
        // contract.
        return new HashCodeBuilder()
                .append(attributes)
                .append(continueOnFailure)
                .append(maxFailureCount)
                .append(maxRecords)
                .append(query)
                .append(returnFailureList)
                .append(returnSuccessList)
                .append(tag)
                .toHashCode();
    }
}
