package com.soltevo.dfm.webui.client.storage.volume.details.protection.topology;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.nwf.client.callback.ChangedCallback;

/**
 * Interface to a volume widget graphic that displays used/available metrics.
 */
public interface VolumeWidgetView extends IsWidget {
    /**
     * Returns volume id associated with this volume widget.
     *
     * @return volume id
     */
    Long getVolumeId();

    /**
     * Redraws the view.
     */
    void redraw();

    /**
     * Setter for error threshold value
     *
     * @param percentage error threshold percentage
     * @return this volume widget view
     */
    VolumeWidgetView withErrorThresholdPercentage(double percentage);

    /**
     * Setter for warning threshold value
     *
     * @param percentage warning threshold percentage
     * @return this volume widget view
     */
    VolumeWidgetView withWarningThresholdPercentage(double percentage);

    /**
     * Callback to handle the context menu click
     * @param onClickCallback callback invoked on context menu click
     */
    void setContextMenuClickCallback(ChangedCallback<Long> onClickCallback);

}
