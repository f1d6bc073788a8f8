package com.soltevo.ontap.api.snapshot;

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
 * snapshot-modify-iter Request object that
 * wraps zapi request '&lt;snapshot-modify-iter&gt;'.
 *
 *
 * <p>
 * Description:<br>
 *
 * Modify the information about snapshots on the current
 * Vserver. On input, the &lt;attributes&gt; element contains one or more
 * &lt;snapshot-info&gt; elements that contain the information to be used in
 * updating each snapshot. The &lt;query&gt; element contains a
 * &lt;snapshot-info&gt; element that is used to match the snapshots for which
 * information is to be used to update the info about the snapshots. Values set
 * in the &lt;attributes&gt; element will be set on the matching snapshots. In
 * case of a failure during the modification of the snapshots, the API
 * immediately stops the modifications. Use the "continue-on-failure" element
 * to enable the API to continue updating the rest of the snapshots if a failure
 * occurs. On output, the API returns a list of snapshots that were modified
 * and a list of snapshots that could not be modified.
 *
 *
 *
 * </p>
 *
 * <p>
 * The following methods can be used to set values:<br>
 * <ul>
 * <li>public void SnapshotModifyIterRequest.setAttributes(SnapshotInfo attributes)</li>
 * <li>public void SnapshotModifyIterRequest.setContinueOnFailure(Boolean continueOnFailure)</li>
 * <li>public void SnapshotModifyIterRequest.setMaxFailureCount(Long maxFailureCount)</li>
 * <li>public void SnapshotModifyIterRequest.setMaxRecords(Integer maxRecords)</li>
 * <li>public void SnapshotModifyIterRequest.setQuery(SnapshotInfo query)</li>
 * <li>public void SnapshotModifyIterRequest.setReturnFailureList(Boolean returnFailureList)</li>
 * <li>public void SnapshotModifyIterRequest.setReturnSuccessList(Boolean returnSuccessList)</li>
 * <li>public void SnapshotModifyIterRequest.setTag(String tag)</li>
 * </ul>
 * </p>
 *
 * <p>
 * The following methods can be used to get values:<br>
 * <ul>
 * <li>public SnapshotInfo SnapshotModifyIterRequest.getAttributes()</li>
 * <li>public Boolean SnapshotModifyIterRequest.isContinueOnFailure()</li>
 * <li>public Long SnapshotModifyIterRequest.getMaxFailureCount()</li>
 * <li>public Integer SnapshotModifyIterRequest.getMaxRecords()</li>
 * <li>public SnapshotInfo SnapshotModifyIterRequest.getQuery()</li>
 * <li>public Boolean SnapshotModifyIterRequest.isReturnFailureList()</li>
 * <li>public Boolean SnapshotModifyIterRequest.isReturnSuccessList()</li>
 * <li>public String SnapshotModifyIterRequest.getTag()</li>
 * </ul>
 * </p>
 *
 *
 * @see com.soltevo.ontap.api.snapshot.SnapshotModifyIterResponse
 */

@Api("snapshot-modify-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINVALIDINPUTERROR",
    "EOPNOTSUPPORTED"
})
public class SnapshotModifyIterRequest implements APIRequest<SnapshotModifyIterResponse>, Serializable
{
    /**
     * serial version UID
     */
    private static final long serialVersionUID = 1L;

    // The only inputs without @Optional are attributes and query, so the mapping layer is expected
    // to require both; nothing here enforces that.
    private SnapshotInfo attributes;

    private Boolean continueOnFailure;

    // Held as a Long because the declared range 1 to 2^32-1 (4294967295) does not fit in a signed
    // int.
    private Long maxFailureCount;

    // Declared range is 1 to 2^32-1, but the field is an Integer, whose largest value is
    // 2147483647, so the top half of the range cannot be set through this type.
    private Integer maxRecords;

    // The query selects which snapshots are changed and attributes gives the new values; putting a
    // value in the wrong one changes the match, not the result.
    private SnapshotInfo query;

    // Null leaves the element out, so the server default applies; only an explicit false
    // suppresses the list.
    private Boolean returnFailureList;

    private Boolean returnSuccessList;

    // Leave null on the first call; on later calls pass the next-tag from the previous response to
    // carry on from where it stopped.
    private String tag;

