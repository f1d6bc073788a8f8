/*
 * Request for the qos-policy-group-modify-iter call, typed to QosPolicyGroupModifyIterResponse as
 * its reply. It pairs a query value and an attributes value, both QosPolicyGroupInfo and both
 * without @Optional, with optional inputs: three boolean flags, two numeric limits and a string
 * tag. Each input has an annotated setter, a getter and a with-method returning this. All eight
 * fields take part in equals and hashCode.
 */
package com.soltevo.ontap.api.qos;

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

@Api("qos-policy-group-modify-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value = {
    "EINTERNALERROR"
})
public class QosPolicyGroupModifyIterRequest implements APIRequest<QosPolicyGroupModifyIterResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private QosPolicyGroupInfo attributes;
    // Boxed Boolean, so an unset value stays null and is distinct from false. Unboxing a null
    // result from the is-getter into a boolean throws NullPointerException.
    private Boolean continueOnFailure;
    // Long because the declared range 1 to 2^32-1 exceeds Integer's maximum. The range starts at
    // 1, so zero falls outside it.
    private Long maxFailureCount;
    // Declared range 1 to 100, the same upper bound as the 0 to 100 ranges on the response's
    // num-succeeded and num-failed counts.
    private Integer maxRecords;
    // Same type as attributes, but the two are separate fields in equals and hashing, so swapping
    // their contents produces a different request.
    private QosPolicyGroupInfo query;
    private Boolean returnFailureList;
    private Boolean returnSuccessList;
    private String tag;

    @Input("attributes")
    @Type("qos-policy-group-info")
    public void setAttributes(QosPolicyGroupInfo attributes) {
        this.attributes = attributes;
    }

    public QosPolicyGroupInfo getAttributes() {
        return attributes;
    }

    public QosPolicyGroupModifyIterRequest withAttributes(QosPolicyGroupInfo attributes) {
        this.attributes = attributes;
        return this;
    }

    @Input("continue-on-failure")
    @Type("boolean")
    @Optional
    public void setContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
    }

    // Uses the is-form name although it returns Boolean, and it returns null when the value was
    // never set.
    public Boolean isContinueOnFailure() {
        return continueOnFailure;
    }

    public QosPolicyGroupModifyIterRequest withContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
        return this;
    }

    @Input("max-failure-count")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
    }

    public Long getMaxFailureCount() {
        return maxFailureCount;
    }

    public QosPolicyGroupModifyIterRequest withMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
        return this;
    }

    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    public QosPolicyGroupModifyIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Input("query")
    @Type("qos-policy-group-info")
    public void setQuery(QosPolicyGroupInfo query) {
        this.query = query;
    }

    public QosPolicyGroupInfo getQuery() {
        return query;
    }

    public QosPolicyGroupModifyIterRequest withQuery(QosPolicyGroupInfo query) {
        this.query = query;
        return this;
    }

    @Input("return-failure-list")
    @Type("boolean")
    @Optional
    public void setReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
    }

    public Boolean isReturnFailureList() {
        return returnFailureList;
    }

    public QosPolicyGroupModifyIterRequest withReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
        return this;
    }

    @Input("return-success-list")
    @Type("boolean")
    @Optional
    public void setReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
    }

    public Boolean isReturnSuccessList() {
        return returnSuccessList;
    }

    public QosPolicyGroupModifyIterRequest withReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
        return this;
    }

    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public QosPolicyGroupModifyIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof QosPolicyGroupModifyIterRequest)) {
            return false;
        }
        QosPolicyGroupModifyIterRequest that = (QosPolicyGroupModifyIterRequest) obj;
        // Compares all eight fields with equals, nested QosPolicyGroupInfo values through their
        // own equals, and treats two nulls as equal. An unset flag and a flag set to false are not
        // equal.
        return new EqualsBuilder()
            .append(this.attributes, that.attributes)
            .append(this.continueOnFailure, that.continueOnFailure)
            .append(this.maxFailureCount, that.maxFailureCount)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.returnFailureList, that.returnFailureList)
            .append(this.returnSuccessList, that.returnSuccessList)
            .append(this.tag, that.tag)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Feeds the same eight fields as equals, in the same order, so equal requests hash alike.
        // A new field must go into both methods.
        return new HashCodeBuilder()
            .append(this.attributes)
            .append(this.continueOnFailure)
            .append(this.maxFailureCount)
            .append(this.maxRecords)
            .append(this.query)
            .append(this.returnFailureList)
            .append(this.returnSuccessList)
            .append(this.tag)
            .toHashCode();
    }

}
