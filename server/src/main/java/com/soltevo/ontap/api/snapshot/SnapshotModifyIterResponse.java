package com.soltevo.ontap.api.snapshot;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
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
 * snapshot-modify-iter Response object that
 * wraps zapi response '&lt;snapshot-modify-iter&gt;'.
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
 * <li>public void SnapshotModifyIterResponse.setFailureList(List
 * &lt;SnapshotModifyIterInfo&gt; failureList)</li>
 * <li>public void SnapshotModifyIterResponse.setNextTag(String nextTag)</li>
 * <li>public void SnapshotModifyIterResponse.setNumFailed(Long numFailed)</li>
 * <li>public void SnapshotModifyIterResponse.setNumSucceeded(Long
 * numSucceeded)</li>
 * <li>public void SnapshotModifyIterResponse.setSuccessList(List
 * &lt;SnapshotModifyIterInfo&gt; successList)</li>
 * </ul>
 * </p>
 *
 * <p>
 * The following methods can be used to get values:<br>
 * <ul>
 * <li>public List&lt;SnapshotModifyIterInfo&gt;
 * SnapshotModifyIterResponse.getFailureList()</li>
 * <li>public String SnapshotModifyIterResponse.getNextTag()</li>
 * <li>public Long SnapshotModifyIterResponse.getNumFailed()</li>
 * <li>public Long SnapshotModifyIterResponse.getNumSucceeded()</li>
 * <li>public List&lt;SnapshotModifyIterInfo&gt;
 * SnapshotModifyIterResponse.getSuccessList()</li>
 * </ul>
 * </p>
 *
 *
 * @see com.soltevo.ontap.api.snapshot.SnapshotModifyIterRequest
 */

@Api("snapshot-modify-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINVALIDINPUTERROR",
    "EOPNOTSUPPORTED"
})
public class SnapshotModifyIterResponse implements APIResponse<SnapshotModifyIterRequest>, Serializable
{
    /**
     * serial version UID
     */
    private static final long serialVersionUID = 1L;

    // Null when the element was absent, for example when return-failure-list was false; an empty
    // list means it was present with no entries.
    private List<SnapshotModifyIterInfo> failureList;

    // Null when no more records remain; otherwise feed it back as the request tag to continue.
    private String nextTag;

    // Long because the range goes up to 2^32-1; the count and the list size can differ when the
    // failure list was suppressed.
    private Long numFailed;

    private Long numSucceeded;

    private List<SnapshotModifyIterInfo> successList;

    /**
     * Contains a list of snapshots for whose info could not be modified<br>
     * Setter to set value 'failure-list' of class 'snapshot-modify-iter',
     * refer to interface (api) 'snapshot-modify-iter' for more details
     *
     * @param failureList
     *            contains data type: SnapshotModifyIterInfo[]
     */

    @Output("failure-list")
    @Type("snapshot-modify-iter-info[]")
    @Optional
    public void setFailureList( List<SnapshotModifyIterInfo> failureList )
    {
        // The list is stored by reference, not copied.
        this.failureList = failureList;
    }

    /**
     * Contains a list of snapshots for whose info could not be modified<br>
     * Getter to get value 'failure-list' of class 'snapshot-modify-iter',
     * refer to interface (api) 'snapshot-modify-iter' for more details
     *
     * @return
     *         contains data type: SnapshotModifyIterInfo[]
     */
    public List<SnapshotModifyIterInfo> getFailureList(  )
    {
        return failureList;
    }

    /**
     * Contains a list of snapshots for whose info could not be modified<br>
     * Chaining setter to set value 'failure-list' of class 'snapshot-modify-iter',
     * refer to interface (api) 'snapshot-modify-iter' for more details
     *
     * @param failureList
     *            contains data type: SnapshotModifyIterInfo[]
     */
    public SnapshotModifyIterResponse withFailureList( List<SnapshotModifyIterInfo> failureList )
    {
        this.failureList = failureList;
        return this;
    }

    /**
     * Contains a list of snapshots for whose info could not be modified<br>
     * Chaining setter to set value 'failure-list' of class 'snapshot-modify-iter',
     * refer to interface (api) 'snapshot-modify-iter' for more details
     *
     * @param failureList
     *            contains data type: SnapshotModifyIterInfo[]
     */
    public SnapshotModifyIterResponse withFailureList( SnapshotModifyIterInfo... failureList )
    {
        // Copies the varargs into a new mutable ArrayList; passing a null array throws
        // NullPointerException.
        this.failureList = new ArrayList<SnapshotModifyIterInfo>( Arrays.asList( failureList ) );
        return this;
    }

    /**
     * If present, indicates that the list of snapshot could be reduced by providing this value as tag.<br>
     * Setter to set value 'next-tag' of class 'snapshot-modify-iter',
     * refer to interface (api) 'snapshot-modify-iter' for more details
     *
     * @param nextTag
     *            contains data type: string
     */

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag( String nextTag )
    {
        this.nextTag = nextTag;
    }

    /**
     * If present, indicates that the list of snapshot could be reduced by providing this value as tag.<br>
     * Getter to get value 'next-tag' of class 'snapshot-modify-iter',
     * refer to interface (api) 'snapshot-modify-iter' for more details
     *
     * @return
     *         contains data type: string
     */
    public String getNextTag(  )
    {
        return nextTag;
    }

