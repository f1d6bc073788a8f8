package com.soltevo.dfm.webui.client.setup.view;

import com.extjs.gxt.ui.client.data.ModelData;

import java.util.Map;
import java.util.Set;

/**
 * The interface of all the setup panels that need to be added into setup pages.
 */
public interface SimpleSetupOptionView extends SetupOptionView {
    /**
     * @return the option names of this setup panel mapped to their current values.
     */
    Map<String, String> getOptionNameValueMap();
    
    /**
     * @return the names of all the option values being set in this widget.
     */
    Set<String> getOptionNames();
    
    /**
     * Clears the dirty state of every field.
     */
    void clearDirtyFields();
    
    /**
     * Implementations may only record the loaded values as the baseline for dirty checks and leave
     * the fields unchanged.
     */
    void updateSetupPage(ModelData options);
    
}
