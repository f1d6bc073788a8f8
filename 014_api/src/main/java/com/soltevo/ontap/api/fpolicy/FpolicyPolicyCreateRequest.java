package com.soltevo.ontap.api.fpolicy;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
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
 * Creates a file access policy for the SVM. You must specify the name of the
 * policy, the name of the engine, and the desired events to monitor.
 * You can also choose whether you want the policy to be mandatory.
 */
@Api("fpolicy-policy-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EENGINENOTFOUND", "EEVENTNOTFOUND", "EINTERNALERROR",
  "EINVALIDINPUTERROR", "EPOLICYEXISTS", "EVSERVERNOTFOUND"})
public class FpolicyPolicyCreateRequest
        implements APIRequest<FpolicyPolicyCreateResponse>, Serializable {

    /**
     * <p>Serialization UID.</p>
     */
    private static final long serialVersionUID = 1L;

    /**
     * <p>Member variable 'allowPrivilegedAccess'.</p>
     */
    private Boolean allowPrivilegedAccess;

    /**
     * <p>Member variable 'engineName'.</p>
     */
    private String engineName;

    /**
     * <p>Member variable 'events'.</p>
     */
    private List<String> events;

    /**
     * <p>Member variable 'mandatory'.</p>
     */
    private Boolean mandatory;

    /**
     * <p>Member variable 'policyName'.</p>
     */
    private String policyName;

    /**
     * <p>Member variable 'privilegedUserName'.</p>
     */
    private String privilegedUserName;

    /**
     * <p>Member variable 'returnRecord'.</p>
     */
    private Boolean returnRecord;

    /**
     * <p>Setter for the field 'allowPrivilegedAccess'.</p>
     * <p>Specifies whether privileged access is required for the file access
     * policy.</p>
     * 
     * @param allowPrivilegedAccess The parameter value 'allowPrivilegedAccess'.
     */
    @Input("allow-privileged-access")
    @Type("boolean")
    @Optional
    public void setAllowPrivilegedAccess(Boolean allowPrivilegedAccess) {
        // The value is kept as a Boolean, so null means the optional input is left unset rather
        // than false.
        this.allowPrivilegedAccess = allowPrivilegedAccess;
    }

    /**
     * <p>Getter for the field 'allowPrivilegedAccess'.</p>
     * <p>Specifies whether privileged access is required for the file access
     * policy.</p>
     * 
     * @return The parameter value 'allowPrivilegedAccess'.
     */
    public Boolean isAllowPrivilegedAccess() {
        return this.allowPrivilegedAccess;
    }

    /**
     * <p>Fluent setter for the field 'allowPrivilegedAccess'.</p>
     * <p>Specifies whether privileged access is required for the file access
     * policy.</p>
     * 
     * @param allowPrivilegedAccess The parameter value 'allowPrivilegedAccess'.
     * @return This request instance with field set to given value.
     */
    public FpolicyPolicyCreateRequest withAllowPrivilegedAccess(Boolean allowPrivilegedAccess) {
        // Returns this request so setters can be chained; the field is overwritten, not merged.
        this.allowPrivilegedAccess = allowPrivilegedAccess;
        return this;
    }

    /**
     * <p>Setter for the field 'engineName'.</p>
     * <p>Specifies the name of the engine for the new policy.</p>
     * 
     * @param engineName The parameter value 'engineName'.
     */
    @Input("engine-name")
    @Type("engine-name")
    public void setEngineName(String engineName) {
        // Engine name has no Optional annotation, so the call needs it set before sending.
        this.engineName = engineName;
    }

    /**
     * <p>Getter for the field 'engineName'.</p>
     * <p>Specifies the name of the engine for the new policy.</p>
     * 
     * @return The parameter value 'engineName'.
     */
    public String getEngineName() {
        return this.engineName;
    }

    /**
     * <p>Fluent setter for the field 'engineName'.</p>
     * <p>Specifies the name of the engine for the new policy.</p>
     * 
     * @param engineName The parameter value 'engineName'.
     * @return This request instance with field set to given value.
     */
    public FpolicyPolicyCreateRequest withEngineName(String engineName) {
        this.engineName = engineName;
        return this;
    }

    /**
     * <p>Setter for the field 'events'.</p>
     * <p>Specifies the names of the events for the new policy.</p>
     * 
     * @param events The parameter value 'events'.
     */
    @Input("events")
    @Type("event-name[]")
    public void setEvents(List<String> events) {
        // The caller's list is stored as given, so later changes to that list show up in this
        // request and in its equals and hashCode.
        this.events = events;
    }

    /**
     * <p>Getter for the field 'events'.</p>
     * <p>Specifies the names of the events for the new policy.</p>
     * 
     * @return The parameter value 'events'.
     */
    public List<String> getEvents() {
        return this.events;
    }

    /**
     * <p>Fluent setter for the field 'events'.</p>
     * <p>Specifies the names of the events for the new policy.</p>
     * 
     * @param events The parameter value 'events'.
     * @return This request instance with field set to given value.
     */
    public FpolicyPolicyCreateRequest withEvents(List<String> events) {
        // Same sharing as setEvents: the list reference is kept, not copied.
        this.events = events;
        return this;
    }

    /**
     * <p>Fluent setter for the field 'events'.</p>
     * <p>Specifies the names of the events for the new policy.</p>
     * 
     * @param events The parameter 'events' values.
     * @return This request instance with field set to given value.
     */
    public FpolicyPolicyCreateRequest withEvents(String... events) {
        // Copies the varargs into a new ArrayList so the list can grow; Arrays.asList alone gives
        // a fixed-size view over the array. Calling with no arguments yields an empty list, not
        // null.
        this.events = new ArrayList<String>(Arrays.asList(events));
        return this;
    }

    /**
     * <p>Setter for the field 'mandatory'.</p>
     * <p>Specifies whether the file access policy is mandatory.</p>
     * 
     * @param mandatory The parameter value 'mandatory'.
     */
    @Input("is-mandatory")
    @Type("boolean")
    @Optional
    public void setMandatory(Boolean mandatory) {
        // The Java field is named mandatory, but it maps to the is-mandatory input.
        this.mandatory = mandatory;
    }

    /**
     * <p>Getter for the field 'mandatory'.</p>
     * <p>Specifies whether the file access policy is mandatory.</p>
     * 
     * @return The parameter value 'mandatory'.
     */
    public Boolean isMandatory() {
        return this.mandatory;
    }

    /**
     * <p>Fluent setter for the field 'mandatory'.</p>
     * <p>Specifies whether the file access policy is mandatory.</p>
     * 
     * @param mandatory The parameter value 'mandatory'.
     * @return This request instance with field set to given value.
     */
    public FpolicyPolicyCreateRequest withMandatory(Boolean mandatory) {
        this.mandatory = mandatory;
        return this;
    }

    /**
     * <p>Setter for the field 'policyName'.</p>
     * <p>Specifies the name of the new policy.</p>
     * 
     * @param policyName The parameter value 'policyName'.
     */
    @Input("policy-name")
    @Type("policy-name")
    public void setPolicyName(String policyName) {
        // Policy name is required, like engine name and events, since none of them is marked
        // Optional.
        this.policyName = policyName;
    }

    /**
     * <p>Getter for the field 'policyName'.</p>
     * <p>Specifies the name of the new policy.</p>
     * 
     * @return The parameter value 'policyName'.
     */
    public String getPolicyName() {
        return this.policyName;
    }

    /**
     * <p>Fluent setter for the field 'policyName'.</p>
     * <p>Specifies the name of the new policy.</p>
     * 
     * @param policyName The parameter value 'policyName'.
     * @return This request instance with field set to given value.
     */
    public FpolicyPolicyCreateRequest withPolicyName(String policyName) {
        this.policyName = policyName;
        return this;
    }

    /**
     * <p>Setter for the field 'privilegedUserName'.</p>
     * <p>Specifies the name of the privileged user for the new policy.</p>
     * 
     * @param privilegedUserName The parameter value 'privilegedUserName'.
     */
    @Input("privileged-user-name")
    @Type("string")
    @Optional
    public void setPrivilegedUserName(String privilegedUserName) {
        // Optional input; null leaves the privileged user unset.
        this.privilegedUserName = privilegedUserName;
    }

    /**
     * <p>Getter for the field 'privilegedUserName'.</p>
     * <p>Specifies the name of the privileged user for the new policy.</p>
     * 
     * @return The parameter value 'privilegedUserName'.
     */
    public String getPrivilegedUserName() {
        return this.privilegedUserName;
    }

    /**
     * <p>Fluent setter for the field 'privilegedUserName'.</p>
     * <p>Specifies the name of the privileged user for the new policy.</p>
     * 
     * @param privilegedUserName The parameter value 'privilegedUserName'.
     * @return This request instance with field set to given value.
     */
    public FpolicyPolicyCreateRequest withPrivilegedUserName(String privilegedUserName) {
        this.privilegedUserName = privilegedUserName;
        return this;
    }

    /**
     * <p>Setter for the field 'returnRecord'.</p>
     * <p>If this field is set to "true", the newly created entity is returned
     * in the response.</p>
     * 
     * @param returnRecord The parameter value 'returnRecord'.
     */
    @Input("return-record")
    @Type("boolean")
    @Optional
    public void setReturnRecord(Boolean returnRecord) {
        // When true, the response result is expected to hold the created policy; when null or
        // false, getResult on the response may be null.
        this.returnRecord = returnRecord;
    }

    /**
     * <p>Getter for the field 'returnRecord'.</p>
     * <p>If this field is set to "true", the newly created entity is returned
     * in the response.</p>
     * 
     * @return The parameter value 'returnRecord'.
     */
    public Boolean isReturnRecord() {
        return this.returnRecord;
    }

    /**
     * <p>Fluent setter for the field 'returnRecord'.</p>
     * <p>If this field is set to "true", the newly created entity is returned
     * in the response.</p>
     * 
     * @param returnRecord The parameter value 'returnRecord'.
     * @return This request instance with field set to given value.
     */
    public FpolicyPolicyCreateRequest withReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
        return this;
    }

    /**
     * {@inheritDoc}
     * @see java.lang.Object#equals
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // Subclasses pass this check, so equality is only symmetric while no subclass adds state.
        if (!(obj instanceof FpolicyPolicyCreateRequest)) {
            return false;
        }

        FpolicyPolicyCreateRequest that = (FpolicyPolicyCreateRequest) obj;

        // Compares all seven fields; lists compare element by element and in order, so the same
        // events in a different order are not equal.
        return new EqualsBuilder()
            .append(this.allowPrivilegedAccess, that.allowPrivilegedAccess)
            .append(this.engineName, that.engineName)
            .append(this.events, that.events)
            .append(this.mandatory, that.mandatory)
            .append(this.policyName, that.policyName)
            .append(this.privilegedUserName, that.privilegedUserName)
            .append(this.returnRecord, that.returnRecord)
            .isEquals();
    }

    /**
     * {@inheritDoc}
     * @see java.lang.Object#hashCode
     */
    @Override
    public int hashCode() {
        // Appends the same fields in the same order as equals, so equal requests always give equal
        // hash codes. Keep both methods in step when adding a field.
        return new HashCodeBuilder()
            .append(this.allowPrivilegedAccess)
            .append(this.engineName)
            .append(this.events)
            .append(this.mandatory)
            .append(this.policyName)
            .append(this.privilegedUserName)
            .append(this.returnRecord)
            .toHashCode();
    }
}
