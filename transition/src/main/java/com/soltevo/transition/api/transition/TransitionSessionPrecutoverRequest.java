/*
 * Holds the inputs of the transition-session-precutover call. These are a required session name,
 * an optional mode string, optional host, address and credential strings for an Active Directory
 * server and a Kerberos server, and the same three optional numeric transfer limits as the cutover
 * request. Every field has an annotated setter, a getter and a with-method that sets it and
 * returns this. equals and hashCode both cover all twelve fields in one fixed order, so two
 * requests match only when every field, credentials included, matches.
 */
package com.soltevo.transition.api.transition;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request of transition-session-precutover: runs the precutover of the session as a job.
 */
@Api("transition-session-precutover")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "E_INTERNAL_ERROR", "E_INVALID_SESSION_NAME", "E_NO_ENTRY", "E_SESSION_DOES_NOT_EXIST" })
public class TransitionSessionPrecutoverRequest implements APIRequest<TransitionSessionPrecutoverResponse>, Serializable {

    // Java serialization checks this value, so changing it breaks the deserialization of requests
    // serialized earlier.
    private static final long serialVersionUID = 1L;

    // This is the only input without @Optional, and the other eleven fields may stay null.
    private String sessionName;
    // Stored exactly as given, as a plain string. Two requests whose modes differ only in letter
    // case compare unequal, because String.equals is case-sensitive.
    private String mode;
    // Each of the seven server fields is set on its own, and the class sets no rule tying them
    // together, so any subset of them may be null.
    private String adServerHostname;
    private String adServerIpAddress;
    private String adServerUsername;
    private String adServerPassword;
    // The Kerberos group has no host name field, unlike the Active Directory group, so only six of
    // the seven server fields form matching pairs across the two groups.
    private String krbServerIpAddress;
    private String krbServerUsername;
    private String krbServerPassword;
    // These are boxed, so an unset limit stays null rather than reading as 0. null and -1L are
    // distinct values, and equals treats them as unequal.
    private Long streamsMaxCap;
    private Long streamsPercentage;
    // Long.hashCode folds the high and low 32 bits together, so -1L hashes to 0, the same amount
    // that a null value adds in hashCode.
    private Long snapmirrorThrottle;

    /**
     * Transition session name
     */
    @Input("session-name")
    @Type("string")
    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public String getSessionName() {
        return sessionName;
    }

    // Like every with-method here, it writes the same field as its setter and returns this instead
    // of building a copy.
    public TransitionSessionPrecutoverRequest withSessionName(String sessionName) {
        this.sessionName = sessionName;
        return this;
    }

    /**
     * Precutover mode: read-only or test
     */
    @Input("mode")
    @Type("string")
    @Optional
    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getMode() {
        return mode;
    }

    // For example, new
    // TransitionSessionPrecutoverRequest().withSessionName(n).withMode(m).withStreamsPercentage(50L)
    // yields one object with three fields set and nine left null.
    public TransitionSessionPrecutoverRequest withMode(String mode) {
        this.mode = mode;
        return this;
    }

    /**
     * Host name of the Active Directory server of the NFS Kerberos configuration
     */
    @Input("ad-server-hostname")
    @Type("string")
    @Optional
    public void setAdServerHostname(String adServerHostname) {
        this.adServerHostname = adServerHostname;
    }

    public String getAdServerHostname() {
        return adServerHostname;
    }

    public TransitionSessionPrecutoverRequest withAdServerHostname(String adServerHostname) {
        this.adServerHostname = adServerHostname;
        return this;
    }

    /**
     * IP address of that Active Directory server
     */
    @Input("ad-server-ip-address")
    @Type("string")
    @Optional
    public void setAdServerIpAddress(String adServerIpAddress) {
        this.adServerIpAddress = adServerIpAddress;
    }

    public String getAdServerIpAddress() {
        return adServerIpAddress;
    }

    public TransitionSessionPrecutoverRequest withAdServerIpAddress(String adServerIpAddress) {
        this.adServerIpAddress = adServerIpAddress;
        return this;
    }

    /**
     * User name on that Active Directory server
     */
    @Input("ad-server-username")
    @Type("string")
    @Optional
    public void setAdServerUsername(String adServerUsername) {
        this.adServerUsername = adServerUsername;
    }

    public String getAdServerUsername() {
        return adServerUsername;
    }

    public TransitionSessionPrecutoverRequest withAdServerUsername(String adServerUsername) {
        this.adServerUsername = adServerUsername;
        return this;
    }

    /**
     * Password of that user
     */
    @Input("ad-server-password")
    @Type("string")
    @Optional
    public void setAdServerPassword(String adServerPassword) {
        this.adServerPassword = adServerPassword;
    }

    public String getAdServerPassword() {
        return adServerPassword;
    }

    public TransitionSessionPrecutoverRequest withAdServerPassword(String adServerPassword) {
        this.adServerPassword = adServerPassword;
        return this;
    }

