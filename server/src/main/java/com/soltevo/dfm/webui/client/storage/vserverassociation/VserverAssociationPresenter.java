/*
 * Drives the storage-VM association page by registering create, delete, confirmed-delete and
 * show-all callbacks on the view and sending create and delete requests to the association data
 * service. Create opens a wizard whose finish action calls createVserverAssociations. That method
 * counts successes and failures from the reply, shows a success message with a refresh, and lists
 * any failures in an error dialog. Delete first asks the view for confirmation, and the confirmed
 * callback then deletes the selected rows. setVserverAssociationIds narrows the grid to one source
 * or destination and toggles the filter indicator, and show-all calls it with nulls to clear that
 * filter.
 */
package com.soltevo.dfm.webui.client.storage.vserverassociation;

import static com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils.fromTrustedString;
import static com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils.htmlEscape;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.platform.rbac.RbacRole;
import com.soltevo.dfm.webui.client.authentication.ClientAuthenticationContext;
import com.soltevo.dfm.webui.client.common.dialogs.MultiErrorPresenter;
import com.soltevo.dfm.webui.client.storage.vserverassociation.createwizard.CreateVserverAssociationModel;
import com.soltevo.dfm.webui.client.storage.vserverassociation.createwizard.CreateVserverAssociationWizardPresenter;
import com.soltevo.dfm.webui.client.storage.vserverassociation.createwizard.FinishActionCallback;
import com.soltevo.dfm.webui.shared.dto.storage.VserverAssociationLiveListDto.ConnectionType;
import com.soltevo.dfm.webui.shared.service.resourcepool.FailureSourceAndReason;
import com.soltevo.dfm.webui.shared.service.vserverassociation.OneVserverPerClusterException;
import com.soltevo.dfm.webui.shared.service.vserverassociation.VserverAssociationDataServiceAsync;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.client.userinterface.messagepanel.MessagePanel.MessageType;
import com.soltevo.nwf.client.userinterface.wizard.SubmitCallback;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.filter.number.NumberFilterCriteria;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@Singleton
public class VserverAssociationPresenter {

    /** VSA view. */
    private VserverAssociationView associationView;

    /** VSA messages. */
    private VserverAssociationMessages vaMessages;

    /** VSA data service. */
    private VserverAssociationDataServiceAsync vaDataService;

    /**
     * Field injection runs after the constructor, so this provider is read only inside the create
     * callback, never while constructing.
     */
    @Inject
    private Provider<CreateVserverAssociationWizardPresenter> createVserverAssociationWizardPresenterProvider;

    private Provider<MultiErrorPresenter> multiErrorPresenterProvider;

    @Inject
    public VserverAssociationPresenter(VserverAssociationView view, VserverAssociationMessages messages,
            VserverAssociationDataServiceAsync service, Provider<MultiErrorPresenter> multiErrorPresenterProvider,
            ClientAuthenticationContext authenticationContext) {
        this.associationView = view;
        this.vaMessages = messages;
        this.vaDataService = service;

        this.multiErrorPresenterProvider = multiErrorPresenterProvider;
        this.associationView.setOnCreateActionCallback(new ActionCallback() {
            @Override
            public void onAction() {
                // Each create click takes a new wizard presenter from the provider and captures
                // its data model, so the finish callback reads the values entered in that same
                // wizard.
                final CreateVserverAssociationWizardPresenter createVserverAssociationWizardPresenter = createVserverAssociationWizardPresenterProvider
                        .get();
                final CreateVserverAssociationModel dataModel = createVserverAssociationWizardPresenter.getDataModel();

                createVserverAssociationWizardPresenter.setFinishActionCallback(new FinishActionCallback() {
                    @Override
                    public void onAction(SubmitCallback callback) {
                        createVserverAssociations(dataModel.getSourceVserverName(), dataModel.getSourceVserverId(),
                                dataModel.getDestinationVserversSet(), dataModel.getConnectionType(), callback);
                    }
                });
                // An earlier message is cleared before the wizard opens so it is not taken for the
                // result of this create.
                associationView.hideMessage();
                createVserverAssociationWizardPresenter.show();
            }
        });
        this.associationView.setOnDeleteActionCallback(new ActionCallback() {
            @Override
            public void onAction() {
                associationView.hideMessage();
                // Nothing is deleted here; only after the user confirms does the confirmed
                // callback below run deleteVserverAssociations.
                associationView.askForDeleteConfirmation();
            }
        });
        associationView.setOnConfirmedDeleteActionCallback(new ActionCallback() {
            @Override
            public void onAction() {
                deleteVserverAssociations();
            }
        });

        view.setOnShowAllActionCallback(new ActionCallback() {
            @Override
            public void onAction() {
                // Refresh the grid with no default criteria.
                // null is implied for both params.
                setVserverAssociationIds(null, null);
            }
        });

        // Create and delete actions are set up only when the signed-in role is not OPERATOR, so an
        // operator gets the grid without them.
        if (authenticationContext.getAuthenticationDetails().getRbacRole() != RbacRole.OPERATOR) {
            this.associationView.initializeActions();
        }
    }

    /**
     * @return the view.
     */
    public Widget getView() {
        return associationView.asWidget();
    }

    /**
     * Hides the message panel.
     */
    public void hideMessage() {
        associationView.hideMessage();
    }

    /**
     * Refresh the data shown in the grid.
     * 
     */
    public void refresh() {
        associationView.refresh();
    }

