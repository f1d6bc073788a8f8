/*
 * Lays out a portal with an SVM configuration portlet in column 0 and a volume configuration
 * portlet in column 1, and drives both as one unit. Loading runs the SVM load first and starts the
 * volume load only after it succeeds. Saving runs the volume save first and starts the SVM save
 * only after it succeeds. In both chains the caller's component stays masked until a callback
 * finishes. Select-all, deselect-all, unsaved-change checks and clearing are passed on to both
 * portlets, and outcomes reach the caller through SaveActionCallback or ConfirmActionCallback.
 */
package com.soltevo.transition.gui.client.widget.configurations;

import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.MessageBoxEvent;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.MessageBox;
import com.extjs.gxt.ui.client.widget.custom.Portal;
import com.google.gwt.core.shared.GWT;
import com.google.gwt.user.client.Timer;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.common.shared.session.utils.TransitionOperationAccessEnum;
import com.soltevo.transition.common.shared.utils.StorageConfigurationTypesEnum;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.MessageBoxUtil;
import com.soltevo.transition.gui.client.helpers.TransitionSessionTimeOutUtil;
import com.soltevo.transition.gui.client.messages.ConfigurationPlanningMessages;
import com.soltevo.transition.gui.client.views.ConfirmActionCallback;
import com.soltevo.transition.gui.client.views.SaveActionCallback;
import com.soltevo.transition.gui.shared.TransitionGUIException;

/**
 * This class represents portal view, i.e., portal grid with svm and volume configuration portlets.
 *
 */
public class StorageConfigurationPortalView extends Portal {

    /**
     * Created through GWT deferred binding; it supplies every mask text and the default
     * save-failure text used below.
     */
    private final ConfigurationPlanningMessages configMessages = GWT
            .create(ConfigurationPlanningMessages.class);
    private StorageConfigurationPortletView svmConfigurationPortlet;
    private StorageConfigurationPortletView volumeConfigurationPortlet;

    public StorageConfigurationPortalView(final int numColumns,
            final TransitionOperationAccessEnum operationAccess, final int height) {
        // Columns 0 and 1 each get half the width and receive the two portlets, so the layout
        // relies on at least two columns.
        super(numColumns);
        setColumnWidth(0, .50);
        setColumnWidth(1, .50);
        setBorders(true);
        setSpacing(5);

        // to load svm and volume configurations by default
        svmConfigurationPortlet = new StorageConfigurationPortletView(
                StorageConfigurationTypesEnum.SVM_CONFIGURATION, operationAccess, height);
        // Both portlets get the same operation access and height; only the configuration type
        // differs.
        volumeConfigurationPortlet = new StorageConfigurationPortletView(
                StorageConfigurationTypesEnum.VOLUME_CONFIGURATION, operationAccess, height);
        add(svmConfigurationPortlet, 0);
        add(volumeConfigurationPortlet, 1);

    }

    /**
     * Returns svm configuration portlet
     *
     * @return
     */
    private StorageConfigurationPortletView getSvmConfigurationPortlet() {
        return svmConfigurationPortlet;
    }

    /**
     * Returns volume configuration portlet
     *
     * @return
     */
    private StorageConfigurationPortletView getVolumeConfigurationPortlet() {
        return volumeConfigurationPortlet;
    }

    /**
     * Loads configurations
     *
     * @param projectName
     * @param svmName
     * @param parent
     */
    public void loadConfigurations(final String projectName, final String svmName, final Component parent) {

        // The mask stays up across both loads. It is removed when the volume load finishes or when
        // either load fails, and a failed SVM load means the volume load never starts.
        parent.mask(this.configMessages.loadingPortletsInformation());
        // callback for the svm load, which then loads the volume configurations
        final AsyncCallback<Void> svmLoaderCallback = new AsyncCallback<Void>() {

            @Override
            public void onSuccess(Void result) {
                final AsyncCallback<Void> volumeLoaderCallback = new AsyncCallback<Void>() {

                    @Override
                    public void onSuccess(Void result) {
                        parent.unmask();
                    }

                    @Override
                    public void onFailure(Throwable caught) {
                        parent.unmask();
                        ClientUtils.handleExeption(caught);
                    }

                };
                // Runs only from the SVM success path, with the same project and SVM names.
                getVolumeConfigurationPortlet().loadConfiguration(projectName, svmName, volumeLoaderCallback);
            }

            @Override
            public void onFailure(Throwable caught) {
                parent.unmask();
                ClientUtils.handleExeption(caught);
            }

        };

        // Starts the chain; nothing further happens until the SVM portlet calls back.
        getSvmConfigurationPortlet().loadConfiguration(projectName, svmName, svmLoaderCallback);

    }

