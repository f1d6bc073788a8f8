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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request for "autosupport-invoke-diagnostic-iter", which iterates over the collection
 * destinations matched by query. All inputs are nullable so that unset options are not sent.
 */
@Api("autosupport-invoke-diagnostic-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "E_ASUP_COLLECTION_DISABLED",
    "E_ASUP_TRIGGER_DISABLED",
    "E_ASUP_TRIGGER_THROTTLED"
})
public class AutosupportInvokeDiagnosticIterRequest
implements APIRequest<AutosupportInvokeDiagnosticIterResponse>, Serializable {
    /**
     * Default constructor
     */
    public AutosupportInvokeDiagnosticIterRequest() {
    }
    /* Serializable data members */
    private static final long serialVersionUID = 1L;
    private Boolean continueOnFailure;
    private Boolean force;
    // Long is used for the declared range of 1 to 2^32-1, which is above the int limit. Zero is
    // outside the range even though the setter accepts it.
    private Long maxFailureCount;
    // The declared maximum of 2^32-1 is larger than Integer.MAX_VALUE (2^31-1), so values above
    // that limit cannot be represented in this field.
    private Integer maxRecords;
    private String messageSubject;
    // A template of type autosupport-config-info that selects the destinations; it is a required
    // input.
    private AutosupportConfigInfo query;
    private Boolean returnFailureList;
    private Boolean returnSuccessList;
    // The list reference is stored as given, so later changes the caller makes to the same list
    // show up in this request.
    private List<String> subsystems;
    private String tag;
    private String uri;
    /**
     * Specify that the diagnostic send to each collection
     * destination should be done even when AutoSupport messages
     * are normally not sent on this type of trigger or in this
     * category. By default the command will stop the iteration
     * over collection destinations on the first error.
     */
    @Input("continue-on-failure")
    @Type("boolean")
    @Optional
    public void setContinueOnFailure(Boolean continueOnFailure) {
        // The getter is isContinueOnFailure and returns a Boolean that may be null.
        this.continueOnFailure = continueOnFailure;
    }
    public Boolean isContinueOnFailure() {
        return continueOnFailure;
    }
    /**
     * Specify that the diagnostic send to each collection
     * destination should be done even when AutoSupport messages
     * are normally not sent on this type of trigger or in this
     * category. By default the command will stop the iteration
     * over collection destinations on the first error.
     */
    public AutosupportInvokeDiagnosticIterRequest withContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
        return this;
    }
    /**
     * Specify that the diagnostic send to each collection
     * destination should be done even when AutoSupport messages
     * are normally not sent on this type of trigger or in this
     * category. These are destination specific. An override can
     * cause the collection destination to be sent duplicate
     * diagnostics that may have already been requested or sent by
     * other mechanisms. By default the command will stop the
     * iteration over collection destinations on the first error.
     */
    @Input("force")
    @Type("boolean")
    @Optional
    public void setForce(Boolean force) {
        this.force = force;
    }
    public Boolean isForce() {
        return force;
    }
    /**
     * Specify that the diagnostic send to each collection
     * destination should be done even when AutoSupport messages
     * are normally not sent on this type of trigger or in this
     * category. These are destination specific. An override can
     * cause the collection destination to be sent duplicate
     * diagnostics that may have already been requested or sent by
     * other mechanisms. By default the command will stop the
     * iteration over collection destinations on the first error.
     */
    public AutosupportInvokeDiagnosticIterRequest withForce(Boolean force) {
        this.force = force;
        return this;
    }
    /**
     * Number of failures of the command before it stops sending
     * AutoSupport messages to a remote node. Must be greater than
     * zero.
     */
    @Input("max-failure-count")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxFailureCount(Long maxFailureCount) {
        // No check is made for values below 1; a 0 or negative value is stored unchanged.
        this.maxFailureCount = maxFailureCount;
    }
    public Long getMaxFailureCount() {
        return maxFailureCount;
    }
    /**
     * Number of failures of the command before it stops sending
     * AutoSupport messages to a remote node. Must be greater than
     * zero.
     */
    public AutosupportInvokeDiagnosticIterRequest withMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
        return this;
    }
    /**
     * Limit the number of records returned. If this parameter is not
     * provided, and the system is configured in fast retrieval mode,
     * then the number of records returned will be arbitrarily limited
     * to the highest value that the system can handle, for retrieving
     * a large number of records. A warning message will be returned if
     * this occurs. Please see system configuration details for more
     * information.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        // Stored without a range check; null leaves the limit unset.
        this.maxRecords = maxRecords;
    }
    public Integer getMaxRecords() {
        return maxRecords;
    }
    /**
     * Limit the number of records returned. If this parameter is not
     * provided, and the system is configured in fast retrieval mode,
     * then the number of records returned will be arbitrarily limited
     * to the highest value that the system can handle, for retrieving
     * a large number of records. A warning message will be returned if
     * this occurs. Please see system configuration details for more
     * information.
     */
    public AutosupportInvokeDiagnosticIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }
    /**
     * A subject line that will be used for all the AutoSupport
     * diagnostic messages sent with this command. This allows you
     * to perform multiple independent non-error triggered
     * AutoSupport operations which can be distinguished by a
     * unique subject line.
     */
    @Input("message-subject")
    @Type("string")
    @Optional
    public void setMessageSubject(String messageSubject) {
        this.messageSubject = messageSubject;
    }
    public String getMessageSubject() {
        return messageSubject;
    }
    /**
     * A subject line that will be used for all the AutoSupport
     * diagnostic messages sent with this command. This allows you
     * to perform multiple independent non-error triggered
     * AutoSupport operations which can be distinguished by a
     * unique subject line.
     */
    public AutosupportInvokeDiagnosticIterRequest withMessageSubject(String messageSubject) {
        this.messageSubject = messageSubject;
        return this;
    }
    /**
     * The identifier for a configured AutoSupport collection
     * destination.
     */
    @Input("query")
    @Type("autosupport-config-info")
    public void setQuery(AutosupportConfigInfo query) {
        this.query = query;
    }
    public AutosupportConfigInfo getQuery() {
        return query;
    }
    /**
     * The identifier for a configured AutoSupport collection
     * destination.
     */
    public AutosupportInvokeDiagnosticIterRequest withQuery(AutosupportConfigInfo query) {
        this.query = query;
        return this;
    }
    /**
     * Will return the list of destinations where AutoSupport
     * messages failed to be sent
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
    /**
     * Will return the list of destinations where AutoSupport
     * messages failed to be sent
     */
    public AutosupportInvokeDiagnosticIterRequest withReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
        return this;
    }
    /**
     * Will return the list of destinations where AutoSupport
     * messages were successfully sent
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
    /**
     * Will return the list of destinations where AutoSupport
     * messages were successfully sent
     */
    public AutosupportInvokeDiagnosticIterRequest withReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
        return this;
    }
    /**
     * Specify a list of subsystems that AutoSupport should
     * collect. This parameter is valid only for the
     * AutoSupport option, 'test'.
     */
    @Input("subsystems")
    @Type("asup-subsystems[]")
    @Internable
    public void setSubsystems(List<String> subsystems) {
        // Required input (no @Optional); null and an empty list are both accepted here.
        this.subsystems = subsystems;
    }
    public List<String> getSubsystems() {
        return subsystems;
    }
    /**
     * Specify a list of subsystems that AutoSupport should
     * collect. This parameter is valid only for the
     * AutoSupport option, 'test'.
     */
    public AutosupportInvokeDiagnosticIterRequest withSubsystems(List<String> subsystems) {
        this.subsystems = subsystems;
        return this;
    }
    /**
     * Specify a list of subsystems that AutoSupport should
     * collect. This parameter is valid only for the
     * AutoSupport option, 'test'.
     */
    public AutosupportInvokeDiagnosticIterRequest withSubsystems(String... subsystems) {
        // Copies the varargs into a new ArrayList, so the stored list is growable and separate
        // from the caller's array. Calling it with no arguments gives an empty list, not null.
        // Passing a null array throws NullPointerException.
        this.subsystems = new ArrayList<String>(Arrays.asList(subsystems));
        return this;
    }
    /**
     * This should contain the case number for which corefiles of
     * applications should be uploaded. Only use this parameter
     * when asked to do so by your customer services agent.
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }
    public String getTag() {
        return tag;
    }
    /**
     * This should contain the case number for which corefiles of
     * applications should be uploaded. Only use this parameter
     * when asked to do so by your customer services agent.
     */
    public AutosupportInvokeDiagnosticIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }
    /**
     * The destination URI for HTTP or SMTP delivery.
     */
    @Input("uri")
    @Type("string")
    @Optional
    public void setUri(String uri) {
        this.uri = uri;
    }
    public String getUri() {
        return uri;
    }
    /**
     * The destination URI for HTTP or SMTP delivery.
     */
    public AutosupportInvokeDiagnosticIterRequest withUri(String uri) {
        this.uri = uri;
        return this;
    }
    // Compares all eleven fields null-safe; subsystems is compared with List.equals, so order
    // matters: ["a","b"] is not equal to ["b","a"].
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AutosupportInvokeDiagnosticIterRequest)) {
            return false;
        }
        AutosupportInvokeDiagnosticIterRequest that = (AutosupportInvokeDiagnosticIterRequest)obj;
        return new EqualsBuilder()
            .append(this.continueOnFailure, that.continueOnFailure)
            .append(this.force, that.force)
            .append(this.maxFailureCount, that.maxFailureCount)
            .append(this.maxRecords, that.maxRecords)
            .append(this.messageSubject, that.messageSubject)
            .append(this.query, that.query)
            .append(this.returnFailureList, that.returnFailureList)
            .append(this.returnSuccessList, that.returnSuccessList)
            .append(this.subsystems, that.subsystems)
            .append(this.tag, that.tag)
            .append(this.uri, that.uri)
            .isEquals();
    }
    // Uses the same eleven fields as equals. The list hash depends on element order, matching
    // equals.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.continueOnFailure)
            .append(this.force)
            .append(this.maxFailureCount)
            .append(this.maxRecords)
            .append(this.messageSubject)
            .append(this.query)
            .append(this.returnFailureList)
            .append(this.returnSuccessList)
            .append(this.subsystems)
            .append(this.tag)
            .append(this.uri)
            .toHashCode();
    }
}