    /**
     * Sends the VSA Create command to server.
     * 
     * @param srcVserverName
     *            name of the data to protect source vserver.
     * @param srcVserverId
     *            Id of the data to protect source vserver.
     * @param destVserversIds
     *            ids of the destination vservers.
     * @param connectionType
     *            connection type of the VSA .
     * @param submitCallback
     *            callback notified when the request completes.
     */
    @VisibleForTesting
    void createVserverAssociations(final String srcVserverName, Long srcVserverId,
            final Set<Long> destVserversIds, final EnumSet<ConnectionType> connectionType,
            final SubmitCallback submitCallback) {

        // note : vaDataService.create accepts only Set<ConnectionType>
        final Set<ConnectionType> typeSet = new HashSet<ConnectionType>(connectionType);

        // The reply lists one entry for each association that could not be created; an empty list
        // means all succeeded.
        vaDataService.create(srcVserverId, destVserversIds, typeSet,
                new NwfAsyncCallback<List<FailureSourceAndReason>>(associationView.getBusyPresenterWithId()) {
                    @Override
                    public void onFailure(Throwable caught) {
                        super.onFailure(caught);

                        // Only OneVserverPerClusterException is reported to the wizard as a
                        // failure; every other failure is reported to it as success, after the
                        // base callback has handled the error.
                        if (caught instanceof OneVserverPerClusterException) {
                            // just notify failure to the wizard without showing the exception message.
                            submitCallback.onFailure(caught);
                        } else {
                            // just have to notify success to the wizard page.
                            submitCallback.onSuccess();
                        }

                    }

                    @Override
                    public void onSuccess(List<FailureSourceAndReason> failureResult) {

                        // Each destination is paired with each connection type, so the expected
                        // count is their product: 3 destinations and 2 types give 6.
                        int vsaToBeCreated = destVserversIds.size() * typeSet.size();

                        // if atleast one vsa is created, show success message in messagePanel and refresh .
                        if (failureResult.size() < vsaToBeCreated) {
                            // total successful is the diff of total to be created and total failure.
                            int successVSAs = vsaToBeCreated - failureResult.size();

                            // With 6 expected and 2 failures, 4 of 6 are reported as created and
                            // the grid is refreshed; if all 6 failed, neither happens. The source
                            // name is escaped because the message is then taken as trusted HTML.
                            associationView.showMessage(MessageType.SUCCESS, fromTrustedString(vaMessages
                                    .successCreatingAssociations(successVSAs, vsaToBeCreated,
                                            htmlEscape(srcVserverName))));
                            associationView.refresh();
                        }

                        // errors which are returned by backend while creating VSA.
                        if (!failureResult.isEmpty()) {
                            // Failures open a fresh error dialog with one row per failed
                            // association, so a partly successful create shows both the message
                            // and the dialog.
                            MultiErrorPresenter errorPresenter = multiErrorPresenterProvider.get();
                            errorPresenter.setErrorMessage(vaMessages.failureCreatingAssociations(
                                    failureResult.size(), vsaToBeCreated, srcVserverName));
                            errorPresenter.setColumns(Lists.newArrayList(vaMessages.destinationVserver(),
                                    vaMessages.type(), vaMessages.error()));
                            errorPresenter.setErrors(failureResult);
                            errorPresenter.show();
                        }

                        // The wizard is told of success whether or not some associations failed;
                        // those are reported only through the error dialog.
                        submitCallback.onSuccess();
                    }
                });
    }

    /**
     * Send VSA delete command to server.
     */
    @VisibleForTesting
    void deleteVserverAssociations() {

        // The selected ids are copied into a set once, so the count in the success message is the
        // number of ids sent, even if the selection changes before the reply.
        final Set<Long> vsaToDelete = new HashSet<Long>(associationView.getSelectedVsaIds());

        vaDataService.delete(vsaToDelete, new NwfAsyncCallback<Void>(associationView.getBusyPresenterWithId()) {
            @Override
            public void onSuccess(Void result) {
                associationView.showMessage(
                        MessageType.SUCCESS,
                        fromTrustedString(vaMessages
                                .successDeletingAssociations(vsaToDelete.size())));
                // onFailure is not overridden, so a failed delete shows no success message and
                // does not refresh the grid.
                associationView.refresh();
            }
        });
    }

    /**
     * Sets the default criteria list to the grid with given source or destination cluster/vserver Ids.
     * 
     * @param sourceId
     *            source cluster/vserver DFM ID
     * @param destId
     *            destination cluster/vserver DFM ID
     */
    public void setVserverAssociationIds(Long sourceId, Long destId) {
        CriteriaList criteriaList = new CriteriaList();

        // The source id wins when both are given: for source 5 and destination 9 only
        // sourceVserverId equal to 5 is filtered. With both null the list stays empty, which hides
        // the indicator and leaves the grid unfiltered.
        if (sourceId != null) {
            NumberFilterCriteria selectedVserverAssociationCriteria = new NumberFilterCriteria(
                    "sourceVserverId");
            selectedVserverAssociationCriteria.setEqualsValue(sourceId);
            criteriaList.add(selectedVserverAssociationCriteria);
        } else if (destId != null) {
            NumberFilterCriteria selectedVserverAssociationCriteria = new NumberFilterCriteria(
                    "destinationVserverId");
            selectedVserverAssociationCriteria.setEqualsValue(destId);
            criteriaList.add(selectedVserverAssociationCriteria);
        }
        // The new default criteria are set before the refresh at the end of this method, so that
        // refresh runs after the grid has them.
        associationView.setDefaultCriteriaList(criteriaList);
        associationView.setFilterIndicationWidgetVisible(!criteriaList.isEmpty());
        associationView.refresh();
    }

}
