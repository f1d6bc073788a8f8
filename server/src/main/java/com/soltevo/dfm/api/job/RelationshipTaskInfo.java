package com.soltevo.dfm.api.job;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Information about a SnapMirror or SnapVault relationship involved in a DataFabricManager 
 * server job task. 
 *
 */
@Typedef("relationship-task-info")
public class RelationshipTaskInfo implements Serializable {
	
	/**
	 * Bump this if fields change incompatibly, since instances are Serializable and older
	 * serialized forms would otherwise deserialize against the new layout.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * The resource key of the protection manager connection used for 
	 * the SnapMirror or SnapVault relationship or null if the relationship was not created 
	 * by protection manager.
	 */
	@Element("connection-resource-key")
	@Type("resource-key")
	@Optional
	public void setConnectionResourceKey(ResourceKey connectionResourceKey) {
		this.connectionResourceKey = connectionResourceKey;
	}

	public ResourceKey getConnectionResourceKey() {
		return connectionResourceKey;
	}

	/**
	 * Fluent variant of the setter: it mutates this instance and returns it, so chained calls
	 * build one object rather than copies.
	 */
	public RelationshipTaskInfo withConnectionResourceKey(ResourceKey connectionResourceKey) {
		this.connectionResourceKey = connectionResourceKey;
		return this;
	}

	private ResourceKey connectionResourceKey;
	
	/**
	 * The name of the destination member of the SnapMirror or SnapVault relationship 
	 * or null if the destination member is not monitored by protection manager.
	 */
	@Element("destination-member-name")
	@Type("obj-name")
	@Optional
	public void setDestinationMemberName(String destinationMemberName) {
		this.destinationMemberName = destinationMemberName;
	}

	public String getDestinationMemberName() {
		return destinationMemberName;
	}

	public RelationshipTaskInfo withDestinationMemberName(String destinationMemberName) {
		this.destinationMemberName = destinationMemberName;
		return this;
	}

	private String destinationMemberName;
	
	/**
	 * The resource key for the destination member of the SnapMirror or SnapVault relationship 
	 * or null if the destination member is not monitored by protection manager.
	 */
	@Element("destination-member-resource-key")
	@Type("resource-key")
	@Optional
	public void setDestinationMemberResourceKey(ResourceKey destinationMemberResourceKey) {
		this.destinationMemberResourceKey = destinationMemberResourceKey;
	}

	public ResourceKey getDestinationMemberResourceKey() {
		return destinationMemberResourceKey;
	}

	public RelationshipTaskInfo withDestinationMemberResourceKey(ResourceKey destinationMemberResourceKey) {
		this.destinationMemberResourceKey = destinationMemberResourceKey;
		return this;
	}

	private ResourceKey destinationMemberResourceKey;
	
	/**
	 * The name of the destination node of the SnapMirror or SnapVault relationship or null if 
	 * the destination node is not monitored by protection manager.
	 */
	@Element("destination-node-name")
	@Type("obj-name")
	@Optional
	public void setDestinationNodeName(String destinationNodeName) {
		this.destinationNodeName = destinationNodeName;
	}

	public String getDestinationNodeName() {
		return destinationNodeName;
	}

	public RelationshipTaskInfo withDestinationNodeName(String destinationNodeName) {
		this.destinationNodeName = destinationNodeName;
		return this;
	}

	private String destinationNodeName;
	
	/**
	 * The resource key for the destination node of the SnapMirror or SnapVault relationship 
	 * or null if the destination node is not monitored by protection manager.
	 */
	@Element("destination-node-resource-key")
	@Type("resource-key")
	@Optional
	public void setDestinationNodeResourceKey(ResourceKey destinationNodeResourceKey) {
		this.destinationNodeResourceKey = destinationNodeResourceKey;
	}

	public ResourceKey getDestinationNodeResourceKey() {
		return destinationNodeResourceKey;
	}

	public RelationshipTaskInfo withDestinationNodeResourceKey(ResourceKey destinationNodeResourceKey) {
		this.destinationNodeResourceKey = destinationNodeResourceKey;
		return this;
	}

	private ResourceKey destinationNodeResourceKey;
	
	/**
	 * The last snapshot transfer progress information. If null, progress information is not currently available from DataFabric Manager server.
	 */
	@Element("last-progress-info")
	@Type("transfer-progress-task-info")
	@Optional
	public void setLastProgressInfo(TransferProgressTaskInfo lastProgressInfo) {
		this.lastProgressInfo = lastProgressInfo;
	}

	public TransferProgressTaskInfo getLastProgressInfo() {
		return lastProgressInfo;
	}

	public RelationshipTaskInfo withLastProgressInfo(TransferProgressTaskInfo lastProgressInfo) {
		this.lastProgressInfo = lastProgressInfo;
		return this;
	}

	/**
	 * A nested object compared by its own equals, so two tasks differ whenever any transfer
	 * progress field differs, including the progress timestamp.
	 */
	private TransferProgressTaskInfo lastProgressInfo;
	
	/**
	 * The resource key for the data protection relationship or null if protection manager does not manage the relationship.
	 */
	@Element("relationship-resource-key")
	@Type("resource-key")
	@Optional
	public void setRelationshipResourceKey(ResourceKey relationshipResourceKey) {
		this.relationshipResourceKey = relationshipResourceKey;
	}

	public ResourceKey getRelationshipResourceKey() {
		return relationshipResourceKey;
	}

