/*
 * Drives the dialog that creates a new annotation type: it builds the properties form through
 * AnnotationPropertiesContentPresenter, keeps Save enabled only while the form passes its checks,
 * and sends the new type to AnnotationDataAccessServiceAsync. initializeAndShow builds and shows
 * the form, then loads the names of existing types into existingAnnotationNames in the background.
 * Each ANNOTATION_PROPERTIES_CHANGED event rechecks the form against that list and against the
 * name and description validators. Saving turns the server's status into one of two results. On
 * success, a message goes to the manage-annotations view and a RELOAD_ANNOTATION_NAMES event
 * fires; on any other status, an error dialog opens and this dialog stays open.
 */
package com.soltevo.dfm.webui.client.annotations.actions;

import com.google.common.annotations.VisibleForTesting;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.inventory.annotation.AnnotationActionStatusEnum;
import com.soltevo.dfm.webui.client.annotations.AnnotationsDebugIds;
import com.soltevo.dfm.webui.client.annotations.ManageAnnotationsPresenter;
import com.soltevo.dfm.webui.client.annotations.ManageAnnotationsTabbedPanel;
import com.soltevo.dfm.webui.client.annotations.widgets.MemberWidgetPresenter;
import com.soltevo.dfm.webui.client.common.callback.OnCommandAsyncCallback;
import com.soltevo.dfm.webui.client.navigation.InventoryPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.places.ManageAnnotationsPlace;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.dfm.webui.shared.dto.annotation.AnnotationTypeDto;
import com.soltevo.dfm.webui.shared.service.annotation.AnnotationDataAccessServiceAsync;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.CloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.hyperlink.HyperlinkBuilder;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Singleton
public class NewAnnotationDialogPresenter {

    private View view;

    /**
     * Built by initializeAndShow and returned as the dialog content. It is also passed to every
     * service callback created here, so it stays null until the first initializeAndShow.
     */
    private Widget editAnnotationNameContent;

    private AnnotationPropertiesContentPresenter annotationPropertiesContentPresenter;

    /**
     * Set by the injected addHandlers method, not by the constructor, so service calls depend on
     * that method having run.
     */
    private AnnotationDataAccessServiceAsync annotationDataAccessService;

    /**
     * Field injection fills this after the constructor has run, so it must not be used from the
     * constructor.
     */
    @Inject
    private ManageAnnotationsPresenter.AnnotationsView manageAnnotationsView;

    /**
     * Each getter reads through to the content presenter, so the view gets the current field
     * values rather than a snapshot. getContent returns the widget that initializeAndShow built
     * most recently.
     */
    @VisibleForTesting
    ViewModel viewModel = new ViewModel()
    {

        public Widget getContent()
        {
            return editAnnotationNameContent;
        }

        public String getDescription()
        {
            return annotationPropertiesContentPresenter.getDescription();
        }

        public String getName()
        {
            return annotationPropertiesContentPresenter.getAnnotationName();
        }
    };

    /**
     * Set only through setMemberWidgetPresenter and used by the callback from
     * getSaveDescriptionCallback.
     */
    private MemberWidgetPresenter memberWidgetPresenter;

    private AnnotationActionMessages annotationMessages;

    private AnnotationActionEventBus annotationEventBus;

    /**
     * Type names already stored on the server, filled asynchronously by getCurrentAnnotationsInfo.
     * Until that reply arrives the list is empty, so no typed name counts as a duplicate.
     */
    private List<String> existingAnnotationNames;

    @Inject
    public NewAnnotationDialogPresenter(View view,
            AnnotationPropertiesContentPresenter annotationPropertiesContentPresenter,
            AnnotationActionMessages annotationMessages, AnnotationActionEventBus annotationEventBus)
    {
        this.view = view;
        this.annotationEventBus = annotationEventBus;
        this.annotationMessages = annotationMessages;
        this.annotationPropertiesContentPresenter = annotationPropertiesContentPresenter;
        this.existingAnnotationNames = new ArrayList<String>();
    }

