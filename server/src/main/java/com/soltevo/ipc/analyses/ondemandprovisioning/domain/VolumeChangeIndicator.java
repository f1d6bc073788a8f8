/*
 * Records that a volume, identified by id, changed on an aggregate at a given time. The time
 * passes through Utils.getCopyOf both when it is stored and when it is returned; the ids are plain
 * longs.
 */
package com.soltevo.ipc.analyses.ondemandprovisioning.domain;

import com.soltevo.ipc.analyses.dataMining.Utils;

import java.util.Date;

public class VolumeChangeIndicator {
	public static enum VolumeChangeType {
		ADDED, DELETED
	};
	
	private long volumeId;
	private long aggregateId;
	private Date timeOfChange;
	
	/**
	 * Leaves both ids at 0 and the time null until the setters are called.
	 */
	public VolumeChangeIndicator( ) {
		
	}
	
	public VolumeChangeIndicator( long volumeId, long aggregateId, Date timeOfChange ) {
		this.volumeId = volumeId;
		this.aggregateId = aggregateId;
		this.timeOfChange = Utils.getCopyOf( timeOfChange );
	}
	
	public long getVolumeId( ) {
		return volumeId;
	}

	public long getAggregateId( ) {
		return aggregateId;
	}
	
	public Date getTimeOfChange( ) {
		return Utils.getCopyOf( timeOfChange );
	}
	
	public void setVolumeId( long volumeId ) {
		this.volumeId = volumeId;
	}

	public void setAggregateId( long aggregateId ) {
		this.aggregateId = aggregateId;
	}

	public void setTimeOfChange( Date timeOfChange ) {
		this.timeOfChange = Utils.getCopyOf( timeOfChange );
	}

}
