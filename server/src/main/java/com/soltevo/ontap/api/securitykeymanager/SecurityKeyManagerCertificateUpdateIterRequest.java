/*
 * Request of the security-key-manager-certificate-update-iter call: a query record with no
 * @Optional mark, plus optional controls for failure handling, record count, the two return-list
 * flags and a tag string. Its generic parameter pairs it with
 * SecurityKeyManagerCertificateUpdateIterResponse, which carries success and failure lists and
 * their counts. Every field is a nullable wrapper, so null stands for an input left out. The
 * setters carry the wire annotations, and the with methods write the same fields and return this.
 */
package com.soltevo.ontap.api.securitykeymanager;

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

@Api("security-key-manager-certificate-update-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityKeyManagerCertificateUpdateIterRequest implements
        APIRequest<SecurityKeyManagerCertificateUpdateIterResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A Boolean wrapper read through an isX getter that returns the wrapper itself; unboxing it
     * into a boolean throws NullPointerException when the flag was never set.
     */
    private Boolean continueOnFailure;
    /**
     * The declared range starts at 1, so zero lies outside what the annotation allows; a Long
     * covers the upper bound of 2^32-1.
     */
    private Long maxFailureCount;
    /**
     * Declared with the same 1 to 2^32-1 range annotation as max-failure-count.
     */
    private Integer maxRecords;
    private KeyManagerCertificateInfo query;
    private Boolean returnFailureList;
    private Boolean returnSuccessList;
    /**
     * A plain string input with no range; left null, it stays out of the request.
     */
    private String tag;

    @Input(value = "continue-on-failure")
    @Type(value = "boolean")
    @Optional
    public void setContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
    }

    public Boolean isContinueOnFailure() {
        return continueOnFailure;
    }

    /**
     * Chaining form, e.g. new
     * SecurityKeyManagerCertificateUpdateIterRequest().withQuery(q).withMaxRecords(100).withContinueOnFailure(true)
     * fills three inputs in one expression and leaves the other four null.
     */
    public SecurityKeyManagerCertificateUpdateIterRequest withContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
        return this;
    }

    @Input(value = "max-failure-count")
    @Type(value = "integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
    }

    public Long getMaxFailureCount() {
        return maxFailureCount;
    }

    public SecurityKeyManagerCertificateUpdateIterRequest withMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
        return this;
    }

    @Input(value = "max-records")
    @Type(value = "integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    public SecurityKeyManagerCertificateUpdateIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Input(value = "query")
    @Type(value = "key-manager-certificate-info")
    public void setQuery(KeyManagerCertificateInfo query) {
        this.query = query;
    }

    public KeyManagerCertificateInfo getQuery() {
        return query;
    }

    public SecurityKeyManagerCertificateUpdateIterRequest withQuery(KeyManagerCertificateInfo query) {
        this.query = query;
        return this;
    }

    @Input(value = "return-failure-list")
    @Type(value = "boolean")
    @Optional
    public void setReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
    }

    public Boolean isReturnFailureList() {
        return returnFailureList;
    }

    public SecurityKeyManagerCertificateUpdateIterRequest withReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
        return this;
    }

    @Input(value = "return-success-list")
    @Type(value = "boolean")
    @Optional
    public void setReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
    }

    public Boolean isReturnSuccessList() {
        return returnSuccessList;
    }

    public SecurityKeyManagerCertificateUpdateIterRequest withReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
        return this;
    }

    @Input(value = "tag")
    @Type(value = "string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public SecurityKeyManagerCertificateUpdateIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SecurityKeyManagerCertificateUpdateIterRequest))
            return false;
        SecurityKeyManagerCertificateUpdateIterRequest rhs = (SecurityKeyManagerCertificateUpdateIterRequest) obj;
        // All seven fields take part null-safely, with query compared by its own equals; a new
        // field must be added both here and in hashCode.
        return new EqualsBuilder().append(continueOnFailure, rhs.continueOnFailure)
                .append(maxFailureCount, rhs.maxFailureCount).append(maxRecords, rhs.maxRecords)
                .append(query, rhs.query).append(returnFailureList, rhs.returnFailureList)
                .append(returnSuccessList, rhs.returnSuccessList).append(tag, rhs.tag).isEquals();
    }

    @Override public int hashCode() {
        // With HashCodeBuilder's default seeds, field order changes the value. Correctness needs
        // only the same set of fields as equals, but keeping the same order makes the two easy to
        // check side by side.
        return new HashCodeBuilder().append(continueOnFailure).append(maxFailureCount).append(maxRecords)
                .append(query).append(returnFailureList).append(returnSuccessList).append(tag).toHashCode();
    }
}
