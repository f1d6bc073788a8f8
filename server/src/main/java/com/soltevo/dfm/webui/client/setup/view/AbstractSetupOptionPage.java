/*
 * Base for setup option pages that builds the page widget lazily on the first `getOptionWidget`
 * call and returns the same widget afterwards. Pages whose label is one of the four threshold
 * pages get a borderless, headerless `ContentPanel` that `initContentPanel` fills. All other pages
 * get a configured `NwfFormPanel` handed to `initWidget`. Dirty tracking, reset and the
 * form-modified hook delegate to `formPanel`. Messages are shown as dialogs, and data counts as
 * valid unless a subclass overrides `isDataValid`.
 */
package com.soltevo.dfm.webui.client.setup.view;

import com.extjs.gxt.ui.client.widget.ContentPanel;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.debugids.SetupDebugIds;
import com.soltevo.dfm.webui.client.setup.model.SetupPages;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.CloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.form.FormModifiedEvent;
import com.soltevo.nwf.client.userinterface.form.NwfFormPanel;

public abstract class AbstractSetupOptionPage implements SetupOptionView {
    protected static final int DEFAULT_FIELD_WIDTH = 100;
    
    protected NwfFormPanel formPanel; // A page could just add its fields to this form panel from
                                      // getOptionWidget.
    
    private ContentPanel contentPanelForThresholdPage; // AbstractSetupOptionPage for threshold requires
                                                       // formpanel nested within content panel with
                                                       // scroll
                                                       // and thus we need another widget that should be
                                                       // returned
    
    @Override
    public Widget getOptionWidget() {
        // The page is chosen by comparing display names, so a threshold page is recognised only
        // when its label's display name equals one of the four threshold names.
        String pageLabelName = getPageLabel().getDisplayName();
        if (SetupPages.Page.AGGR_THRESHOLDS.getDisplayName().equals(pageLabelName)
                || SetupPages.Page.VOLUME_THRESHOLDS.getDisplayName().equals(pageLabelName)
                || SetupPages.Page.RELATIONSHIP_THRESHOLDS.getDisplayName().equals(pageLabelName)
                || SetupPages.Page.QTREE_THRESHOLDS.getDisplayName().equals(pageLabelName)) {
            // In this branch `formPanel` is only constructed, with none of the border, header or
            // width settings of the other branch, and `initContentPanel` receives the content
            // panel rather than the form panel.
            if (null == contentPanelForThresholdPage) {
                formPanel = new NwfFormPanel();
                contentPanelForThresholdPage = new ContentPanel();
                contentPanelForThresholdPage.setBodyBorder(false);
                contentPanelForThresholdPage.setHeaderVisible(false);
                contentPanelForThresholdPage.setAutoHeight(true);
                contentPanelForThresholdPage.setAutoWidth(true);
                initContentPanel(contentPanelForThresholdPage);
            }
            return contentPanelForThresholdPage;
        } else {
            // Built once and cached; later calls return the same instance without calling
            // `initWidget` again.
            if (null == formPanel) {
                formPanel = new NwfFormPanel();
                formPanel.setBodyBorder(false);
                formPanel.setHeaderVisible(false);
                formPanel.setFieldWidth(DEFAULT_FIELD_WIDTH);
                formPanel.setAutoHeight(true);
                formPanel.setAutoWidth(true);
                initWidget(formPanel);
            }
            return formPanel;
        }
    }
    
    /**
     * If page requires option panel surrounded by scrollable content panel then this method has to be
     * overridden.
     * @param contentPanel
     */
    @Override
    public void initContentPanel(ContentPanel contentPanel) {
    }
    
    /**
     * `formPanel` is null until `getOptionWidget` has run, so this and the other delegating
     * methods below need that call first or they throw `NullPointerException`.
     */
    @Override
    public boolean isDirty() {
        return formPanel.isDirty();
    }
    
    /**
     * Reset all the data fields of the page.
     */
    @Override
    public void resetFields() {
        formPanel.reset();
    }
    
    /**
     * Clear all the dirty fields
     */
    @Override
    public void clearDirtyField() {
        formPanel.clearDirtyFields();
    }
    
    @Override
    public void setFormModifiedHandler(FormModifiedEvent.Handler handler) {
        formPanel.addFormModifiedHandler(handler);
    }
    
    @Override
    public void showErrorMessage(String message) {
        CloseButton closeButton = new CloseButton();
        // Debug ids on the close button and the dialog let UI tests find the error dialog.
        closeButton.asWidget().ensureDebugId(SetupDebugIds.SETUP_OPTIONS_ERROR_DIALOG_CLOSE_BUTTON.toString());
        Dialog<DialogButtonsModel> errorDialog = DialogFactory.createErrorDialog(message, closeButton);
        errorDialog.ensureDebugId(SetupDebugIds.SETUP_OPTIONS_ERROR_DIALOG.toString());
        errorDialog.show();
    }
    
    @Override
    public void showSuccessMessage(String message) {
        // A fresh success dialog with a plain close button is created and shown on each call; it
        // has no debug ids.
        DialogFactory.createSuccessDialog(message, new CloseButton()).show();
    }
    
    /**
     * Pages without checks report valid by default; override to block saving invalid input.
     */
    @Override
    public boolean isDataValid() {
        return true;
    }
    
}
