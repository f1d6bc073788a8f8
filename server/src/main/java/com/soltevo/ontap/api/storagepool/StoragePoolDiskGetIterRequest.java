package com.soltevo.ontap.api.storagepool;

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
 * Paged query for storage-pool disks. The query filters records, desiredAttributes limits which
 * fields come back, and the tag continues an earlier page.
 */
@Api("storage-pool-disk-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class StoragePoolDiskGetIterRequest implements GetIterAPIRequest<StoragePoolDiskGetIterResponse, StoragePoolDiskInfo>, Serializable {

    /**
     * Changing the fields breaks compatibility with existing serialized forms unless this value is
     * bumped.
     */
    private final static long serialVersionUID = 1L;
    /**
     * Used as a field mask, not a filter. Null asks for no restriction on the returned attributes.
     */
    private StoragePoolDiskInfo desiredAttributes;
    private Integer maxRecords;
    /**
     * Used as a filter. Null leaves the result unfiltered.
     */
    private StoragePoolDiskInfo query;
    /**
     * Null starts from the first page. A value, taken from an earlier response's next-tag, resumes
     * after that page.
     */
    private String tag;

    /**
     * The StoragePoolDiskInfo object containing the attributes desired in the response.
     * 
     * @param desiredAttributes
     *     The new value for desiredAttributes.
     * 
     */
    @Override
    @Input("desired-attributes")
    @Type("storage-pool-disk-info")
    @Optional
    public void setDesiredAttributes(StoragePoolDiskInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * The StoragePoolDiskInfo object containing the attributes desired in the response.
     * 
     * @return
     *     The <code>StoragePoolDiskInfo</code> object representing the value for desiredAttributes.
     * 
     */
    @Override
    public StoragePoolDiskInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    /**
     * The StoragePoolDiskInfo object containing the attributes desired in the response.
     * <p>
     * Fluent-style setter method for <code>StoragePoolDiskInfo</code> typed value.
     * </p>
     * 
     * @param desiredAttributes
     *     The new value for desiredAttributes.
     * @return
     *     This modified object instance.
     * 
     */
    @Override
    public StoragePoolDiskGetIterRequest withDesiredAttributes(StoragePoolDiskInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * The maximum number of records to send in a single response.
     * 
     * @param maxRecords
     *     The new value for maxRecords as <code>Integer</code>.
     * 
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        // The declared minimum is 1, so zero is outside the range, but nothing here checks it.
        // Null leaves the page size to the server.
        this.maxRecords = maxRecords;
    }

    /**
     * The maximum number of records to send in a single response.
     * 
     * @return
     *     The <code>Integer</code> object representing the value for maxRecords.
     * 
     */
    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    /**
     * The maximum number of records to send in a single response.
     * <p>
     * Fluent-style setter method for <code>Integer</code> typed value.
     * </p>
     * 
     * @param maxRecords
     *     The new value for maxRecords as <code>Integer</code>.
     * @return
     *     This modified object instance.
     * 
     */
    @Override
    public StoragePoolDiskGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * A StoragePoolDiskInfo object used in query to restrict
     * the set of objects to be retreived.
     * <p>
     * If query is specified, the operation searches the complete set of objects for elements that match the
     * attribute values given in the query.
     * </p>
     * <p>
     * Examples:
     * </p>
     * <p>
     * The following example retrieves instances of storage-pool-disk-get-iter where disk is typed '0a.00.8'.<br/>
     * <p>
     * <code>
     * &lt;storage-pool-disk-get-iter&gt;<br/>
     * &nbsp;&nbsp;&lt;max-records&gt;100&lt;/max-records&gt;<br/>
     * &nbsp;&nbsp;&lt;query&gt;<br/>
     *     &nbsp;&nbsp;&nbsp;&nbsp;&lt;storage-pool-disk-info&gt;<br/>
     *         &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&lt;disk&gt;0a.00.8&lt;/disk&gt;<br/>
     *     &nbsp;&nbsp;&nbsp;&nbsp;&lt;/storage-pool-disk-info&gt;<br/>
     * &nbsp;&nbsp;&lt;/query&gt;<br/>
     * &lt;/storage-pool-disk-get-iter&gt;
     * </code>
     * </p>
     * 
     * @param query
     *     The new value for query.
     * 
     */
    @Override
    @Input("query")
    @Type("storage-pool-disk-info")
    @Optional
    public void setQuery(StoragePoolDiskInfo query) {
        // The query object is stored by reference, so later edits to it change this request.
        this.query = query;
    }

    /**
     * A StoragePoolDiskInfo object used in query to restrict
     * the set of objects to be retreived.
     * <p>
     * If query is specified, the operation searches the complete set of objects for elements that match the
     * attribute values given in the query.
     * </p>
     * <p>
     * Examples:
     * </p>
     * <p>
     * The following example retrieves instances of storage-pool-disk-get-iter where disk is typed '0a.00.8'.<br/>
     * <p>
     * <code>
     * &lt;storage-pool-disk-get-iter&gt;<br/>
     * &nbsp;&nbsp;&lt;max-records&gt;100&lt;/max-records&gt;<br/>
     * &nbsp;&nbsp;&lt;query&gt;<br/>
     *     &nbsp;&nbsp;&nbsp;&nbsp;&lt;storage-pool-disk-info&gt;<br/>
     *         &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&lt;disk&gt;0a.00.8&lt;/disk&gt;<br/>
     *     &nbsp;&nbsp;&nbsp;&nbsp;&lt;/storage-pool-disk-info&gt;<br/>
     * &nbsp;&nbsp;&lt;/query&gt;<br/>
     * &lt;/storage-pool-disk-get-iter&gt;
     * </code>
     * </p>
     * 
     * @return
     *     The <code>StoragePoolDiskInfo</code> object representing the value for query.
     * 
     */
    @Override
    public StoragePoolDiskInfo getQuery() {
        return this.query;
    }

    /**
     * A StoragePoolDiskInfo object used in query to restrict
     * the set of objects to be retreived.
     * <p>
     * If query is specified, the operation searches the complete set of objects for elements that match the
     * attribute values given in the query.
     * </p>
     * <p>
     * Examples:
     * </p>
     * <p>
     * The following example retrieves instances of storage-pool-disk-get-iter where disk is typed '0a.00.8'.<br/>
     * <p>
     * <code>
     * &lt;storage-pool-disk-get-iter&gt;<br/>
     * &nbsp;&nbsp;&lt;max-records&gt;100&lt;/max-records&gt;<br/>
     * &nbsp;&nbsp;&lt;query&gt;<br/>
     *     &nbsp;&nbsp;&nbsp;&nbsp;&lt;storage-pool-disk-info&gt;<br/>
     *         &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&lt;disk&gt;0a.00.8&lt;/disk&gt;<br/>
     *     &nbsp;&nbsp;&nbsp;&nbsp;&lt;/storage-pool-disk-info&gt;<br/>
     * &nbsp;&nbsp;&lt;/query&gt;<br/>
     * &lt;/storage-pool-disk-get-iter&gt;
     * </code>
     * </p>
     * <p>
     * Fluent-style setter method for <code>StoragePoolDiskInfo</code> typed value.
     * </p>
     * 
     * @param query
     *     The new value for query.
     * @return
     *     This modified object instance.
     * 
     */
    @Override
    public StoragePoolDiskGetIterRequest withQuery(StoragePoolDiskInfo query) {
        this.query = query;
        return this;
    }

    /**
     * The tag is used to retrieve previous entries found by an earlier API.
     * 
     * @param tag
     *     The new value for tag as <code>String</code>.
     * 
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // The tag must come from the next-tag of the previous response to the same call. Otherwise
        // the paging position has no meaning.
        this.tag = tag;
    }

    /**
     * The tag is used to retrieve previous entries found by an earlier API.
     * 
     * @return
     *     The <code>String</code> object representing the value for tag.
     * 
     */
    public String getTag() {
        return this.tag;
    }

    /**
     * The tag is used to retrieve previous entries found by an earlier API.
     * <p>
     * Fluent-style setter method for <code>String</code> typed value.
     * </p>
     * 
     * @param tag
     *     The new value for tag as <code>String</code>.
     * @return
     *     This modified object instance.
     * 
     */
    @Override
    public StoragePoolDiskGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Two objects are consider equal if <i>obj</i> is of the same type as this,
     * and all fields contain equal values.
     * 
     * @param obj
     *     The object to be compare.
     * @return
     *     <code>true</code> if <i>obj</i> is equal to this, otherwise <code>false</code>.
     * 
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StoragePoolDiskGetIterRequest)) {
            return false;
        }
        StoragePoolDiskGetIterRequest rhs = ((StoragePoolDiskGetIterRequest) obj);
        // Compares all four inputs, including the tag. Two requests for different pages of the
        // same query are therefore not equal.
        return new EqualsBuilder().append(desiredAttributes, rhs.desiredAttributes).append(maxRecords, rhs.maxRecords).append(query, rhs.query).append(tag, rhs.tag).isEquals();
    }

    /**
     * The hash code of this object.
     * 
     * @return
     *     The integer hash code of this object.
     * 
     */
    @Override
    public int hashCode() {
        // Hashes the same four fields as equals.
        return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag).toHashCode();
    }

}
