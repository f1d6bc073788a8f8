/*
 * Shows a fixed-size, non-resizable dialog for choosing a restore destination directory, with the
 * injected volume view as the first pane and the path-selection view as the second pane of a split
 * panel. Most public methods forward unchanged to one of those two views, so the presenter drives
 * both panes through this one object. The presenter wires its callbacks through the setters. The
 * select button starts disabled and responds only after setSubmitButtonEnabled(true); it then runs
 * whatever callback setOnSubmitCallback stored last, while Cancel hides the dialog. Busy
 * indication goes through a decorator wrapped around the finished dialog.
 */
package com.soltevo.dfm.webui.client.storage.restore.browser;

import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.storage.restore.RestoreDialogDebugIds;
import com.soltevo.dfm.webui.client.storage.restore.RestoreMessages;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenterHasUniqueId;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.button.ActionCancelButtons;
import com.soltevo.nwf.client.userinterface.splitpanel.NwfSplitPanel;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.List;

public class DirectoryBrowserDialog extends Dialog<ActionCancelButtons> implements DirectoryBrowserView
{
    private static final int DIALOG_HEIGHT = 420;
    private static final int DIALOG_WIDTH = 720;
    
    /**
     * With the dialog 720 wide, a splitter at 310 leaves roughly 410 for the path-selection pane.
     */
    private static final float SPLIT_POSITION = 310.0f;

    private RestoreMessages restoreMessages;

    /**
     * Stays null until setOnSubmitCallback is called; while null, pressing the action button does
     * nothing.
     */
    private ActionCallback onSubmitCallback;

    private DestinationVolumeView destinationVolumeView;
    private DestinationPathSelectionView pathSelectionView;
    
    private BusyMessageDecorator busyDecorator;
    
    /**
     * The views and messages must be stored before initUI and initButtonModel run, because both
     * read these fields. The busy decorator is created last so that it wraps a dialog whose
     * contents and buttons already exist.
     */
    @Inject
    public DirectoryBrowserDialog(RestoreMessages messages, DestinationVolumeView destPanel,
            DestinationPathSelectionView pathPanel)
    {
        this.restoreMessages = messages;
        this.destinationVolumeView = destPanel;
        this.pathSelectionView = pathPanel;

        ensureDebugId(RestoreDialogDebugIds.RESTORE_DIRECTORY_BROWSER_DIALOG.toString());

        setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
        setResizable(false);

        setTitle(restoreMessages.browseDirectories());

        initUI();
        initButtonModel();

        busyDecorator = new BusyMessageDecorator(this);
    }
    
    private void initUI()
    {
        // The volume view goes into the first pane and the path-selection view into the second;
        // setContents makes the split panel the whole dialog body.
        NwfSplitPanel<Widget, Widget> splitPanel = 
            new NwfSplitPanel<Widget, Widget>(destinationVolumeView.asWidget(), pathSelectionView.asWidget());
        splitPanel.setBorders(true);
        
        splitPanel.setSplitterPosition(SPLIT_POSITION);
        splitPanel.setOrientation(NwfSplitPanel.Orientation.HORIZONTAL);
        setContents(splitPanel);
    }

    private void initButtonModel()
    {
        // The action button's label comes from restoreMessages.selectDirectory(), which is why
        // initButtonModel must run after restoreMessages is assigned.
        ActionCancelButtons buttonsModel = new ActionCancelButtons(
                NwfSafeHtmlUtils.fromSafeConstant(restoreMessages.selectDirectory()).asString())
        {
            // Pressing the action button does not hide the dialog; only onCancel calls hide().
            @Override
            public void onAction()
            {
                // The field is read at click time, so a callback set after construction is still
                // used.
                if (onSubmitCallback != null)
                {
                    onSubmitCallback.onAction();
                }
            }

            @Override
            public void onCancel()
            {
                hide();
            }
        };
        // The button starts disabled, so no submit can happen until the presenter enables it
        // through setSubmitButtonEnabled.
        buttonsModel.getActionButton().setEnabled(false);
        setButtonsModel(buttonsModel);
    }

    /**
     * Returns the decorator built in the constructor, the same instance on every call.
     */
    public BusyPresenterHasUniqueId getBusyPresenterWithId()
    {
        return busyDecorator;
    }

    /**
     * Both the list and the current id are handed to the volume view unchanged; this dialog keeps
     * no copy of either.
     */
    public void setClusterList(final List<ManagedObjectReferenceDto> clusters, final Long currentClusterId)
    {
        destinationVolumeView.setClusterList(clusters, currentClusterId);
    }
    
    public void setSvmList(final List<ManagedObjectReferenceDto> svms, final Long currentSvmId)
    {
        destinationVolumeView.setSvmList(svms, currentSvmId);
    }

