/*
 * Carries the inputs of the autosupport-invoke-iter call as a mutable, serializable bean. It holds
 * a query object and an invoke style string. It also holds flags for force, for continuing after
 * failures and for returning success or failure lists, limits on failures and records, and
 * message, tag and uri strings. Each property has an annotated setter, a getter, and a with-method
 * that assigns the field and returns this. Only query and type lack @Optional. The APIRequest type
 * parameter binds the class to AutosupportInvokeIterResponse, and equals and hashCode use all
 * eleven fields.
 */
package com.soltevo.ontap.api.autosupport;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

// name="autosupport-invoke-iter"
// namespace="ontap-cluster"
// stability="Public"
@Api("autosupport-invoke-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"E_ASUP_COLLECTION_DISABLED",
        "E_ASUP_TRIGGER_DISABLED",
        "E_ASUP_TRIGGER_THROTTLED"})
public class AutosupportInvokeIterRequest
        implements APIRequest<AutosupportInvokeIterResponse>, Serializable {


    // A Boolean wrapper, so null means unset, which equals and hashCode treat as different from
    // false. isContinueOnFailure() throws NullPointerException if it is unboxed while null.
    @Input("continue-on-failure") @Type("boolean") @Optional public void setContinueOnFailure(Boolean continueOnFailure) { this.continueOnFailure = continueOnFailure; }
    public Boolean isContinueOnFailure() {
       return this.continueOnFailure;
    }

    /**
     * 
     * Set the continueOnFailure property:
     * 
     * 
     * @param continueOnFailure
     * 					The new continueOnFailure property value
     */
    public AutosupportInvokeIterRequest withContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
        return this;
    }

    // Separate from continueOnFailure; both remain null until set.
    @Input("force") @Type("boolean") @Optional public void setForce(Boolean force) { this.force = force; }
    public Boolean isForce() {
       return this.force;
    }

    /**
     * 
     * Set the force property:
     * 
     * 
     * @param force
     * 					The new force property value
     */
    public AutosupportInvokeIterRequest withForce(Boolean force) {
        this.force = force;
        return this;
    }

    // Long lets the declared range of 1 to 2^32-1 = 4294967295 fit, since Integer stops at
    // 2147483647. The declared minimum is 1, but this setter stores 0 or negatives unchanged.
    @Input("max-failure-count") @Type("integer") @Optional @Range(min="1", max="2^32-1") public void setMaxFailureCount(Long maxFailureCount) { this.maxFailureCount = maxFailureCount; }
    public Long getMaxFailureCount() {
       return this.maxFailureCount;
    }

    /**
     * 
     * Set the maxFailureCount property:
     * 
     * 
     * @param maxFailureCount
     * 					The new maxFailureCount property value
     */
    public AutosupportInvokeIterRequest withMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
        return this;
    }

    // The declared minimum is 1, but the setter stores any Integer, null included.
    @Input("max-records") @Type("integer") @Optional @Range(min="1", max="2^32-1") public void setMaxRecords(Integer maxRecords) { this.maxRecords = maxRecords; }
    public Integer getMaxRecords() {
       return this.maxRecords;
    }

    /**
     * 
     * Set the maxRecords property:
     * 
     * 
     * @param maxRecords
     * 					The new maxRecords property value
     */
    public AutosupportInvokeIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Input("message") @Type("string") @Optional public void setMessage(String message) { this.message = message; }
    public String getMessage() {
       return this.message;
    }

    /**
     * 
     * Set the message property:
     * 
     * 
     * @param message
     * 					The new message property value
     */
    public AutosupportInvokeIterRequest withMessage(String message) {
        this.message = message;
        return this;
    }

    // query is an AutosupportConfigInfo object and carries no @Optional. The reference is kept as
    // given, so later changes to that object alter this request's equals and hashCode.
    @Input("query") @Type("autosupport-config-info") public void setQuery(AutosupportConfigInfo query) { this.query = query; }
    public AutosupportConfigInfo getQuery() {
       return this.query;
    }

    /**
     * 
     * Set the query property:
     * 
     * 
     * @param query
     * 					The new query property value
     */
    public AutosupportInvokeIterRequest withQuery(AutosupportConfigInfo query) {
        this.query = query;
        return this;
    }

    // returnFailureList and returnSuccessList are independent flags. A null value is kept as null
    // rather than defaulted to true or false here.
    @Input("return-failure-list") @Type("boolean") @Optional public void setReturnFailureList(Boolean returnFailureList) { this.returnFailureList = returnFailureList; }
    public Boolean isReturnFailureList() {
       return this.returnFailureList;
    }

    /**
     * 
     * Set the returnFailureList property:
     * 
     * 
     * @param returnFailureList
     * 					The new returnFailureList property value
     */
    public AutosupportInvokeIterRequest withReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
        return this;
    }

    @Input("return-success-list") @Type("boolean") @Optional public void setReturnSuccessList(Boolean returnSuccessList) { this.returnSuccessList = returnSuccessList; }
    public Boolean isReturnSuccessList() {
       return this.returnSuccessList;
    }

    /**
     * 
     * Set the returnSuccessList property:
     * 
     * 
     * @param returnSuccessList
     * 					The new returnSuccessList property value
     */
    public AutosupportInvokeIterRequest withReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
        return this;
    }

    // Stored as given; this class neither checks nor interprets the string.
    @Input("tag") @Type("string") @Optional public void setTag(String tag) { this.tag = tag; }
    public String getTag() {
       return this.tag;
    }

    /**
     * 
     * Set the tag property:
     * 
     * 
     * @param tag
     * 					The new tag property value
     */
    public AutosupportInvokeIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Declared as asup-invoke-style but held as a String, so the setter accepts any text. It is
    // one of the two inputs without @Optional.
    @Input("type") @Type("asup-invoke-style") @Internable public void setType(String type) { this.type = type; }
    public String getType() {
       return this.type;
    }

    /**
     * 
     * Set the type property:
     * 
     * 
     * @param type
     * 					The new type property value
     */
    public AutosupportInvokeIterRequest withType(String type) {
        this.type = type;
        return this;
    }

    // Like message and tag, a free-form string that the setter stores without checking.
    @Input("uri") @Type("string") @Optional public void setUri(String uri) { this.uri = uri; }
    public String getUri() {
       return this.uri;
    }

    /**
     * 
     * Set the uri property:
     * 
     * 
     * @param uri
     * 					The new uri property value
     */
    public AutosupportInvokeIterRequest withUri(String uri) {
        this.uri = uri;
        return this;
    }

    /**
     * @see Object#equals
     */
    @Override
    public boolean equals(Object obj) {
        // Checks identity first, then instanceof, which also rejects null. After that the eleven
        // fields are compared pairwise through EqualsBuilder.
        if (obj == this) return true;
        if (!(obj instanceof AutosupportInvokeIterRequest)) return false;
        AutosupportInvokeIterRequest rhs = ((AutosupportInvokeIterRequest) obj);
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(this.continueOnFailure, rhs.continueOnFailure);
        equalsBuilder.append(this.force, rhs.force);
        equalsBuilder.append(this.maxFailureCount, rhs.maxFailureCount);
        equalsBuilder.append(this.maxRecords, rhs.maxRecords);
        equalsBuilder.append(this.message, rhs.message);
        // query is compared through AutosupportConfigInfo.equals, so two requests holding distinct
        // but equal query objects count as equal.
        equalsBuilder.append(this.query, rhs.query);
        equalsBuilder.append(this.returnFailureList, rhs.returnFailureList);
        equalsBuilder.append(this.returnSuccessList, rhs.returnSuccessList);
        equalsBuilder.append(this.tag, rhs.tag);
        equalsBuilder.append(this.type, rhs.type);
        equalsBuilder.append(this.uri, rhs.uri);
        return equalsBuilder.isEquals();
    }

    /**
     * @see Object#hashCode
     */
    @Override
    public int hashCode() {
        // Appends the same eleven fields in the same order as equals, so requests that compare
        // equal hash alike. A request used as a map key should not be changed through its setters
        // afterward.
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(this.continueOnFailure);
        hashCodeBuilder.append(this.force);
        hashCodeBuilder.append(this.maxFailureCount);
        hashCodeBuilder.append(this.maxRecords);
        hashCodeBuilder.append(this.message);
        hashCodeBuilder.append(this.query);
        hashCodeBuilder.append(this.returnFailureList);
        hashCodeBuilder.append(this.returnSuccessList);
        hashCodeBuilder.append(this.tag);
        hashCodeBuilder.append(this.type);
        hashCodeBuilder.append(this.uri);
        return hashCodeBuilder.toHashCode();
    }

    private java.lang.Boolean continueOnFailure;

    private java.lang.Boolean force;

    private java.lang.Long maxFailureCount;

    private java.lang.Integer maxRecords;

    private java.lang.String message;

    private AutosupportConfigInfo query;

    private java.lang.Boolean returnFailureList;

    private java.lang.Boolean returnSuccessList;

    private java.lang.String tag;

    private java.lang.String type;

    private java.lang.String uri;

    // Kept at 1, so serialized requests stay readable as fields change. Any object field absent
    // from the stream reads back as null.
    private static final long serialVersionUID = 1L;

}
