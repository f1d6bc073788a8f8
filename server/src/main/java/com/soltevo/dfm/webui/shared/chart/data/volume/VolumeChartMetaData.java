/*
 * Lists the volume chart kinds, each tied to a fixed chart-name string, and can return all of
 * those names as a list in declaration order.
 */
package com.soltevo.dfm.webui.shared.chart.data.volume;

import java.util.LinkedList;
import java.util.List;

public enum VolumeChartMetaData {

	VOLUME_CAPACITY_USED("volume_capacity_used"),
	VOLUME_OVERWRITE_RATE("volume_overwrite_rate"),
	VOLUME_CAPACITY_USED_VS_TOTAL("volume_capacity_used_vs_total"),
	VOLUME_SPACE_RESERVED_FILE_SIZE("volume_space_reserved_file_size"),
	VOLUME_CAPACITY_USED_PERCENTAGE("volume_capacity_used_percentage"),
	VOLUME_SPACE_RESERVATION_AVAILABLE("volume_space_reservation_available"),
	VOLUME_FIRST_SNAPSHOT_SPACE("volume_first_snapshot_space"),
	VOLUME_EVENTS("volume_events");

	private final String chartName;

	private VolumeChartMetaData(String chartName) {

		this.chartName = chartName;
	}

	public String getChartName() {

		return chartName;
	}

	/**
	 * Builds a new list on each call by walking values() in declaration order, so the first entry
	 * is "volume_capacity_used" and the last is "volume_events". Callers may change the list
	 * without affecting the enum.
	 */
	public static List<String> getVolumeChartNameList() {

		List<String> chartList = new LinkedList<String>();
		for (VolumeChartMetaData metaData : VolumeChartMetaData.values()) {
			chartList.add(metaData.getChartName());
		}
		return chartList;

	}
}
