/*
 * Extends ThresholdData with two size thresholds, nearly full and full, held as nullable Double
 * values behind plain getters and setters. Both stay null until set, and
 * VolumeThresholdDataBeanModel exposes them to GXT by property name.
 */
package com.soltevo.dfm.webui.client.storage.volume.model;

import com.soltevo.dfm.webui.client.storage.models.ThresholdData;

public class VolumeThresholdData extends ThresholdData
{
	private Double nearlyFullThresholdSize;
	private Double fullThresholdSize;

	public Double getNearlyFullThresholdSize()
	{
		return nearlyFullThresholdSize;
	}

	public void setNearlyFullThresholdSize(Double nearlyFullThresholdSize)
	{
		this.nearlyFullThresholdSize = nearlyFullThresholdSize;
	}

	public Double getFullThresholdSize()
	{
		return fullThresholdSize;
	}

	public void setFullThresholdSize(Double fullThresholdSize)
	{
		this.fullThresholdSize = fullThresholdSize;
	}
}
