package com.soltevo.ontap.api.vserver;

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
 * Set the login banner message of all Vservers that match the specified query.
 *
 * @see #isContinueOnFailure() continue-on-failure
 * @see #getMaxFailureCount() max-failure-count
 * @see #getMaxRecords() max-records
 * @see #getMessage() message
 * @see #getQuery() query
 * @see #isReturnFailureList() return-failure-list
 * @see #isReturnSuccessList() return-success-list
 * @see #getTag() tag
 * @see VserverLoginBannerModifyIterResponse
 */
@Api("vserver-login-banner-modify-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EVSERVERNOTFOUND" })
public class VserverLoginBannerModifyIterRequest implements APIRequest<VserverLoginBannerModifyIterResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // A Boolean is used so that null can leave the flag out and let the server apply its default
    // of false.
    private Boolean continueOnFailure;
    // This setting is honoured only when continue-on-failure is true. The declared range starts at
    // 1, but no check here rejects 0.
    private Long maxFailureCount;
    // An Integer cannot reach the declared maximum of 2^32-1, which is 4294967295, because it
    // stops at 2147483647.
    private Integer maxRecords;
    // The message length is declared as 0 to 2048, but no check is made here; a message of 3000
    // characters passes unchanged.
    private String message;
    // The query is required and selects which Vservers change; nothing here prevents null.
    private VserverLoginBannerInfo query;
    private Boolean returnFailureList;
    private Boolean returnSuccessList;
    private String tag;

    /**
     * <b>Optional</b> Type: boolean<br>
     * If true, the operation continues after a failure occurs.
     * If false, the operation stops after the first failure.
     * The default setting is false.
     *
     * @param continueOnFailure Boolean for continue-on-failure
     */
    @Input("continue-on-failure")
    @Type("boolean")
    @Optional
    public void setContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
    }


    /**
     * @return If true, the operation continues after a failure occurs.<br>If false, the operation stops after the first failure.<br>The default setting is false.
     */
    public Boolean isContinueOnFailure() {
        return continueOnFailure;
    }


    /**
     * @see #setContinueOnFailure(Boolean)
     * @return <code>this</code> for method chaining
     * @param continueOnFailure Boolean for continue-on-failure
     */
    public VserverLoginBannerModifyIterRequest withContinueOnFailure(Boolean continueOnFailure) {
        setContinueOnFailure(continueOnFailure);
        return this;
    }


    /**
     * <b>Optional</b> Type: integer<br>
     * The maximum number of failures before aborting the operation.
     * This parameter is valid only if the "continue-on-failure" parameter is specified as true on the input.
     * Range: [1..2<sup>32</sup>-1]
     *
     * @param maxFailureCount Long for max-failure-count
     */
    @Input("max-failure-count")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
    }


    /**
     * @return The maximum number of failures before aborting the operation.<br>This parameter is valid only if the "continue-on-failure" parameter is specified as true on the input.
     */
    public Long getMaxFailureCount() {
        return maxFailureCount;
    }


    /**
     * @see #setMaxFailureCount(Long)
     * @return <code>this</code> for method chaining
     * @param maxFailureCount Long for max-failure-count
     */
    public VserverLoginBannerModifyIterRequest withMaxFailureCount(Long maxFailureCount) {
        setMaxFailureCount(maxFailureCount);
        return this;
    }


    /**
     * <b>Optional</b> Type: integer<br>
     * The maximum number of records to send in subsequent 'next' or 'execute' iterator calls.
     * Range: [1..2<sup>32</sup>-1]
     *
     * @param maxRecords Integer for max-records
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }


    /**
     * @return The maximum number of records to send in subsequent 'next' or 'execute' iterator calls.
     */
    public Integer getMaxRecords() {
        return maxRecords;
    }


    /**
     * @see #setMaxRecords(Integer)
     * @return <code>this</code> for method chaining
     * @param maxRecords Integer for max-records
     */
    public VserverLoginBannerModifyIterRequest withMaxRecords(Integer maxRecords) {
        setMaxRecords(maxRecords);
        return this;
    }


    /**
     * <b>Optional</b> Type: string<br>
     * The login banner message of the Vserver.
     * Range: [0..2048]
     *
     * @param message String for message
     */
    @Input("message")
    @Type("string")
    @Optional
    @Range(min = "0", max = "2048")
    public void setMessage(String message) {
        this.message = message;
    }


    /**
     * @return The login banner message of the Vserver.
     */
    public String getMessage() {
        return message;
    }


    /**
     * @see #setMessage(String)
     * @return <code>this</code> for method chaining
     * @param message String for message
     */
    public VserverLoginBannerModifyIterRequest withMessage(String message) {
        setMessage(message);
        return this;
    }


    /**
     * <b>Required</b> Type: vserver-login-banner-info<br>
     * A query that specifies which objects to modify.
     *
     * @param query VserverLoginBannerInfo for query
     */
    @Input("query")
    @Type("vserver-login-banner-info")
    public void setQuery(VserverLoginBannerInfo query) {
        // The query object is kept by reference, so changing it after this call changes the
        // request.
        this.query = query;
    }


    /**
     * @return A query that specifies which objects to modify.
     */
    public VserverLoginBannerInfo getQuery() {
        return query;
    }


    /**
     * @see #setQuery(VserverLoginBannerInfo)
     * @return <code>this</code> for method chaining
     * @param query VserverLoginBannerInfo for query
     */
    public VserverLoginBannerModifyIterRequest withQuery(VserverLoginBannerInfo query) {
        setQuery(query);
        return this;
    }


    /**
     * <b>Optional</b> Type: boolean<br>
     * If true, the list of failed instances operated on is returned in the output.
     * The default setting is false.
     *
     * @param returnFailureList Boolean for return-failure-list
     */
    @Input("return-failure-list")
    @Type("boolean")
    @Optional
    public void setReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
    }


    /**
     * @return If true, the list of failed instances operated on is returned in the output.<br>The default setting is false.
     */
    public Boolean isReturnFailureList() {
        return returnFailureList;
    }


    /**
     * @see #setReturnFailureList(Boolean)
     * @return <code>this</code> for method chaining
     * @param returnFailureList Boolean for return-failure-list
     */
    public VserverLoginBannerModifyIterRequest withReturnFailureList(Boolean returnFailureList) {
        setReturnFailureList(returnFailureList);
        return this;
    }


    /**
     * <b>Optional</b> Type: boolean<br>
     * If true, the list of instances operated on is returned in the output.
     *
     * @param returnSuccessList Boolean for return-success-list
     */
    @Input("return-success-list")
    @Type("boolean")
    @Optional
    public void setReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
    }


    /**
     * @return If true, the list of instances operated on is returned in the output.
     */
    public Boolean isReturnSuccessList() {
        return returnSuccessList;
    }


    /**
     * @see #setReturnSuccessList(Boolean)
     * @return <code>this</code> for method chaining
     * @param returnSuccessList Boolean for return-success-list
     */
    public VserverLoginBannerModifyIterRequest withReturnSuccessList(Boolean returnSuccessList) {
        setReturnSuccessList(returnSuccessList);
        return this;
    }


    /**
     * <b>Optional</b> Type: string<br>
     * The recommended method is to omit this element and allow the server to generate the tag.
     * This way there is no chance of a collision in the name.
     * The tag value has no impact on the operation in any manner.
     *
     * @param tag String for tag
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }


    /**
     * @return The recommended method is to omit this element and allow the server to generate the tag.<br>This way there is no chance of a collision in the name.<br>The tag value has no impact on the operation in any manner.
     */
    public String getTag() {
        return tag;
    }


    /**
     * @see #setTag(String)
     * @return <code>this</code> for method chaining
     * @param tag String for tag
     */
    public VserverLoginBannerModifyIterRequest withTag(String tag) {
        setTag(tag);
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof VserverLoginBannerModifyIterRequest))
            return false;
        VserverLoginBannerModifyIterRequest that = (VserverLoginBannerModifyIterRequest) obj;
        // All eight fields take part in equality, including tag, which has no effect on the
        // operation itself.
        return new EqualsBuilder().append(this.continueOnFailure, that.continueOnFailure)
                .append(this.maxFailureCount, that.maxFailureCount).append(this.maxRecords, that.maxRecords)
                .append(this.message, that.message).append(this.query, that.query)
                .append(this.returnFailureList, that.returnFailureList)
                .append(this.returnSuccessList, that.returnSuccessList).append(this.tag, that.tag).isEquals();
    }


    @Override
    public int hashCode() {
        // The hash uses the same eight fields in the same order as equals.
        return new HashCodeBuilder().append(continueOnFailure).append(maxFailureCount).append(maxRecords).append(message).append(query).append(returnFailureList).append(returnSuccessList).append(tag)
                .toHashCode();
    }
}