    /**
     * Attributes to be used to modify snapshots<br>
     * Setter to set value 'attributes' of class 'snapshot-modify-iter',
     * refer to interface (api) 'snapshot-modify-iter' for more details
     *
     * @param attributes
     *            contains data type: SnapshotInfo
     */

    @Input("attributes")
    @Type("snapshot-info")
    public void setAttributes( SnapshotInfo attributes )
    {
        this.attributes = attributes;
    }

    /**
     * Attributes to be used to modify snapshots<br>
     * Getter to get value 'attributes' of class 'snapshot-modify-iter',
     * refer to interface (api) 'snapshot-modify-iter' for more details
     *
     * @return
     *         contains data type: SnapshotInfo
     */
    public SnapshotInfo getAttributes(  )
    {
        return attributes;
    }

    /**
     * Attributes to be used to modify snapshots<br>
     * Chaining setter to set value 'attributes' of class 'snapshot-modify-iter',
     * refer to interface (api) 'snapshot-modify-iter' for more details
     *
     * @param attributes
     *            contains data type: SnapshotInfo
     */
    public SnapshotModifyIterRequest withAttributes( SnapshotInfo attributes )
    {
        this.attributes = attributes;
        return this;
    }

    /**
     * If present, indicates that a failure encountered while
     * modifying a particular snapshot should not prevent the
     * API from continuing to modify other snapshots.<br>
     * Setter to set value 'continue-on-failure' of class 'snapshot-modify-iter',
     * refer to interface (api) 'snapshot-modify-iter' for more details
     *
     * @param continueOnFailure
     *            contains data type: boolean
     */

    @Input("continue-on-failure")
    @Type("boolean")
    @Optional
    public void setContinueOnFailure( Boolean continueOnFailure )
    {
        this.continueOnFailure = continueOnFailure;
    }

    /**
     * If present, indicates that a failure encountered while
     * modifying a particular snapshot should not prevent the
     * API from continuing to modify other snapshots.<br>
     * Getter to get value 'continue-on-failure' of class 'snapshot-modify-iter',
     * refer to interface (api) 'snapshot-modify-iter' for more details
     *
     * @return
     *         contains data type: boolean
     */
    public Boolean isContinueOnFailure(  )
    {
        return continueOnFailure;
    }

    /**
     * If present, indicates that a failure encountered while
     * modifying a particular snapshot should not prevent the
     * API from continuing to modify other snapshots.<br>
     * Chaining setter to set value 'continue-on-failure' of class 'snapshot-modify-iter',
     * refer to interface (api) 'snapshot-modify-iter' for more details
     *
     * @param continueOnFailure
     *            contains data type: boolean
     */
    public SnapshotModifyIterRequest withContinueOnFailure( Boolean continueOnFailure )
    {
        this.continueOnFailure = continueOnFailure;
        return this;
    }

    /**
     * Maximum number of modify operations that can fail
     * before API returns.<br>
     * Setter to set value 'max-failure-count' of class 'snapshot-modify-iter',
     * refer to interface (api) 'snapshot-modify-iter' for more details
     *
     * @param maxFailureCount
     *            contains data type: integer
     */

    @Input("max-failure-count")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxFailureCount( Long maxFailureCount )
    {
        // The @Range bounds are annotation metadata only; this setter accepts any value, including
        // zero, negative numbers and null.
        this.maxFailureCount = maxFailureCount;
    }

    /**
     * Maximum number of modify operations that can fail
     * before API returns.<br>
     * Getter to get value 'max-failure-count' of class 'snapshot-modify-iter',
     * refer to interface (api) 'snapshot-modify-iter' for more details
     *
     * @return
     *         contains data type: integer
     */
    public Long getMaxFailureCount(  )
    {
        return maxFailureCount;
    }

    /**
     * Maximum number of modify operations that can fail
     * before API returns.<br>
     * Chaining setter to set value 'max-failure-count' of class 'snapshot-modify-iter',
     * refer to interface (api) 'snapshot-modify-iter' for more details
     *
     * @param maxFailureCount
     *            contains data type: integer
     */
    public SnapshotModifyIterRequest withMaxFailureCount( Long maxFailureCount )
    {
        this.maxFailureCount = maxFailureCount;
        return this;
    }

