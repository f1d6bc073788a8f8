/*
 * Drives the assign dialog. resetDialog fetches users of the assignable types and drops the
 * signed-in principal and any name that AlertUtil.isCliAdminUser accepts. It then fills the dialog
 * and preselects the current assignee, or hides the dialog and shows an error when no names
 * remain. The action button wired by initButtonModel calls onAssignAction, which sends an
 * assign-to request, or an unassign request when the field is empty, for the events selected in
 * the event view. Every async callback clears the dialog's busy state and reports through the
 * event view, so setView must be called before any callback runs.
 */
package com.soltevo.dfm.webui.client.events;

import com.google.common.collect.Sets;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.inject.Singleton;
import com.soltevo.dfm.common.util.AlertUtil;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnitType;
import com.soltevo.dfm.webui.client.authentication.ClientAuthenticationContext;
import com.soltevo.dfm.webui.client.events.action.EventActionView;
import com.soltevo.dfm.webui.client.util.EventUtils;
import com.soltevo.dfm.webui.shared.dto.authorizationunit.AuthorizationUnitDto;
import com.soltevo.dfm.webui.shared.event.assign.AssignActionType;
import com.soltevo.dfm.webui.shared.service.event.EventDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.rbac.authorizationunit.AuthorizationUnitServiceAsync;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.ActionCancelButtons;
import com.soltevo.nwf.client.userinterface.dialog.button.CloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/***
 * Event assign dialog presenter.
 */

@Singleton
public class EventAssignDialogPresenter {

    /**
     * Only units of these types are requested as candidate assignees.
     */
    private static final Set<AuthorizationUnitType> ASSIGNABLE_USER_TYPES = Sets.newHashSet(
            AuthorizationUnitType.LDAP_USER,
            AuthorizationUnitType.LOCAL_USER,
            AuthorizationUnitType.MAINTENANCE_USER);

    private EventAssignDialogView eventAssignDialog;
    private EventActionView eventView;
    private EventMessages eventMessage;
    private EventDataAccessServiceAsync eventService;
    private AuthorizationUnitServiceAsync authorizationService;
    /**
     * This field is injected by Guice rather than through the constructor. It supplies the
     * principal name that is filtered out of the user list.
     */
    @Inject private ClientAuthenticationContext authenticationContext;

    @Inject
    public EventAssignDialogPresenter(final EventAssignDialogView eventAssignDialog, final EventMessages eventMessage) {
        this.eventAssignDialog = eventAssignDialog;
        this.eventMessage = eventMessage;
    }

    @Inject
    public void setEventService(final EventDataAccessServiceAsync eventService) {
        this.eventService = eventService;
    }

    @Inject
    public void setAuthorizationUnitService(final AuthorizationUnitServiceAsync authorizationUnitService) {
        this.authorizationService = authorizationUnitService;
    }

    public void setView(final EventActionView eventView) {
        this.eventView = eventView;
    }

    public EventAssignDialogView getEventAssignDialogView() {
        return eventAssignDialog;
    }

    public void setEventAssignDialog(final EventAssignDialogView eventAssignDialog) {
        this.eventAssignDialog = eventAssignDialog;
    }

    public EventActionView getEventView() {
        return eventView;
    }

    public Set<Long> getEventSelectedItemIds() {
        return eventView.getSelectedItemIds();
    }

    public List<String> getEventDisabledActionIds() {
        return eventView.getDisabledActionIds();
    }

    /**
     * Must run before resetDialog's callbacks or onAssignAction, because the dialog reads its
     * buttons model to enable or disable the action button.
     */
    public void initButtonModel() {

        final ActionCancelButtons buttonModel = new ActionCancelButtons(eventMessage.eventAssignDialogButtonTitle()) {
            @Override
            public void onAction() {
                onAssignAction();
            }
        };
        eventAssignDialog.setDialogButton(buttonModel);
    }

    /**
     * Reset Assign dialog fields to default values.
     *
     * @param currentAssignee Current assignee to preselect, or null to clear the field.
     */
    public void resetDialog(final String currentAssignee) {
        // The dialog stays busy until the user list arrives; both callback paths clear the flag
        // first.
        eventAssignDialog.setBusy(true);
        authorizationService.getAuthorizationUnits(
                ASSIGNABLE_USER_TYPES, getAuthorizationRequestCallback(currentAssignee));
    }

