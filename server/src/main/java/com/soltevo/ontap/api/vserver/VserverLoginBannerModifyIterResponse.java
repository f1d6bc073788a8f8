package com.soltevo.ontap.api.vserver;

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
 * Set the login banner message of all Vservers that match the specified query.
 *
 * @see #getFailureList() failure-list
 * @see #getNextTag() next-tag
 * @see #getNumFailed() num-failed
 * @see #getNumSucceeded() num-succeeded
 * @see #getSuccessList() success-list
 * @see VserverLoginBannerModifyIterRequest
 */
@Api("vserver-login-banner-modify-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EVSERVERNOTFOUND" })
public class VserverLoginBannerModifyIterResponse implements APIResponse<VserverLoginBannerModifyIterRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // Failure entries appear only when return-failure-list was true; otherwise the field normally
    // stays null.
    private List<VserverLoginBannerModifyIterInfo> failureList;
    private String nextTag;
    // Counts are Longs so they can hold the full unsigned 32-bit range.
    private Long numFailed;
    private Long numSucceeded;
    // The success list is filled only when return-success-list was requested, so null does not
    // mean nothing succeeded.
    private List<VserverLoginBannerModifyIterInfo> successList;

    /**
     * <b>Optional</b> Type: vserver-login-banner-modify-iter-info[]<br>
     * A list of failed instances operated upon.
     *
     * @param failureList List of vserver-login-banner-modify-iter-info for failure-list
     */
    @Output("failure-list")
    @Type("vserver-login-banner-modify-iter-info[]")
    @Optional
    public void setFailureList(List<VserverLoginBannerModifyIterInfo> failureList) {
        this.failureList = failureList;
    }


    /**
     * @return A list of failed instances operated upon.
     */
    public List<VserverLoginBannerModifyIterInfo> getFailureList() {
        return failureList;
    }


    /**
     * @see #setFailureList(List)
     * @return <code>this</code> for method chaining
     * @param failureList List of vserver-login-banner-modify-iter-info for failure-list
     */
    public VserverLoginBannerModifyIterResponse withFailureList(List<VserverLoginBannerModifyIterInfo> failureList) {
        setFailureList(failureList);
        return this;
    }


    /**
     * @see #setFailureList(List)
     * @return <code>this</code> for method chaining
     * @param failureList List of vserver-login-banner-modify-iter-info for failure-list
     */
    public VserverLoginBannerModifyIterResponse withFailureList(VserverLoginBannerModifyIterInfo... failureList) {
        // The varargs array is copied into a resizable list; passing null throws
        // NullPointerException.
        setFailureList(new ArrayList<>(Arrays.asList(failureList)));
        return this;
    }


    /**
     * <b>Optional</b> Type: string<br>
     * The continuation token to be used for the next iteration of this API.
     *
     * @param nextTag String for next-tag
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }


    /**
     * @return The continuation token to be used for the next iteration of this API.
     */
    public String getNextTag() {
        return nextTag;
    }


    /**
     * @see #setNextTag(String)
     * @return <code>this</code> for method chaining
     * @param nextTag String for next-tag
     */
    public VserverLoginBannerModifyIterResponse withNextTag(String nextTag) {
        setNextTag(nextTag);
        return this;
    }


    /**
     * <b>Optional</b> Type: integer<br>
     * The number of failed operations performed.
     * Range: [0..2<sup>32</sup>-1]
     *
     * @param numFailed Long for num-failed
     */
    @Output("num-failed")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNumFailed(Long numFailed) {
        this.numFailed = numFailed;
    }


    /**
     * @return The number of failed operations performed.
     */
    public Long getNumFailed() {
        return numFailed;
    }


    /**
     * @see #setNumFailed(Long)
     * @return <code>this</code> for method chaining
     * @param numFailed Long for num-failed
     */
    public VserverLoginBannerModifyIterResponse withNumFailed(Long numFailed) {
        setNumFailed(numFailed);
        return this;
    }


    /**
     * <b>Optional</b> Type: integer<br>
     * The number of successful operations performed.
     * Range: [0..2<sup>32</sup>-1]
     *
     * @param numSucceeded Long for num-succeeded
     */
    @Output("num-succeeded")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNumSucceeded(Long numSucceeded) {
        this.numSucceeded = numSucceeded;
    }


    /**
     * @return The number of successful operations performed.
     */
    public Long getNumSucceeded() {
        return numSucceeded;
    }


    /**
     * @see #setNumSucceeded(Long)
     * @return <code>this</code> for method chaining
     * @param numSucceeded Long for num-succeeded
     */
    public VserverLoginBannerModifyIterResponse withNumSucceeded(Long numSucceeded) {
        setNumSucceeded(numSucceeded);
        return this;
    }


    /**
     * <b>Optional</b> Type: vserver-login-banner-modify-iter-info[]<br>
     * A list of instances operated upon.
     *
     * @param successList List of vserver-login-banner-modify-iter-info for success-list
     */
    @Output("success-list")
    @Type("vserver-login-banner-modify-iter-info[]")
    @Optional
    public void setSuccessList(List<VserverLoginBannerModifyIterInfo> successList) {
        this.successList = successList;
    }


    /**
     * @return A list of instances operated upon.
     */
    public List<VserverLoginBannerModifyIterInfo> getSuccessList() {
        return successList;
    }


    /**
     * @see #setSuccessList(List)
     * @return <code>this</code> for method chaining
     * @param successList List of vserver-login-banner-modify-iter-info for success-list
     */
    public VserverLoginBannerModifyIterResponse withSuccessList(List<VserverLoginBannerModifyIterInfo> successList) {
        setSuccessList(successList);
        return this;
    }


    /**
     * @see #setSuccessList(List)
     * @return <code>this</code> for method chaining
     * @param successList List of vserver-login-banner-modify-iter-info for success-list
     */
    public VserverLoginBannerModifyIterResponse withSuccessList(VserverLoginBannerModifyIterInfo... successList) {
        // This is the same copy as for failure-list, so the caller's array stays separate from the
        // stored list.
        setSuccessList(new ArrayList<>(Arrays.asList(successList)));
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof VserverLoginBannerModifyIterResponse))
            return false;
        VserverLoginBannerModifyIterResponse that = (VserverLoginBannerModifyIterResponse) obj;
        // Equality covers both lists, so the lists must have the same order for two responses to
        // be equal.
        return new EqualsBuilder().append(this.failureList, that.failureList).append(this.nextTag, that.nextTag)
                .append(this.numFailed, that.numFailed).append(this.numSucceeded, that.numSucceeded)
                .append(this.successList, that.successList).isEquals();
    }


    @Override
    public int hashCode() {
        // The hash is built from the same five fields, in the same order, as equals.
        return new HashCodeBuilder().append(failureList).append(nextTag).append(numFailed).append(numSucceeded).append(successList).toHashCode();
    }
}
