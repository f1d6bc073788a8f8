/*
 * Lets a user edit the description of an existing annotation type in a dialog, with Save enabled
 * only while the description passes validation. The properties content presenter owns the name and
 * description fields and builds the widget shown in the view. A properties-changed event on the
 * annotation action bus re-validates the description and toggles Save. Saving sends the name and
 * description through the async service, then refreshes the member widget and hides the dialog.
 * Callers should set the current values and the member widget presenter before calling
 * initializeAndShow and saving.
 */
package com.soltevo.dfm.webui.client.annotations.actions;

import com.google.common.annotations.VisibleForTesting;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.annotations.widgets.MemberWidgetPresenter;
import com.soltevo.dfm.webui.client.common.callback.OnCommandAsyncCallback;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.dfm.webui.shared.dto.annotation.AnnotationTypeDto;
import com.soltevo.dfm.webui.shared.service.annotation.AnnotationDataAccessServiceAsync;

import javax.inject.Inject;

@Singleton
public class EditAnnotationDialogPresenter {
    private View view;
    private Widget editAnnotationNameContent;
    private AnnotationPropertiesContentPresenter editAnnotationNameContentPresenter;
    private AnnotationDataAccessServiceAsync annotationDataAccessService;
    @VisibleForTesting
    ViewModel viewModel = new ViewModel() {

        @Override
        public Widget getContent() {
            return editAnnotationNameContent;
        }

        @Override
        public String getDescription() {
            return editAnnotationNameContentPresenter.getDescription();
        }
    };

    private MemberWidgetPresenter memberWidgetPresenter;
    private AnnotationActionMessages annotationMessages;

    public interface View {
        void show();

        void hide();

        void enableSave();

        void disableSave();

        void setPresenter(EditAnnotationDialogPresenter presenter);

        void setViewModel(ViewModel viewModel);

        void setCurrentAnnotationValues(AnnotationTypeDto currentAnnotationDto);
    }

    public interface ViewModel {

        String getDescription();

        Widget getContent();
    }

    @Inject
    public EditAnnotationDialogPresenter(View view, AnnotationPropertiesContentPresenter editAnnotationNameContentPresenter,
            AnnotationActionMessages annotationMessages) {
        this.view = view;
        this.annotationMessages = annotationMessages;
        this.editAnnotationNameContentPresenter = editAnnotationNameContentPresenter;
    }

    /**
     * Guice calls this injected method after the constructor, so the service and the event handler
     * are in place before any dialog can be shown.
     */
    @Inject
    public void addHandlers(AnnotationActionEventBus annotationActionEventBus,
            AnnotationDataAccessServiceAsync annotationDataAccessService) {
        this.annotationDataAccessService = annotationDataAccessService;

        // Event handler for watching annotation properties change, which include name and description
        annotationActionEventBus.addHandler(OnCommandEvent.ANNOTATION_PROPERTIES_CHANGED,
                new OnCommandEventHandler<OnCommandEvent.NoResult>() {
                    @Override
                    public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event) {
                        // The old error is cleared first so that a description which is now valid
                        // does not keep a stale error marker.
                        editAnnotationNameContentPresenter.clearAnnotationDescriptionFieldError();

                        // Check and see if the description is valid.
                        SafeHtml annotationDescriptionValidationMessage = AnnotationActionUIUtil.validateAnnotationDescription(
                                editAnnotationNameContentPresenter.getDescription(), annotationMessages);

                        // A null validation message means the description is acceptable.
                        if (annotationDescriptionValidationMessage == null) {
                            view.enableSave();
                        } else {
                            editAnnotationNameContentPresenter
                                    .markAnnotationDescriptionFieldError(annotationDescriptionValidationMessage);
                            view.disableSave();
                        }
                    }
                });
        view.setPresenter(this);
    }

    /**
     * The content widget must be rebuilt before setViewModel so that the view picks up the new
     * widget through the view model. Save starts disabled and is only enabled once a
     * properties-changed event validates the description.
     */
    public void initializeAndShow() {
        editAnnotationNameContentPresenter.setEditMode(true);
        editAnnotationNameContentPresenter.init();
        editAnnotationNameContent = editAnnotationNameContentPresenter.buildViewWidget().asWidget();
        view.setViewModel(viewModel);
        view.disableSave();
        editAnnotationNameContentPresenter.setFocus();
        view.show();
    }

    public void setCurrentAnnotationValues(AnnotationTypeDto currentAnnotationDto) {
        editAnnotationNameContentPresenter.setCurrentAnnotationValues(currentAnnotationDto);
        view.setCurrentAnnotationValues(currentAnnotationDto);
    }

    /**
     * The annotation type to update is identified by the name the content presenter currently
     * holds.
     */
    public void saveDescription() {
        annotationDataAccessService.saveAnnotationTypeDescription(editAnnotationNameContentPresenter.getAnnotationName(),
                editAnnotationNameContentPresenter.getDescription(), getSaveDescriptionCallback());
    }

    @VisibleForTesting
    OnCommandAsyncCallback<Integer> getSaveDescriptionCallback() {
        // Only onSuccess is overridden, so failures go to the base callback's own handling.
        return new OnCommandAsyncCallback<Integer>(null, editAnnotationNameContent) {
            @Override
            public void onSuccess(Integer result) {
                // Reloading by name lets the member widget show the saved description. This needs
                // setMemberWidgetPresenter to have been called first.
                memberWidgetPresenter.loadLatestAnnotationInfo(editAnnotationNameContentPresenter.getAnnotationName());
                view.hide();
            }
        };
    }

    public void setMemberWidgetPresenter(MemberWidgetPresenter memberWidgetPresenter) {
        this.memberWidgetPresenter = memberWidgetPresenter;
    }
}
