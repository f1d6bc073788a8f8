/*
 * Input of a snapmirror-quiesce-iter call, which works through SnapMirror relationships matching a
 * SnapmirrorInfo query and can be resumed with a tag. The fields fall into three groups. Selection
 * uses query, tag and maxRecords, failure handling uses continueOnFailure and maxFailureCount, and
 * two flags choose which result lists are returned. Unlike the promote classes, it is declared for
 * both the ontap-cluster and ontap-vserver families. Ranges live only in annotations. With-methods
 * chain, and equals and hashCode cover all seven fields.
 */
package com.soltevo.ontap.api.snapmirror;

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

@Api(value = "snapmirror-quiesce-iter")
@Family(value = {"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno(value = {"EINTERNALERROR"})
public class SnapmirrorQuiesceIterRequest implements APIRequest<SnapmirrorQuiesceIterResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // The three Boolean flags are boxed and start null, so isContinueOnFailure(),
    // isReturnFailureList() and isReturnSuccessList() can return null. Unboxing one in a condition
    // throws NullPointerException until it has been set.
    private Boolean continueOnFailure;
    // A Long because the declared maximum 2^32-1 = 4294967295 does not fit in an int, while
    // maxRecords tops out at 100 and fits an Integer.
    private Long maxFailureCount;
    private Integer maxRecords;
    private SnapmirrorInfo query;
    private Boolean returnFailureList;
    private Boolean returnSuccessList;
    private String tag;

    /**
     * If this element is set to "true" and a failure occurs while
     * quiescing a SnapMirror relationship, then the next SnapMirror
     * relationship found in the tag-store and matching the input
     * query will be quiesced.
     * 
     */
    @Input(value = "continue-on-failure")
    @Type(value = "boolean")
    @Optional
	public void setContinueOnFailure(Boolean continueOnFailure) {
        // Stored as given; nothing here ties this flag to maxFailureCount.
        this.continueOnFailure = continueOnFailure;
    }
    public Boolean isContinueOnFailure() {
        return this.continueOnFailure;
    }

    public SnapmirrorQuiesceIterRequest withContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
        return this;
    }

    /**
     * Maximum allowable failures.
     * 
     */
    @Input(value = "max-failure-count")
    @Type(value = "integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
	public void setMaxFailureCount(Long maxFailureCount) {
        // The 1 to 2^32-1 range is annotation metadata only, so zero, negatives and null are
        // stored unchanged.
        this.maxFailureCount = maxFailureCount;
    }
    public Long getMaxFailureCount() {
        return this.maxFailureCount;
    }

    public SnapmirrorQuiesceIterRequest withMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
        return this;
    }

    /**
     * The maximum number of SnapMirror relationships to quiesce,
     * maximum is 100.
     * 
     */
    @Input(value = "max-records")
    @Type(value = "integer")
    @Optional
    @Range(min = "1", max = "100")
	public void setMaxRecords(Integer maxRecords) {
        // Likewise for 1 to 100: a value such as 500 is accepted by this setter.
        this.maxRecords = maxRecords;
    }
    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    public SnapmirrorQuiesceIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * Restrict the query to only SnapMirror relationships that
     * match this query. The tag element specifies the association
     * between the next call and the current call.
     * 
     */
    @Input(value = "query")
    @Type(value = "snapmirror-info")
	public void setQuery(SnapmirrorInfo query) {
        // query has no @Optional annotation, unlike every other input of this request.
        this.query = query;
    }
    public SnapmirrorInfo getQuery() {
        return this.query;
    }

    public SnapmirrorQuiesceIterRequest withQuery(SnapmirrorInfo query) {
        this.query = query;
        return this;
    }

    /**
     * If this element is set to "true", the SnapMirror relationship
     * that could not be quiesced is output in a failure list.
     * 
     */
    @Input(value = "return-failure-list")
    @Type(value = "boolean")
    @Optional
	public void setReturnFailureList(Boolean returnFailureList) {
        // A plain assignment; the flag stays null, and the getter returns null, until this setter
        // or its with-method is called.
        this.returnFailureList = returnFailureList;
    }
    public Boolean isReturnFailureList() {
        return this.returnFailureList;
    }

    public SnapmirrorQuiesceIterRequest withReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
        return this;
    }

    /**
     * If this element is set to "true", the SnapMirror relationship
     * that has been quiesced is output in a success list.
     * 
     */
    @Input(value = "return-success-list")
    @Type(value = "boolean")
    @Optional
	public void setReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
    }
    public Boolean isReturnSuccessList() {
        return this.returnSuccessList;
    }

    public SnapmirrorQuiesceIterRequest withReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
        return this;
    }

    /**
     * Tag from a previous "snapmirror-quiesce-iter" call.
     * 
     */
    @Input(value = "tag")
    @Type(value = "string")
    @Optional
	public void setTag(String tag) {
        // Stored unchanged; null and the empty string are not distinguished or checked here.
        this.tag = tag;
    }
    public String getTag() {
        return this.tag;
    }

    public SnapmirrorQuiesceIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

	@Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapmirrorQuiesceIterRequest)) {
            // instanceof also rejects null, so equals(null) returns false.
            return false;
        }
        SnapmirrorQuiesceIterRequest rhs = ((SnapmirrorQuiesceIterRequest) obj);
        // Each field is compared with null-safe equals, and the query is compared through
        // SnapmirrorInfo's own equals.
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(this.continueOnFailure, rhs.continueOnFailure);
        equalsBuilder.append(this.maxFailureCount, rhs.maxFailureCount);
        equalsBuilder.append(this.maxRecords, rhs.maxRecords);
        equalsBuilder.append(this.query, rhs.query);
        equalsBuilder.append(this.returnFailureList, rhs.returnFailureList);
        equalsBuilder.append(this.returnSuccessList, rhs.returnSuccessList);
        equalsBuilder.append(this.tag, rhs.tag);
        return equalsBuilder.isEquals();
    }

	@Override
    public int hashCode() {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        // Appends the same seven fields in the same order as equals, so equal requests produce
        // equal hash codes.
        hashCodeBuilder.append(this.continueOnFailure);
        hashCodeBuilder.append(this.maxFailureCount);
        hashCodeBuilder.append(this.maxRecords);
        hashCodeBuilder.append(this.query);
        hashCodeBuilder.append(this.returnFailureList);
        hashCodeBuilder.append(this.returnSuccessList);
        hashCodeBuilder.append(this.tag);
        return hashCodeBuilder.toHashCode();
    }

}
