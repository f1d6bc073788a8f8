package com.soltevo.ontap.api.clusterimage;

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
 * One page of update history results; nextTag says whether more pages follow.
 */
@Api("cluster-image-update-history-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class ClusterImageUpdateHistoryGetIterResponse implements GetIterAPIResponse<ClusterImageUpdateHistoryGetIterRequest, ClusterUpdateHistoryInfo>, Serializable
{

    private static final long serialVersionUID = 1L;
    private List<ClusterUpdateHistoryInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    /** Sets the &lt;attributes-list&gt; element
*
* @param attributesList
* Attributes of matching objects.
*
**/
    @Output("attributes-list")
    @Type("cluster-update-history-info[]")
    @Optional
    public void setAttributesList(List<ClusterUpdateHistoryInfo> attributesList) {
        // Stored by reference without copying; may be null when no records matched, since the
        // element is optional.
        this.attributesList = attributesList;
    }

    /** Gets the &lt;attributes-list&gt; element
*
*@return attributesList
* Attributes of matching objects.
*
*/
    public List<ClusterUpdateHistoryInfo> getAttributesList() {
        return attributesList;
    }

    /** Sets the &lt;attributes-list&gt; element and returns this response
*
* @param attributesList
* Attributes of matching objects.
*
*/
    public ClusterImageUpdateHistoryGetIterResponse withAttributesList(List<ClusterUpdateHistoryInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Copies the varargs into a resizable ArrayList; a null array throws NullPointerException.
     */
    public ClusterImageUpdateHistoryGetIterResponse withAttributesList(ClusterUpdateHistoryInfo... attributesList) {
        this.attributesList = new ArrayList<ClusterUpdateHistoryInfo>(Arrays.asList(attributesList));
        return this;
    }

    /** Sets the &lt;next-tag&gt; element
*
* @param nextTag
* Tag for the next set of objects.
*
**/
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    /** Gets the &lt;next-tag&gt; element
*
*@return nextTag
* Tag for the next set of objects.
*
*/
    public String getNextTag() {
        return nextTag;
    }

    /** Sets the &lt;next-tag&gt; element and returns this response
*
* @param nextTag
* Tag for the next set of objects.
*
*/
    public ClusterImageUpdateHistoryGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /** Sets the &lt;num-records&gt; element
*
* @param numRecords
* Number of records
*
**/
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    /** Gets the &lt;num-records&gt; element
*
*@return numRecords
* Number of records
*
*/
    public Integer getNumRecords() {
        return numRecords;
    }

    /** Sets the &lt;num-records&gt; element and returns this response
*
* @param numRecords
* Number of records
*
*/
    public ClusterImageUpdateHistoryGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    /**
     * List comparison is order-sensitive through List.equals.
     */
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        if (!(obj instanceof ClusterImageUpdateHistoryGetIterResponse))
            return false;

        ClusterImageUpdateHistoryGetIterResponse rhs = ((ClusterImageUpdateHistoryGetIterResponse) obj);
        return new EqualsBuilder()
            .append(attributesList, rhs.attributesList)
            .append(nextTag, rhs.nextTag)
            .append(numRecords, rhs.numRecords)
        .isEquals();
    }
    /**
     * Same fields and order as equals.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(attributesList)
            .append(nextTag)
            .append(numRecords)
        .toHashCode();
    }
}
