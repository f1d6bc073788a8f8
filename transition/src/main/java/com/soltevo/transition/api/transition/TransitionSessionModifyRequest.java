/*
 * Carries the inputs of the transition-session-modify call. It holds the session name and seven
 * optional settings, all plain strings. Each input has a setter annotated with its hyphenated
 * input name and string type, a getter, and a with-method that assigns the same field and returns
 * this. Unset inputs stay null, and equals and hashCode compare all eight fields with null counted
 * as a value.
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
 * Among the declared codes are E_PROVIDE_AT_LEAST_ONE_PARAMETER_TO_MODIFY and
 * E_CANNOT_CHANGE_CLUSTER_HOSTNAME. This class builds a request with only the session name set, or
 * with any field set, without raising either code.
 */
@Api("transition-session-modify")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"E_CANNOT_CHANGE_CLUSTER_HOSTNAME","E_CANNOT_MODIFY_ENTRY","E_CLUSTER_INFO_NOT_AVAILABLE","E_HOST_AUTHENTICATION_FAILED","E_HOST_NOT_REACHABLE","E_INAPPROPRIATE_SESSION_STATUS_FOR_MODIFY","E_INVALID_CMODE_STORAGE_SYSTEM_NAME","E_INVALID_SCHEDULE_NAME","E_INVALID_SESSION_NAME","E_INVALID_VSERVER_NAME","E_NOT_CLUSTER_MODE_STORAGE_SYSTEM","E_NO_ENTRY","E_PROVIDE_AT_LEAST_ONE_PARAMETER_TO_MODIFY","E_SCHEDULE_NAME_DOES_NOT_EXIST","E_VSERVER_NAME_DOES_NOT_EXIST"})