	public RelationshipTaskInfo withRelationshipResourceKey(ResourceKey relationshipResourceKey) {
		this.relationshipResourceKey = relationshipResourceKey;
		return this;
	}

	private ResourceKey relationshipResourceKey;
	
	/**
	 * The name of the source member of the SnapMirror or SnapVault relationship or null if the source member is not monitored by protection manager.
	 */
	@Element("source-member-name")
	@Type("obj-name")
	@Optional
	public void setSourceMemberName(String sourceMemberName) {
		this.sourceMemberName = sourceMemberName;
	}

	public String getSourceMemberName() {
		return sourceMemberName;
	}

	public RelationshipTaskInfo withSourceMemberName(String sourceMemberName) {
		this.sourceMemberName = sourceMemberName;
		return this;
	}

	private String sourceMemberName;
	
	/**
	 * The resource key for the source member of the SnapMirror or SnapVault relationship 
	 * or null if the source member is not monitored by protection manager.
	 */
	@Element("source-member-resource-key")
	@Type("resource-key")
	@Optional
	public void setSourceMemberResourceKey(ResourceKey sourceMemberResourceKey) {
		this.sourceMemberResourceKey = sourceMemberResourceKey;
	}

	public ResourceKey getSourceMemberResourceKey() {
		return sourceMemberResourceKey;
	}

	public RelationshipTaskInfo withSourceMemberResourceKey(ResourceKey sourceMemberResourceKey) {
		this.sourceMemberResourceKey = sourceMemberResourceKey;
		return this;
	}

	private ResourceKey sourceMemberResourceKey;
	
	/**
	 * The name of the source node of the SnapMirror or SnapVault relationship or null if the source node is not monitored by protection manager.
	 */
	@Element("source-node-name")
	@Type("obj-name")
	@Optional
	public void setSourceNodeName(String sourceNodeName) {
		this.sourceNodeName = sourceNodeName;
	}

	public String getSourceNodeName() {
		return sourceNodeName;
	}

	public RelationshipTaskInfo withSourceNodeName(String sourceNodeName) {
		this.sourceNodeName = sourceNodeName;
		return this;
	}

	private String sourceNodeName;
	
	/**
	 * The resource key for the source node of the SnapMirror or SnapVault relationship or null if the source node is not monitored by protection manager.
	 */
	@Element("source-node-resource-key")
	@Type("resource-key")
	@Optional
	public void setSourceNodeResourceKey(ResourceKey sourceNodeResourceKey) {
		this.sourceNodeResourceKey = sourceNodeResourceKey;
	}

	public ResourceKey getSourceNodeResourceKey() {
		return sourceNodeResourceKey;
	}

	public RelationshipTaskInfo withSourceNodeResourceKey(ResourceKey sourceNodeResourceKey) {
		this.sourceNodeResourceKey = sourceNodeResourceKey;
		return this;
	}

	private ResourceKey sourceNodeResourceKey;

	/**
	 * Value equality over all eleven fields; nulls compare equal to nulls, so two instances with
	 * nothing set are equal.
	 */
	@Override
    public boolean equals(Object obj) {
    	if (obj == this) return true;
    	// instanceof rather than a class check lets a subclass compare equal to this class, which
    	// keeps equality symmetric only if subclasses add no compared state.
    	if (!(obj instanceof RelationshipTaskInfo)) return false;
    	RelationshipTaskInfo that = (RelationshipTaskInfo) obj;
    	return new EqualsBuilder()
    	.append(this.getConnectionResourceKey(), that.getConnectionResourceKey())
    	.append(this.getDestinationMemberName(), that.getDestinationMemberName())
    	.append(this.getDestinationMemberResourceKey(), that.getDestinationMemberResourceKey())
    	.append(this.getDestinationNodeName(), that.getDestinationNodeName())
    	.append(this.getDestinationNodeResourceKey(), that.getDestinationNodeResourceKey())
    	.append(this.getLastProgressInfo(), that.getLastProgressInfo())
    	.append(this.getRelationshipResourceKey(), that.getRelationshipResourceKey())
    	.append(this.getSourceMemberName(), that.getSourceMemberName())
    	.append(this.getSourceMemberResourceKey(), that.getSourceMemberResourceKey())
    	.append(this.getSourceNodeName(), that.getSourceNodeName())
    	.append(this.getSourceNodeResourceKey(), that.getSourceNodeResourceKey())
    	.isEquals();
	}
    
    /**
     * Appends the same fields in the same order as equals, so equal objects always hash alike; add
     * any new field to both methods or hashed collections will misbehave.
     */
    @Override
    public int hashCode() {
    	// Because every field is mutable, an instance used as a map key or set member must not be
    	// changed while stored, or it will hash into the wrong bucket.
    	return new HashCodeBuilder()
    	.append(this.getConnectionResourceKey())
    	.append(this.getDestinationMemberName())
    	.append(this.getDestinationMemberResourceKey())
    	.append(this.getDestinationNodeName())
    	.append(this.getDestinationNodeResourceKey())
    	.append(this.getLastProgressInfo())
    	.append(this.getRelationshipResourceKey())
    	.append(this.getSourceMemberName())
    	.append(this.getSourceMemberResourceKey())
    	.append(this.getSourceNodeName())
    	.append(this.getSourceNodeResourceKey())
    	.toHashCode();
    }

}
