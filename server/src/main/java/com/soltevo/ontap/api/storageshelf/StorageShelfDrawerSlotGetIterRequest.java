package com.soltevo.ontap.api.storageshelf;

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

/*
 * Returns information about disk slots in a shelf drawer. Each disk slot that contains a disk is associated with a particular bay, shelf and drawer.
 */
@Api("storage-shelf-drawer-slot-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class StorageShelfDrawerSlotGetIterRequest implements GetIterAPIRequest<StorageShelfDrawerSlotGetIterResponse,StorageShelfDrawerSlotInfo>, Serializable {

    /**
     * Fixed at 1; changing it breaks deserializing requests that were serialized earlier.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Acts only as a field template; the values inside it choose which attributes come back. It is
     * left null unless set.
     */
    private StorageShelfDrawerSlotInfo desiredAttributes;

    /**
     * Specifies the attributes that should be returned.
     * Attributes of the object to return in the response. If not specified,
     * then it defaults to a system-defined set of attributes. Use this element to
     * make efficient API requests. 
     * If a field is a counter, then requesting it in the desired-attributes will automatically return all fields in the counter.
     * <br>
     * <b>Optional</b>
     * 
     * @param desiredAttributes a StorageShelfDrawerSlotInfo object
     * @return nothing
     * 
     */
    @Override
    @Input("desired-attributes")
    @Type("storage-shelf-drawer-slot-info")
    @Optional
    public void setDesiredAttributes(StorageShelfDrawerSlotInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * Specifies the attributes that should be returned.
     * Attributes of the object to return in the response. If not specified,
     * then it defaults to a system-defined set of attributes. Use this element to
     * make efficient API requests. 
     * If a field is a counter, then requesting it in the desired-attributes will automatically return all fields in the counter.
     * <br>
     * <b>Optional</b>
     * 
     * @return a StorageShelfDrawerSlotInfo object
     * 
     */
    @Override
    public StorageShelfDrawerSlotInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    /**
     * Specifies the attributes that should be returned.
     * Attributes of the object to return in the response. If not specified,
     * then it defaults to a system-defined set of attributes. Use this element to
     * make efficient API requests. 
     * If a field is a counter, then requesting it in the desired-attributes will automatically return all fields in the counter.
     * <br>
     * <b>Optional</b>
     * 
     * @param desiredAttributes a StorageShelfDrawerSlotInfo object
     * @return {@code this}
     * 
     */
    @Override
    public StorageShelfDrawerSlotGetIterRequest withDesiredAttributes(StorageShelfDrawerSlotInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * Integer holds at most 2147483647, while the declared range is 1 to 2^32-1, so the upper part
     * of that range cannot be expressed through this field.
     */
    private Integer maxRecords;

    /**
     * The maximum number of records to return in this call.
     * <br>
     * <b>Optional</b>
     * 
     * @param maxRecords an Integer object
     * @return nothing
     * 
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        // Nothing is validated here; zero or a negative number is stored as given, even though the
        // declared minimum is 1.
        this.maxRecords = maxRecords;
    }

    /**
     * The maximum number of records to return in this call.
     * <br>
     * <b>Optional</b>
     * 
     * @return an Integer object
     * 
     */
    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    /**
     * The maximum number of records to return in this call.
     * <br>
     * <b>Optional</b>
     * 
     * @param maxRecords an Integer object
     * @return {@code this}
     * 
     */
    @Override
    public StorageShelfDrawerSlotGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * Same type as desiredAttributes but used differently: the values set in it filter which
     * records match.
     */
    private StorageShelfDrawerSlotInfo query;

    /**
     * This parameter specifies the attributes that should be retrieved. The default case is to retrieve all possible attributes from this object. Note that specifying a query on an attribute which is not part of a default
     * query may result in poor performance.  Note that when an attribute which is not part of the default case is queried in the desired-attributes, it will be automatically retrieved only regardless of whether the same
     * attribute is specified as part of a query. However, when an attribute which is part of the default set of attributes is specified in a query and is excluded in the desired-attributes, the attribute will be retrieved as
     * part of the default set, but it will not be returned in the output. This allows filtering on an attribute while being able to exclude it from the output.
     * <br>
     * <b>Optional</b>
     * 
     * @param query a StorageShelfDrawerSlotInfo object
     * @return nothing
     * 
     */
    @Override
    @Input("query")
    @Type("storage-shelf-drawer-slot-info")
    @Optional
    public void setQuery(StorageShelfDrawerSlotInfo query) {
        this.query = query;
    }

    /**
     * This parameter specifies the attributes that should be retrieved. The default case is to retrieve all possible attributes from this object. Note that specifying a query on an attribute which is not part of a default
     * query may result in poor performance.  Note that when an attribute which is not part of the default case is queried in the desired-attributes, it will be automatically retrieved only regardless of whether the same
     * attribute is specified as part of a query. However, when an attribute which is part of the default set of attributes is specified in a query and is excluded in the desired-attributes, the attribute will be retrieved as
     * part of the default set, but it will not be returned in the output. This allows filtering on an attribute while being able to exclude it from the output.
     * <br>
     * <b>Optional</b>
     * 
     * @return a StorageShelfDrawerSlotInfo object
     * 
     */
    @Override
    public StorageShelfDrawerSlotInfo getQuery() {
        return this.query;
    }

    /**
     * This parameter specifies the attributes that should be retrieved. The default case is to retrieve all possible attributes from this object. Note that specifying a query on an attribute which is not part of a default
     * query may result in poor performance.  Note that when an attribute which is not part of the default case is queried in the desired-attributes, it will be automatically retrieved only regardless of whether the same
     * attribute is specified as part of a query. However, when an attribute which is part of the default set of attributes is specified in a query and is excluded in the desired-attributes, the attribute will be retrieved as
     * part of the default set, but it will not be returned in the output. This allows filtering on an attribute while being able to exclude it from the output.
     * <br>
     * <b>Optional</b>
     * 
     * @param query a StorageShelfDrawerSlotInfo object
     * @return {@code this}
     * 
     */
    @Override
    public StorageShelfDrawerSlotGetIterRequest withQuery(StorageShelfDrawerSlotInfo query) {
        this.query = query;
        return this;
    }

    /**
     * To page through results, pass the next-tag from the previous response here. Null starts from
     * the first record.
     */
    private String tag;

    /**
     * The next-tag from a previously issued API. If specified, the next record after next-tag will be retrieved.
     * <br>
     * <b>Optional</b>
     * 
     * @param tag a String object
     * @return nothing
     * 
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // Stored as given; an empty string is not treated as null.
        this.tag = tag;
    }

    /**
     * The next-tag from a previously issued API. If specified, the next record after next-tag will be retrieved.
     * <br>
     * <b>Optional</b>
     * 
     * @return a String object
     * 
     */
    public String getTag() {
        return this.tag;
    }

    /**
     * The next-tag from a previously issued API. If specified, the next record after next-tag will be retrieved.
     * <br>
     * <b>Optional</b>
     * 
     * @param tag a String object
     * @return {@code this}
     * 
     */
    @Override
    public StorageShelfDrawerSlotGetIterRequest withTag(String tag) {
        // Chainable form of setTag, for building each follow-up page request from the last
        // response.
        this.tag = tag;
        return this;
    }

    /**
     * @see Object#equals(Object)
     * 
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        // A null argument fails instanceof and returns false.
        if (!(obj instanceof StorageShelfDrawerSlotGetIterRequest))
            return false;

        StorageShelfDrawerSlotGetIterRequest that = (StorageShelfDrawerSlotGetIterRequest) obj;
        // The nested query and desiredAttributes are compared through their own equals, so two
        // requests with equal templates are equal.
        return (new EqualsBuilder()).append(this.desiredAttributes, that.desiredAttributes)
                .append(this.maxRecords, that.maxRecords).append(this.query, that.query)
                .append(this.tag, that.tag).isEquals();

    }

    /**
     * @see Object#hashCode()
     * 
     */
    @Override
    public int hashCode() {

        // Field order matches equals so that equal requests hash alike.
        return (new HashCodeBuilder()).append(this.desiredAttributes).append(this.maxRecords)
                .append(this.query).append(this.tag).toHashCode();
    }

}