    @Inject
    public void addHandlers(AnnotationActionEventBus annotationActionEventBus,
            final AnnotationDataAccessServiceAsync annotationDataAccessService)
    {
        this.annotationDataAccessService = annotationDataAccessService;

        annotationActionEventBus.addHandler(OnCommandEvent.ANNOTATION_PROPERTIES_CHANGED,
                new OnCommandEventHandler<OnCommandEvent.NoResult>()
                {

                    @Override
                    public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event)
                    {
                        // Both errors are cleared first so that every check starts from a clean
                        // field, and marks left by earlier keystrokes do not linger.
                        annotationPropertiesContentPresenter.clearAnnotationNameFieldError();
                        annotationPropertiesContentPresenter.clearAnnotationDescriptionFieldError();

                        // The duplicate check runs only when creating a new type and the name is
                        // non-empty, and it ignores case. Typing "Region" while "region" exists
                        // marks the duplicate state and disables Save without running the
                        // validators.
                        if (!annotationPropertiesContentPresenter.isEditMode()
                                && annotationPropertiesContentPresenter.getAnnotationName().length() > 0
                                && isAnnotationTypeExisting(annotationPropertiesContentPresenter
                                        .getAnnotationName()))
                        {
                            annotationPropertiesContentPresenter
                                    .setDuplicateAnnotationErrorState(true);
                            view.disableSave();
                        }
                        else
                        {
                            annotationPropertiesContentPresenter
                                    .setDuplicateAnnotationErrorState(false);

                            // The validators run only when the name is not a duplicate; a null
                            // result means the value passed.
                            SafeHtml annotationNameValidationMessage = AnnotationActionUIUtil
                                    .validateAnnotationName(
                                            annotationPropertiesContentPresenter.getAnnotationName(),
                                            annotationMessages);

                            SafeHtml annotationDescriptionValidationMessage = AnnotationActionUIUtil
                                    .validateAnnotationDescription(
                                            annotationPropertiesContentPresenter.getDescription(),
                                            annotationMessages);

                            if (null == annotationNameValidationMessage
                                    && null == annotationDescriptionValidationMessage)
                            {
                                view.enableSave();
                            }
                            else
                            {
                                // When both values fail, only the name error is marked; the
                                // description error shows only once the name passes.
                                if (null != annotationNameValidationMessage)
                                {
                                    annotationPropertiesContentPresenter
                                            .markAnnotationNameFieldError(annotationNameValidationMessage);
                                }
                                else
                                {
                                    annotationPropertiesContentPresenter
                                            .markAnnotationDescriptionFieldError(annotationDescriptionValidationMessage);
                                }
                                view.disableSave();
                            }
                        }
                    }
                });