    /**
     * IP address of the UNIX KDC of the NFS Kerberos configuration
     */
    @Input("krb-server-ip-address")
    @Type("string")
    @Optional
    public void setKrbServerIpAddress(String krbServerIpAddress) {
        this.krbServerIpAddress = krbServerIpAddress;
    }

    public String getKrbServerIpAddress() {
        return krbServerIpAddress;
    }

    public TransitionSessionPrecutoverRequest withKrbServerIpAddress(String krbServerIpAddress) {
        this.krbServerIpAddress = krbServerIpAddress;
        return this;
    }

    /**
     * User name on that KDC
     */
    @Input("krb-server-username")
    @Type("string")
    @Optional
    public void setKrbServerUsername(String krbServerUsername) {
        this.krbServerUsername = krbServerUsername;
    }

    public String getKrbServerUsername() {
        return krbServerUsername;
    }

    public TransitionSessionPrecutoverRequest withKrbServerUsername(String krbServerUsername) {
        this.krbServerUsername = krbServerUsername;
        return this;
    }

    /**
     * Password of that user
     */
    @Input("krb-server-password")
    @Type("string")
    @Optional
    public void setKrbServerPassword(String krbServerPassword) {
        this.krbServerPassword = krbServerPassword;
    }

    public String getKrbServerPassword() {
        return krbServerPassword;
    }

    public TransitionSessionPrecutoverRequest withKrbServerPassword(String krbServerPassword) {
        this.krbServerPassword = krbServerPassword;
        return this;
    }

    /**
     * Largest number of SnapMirror transfers the operation runs at once (-1: no cap)
     */
    @Input("streams-max-cap")
    @Type("integer")
    @Optional
    public void setStreamsMaxCap(Long streamsMaxCap) {
        this.streamsMaxCap = streamsMaxCap;
    }

    public Long getStreamsMaxCap() {
        return streamsMaxCap;
    }

    public TransitionSessionPrecutoverRequest withStreamsMaxCap(Long streamsMaxCap) {
        this.streamsMaxCap = streamsMaxCap;
        return this;
    }

    /**
     * Percentage of the storage system's transfer streams the operation may use
     */
    @Input("streams-percentage")
    @Type("integer")
    @Optional
    public void setStreamsPercentage(Long streamsPercentage) {
        this.streamsPercentage = streamsPercentage;
    }

    public Long getStreamsPercentage() {
        return streamsPercentage;
    }

    public TransitionSessionPrecutoverRequest withStreamsPercentage(Long streamsPercentage) {
        this.streamsPercentage = streamsPercentage;
        return this;
    }

    /**
     * Transfer throttle in KB/s (-1: unlimited)
     */
    @Input("snapmirror-throttle")
    @Type("integer")
    @Optional
    public void setSnapmirrorThrottle(Long snapmirrorThrottle) {
        this.snapmirrorThrottle = snapmirrorThrottle;
    }

    public Long getSnapmirrorThrottle() {
        return snapmirrorThrottle;
    }

    public TransitionSessionPrecutoverRequest withSnapmirrorThrottle(Long snapmirrorThrottle) {
        this.snapmirrorThrottle = snapmirrorThrottle;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof rejects null and objects of other types, so the cast below cannot fail.
        if (!(obj instanceof TransitionSessionPrecutoverRequest)) {
            return false;
        }
        TransitionSessionPrecutoverRequest rhs = (TransitionSessionPrecutoverRequest) obj;
        // Compares all twelve fields pairwise in declaration order. Once a pair differs,
        // EqualsBuilder skips the remaining comparisons. Each pair is null-safe, so a request with
        // mode null and one with mode set are unequal even when the other eleven fields match.
        return new EqualsBuilder().append(this.sessionName, rhs.sessionName).append(this.mode, rhs.mode).append(this.adServerHostname, rhs.adServerHostname).append(this.adServerIpAddress, rhs.adServerIpAddress).append(this.adServerUsername, rhs.adServerUsername).append(this.adServerPassword, rhs.adServerPassword).append(this.krbServerIpAddress, rhs.krbServerIpAddress).append(this.krbServerUsername, rhs.krbServerUsername).append(this.krbServerPassword, rhs.krbServerPassword).append(this.streamsMaxCap, rhs.streamsMaxCap).append(this.streamsPercentage, rhs.streamsPercentage).append(this.snapmirrorThrottle, rhs.snapmirrorThrottle).isEquals();
    }

    @Override
    public int hashCode() {
        // Folds the same twelve fields in the same order as equals. Starting at 17, each step
        // multiplies by 37 and adds the field's hash, adding nothing for null. An all-null request
        // therefore hashes to 17 × 37^12, wrapped by int overflow. A throttle of null and a
        // throttle of -1L give the same hash but are not equal.
        return new HashCodeBuilder().append(this.sessionName).append(this.mode).append(this.adServerHostname).append(this.adServerIpAddress).append(this.adServerUsername).append(this.adServerPassword).append(this.krbServerIpAddress).append(this.krbServerUsername).append(this.krbServerPassword).append(this.streamsMaxCap).append(this.streamsPercentage).append(this.snapmirrorThrottle).toHashCode();
    }
}
