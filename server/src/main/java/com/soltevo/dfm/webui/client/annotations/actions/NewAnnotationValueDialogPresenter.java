/*
 * Singleton presenter behind the new-annotation-value dialog, with two entry points.
 * initializeAndShow stores a value on the current annotation type through the async data service,
 * and showDialogForAnnotationCreate adds a value to the grid of a type still being created. Both
 * build fresh content through initView and then fill existingAnnotationValues, either from the
 * server or from the grid's values. Event-bus handlers recheck the typed value on each
 * ANNOTATION_VALUES_CHANGED, using a case-insensitive duplicate test followed by validation, and
 * they reload the known values when the selected annotation name changes. currentAnnotationDto
 * must be set, by that event or by setCurrentAnnotationDto, before values are loaded or saved.
 */
package com.soltevo.dfm.webui.client.annotations.actions;

import com.google.common.annotations.VisibleForTesting;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.inventory.annotation.AnnotationActionStatusEnum;
import com.soltevo.dfm.webui.client.annotations.AnnotationsDebugIds;
import com.soltevo.dfm.webui.client.annotations.ManageAnnotationsPresenter;
import com.soltevo.dfm.webui.client.common.callback.OnCommandAsyncCallback;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.dfm.webui.shared.dto.annotation.AnnotationTypeDto;
import com.soltevo.dfm.webui.shared.dto.annotation.AnnotationValueDto;
import com.soltevo.dfm.webui.shared.service.annotation.AnnotationDataAccessServiceAsync;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.CloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Singleton
public class NewAnnotationValueDialogPresenter {
    public interface View {
        void setViewModel(ViewModel viewModel);

        void show();

        void hide();

        void enableSave();

        void disableSave();

        void setPresenters(
                NewAnnotationValueDialogPresenter newAnnotationValueDialogPresenter,
                NewAnnotationValueContentPresenter newAnnotationValueContentPresenter);

        void resetStateChanged();

        void setIsLaunchedFromAnnotationCreateDialog(boolean isLaunchedFromAnnotationCreateDialog);
    }

    /**
     * The anonymous instance below reads live state on every call: the widget from the latest
     * initView and the content presenter's current text.
     */
    public interface ViewModel {
        Widget getContent();

        String getAnnotationValue();
    }

    private NewAnnotationValueDialogPresenter.View view;
    private Widget newAnnotationValueContent;
    private NewAnnotationValueContentPresenter newAnnotationValueContentPresenter;
    private AnnotationDataAccessServiceAsync annotationDataAccessService;
    /**
     * Known values for the duplicate check. This list is cleared on every reload;
     * setExistingAnnotationValues replaces the list reference instead.
     */
    private List<String> existingAnnotationValues;
    private AnnotationValuesGridViewForAddAnnotation annotationValuesGridViewForAddAnnotation;
    @Inject
    private ManageAnnotationsPresenter.AnnotationsView manageAnnotationsView;

    @VisibleForTesting
    ViewModel viewModel = new ViewModel() {
        @Override
        public Widget getContent() {
            return newAnnotationValueContent;
        }

        @Override
        public String getAnnotationValue() {
            return newAnnotationValueContentPresenter.getAnnotationValue();
        }
    };
    private AnnotationTypeDto currentAnnotationDto;
    private AnnotationActionMessages annotationMessages;
    private AnnotationActionEventBus annotationEventBus;

    @Inject
    public NewAnnotationValueDialogPresenter(
            final NewAnnotationValueDialogPresenter.View view,
            final NewAnnotationValueContentPresenter newAnnotationValueContentPresenter,
            final AnnotationActionMessages annotationMessages,
            final AnnotationActionEventBus annotationEventBus) {
        this.view = view;
        this.annotationEventBus = annotationEventBus;
        this.annotationMessages = annotationMessages;
        this.newAnnotationValueContentPresenter = newAnnotationValueContentPresenter;
        // Starts empty, so isAnnotationValueExisting returns false until values are loaded.
        this.existingAnnotationValues = new ArrayList<String>();
    }

