package com.soltevo.dfm.api.storageservice;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean for one edge of a topology, joining a source node to a destination node by name, with
 * optional resource keys and lag and transfer settings.
 */
@Typedef("storage-service-topology-connection-info")
public class StorageServiceTopologyConnectionInfo implements Serializable
{
   /**
    * Fixed serial version; keep it in step with incompatible field changes.
    */
   private static final long serialVersionUID = 1L;

   //===========================================================================
   // Property: connectionResourceKey(Optional) <resource-key>

   /**
    * The resource key of the connection that exists in the topology.
    */
   private ResourceKey connectionResourceKey;

   /**
    * The resource key of the connection that exists in the topology.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyConnectionInfo#getConnectionResourceKey 
    */
   @Element("connection-resource-key")
   @Type("resource-key")
   @Optional
   public void setConnectionResourceKey(ResourceKey connectionResourceKey)
   {
      // Optional key; null when the connection has no stored resource yet or the element was
      // absent.
      this.connectionResourceKey = connectionResourceKey;
   }

   /**
    * The resource key of the connection that exists in the topology.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyConnectionInfo#setConnectionResourceKey 
    */
   public ResourceKey getConnectionResourceKey() { return connectionResourceKey; }

   /**
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyConnectionInfo#setConnectionResourceKey 
    */
   public StorageServiceTopologyConnectionInfo withConnectionResourceKey(ResourceKey connectionResourceKey)
   {
      this.connectionResourceKey = connectionResourceKey;
      return this;
   }

   //===========================================================================
   // Property: connectionType(Required) <string>

   /**
    * The type of the connection.
    */
   private String connectionType;

   /**
    * The type of the connection.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyConnectionInfo#getConnectionType 
    */
   @Element("connection-type")
   @Type("string")
   @Internable
   public void setConnectionType(String connectionType)
   {
      // Internable marks this value for interning, since connection types are drawn from a small
      // repeated set.
      this.connectionType = connectionType;
   }

   /**
    * The type of the connection.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyConnectionInfo#setConnectionType 
    */
   public String getConnectionType() { return connectionType; }

   /**
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyConnectionInfo#setConnectionType 
    */
   public StorageServiceTopologyConnectionInfo withConnectionType(String connectionType)
   {
      this.connectionType = connectionType;
      return this;
   }

   //===========================================================================
   // Property: destinationNodeName(Required) <string>

   /**
    * Name of the destination node of the connection.
    */
   private String destinationNodeName;

   /**
    * Name of the destination node of the connection.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyConnectionInfo#getDestinationNodeName 
    */
   @Element("destination-node-name")
   @Type("string")
   public void setDestinationNodeName(String destinationNodeName)
   {
      // Names are plain strings with no check here; the destination name is what ties this edge to
      // a node entry by name.
      this.destinationNodeName = destinationNodeName;
   }

   /**
    * Name of the destination node of the connection.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyConnectionInfo#setDestinationNodeName 
    */
   public String getDestinationNodeName() { return destinationNodeName; }

   /**
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyConnectionInfo#setDestinationNodeName 
    */
   public StorageServiceTopologyConnectionInfo withDestinationNodeName(String destinationNodeName)
   {
      this.destinationNodeName = destinationNodeName;
      return this;
   }

   //===========================================================================
   // Property: destinationNodeResourceKey(Optional) <resource-key>

   /**
    * Resource key of the destination node.
    */
   private ResourceKey destinationNodeResourceKey;

   /**
    * Resource key of the destination node.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyConnectionInfo#getDestinationNodeResourceKey 
    */
   @Element("destination-node-resource-key")
   @Type("resource-key")
   @Optional
   public void setDestinationNodeResourceKey(ResourceKey destinationNodeResourceKey)
   {
      // Optional, so a connection can be described by node names alone with this key left null.
      this.destinationNodeResourceKey = destinationNodeResourceKey;
   }

   /**
    * Resource key of the destination node.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyConnectionInfo#setDestinationNodeResourceKey 
    */
   public ResourceKey getDestinationNodeResourceKey() { return destinationNodeResourceKey; }

   /**
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyConnectionInfo#setDestinationNodeResourceKey 
    */
   public StorageServiceTopologyConnectionInfo withDestinationNodeResourceKey(ResourceKey destinationNodeResourceKey)
   {
      this.destinationNodeResourceKey = destinationNodeResourceKey;
      return this;
   }

   //===========================================================================
   // Property: lagErrorEnabled(Optional) <boolean>

   /**
    * Indicates if lag error thresholds are to be enabled.
    */
   private Boolean lagErrorEnabled;

   /**
    * Indicates if lag error thresholds are to be enabled.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyConnectionInfo#isLagErrorEnabled 
    */
   @Element("is-lag-error-enabled")
   @Type("boolean")
   @Optional
   public void setLagErrorEnabled(Boolean lagErrorEnabled)
   {
      // Tri-state Boolean: null means not given, which callers must not read as false; unboxing a
      // null here throws NullPointerException.
      this.lagErrorEnabled = lagErrorEnabled;
   }

