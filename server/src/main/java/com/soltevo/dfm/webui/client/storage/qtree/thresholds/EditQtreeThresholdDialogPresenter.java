/*
 * Opens the threshold editing dialog for one or more qtrees by connecting a shared event bus, a
 * qtree-specific panel builder and the generic aggregate and volume threshold presenter. The
 * constructor attaches the dialog and the threshold presenter to the same bus, so events from the
 * panel reach the presenter's handlers. initialize builds the panel, passes the qtree references
 * to the threshold presenter, creates the view, fetches thresholds and shows the dialog. Only when
 * exactly one qtree is given does it ask the server for that qtree's name to display. The data
 * access service arrives by setter injection and must be set before initialize runs with a single
 * id.
 */
package com.soltevo.dfm.webui.client.storage.qtree.thresholds;

import com.google.common.annotations.VisibleForTesting;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.platform.core.DomainObjectDiscriminator;
import com.soltevo.dfm.webui.client.storage.thresholds.AggregateAndVolumeThresholdPresenter;
import com.soltevo.dfm.webui.client.storage.thresholds.EditThresholdDialog;
import com.soltevo.dfm.webui.client.storage.thresholds.ThresholdsPanelBuilder;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.service.storage.QTreeDataAccessServiceAsync;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

@Singleton
public class EditQtreeThresholdDialogPresenter
{
    private static final Logger logger = Logger.getLogger(EditQtreeThresholdDialogPresenter.class.getName());

    private QTreeDataAccessServiceAsync qtreeDataAccessService;

    private AggregateAndVolumeThresholdPresenter editThresholdPresenter;

    private EditThresholdDialog dialog;

    private EditQtreeThresholdsEventBus editThresholdEventBus;

    @Inject
    public EditQtreeThresholdDialogPresenter(EditQtreeThresholdsEventBus editThresholdEventBus,
            EditThresholdDialog dialog, AggregateAndVolumeThresholdPresenter editThresholdPresenter)
    {
        this.editThresholdEventBus = editThresholdEventBus;
        this.dialog = dialog;
        this.editThresholdPresenter = editThresholdPresenter;
        // Because this class is a singleton, this wiring runs once, and the handlers stay attached
        // to the bus across every later initialize call.
        this.dialog.setEventBus(editThresholdEventBus);
        this.editThresholdPresenter.addEventHandlers(editThresholdEventBus);
    }

    public void initialize(List<Long> qtreeIds)
    {
        ThresholdsPanelBuilder panelBuilder = getThresholdPanelBuilder();
        // The new panel gets the same bus as the dialog and presenter so that its events reach the
        // handlers registered in the constructor.
        panelBuilder.setEventBus(editThresholdEventBus);

        // Raw ids are wrapped as references tagged with the QTree discriminator, which is how the
        // shared threshold presenter knows what kind of object it is editing.
        editThresholdPresenter.initialize(DomainObjectReferenceDto.asReferenceList(qtreeIds,
                DomainObjectDiscriminator.QTree), panelBuilder, dialog);
        editThresholdPresenter.createNonVolumeOrAggrView();
        editThresholdPresenter.fetchThresholds();
        dialog.showDialog();
        // The name lookup is asynchronous, so the dialog is already visible and the name is filled
        // in later by the callback.
        updateQtreeName(qtreeIds);
    }

    @VisibleForTesting
    ThresholdsPanelBuilder getThresholdPanelBuilder()
    {
        // Each call builds a new panel, so repeated dialogs never share widget instances.
        return QtreeThresholdsPanelBuilder.getThresholdsPanelBuilder();
    }

    @VisibleForTesting
    void updateQtreeName(List<Long> qtreeIds)
    {
        // A null list or more than one id skips the lookup and leaves the dialog's default label,
        // for example [7] fetches the name of qtree 7 while [7, 8] fetches nothing.
        if ((qtreeIds != null) && (qtreeIds.size() == 1))
        {
            qtreeDataAccessService.getQtreeName(qtreeIds.get(0), getQtreeNameCallBack());
        }
    }

    /**
     * Guice calls this after construction, so qtreeDataAccessService is null until injection
     * completes.
     */
    @Inject
    public void setQtreeDataAccessService(QTreeDataAccessServiceAsync qtreeDataAccessServiceAsync)
    {
        this.qtreeDataAccessService = qtreeDataAccessServiceAsync;
    }

    @VisibleForTesting
    AsyncCallback<String> getQtreeNameCallBack()
    {
        return new AsyncCallback<String>()
        {
            @Override
            public void onSuccess(String result)
            {
                // A null name leaves whatever label the dialog already shows.
                if (result != null)
                {
                    dialog.setResourceToBeDisplayed(result);
                }
            }

            @Override
            public void onFailure(Throwable caught)
            {
                // Failure is only logged; the dialog stays open without the qtree name.
                getLogger().log(Level.SEVERE, caught.getMessage(), caught);
            }
        };
    }

    @VisibleForTesting
    Logger getLogger()
    {
        return logger;
    }
}
