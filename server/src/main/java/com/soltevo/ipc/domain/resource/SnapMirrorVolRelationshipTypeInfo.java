package com.soltevo.ipc.domain.resource;

/**
 * A mutable holder for a relationship type with its volume count and destination cluster id. Each
 * setter returns the same object so calls can be chained, and every field stays null until it is
 * set.
 */
public class SnapMirrorVolRelationshipTypeInfo {
	 Integer volumeCount;
	    String relationshipType ;
	 Long destinationClusterId;

	public Integer getVolumeCount() {
		return volumeCount;
	}

	public SnapMirrorVolRelationshipTypeInfo setVolumeCount(Integer volumeCount) {
		this.volumeCount = volumeCount;
		return this;
	}

	public Long getDestinationClusterId() {
		return destinationClusterId;
	}

	public SnapMirrorVolRelationshipTypeInfo setDestinationClusterId(Long destinationClusterId) {
		this.destinationClusterId = destinationClusterId;
		return this;
	}

	
	public String getRelationshipType() {
		return relationshipType;
	}

	public SnapMirrorVolRelationshipTypeInfo setRelationshipType(String relationshipType) {
		this.relationshipType = relationshipType;
		return this;
	}
	   
}