    @Inject
    public void addHandlers(
            final AnnotationActionEventBus annotationActionEventBus,
            final AnnotationDataAccessServiceAsync annotationDataAccessService){
        this.annotationDataAccessService = annotationDataAccessService;
        // Injected after construction. It stores the service, registers both handlers, and gives
        // the view its presenters, which onSave needs.
        annotationActionEventBus.addHandler(
                OnCommandEvent.ANNOTATION_VALUES_CHANGED,
                new OnCommandEventHandler<OnCommandEvent.NoResult>() {
                    @Override
                    public void onEvent(
                            OnCommandEvent<OnCommandEvent.NoResult> event) {
                        // Clears any earlier duplicate mark first, so a value edited away from a
                        // duplicate loses the error.
                        newAnnotationValueContentPresenter.setDuplicateAnnotationValueErrorState(false);
                        // A null or empty value skips the duplicate test and goes to
                        // validateAnnotationValue. Example: with existing values ["Red"], typing
                        // "red" matches case-insensitively, so the field is marked as a duplicate
                        // and Save is disabled.
                        if (newAnnotationValueContentPresenter.getAnnotationValue()!= null &&
                                newAnnotationValueContentPresenter.getAnnotationValue().length() > 0 &&
                                isAnnotationValueExisting(
                                        newAnnotationValueContentPresenter.getAnnotationValue())) {
                            newAnnotationValueContentPresenter.setDuplicateAnnotationValueErrorState(true);
                            view.disableSave();
                        } else {
                            SafeHtml annotationValueValidationMessage = AnnotationActionUIUtil
                                    .validateAnnotationValue(newAnnotationValueContentPresenter.getAnnotationValue(),
                                            annotationMessages);
                            // A null message means the value is valid, which enables Save and sets
                            // the view's stateChanged flag.
                            if (annotationValueValidationMessage == null) {
                                view.enableSave();
                            }else{
                                newAnnotationValueContentPresenter.markAnnotationValueFieldError(
                                        annotationValueValidationMessage);
                                view.disableSave();
                            }
                        }
                    }
                });
        annotationActionEventBus.addHandler(OnCommandEvent.ANNOTATION_NAME_SELECTION_CHANGED,
                new OnCommandEventHandler<AnnotationTypeDto>() {
            @Override
            public void onEvent(OnCommandEvent<AnnotationTypeDto> annotation) {
                // The new type replaces the current one, and its values are reloaded so later
                // duplicate checks compare against that type.
                currentAnnotationDto = annotation.getResult();
                getCurrentAnnotationValues();
            }
        });
        view.setPresenters(this, newAnnotationValueContentPresenter);
    }