    /**
     * Save configurations
     *
     * @param projectName
     * @param svmName
     * @param saveCallback
     * @param parent
     */
    public void saveConfigurations(final String projectName, final String svmName,
            final SaveActionCallback<Void> saveCallback,
            final Component parent) {

        // When neither portlet has changes, no save call is made and nothing is masked; the caller
        // only gets onNoChangesToSave.
        if (checkForUnsavedConfigurations() == true) {

            // The volume save runs first. The SVM save is nested in its success path, so a volume
            // failure leaves the SVM changes unsaved.
            parent.mask(this.configMessages.savingPortletGridsData());

            // create a service Call for Volume
            volumeConfigurationPortlet.saveConfigurations(projectName, svmName, new AsyncCallback<Void>() {

                @Override
                public void onFailure(Throwable caught) {

                    parent.unmask();

                    // When the session time-out helper reports that it handled the failure, the
                    // method returns without an error dialog and without calling saveCallback.
                    if (TransitionSessionTimeOutUtil.handleFailure(caught)) {
                        return;
                    }

                    // A TransitionGUIException shows its own message; other failures show the
                    // generic failed-to-save text.
                    if (caught instanceof TransitionGUIException) {
                        StorageConfigurationPortalView.this.handleError(caught.getMessage(), saveCallback);
                    } else {
                        StorageConfigurationPortalView.this.handleError(null, saveCallback);
                    }

                }

                @Override
                public void onSuccess(Void result) {
                    // create a service Call for SVM
                    svmConfigurationPortlet.saveConfigurations(projectName, svmName, new AsyncCallback<Void>() {

                        @Override
                        public void onFailure(Throwable caught) {
                            parent.unmask();

                            if (TransitionSessionTimeOutUtil.handleFailure(caught)) {
                                return;
                            }

                            if (caught instanceof TransitionGUIException) {
                                StorageConfigurationPortalView.this.handleError(caught.getMessage(), saveCallback);
                            } else {
                                StorageConfigurationPortalView.this.handleError(null, saveCallback);
                            }

                        }

                        @Override
                        public void onSuccess(Void result) {
                            // The loading mask is swapped for the success text. The caller is told
                            // of success only after 2000 ms, once that text is removed.
                            parent.mask(configMessages.saveConfigSuccesMsg());
                            Timer timer = new Timer() {
                                @Override
                                public void run() {
                                    parent.unmask();
                                    saveCallback.onSaveSuccess(null);
                                }
                            };
                            timer.schedule(2000);

                        }

                    });
                }

            });

        } else {
            saveCallback.onNoChangesToSave();
        }
    }

    /**
     * Handles selection on portlets handles select on all button
     */
    public void selectAll() {
        // Volume first, then SVM, the same order as the save chain.
        volumeConfigurationPortlet.selectAllModels();
        svmConfigurationPortlet.selectAllModels();
    }

    /**
     * Handles selection on portlets handles de select on all button
     */
    public void deSelectAll() {
        volumeConfigurationPortlet.deSelectAllModels();
        svmConfigurationPortlet.deSelectAllModels();
    }

    /**
     * Checks the change in configurations, i.e., if configuration has been changed or not.
     *
     * @return
     */
    public boolean checkForUnsavedConfigurations() {

        // Short-circuits: once the volume portlet reports changes, the SVM portlet is not asked.
        if (volumeConfigurationPortlet.checkForUnsavedConfigurations()) {
            return true;
        }

        if (svmConfigurationPortlet.checkForUnsavedConfigurations()) {
            return true;
        }

        return false;
    }


    /**
     * Warn user about unsaved changes
     *
     * @param callback
     * @param message
     */
    public void warnUnsavedChanges(final ConfirmActionCallback callback, String message) {

        // With no unsaved changes the confirm dialog is skipped and the action goes ahead as if
        // the user had answered yes.
        if (checkForUnsavedConfigurations()) {
            ClientUtils.warnUnsavedChanges(callback, message);
        } else {
            callback.onClickYes();
        }

    }

    /**
     * Clears the grid contents of both portlets.
     */
    public void clearConfigurationGrid() {
        svmConfigurationPortlet.removeGridContents();
        volumeConfigurationPortlet.removeGridContents();
    }

    /**
     * Shows an error dialog with the given text, or with the default failed-to-save text when the
     * message is null or empty. onSaveFailure is called only when the button with item id "ok" is
     * clicked; any other way of closing the dialog leaves saveCallback without a result.
     */
    private void handleError(String message, final SaveActionCallback<Void> saveCallback) {
        String messgeToDisplay = message;
        if (message == null || message.isEmpty()) {
            messgeToDisplay = this.configMessages.failedToSaveDefault();
        }

        MessageBox messagebox = MessageBoxUtil.showErrorDialog(messgeToDisplay);

        messagebox.addCallback(new Listener<MessageBoxEvent>() {

            @Override
            public void handleEvent(MessageBoxEvent be) {
                if ("ok".equals(be.getButtonClicked().getItemId())) {
                    saveCallback.onSaveFailure(null);
                }

            }
        });

    }

    /**
     * Masks the whole view through ClientUtils with the no-changes text for 1000 ms, independently
     * of any component mask used by load or save.
     */
    public void handleNoChanges() {
        ClientUtils.maskView(this.configMessages.noChangesToSave());
        Timer timer = new Timer() {
            @Override
            public void run() {
                ClientUtils.unmaskView();
            }
        };
        timer.schedule(1000);
    }

}
