/*
 * Drives the annotation-type member widget: it loads annotation types through the async
 * data-access service, remembers the selected type, and runs the new, edit and delete flows for
 * it. initializePresenter registers two handlers on the annotation event bus. A reload request
 * fetches all types and refreshes the selector. A selection change fetches them again, finds the
 * chosen type by name and stores it as currentAnnotationDto. The delete paths dereference that
 * field, so a selection or setCurrentAnnotationDto must have set it first, and a successful delete
 * fires the reload event again.
 */
package com.soltevo.dfm.webui.client.annotations.widgets;

import com.extjs.gxt.ui.client.Style;
import com.google.common.annotations.VisibleForTesting;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.annotations.AnnotationsDebugIds;
import com.soltevo.dfm.webui.client.annotations.ManageAnnotationsPresenter;
import com.soltevo.dfm.webui.client.annotations.actions.AnnotationActionEventBus;
import com.soltevo.dfm.webui.client.annotations.actions.AnnotationActionMessages;
import com.soltevo.dfm.webui.client.annotations.actions.EditAnnotationDialogPresenter;
import com.soltevo.dfm.webui.client.annotations.actions.NewAnnotationDialogPresenter;
import com.soltevo.dfm.webui.client.common.callback.OnCommandAsyncCallback;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.dfm.webui.shared.dto.annotation.AnnotationTypeDto;
import com.soltevo.dfm.webui.shared.service.annotation.AnnotationDataAccessServiceAsync;
import com.soltevo.nwf.client.core.AbstractPresenter;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.CloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.dialog.button.YesNoButtons;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.List;

@Singleton
public class MemberWidgetPresenter extends AbstractPresenter {

    public interface View extends IsWidget, BusyPresenter {

        void refreshGridView();

        void setManageAnnotationsModelBinding(ManageAnnotationsPresenter.ManageAnnotationsViewBinding ManageAnnotationsModelBindingVew);

        void updateSelectorPanel(List<AnnotationTypeDto> annotationTypes, String selectedAnnotationTypeName);

        void setAnnotationEventBus(AnnotationActionEventBus eventBus);

        void setAnnotationName(String name);

        void setWidgetPresenter(MemberWidgetPresenter presenter);

        void updateAnnotationSummaryPanel(AnnotationTypeDto annotationType);

    }

    private View view;
    private AnnotationActionEventBus eventBus;
    private AnnotationDataAccessServiceAsync annotationDataAccessService;
    private EditAnnotationDialogPresenter editAnnotationDescriptionPresenter;
    private NewAnnotationDialogPresenter newAnnotationDialogPresenter;
    /**
     * The selected annotation type, written by loadLatestAnnotationInfo or setCurrentAnnotationDto
     * and read by the edit, delete and error-dialog paths.
     */
    private AnnotationTypeDto currentAnnotationDto;
    private ManageAnnotationsPresenter.AnnotationsView manageAnnotationView;
    private AnnotationActionMessages message;

    @Inject
    public void setView(View view) {
        this.view = view;
    }

    @Inject
    public void setActionMessages(AnnotationActionMessages message) {
        this.message = message;
    }

    @Inject
    public void setManageAnnotationsView(ManageAnnotationsPresenter.AnnotationsView manageAnnotationView) {
        this.manageAnnotationView = manageAnnotationView;
    }

    /**
     * Besides storing the four collaborators, this hands the edit dialog presenter a reference
     * back to this presenter.
     */
    @Inject
    public void setAnnotationDataAccessService(AnnotationDataAccessServiceAsync annotationDataAccessService,
            AnnotationActionEventBus annotationActionEventBus,
            EditAnnotationDialogPresenter editAnnotationDescriptionPresenter,
            NewAnnotationDialogPresenter newAnnotationDialogPresenter) {
        this.annotationDataAccessService = annotationDataAccessService;
        this.eventBus = annotationActionEventBus;
        this.editAnnotationDescriptionPresenter = editAnnotationDescriptionPresenter;
        this.newAnnotationDialogPresenter = newAnnotationDialogPresenter;
        this.editAnnotationDescriptionPresenter.setMemberWidgetPresenter(this);
    }

    @Override
    public IsWidget buildViewWidget() {
        return view;
    }

    public void refreshGridView() {
        view.refreshGridView();
    }

