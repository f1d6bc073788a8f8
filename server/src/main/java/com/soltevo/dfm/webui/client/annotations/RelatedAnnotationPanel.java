/*
 * Renders the related annotations of the selected resource and lets the user start removing
 * manually applied ones. The presenter hands in a model through setViewModel, and each call
 * rebuilds the list. Entries whose type matches the data priority type are laid out first, then
 * all others. Clicking an entry's remove icon fills the shared confirmation dialog with a Yes/No
 * model bound to that annotation. Yes fires an ANNOTATION_OR_GROUP_DELETE_EVENT on the bus set
 * through setEventBus, so that setter must run before a confirmation is accepted. The selected
 * resource id is only stored here for the presenter to read back.
 */
package com.soltevo.dfm.webui.client.annotations;

import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.button.IconButton;
import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.user.client.ui.HasHorizontalAlignment;
import com.google.gwt.user.client.ui.HasVerticalAlignment;
import com.google.gwt.user.client.ui.HorizontalPanel;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.VerticalPanel;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.entity.inventory.annotation.AnnotationTypeEnum;
import com.soltevo.dfm.webui.client.annotations.rbac.AnnotationViewsRbacConfiguration;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.manualresourcemapping.ManualResourceMappingEventBus;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.shared.dto.annotation.AnnotationValueDto;
import com.soltevo.nwf.client.ui.decorator.truncatable.TruncatableDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.dialog.button.NoButton;
import com.soltevo.nwf.client.userinterface.dialog.button.YesButton;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;
import com.sencha.gxt.widget.core.client.Composite;
import com.sencha.gxt.widget.core.client.container.VerticalLayoutContainer;

import java.util.List;

/**
 * View for the related annotations panel.
 * It displays the list of annotations related to the selected resource.
 * 
 */
public class RelatedAnnotationPanel extends Composite implements RelatedAnnotationPresenter.View
{
    /**
     * Fixed width given to every value label built in addAnnotationsToPanel.
     */
    private static final String ANNOTATION_VALUE_LABEL_WIDTH = "130px";

    /**
     * UiBinder interface bind.
     */
    interface RelatedAnnotationPanelUiBinder extends UiBinder<Widget, RelatedAnnotationPanel>
    {
    };

    /**
     * The template binds the fields below; each is marked provided=true, so the instances created
     * here are the ones placed in the template.
     */
    private static RelatedAnnotationPanelUiBinder uiBinder = GWT.create(RelatedAnnotationPanelUiBinder.class);

    @UiField(provided = true)
    RelatedAnnotationPanelResources res = GWT.create(RelatedAnnotationPanelResources.class);

    @UiField(provided = true)
    VerticalLayoutContainer relatedAnnotationPanel = new VerticalLayoutContainer();

    @UiField(provided = true)
    VerticalLayoutContainer annotationsPanel = new VerticalLayoutContainer();

    @UiField(provided = true)
    VerticalLayoutContainer annotationsEmptyPanel = new VerticalLayoutContainer();

    private BusyPresenter relatedAnnotationPanelBusyPresenter;
    private RelatedAnnotationPresenter.RelatedAnnotationModel viewModel;
    private Long selectedResourceId;
    private ManualResourceMappingEventBus eventBus;
    private RelatedAnnotationDeleteConfirmationDialogView annotationDeleteConfirmationDialog;
    private OnCommandMessages commandMessages;

    /**
     * Constructor for RelatedAnnotationPanel view
     */
    @Inject
    public RelatedAnnotationPanel(RelatedAnnotationDeleteConfirmationDialogView annotationDeleteConfirmationDialog,
            OnCommandMessages commandMessages)
    {
        // Binding has to run first because it places the provided fields into the template; the
        // style is then injected so the CSS class names used in addAnnotationsToPanel take effect.
        initWidget(uiBinder.createAndBindUi(this));
        res.style().ensureInjected();
        // Busy state is delegated to a decorator around this composite; setBusy and isBusy only
        // forward to it.
        relatedAnnotationPanelBusyPresenter = new BusyMessageDecorator(this);
        onEnsureDebugId(AnnotationsDebugIds.RELATED_ANNOTATION.toString());
        relatedAnnotationPanel.ensureDebugId(AnnotationsDebugIds.RELATED_ANNOTATION_PANEL.toString());
        annotationsPanel.ensureDebugId(AnnotationsDebugIds.ANNOTATIONS_PANEL.toString());
        annotationsEmptyPanel.ensureDebugId(AnnotationsDebugIds.EMPTY_ANNOTATIONS_PANEL.toString());
        this.annotationDeleteConfirmationDialog = annotationDeleteConfirmationDialog;
        this.commandMessages = commandMessages;
    }