   /**
    * Indicates if lag error thresholds are to be enabled.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyConnectionInfo#setLagErrorEnabled 
    */
   public Boolean isLagErrorEnabled() { return lagErrorEnabled; }

   /**
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyConnectionInfo#setLagErrorEnabled 
    */
   public StorageServiceTopologyConnectionInfo withLagErrorEnabled(Boolean lagErrorEnabled)
   {
      this.lagErrorEnabled = lagErrorEnabled;
      return this;
   }

   //===========================================================================
   // Property: lagWarningEnabled(Optional) <boolean>

   /**
    * Indicates if lag warning thresholds are to be enabled.
    */
   private Boolean lagWarningEnabled;

   /**
    * Indicates if lag warning thresholds are to be enabled.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyConnectionInfo#isLagWarningEnabled 
    */
   @Element("is-lag-warning-enabled")
   @Type("boolean")
   @Optional
   public void setLagWarningEnabled(Boolean lagWarningEnabled)
   {
      // Same tri-state rule as the error flag: null is distinct from false.
      this.lagWarningEnabled = lagWarningEnabled;
   }

   /**
    * Indicates if lag warning thresholds are to be enabled.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyConnectionInfo#setLagWarningEnabled 
    */
   public Boolean isLagWarningEnabled() { return lagWarningEnabled; }

   /**
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyConnectionInfo#setLagWarningEnabled 
    */
   public StorageServiceTopologyConnectionInfo withLagWarningEnabled(Boolean lagWarningEnabled)
   {
      this.lagWarningEnabled = lagWarningEnabled;
      return this;
   }

   //===========================================================================
   // Property: networkCompressionEnabled(Optional) <boolean>

   /**
    * Flag to indicate whether network compression is enabled.
    */
   private Boolean networkCompressionEnabled;

   /**
    * Flag to indicate whether network compression is enabled.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyConnectionInfo#isNetworkCompressionEnabled 
    */
   @Element("is-network-compression-enabled")
   @Type("boolean")
   @Optional
   public void setNetworkCompressionEnabled(Boolean networkCompressionEnabled)
   {
      // Null means the element was absent; unboxing without a null check throws.
      this.networkCompressionEnabled = networkCompressionEnabled;
   }

   /**
    * Flag to indicate whether network compression is enabled.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyConnectionInfo#setNetworkCompressionEnabled 
    */
   public Boolean isNetworkCompressionEnabled() { return networkCompressionEnabled; }

   /**
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyConnectionInfo#setNetworkCompressionEnabled 
    */
   public StorageServiceTopologyConnectionInfo withNetworkCompressionEnabled(Boolean networkCompressionEnabled)
   {
      this.networkCompressionEnabled = networkCompressionEnabled;
      return this;
   }

   //===========================================================================
   // Property: lagErrorThreshold(Optional) <integer>

   /**
    * Lag error threshold.
    */
   private Integer lagErrorThreshold;

   /**
    * Lag error threshold.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyConnectionInfo#getLagErrorThreshold 
    */
   @Element("lag-error-threshold")
   @Type("integer")
   @Optional
   @Range( min="1", max="2^31-1" )
   public void setLagErrorThreshold(Integer lagErrorThreshold)
   {
      // Range limits the threshold to 1 through 2^31-1, which is Integer.MAX_VALUE, so zero and
      // negatives are out of range. The setter does not check this itself; validation is left to
      // the binding layer.
      this.lagErrorThreshold = lagErrorThreshold;
   }

   /**
    * Lag error threshold.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyConnectionInfo#setLagErrorThreshold 
    */
   public Integer getLagErrorThreshold() { return lagErrorThreshold; }

   /**
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyConnectionInfo#setLagErrorThreshold 
    */
   public StorageServiceTopologyConnectionInfo withLagErrorThreshold(Integer lagErrorThreshold)
   {
      this.lagErrorThreshold = lagErrorThreshold;
      return this;
   }

   //===========================================================================
   // Property: lagWarningThreshold(Optional) <integer>

   /**
    * Lag warning threshold.
    */
   private Integer lagWarningThreshold;

   /**
    * Lag warning threshold.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyConnectionInfo#getLagWarningThreshold 
    */
   @Element("lag-warning-threshold")
   @Type("integer")
   @Optional
   @Range( min="1", max="2^31-1" )
   public void setLagWarningThreshold(Integer lagWarningThreshold)
   {
      // Same 1 to 2^31-1 range as the error threshold, again not checked in this setter. Nothing
      // here forces the warning value to stay below the error value.
      this.lagWarningThreshold = lagWarningThreshold;
   }

   /**
    * Lag warning threshold.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyConnectionInfo#setLagWarningThreshold 
    */
   public Integer getLagWarningThreshold() { return lagWarningThreshold; }

   /**
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyConnectionInfo#setLagWarningThreshold 
    */
   public StorageServiceTopologyConnectionInfo withLagWarningThreshold(Integer lagWarningThreshold)
   {
      this.lagWarningThreshold = lagWarningThreshold;
      return this;
   }

   //===========================================================================
   // Property: maxTransferRate(Optional) <integer>

