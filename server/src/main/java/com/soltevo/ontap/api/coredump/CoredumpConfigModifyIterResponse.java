package com.soltevo.ontap.api.coredump;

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
 * Answer to coredump-config-modify-iter; the annotations must match the request class so both bind
 * to one API.
 */
@Api("coredump-config-modify-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class CoredumpConfigModifyIterResponse implements APIResponse<CoredumpConfigModifyIterRequest>, Serializable {

    /**
     * Shared serial version for this response; change it only when the serialized form changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A null list means the element was not present, which differs from an empty list in equals.
     */
    private List<CoredumpConfigModifyIterInfo> failureList;
    /**
     * Null when the device returns no next-tag, meaning no more matching configurations are left
     * to modify.
     */
    private String nextTag;
    /**
     * A Long because the declared range runs to 2^32-1; null when num-failed was not returned.
     */
    private Long numFailed;
    private Long numSucceeded;
    private List<CoredumpConfigModifyIterInfo> successList;

    /**
     * Set the failure-list field of the response.
     * 
     * @param failureList
     *            failureList of public type {@link CoredumpConfigModifyIterInfo[]} 
     */
    @Output("failure-list")
    @Type("coredump-config-modify-iter-info[]")
    @Optional
    public void setFailureList(List<CoredumpConfigModifyIterInfo> failureList) {
        // Keeps the caller's list as it is, with no copy; later changes to it show through this
        // response.
        this.failureList = failureList;
    }

    /**
     * Get the failure-list field of the response.
     * 
     * @return failureList of public type {@link List<CoredumpConfigModifyIterInfo> }
     */
    public List<CoredumpConfigModifyIterInfo> getFailureList() {
        return failureList;
    }

    /**
     * Set the failure-list field of the response. Returns itself so that more setters can
     * be invoked on the response.
     * 
     * @param failureList 
     *            value to be set of type List<CoredumpConfigModifyIterInfo> 
     * @return itself 
     */
    public  CoredumpConfigModifyIterResponse withFailureList(List<CoredumpConfigModifyIterInfo> failureList) {
        this.failureList = failureList;
        return this;
    }

    /**
     * Set the failure-list field of the response. Returns itself so that more setters can
     * be invoked on the response.
     * 
     * @param failureList
     *            failureList of array of type CoredumpConfigModifyIterInfo 
     * @return itself 
     */
    public  CoredumpConfigModifyIterResponse withFailureList(CoredumpConfigModifyIterInfo... failureList) {
        // Copies into a new ArrayList, so the list can grow, unlike the fixed-size list from
        // Arrays.asList, and it no longer shares the caller's array. A call with no arguments
        // leaves an empty list, not null.
        this.failureList = new ArrayList<CoredumpConfigModifyIterInfo>(Arrays.asList(failureList));
        return this;
    }

    /**
     * Set the next-tag field of the response.
     * <br>
     * The tag to use to continue iterating through the list of coredump configurations that match the query. If there are no more coredump configurations to list, this element is not returned.
     * 
     * @param nextTag
     *            nextTag of public type {@link java.lang.String}  
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    /**
     * Get the next-tag field of the response.
     * <br>
     * The tag to use to continue iterating through the list of coredump configurations that match the query. If there are no more coredump configurations to list, this element is not returned.
     *
     * @return nextTag of public type {@link java.lang.String}  
     */
    public String getNextTag() {
        return nextTag;
    }

    /**
     * Set the next-tag field of the response. Returns itself so that more setters can
     * be invoked on the response.
     * <br>
     * The tag to use to continue iterating through the list of coredump configurations that match the query. If there are no more coredump configurations to list, this element is not returned.
     * 
     * @param nextTag 
     *            value to be set of public type {@link java.lang.String} 
     * @return itself 
     */
    public  CoredumpConfigModifyIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Set the num-failed field of the response.
     * <br>
     * The number of coredump configurations that could not be modified.
     * 
     * @param numFailed
     *            numFailed of public type {@link java.lang.Long}  
     */
    @Output("num-failed")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setNumFailed(Long numFailed) {
        // Stored without a range check; the annotation alone records the 0 to 2^32-1 limit.
        this.numFailed = numFailed;
    }

    /**
     * Get the num-failed field of the response.
     * <br>
     * The number of coredump configurations that could not be modified.
     *
     * @return numFailed of public type {@link java.lang.Long}  
     */
    public Long getNumFailed() {
        return numFailed;
    }

    /**
     * Set the num-failed field of the response. Returns itself so that more setters can
     * be invoked on the response.
     * <br>
     * The number of coredump configurations that could not be modified.
     * 
     * @param numFailed 
     *            value to be set of public type {@link java.lang.Long} 
     * @return itself 
     */
    public  CoredumpConfigModifyIterResponse withNumFailed(Long numFailed) {
        this.numFailed = numFailed;
        return this;
    }

    /**
     * Set the num-succeeded field of the response.
     * <br>
     * The number of coredump configurations that were successfully modified.
     * 
     * @param numSucceeded
     *            numSucceeded of public type {@link java.lang.Long}  
     */
    @Output("num-succeeded")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setNumSucceeded(Long numSucceeded) {
        this.numSucceeded = numSucceeded;
    }

    /**
     * Get the num-succeeded field of the response.
     * <br>
     * The number of coredump configurations that were successfully modified.
     *
     * @return numSucceeded of public type {@link java.lang.Long}  
     */
    public Long getNumSucceeded() {
        return numSucceeded;
    }

    /**
     * Set the num-succeeded field of the response. Returns itself so that more setters can
     * be invoked on the response.
     * <br>
     * The number of coredump configurations that were successfully modified.
     * 
     * @param numSucceeded 
     *            value to be set of public type {@link java.lang.Long} 
     * @return itself 
     */
    public  CoredumpConfigModifyIterResponse withNumSucceeded(Long numSucceeded) {
        this.numSucceeded = numSucceeded;
        return this;
    }

    /**
     * Set the success-list field of the response.
     * 
     * @param successList
     *            successList of public type {@link CoredumpConfigModifyIterInfo[]} 
     */
    @Output("success-list")
    @Type("coredump-config-modify-iter-info[]")
    @Optional
    public void setSuccessList(List<CoredumpConfigModifyIterInfo> successList) {
        this.successList = successList;
    }

    /**
     * Get the success-list field of the response.
     * 
     * @return successList of public type {@link List<CoredumpConfigModifyIterInfo> }
     */
    public List<CoredumpConfigModifyIterInfo> getSuccessList() {
        return successList;
    }

    /**
     * Set the success-list field of the response. Returns itself so that more setters can
     * be invoked on the response.
     * 
     * @param successList 
     *            value to be set of type List<CoredumpConfigModifyIterInfo> 
     * @return itself 
     */
    public  CoredumpConfigModifyIterResponse withSuccessList(List<CoredumpConfigModifyIterInfo> successList) {
        this.successList = successList;
        return this;
    }

    /**
     * Set the success-list field of the response. Returns itself so that more setters can
     * be invoked on the response.
     * 
     * @param successList
     *            successList of array of type CoredumpConfigModifyIterInfo 
     * @return itself 
     */
    public  CoredumpConfigModifyIterResponse withSuccessList(CoredumpConfigModifyIterInfo... successList) {
        // Same copying as the array form of withFailureList; the result is a growable ArrayList of
        // its own.
        this.successList = new ArrayList<CoredumpConfigModifyIterInfo>(Arrays.asList(successList));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof CoredumpConfigModifyIterResponse)) {
            return false;
        }
        final CoredumpConfigModifyIterResponse other = (CoredumpConfigModifyIterResponse)obj;

        // Lists are compared element by element in order, so the same entries in a different order
        // are not equal.
        return new EqualsBuilder()
                .append(failureList, other.failureList)
                .append(nextTag, other.nextTag)
                .append(numFailed, other.numFailed)
                .append(numSucceeded, other.numSucceeded)
                .append(successList, other.successList)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Covers the same five fields as equals, so equal responses hash the same.
        return new HashCodeBuilder()
                .append(failureList)
                .append(nextTag)
                .append(numFailed)
                .append(numSucceeded)
                .append(successList)
                .toHashCode();
    }

}
