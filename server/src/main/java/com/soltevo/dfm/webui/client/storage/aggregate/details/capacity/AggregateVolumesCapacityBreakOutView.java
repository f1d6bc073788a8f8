package com.soltevo.dfm.webui.client.storage.aggregate.details.capacity;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeCapacityChartDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

import java.util.List;

/**
 * Interface for Aggregate Volumes Capacity BreakOut View.
 *
 */
public interface AggregateVolumesCapacityBreakOutView extends IsWidget, BusyPresenter {
	/**
	 * Update the Vserver list in the selector
	 *
	 * @param svmList
	 *            List of vservers
	 */
	void updateSelectorSVMList(List<ManagedObjectReferenceDto> svmList);

	/**
	 * Update the volume Capacity Chart
	 *
	 * @param volumeCapacityChartDtoList
	 *            list of VolumeCapacityChartDto holding simple properties of a
	 *            volume
	 */
	void updateVolumeCapacityChart(List<VolumeCapacityChartDto> volumeCapacityChartDtoList);

	/**
	 * Revert back to default filter value for each load
	 */
	void resetField();
}