    public void setVolumeFilters(CriteriaList criteriaList)
    {
        destinationVolumeView.setVolumeFilters(criteriaList);
    }
    
    /**
     * The selected id is passed straight to the volume view's refreshVolumeGrid.
     */
    public void refreshVolumes(Long selectedVolumeId)
    {
        destinationVolumeView.refreshVolumeGrid(selectedVolumeId);
    }
    
    public String getSelectedClusterName()
    {
        return destinationVolumeView.getSelectedClusterName();
    }
    
    public String getSelectedVolumeName()
    {
        return destinationVolumeView.getSelectedVolumeName();
    }
    
    public String getSelectedSvmName()
    {
        return destinationVolumeView.getSelectedSvmName();
    }
    
    public Long getSelectedClusterId()
    {
        return destinationVolumeView.getSelectedClusterId();
    }
    
    /**
     * Replaces any earlier callback; passing null makes the action button a no-op again.
     */
    public void setOnSubmitCallback(ActionCallback callback)
    {
        onSubmitCallback = callback;
    }
    
    public void setOnClusterChangedCallback(final ChangedCallback<Long> callback)
    {
        destinationVolumeView.setOnClusterChangedCallback(callback);
    }
    
    public void setOnSvmChangedCallback(final ChangedCallback<Long> callback)
    {
        destinationVolumeView.setOnSvmChangedCallback(callback);
    }
    
    public void setOnVolumeChangedCallback(ChangedCallback<Long> callback)
    {
        destinationVolumeView.setOnVolumeChangedCallback(callback);
    }

    /**
     * Registered on the path view; whether it fires depends on the restricted-listing setting
     * forwarded by setRestrictedListingOfItems.
     */
    public void setTooManyItemsCallback(ActionCallback callback)
    {
        pathSelectionView.setTooManyItemsCallback(callback);
    }

    public String getDestinationPath()
    {
        return pathSelectionView.getDestinationPath();
    }

    public void updateBrowserGrid(CriteriaList criteriaList)
    {
        pathSelectionView.updateBrowserGrid(criteriaList);
    }
    
    public void setOnFolderSelectionChangeCallback(ChangedCallback<String> callback)
    {
        pathSelectionView.setOnFolderSelectionChangeCallback(callback);
    }
    
    public void setOnDestinationFolderItemSelectionChangedCallback(ActionCallback callback)
    {
        pathSelectionView.setOnDestinationFolderItemSelectionChangedCallback(callback);
    }

    public void setRestoreDestinationPath(String path)
    {
        pathSelectionView.setDestinationPath(path);
    }

    public Long getSelectedVolumeId()
    {
        return destinationVolumeView.getSelectedVolumeId();
    }
    
    public void setOnGotoParentDirectoryCallback(ActionCallback callback)
    {
        pathSelectionView.setOnGotoParentDirectoryCallback(callback);
    }

    public void setGotoParentButtonEnabled(boolean enabled)
    {
       pathSelectionView.setGotoParentButtonEnabled(enabled);
       
    }
    
    public void clearDestinationPath()
    {
        pathSelectionView.clearDestinationPath();
    }

    /**
     * Works only on the button model installed by initButtonModel, which the constructor always
     * sets up first.
     */
    public void setSubmitButtonEnabled(boolean enabled)
    {
        getButtonsModel().getActionButton().setEnabled(enabled);
    }

    public String getDestinationFolder()
    {
        return pathSelectionView.getDestinationFolder();
    }

    public void setOnDestinationPathChangeCallback(ChangedCallback<Boolean> callback)
    {
        pathSelectionView.setOnDestinationPathChangeCallback(callback);
    }

    /**
     * Forwards to the path view's setDestinationRestorePathValid, under a slightly different
     * method name.
     */
    public void setDestinationRestorePathAsValid(boolean isValid)
    {
        pathSelectionView.setDestinationRestorePathValid(isValid);
    }

    public boolean isDestinationRestorePathValid()
    {
        return pathSelectionView.isDestinationRestorePathValid();
    }
    
    public void setDestinationPathWarningNotificationVisible(boolean show)
    {
        // Only toggles the path view's warning; this dialog keeps no visibility state of its own.
        pathSelectionView.setWarningNotificationVisible(show);
    }
    
    public boolean isDestinationPathWarningNotificationVisible()
    {
        return pathSelectionView.isWarningNotificationVisible();
    }

    @Override
    public void setRestrictedListingOfItems(boolean enableRestrictedListingOfFilesAndDirectories)
    {
        // Forwarded unchanged to the path-selection view.
        pathSelectionView.setRestrictedListingOfItems(enableRestrictedListingOfFilesAndDirectories);
    }
}