    /**
     * Handlers are added to whichever bus is held when initializePresenter runs, so a replacement
     * bus only takes effect if set before that call.
     */
    public void setAnnotationActionEventBus(AnnotationActionEventBus eventBus) {
        this.eventBus = eventBus;
    }

    protected void initializePresenter() {

        // The event's string result is the type name the selector should preselect after
        // reloading; the initial and post-delete reloads pass an empty string.
        this.eventBus.addHandler(OnCommandEvent.RELOAD_ANNOTATION_NAMES, new OnCommandEventHandler<String>() {
            @Override
            public void onEvent(final OnCommandEvent<String> annotation) {
                annotationDataAccessService.getAnnotationTypes(
                        new OnCommandAsyncCallback<List<AnnotationTypeDto>>(view, view) {

                            @Override
                            public void onSuccess(List<AnnotationTypeDto> annotationTypes) {
                                view.updateSelectorPanel(annotationTypes, annotation.getResult());
                            }
                        });

            }
        });

        // The view gets its presenter reference before the initial reload event is fired below.
        this.view.setWidgetPresenter(this);

        this.eventBus.addHandler(OnCommandEvent.ANNOTATION_NAME_SELECTION_CHANGED,
                new OnCommandEventHandler<AnnotationTypeDto>() {

                    @Override
                    public void onEvent(OnCommandEvent<AnnotationTypeDto> annotation) {
                        // Only the type name from the event's DTO is used; the full list is
                        // fetched again and the matching entry is taken from there.
                        loadLatestAnnotationInfo(annotation.getResult().getType());
                    }
                });
        // Both handlers are registered before this reload is fired, so the first load of the
        // selector is handled by the reload handler above.
        view.setAnnotationEventBus(this.eventBus);
        this.eventBus.fireEvent(new OnCommandEvent<String>(OnCommandEvent.RELOAD_ANNOTATION_NAMES, ""));
    }

    /**
     * Hides any earlier success message, shows the edit dialog, then fills it with the current
     * type's values.
     */
    public void handleEditButtonClick() {
        manageAnnotationView.hideSuccessMesagePanel();
        editAnnotationDescriptionPresenter.initializeAndShow();
        editAnnotationDescriptionPresenter.setCurrentAnnotationValues(currentAnnotationDto);
    }

    /**
     * Refetches every annotation type and scans for the first whose type equals annotationName;
     * for types A and B with name B, the second entry is shown in the summary panel, stored as
     * current and passed to the edit dialog. If nothing matches, the view and current type are
     * left as they were.
     */
    public void loadLatestAnnotationInfo(final String annotationName) {
        annotationDataAccessService.getAnnotationTypes(
                new OnCommandAsyncCallback<List<AnnotationTypeDto>>(view, view) {

                    @Override
                    public void onSuccess(List<AnnotationTypeDto> result) {
                        for (AnnotationTypeDto annotationTypeDto : result) {
                            if (annotationTypeDto.getType().equals(annotationName)) {
                                view.setAnnotationName(annotationTypeDto.getType());
                                view.updateAnnotationSummaryPanel(annotationTypeDto);
                                currentAnnotationDto = annotationTypeDto;
                                editAnnotationDescriptionPresenter.setCurrentAnnotationValues(currentAnnotationDto);
                                // Stops at the first match, so a later entry with the same type
                                // name is ignored.
                                break;
                            }
                        }
                    }
                });
    }

    protected void initializeView() {

    }

    public void setManageAnnotationsModelBinding(ManageAnnotationsPresenter.ManageAnnotationsViewBinding viewAnnotationsViewBinding) {
        view.setManageAnnotationsModelBinding(viewAnnotationsViewBinding);
    }

    public void setAnnotationDataAccessService(AnnotationDataAccessServiceAsync annotationDataAccessService) {
        this.annotationDataAccessService = annotationDataAccessService;
    }

    public void handleNewAnnotationButtonClick() {
        manageAnnotationView.hideSuccessMesagePanel();
        newAnnotationDialogPresenter.initializeAndShow();
        // The new-annotation dialog is filled with a fresh DTO built from null, null and 0L rather
        // than the current selection.
        newAnnotationDialogPresenter.setCurrentAnnotationValues(new AnnotationTypeDto(null, null, 0L));

    }

