/*
 * Holds the inputs of the "transition-session-volume-pair-add" call as a mutable bean that is
 * bound by its generic parameter to TransitionSessionVolumePairAddResponse. Each of the four
 * fields has an annotated setter, a getter and a with-method. The with-method sets the same field
 * and returns this, so calls can be chained. equals and hashCode both use all four fields, so two
 * requests built from the same values compare equal and hash alike.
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
 * Add a volume pair to the transition session. 
 * 
 * <p>Permissible values for transition-as-standalone: {@code true, false}</p>
 * <p>Permissible values for errno: {@code E_7MODE_VOLUME_NAME_DOES_NOT_EXIST, E_CLUSTER_INFO_NOT_AVAILABLE, E_DUPLICATE_ENTRY, E_HOST_API_ERROR, E_HOST_AUTHENTICATION_FAILED, E_HOST_NOT_REACHABLE, E_HOST_TIMEOUT, E_INTERNAL_ERROR, E_INVALID_7MODE_VOLUME_NAME, E_INVALID_CLUSTER_MODE_VOLUME_NAME, E_INVALID_SESSION_NAME, E_MAXUMUM_VOLUME_PAIRS_LIMIT_REACHED, E_NOT_IN_PREPARATION_STATE, E_NO_ENTRY}</p>
 * <p>Permissible values for status: {@code UNSUPPORTED}</p>
 */
@Api("transition-session-volume-pair-add")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
    "E_7MODE_VOLUME_NAME_DOES_NOT_EXIST", "E_CLUSTER_INFO_NOT_AVAILABLE", "E_DUPLICATE_ENTRY", "E_HOST_API_ERROR", "E_HOST_AUTHENTICATION_FAILED",
    "E_HOST_NOT_REACHABLE", "E_HOST_TIMEOUT", "E_INTERNAL_ERROR", "E_INVALID_7MODE_VOLUME_NAME", "E_INVALID_CLUSTER_MODE_VOLUME_NAME",
    "E_INVALID_SESSION_NAME", "E_MAXUMUM_VOLUME_PAIRS_LIMIT_REACHED", "E_NOT_IN_PREPARATION_STATE", "E_NO_ENTRY"
})
public class TransitionSessionVolumePairAddRequest implements APIRequest<TransitionSessionVolumePairAddResponse>, Serializable {
    // A fixed serialVersionUID stops deserialization from rejecting a stream because the class
    // hash was recomputed after a field change.
    private static final long serialVersionUID = 1L;
    
    private String sessionName;
    // This boxed Boolean has three states: true, false, or null when it was never set.
    private Boolean transitionAsStandalone;
    // Its setter is the only one in this request that carries @Optional; the setters for the
    // session name, the standalone flag and the 7-Mode volume name have no such marker.
    private ClusterModeVolumeInformation volumeCModeInfo;
    private String volumeName7Mode;

    /**
     * Transition session name
     * 
     * @param sessionName
     */
    @Input("session-name")
    @Type("string")
    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }
    public String getSessionName() {
        return this.sessionName;
    }
    public TransitionSessionVolumePairAddRequest withSessionName( String sessionName) {
        // This does the same assignment as setSessionName but returns this, so new
        // TransitionSessionVolumePairAddRequest().withSessionName(s).withVolumeName7Mode(v) builds
        // a request in one expression.
        this.sessionName = sessionName;
        return this;
    }

    /**
     *  <p>
     * Whether the volume pair is transitioned as standalone volumes. Permissible values [true , false].
     *  </p>
     * @param transitionAsStandalone
     */
    @Input("transition-as-standalone")
    @Type("boolean")
    public void setTransitionAsStandalone(Boolean transitionAsStandalone) {
        this.transitionAsStandalone = transitionAsStandalone;
    }
    // The stored Boolean comes back as it is, so an unset flag is null rather than false; unboxing
    // it directly in a condition then throws NullPointerException.
    public Boolean isTransitionAsStandalone() {
        return this.transitionAsStandalone;
    }
    public TransitionSessionVolumePairAddRequest withTransitionAsStandalone( Boolean transitionAsStandalone) {
        this.transitionAsStandalone = transitionAsStandalone;
        return this;
    }

    /**
     *  <p><b>Required:</b> false</p>
     *  <p>
     * Volume information for cluster-mode
     *  </p>
     * @param volumeCModeInfo
     */
    @Input("volume-c-mode-info")
    @Type("cluster-mode-volume-information")
    @Optional
    public void setVolumeCModeInfo(ClusterModeVolumeInformation volumeCModeInfo) {
        this.volumeCModeInfo = volumeCModeInfo;
    }
    public ClusterModeVolumeInformation getVolumeCModeInfo() {
        return this.volumeCModeInfo;
    }
    public TransitionSessionVolumePairAddRequest withVolumeCModeInfo( ClusterModeVolumeInformation volumeCModeInfo) {
        this.volumeCModeInfo = volumeCModeInfo;
        return this;
    }

    /**
     * seven mode volume name
     * 
     * @param volumeName7Mode
     */
    @Input("volume-name-7-mode")
    @Type("string")
    public void setVolumeName7Mode(String volumeName7Mode) {
        this.volumeName7Mode = volumeName7Mode;
    }
    public String getVolumeName7Mode() {
        return this.volumeName7Mode;
    }
    public TransitionSessionVolumePairAddRequest withVolumeName7Mode( String volumeName7Mode) {
        this.volumeName7Mode = volumeName7Mode;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        // instanceof is also false for null, so equals(null) returns false before the cast is
        // reached.
        if(!(obj instanceof TransitionSessionVolumePairAddRequest)) return false;
        TransitionSessionVolumePairAddRequest that = (TransitionSessionVolumePairAddRequest) obj;
         // EqualsBuilder compares each pair with equals and treats two nulls as equal. For
         // example, two requests that set only the same sessionName are equal. The result turns
         // false as soon as any one pair differs.
         return
          new EqualsBuilder()
              .append(this.sessionName, that.sessionName)
              .append(this.transitionAsStandalone, that.transitionAsStandalone)
              .append(this.volumeCModeInfo, that.volumeCModeInfo)
              .append(this.volumeName7Mode, that.volumeName7Mode)
              .isEquals();
    }
    
    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 17 and, for each field, multiplies the total by 37 and adds
        // that field's hash, with null adding nothing. So a request with all four fields null
        // hashes to 17 × 37^4 = 31860737. Because the fields are mutable, changing one after the
        // object has been put in a hash-based collection leaves it under a stale hash there.
        return
            new HashCodeBuilder()
              .append(this.sessionName)
              .append(this.transitionAsStandalone)
              .append(this.volumeCModeInfo)
              .append(this.volumeName7Mode)
              .toHashCode();
    }
}