    /**
     * Async call to handle all available user names to populate to the event action assign user's combo field.
     *
     * @param currentAssignee A single or Multiple/All Event assigned user name.
     */
    AsyncCallback<List<AuthorizationUnitDto>> getAuthorizationRequestCallback(final String currentAssignee) {

        return new AsyncCallback<List<AuthorizationUnitDto>>() {

            @Override
            public void onFailure(final Throwable caught) {
                eventAssignDialog.setBusy(false);
                // Disables the action button so nothing can be assigned without a user list. A
                // later successful load re-enables it through resetFields.
                eventAssignDialog.setActionButtonEnabled(false);
                getEventView().updateResult(false, caught.getMessage());
            }

            @Override
            public void onSuccess(final List<AuthorizationUnitDto> result) {
                eventAssignDialog.setBusy(false);
                //Set when at least one user other than the current one can be assigned.
                boolean hasListedUsers = false;
                // A null or empty result skips filling the dialog entirely. hasListedUsers stays
                // false, so the error path below runs.
                if ((result != null) && !result.isEmpty()) {
                    final List<String> strResult = new ArrayList<String>();
                    for (final AuthorizationUnitDto authorizationUnitDto : result) {
                        // The comparison with the signed-in principal ignores case, so with a
                        // principal "Admin" a unit named "ADMIN" is dropped.
                        if (!authorizationUnitDto.getName().equalsIgnoreCase(
                                authenticationContext.getAuthenticationDetails().getPrincipalName()) &&
                                !AlertUtil.isCliAdminUser(authorizationUnitDto.getName())) {
                            hasListedUsers = true;
                            strResult.add(authorizationUnitDto.getName());
                        }
                    }
                    eventAssignDialog.setAvailableUserIds(strResult);
                    // Runs after the store is filled so that the current assignee can be found and
                    // preselected.
                    eventAssignDialog.resetFields(currentAssignee);
                }
                // Covers both an empty result and a result whose entries were all filtered out.
                // The assign dialog is hidden and replaced by a 350-pixel-wide error dialog with a
                // close button.
                if (hasListedUsers == false) {
                    //Creating a error dialog telling that no users were found.
                    eventAssignDialog.hide();
                    final Dialog<DialogButtonsModel> errorDialog = DialogFactory.createErrorDialog(
                            SafeHtmlUtils.fromSafeConstant(eventMessage.noUsersFound()), new CloseButton());
                    errorDialog.ensureDebugId(EventsGridPanelDebugIds.EVENT_ASSIGN_NO_USER_FOUND_DIALOG.toString());
                    errorDialog.setWidth(350);
                    errorDialog.show();
                }
            }
        };
    }

    /**
     * Async call for the request to assign action against selected event Ids.
     *
     * @param selectedIds Event ids.
     */
    AsyncCallback<Integer> getEventAssignCallback(final Set<Long> selectedIds) {

        // Assign and unassign share one callback; the flag only chooses the wording of the success
        // message.
        return getEventAssignUnAssignCallback(selectedIds, false);
    }

    /**
     * @param selectedIds  Event ids.
     * @param isUnassigned true if unassign action called else false if assign action is called.
     *
     * @return callback receiving the number of events that were assigned or unassigned.
     */
    AsyncCallback<Integer> getEventAssignUnAssignCallback(final Set<Long> selectedIds, final boolean isUnassigned) {
        return new AsyncCallback<Integer>() {

            @Override
            public void onSuccess(final Integer eventAssignedCount) {
                eventAssignDialog.setBusy(false);
                // The dialog closes on any server answer before the outcome is reported.
                eventAssignDialog.hide();
                // A count of 3 gives the plural message with the number, and a count of 1 gives
                // the single-event message. A count of 0 or less goes to EventUtils together with
                // the number of selected ids, so 5 selected and 0 changed is shown as an error.
                if (eventAssignedCount > 1) {
                    getEventView().updateResult(true,
                            isUnassigned ? eventMessage.unassignSuccessfulMessage(eventAssignedCount) :
                                    eventMessage.assignSuccessfulMessage(eventAssignedCount));
                } else if (eventAssignedCount > 0) {
                    getEventView().updateResult(true,
                            isUnassigned ? eventMessage.unassignSuccessfulMessageOneEvent() :
                                    eventMessage.assignSuccessfulMessageOneEvent());
                } else {

                    EventUtils.constructAndShowErrorMessage(getEventView(), eventMessage, selectedIds.size(),
                            eventAssignedCount);
                }
            }

            @Override
            public void onFailure(final Throwable caught) {
                // On failure the dialog stays open and only the busy state is cleared, so the user
                // can try again or cancel.
                eventAssignDialog.setBusy(false);
                getEventView().updateResult(false, caught.getMessage());
            }
        };
    }

    /**
     * Async call for to make unassign action call.
     *
     * @param selectedIds Event ids.
     */
    AsyncCallback<Integer> getEventUnAssignCallback(final Set<Long> selectedIds) {

        return getEventAssignUnAssignCallback(selectedIds, true);
    }

    /**
     * Handle action when user clicks on Assign button on the dialog.
     */
    void onAssignAction() {
        // Text that is neither empty nor a known user stops here and no request is sent.
        if (!eventAssignDialog.isFormValid()) {
            return;
        }
        eventAssignDialog.setBusy(true);
        final Set<Long> selectedIds = getEventView().getSelectedItemIds();
        // An empty field means unassign, which is sent with a null assignee.
        String assignee = eventAssignDialog.isDefaultSelected() ? null : eventAssignDialog.getAssignee();

        //Escape backslashes in the user name (e.g. domain users).
        if (assignee != null) {
            // Each backslash is doubled, so a name typed as DOMAIN\name is sent as DOMAIN\\name.
            assignee = assignee.replace("\\", "\\\\");
        }

        // The empty-field check picks the assignee, the action type and the callback together. An
        // empty field gives UNASSIGN with the unassign callback; otherwise the request is
        // ASSIGN_TO with the assign callback.
        eventService.assignEvents(
                selectedIds,
                eventAssignDialog.isDefaultSelected() ? AssignActionType.UNASSIGN : AssignActionType.ASSIGN_TO,
                assignee,
                eventAssignDialog.isDefaultSelected() ?
                        getEventUnAssignCallback(selectedIds) : getEventAssignCallback(selectedIds));
    }
}