    public void handleDeleteAnnotationButtonClick() {
        manageAnnotationView.hideSuccessMesagePanel();
        showAnnotationTypeDeleteWarningDialog();
    }

    private void showAnnotationTypeDeleteWarningDialog() {
        // Choosing yes starts the asynchronous delete before the button's default yes handling
        // runs; no only does the default handling.
        YesNoButtons yesNoButtons = new YesNoButtons() {
            @Override
            public void onYes() {
                deleteAnnotationType();
                super.onYes();
            }

            @Override
            public void onNo() {
                super.onNo();
            }
        };

        // The type name is HTML-escaped before it is placed into a message that is then treated as
        // trusted HTML.
        Dialog<DialogButtonsModel> warningDialog = DialogFactory.createWarningDialog(NwfSafeHtmlUtils
                .fromTrustedString(message.annotationTypeDeleteWarningMessage(
                        SafeHtmlUtils.htmlEscape(currentAnnotationDto.getType()))),
                yesNoButtons);
        warningDialog.ensureDebugId(AnnotationsDebugIds.ANNOTATION_NAME_DELETE_WARNING_DIALOG.toString());
        warningDialog.setWidth(450);
        warningDialog.show();
    }

    @VisibleForTesting
    void deleteAnnotationType() {
        annotationDataAccessService.deleteAnnotationType(currentAnnotationDto.getType(),
                new OnCommandAsyncCallback<List<String>>(view, view) {
                    @Override
                    public void onSuccess(List<String> result) {
                        if (result != null && !result.isEmpty()) {
                            showAnnotationTypeDeletionErrorDialog(result);
                        } else {
                            eventBus.fireEvent(new OnCommandEvent<String>(OnCommandEvent.RELOAD_ANNOTATION_NAMES, ""));
                            manageAnnotationView.displaySuccessMesagePanel(message.deleteAnnotationTypeSuccess());
                        }
                    }
                });
    }

    /**
     * Builds one HTML string: a header naming the type, then one numbered entry per value starting
     * at 1, with the last entry using its own message. For the values x, y and z, x and y get
     * numbers 1 and 2 through the ordinary message, and z gets 3 through the last-entry message
     * because count equals 3 minus 1 at that point.
     */
    private void showAnnotationTypeDeletionErrorDialog(List<String> annotationValues) {

        StringBuilder errorMessage = new StringBuilder();
        errorMessage.append(message.deleteAnnotationTypeErrorOnValuesAssociation(
                SafeHtmlUtils.htmlEscape(currentAnnotationDto.getType())));
        int count = 0;
        int numvalues = annotationValues.size();
        for (String rawValue : annotationValues) {
            // Each value is escaped on its own because the assembled string is later passed to
            // fromTrustedString without further escaping.
            String value = SafeHtmlUtils.htmlEscape(rawValue);
            if (count == numvalues - 1) {
                errorMessage.append(message.annotationValueDeleteErrorLastRuleName(++count, value));
            } else {
                errorMessage.append(message.annotationValueDeleteErrorRuleName(++count, value));
            }
        }

        CloseButton closeButton = new CloseButton();
        closeButton.asWidget()
                .ensureDebugId(AnnotationsDebugIds.ANNOTATION_NAME_DELETE_ERROR_DIALOG_CLOSE.toString());

        Dialog<DialogButtonsModel> errorDialog = DialogFactory.createErrorDialog(
                SafeHtmlUtils.fromTrustedString(errorMessage.toString()), closeButton);
        errorDialog.ensureDebugId(AnnotationsDebugIds.ANNOTATION_NAME_DELETE_ERROR_DIALOG.toString());
        errorDialog.setWidth(500);
        // The width is fixed and resizing is off, so a long list of values scrolls vertically
        // inside the dialog instead.
        errorDialog.setScrollMode(Style.Scroll.AUTOY);
        errorDialog.addStyleName("annotation-value-delete-error-dialog");
        errorDialog.setResizable(false);
        errorDialog.show();
    }

    /**
     * Sets the type that the edit and delete paths act on without going through
     * loadLatestAnnotationInfo.
     */
    public void setCurrentAnnotationDto(AnnotationTypeDto currentAnnotationDto) {
        this.currentAnnotationDto = currentAnnotationDto;
    }
}
