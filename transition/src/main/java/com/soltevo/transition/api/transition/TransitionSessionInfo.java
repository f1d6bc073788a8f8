/*
 * Describes one transition session as a mutable bean mapped to the transition-session-info type.
 * It holds the two storage-system descriptions, name, creator, schedule, state, status and type
 * strings, a snapmirror status, a version string and a list of volume pairs. Each element has an
 * annotated setter, a getter and a chaining with-method. The volume-pair list also has a varargs
 * with-method that copies its arguments into a fresh list. equals and hashCode span all twelve
 * fields, so a change to any one of them makes two records unequal.
 */
package com.soltevo.transition.api.transition;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Mapped by name to a type rather than to a call, so unlike the request classes it declares no
 * call name, status or error codes.
 */
@Typedef("transition-session-info")
public class TransitionSessionInfo implements Serializable
 {

  /**
   * The serial version is fixed at 1, so data serialized before a field was added still reads
   * back, with that field null.
   */
  private static final long serialVersionUID = 1L;

// Member Variables
  private Boolean applyConfig;

  /**
   * Uses the same type and element name as the create request's cluster input. filerInfo7Mode
   * likewise matches the request's 7-mode input.
   */
  private ClusterModeStorageSystemInfo clusterInfoCMode;

  private String createdBy;

  private StorageSystemInfo7Mode filerInfo7Mode;

  private String scheduleName;

  private String sessionName;

  private String sessionState;

  private String sessionStatus;

  private String sessionType;

  private SnapmirrorStatusInfo snapmirrorStatusInfo;

  private String version;

  /**
   * Null until set. For equals, null matches only null, so an unset list does not equal an empty
   * one.
   */
  private List<VolumePairInfo> volumePairInfoRecords;

// Constructors

// Initialize the properties (if necessary)
  public TransitionSessionInfo()
   {
   }

// Getter and Setter methods
// Start apply-config - Boolean
  @Element("apply-config")
  @Type("bool")
  public void setApplyConfig( Boolean applyConfig )
   {
        this.applyConfig = applyConfig;
   }

  /**
   * Returns the Boolean wrapper, so the result is null when the element was never set. Unboxing it
   * directly in a condition then throws a NullPointerException. The getter uses the is prefix
   * rather than get.
   */
  public Boolean isApplyConfig()
   {
        return applyConfig;
   }

  public TransitionSessionInfo withApplyConfig( Boolean applyConfig )
   {
        this.applyConfig = applyConfig;
        return this;
   }
// End apply-config 

// Start cluster-info-c-mode - ClusterModeStorageSystemInfo
  @Element("cluster-info-c-mode")
  @Type("cluster-mode-storage-system-info")
  public void setClusterInfoCMode( ClusterModeStorageSystemInfo clusterInfoCMode )
   {
        // Stores the reference with no copy. Changes made later through the caller's object show
        // up in this record.
        this.clusterInfoCMode = clusterInfoCMode;
   }

  public ClusterModeStorageSystemInfo getClusterInfoCMode()
   {
        return clusterInfoCMode;
   }

  public TransitionSessionInfo withClusterInfoCMode( ClusterModeStorageSystemInfo clusterInfoCMode )
   {
        this.clusterInfoCMode = clusterInfoCMode;
        return this;
   }
// End cluster-info-c-mode 

// Start created-by - String
  @Element("created-by")
  @Type("string")
  @Optional
  public void setCreatedBy( String createdBy )
   {
        this.createdBy = createdBy;
   }

  public String getCreatedBy()
   {
        return createdBy;
   }

  public TransitionSessionInfo withCreatedBy( String createdBy )
   {
        this.createdBy = createdBy;
        return this;
   }
// End created-by 

// Start filer-info-7-mode - StorageSystemInfo7Mode
  @Element("filer-info-7-mode")
  @Type("storage-system-info-7-mode")
  public void setFilerInfo7Mode( StorageSystemInfo7Mode filerInfo7Mode )
   {
        this.filerInfo7Mode = filerInfo7Mode;
   }

  public StorageSystemInfo7Mode getFilerInfo7Mode()
   {
        return filerInfo7Mode;
   }

  public TransitionSessionInfo withFilerInfo7Mode( StorageSystemInfo7Mode filerInfo7Mode )
   {
        this.filerInfo7Mode = filerInfo7Mode;
        return this;
   }
// End filer-info-7-mode 

// Start schedule-name - String
  @Element("schedule-name")
  @Type("string")
  @Optional
  public void setScheduleName( String scheduleName )
   {
        this.scheduleName = scheduleName;
   }

  public String getScheduleName()
   {
        return scheduleName;
   }

  public TransitionSessionInfo withScheduleName( String scheduleName )
   {
        this.scheduleName = scheduleName;
        return this;
   }
// End schedule-name 

// Start session-name - String
  @Element("session-name")
  @Type("string")
  public void setSessionName( String sessionName )
   {
        this.sessionName = sessionName;
   }

  public String getSessionName()
   {
        return sessionName;
   }

  public TransitionSessionInfo withSessionName( String sessionName )
   {
        this.sessionName = sessionName;
        return this;
   }
// End session-name 

// Start session-state - String
  @Element("session-state")
  @Type("string")
  @Internable
  public void setSessionState( String sessionState )
   {
        this.sessionState = sessionState;
   }

  public String getSessionState()
   {
        return sessionState;
   }

  public TransitionSessionInfo withSessionState( String sessionState )
   {
        this.sessionState = sessionState;
        return this;
   }
// End session-state 

// Start session-status - String
  @Element("session-status")
  @Type("string")
  @Internable
  public void setSessionStatus( String sessionStatus )
   {
        this.sessionStatus = sessionStatus;
   }

  public String getSessionStatus()
   {
        return sessionStatus;
   }

  public TransitionSessionInfo withSessionStatus( String sessionStatus )
   {
        this.sessionStatus = sessionStatus;
        return this;
   }
// End session-status 

// Start session-type - String
  @Element("session-type")
  @Type("string")
  @Internable
  public void setSessionType( String sessionType )
   {
        this.sessionType = sessionType;
   }

  public String getSessionType()
   {
        return sessionType;
   }

  public TransitionSessionInfo withSessionType( String sessionType )
   {
        this.sessionType = sessionType;
        return this;
   }
// End session-type 

// Start snapmirror-status-info - SnapmirrorStatusInfo
  @Element("snapmirror-status-info")
  @Type("snapmirror-status-info")
  @Optional
  public void setSnapmirrorStatusInfo( SnapmirrorStatusInfo snapmirrorStatusInfo )
   {
        this.snapmirrorStatusInfo = snapmirrorStatusInfo;
   }

  public SnapmirrorStatusInfo getSnapmirrorStatusInfo()
   {
        return snapmirrorStatusInfo;
   }

  public TransitionSessionInfo withSnapmirrorStatusInfo( SnapmirrorStatusInfo snapmirrorStatusInfo )
   {
        this.snapmirrorStatusInfo = snapmirrorStatusInfo;
        return this;
   }
// End snapmirror-status-info 

// Start version - String
  @Element("version")
  @Type("string")
  public void setVersion( String version )
   {
        this.version = version;
   }

  public String getVersion()
   {
        return version;
   }

  public TransitionSessionInfo withVersion( String version )
   {
        this.version = version;
        return this;
   }
// End version 

// Start volume-pair-info-records - List<VolumePairInfo>
  @Element("volume-pair-info-records")
  @Type("volume-pair-info[]")
  @Optional
  public void setVolumePairInfoRecords( List<VolumePairInfo> volumePairInfoRecords )
   {
        // Keeps the caller's list object itself. Adding to or removing from it afterwards changes
        // this record's equals and hashCode results, so a record already used as a key in a hash
        // set or map must not have its list mutated.
        this.volumePairInfoRecords = volumePairInfoRecords;
   }

  public List<VolumePairInfo> getVolumePairInfoRecords()
   {
        return volumePairInfoRecords;
   }

  public TransitionSessionInfo withVolumePairInfoRecords( List<VolumePairInfo> volumePairInfoRecords )
   {
        this.volumePairInfoRecords = volumePairInfoRecords;
        return this;
   }

  public TransitionSessionInfo withVolumePairInfoRecords( VolumePairInfo ... volumePairInfoRecords )
   {
        // Copies the arguments into a new ArrayList, so the stored list can grow or shrink and is
        // detached from the caller's array. For example, withVolumePairInfoRecords(a, b) stores
        // [a, b]. Calling it with no arguments stores an empty list rather than null.
        this.volumePairInfoRecords = new ArrayList<VolumePairInfo>(Arrays.asList(volumePairInfoRecords));
        return this;
   }
// End volume-pair-info-records 

  public boolean equals(Object obj)
   {
        // Returns early when both sides are the same object. The instanceof test also rejects null
        // and accepts subclasses.
        if (obj == this) return true;
        if (!(obj instanceof TransitionSessionInfo)) return false;
        TransitionSessionInfo rhs = (TransitionSessionInfo) obj;
        // Fields are compared in order, null-safely. The list is compared with List.equals, so
        // element order matters: [a, b] and [b, a] are not equal.
        return new EqualsBuilder()
               .append(this.applyConfig, rhs.applyConfig)
               .append(this.clusterInfoCMode, rhs.clusterInfoCMode)
               .append(this.createdBy, rhs.createdBy)
               .append(this.filerInfo7Mode, rhs.filerInfo7Mode)
               .append(this.scheduleName, rhs.scheduleName)
               .append(this.sessionName, rhs.sessionName)
               .append(this.sessionState, rhs.sessionState)
               .append(this.sessionStatus, rhs.sessionStatus)
               .append(this.sessionType, rhs.sessionType)
               .append(this.snapmirrorStatusInfo, rhs.snapmirrorStatusInfo)
               .append(this.version, rhs.version)
               .append(this.volumePairInfoRecords, rhs.volumePairInfoRecords)
               .isEquals();
    }

  public int hashCode()
   {
        // Appends the same twelve fields in the same order as equals, keeping the two consistent.
        // The list's hash also depends on element order.
        return new HashCodeBuilder()
               .append(applyConfig)
               .append(clusterInfoCMode)
               .append(createdBy)
               .append(filerInfo7Mode)
               .append(scheduleName)
               .append(sessionName)
               .append(sessionState)
               .append(sessionStatus)
               .append(sessionType)
               .append(snapmirrorStatusInfo)
               .append(version)
               .append(volumePairInfoRecords)
               .toHashCode();
    }

} // TransitionSessionInfo