public class TransitionSessionModifyRequest implements APIRequest<TransitionSessionModifyResponse>, Serializable
 {

  // The serial version is fixed at 1, so data serialized before a field was added still reads
  // back, with that field null.
  private static final long serialVersionUID = 1L;

// Member Variables
  private String clusterModeStorageSystemHostName;

  // Kept as an unparsed string; no address format is checked here. multipathingIpaddress is
  // handled the same way.
  private String dataCopyIpaddress;

  // Optional and null until set, like every input here except sessionName.
  private String ipspace;

  private String multipathingIpaddress;

  private String scheduleName;

  // The only one of the eight inputs with no @Optional marker.
  private String sessionName;

  private String vserverName;

  // Optional like the others. Nothing here ties it to vserverName, so either can be set without
  // the other.
  private String vserverRootVolumeAggregate;

// Constructors

// Initialize the properties (if necessary)
  public TransitionSessionModifyRequest()
   {
   }

// Getter and Setter methods
// Start cluster-mode-storage-system-host-name - String
  @Input("cluster-mode-storage-system-host-name")
  @Type("string")
  @Optional
  public void setClusterModeStorageSystemHostName( String clusterModeStorageSystemHostName )
   {
        // Stores the value as given, with no trimming. Passing null clears an earlier value, and
        // equals then treats the field as unset.
        this.clusterModeStorageSystemHostName = clusterModeStorageSystemHostName;
   }

  public String getClusterModeStorageSystemHostName()
   {
        return clusterModeStorageSystemHostName;
   }

  public TransitionSessionModifyRequest withClusterModeStorageSystemHostName( String clusterModeStorageSystemHostName )
   {
        // Makes the same assignment as the setter but returns this, so a change can be built in
        // one expression, e.g. new
        // TransitionSessionModifyRequest().withSessionName(s).withScheduleName(n).
        this.clusterModeStorageSystemHostName = clusterModeStorageSystemHostName;
        return this;
   }
// End cluster-mode-storage-system-host-name 

// Start data-copy-ipaddress - String
  @Input("data-copy-ipaddress")
  @Type("string")
  @Optional
  public void setDataCopyIpaddress( String dataCopyIpaddress )
   {
        this.dataCopyIpaddress = dataCopyIpaddress;
   }

  public String getDataCopyIpaddress()
   {
        return dataCopyIpaddress;
   }

  public TransitionSessionModifyRequest withDataCopyIpaddress( String dataCopyIpaddress )
   {
        this.dataCopyIpaddress = dataCopyIpaddress;
        return this;
   }
// End data-copy-ipaddress 

// Start ipspace - String
  @Input("ipspace")
  @Type("string")
  @Optional
  public void setIpspace( String ipspace )
   {
        this.ipspace = ipspace;
   }

  public String getIpspace()
   {
        return ipspace;
   }

  public TransitionSessionModifyRequest withIpspace( String ipspace )
   {
        this.ipspace = ipspace;
        return this;
   }
// End ipspace 

// Start multipathing-ipaddress - String
  @Input("multipathing-ipaddress")
  @Type("string")
  @Optional
  public void setMultipathingIpaddress( String multipathingIpaddress )
   {
        this.multipathingIpaddress = multipathingIpaddress;
   }

  public String getMultipathingIpaddress()
   {
        return multipathingIpaddress;
   }

  public TransitionSessionModifyRequest withMultipathingIpaddress( String multipathingIpaddress )
   {
        this.multipathingIpaddress = multipathingIpaddress;
        return this;
   }
// End multipathing-ipaddress 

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

  public TransitionSessionModifyRequest withScheduleName( String scheduleName )
   {
        this.scheduleName = scheduleName;
        return this;
   }
// End schedule-name 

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

  public TransitionSessionModifyRequest withSessionName( String sessionName )
   {
        this.sessionName = sessionName;
        return this;
   }
// End session-name 

// Start vserver-name - String
  @Input("vserver-name")
  @Type("string")
  @Optional
  public void setVserverName( String vserverName )
   {
        this.vserverName = vserverName;
   }

  public String getVserverName()
   {
        return vserverName;
   }

  public TransitionSessionModifyRequest withVserverName( String vserverName )
   {
        this.vserverName = vserverName;
        return this;
   }
// End vserver-name 

// Start vserver-root-volume-aggregate - String
  @Input("vserver-root-volume-aggregate")
  @Type("string")
  @Optional
  public void setVserverRootVolumeAggregate( String vserverRootVolumeAggregate )
   {
        this.vserverRootVolumeAggregate = vserverRootVolumeAggregate;
   }

  public String getVserverRootVolumeAggregate()
   {
        return vserverRootVolumeAggregate;
   }

  public TransitionSessionModifyRequest withVserverRootVolumeAggregate( String vserverRootVolumeAggregate )
   {
        this.vserverRootVolumeAggregate = vserverRootVolumeAggregate;
        return this;
   }
// End vserver-root-volume-aggregate 

  public boolean equals(Object obj)
   {
        // Returns early when both sides are the same object. The instanceof test also returns
        // false for null and accepts subclasses.
        if (obj == this) return true;
        if (!(obj instanceof TransitionSessionModifyRequest)) return false;
        TransitionSessionModifyRequest rhs = (TransitionSessionModifyRequest) obj;
        // Compares the eight strings in order, null-safely. Once a pair differs, the remaining
        // appends are skipped and the result stays false.
        return new EqualsBuilder()
               .append(this.clusterModeStorageSystemHostName, rhs.clusterModeStorageSystemHostName)
               .append(this.dataCopyIpaddress, rhs.dataCopyIpaddress)
               .append(this.ipspace, rhs.ipspace)
               .append(this.multipathingIpaddress, rhs.multipathingIpaddress)
               .append(this.scheduleName, rhs.scheduleName)
               .append(this.sessionName, rhs.sessionName)
               .append(this.vserverName, rhs.vserverName)
               .append(this.vserverRootVolumeAggregate, rhs.vserverRootVolumeAggregate)
               .isEquals();
    }

  public int hashCode()
   {
        // Same fields and order as equals, so equal requests hash alike. A field added to one
        // method must be added to the other.
        return new HashCodeBuilder()
               .append(clusterModeStorageSystemHostName)
               .append(dataCopyIpaddress)
               .append(ipspace)
               .append(multipathingIpaddress)
               .append(scheduleName)
               .append(sessionName)
               .append(vserverName)
               .append(vserverRootVolumeAggregate)
               .toHashCode();
    }

} // TransitionSessionModifyRequest
