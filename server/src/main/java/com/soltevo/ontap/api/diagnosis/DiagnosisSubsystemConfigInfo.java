/*
 * Describes one health monitor subsystem as a typed record. It serves as a result row and, in
 * DiagnosisSubsystemConfigGetIterRequest, as a query or attribute template. It has seven fields:
 * three typed strings, two lists and two counts. Every field is marked optional, so any subset may
 * be null. Each field has a setter carrying its element name and type, a getter and a chaining
 * with-method, and the two list fields also accept varargs. equals and hashCode compare every
 * field, so a query built separately can still compare equal.
 */
package com.soltevo.ontap.api.diagnosis;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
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

/**
 * Configuration and alert state of a health monitor subsystem.
 */
@Typedef("diagnosis-subsystem-config-info")
public class DiagnosisSubsystemConfigInfo implements Serializable {

   private static final long serialVersionUID = 1L;
   private String health;
   private String initState;
   /**
    * node and refreshInterval are Lists, so one record can carry several entries; each may be null
    * or empty, or contain duplicates, since nothing here checks them.
    */
   private List<String> node;
   /**
    * Both counts are Long because their declared range reaches 2^32-1, which is above
    * Integer.MAX_VALUE; for example, 4294967295 fits.
    */
   private Long outstandingAlertCount;
   private List<Long> refreshInterval;
   private String subsystem;
   private Long suppressedAlertCount;

   @Element("health")
   @Type("hm-status")
   @Optional
   @Internable
   public void setHealth(String health) {
      this.health = health;
   }
   /**
    * @see DiagnosisSubsystemConfigInfo#setHealth(@com.soltevo.common.zapi.annotation.Type("hm-status") String)
    * @return returns health
    */
   public String getHealth() {
      return this.health;
   }
   /**
    * see {@link #setHealth}
    */
   public DiagnosisSubsystemConfigInfo withHealth(String health) {
      this.health = health;
      return this;
   }

   @Element("init-state")
   @Type("hm-subsystem-discovery-state")
   @Optional
   @Internable
   public void setInitState(String initState) {
      this.initState = initState;
   }
   /**
    * @see DiagnosisSubsystemConfigInfo#setInitState(@com.soltevo.common.zapi.annotation.Type("hm-subsystem-discovery-state") String)
    * @return returns initState
    */
   public String getInitState() {
      return this.initState;
   }
   /**
    * see {@link #setInitState}
    */
   public DiagnosisSubsystemConfigInfo withInitState(String initState) {
      this.initState = initState;
      return this;
   }

   @Element("node")
   @Type("string[]")
   @Optional
   public void setNode(List<String> node) {
      this.node = node;
   }
   /**
    * @see DiagnosisSubsystemConfigInfo#setNode(@com.soltevo.common.zapi.annotation.Type("string[]") List)
    * @return returns node
    */
   public List<String> getNode() {
      return this.node;
   }
   /**
    * see {@link #setNode}
    */
   public DiagnosisSubsystemConfigInfo withNode(List<String> node) {
      // Stores the caller's list itself, so later edits to it change this record. Because node
      // feeds hashCode, editing that list while the record is a hash key changes the key's hash.
      this.node = node;
      return this;
   }
   /**
    * see {@link #setNode}
    */
   public DiagnosisSubsystemConfigInfo withNode(String ...node) {
      // Copies the names into a new ArrayList, so withNode("n1", "n2") stores a resizable [n1, n2]
      // detached from the array; a call with no names stores an empty list, not null.
      this.node = new ArrayList<String>(Arrays.asList(node));
      return this;
   }

   @Element("outstanding-alert-count")
   @Type("integer")
   @Optional
   @Range(min="0", max="2^32-1")
   public void setOutstandingAlertCount(Long outstandingAlertCount) {
      this.outstandingAlertCount = outstandingAlertCount;
   }
   /**
    * @see DiagnosisSubsystemConfigInfo#setOutstandingAlertCount(@com.soltevo.common.zapi.annotation.Type("integer") Long)
    * @return returns outstandingAlertCount
    */
   public Long getOutstandingAlertCount() {
      return this.outstandingAlertCount;
   }
   /**
    * see {@link #setOutstandingAlertCount}
    */
   public DiagnosisSubsystemConfigInfo withOutstandingAlertCount(Long outstandingAlertCount) {
      this.outstandingAlertCount = outstandingAlertCount;
      return this;
   }

