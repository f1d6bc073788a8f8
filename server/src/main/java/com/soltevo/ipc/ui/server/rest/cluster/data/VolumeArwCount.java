/*
 * Holds seven nullable counts of volumes, grouped by the ARW states that the field names list, and
 * exposes them as plain JavaBean properties for JSON binding. It has no logic: callers fill the
 * values one by one through the setters, and Jackson reads them back through the getters.
 */
package com.soltevo.ipc.ui.server.rest.cluster.data;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

/**
 * Jackson writes each property under its snake_case form, so getArwVolumePausedActiveCount appears
 * as arw_volume_paused_active_count; renaming a getter or setter changes the key that clients
 * read.
 */
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class VolumeArwCount {
	/**
	 * Boxed Integer fields start as null through the implicit no-arg constructor, so a count that
	 * was never set stays distinct from zero.
	 */
	private Integer arwVolumeNotMappedCount;
	private Integer arwVolumeEnabledActiveCount;
	private Integer arwVolumeEnabledLearningCount;
	private Integer arwVolumeDisabledCount;
	/**
	 * The JSON key follows this spelling exactly, arw_volume_disabled_in_proges_count, so changing
	 * the spelling of the property changes the wire contract.
	 */
	private Integer arwVolumeDisabledInProgessCount;
	private Integer arwVolumePausedActiveCount;
	private Integer arwVolumePausedLearningCount;

	public Integer getArwVolumeNotMappedCount() {
		return arwVolumeNotMappedCount;
	}

	public void setArwVolumeNotMappedCount(Integer arwVolumeNotMappedCount) {
		this.arwVolumeNotMappedCount = arwVolumeNotMappedCount;
	}

	public Integer getArwVolumeEnabledActiveCount() {
		return arwVolumeEnabledActiveCount;
	}

	public void setArwVolumeEnabledActiveCount(Integer arwVolumeEnabledActiveCount) {
		this.arwVolumeEnabledActiveCount = arwVolumeEnabledActiveCount;
	}

	public Integer getArwVolumeEnabledLearningCount() {
		return arwVolumeEnabledLearningCount;
	}

	public void setArwVolumeEnabledLearningCount(Integer arwVolumeEnabledLearningCount) {
		this.arwVolumeEnabledLearningCount = arwVolumeEnabledLearningCount;
	}

	public Integer getArwVolumeDisabledCount() {
		return arwVolumeDisabledCount;
	}

	public void setArwVolumeDisabledCount(Integer arwVolumeDisabledCount) {
		this.arwVolumeDisabledCount = arwVolumeDisabledCount;
	}

	public Integer getArwVolumeDisabledInProgessCount() {
		return arwVolumeDisabledInProgessCount;
	}

	public void setArwVolumeDisabledInProgessCount(Integer arwVolumeDisabledInProgessCount) {
		this.arwVolumeDisabledInProgessCount = arwVolumeDisabledInProgessCount;
	}

	public Integer getArwVolumePausedActiveCount() {
		return arwVolumePausedActiveCount;
	}

	public void setArwVolumePausedActiveCount(Integer arwVolumePausedActiveCount) {
		this.arwVolumePausedActiveCount = arwVolumePausedActiveCount;
	}

	public Integer getArwVolumePausedLearningCount() {
		return arwVolumePausedLearningCount;
	}

	public void setArwVolumePausedLearningCount(Integer arwVolumePausedLearningCount) {
		this.arwVolumePausedLearningCount = arwVolumePausedLearningCount;
	}

}