    @Override
    public void setBusy(boolean busy)
    {
        relatedAnnotationPanelBusyPresenter.setBusy(busy);
    }

    @Override
    public boolean isBusy()
    {
        return relatedAnnotationPanelBusyPresenter.isBusy();
    }

    @Override
    public void setViewModel(RelatedAnnotationPresenter.RelatedAnnotationModel viewModel)
    {
        this.viewModel = viewModel;
        // Every new model triggers a full rebuild of the list.
        initRelatedAnnotationPanel();
    }

    /**
     * Renders Related Annotation Panel with list of matched annotations if matched annotations exists. Otherwise empty
     * list of annotation fields will be shown.
     */
    private void initRelatedAnnotationPanel()
    {
        // The list is read from the model on each rebuild, so whatever list the presenter
        // currently holds is what gets drawn; the container is cleared first so a rebuild never
        // duplicates entries.
        final List<AnnotationValueDto> relatedAnnotationsList = viewModel.getRelatedAnnotations();
        annotationsPanel.clear();
        // An empty list shows only the empty-state container; otherwise only the annotations
        // container is visible.
        if (relatedAnnotationsList.isEmpty())
        {
            annotationsPanel.setVisible(false);
            annotationsEmptyPanel.setVisible(true);
        }
        else
        {
            annotationsPanel.setVisible(true);
            annotationsEmptyPanel.setVisible(false);
            /* First add all the precanned annotations */
            addAnnotationsToPanel(relatedAnnotationsList, true);
            /* Add all the non-precanned annotations */
            addAnnotationsToPanel(relatedAnnotationsList, false);
        }
        // Forces the container to lay out again after its children were removed and re-added.
        annotationsPanel.forceLayout();
    }