    /**
     * The maximum number of records to retrieve in a
     * single call. If more records are available, this is indicated in the
     * response.<br>
     * Setter to set value 'max-records' of class 'snapshot-modify-iter',
     * refer to interface (api) 'snapshot-modify-iter' for more details
     *
     * @param maxRecords
     *            contains data type: integer
     */

    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords( Integer maxRecords )
    {
        // Like the other setters, this one does no range check; a value of 0 or below is passed
        // through unchanged.
        this.maxRecords = maxRecords;
    }

    /**
     * The maximum number of records to retrieve in a
     * single call. If more records are available, this is indicated in the
     * response.<br>
     * Getter to get value 'max-records' of class 'snapshot-modify-iter',
     * refer to interface (api) 'snapshot-modify-iter' for more details
     *
     * @return
     *         contains data type: integer
     */
    public Integer getMaxRecords(  )
    {
        return maxRecords;
    }

    /**
     * The maximum number of records to retrieve in a
     * single call. If more records are available, this is indicated in the
     * response.<br>
     * Chaining setter to set value 'max-records' of class 'snapshot-modify-iter',
     * refer to interface (api) 'snapshot-modify-iter' for more details
     *
     * @param maxRecords
     *            contains data type: integer
     */
    public SnapshotModifyIterRequest withMaxRecords( Integer maxRecords )
    {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * The query specifies the snapshots for which info is
     * to be modified. Only snapshots that match all the info specified in the
     * query is updated.<br>
     * Setter to set value 'query' of class 'snapshot-modify-iter',
     * refer to interface (api) 'snapshot-modify-iter' for more details
     *
     * @param query
     *            contains data type: SnapshotInfo
     */

    @Input("query")
    @Type("snapshot-info")
    public void setQuery( SnapshotInfo query )
    {
        this.query = query;
    }

    /**
     * The query specifies the snapshots for which info is
     * to be modified. Only snapshots that match all the info specified in the
     * query is updated.<br>
     * Getter to get value 'query' of class 'snapshot-modify-iter',
     * refer to interface (api) 'snapshot-modify-iter' for more details
     *
     * @return
     *         contains data type: SnapshotInfo
     */
    public SnapshotInfo getQuery(  )
    {
        return query;
    }

    /**
     * The query specifies the snapshots for which info is
     * to be modified. Only snapshots that match all the info specified in the
     * query is updated.<br>
     * Chaining setter to set value 'query' of class 'snapshot-modify-iter',
     * refer to interface (api) 'snapshot-modify-iter' for more details
     *
     * @param query
     *            contains data type: SnapshotInfo
     */
    public SnapshotModifyIterRequest withQuery( SnapshotInfo query )
    {
        this.query = query;
        return this;
    }

    /**
     * If set to false, the API does not return the list
     * of snapshots that failed to be modified.<br>
     * Setter to set value 'return-failure-list' of class 'snapshot-modify-iter',
     * refer to interface (api) 'snapshot-modify-iter' for more details
     *
     * @param returnFailureList
     *            contains data type: boolean
     */

    @Input("return-failure-list")
    @Type("boolean")
    @Optional
    public void setReturnFailureList( Boolean returnFailureList )
    {
        this.returnFailureList = returnFailureList;
    }

    /**
     * If set to false, the API does not return the list
     * of snapshots that failed to be modified.<br>
     * Getter to get value 'return-failure-list' of class 'snapshot-modify-iter',
     * refer to interface (api) 'snapshot-modify-iter' for more details
     *
     * @return
     *         contains data type: boolean
     */
    public Boolean isReturnFailureList(  )
    {
        return returnFailureList;
    }

    /**
     * If set to false, the API does not return the list
     * of snapshots that failed to be modified.<br>
     * Chaining setter to set value 'return-failure-list' of class 'snapshot-modify-iter',
     * refer to interface (api) 'snapshot-modify-iter' for more details
     *
     * @param returnFailureList
     *            contains data type: boolean
     */
    public SnapshotModifyIterRequest withReturnFailureList( Boolean returnFailureList )
    {
        this.returnFailureList = returnFailureList;
        return this;
    }

    /**
     * If set to false, the API does not return the list
     * of snapshots that were successfully modified.<br>
     * Setter to set value 'return-success-list' of class 'snapshot-modify-iter',
     * refer to interface (api) 'snapshot-modify-iter' for more details
     *
     * @param returnSuccessList
     *            contains data type: boolean
     */

    @Input("return-success-list")
    @Type("boolean")
    @Optional
    public void setReturnSuccessList( Boolean returnSuccessList )
    {
        this.returnSuccessList = returnSuccessList;
    }

    /**
     * If set to false, the API does not return the list
     * of snapshots that were successfully modified.<br>
     * Getter to get value 'return-success-list' of class 'snapshot-modify-iter',
     * refer to interface (api) 'snapshot-modify-iter' for more details
     *
     * @return
     *         contains data type: boolean
     */
    public Boolean isReturnSuccessList(  )
    {
        return returnSuccessList;
    }

    /**
     * If set to false, the API does not return the list
     * of snapshots that were successfully modified.<br>
     * Chaining setter to set value 'return-success-list' of class 'snapshot-modify-iter',
     * refer to interface (api) 'snapshot-modify-iter' for more details
     *
     * @param returnSuccessList
     *            contains data type: boolean
     */
    public SnapshotModifyIterRequest withReturnSuccessList( Boolean returnSuccessList )
    {
        this.returnSuccessList = returnSuccessList;
        return this;
    }

    /**
     * This is an element provided by the API to limit the number of records returned to the caller.The initial API call using this element has it omitted.The response includes any additional records beyond the limit needed to know if more records exist.The API call that retrieves those additional records provides the value of the tag to continue the sequence and specify the location to continue.<br>
     * Setter to set value 'tag' of class 'snapshot-modify-iter',
     * refer to interface (api) 'snapshot-modify-iter' for more details
     *
     * @param tag
     *            contains data type: string
     */

    @Input("tag")
    @Type("string")
    @Optional
    public void setTag( String tag )
    {
        this.tag = tag;
    }

    /**
     * This is an element provided by the API to limit the number of records returned to the caller.The initial API call using this element has it omitted.The response includes any additional records beyond the limit needed to know if more records exist.The API call that retrieves those additional records provides the value of the tag to continue the sequence and specify the location to continue.<br>
     * Getter to get value 'tag' of class 'snapshot-modify-iter',
     * refer to interface (api) 'snapshot-modify-iter' for more details
     *
     * @return
     *         contains data type: string
     */
    public String getTag(  )
    {
        return tag;
    }

    /**
     * This is an element provided by the API to limit the number of records returned to the caller.The initial API call using this element has it omitted.The response includes any additional records beyond the limit needed to know if more records exist.The API call that retrieves those additional records provides the value of the tag to continue the sequence and specify the location to continue.<br>
     * Chaining setter to set value 'tag' of class 'snapshot-modify-iter',
     * refer to interface (api) 'snapshot-modify-iter' for more details
     *
     * @param tag
     *            contains data type: string
     */
    public SnapshotModifyIterRequest withTag( String tag )
    {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals( final Object obj )
    {
        if ( obj == this )
            return true;
        if ( !( obj instanceof SnapshotModifyIterRequest ) )
            return false;

        final SnapshotModifyIterRequest that = (SnapshotModifyIterRequest) obj;

        // Both SnapshotInfo fields are compared with their own equals, so this equality is only as
        // deep as SnapshotInfo defines it.
        return new EqualsBuilder(  )
         .append( attributes, that.attributes )
         .append( continueOnFailure, that.continueOnFailure )
         .append( maxFailureCount, that.maxFailureCount )
         .append( maxRecords, that.maxRecords )
         .append( query, that.query )
         .append( returnFailureList, that.returnFailureList )
         .append( returnSuccessList, that.returnSuccessList )
         .append( tag, that.tag )
         .isEquals(  );
    }

    @Override
    public int hashCode(  )
    {
        // Must use the same eight fields as equals; a mutable SnapshotInfo changed after insertion
        // into a hash set alters this value.
        return new HashCodeBuilder(  )
         .append( attributes )
         .append( continueOnFailure )
         .append( maxFailureCount )
         .append( maxRecords )
         .append( query )
         .append( returnFailureList )
         .append( returnSuccessList )
         .append( tag )
         .toHashCode(  );
    }

}
