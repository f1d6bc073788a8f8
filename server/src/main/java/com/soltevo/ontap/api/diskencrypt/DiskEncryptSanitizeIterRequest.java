package com.soltevo.ontap.api.diskencrypt;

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
 * Iterative form of the ZAPI {@code disk-encrypt-sanitize}.
 */
@Api("disk-encrypt-sanitize-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class DiskEncryptSanitizeIterRequest implements APIRequest<DiskEncryptSanitizeIterResponse>, Serializable {

    /**
     * Serialized forms depend on this fixed id.
     */
    private static final long serialVersionUID = 1L;

    /**
     * All control inputs are Boolean objects rather than primitives, so null means the element is
     * not sent and the server default applies.
     */
    private Boolean continueOnFailure;
    private Long maxFailureCount;
    private Integer maxRecords;
    private DiskEncryptInfo query;
    private Boolean returnFailureList;
    private Boolean returnSuccessList;
    private String tag;

    @Input("continue-on-failure")
    @Type("boolean")
    @Optional
    public void setContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
    }

    /**
     * This getter returns the boxed value, so unboxing it while it is null throws a
     * NullPointerException.
     */
    public Boolean isContinueOnFailure() {
        return continueOnFailure;
    }

    public DiskEncryptSanitizeIterRequest withContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
        return this;
    }

    @Input("max-failure-count")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxFailureCount(Long maxFailureCount) {
        // The minimum here is 1, not 0 as for the response counts. Zero falls outside the declared
        // range.
        this.maxFailureCount = maxFailureCount;
    }

    public Long getMaxFailureCount() {
        return maxFailureCount;
    }

    public DiskEncryptSanitizeIterRequest withMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
        return this;
    }

    /**
	 * Specifies the maximum number of disks which can be returned per call. Must
	 * be in the range of 1 to max of 32 bit unsigned integer.
	 *
	 * @param maxRecords
	 *     Specifies the maximum number of disks which can be returned per call.
	 *     Must be in the range of 1 to max of 32 bit unsigned integer.
	 */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        // The field is an Integer, but the declared maximum of 2^32-1 is larger than
        // Integer.MAX_VALUE (2147483647), so values above that cannot be represented here.
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    public DiskEncryptSanitizeIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Input("query")
    @Type("disk-encrypt-info")
    public void setQuery(DiskEncryptInfo query) {
        this.query = query;
    }

    public DiskEncryptInfo getQuery() {
        return query;
    }

    public DiskEncryptSanitizeIterRequest withQuery(DiskEncryptInfo query) {
        this.query = query;
        return this;
    }

    /**
	 * This element controls the amount of information returned in the response
	 * data. If <b>true</b>, all of the failures are returned in the <b>failure-list</b>
	 * response data element. If <b>false</b>, no <b>failure-list</b> is returned to
	 * the caller. The number of failed iterations is returned in the <b>num-failed</b>
	 * response data element.
	 *
	 * @param returnFailureList
	 *     This element controls the amount of information returned in the
	 *     response data. If <b>true</b>, all of the failures are returned in the
	 *     <b>failure-list</b> response data element. If <b>false</b>, no
	 *     <b>failure-list</b> is returned to the caller. The number of failed
	 *     iterations is returned in the <b>num-failed</b> response data element.
	 */
    @Input("return-failure-list")
    @Type("boolean")
    @Optional
    public void setReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
    }

    /**
     * This returns the boxed value, which may be null.
     */
    public Boolean isReturnFailureList() {
        return returnFailureList;
    }

    public DiskEncryptSanitizeIterRequest withReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
        return this;
    }

    /**
	 * This element controls the amount of information returned in the response
	 * data. If <b>true</b>, all of the successes are returned in the <b>success-list</b>
	 * response data element. If <b>false</b>, no <b>success-list</b> is returned to the
	 * caller. The number of successful iterations is returned in the
	 * <b>num-succeeded</b> response data element.
	 *
	 * @param returnSuccessList
	 *     This element controls the amount of information returned in the
	 *     response data. If <b>true</b>, all of the successes are returned in the
	 *     <b>success-list</b> response data element. If <b>false</b>, no
	 *     <b>success-list</b> is returned to the caller. The number of successful
	 *     iterations is returned in the <b>num-succeeded</b> response data element.
	 */
    @Input("return-success-list")
    @Type("boolean")
    @Optional
    public void setReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
    }

    public Boolean isReturnSuccessList() {
        return returnSuccessList;
    }

    public DiskEncryptSanitizeIterRequest withReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
        return this;
    }

    /**
	 * The value of {@code next-tag} from previous call of this iterator API. This
	 * should not be set by the caller for the first call of an iteration.
	 *
	 * @param tag
	 *     The value of {@code next-tag} from previous call of this iterator API.
	 *     This should not be set by the caller for the first call of an
	 *     iteration.
	 */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // Leave the tag null on the first call. On later calls, pass the nextTag from the previous
        // response.
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public DiskEncryptSanitizeIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Equality covers all seven inputs, including the tag, so successive pages of one iteration
     * compare unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DiskEncryptSanitizeIterRequest)) {
            return false;
        }
        DiskEncryptSanitizeIterRequest rhs = ((DiskEncryptSanitizeIterRequest) obj);
        return new EqualsBuilder()
            .append(continueOnFailure, rhs.continueOnFailure)
            .append(maxFailureCount, rhs.maxFailureCount)
            .append(maxRecords, rhs.maxRecords)
            .append(query, rhs.query)
            .append(returnFailureList, rhs.returnFailureList)
            .append(returnSuccessList, rhs.returnSuccessList)
            .append(tag, rhs.tag)
            .isEquals();
    }

    /**
     * The hash uses the same fields and order as equals.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(continueOnFailure)
            .append(maxFailureCount)
            .append(maxRecords)
            .append(query)
            .append(returnFailureList)
            .append(returnSuccessList)
            .append(tag)
            .toHashCode();
    }

}
