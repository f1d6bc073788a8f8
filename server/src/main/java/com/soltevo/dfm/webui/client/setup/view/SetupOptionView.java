/*
 * Contract for every setup page: it builds its widget, tracks dirty state, resets fields, and
 * receives loaded option values through `updatePageOptions`. It also takes a form-modified
 * handler, reports validity, clears dirty fields after a save, and shows error and success
 * messages.
 */
package com.soltevo.dfm.webui.client.setup.view;

import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.widget.ContentPanel;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.setup.model.SetupPages;
import com.soltevo.nwf.client.userinterface.form.FormModifiedEvent;
import com.soltevo.nwf.client.userinterface.form.NwfFormPanel;

/**
 * The interface of all the setup panels that need to be added into setup pages.
 */
public interface SetupOptionView {
    Widget getOptionWidget();
    
    boolean isDirty();
    
    void resetFields();
    
    /**
     * Receives the form panel built for non-threshold pages so the page can add its fields to it.
     */
    void initWidget(NwfFormPanel nwfFormPanel);
    
    /**
     * Receives the scrolling content panel used by threshold pages.
     */
    void initContentPanel(ContentPanel contentPanel);
    
    SetupPages.Page getPageLabel();
    
    void updatePageOptions(ModelData updateOptions);
    
    void setFormModifiedHandler(FormModifiedEvent.Handler handler);
    
    boolean isDataValid();
    
    void clearDirtyField();
    
    void showErrorMessage(String message);
    
    void showSuccessMessage(String message);
}
