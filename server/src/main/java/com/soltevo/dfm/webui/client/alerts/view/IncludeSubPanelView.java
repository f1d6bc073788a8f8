package com.soltevo.dfm.webui.client.alerts.view;

import com.extjs.gxt.ui.client.data.ModelData;
import com.soltevo.nwf.client.userinterface.view.View;

import java.util.List;

/**
 * Include sub panel view for the add/modify alert dialogs.
 *
 */
public interface IncludeSubPanelView extends View {
    /**
     * Useful, when list of all resources is shown forst time user selects ALL/SELECTED radio option in monitor tabs.
     * @param isFirstPage is represents search results in first page, must be used to cover grid special case.
     *        (Nothing color yellow/red/gray if its first page).
     *        If isFirstPage is false, list is not reset rather refresh, so make unknown resources red/yellow/gray.
     * @param resourceType for which refresh is needed, refresh event must not be fired for selecting itself.
     * @param models All models that make complete list of resources.
     */
    public boolean isMoreResourcesFound(boolean isFirstPage, String resourceType, List<ModelData> models);

}
