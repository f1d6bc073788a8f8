/*
 * Carries three nullable volume counts, one per reserve-space bucket named by its fields, for JSON
 * output with snake_case keys. All three are fixed together at construction, and the setters can
 * overwrite each one afterwards.
 */
package com.soltevo.ipc.ui.server.rest.cluster.data.protection;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class ReserveSpace {

	private Integer volumeCountByUnusedReserveSpace;
	private Integer volumeCountByUsedReserveSpace;
	private Integer volumeCountByExceedReserveSpace;

	/**
	 * This is the only constructor, so there is no no-arg form and every instance starts with all
	 * three counts. Arguments are stored as given, including null, with no check that they are
	 * non-negative.
	 */
	public ReserveSpace(Integer volumeCountByUnusedReserveSpace, Integer volumeCountByUsedReserveSpace, Integer volumeCountByExceedReserveSpace) {
		this.volumeCountByUnusedReserveSpace = volumeCountByUnusedReserveSpace;
		this.volumeCountByUsedReserveSpace = volumeCountByUsedReserveSpace;
		this.volumeCountByExceedReserveSpace = volumeCountByExceedReserveSpace;
	}

	/**
	 * Serialized as volume_count_by_unused_reserve_space under the snake_case naming.
	 */
	public Integer getVolumeCountByUnusedReserveSpace() {
		return volumeCountByUnusedReserveSpace;
	}

	public void setVolumeCountByUnusedReserveSpace(Integer volumeCountByUnusedReserveSpace) {
		this.volumeCountByUnusedReserveSpace = volumeCountByUnusedReserveSpace;
	}

	public Integer getVolumeCountByUsedReserveSpace() {
		return volumeCountByUsedReserveSpace;
	}

	public void setVolumeCountByUsedReserveSpace(Integer volumeCountByUsedReserveSpace) {
		this.volumeCountByUsedReserveSpace = volumeCountByUsedReserveSpace;
	}

	public Integer getVolumeCountByExceedReserveSpace() {
		return volumeCountByExceedReserveSpace;
	}

	public void setVolumeCountByExceedReserveSpace(Integer volumeCountByExceedReserveSpace) {
		this.volumeCountByExceedReserveSpace = volumeCountByExceedReserveSpace;
	}
}
