/*
 * Holds one fcp-topology-info record as eight nullable fields. Each field has an annotated setter,
 * a plain getter and a chaining with-method. Every field is marked optional, and nothing in the
 * class fills defaults, so any of them may still be null after population. The wire element names
 * live only in the setter annotations. equals and hashCode both read all eight fields in the same
 * order, so records with the same values compare and hash alike.
 */
package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("fcp-topology-info")
public class FcpTopologyInfo implements Serializable {
  private static final long serialVersionUID = 1L;
  /**
   * Long rather than Integer so that the declared upper bound 2^32-1 (4294967295) fits; an int
   * stops at 2147483647.
   */
  private Long domainId;
  private String lif;
  private String logicalName;
  private Long portCount;
  private String release;
  private String vendor;
  private String vserver;
  private String wwn;

  @Element("domain-id")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setDomainId(Long domainId) {
    // The range and optional marks are metadata only; this setter stores any value unchanged,
    // including null or a negative number.
    this.domainId = domainId;
  }

  public Long getDomainId() {
    return this.domainId;
  }

  public FcpTopologyInfo withDomainId(Long domainId) {
    // Mutates this instance and returns it, so calls chain, for example new
    // FcpTopologyInfo().withLif("a").withWwn("b"); no copy is made.
    this.domainId = domainId;
    return this;
  }

  /**
   * 
   * Logical interface name
   * 
   * 
   */

  @Element("lif")
  @Type("string")
  @Optional
  public void setLif(String lif) {
    this.lif = lif;
  }

  public String getLif() {
    return this.lif;
  }

  public FcpTopologyInfo withLif(String lif) {
    this.lif = lif;
    return this;
  }

  @Element("logical-name")
  @Type("string")
  @Optional
  public void setLogicalName(String logicalName) {
    this.logicalName = logicalName;
  }

  public String getLogicalName() {
    return this.logicalName;
  }

  public FcpTopologyInfo withLogicalName(String logicalName) {
    this.logicalName = logicalName;
    return this;
  }

  /**
   * 
   * It is the number of fabric ports attached to the initiator port. 
   * 
   */

  @Element("port-count")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setPortCount(Long portCount) {
    this.portCount = portCount;
  }

  public Long getPortCount() {
    return this.portCount;
  }

  public FcpTopologyInfo withPortCount(Long portCount) {
    this.portCount = portCount;
    return this;
  }

  @Element("release")
  @Type("string")
  @Optional
  public void setRelease(String release) {
    this.release = release;
  }

  public String getRelease() {
    return this.release;
  }

  public FcpTopologyInfo withRelease(String release) {
    this.release = release;
    return this;
  }

  /**
   * 
   * Type of vendor. 
   * 
   */

  @Element("vendor")
  @Type("string")
  @Optional
  public void setVendor(String vendor) {
    this.vendor = vendor;
  }

  public String getVendor() {
    return this.vendor;
  }

  public FcpTopologyInfo withVendor(String vendor) {
    this.vendor = vendor;
    return this;
  }

  /**
   * 
   * Vserver of this port 
   * 
   */

  @Element("vserver")
  @Type("non-repos-vserver-name")
  @Optional
  public void setVserver(String vserver) {
    // Declared with the non-repos-vserver-name type, but kept as an ordinary String with no format
    // check here.
    this.vserver = vserver;
  }

  public String getVserver() {
    return this.vserver;
  }

  public FcpTopologyInfo withVserver(String vserver) {
    this.vserver = vserver;
    return this;
  }

  @Element("wwn")
  @Type("string")
  @Optional
  public void setWwn(String wwn) {
    this.wwn = wwn;
  }

  public String getWwn() {
    return this.wwn;
  }

  public FcpTopologyInfo withWwn(String wwn) {
    this.wwn = wwn;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false; a subclass instance passes and
    // is compared on these eight fields alone.
    if (!(o instanceof FcpTopologyInfo)) {
      return false;
    }
    FcpTopologyInfo rhs = ((FcpTopologyInfo) o);
    return new EqualsBuilder().append(this.domainId, rhs.domainId).append(this.lif, rhs.lif).append(this.logicalName, rhs.logicalName).append(this.portCount, rhs.portCount).append(this.release, rhs.release).append(this.vendor, rhs.vendor).append(this.vserver, rhs.vserver).append(this.wwn, rhs.wwn).isEquals();
  }

  @Override
  public int hashCode() {
    // Uses the same eight fields in the same order as equals, so equal objects get equal hash
    // codes; a field added to one method must also be added to the other.
    return new HashCodeBuilder().append(this.domainId).append(this.lif).append(this.logicalName).append(this.portCount).append(this.release).append(this.vendor).append(this.vserver).append(this.wwn).toHashCode();
  }

}
