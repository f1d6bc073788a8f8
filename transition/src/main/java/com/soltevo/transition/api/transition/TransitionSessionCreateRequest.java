/*
 * Carries the inputs of the transition-session-create call as a mutable bean. Each input has a
 * setter, a getter and a with-method that sets the same field and returns this, so calls can be
 * chained. Annotations on the setters bind each field to a hyphenated input name and a type name,
 * and mark which inputs are optional. The class validates nothing itself. equals and hashCode
 * cover all seven fields, so two requests built with the same inputs compare equal and hash alike.
 */
package com.soltevo.transition.api.transition;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The error codes listed here are only declared. No method in this class checks for any of these
 * conditions.
 */
@Api("transition-session-create")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"E_CLUSTER_INFO_NOT_AVAILABLE","E_DUPLICATE_ENTRY","E_HOST_AUTHENTICATION_FAILED","E_HOST_NOT_REACHABLE","E_INVALID_7MODE_STORAGE_SYSTEM_NAME","E_INVALID_CMODE_STORAGE_SYSTEM_NAME","E_INVALID_SCHEDULE_NAME","E_INVALID_SESSION_NAME","E_INVALID_SESSION_TYPE","E_INVALID_VFILER_NAME","E_INVALID_VSERVER_NAME","E_NOT_7_MODE_STORAGE_SYSTEM","E_NOT_CLUSTER_MODE_STORAGE_SYSTEM","E_NO_ENTRY","E_SCHEDULE_NAME_DOES_NOT_EXIST","E_VSERVER_NAME_DOES_NOT_EXIST"})

public class TransitionSessionCreateRequest implements APIRequest<TransitionSessionCreateResponse>, Serializable
 {

  // The serial version is fixed at 1. Data serialized before a field was added still reads back,
  // with the new field left null. Serializing a populated request works only if the nested
  // system-info objects it holds are serializable too.
  private static final long serialVersionUID = 1L;

// Member Variables
  private ClusterModeStorageSystemInfo clusterInfoCMode;

  // Like sessionName, sessionCreatedBy and sessionType, this input has no @Optional marker. The
  // other three inputs (cluster info, group name and schedule name) are marked optional.
  private StorageSystemInfo7Mode filerInfo7Mode;

  // Null until set. equals treats null as a value, so a request with no group name equals only
  // another request with no group name.
  private String groupName;

  private String scheduleName;

  // Carries @Internable, as does sessionType. Nothing in this class handles these two values any
  // differently from the other strings.
  private String sessionCreatedBy;

  private String sessionName;

  private String sessionType;

// Constructors

// Initialize the properties (if necessary)
  public TransitionSessionCreateRequest()
   {
   }

// Getter and Setter methods
// Start cluster-info-c-mode - ClusterModeStorageSystemInfo
  @Input("cluster-info-c-mode")
  @Type("cluster-mode-storage-system-info")
  @Optional
  public void setClusterInfoCMode( ClusterModeStorageSystemInfo clusterInfoCMode )
   {
        // Stores the reference as given, with no copy and no check. Later changes made through
        // that object show up in this request and shift its equals and hashCode results.
        this.clusterInfoCMode = clusterInfoCMode;
   }

  public ClusterModeStorageSystemInfo getClusterInfoCMode()
   {
        return clusterInfoCMode;
   }

  public TransitionSessionCreateRequest withClusterInfoCMode( ClusterModeStorageSystemInfo clusterInfoCMode )
   {
        // Makes the same assignment as the setter but returns this, so several inputs can be set
        // in one expression, e.g. new
        // TransitionSessionCreateRequest().withSessionName(n).withSessionType(t).
        this.clusterInfoCMode = clusterInfoCMode;
        return this;
   }
// End cluster-info-c-mode 

// Start filer-info-7-mode - StorageSystemInfo7Mode
  @Input("filer-info-7-mode")
  @Type("storage-system-info-7-mode")
  public void setFilerInfo7Mode( StorageSystemInfo7Mode filerInfo7Mode )
   {
        this.filerInfo7Mode = filerInfo7Mode;
   }

  public StorageSystemInfo7Mode getFilerInfo7Mode()
   {
        return filerInfo7Mode;
   }

  public TransitionSessionCreateRequest withFilerInfo7Mode( StorageSystemInfo7Mode filerInfo7Mode )
   {
        this.filerInfo7Mode = filerInfo7Mode;
        return this;
   }
// End filer-info-7-mode 

// Start group-name - String
  @Input("group-name")
  @Type("string")
  @Optional
  public void setGroupName( String groupName )
   {
        this.groupName = groupName;
   }

  public String getGroupName()
   {
        return groupName;
   }

  public TransitionSessionCreateRequest withGroupName( String groupName )
   {
        this.groupName = groupName;
        return this;
   }
// End group-name 

// Start schedule-name - String
  @Input("schedule-name")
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

  public TransitionSessionCreateRequest withScheduleName( String scheduleName )
   {
        this.scheduleName = scheduleName;
        return this;
   }
// End schedule-name 

// Start session-created-by - String
  @Input("session-created-by")
  @Type("string")
  @Internable
  public void setSessionCreatedBy( String sessionCreatedBy )
   {
        this.sessionCreatedBy = sessionCreatedBy;
   }

  public String getSessionCreatedBy()
   {
        return sessionCreatedBy;
   }

  public TransitionSessionCreateRequest withSessionCreatedBy( String sessionCreatedBy )
   {
        this.sessionCreatedBy = sessionCreatedBy;
        return this;
   }
// End session-created-by 

// Start session-name - String
  @Input("session-name")
  @Type("string")
  public void setSessionName( String sessionName )
   {
        this.sessionName = sessionName;
   }

  public String getSessionName()
   {
        return sessionName;
   }

  public TransitionSessionCreateRequest withSessionName( String sessionName )
   {
        this.sessionName = sessionName;
        return this;
   }
// End session-name 

// Start session-type - String
  @Input("session-type")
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

  public TransitionSessionCreateRequest withSessionType( String sessionType )
   {
        this.sessionType = sessionType;
        return this;
   }
// End session-type 

  public boolean equals(Object obj)
   {
        // Returns early when both sides are the same object. The instanceof test below also
        // returns false for null and accepts subclasses.
        if (obj == this) return true;
        if (!(obj instanceof TransitionSessionCreateRequest)) return false;
        TransitionSessionCreateRequest rhs = (TransitionSessionCreateRequest) obj;
        // Compares the fields in order using null-safe equality. Once one pair differs, the
        // builder skips the remaining appends and the result stays false.
        return new EqualsBuilder()
               .append(this.clusterInfoCMode, rhs.clusterInfoCMode)
               .append(this.filerInfo7Mode, rhs.filerInfo7Mode)
               .append(this.groupName, rhs.groupName)
               .append(this.scheduleName, rhs.scheduleName)
               .append(this.sessionCreatedBy, rhs.sessionCreatedBy)
               .append(this.sessionName, rhs.sessionName)
               .append(this.sessionType, rhs.sessionType)
               .isEquals();
    }

  public int hashCode()
   {
        // Uses the same seven fields in the same order as equals, which keeps equal requests
        // hashing alike. Any field added to equals must be added here too. A null field
        // contributes nothing of its own but still multiplies the running total by the builder's
        // constant.
        return new HashCodeBuilder()
               .append(clusterInfoCMode)
               .append(filerInfo7Mode)
               .append(groupName)
               .append(scheduleName)
               .append(sessionCreatedBy)
               .append(sessionName)
               .append(sessionType)
               .toHashCode();
    }

} // TransitionSessionCreateRequest
