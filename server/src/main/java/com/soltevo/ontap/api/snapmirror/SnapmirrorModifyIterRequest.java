/*
 * Carries the inputs of a snapmirror-modify-iter call. The inputs are a SnapmirrorInfo query; the
 * values policy, schedule, tries, max-transfer-rate and is-auto-expand-enabled; and controls named
 * max-records, tag, continue-on-failure, max-failure-count, return-success-list and
 * return-failure-list. Every input except query is marked optional and stays null until set.
 * Values are assigned through annotated setters or through with-methods that return this, so a
 * request can be built in one chain. The APIRequest type parameter binds it to
 * SnapmirrorModifyIterResponse, and equals and hashCode cover all thirteen fields.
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

@Errno({ "EINTERNALERROR" })
@Api("snapmirror-modify-iter")
@Status(StatusEnum.PUBLIC)
@Family({ "ontap-cluster", "ontap-vserver" })
public class SnapmirrorModifyIterRequest implements APIRequest<SnapmirrorModifyIterResponse>, Serializable {

    // Fixed at 1 so the serialized form stays readable across recompiles.
    private static final long serialVersionUID = 1L;

    // All four flags use the Boolean wrapper so null can mean not set. The is-getters return the
    // wrapper, so unboxing one into a primitive boolean throws NullPointerException when it is
    // null.
    private java.lang.Boolean continueOnFailure;

    @Input("continue-on-failure")
    @Type("boolean")
    @Optional
    public void setContinueOnFailure(java.lang.Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
    }

    public java.lang.Boolean isContinueOnFailure() {
        return continueOnFailure;
    }

    public SnapmirrorModifyIterRequest withContinueOnFailure(java.lang.Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
        return this;
    }

    private java.lang.Boolean autoExpandEnabled;

    // The field and accessors drop the is- prefix of the element name is-auto-expand-enabled, so
    // the Java name and the element name differ.
    @Input("is-auto-expand-enabled")
    @Type("boolean")
    @Optional
    public void setAutoExpandEnabled(java.lang.Boolean autoExpandEnabled) {
        this.autoExpandEnabled = autoExpandEnabled;
    }

    public java.lang.Boolean isAutoExpandEnabled() {
        return autoExpandEnabled;
    }

    public SnapmirrorModifyIterRequest withAutoExpandEnabled(java.lang.Boolean autoExpandEnabled) {
        this.autoExpandEnabled = autoExpandEnabled;
        return this;
    }

    // Its range starts at 1, unlike maxTransferRate's 0; Long so 2^32-1 fits. Nothing here rejects
    // 0 or a negative value.
    private java.lang.Long maxFailureCount;

    @Input("max-failure-count")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxFailureCount(java.lang.Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
    }

    public java.lang.Long getMaxFailureCount() {
        return maxFailureCount;
    }

    public SnapmirrorModifyIterRequest withMaxFailureCount(java.lang.Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
        return this;
    }

    private Integer maxRecords;

    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    public SnapmirrorModifyIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    // Its range starts at 0; Long so the bound 2^32-1 fits. The setter stores any value unchecked.
    private java.lang.Long maxTransferRate;

    @Input("max-transfer-rate")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setMaxTransferRate(java.lang.Long maxTransferRate) {
        this.maxTransferRate = maxTransferRate;
    }

    public java.lang.Long getMaxTransferRate() {
        return maxTransferRate;
    }

    public SnapmirrorModifyIterRequest withMaxTransferRate(java.lang.Long maxTransferRate) {
        this.maxTransferRate = maxTransferRate;
        return this;
    }

    // The element is typed sm-policy but the value is held as a plain String, and no check on its
    // content happens here.
    private java.lang.String policy;

    @Input("policy")
    @Type("sm-policy")
    @Optional
    public void setPolicy(java.lang.String policy) {
        this.policy = policy;
    }

    public java.lang.String getPolicy() {
        return policy;
    }

    public SnapmirrorModifyIterRequest withPolicy(java.lang.String policy) {
        this.policy = policy;
        return this;
    }

    // The only input without @Optional. equals and hashCode delegate to SnapmirrorInfo, and
    // serializing the request needs that object to be serializable.
    private SnapmirrorInfo query;

    @Input("query")
    @Type("snapmirror-info")
    public void setQuery(SnapmirrorInfo query) {
        this.query = query;
    }

    public SnapmirrorInfo getQuery() {
        return query;
    }

    // Keeps the passed reference, so the caller and this request share one SnapmirrorInfo object;
    // later edits to it change the request.
    public SnapmirrorModifyIterRequest withQuery(SnapmirrorInfo query) {
        this.query = query;
        return this;
    }

    private java.lang.Boolean returnFailureList;

    @Input("return-failure-list")
    @Type("boolean")
    @Optional
    public void setReturnFailureList(java.lang.Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
    }

    public java.lang.Boolean isReturnFailureList() {
        return returnFailureList;
    }

    public SnapmirrorModifyIterRequest withReturnFailureList(java.lang.Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
        return this;
    }

    private java.lang.Boolean returnSuccessList;

    @Input("return-success-list")
    @Type("boolean")
    @Optional
    public void setReturnSuccessList(java.lang.Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
    }

    public java.lang.Boolean isReturnSuccessList() {
        return returnSuccessList;
    }

    public SnapmirrorModifyIterRequest withReturnSuccessList(java.lang.Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
        return this;
    }

    private java.lang.String schedule;

    @Input("schedule")
    @Type("string")
    @Optional
    public void setSchedule(java.lang.String schedule) {
        this.schedule = schedule;
    }

    public java.lang.String getSchedule() {
        return schedule;
    }

    public SnapmirrorModifyIterRequest withSchedule(java.lang.String schedule) {
        this.schedule = schedule;
        return this;
    }

    private java.lang.String tag;

    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(java.lang.String tag) {
        this.tag = tag;
    }

    public java.lang.String getTag() {
        return tag;
    }

    public SnapmirrorModifyIterRequest withTag(java.lang.String tag) {
        this.tag = tag;
        return this;
    }

    // Held as a String and stored without parsing, so no numeric meaning is checked at this point.
    private java.lang.String tries;

    @Input("tries")
    @Type("string")
    @Optional
    public void setTries(java.lang.String tries) {
        this.tries = tries;
    }

    public java.lang.String getTries() {
        return tries;
    }

    public SnapmirrorModifyIterRequest withTries(java.lang.String tries) {
        this.tries = tries;
        return this;
    }

    // The element type is vserver-name, and the value is held as a plain String, unchecked.
    private java.lang.String vserver;

    @Input("vserver")
    @Type("vserver-name")
    @Optional
    public void setVserver(java.lang.String vserver) {
        this.vserver = vserver;
    }

    public java.lang.String getVserver() {
        return vserver;
    }

    public SnapmirrorModifyIterRequest withVserver(java.lang.String vserver) {
        this.vserver = vserver;
        return this;
    }

    // Compares all thirteen fields with null-safe equals. A request that differs from another only
    // in tag or max-records is therefore unequal to it.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapmirrorModifyIterRequest)) {
            return false;
        }
        SnapmirrorModifyIterRequest that = (SnapmirrorModifyIterRequest) obj;

        return new EqualsBuilder()
            .append(this.continueOnFailure, that.continueOnFailure)
            .append(this.autoExpandEnabled, that.autoExpandEnabled)
            .append(this.maxFailureCount, that.maxFailureCount)
            .append(this.maxRecords, that.maxRecords)
            .append(this.maxTransferRate, that.maxTransferRate)
            .append(this.policy, that.policy)
            .append(this.query, that.query)
            .append(this.returnFailureList, that.returnFailureList)
            .append(this.returnSuccessList, that.returnSuccessList)
            .append(this.schedule, that.schedule)
            .append(this.tag, that.tag)
            .append(this.tries, that.tries)
            .append(this.vserver, that.vserver)
            .isEquals();
    }

    // Uses the same thirteen fields as equals. HashCodeBuilder's default constructor starts at 17
    // and multiplies by 37 before adding each field's hash, with a null adding 0, so the append
    // order changes the value but not the equals contract.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.continueOnFailure)
            .append(this.autoExpandEnabled)
            .append(this.maxFailureCount)
            .append(this.maxRecords)
            .append(this.maxTransferRate)
            .append(this.policy)
            .append(this.query)
            .append(this.returnFailureList)
            .append(this.returnSuccessList)
            .append(this.schedule)
            .append(this.tag)
            .append(this.tries)
            .append(this.vserver)
            .toHashCode();
    }
}
