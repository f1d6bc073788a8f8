/*
 * Holds the reply to the fpolicy-get-policy-options call: four Boolean policy flags, two Integer
 * timeouts and a list of secondary servers. Each value has a plain setter, a getter, and a fluent
 * with-method that sets the field on this same object and returns it. The annotations on each
 * setter give the element name and type, while the class-level ones name the call, the families
 * and the error codes. The type parameter makes this the response half of the pair with
 * FpolicyGetPolicyOptionsRequest. equals and hashCode cover all seven fields, so two replies
 * holding the same values compare equal.
 */
package com.soltevo.ontap.api.fpolicy;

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

@Api("fpolicy-get-policy-options")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR"})
public class FpolicyGetPolicyOptionsResponse implements APIResponse<FpolicyGetPolicyOptionsRequest>, Serializable {

    // Kept constant so Java serialization does not derive a new identifier when fields are added
    // or removed; instances written before such a change can still be read back, with any new
    // fields left null.
    private static final long serialVersionUID = 1;

    // All fields are wrapper types that start out null, so a value never set can be told apart
    // from false or 0. Code that unboxes isAdsMonitored() or getReqcancelTimeout() into boolean or
    // int gets a NullPointerException when the value was never set.
    private Boolean adsMonitored;
    private Boolean cifsDisconnectCheckEnabled;
    private Boolean cifsSetattrEnabled;
    private Boolean required;
    private Integer reqcancelTimeout;
    private List<SecondaryServerInfo> secondaryServers;
    private Integer serverprogressTimeout;

    /**
     *  Whether alternate data streams associated with cifs files are monitored for file operations.
     */
    @Output("is-ads-monitored")
    @Type("boolean")
    @Optional
    public void setAdsMonitored(Boolean adsMonitored) {
        // This is the only setter in the reply that carries @Optional; the other six are annotated
        // without it.
        this.adsMonitored = adsMonitored;
    }

    // Returns the Boolean wrapper, not a primitive, so null comes back when is-ads-monitored was
    // never set.
    public Boolean isAdsMonitored() {
        return adsMonitored;
    }

    // Fluent form: it changes this instance and returns it, so calls chain. For example, new
    // FpolicyGetPolicyOptionsResponse().withRequired(true).withReqcancelTimeout(30) gives one
    // object with those two fields set and the other five null.
    public FpolicyGetPolicyOptionsResponse withAdsMonitored(Boolean adsMonitored) {
        this.adsMonitored = adsMonitored;
        return this;
    }

    /**
     *  Whether the CIFS disconnect check is enabled.
     */
    @Output("is-cifs-disconnect-check-enabled")
    @Type("boolean")
    public void setCifsDisconnectCheckEnabled(Boolean cifsDisconnectCheckEnabled) {
        this.cifsDisconnectCheckEnabled = cifsDisconnectCheckEnabled;
    }

    public Boolean isCifsDisconnectCheckEnabled() {
        return cifsDisconnectCheckEnabled;
    }

    public FpolicyGetPolicyOptionsResponse withCifsDisconnectCheckEnabled(Boolean cifsDisconnectCheckEnabled) {
        this.cifsDisconnectCheckEnabled = cifsDisconnectCheckEnabled;
        return this;
    }

    /**
     *  Whether CIFS setattr operations result in notification to FPolicy servers.
     */
    @Output("is-cifs-setattr-enabled")
    @Type("boolean")
    public void setCifsSetattrEnabled(Boolean cifsSetattrEnabled) {
        this.cifsSetattrEnabled = cifsSetattrEnabled;
    }

    public Boolean isCifsSetattrEnabled() {
        return cifsSetattrEnabled;
    }

    public FpolicyGetPolicyOptionsResponse withCifsSetattrEnabled(Boolean cifsSetattrEnabled) {
        this.cifsSetattrEnabled = cifsSetattrEnabled;
        return this;
    }

    /**
     *  Whether action is required when file screening fails.
     */
    @Output("is-required")
    @Type("boolean")
    public void setRequired(Boolean required) {
        this.required = required;
    }

    public Boolean isRequired() {
        return required;
    }

    public FpolicyGetPolicyOptionsResponse withRequired(Boolean required) {
        this.required = required;
        return this;
    }

