package com.soltevo.dfm.webui.client.managegroups.actions.dialogs;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.entity.platform.selection.GroupActionType;
import com.soltevo.dfm.webui.client.storage.thresholds.ThresholdsPanelBuilder;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

import java.util.Map;
import java.util.Set;

/**
 * The view side of group threshold actions. It exposes the builder-backed model and the busy
 * state.
 */
public interface GroupThresholdActionView extends BusyPresenter, IsWidget {
    
    /**
     * Sets the group action type.
     * @param groupActionType the group action type.
     */
    public void setGroupActionType(GroupActionType groupActionType);
    
    /**
     * Returns model data set in the thresholds builder
     * @return map of model data containing option names and option values
     */
    public Map<String, String> getModelData();
    
    /**
     * Updates the view.
     *
     * @param modelData the model data
     */
    public void update(Map<String, Object> modelData);
       
    /**
     * Initializes and loads the view.
     * @param thresholdPanelBuilder the thresholds panel builder
     */
    public void initView(ThresholdsPanelBuilder thresholdPanelBuilder);
    
    /**
     * Updates the view with default threshold values
     * @param thresholdData map of default threshold data
     */
    public void updateDefaultThresholdValues(Map<String, Object> thresholdData);
    
    /**
     * Updates view with default options
     * @param defaultOptions map containing default option map.
     */
    public void updateTooltipsWithDefaultValues(Map<String, String> defaultOptions);

    /**
     * Scrolls to top of the panel
     */
    public void scrollToTop();
    
    /**
     * Updates selected threshold categories
     * @param paramList set of threshold categories
     */
    public void updateSelectedThresholdCategories(Set<String> paramList);
}