        view.setPresenter(this);
    }

    public void initializeAndShow()
    {
        // Edit mode is turned off before init, so the duplicate check in the properties-changed
        // handler applies to this dialog.
        annotationPropertiesContentPresenter.setEditMode(false);
        annotationPropertiesContentPresenter.init();

        // The widget is built before setViewModel because viewModel.getContent returns this field.
        editAnnotationNameContent = annotationPropertiesContentPresenter.buildViewWidget().asWidget();

        view.setViewModel(viewModel);

        // Save starts disabled. Only a properties-changed event that passes every check enables
        // it.
        view.disableSave();
        view.show();
        annotationPropertiesContentPresenter.setFocus();

        // The names are loaded after the content widget exists, because the callback is built with
        // that widget; the reply arrives later.
        getCurrentAnnotationsInfo();
    }

    public void setCurrentAnnotationValues(AnnotationTypeDto currentAnnotationDto)
    {
        annotationPropertiesContentPresenter.setCurrentAnnotationValues(currentAnnotationDto);
    }

    public void getCurrentAnnotationsInfo()
    {
        // The list and the duplicate flag are reset so that a reopened dialog does not keep names
        // or an error from an earlier session.
        existingAnnotationNames.clear();
        annotationPropertiesContentPresenter.setDuplicateAnnotationErrorState(false);

        annotationDataAccessService.getAnnotationTypes(
                new OnCommandAsyncCallback<List<AnnotationTypeDto>>(null, editAnnotationNameContent)
                {
                    public void onSuccess(List<AnnotationTypeDto> result)
                    {
                        // Type names are stored exactly as returned; isAnnotationTypeExisting
                        // ignores case when it compares them.
                        for (AnnotationTypeDto annotationTypeDto : result)
                        {
                            existingAnnotationNames.add(annotationTypeDto.getType());
                        }
                    }
                });
    }

    /**
     * The name, description and values are read from the form at the moment of the call, and the
     * outcome depends only on the status the server returns.
     */
    public void saveNewAnnotation()
    {
        annotationDataAccessService.createAndSaveAnnotation(
                this.annotationPropertiesContentPresenter.getAnnotationName(),
                this.annotationPropertiesContentPresenter.getDescription(),
                this.annotationPropertiesContentPresenter.getAnnotationValues(),
                new OnCommandAsyncCallback<AnnotationActionStatusEnum>(null, editAnnotationNameContent)
                {
                    public void onSuccess(AnnotationActionStatusEnum result)
                    {
                        SafeHtml msg = null;

                        if (AnnotationActionStatusEnum.SUCCESS.equals(result))
                        {
                            String successMessage = "";
                            // With no values, the success message is plain text. Otherwise it ends
                            // with a link to the annotation-rules tab, preset to the new type's
                            // name.
                            if (annotationPropertiesContentPresenter.getAnnotationValues().isEmpty())
                            {
                                successMessage = annotationMessages
                                        .annotationAddedSuccessfullyWithNoValues();
                            }
                            else
                            {
                                ManageAnnotationsPlace manageAnnotationsPlace = InventoryPageNavigationUtils
                                        .getManageAnnotationsPlace(ManageAnnotationsTabbedPanel.ManageAnnotationsTabPanelIds.ANNOTATION_RULES
                                                .getValue());

                                manageAnnotationsPlace
                                        .setAnnotationTypeName(annotationPropertiesContentPresenter
                                                .getAnnotationName());

                                successMessage = getMessageWithLink(manageAnnotationsPlace,
                                        annotationMessages.annotationAddedSuccessfully(),
                                        annotationMessages.addAnnotationRules()).asString();
                            }

                            manageAnnotationsView.displaySuccessMesagePanel(successMessage);

                            // The change state is cleared before hiding the dialog, and the reload
                            // event fires only after the dialog is hidden.
                            view.clearChangeState();
                            view.hide();

                            // The event carries the new type name, so listeners can reload and
                            // pick out that type.
                            annotationEventBus.fireEvent(new OnCommandEvent<>(
                                    OnCommandEvent.RELOAD_ANNOTATION_NAMES, annotationPropertiesContentPresenter
                                            .getAnnotationName()));
                        }
                        else if (AnnotationActionStatusEnum.DUPLICATE.equals(result))
                        {
                            msg = NwfSafeHtmlUtils.fromSafeConstant(annotationMessages
                                    .annotationNameAlreadyExists());
                        }
                        else if (AnnotationActionStatusEnum.MORE_THAN_64_CHARACTERS_LENGTH
                                .equals(result))
                        {
                            msg = NwfSafeHtmlUtils.fromSafeConstant(annotationMessages
                                    .annotationLengthExceedsLimit());
                        }
                        else
                        {
                            msg = NwfSafeHtmlUtils.fromSafeConstant(annotationMessages
                                    .errorInCreatingAnnotationName());
                        }

                        // msg stays null only on SUCCESS. DUPLICATE, the over-length status and
                        // every other status each show an error dialog, and this dialog stays open
                        // for correction.
                        if (null != msg)
                        {
                            Dialog<DialogButtonsModel> errorDialog = DialogFactory
                                    .createErrorDialog(msg, new CloseButton());
                            errorDialog.ensureDebugId(AnnotationsDebugIds.INVALID_ANNOTATION_VALUE.toString());
                            errorDialog.show();
                        }
                    }
                });
    }

    /**
     * The returned callback reloads the member widget for the current name, then hides the dialog.
     * setMemberWidgetPresenter must have been called before the callback succeeds.
     */
    @VisibleForTesting
    OnCommandAsyncCallback<Integer> getSaveDescriptionCallback()
    {
        return new OnCommandAsyncCallback<Integer>(null, editAnnotationNameContent)
        {
            public void onSuccess(Integer result)
            {
                memberWidgetPresenter.loadLatestAnnotationInfo(annotationPropertiesContentPresenter
                        .getAnnotationName());
                view.hide();
            }
        };
    }

    public interface View
    {

        void setViewModel(ViewModel viewModel);

        void show();

        void hide();

        void enableSave();

        void setPresenter(NewAnnotationDialogPresenter presenter);

        void disableSave();

        void clearChangeState();

    }

    public interface ViewModel
    {

        Widget getContent();

        String getDescription();

        String getName();
    }

    public void setMemberWidgetPresenter(MemberWidgetPresenter memberWidgetPresenter)
    {
        this.memberWidgetPresenter = memberWidgetPresenter;
    }

    /**
     * Builds the plain text, one escaped space, then the anchor HTML from HyperlinkBuilder. Both
     * the text and the anchor are wrapped with fromTrustedString instead of being escaped.
     */
    private SafeHtml getMessageWithLink(ManageAnnotationsPlace place, String plainTextBeforeLink,
            String linkedText)
    {
        SafeHtmlBuilder linkBuilder = new SafeHtmlBuilder();
        linkBuilder.append(NwfSafeHtmlUtils.fromTrustedString(plainTextBeforeLink));
        linkBuilder.appendEscaped(" ");
        linkBuilder.append(NwfSafeHtmlUtils.fromTrustedString(HyperlinkBuilder.getHtml(linkedText,
                place)));
        return linkBuilder.toSafeHtml();
    }

    /**
     * Replaces the list reference, so a later getCurrentAnnotationsInfo clears and refills the
     * list passed in here.
     */
    @VisibleForTesting
    void setExistingAnnotationNames(List<String> existingAnnotationNames)
    {
        this.existingAnnotationNames = existingAnnotationNames;
    }

    /**
     * A linear scan that ignores case: "Cost" matches an existing "cost". It returns false for an
     * empty list, and for a null type, because equalsIgnoreCase(null) is false.
     */
    @VisibleForTesting
    boolean isAnnotationTypeExisting(String type)
    {
        for (String annotationType : existingAnnotationNames)
        {
            if (annotationType.equalsIgnoreCase(type))
            {
                return true;
            }
        }
        return false;
    }
}