    /**
     * If present, indicates that the list of snapshot could be reduced by providing this value as tag.<br>
     * Chaining setter to set value 'next-tag' of class 'snapshot-modify-iter',
     * refer to interface (api) 'snapshot-modify-iter' for more details
     *
     * @param nextTag
     *            contains data type: string
     */
    public SnapshotModifyIterResponse withNextTag( String nextTag )
    {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * The number of modify operations that failed<br>
     * Setter to set value 'num-failed' of class 'snapshot-modify-iter',
     * refer to interface (api) 'snapshot-modify-iter' for more details
     *
     * @param numFailed
     *            contains data type: integer
     */

    @Output("num-failed")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNumFailed( Long numFailed )
    {
        // Declared range 0 to 2^32-1, but nothing is checked here; the value is kept exactly as
        // given.
        this.numFailed = numFailed;
    }

    /**
     * The number of modify operations that failed<br>
     * Getter to get value 'num-failed' of class 'snapshot-modify-iter',
     * refer to interface (api) 'snapshot-modify-iter' for more details
     *
     * @return
     *         contains data type: integer
     */
    public Long getNumFailed(  )
    {
        return numFailed;
    }

    /**
     * The number of modify operations that failed<br>
     * Chaining setter to set value 'num-failed' of class 'snapshot-modify-iter',
     * refer to interface (api) 'snapshot-modify-iter' for more details
     *
     * @param numFailed
     *            contains data type: integer
     */
    public SnapshotModifyIterResponse withNumFailed( Long numFailed )
    {
        this.numFailed = numFailed;
        return this;
    }

    /**
     * The number of modify operations that sucessful<br>
     * Setter to set value 'num-succeeded' of class 'snapshot-modify-iter',
     * refer to interface (api) 'snapshot-modify-iter' for more details
     *
     * @param numSucceeded
     *            contains data type: integer
     */

    @Output("num-succeeded")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNumSucceeded( Long numSucceeded )
    {
        // Not derived from the success list's size; the two are set independently.
        this.numSucceeded = numSucceeded;
    }

    /**
     * The number of modify operations that sucessful<br>
     * Getter to get value 'num-succeeded' of class 'snapshot-modify-iter',
     * refer to interface (api) 'snapshot-modify-iter' for more details
     *
     * @return
     *         contains data type: integer
     */
    public Long getNumSucceeded(  )
    {
        return numSucceeded;
    }

    /**
     * The number of modify operations that sucessful<br>
     * Chaining setter to set value 'num-succeeded' of class 'snapshot-modify-iter',
     * refer to interface (api) 'snapshot-modify-iter' for more details
     *
     * @param numSucceeded
     *            contains data type: integer
     */
    public SnapshotModifyIterResponse withNumSucceeded( Long numSucceeded )
    {
        this.numSucceeded = numSucceeded;
        return this;
    }

    /**
     * Contains a list of snapshots for whose they were successfully modified<br>
     * Setter to set value 'success-list' of class 'snapshot-modify-iter',
     * refer to interface (api) 'snapshot-modify-iter' for more details
     *
     * @param successList
     *            contains data type: SnapshotModifyIterInfo[]
     */

    @Output("success-list")
    @Type("snapshot-modify-iter-info[]")
    @Optional
    public void setSuccessList( List<SnapshotModifyIterInfo> successList )
    {
        this.successList = successList;
    }

    /**
     * Contains a list of snapshots for whose they were successfully modified<br>
     * Getter to get value 'success-list' of class 'snapshot-modify-iter',
     * refer to interface (api) 'snapshot-modify-iter' for more details
     *
     * @return
     *         contains data type: SnapshotModifyIterInfo[]
     */
    public List<SnapshotModifyIterInfo> getSuccessList(  )
    {
        return successList;
    }

    /**
     * Contains a list of snapshots for whose they were successfully modified<br>
     * Chaining setter to set value 'success-list' of class 'snapshot-modify-iter',
     * refer to interface (api) 'snapshot-modify-iter' for more details
     *
     * @param successList
     *            contains data type: SnapshotModifyIterInfo[]
     */
    public SnapshotModifyIterResponse withSuccessList( List<SnapshotModifyIterInfo> successList )
    {
        this.successList = successList;
        return this;
    }

    /**
     * Contains a list of snapshots for whose they were successfully modified<br>
     * Chaining setter to set value 'success-list' of class 'snapshot-modify-iter',
     * refer to interface (api) 'snapshot-modify-iter' for more details
     *
     * @param successList
     *            contains data type: SnapshotModifyIterInfo[]
     */
    public SnapshotModifyIterResponse withSuccessList( SnapshotModifyIterInfo... successList )
    {
        // Same copying rule as withFailureList: the result is a new mutable list, not the caller's
        // array.
        this.successList = new ArrayList<SnapshotModifyIterInfo>( Arrays.asList( successList ) );
        return this;
    }

    @Override
    public boolean equals( final Object obj )
    {
        if ( obj == this )
            return true;
        if ( !( obj instanceof SnapshotModifyIterResponse ) )
            return false;

        final SnapshotModifyIterResponse that = (SnapshotModifyIterResponse) obj;

        // The lists are compared in order, element by element; a null list and an empty list are
        // not equal.
        return new EqualsBuilder(  )
         .append( failureList, that.failureList )
         .append( nextTag, that.nextTag )
         .append( numFailed, that.numFailed )
         .append( numSucceeded, that.numSucceeded )
         .append( successList, that.successList )
         .isEquals(  );
    }

    @Override
    public int hashCode(  )
    {
        return new HashCodeBuilder(  )
         .append( failureList )
         .append( nextTag )
         .append( numFailed )
         .append( numSucceeded )
         .append( successList )
         .toHashCode(  );
    }

}
