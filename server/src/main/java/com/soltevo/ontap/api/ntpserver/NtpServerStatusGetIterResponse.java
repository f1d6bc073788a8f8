package com.soltevo.ontap.api.ntpserver;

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
 * Returns info for all the NTP servers configured on the cluster.
 *
 */
@Api("ntp-server-status-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NtpServerStatusGetIterResponse implements GetIterAPIResponse<NtpServerStatusGetIterRequest, NtpServerStatusInfo>, Serializable {

    /**
     * Fixed at 1, so serialized forms stay compatible only while the field layout below stays
     * readable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null when the reply carries no attributes-list, which can differ from an empty list; callers
     * should check for both.
     */
    private List<NtpServerStatusInfo> attributesList;
    /**
     * An empty or absent tag means no records are left; a non-empty tag can still yield an empty
     * next page.
     */
    private String nextTag;
    private Integer numRecords;

    /**
     *
     * This is a list of all the NTP servers configured on the cluster.
     *
     * @param attributesList This is a list of all the NTP server records configured on the cluster.
     */
    @Output("attributes-list")
    @Type("ntp-server-status-info[]")
    @Optional
    public void setAttributesList(List<NtpServerStatusInfo> attributesList) {
        // The caller's list is kept by reference, so later changes to it show up in this response.
        this.attributesList = attributesList;
    }

    /**
     *
     * This is a list of all the NTP servers configured on the cluster.
     *
     * @return This is a list of all the NTP server records configured on the cluster.
     */
    public List<NtpServerStatusInfo> getAttributesList() {
        return attributesList;
    }

    /**
     *
     * This is a list of all the NTP servers configured on the cluster.
     *
     * @param attributesList This is a list of all the NTP server records configured on the cluster.
     * @return A reference to the current response instance.
     */
    public NtpServerStatusGetIterResponse withAttributesList(List<NtpServerStatusInfo> attributesList) {
        // Keeps the caller's list by reference, unlike the varargs overload below, which copies.
        this.attributesList = attributesList;
        return this;
    }

    /**
     *
     * This is a list of all the NTP servers configured on the cluster.
     *
     * @param attributesList This is a list of all the NTP server records configured on the cluster.
     * @return A reference to the current response instance.
     */
    public NtpServerStatusGetIterResponse withAttributesList(NtpServerStatusInfo... attributesList) {
        // Copied into an ArrayList because Arrays.asList is fixed-size, so the stored list can
        // still grow. With no arguments it becomes an empty list, not null; a null array throws
        // NullPointerException.
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * The tag element indicates where in the list of information the
     * method left off. If all of the table entries have not been returned,
     * pass the contents of this element on a subsequent call as a part of
     * the input parameters to return the next batch of table entries. It is
     * true that these tags are simply record UUID's, but in general,
     * applications should not rely on this fact. A tag should be treated as
     * an opaque value. If the returned tag is empty, then there are no
     * more records left to process. However, if there is a tag, it is
     * possible that there are no further records to be returned.  In that
     * case, it is still necessary to call the API again to determine that.
     * 
     *
     * @param nextTag The tag element indicates where in the list of information the method left off. If all of the table entries have not been returned, pass the contents of this element on a subsequent call as a part of the input parameters to return the next batch of table entries. It is true that these tags are simply record UUID's, but in general, applications should not rely on this fact. A tag should be treated as an opaque value. If the returned tag is empty, then there are no more records left to process. However, if there is a tag, it is possible that there are no further records to be returned.  In that case, it is still necessary to call the API again to determine that.
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        // Stored as given; the empty-tag end-of-data rule is left for the caller to check.
        this.nextTag = nextTag;
    }

    /**
     * The tag element indicates where in the list of information the
     * method left off. If all of the table entries have not been returned,
     * pass the contents of this element on a subsequent call as a part of
     * the input parameters to return the next batch of table entries. It is
     * true that these tags are simply record UUID's, but in general,
     * applications should not rely on this fact. A tag should be treated as
     * an opaque value. If the returned tag is empty, then there are no
     * more records left to process. However, if there is a tag, it is
     * possible that there are no further records to be returned.  In that
     * case, it is still necessary to call the API again to determine that.
     * 
     *
     * @return The tag element indicates where in the list of information the method left off. If all of the table entries have not been returned, pass the contents of this element on a subsequent call as a part of the input parameters to return the next batch of table entries. It is true that these tags are simply record UUID's, but in general, applications should not rely on this fact. A tag should be treated as an opaque value. If the returned tag is empty, then there are no more records left to process. However, if there is a tag, it is possible that there are no further records to be returned.  In that case, it is still necessary to call the API again to determine that.
     */
    public String getNextTag() {
        return nextTag;
    }

    /**
     * The tag element indicates where in the list of information the
     * method left off. If all of the table entries have not been returned,
     * pass the contents of this element on a subsequent call as a part of
     * the input parameters to return the next batch of table entries. It is
     * true that these tags are simply record UUID's, but in general,
     * applications should not rely on this fact. A tag should be treated as
     * an opaque value. If the returned tag is empty, then there are no
     * more records left to process. However, if there is a tag, it is
     * possible that there are no further records to be returned.  In that
     * case, it is still necessary to call the API again to determine that.
     * 
     *
     * @param nextTag The tag element indicates where in the list of information the method left off. If all of the table entries have not been returned, pass the contents of this element on a subsequent call as a part of the input parameters to return the next batch of table entries. It is true that these tags are simply record UUID's, but in general, applications should not rely on this fact. A tag should be treated as an opaque value. If the returned tag is empty, then there are no more records left to process. However, if there is a tag, it is possible that there are no further records to be returned.  In that case, it is still necessary to call the API again to determine that.
     * @return A reference to the current response instance.
     */
    public NtpServerStatusGetIterResponse withNextTag(String nextTag) {
        // Same as setNextTag, but returns this for chaining.
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Number of records returned in this call.
     *
     * @param numRecords Number of records returned in this call.
     */
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setNumRecords(Integer numRecords) {
        // Not checked against the size of attributesList; the two are set on their own.
        this.numRecords = numRecords;
    }

    /**
     * Number of records returned in this call.
     *
     * @return Number of records returned in this call.
     */
    public Integer getNumRecords() {
        return numRecords;
    }

    /**
     * Number of records returned in this call.
     *
     * @param numRecords Number of records returned in this call.
     * @return A reference to the current response instance.
     */
    public NtpServerStatusGetIterResponse withNumRecords(Integer numRecords) {
        // Same as setNumRecords, but returns this for chaining.
        this.numRecords = numRecords;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object _that) {
        if (_that == this) {
            return true;
        }
        if (!(_that instanceof NtpServerStatusGetIterResponse)) {
            return false;
        }
        NtpServerStatusGetIterResponse _other = ((NtpServerStatusGetIterResponse) _that);
        // Lists compare by element order and their elements' equals, so the same records in a
        // different order are not equal.
        return new EqualsBuilder().append(attributesList, _other.attributesList).append(nextTag, _other.nextTag).append(numRecords, _other.numRecords).isEquals();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Hashes the same three fields in the same order as equals.
        return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
    }

}
