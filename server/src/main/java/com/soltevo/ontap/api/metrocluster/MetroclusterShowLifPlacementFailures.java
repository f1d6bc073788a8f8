/*
 * Holds one MetroCluster LIF placement failure record, bound to the
 * "metrocluster-show-lif-placement-failures" typedef, and is used as the query, desired-attributes
 * and result element of the get-iter request and response in this document. Each of the four
 * fields has a setter carrying the wire element name, type and optional flag, a getter, and a
 * with-method that sets the field and returns this for chaining. equals and hashCode both use all
 * four fields, so records with the same values behave as one key in sets and maps.
 */
package com.soltevo.ontap.api.metrocluster;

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
 * 
 * Information on MetroCluster LIF placement failures.
 */

@Typedef("metrocluster-show-lif-placement-failures")
public class MetroclusterShowLifPlacementFailures implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Data protocols supported by the sync-source LIF.
   * <br>
   */
  private List<String> dataProtocol;

  /**
   * Message describing the failure for placing the sync-source LIF on
   * the destination vserver.
   * <br>
   */
  private String lifPlacementFailure;

  /**
   * Sync source vserver name.
   * <br>
   */
  private String syncSourceVserver;

  /**
   * Sync source vserver LIF name.
   * <br>
   */
  private String syncSourceVserverLif;

  /**
   * The element type is a string array, and the setter keeps the caller's list itself, so later
   * changes to that list show through this record.
   */
  @Element("data-protocol")
  @Type("string[]")
  @Optional
  @Internable
  public void setDataProtocol(List<String> dataProtocol) {
    this.dataProtocol = dataProtocol;
  }
  public List<String> getDataProtocol() {
    return dataProtocol;
  }
  public MetroclusterShowLifPlacementFailures withDataProtocol(List<String> dataProtocol) {
    this.dataProtocol = dataProtocol;
    return this;
  }
  /**
   * This overload copies the values into a new ArrayList, so the stored list can grow and no
   * longer shares the caller's array; with no arguments it stores an empty list rather than null.
   */
  public MetroclusterShowLifPlacementFailures withDataProtocol(String... dataProtocol) {
	this.dataProtocol = new ArrayList<String>(Arrays.asList(dataProtocol));
    return this;
  }

  @Element("lif-placement-failure")
  @Type("string")
  @Optional
  public void setLifPlacementFailure(String lifPlacementFailure) {
    this.lifPlacementFailure = lifPlacementFailure;
  }
  public String getLifPlacementFailure() {
    return lifPlacementFailure;
  }
  public MetroclusterShowLifPlacementFailures withLifPlacementFailure(String lifPlacementFailure) {
    this.lifPlacementFailure = lifPlacementFailure;
    return this;
  }

  @Element("sync-source-vserver")
  @Type("string")
  @Optional
  public void setSyncSourceVserver(String syncSourceVserver) {
    this.syncSourceVserver = syncSourceVserver;
  }
  public String getSyncSourceVserver() {
    return syncSourceVserver;
  }
  public MetroclusterShowLifPlacementFailures withSyncSourceVserver(String syncSourceVserver) {
    this.syncSourceVserver = syncSourceVserver;
    return this;
  }

  @Element("sync-source-vserver-lif")
  @Type("string")
  @Optional
  public void setSyncSourceVserverLif(String syncSourceVserverLif) {
    this.syncSourceVserverLif = syncSourceVserverLif;
  }
  public String getSyncSourceVserverLif() {
    return syncSourceVserverLif;
  }
  public MetroclusterShowLifPlacementFailures withSyncSourceVserverLif(String syncSourceVserverLif) {
    this.syncSourceVserverLif = syncSourceVserverLif;
    return this;
  }

  /**
   * The lists are compared with List.equals, so the same protocols in a different order make two
   * records unequal; a null field matches only another null.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof MetroclusterShowLifPlacementFailures))
  	  return false;
    MetroclusterShowLifPlacementFailures that = (MetroclusterShowLifPlacementFailures) obj;
    return new EqualsBuilder()
		.append(this.dataProtocol, that.dataProtocol)
		.append(this.lifPlacementFailure, that.lifPlacementFailure)
		.append(this.syncSourceVserver, that.syncSourceVserver)
		.append(this.syncSourceVserverLif, that.syncSourceVserverLif)
		.isEquals();
  }

  /**
   * Uses the same fields in the same order as equals, which keeps equal records at equal hash
   * codes; a field added to one method must be added to the other.
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
		.append(dataProtocol)		
		.append(lifPlacementFailure)		
		.append(syncSourceVserver)		
		.append(syncSourceVserverLif)		
		.toHashCode();
  }
}
