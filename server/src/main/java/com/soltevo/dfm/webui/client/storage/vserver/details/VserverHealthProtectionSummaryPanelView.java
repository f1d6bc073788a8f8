package com.soltevo.dfm.webui.client.storage.vserver.details;

import com.soltevo.dfm.webui.shared.dto.event.EventSeverityCountDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.view.View;

import java.util.List;

/**
 * The view for the protection summary; it also carries busy state through BusyPresenter.
 */
public interface VserverHealthProtectionSummaryPanelView extends View, BusyPresenter {

	/**
	  * Updates the displayed count of unprotected volumes; null clears the display
	  * 
	  * @param unproctedVolumesData number of unprotected volumes
	  */
	public abstract void updateUnprotectedVolumeCount(Long unproctedVolumesData);

	/**
	 * Sets the Debug Id
	 * @param volumeHealthPanelDebugId
	 */
	void ensureDebugId(String volumeHealthPanelDebugId);

	/**
	 * @param vserverId sets the vserver identifier on the summary bars
	 */
	public abstract void setVserverId(Long vserverId);

	/**
	 * sets the callback for navigation
	 * @param callback
	 */
	public abstract void setShowUnprotectedVolumesCallback(ActionCallback callback);

	/**
	 * replaces the displayed sync mirror summary bar with new data
	 * @param synMirrorRelationships
	 */
	public abstract void updateVolumeLevelSyncMirrorRelationshipData(
			List<EventSeverityCountDto> synMirrorRelationships);

	/**
	 * replaces the displayed async summary bar with new data
	 * @param asyncRelationships
	 */
	public abstract void updateVolumeLevelAsyncRelationshipData(
			List<EventSeverityCountDto> asyncRelationships);

}
