/*
 * Describes one volume pair under the typedef "volume-pair-info". It holds a 7-Mode volume name
 * together with optional cluster-mode volume information, SnapMirror transfer information and a
 * list of history records, an error message, and two type strings. Each field has a setter
 * carrying element and type annotations, a getter and a chaining with-method. The history list
 * also has a varargs with-method. equals and hashCode use all seven fields, and the list is
 * compared by its contents.
 */
package com.soltevo.transition.api.transition;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("volume-pair-info")

public class VolumePairInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    
    private String errorMessage;
    /**
     * This list is null until it is set. Depending on which with-method filled it, it may be the
     * caller's own list or a private copy.
     */
    private List<SnapmirrorHistoryInfo> snapmirrorHistoryRecords;
    private TransitionSnapmirrorInfo snapmirrorInfo;
    private String volume7Mode;
    private ClusterModeVolumeInformation volumeCModeInfo;
    private String volumeSnapLockType;
    private String volumeTransitionType;

    /**
     * Error message
     * 
     * @param errorMessage
     */
    @Element("error-message")
    @Type("string")
    @Optional
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
    public String getErrorMessage() {
        return this.errorMessage;
    }
    public VolumePairInfo withErrorMessage( String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    /**
     * Snapmirror history information
     * 
     * @param snapmirrorHistoryRecords
     */
    @Element("snapmirror-history-records")
    @Type("snapmirror-history-info[]")
    @Optional
    public void setSnapmirrorHistoryRecords(List<SnapmirrorHistoryInfo> snapmirrorHistoryRecords) {
        // The list is stored by reference and not copied, so adds or removes made later through
        // the caller's list show up here and change what equals and hashCode return.
        this.snapmirrorHistoryRecords = snapmirrorHistoryRecords;
    }
    public List<SnapmirrorHistoryInfo> getSnapmirrorHistoryRecords() {
        return this.snapmirrorHistoryRecords;
    }
    public VolumePairInfo withSnapmirrorHistoryRecords(List<SnapmirrorHistoryInfo>  snapmirrorHistoryRecords) {
        // This shares the caller's list exactly as setSnapmirrorHistoryRecords does, and returns
        // this for chaining.
        this.snapmirrorHistoryRecords = snapmirrorHistoryRecords;
        return this;
    }
    public VolumePairInfo withSnapmirrorHistoryRecords(SnapmirrorHistoryInfo...  snapmirrorHistoryRecords) {
        // The argument array is copied into a new ArrayList, so the stored list can be resized and
        // does not follow later writes to the array. For example, withSnapmirrorHistoryRecords(a,
        // b) stores [a, b] in that order. A call with no arguments stores an empty list. A null
        // array makes Arrays.asList throw NullPointerException.
        this.snapmirrorHistoryRecords = new ArrayList<SnapmirrorHistoryInfo>(Arrays.asList(snapmirrorHistoryRecords));
        return this;
    }

    /**
     * SnapMirror transfer information 
     * 
     * @param snapmirrorInfo
     */
    @Element("snapmirror-info")
    @Type("transition-snapmirror-info")
    @Optional
    public void setSnapmirrorInfo(TransitionSnapmirrorInfo snapmirrorInfo) {
        this.snapmirrorInfo = snapmirrorInfo;
    }
    public TransitionSnapmirrorInfo getSnapmirrorInfo() {
        return this.snapmirrorInfo;
    }
    public VolumePairInfo withSnapmirrorInfo( TransitionSnapmirrorInfo snapmirrorInfo) {
        this.snapmirrorInfo = snapmirrorInfo;
        return this;
    }

   /**
    * 7-Mode volume name
    *
    * @param volume7Mode
    */
    @Element("volume-7-mode")
    @Type("string")
    public void setVolume7Mode(String volume7Mode) {
        this.volume7Mode = volume7Mode;
    }
    public String getVolume7Mode() {
        return this.volume7Mode;
    }
    public VolumePairInfo withVolume7Mode( String volume7Mode) {
        this.volume7Mode = volume7Mode;
        return this;
    }

    /**
    *  <p><b>Required:</b> false</p>
    *   <p> Volume information for cluster-mode </p>
    * @param volumeCModeInfo
    */
    @Element("volume-c-mode-info")
    @Type("cluster-mode-volume-information")
    @Optional
    public void setVolumeCModeInfo(ClusterModeVolumeInformation volumeCModeInfo) {
        this.volumeCModeInfo = volumeCModeInfo;
    }
    public ClusterModeVolumeInformation getVolumeCModeInfo() {
        return this.volumeCModeInfo;
    }
    public VolumePairInfo withVolumeCModeInfo( ClusterModeVolumeInformation volumeCModeInfo) {
        this.volumeCModeInfo = volumeCModeInfo;
        return this;
    }
    
    /**
     * Type of volume snaplock
     *
     * @param volumeSnapLockType
     */
     @Element("volume-snap-lock-type")
     @Type("string")
     @Optional
    public void setVolumeSnapLockType(String volumeSnapLockType) {
        this.volumeSnapLockType = volumeSnapLockType;
    }
    public String getVolumeSnapLockType() {
        return this.volumeSnapLockType;
    }
    public VolumePairInfo withVolumeSnapLockType( String volumeSnapLockType) {
        this.volumeSnapLockType = volumeSnapLockType;
        return this;
    }

    /**
     * Type of volume transition
     * 
     * @param volumeTransitionType
     */
     @Element("volume-transition-type")
     @Type("string")
     @Optional
    public void setVolumeTransitionType(String volumeTransitionType) {
        this.volumeTransitionType = volumeTransitionType;
    }
    public String getVolumeTransitionType() {
        return this.volumeTransitionType;
    }
    public VolumePairInfo withVolumeTransitionType( String volumeTransitionType) {
        this.volumeTransitionType = volumeTransitionType;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        if(!(obj instanceof VolumePairInfo)) return false;
        VolumePairInfo that = (VolumePairInfo) obj;
             // The history list is compared with List.equals, element by element and in order. Two
             // pairs holding the same records in a different order are therefore not equal. A null
             // list and an empty list also differ, because EqualsBuilder treats null as equal only
             // to null.
             return
                new EqualsBuilder()
                .append(this.errorMessage, that.errorMessage)
                .append(this.snapmirrorHistoryRecords, that.snapmirrorHistoryRecords)
                .append(this.snapmirrorInfo, that.snapmirrorInfo)
                .append(this.volume7Mode, that.volume7Mode)
                .append(this.volumeCModeInfo, that.volumeCModeInfo)
                .append(this.volumeSnapLockType, that.volumeSnapLockType)
                .append(this.volumeTransitionType, that.volumeTransitionType)
                .isEquals();
            }
    
    @Override
    public int hashCode() {
        // The list adds its List.hashCode, which depends on both its elements and their order,
        // matching the equality test above. With seven fields, 17 multiplied by 37 seven times is
        // larger than an int can hold and wraps around silently. Equal objects still get equal
        // hashes. Since the shared list can change after this object is stored, the hash can
        // change too.
        return
        new HashCodeBuilder()
        .append(this.errorMessage)
        .append(this.snapmirrorHistoryRecords)
        .append(this.snapmirrorInfo)
        .append(this.volume7Mode)
        .append(this.volumeCModeInfo)
        .append(this.volumeSnapLockType)
        .append(this.volumeTransitionType)
        .toHashCode();
    }
}