    /**
     * add the annotations to panel
     * 
     * @param relatedAnnotationsList
     * @param isPrecannedAnnotation
     */
    private void addAnnotationsToPanel(final List<AnnotationValueDto> relatedAnnotationsList,
            boolean isPrecannedAnnotation)
    {
        // Each call scans the whole list and the flag selects which half is added, so the two
        // calls together add each annotation exactly once. Example: for [A, P, B] where only P
        // matches the data priority type, the first pass adds P and the second adds A then B.
        for (final AnnotationValueDto annotationValueDto : relatedAnnotationsList)
        {
            String type = annotationValueDto.getAnnotationTypeDto().getName();
            // The type name is compared case-insensitively with the data priority type's
            // toOntapValue form; true keeps only matches and false keeps only non-matches.
            if ((isPrecannedAnnotation && type.equalsIgnoreCase(AnnotationTypeEnum.DATA_PRIORITY.toOntapValue()))
                    || (!isPrecannedAnnotation && !type
                            .equalsIgnoreCase(AnnotationTypeEnum.DATA_PRIORITY.toOntapValue())))
            {
                VerticalPanel vpanel = new VerticalPanel();
                /* set border style over the list of annotation */
                vpanel.addStyleName(res.style().annotationListPanelStyle());
                // Because the container was cleared before the first pass, every entry except the
                // first one added gets the border style; in the example above P has no border
                // while A and B do.
                if (annotationsPanel.getWidgetCount() > 0)
                {
                    vpanel.addStyleName(res.style().borderStyle());
                }
                /* add type in a label */
                Label typeLabel = new Label(NwfSafeHtmlUtils.htmlEscape(type));
                typeLabel.setStyleName(res.style().annotationTypeStyle());
                // Debug ids embed the raw type name and the escaped value, so they differ per
                // annotation.
                typeLabel.ensureDebugId(AnnotationsDebugIds.ANNOTATION_TYPE + "_type_" + type);
                /* add value in label */
                final String value = NwfSafeHtmlUtils.htmlEscape(annotationValueDto.getValue());
                Label valueLabel = new Label(value);
                valueLabel.setWidth(ANNOTATION_VALUE_LABEL_WIDTH);
                valueLabel.setStyleName(res.style().annotationValueStyle());
                valueLabel.ensureDebugId(AnnotationsDebugIds.ANNOTATION_VALUE + "_value_" + value);
                /* add 'delete' button if its a manually applied annotation */
                HorizontalPanel hpanel = new HorizontalPanel();
                hpanel.setHorizontalAlignment(HasHorizontalAlignment.ALIGN_RIGHT);
                hpanel.add(valueLabel);
                hpanel.setCellHorizontalAlignment(valueLabel, HasHorizontalAlignment.ALIGN_LEFT);
                hpanel.setCellVerticalAlignment(valueLabel, HasVerticalAlignment.ALIGN_MIDDLE);
                // The remove icon appears only for manually applied annotations and only when the
                // view is not read-only; other entries show the value alone.
                if (annotationValueDto.getIsManuallyApplied() && !AnnotationViewsRbacConfiguration.isReadOnlyView())
                {
                    IconButton deleteAnnotation = new IconButton("remove-12X12");
                    hpanel.add(deleteAnnotation);
                    hpanel.setCellHorizontalAlignment(deleteAnnotation, HasHorizontalAlignment.ALIGN_RIGHT);
                    hpanel.setCellVerticalAlignment(deleteAnnotation, HasVerticalAlignment.ALIGN_MIDDLE);
                    // The listener captures this entry's annotation, so each click configures the
                    // shared dialog for exactly that annotation.
                    deleteAnnotation.addListener(Events.OnClick, new Listener<BaseEvent>()
                    {

                        @Override
                        public void handleEvent(BaseEvent be)
                        {
                            // A new button model is built on every click and replaces the one left
                            // by an earlier click, so Yes always acts on the annotation just
                            // clicked.
                            annotationDeleteConfirmationDialog
                                    .setDialogButtonModel(getDeleteConfirmationDialogButtonModel(annotationValueDto));
                            // The text is type name, '=' and value, e.g. type Owner with value ops
                            // gives Owner=ops. It is escaped before being inserted into the
                            // message, and the finished message is then wrapped as SafeHtml.
                            StringBuffer buffer = new StringBuffer(annotationValueDto.getAnnotationTypeDto().getName());
                            buffer.append('=').append(annotationValueDto.getValue());
                            annotationDeleteConfirmationDialog.setWarningText(NwfSafeHtmlUtils
                                    .fromTrustedString(commandMessages.relatedAnnotationDeleteConfirmation(
                                            NwfSafeHtmlUtils.htmlEscape(buffer.toString()))));
                            // Shown last, after both the buttons and the text are in place.
                            annotationDeleteConfirmationDialog.showDialog();
                        }
                    });
                }
                vpanel.setCellHorizontalAlignment(typeLabel, HasHorizontalAlignment.ALIGN_LEFT);
                vpanel.setCellVerticalAlignment(typeLabel, HasVerticalAlignment.ALIGN_MIDDLE);
                vpanel.add(typeLabel);
                vpanel.setCellHorizontalAlignment(valueLabel, HasHorizontalAlignment.ALIGN_LEFT);
                vpanel.setCellVerticalAlignment(valueLabel, HasVerticalAlignment.ALIGN_MIDDLE);
                vpanel.add(hpanel);
                /* mark type and value for truncation */
                TruncatableDecorator decorator = new TruncatableDecorator();
                decorator.decorate(typeLabel);
                decorator.decorate(valueLabel);
                annotationsPanel.add(vpanel);
            }
        }
    }

    /**
     * Returns the buttons model to be added to the delete confirmation dialog
     * 
     * @return Yes/No buttons model for deleting the given annotation
     */
    protected DialogButtonsModel getDeleteConfirmationDialogButtonModel(
            final AnnotationValueDto annotationValueDto)
    {
        // Builds a two-button model tied to one annotation. Yes fires the delete event carrying
        // that annotation and then closes the dialog, while No only closes it. The deletion itself
        // is done by the handler listening for the event, not here.
        DialogButtonsModel buttonsModel = new DialogButtonsModel();
        YesButton yesButton = new YesButton()
        {
            @Override
            public void onClick()
            {
                // Uses the bus given through setEventBus, which must be set before Yes is clicked.
                eventBus.fireEvent(new OnCommandEvent<AnnotationValueDto>(
                        OnCommandEvent.ANNOTATION_OR_GROUP_DELETE_EVENT, annotationValueDto));
                annotationDeleteConfirmationDialog.closeDialog();
            }
        };
        buttonsModel.addButton(yesButton);
        NoButton noButton = new NoButton()
        {
            @Override
            public void onClick()
            {
                annotationDeleteConfirmationDialog.closeDialog();
            }
        };
        buttonsModel.addButton(noButton);
        return buttonsModel;
    }

    @Override
    public void setSelectedResourceId(Long selectedResourceId)
    {
        // Only stored here; the presenter reads it back from the view when deleting and reloading
        // annotations.
        this.selectedResourceId = selectedResourceId;
    }

    @Override
    public Long getSelectedResourceId()
    {
        return this.selectedResourceId;
    }

    @Override
    public void setEventBus(ManualResourceMappingEventBus eventBus)
    {
        this.eventBus = eventBus;
    }
}
