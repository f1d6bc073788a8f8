package com.soltevo.ontap.api.security;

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
 * Deletes all roles that match a query.
 */

@Api("security-login-role-delete-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityLoginRoleDeleteIterRequest implements APIRequest<SecurityLoginRoleDeleteIterResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    private Boolean continueOnFailure;
    /**
     * Long because the allowed range of 1 to 2^32-1 does not fit in an Integer. Zero is outside
     * the declared range.
     */
    private Long maxFailureCount;
    /**
     * Integer suffices for the declared range of 1 to 100. The per-call counts in the response
     * share the same upper bound of 100.
     */
    private Integer maxRecords;
    private SecurityLoginRoleInfo query;
    private Boolean returnFailureList;
    private Boolean returnSuccessList;
    private String tag;

    /**
     * Sets the value of continue-on-failure<br>
     * If true, the API will continue to delete roles even if there are errors.
     * @param continueOnFailure
     */
    @Input("continue-on-failure")
    @Type("boolean")
    @Optional
    public void setContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
    }
    /**
     * The accessor returns the boxed value, which may be null when the value was not set. Callers
     * must check for null before unboxing.
     */
    public Boolean isContinueOnFailure() {
        return continueOnFailure;
    }
    public SecurityLoginRoleDeleteIterRequest withContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
        return this;
    }

    /**
     * Sets the value of max-failure-count<br>
     * The maximum number of delete failures that will be allowed before the API stops deleting roles.
     * @param maxFailureCount
     */
    @Input("max-failure-count")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxFailureCount(Long maxFailureCount) {
        // No range check is made here. A value outside the @Range declared on this setter is
        // stored unchanged.
        this.maxFailureCount = maxFailureCount;
    }
    public Long getMaxFailureCount() {
        return maxFailureCount;
    }
    public SecurityLoginRoleDeleteIterRequest withMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
        return this;
    }

    /**
     * Sets the value of max-records<br>
     * The maximum number of roles to delete.
     * @param maxRecords
     */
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
    public SecurityLoginRoleDeleteIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * Sets the value of query<br>
     * The query specifies the roles to delete.
     * @param query
     */
    @Input("query")
    @Type("security-login-role-info")
    public void setQuery(SecurityLoginRoleInfo query) {
        // The role-info object serves as a match pattern for which roles to delete. It is stored
        // by reference, not copied.
        this.query = query;
    }
    public SecurityLoginRoleInfo getQuery() {
        return query;
    }
    public SecurityLoginRoleDeleteIterRequest withQuery(SecurityLoginRoleInfo query) {
        this.query = query;
        return this;
    }

    /**
     * Sets the value of return-failure-list<br>
     * If set to true, returns the list of roles that were not deleted along with error codes.
     * @param returnFailureList
     */
    @Input("return-failure-list")
    @Type("boolean")
    @Optional
    public void setReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
    }
    public Boolean isReturnFailureList() {
        return returnFailureList;
    }
    public SecurityLoginRoleDeleteIterRequest withReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
        return this;
    }

    /**
     * Sets the value of return-success-list<br>
     * If set to true, returns the list of roles that were deleted.
     * @param returnSuccessList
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
    public SecurityLoginRoleDeleteIterRequest withReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
        return this;
    }

    /**
     * Sets the value of tag<br>
     * The tag that was returned in a previous iteration.
     * @param tag
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // To continue an iteration, pass the next-tag from the previous response here. Leave it
        // null on the first call.
        this.tag = tag;
    }
    public String getTag() {
        return tag;
    }
    public SecurityLoginRoleDeleteIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Equality compares all seven inputs, including the tag, so two requests at different
     * iteration steps are not equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecurityLoginRoleDeleteIterRequest)) {
            return false;
        }
        SecurityLoginRoleDeleteIterRequest rhs = ((SecurityLoginRoleDeleteIterRequest) obj);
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
     * Hashes the same seven fields, in the same order, that equals compares.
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