   /**
    * Maximum transfer rate.
    */
   private Long maxTransferRate;

   /**
    * Maximum transfer rate.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyConnectionInfo#getMaxTransferRate 
    */
   @Element("max-transfer-rate")
   @Type("integer")
   @Optional
   public void setMaxTransferRate(Long maxTransferRate)
   {
      // Held as a Long although the wire type is "integer", so values above Integer.MAX_VALUE fit;
      // unlike the lag thresholds, it has no Range bound.
      this.maxTransferRate = maxTransferRate;
   }

   /**
    * Maximum transfer rate.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyConnectionInfo#setMaxTransferRate 
    */
   public Long getMaxTransferRate() { return maxTransferRate; }

   /**
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyConnectionInfo#setMaxTransferRate 
    */
   public StorageServiceTopologyConnectionInfo withMaxTransferRate(Long maxTransferRate)
   {
      this.maxTransferRate = maxTransferRate;
      return this;
   }

   //===========================================================================
   // Property: sourceNodeName(Required) <string>

   /**
    * Name of the source node.
    */
   private String sourceNodeName;

   /**
    * Name of the source node.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyConnectionInfo#getSourceNodeName 
    */
   @Element("source-node-name")
   @Type("string")
   public void setSourceNodeName(String sourceNodeName)
   {
      // Required name of the edge's start node, matched by name like the destination.
      this.sourceNodeName = sourceNodeName;
   }

   /**
    * Name of the source node.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyConnectionInfo#setSourceNodeName 
    */
   public String getSourceNodeName() { return sourceNodeName; }

   /**
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyConnectionInfo#setSourceNodeName 
    */
   public StorageServiceTopologyConnectionInfo withSourceNodeName(String sourceNodeName)
   {
      this.sourceNodeName = sourceNodeName;
      return this;
   }

   //===========================================================================
   // Property: sourceNodeResourceKey(Optional) <resource-key>

   /**
    * Resource Key of the source node.
    */
   private ResourceKey sourceNodeResourceKey;

   /**
    * Resource Key of the source node.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyConnectionInfo#getSourceNodeResourceKey 
    */
   @Element("source-node-resource-key")
   @Type("resource-key")
   @Optional
   public void setSourceNodeResourceKey(ResourceKey sourceNodeResourceKey)
   {
      // Optional key, so it may be null even when the source name is set.
      this.sourceNodeResourceKey = sourceNodeResourceKey;
   }

   /**
    * Resource Key of the source node.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyConnectionInfo#setSourceNodeResourceKey 
    */
   public ResourceKey getSourceNodeResourceKey() { return sourceNodeResourceKey; }

   /**
    * @see com.soltevo.dfm.api.storageservice.StorageServiceTopologyConnectionInfo#setSourceNodeResourceKey 
    */
   public StorageServiceTopologyConnectionInfo withSourceNodeResourceKey(ResourceKey sourceNodeResourceKey)
   {
      this.sourceNodeResourceKey = sourceNodeResourceKey;
      return this;
   }

   //===========================================================================

   @Override
   public boolean equals(final Object obj)
   {
      // Identity short-circuit before comparing all twelve fields.
      if (obj == this) { return true; }
      if (!(obj instanceof StorageServiceTopologyConnectionInfo)) { return false; }
      final StorageServiceTopologyConnectionInfo that = (StorageServiceTopologyConnectionInfo) obj;
      // Every field takes part, including the optional ones, so a null and a set value of the same
      // property make two connections unequal.
      return new EqualsBuilder()
         .append(this.connectionResourceKey, that.connectionResourceKey)
         .append(this.connectionType, that.connectionType)
         .append(this.destinationNodeName, that.destinationNodeName)
         .append(this.destinationNodeResourceKey, that.destinationNodeResourceKey)
         .append(this.lagErrorEnabled, that.lagErrorEnabled)
         .append(this.lagWarningEnabled, that.lagWarningEnabled)
         .append(this.networkCompressionEnabled, that.networkCompressionEnabled)
         .append(this.lagErrorThreshold, that.lagErrorThreshold)
         .append(this.lagWarningThreshold, that.lagWarningThreshold)
         .append(this.maxTransferRate, that.maxTransferRate)
         .append(this.sourceNodeName, that.sourceNodeName)
         .append(this.sourceNodeResourceKey, that.sourceNodeResourceKey)
         .isEquals();
   }

   /**
    * Hash covers the same twelve fields as equals, in the same order; keep both lists in step when
    * adding properties.
    */
   @Override
   public int hashCode()
   {
      return new HashCodeBuilder()
         .append(connectionResourceKey)
         .append(connectionType)
         .append(destinationNodeName)
         .append(destinationNodeResourceKey)
         .append(lagErrorEnabled)
         .append(lagWarningEnabled)
         .append(networkCompressionEnabled)
         .append(lagErrorThreshold)
         .append(lagWarningThreshold)
         .append(maxTransferRate)
         .append(sourceNodeName)
         .append(sourceNodeResourceKey)
         .toHashCode();
   }
}