   /**
    * The declared range is given on the whole list; the setter stores the list as given and never
    * looks at its elements.
    */
   @Element("refresh-interval")
   @Type("integer[]")
   @Optional
   @Range(min="0", max="2^32-1")
   public void setRefreshInterval(List<Long> refreshInterval) {
      this.refreshInterval = refreshInterval;
   }
   /**
    * @see DiagnosisSubsystemConfigInfo#setRefreshInterval(@com.soltevo.common.zapi.annotation.Type("integer[]") List)
    * @return returns refreshInterval
    */
   public List<Long> getRefreshInterval() {
      return this.refreshInterval;
   }
   /**
    * see {@link #setRefreshInterval}
    */
   public DiagnosisSubsystemConfigInfo withRefreshInterval(List<Long> refreshInterval) {
      this.refreshInterval = refreshInterval;
      return this;
   }
   /**
    * see {@link #setRefreshInterval}
    */
   public DiagnosisSubsystemConfigInfo withRefreshInterval(Long ...refreshInterval) {
      // Copies the values in the same way as withNode(String...), so withRefreshInterval(30L, 60L)
      // stores a resizable [30, 60].
      this.refreshInterval = new ArrayList<Long>(Arrays.asList(refreshInterval));
      return this;
   }

   @Element("subsystem")
   @Type("hm-subsystem")
   @Optional
   @Internable
   public void setSubsystem(String subsystem) {
      this.subsystem = subsystem;
   }
   /**
    * @see DiagnosisSubsystemConfigInfo#setSubsystem(@com.soltevo.common.zapi.annotation.Type("hm-subsystem") String)
    * @return returns subsystem
    */
   public String getSubsystem() {
      return this.subsystem;
   }
   /**
    * see {@link #setSubsystem}
    */
   public DiagnosisSubsystemConfigInfo withSubsystem(String subsystem) {
      this.subsystem = subsystem;
      return this;
   }

   @Element("suppressed-alert-count")
   @Type("integer")
   @Optional
   @Range(min="0", max="2^32-1")
   public void setSuppressedAlertCount(Long suppressedAlertCount) {
      this.suppressedAlertCount = suppressedAlertCount;
   }
   /**
    * @see DiagnosisSubsystemConfigInfo#setSuppressedAlertCount(@com.soltevo.common.zapi.annotation.Type("integer") Long)
    * @return returns suppressedAlertCount
    */
   public Long getSuppressedAlertCount() {
      return this.suppressedAlertCount;
   }
   /**
    * see {@link #setSuppressedAlertCount}
    */
   public DiagnosisSubsystemConfigInfo withSuppressedAlertCount(Long suppressedAlertCount) {
      this.suppressedAlertCount = suppressedAlertCount;
      return this;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof DiagnosisSubsystemConfigInfo)) {
         return false;
      }
      DiagnosisSubsystemConfigInfo that = (DiagnosisSubsystemConfigInfo)obj;
      // Lists are compared with List.equals, element by element and in order. Node lists [n1, n2]
      // and [n2, n1] make two otherwise identical records unequal, and a null list equals only
      // another null list, not an empty one.
      return new EqualsBuilder()
      	.append(this.health, that.health)
      	.append(this.initState, that.initState)
      	.append(this.node, that.node)
      	.append(this.outstandingAlertCount, that.outstandingAlertCount)
      	.append(this.refreshInterval, that.refreshInterval)
      	.append(this.subsystem, that.subsystem)
      	.append(this.suppressedAlertCount, that.suppressedAlertCount)
      	 .isEquals();
   }

   @Override
   public int hashCode() {
      // Hashes the same seven fields in the same order as equals. Each list contributes its
      // List.hashCode, so editing a stored list changes the record's hash.
      return new HashCodeBuilder()
      	.append(health)
      	.append(initState)
      	.append(node)
      	.append(outstandingAlertCount)
      	.append(refreshInterval)
      	.append(subsystem)
      	.append(suppressedAlertCount)
      	.toHashCode();
   }

}