    @VisibleForTesting
    boolean isAnnotationValueExisting(String value) {
        for(String annotationVal: existingAnnotationValues){
            if (annotationVal.equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }

    public void initializeAndShow() {
        // Hides any success message left in the manage view before the dialog opens.
        manageAnnotationsView.hideSuccessMesagePanel();
        // false makes the view's onSave call saveNewAnnotationValue instead of
        // addAnnotationValueToValuesGrid.
        view.setIsLaunchedFromAnnotationCreateDialog(false);
        initView();
        // Runs after initView so that the callback receives the newly built content widget.
        getCurrentAnnotationValues();
    }

    public void showDialogForAnnotationCreate(List<String> valuesInGrid) {
        view.setIsLaunchedFromAnnotationCreateDialog(true);
        initView();
        // The grid's values replace the list, and no server call is made, so currentAnnotationDto
        // is not needed on this path.
        existingAnnotationValues.clear();
        existingAnnotationValues.addAll(valuesInGrid);
        newAnnotationValueContentPresenter.setDuplicateAnnotationValueErrorState(false);
    }

    private void initView() {
        // Content is reset and a new widget is built on every open. setViewModel then picks up
        // that widget through getContent, disableSave clears the flag, and focus is set only after
        // show.
        newAnnotationValueContentPresenter.init();
        newAnnotationValueContent = newAnnotationValueContentPresenter.buildViewWidget().asWidget();
        view.setViewModel(viewModel);
        view.disableSave();
        view.show();
        newAnnotationValueContentPresenter.setFocus();
    }

    @VisibleForTesting
    void setExistingAnnotationValues(List<String> existingAnnotationValues) {
        this.existingAnnotationValues = existingAnnotationValues;
    }

    public void setAnnotationValuesGridViewForAddAnnotation(
            AnnotationValuesGridViewForAddAnnotation annotationValuesGridViewForAddAnnotation) {
        this.annotationValuesGridViewForAddAnnotation = annotationValuesGridViewForAddAnnotation;
    }

    public void addAnnotationValueToValuesGrid(String value) {
        // The flag is reset before hide so that beforeHide does not route into the unsaved-changes
        // prompt.
        view.resetStateChanged();
        view.hide();
        annotationValuesGridViewForAddAnnotation.addToGrid(value);
    }

    public void setCurrentAnnotationDto(AnnotationTypeDto typeDto) {
        this.currentAnnotationDto = typeDto;
    }

    public void getCurrentAnnotationValues() {
        // The list is cleared synchronously, but results arrive asynchronously. Until onSuccess
        // runs, duplicate checks see an empty list. Null values from the server are skipped.
        existingAnnotationValues.clear();
        newAnnotationValueContentPresenter.setDuplicateAnnotationValueErrorState(false);
        annotationDataAccessService.getAnnotationValuesByAnnotationType(
                currentAnnotationDto.getType(),
                new OnCommandAsyncCallback<List<AnnotationValueDto>>(
                        null,
                        newAnnotationValueContent) {
                    @Override
                    public void onSuccess(List<AnnotationValueDto> result) {
                        for (AnnotationValueDto annotationValueDto : result) {
                            if (annotationValueDto.getValue()!=null) {
                                existingAnnotationValues.add(annotationValueDto.getValue());
                            }
                        }
                    }
        });
    }

    public void setAnnotationDataService(
            AnnotationDataAccessServiceAsync annotationDataAccessService) {
        this.annotationDataAccessService = annotationDataAccessService;
    }

    public void setManageAnnotationsView(
            ManageAnnotationsPresenter.AnnotationsView manageAnnotationsView) {
        this.manageAnnotationsView = manageAnnotationsView;
    }

    public void saveNewAnnotationValue(final String annotationValue) {
        // Requires currentAnnotationDto. The dialog closes only through the callback on a SUCCESS
        // result.
        annotationDataAccessService.createAndSaveAnnotationValue(
                currentAnnotationDto.getType(), annotationValue,
                getSaveAnnotationValueCallback(annotationValue));
    }

    /**
     * Package-private factory for the save callback, which reports the outcome for the given
     * value.
     */
    OnCommandAsyncCallback<AnnotationActionStatusEnum>
    getSaveAnnotationValueCallback(final String annotationValue) {
        return new OnCommandAsyncCallback<AnnotationActionStatusEnum>(
                null, newAnnotationValueContent) {
            @Override
            public void onSuccess(AnnotationActionStatusEnum result) {
                SafeHtml msg = null;
                // On success the manage view shows a message naming the value and type, the flag
                // is reset, the dialog hides, and RELOAD_ANNOTATION_NAMES fires with the type.
                if (AnnotationActionStatusEnum.SUCCESS.equals(result)) {
                    manageAnnotationsView.displaySuccessMesagePanel(NwfSafeHtmlUtils.fromTrustedString(
                            annotationMessages.annotationValueCreatedSuccessfully(
                            annotationValue, currentAnnotationDto.getType())).asString());
                    view.resetStateChanged();
                    view.hide();
                    annotationEventBus.fireEvent(
                            new OnCommandEvent<>(
                                    OnCommandEvent.RELOAD_ANNOTATION_NAMES,
                                    currentAnnotationDto.getType()));
                } else if(AnnotationActionStatusEnum.DUPLICATE.equals(result)){
                    msg = NwfSafeHtmlUtils.fromSafeConstant(
                            annotationMessages.annotationNameAlreadyExists());
                } else if(AnnotationActionStatusEnum.MORE_THAN_128_CHARACTERS_LENGTH.equals(result)){
                    msg = NwfSafeHtmlUtils.fromSafeConstant(
                            annotationMessages.annotationValueLengthExceedsLimit());
                }
                else{
                    msg = NwfSafeHtmlUtils.fromSafeConstant(annotationMessages.errorInCreatingAnnotationValue());
                }
                // On failure the error dialog opens over this one, which stays open with its
                // input.
                if (msg!=null) {
                    Dialog<DialogButtonsModel> errorDialog = DialogFactory.createErrorDialog(msg,
                            new CloseButton());
                    errorDialog.ensureDebugId(AnnotationsDebugIds.INVALID_ANNOTATION_VALUE_ERROR_DIALOG.toString());
                    errorDialog.show();
                }
            }
        };
    }
}