    /**
     *  Timeout in seconds for requests that were sent to an FPolicy server and which have been unanswered by
     *  the server.
     */
    @Output("reqcancel-timeout")
    @Type("integer")
    @Range(min = "0", max = "4294967")
    public void setReqcancelTimeout(Integer reqcancelTimeout) {
        // The @Range on this setter declares 0 to 4294967, but the assignment itself does no
        // checking, so a negative or larger value passed here is stored unchanged.
        this.reqcancelTimeout = reqcancelTimeout;
    }

    public Integer getReqcancelTimeout() {
        return reqcancelTimeout;
    }

    public FpolicyGetPolicyOptionsResponse withReqcancelTimeout(Integer reqcancelTimeout) {
        this.reqcancelTimeout = reqcancelTimeout;
        return this;
    }

    /**
     *  List of secondary servers associated with this policy
     */
    @Output("secondary-servers")
    @Type("secondary-server-info[]")
    public void setSecondaryServers(List<SecondaryServerInfo> secondaryServers) {
        // Stores the caller's list reference as is, so later changes to that list show through
        // getSecondaryServers() and change what equals and hashCode see.
        this.secondaryServers = secondaryServers;
    }

    public List<SecondaryServerInfo> getSecondaryServers() {
        return this.secondaryServers;
    }

    public FpolicyGetPolicyOptionsResponse withSecondaryServers(List<SecondaryServerInfo> secondaryServers) {
        this.secondaryServers = secondaryServers;
        return this;
    }

    public FpolicyGetPolicyOptionsResponse withSecondaryServers(SecondaryServerInfo... secondaryServers) {
        // Copies the varargs into a new ArrayList, so the stored list can grow and is not backed
        // by the argument array. Calling with no arguments stores an empty list, not null.
        this.secondaryServers = new ArrayList<SecondaryServerInfo>(Arrays.asList(secondaryServers));
        return this;
    }

    /**
     *  Timeout in seconds for requests that have progressed at the FPolicy server but for which no response
     *  has been received yet.
     */
    @Output("serverprogress-timeout")
    @Type("integer")
    @Range(min = "0", max = "4294967")
    public void setServerprogressTimeout(Integer serverprogressTimeout) {
        // Carries the same declared range as reqcancel-timeout, and likewise stores the value
        // without checking it.
        this.serverprogressTimeout = serverprogressTimeout;
    }

    public Integer getServerprogressTimeout() {
        return serverprogressTimeout;
    }

    public FpolicyGetPolicyOptionsResponse withServerprogressTimeout(Integer serverprogressTimeout) {
        this.serverprogressTimeout = serverprogressTimeout;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-cut first. Then instanceof rejects null and other types, after which
        // every field is compared with null-safe equality, so two null fields count as equal.
        if(obj == this) {
            return true;
        }

        if(!(obj instanceof FpolicyGetPolicyOptionsResponse)) {
            return false;
        }

        FpolicyGetPolicyOptionsResponse that = (FpolicyGetPolicyOptionsResponse) obj;

        // The secondary-server lists are compared with List.equals, so order matters: the same
        // servers in a different order make the replies unequal. Element equality is left to
        // SecondaryServerInfo.equals.
        return new EqualsBuilder()
            .append(this.adsMonitored, that.adsMonitored)
            .append(this.cifsDisconnectCheckEnabled, that.cifsDisconnectCheckEnabled)
            .append(this.cifsSetattrEnabled, that.cifsSetattrEnabled)
            .append(this.required, that.required)
            .append(this.reqcancelTimeout, that.reqcancelTimeout)
            .append(this.secondaryServers, that.secondaryServers)
            .append(this.serverprogressTimeout, that.serverprogressTimeout)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields in the same order as equals, which keeps equal objects at
        // equal hash codes; a new field has to be appended to both builders.
        return new HashCodeBuilder()
            .append(this.adsMonitored)
            .append(this.cifsDisconnectCheckEnabled)
            .append(this.cifsSetattrEnabled)
            .append(this.required)
            .append(this.reqcancelTimeout)
            .append(this.secondaryServers)
            .append(this.serverprogressTimeout)
            .toHashCode();
    }
}
