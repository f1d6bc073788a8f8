/*
 * Holds one lif-capacity-info record as a mutable bean. Each of its six fields has an annotated
 * setter, a getter and a chaining with-method that sets the field and returns the same instance.
 * The annotations on each setter carry the element name, the declared type and the @Optional
 * marker, plus a numeric range for over-amount. Equality and hashing both read all six fields in
 * the same order, so two equal records also hash alike.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("lif-capacity-info")
public class LifCapacityInfo implements Serializable {
  private static final long serialVersionUID = 1L;
  /**
   * Null until set. The setter and the List overload keep the caller's list itself, so later
   * changes to that list show through here and in equals and hashCode.
   */
  private List<String> destinationNodes;
  private String failoverGroup;
  private String failoverPolicy;
  private String lifName;
  /**
   * Long rather than Integer, so the declared upper bound of 2^32-1 fits. The range is declared by
   * annotation, and the setter stores the value as given.
   */
  private Long overAmount;
  private String vserverName;

  @Element("destination-nodes")
  @Type("filer-id[]")
  @Optional
  public void setDestinationNodes(List<String> destinationNodes) {
    this.destinationNodes = destinationNodes;
  }
  public List<String> getDestinationNodes() {
    return destinationNodes;
  }
  public LifCapacityInfo withDestinationNodes(List<String> destinationNodes) {
    this.destinationNodes = destinationNodes;
    return this;
  }
  /**
   * Copies the arguments into a new ArrayList, so the result is growable and detached from the
   * array. No arguments give an empty list rather than null, and an explicit null array throws
   * NullPointerException from Arrays.asList.
   */
  public LifCapacityInfo withDestinationNodes(String... destinationNodes) {
    this.destinationNodes =
        new ArrayList<>(Arrays.asList(destinationNodes)); 
    return this;
  }

  @Element("failover-group")
  @Type("failover-group")
  @Optional
  public void setFailoverGroup(String failoverGroup) {
    this.failoverGroup = failoverGroup;
  }
  public String getFailoverGroup() {
    return failoverGroup;
  }
  public LifCapacityInfo withFailoverGroup(String failoverGroup) {
    this.failoverGroup = failoverGroup;
    return this;
  }

  @Element("failover-policy")
  @Type("string")
  @Optional
  public void setFailoverPolicy(String failoverPolicy) {
    this.failoverPolicy = failoverPolicy;
  }
  public String getFailoverPolicy() {
    return failoverPolicy;
  }
  public LifCapacityInfo withFailoverPolicy(String failoverPolicy) {
    this.failoverPolicy = failoverPolicy;
    return this;
  }

  @Element("lif-name")
  @Type("lif-name")
  @Optional
  public void setLifName(String lifName) {
    this.lifName = lifName;
  }
  public String getLifName() {
    return lifName;
  }
  public LifCapacityInfo withLifName(String lifName) {
    this.lifName = lifName;
    return this;
  }

  @Element("over-amount")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^32-1")
  public void setOverAmount(Long overAmount) {
    this.overAmount = overAmount;
  }
  public Long getOverAmount() {
    return overAmount;
  }
  public LifCapacityInfo withOverAmount(Long overAmount) {
    this.overAmount = overAmount;
    return this;
  }

  @Element("vserver-name")
  @Type("vif-owner-name")
  @Optional
  public void setVserverName(String vserverName) {
    this.vserverName = vserverName;
  }
  public String getVserverName() {
    return vserverName;
  }
  public LifCapacityInfo withVserverName(String vserverName) {
    this.vserverName = vserverName;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof LifCapacityInfo)) {
      return false;
    }
    LifCapacityInfo rhs = ((LifCapacityInfo)obj);
    // The instanceof test accepts subclasses. The list is compared with List.equals, so the same
    // nodes in a different order make the records unequal, while two null fields count as equal.
    return new EqualsBuilder()
      .append(this.destinationNodes, rhs.destinationNodes)
      .append(this.failoverGroup, rhs.failoverGroup)
      .append(this.failoverPolicy, rhs.failoverPolicy)
      .append(this.lifName, rhs.lifName)
      .append(this.overAmount, rhs.overAmount)
      .append(this.vserverName, rhs.vserverName)
      .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(destinationNodes)
        .append(failoverGroup)
        .append(failoverPolicy)
        .append(lifName)
        .append(overAmount)
        .append(vserverName)
        .toHashCode();
  }
}
