/*
 * A GWT composite view for one annotation type: a selector panel of annotation types, a header
 * holding either a create button or a plain label, an actions menu with edit and delete, a grid of
 * value breakdowns filtered by the selected type, and a details summary. The constructor must
 * build the UiField(provided = true) widgets before createAndBindUi, which also calls the two
 * UiFactory methods to build the selector panel and the grid container. The presenter and event
 * bus arrive later through setters, and user actions call into both. A selection in the selector
 * panel stores the type, fires an event on the bus, refreshes the grid and decides whether delete
 * is allowed.
 */
package com.soltevo.dfm.webui.client.annotations.widgets;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.extjs.gxt.ui.client.widget.menu.Menu;
import com.google.gwt.core.client.GWT;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiFactory;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.entity.inventory.annotation.AnnotationTypeEnum;
import com.soltevo.dfm.webui.client.annotations.AnnotationsDebugIds;
import com.soltevo.dfm.webui.client.annotations.ManageAnnotationsMessages;
import com.soltevo.dfm.webui.client.annotations.ManageAnnotationsPresenter;
import com.soltevo.dfm.webui.client.annotations.ManageAnnotationsProperties;
import com.soltevo.dfm.webui.client.annotations.ManageAnnotationsViewModel;
import com.soltevo.dfm.webui.client.annotations.actions.AnnotationActionEventBus;
import com.soltevo.dfm.webui.client.annotations.rbac.AnnotationViewsRbacConfiguration;
import com.soltevo.dfm.webui.client.common.ConverterPropertyBuilder;
import com.soltevo.dfm.webui.client.common.PropertyConverter;
import com.soltevo.dfm.webui.client.common.SafeHtmlPropertyBuilder;
import com.soltevo.dfm.webui.client.common.action.resources.OnCommandActionResources;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.shell.meganav.MegaSimpleContainer;
import com.soltevo.dfm.webui.client.storage.action.ResourceActions;
import com.soltevo.dfm.webui.client.util.DateTimeFormatUtils;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.annotation.AnnotationTypeDto;
import com.soltevo.dfm.webui.shared.service.DomainObjectReferenceMatchFilterCriteria;
import com.soltevo.nwf.client.core.databinding.PropertyDefBinder;
import com.soltevo.nwf.client.userinterface.action.common.AbstractDeleteAction;
import com.soltevo.nwf.client.userinterface.action.common.AbstractEditAction;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.DetailsPanelBuilder;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;
import com.sencha.gxt.widget.core.client.container.Container;
import com.sencha.gxt.widget.core.client.container.FlowLayoutContainer;

import java.util.Date;
import java.util.List;

public class MemberObjectsWidget extends Composite implements MemberWidgetPresenter.View
{

    /**
     * Names longer than this many characters are shown cut to this length plus "...", with the
     * full name in a tooltip.
     */
    private static final int NAME_TRIM_LIMIT = 90;

    /**
     * Pixel width given to the grid's row in createViewPanel.
     */
    public static final int GRID_WIDTH = 935;

    private static MemberObjectsWidgetUiBinder uiBinder = GWT.create(MemberObjectsWidgetUiBinder.class);

    /**
     * Type name placed in the domain object reference that filters the grid by annotation type.
     */
    private static final String ANNOTATION_TYPE = "AnnotationType";

    @UiField
    Container valuesBreakdownContainer;

    @UiField(provided = true)
    Label annotationNameHeading;

    @UiField(provided = true)
    Label annotationValuesBreakDownHeading;

    @UiField(provided = true)
    Label annotationNameField;

    @UiField
    MegaSimpleContainer bottomPanelContainer;

    @UiField
    MegaSimpleContainer middlePanelContainer;

    @UiField(provided = true)
    Button actionsButton;

    @UiField(provided = true)
    Container selectorHeaderPanel;

    @UiField
    Container annotationSummaryContainer;

    private Button createAnnotationButton;

    private Label annotationsLabel;

    private AbstractDeleteAction deleteAction;

    /**
     * Assigned by createSelectorPanel during UI binding; the busy and selector update methods
     * depend on it existing.
     */
    AnnotationsSelectorPanel roleSelectorView;

    MemberObjectGridView gridView;

    /**
     * Null until the first selection, and refreshGridView does nothing while it is null.
     */
    private AnnotationTypeDto currentSelection;

    ManageAnnotationsProperties properties = GWT.create(ManageAnnotationsProperties.class);

    private AnnotationActionEventBus annotationActionEventBus;

    private ManageAnnotationsMessages messages;

    private MemberWidgetPresenter memberWidgetPresenter;

    private OnCommandConstants onCommandConstants;

    @Inject
    public MemberObjectsWidget(MemberObjectGridView gridView, ManageAnnotationsMessages messages,
            OnCommandConstants onCommandConstants)
    {
        this.gridView = gridView;
        this.messages = messages;
        this.onCommandConstants = onCommandConstants;
        annotationNameHeading = new Label();
        annotationValuesBreakDownHeading = new Label();
        annotationNameField = new Label();
        annotationSummaryContainer = new FlowLayoutContainer();
        // The actions button must exist before configureHeaderForSelectorPanel, which hides or
        // shows it, and both must run before createAndBindUi reads the provided fields.
        createActionsMenuButton();
        configureHeaderForSelectorPanel();
        initWidget(uiBinder.createAndBindUi(this));
        // Handlers and debug ids use createAnnotationButton and annotationsLabel, which
        // configureHeaderForSelectorPanel has already created.
        addHandlers();
        ensureDebugIds();
    }

    @Override
    public void updateSelectorPanel(List<AnnotationTypeDto> annotationTypes, String annotationToSelect)
    {
        roleSelectorView.updateSelectorPanel(annotationTypes, annotationToSelect);
    }

    @Override
    public void refreshGridView()
    {
        // Skips the refresh when no annotation type has been selected yet, since there is no id to
        // filter on.
        if (gridView != null && currentSelection != null)
        {
            gridView.refreshGridWithCriteria(getSelectedAnnotationCriteria(currentSelection.getObjectId()));
        }
    }

    @UiFactory
    AnnotationsSelectorPanel createSelectorPanel()
    {

        // Called by UiBinder during createAndBindUi; the callback runs on every selection made in
        // the panel.
        roleSelectorView = new AnnotationsSelectorPanel(new MemberSelectionCallback()
        {

            @Override
            public void onMemberSelection(AnnotationTypeDto annotationDto)
            {
                // The selection is stored first so later refreshGridView calls reuse it; the event
                // bus must already be set through setAnnotationEventBus, or firing fails.
                currentSelection = annotationDto;
                annotationActionEventBus.fireEvent(new OnCommandEvent<AnnotationTypeDto>(
                        OnCommandEvent.ANNOTATION_NAME_SELECTION_CHANGED, annotationDto));
                gridView.refreshGridWithCriteria(getSelectedAnnotationCriteria(annotationDto.getObjectId()));
                // Delete is re-evaluated on every selection because it starts disabled in
                // createActionsMenuButton.
                handleEnableDisableButtons(annotationDto);
            }

        }, messages);
        return roleSelectorView;
    }

    private void handleEnableDisableButtons(AnnotationTypeDto annotationDto)
    {
        // Delete stays disabled only for the data priority type, compared case-insensitively;
        // every other type enables it. A null type from the DTO would throw here.
        deleteAction.setEnabled(!(annotationDto.getType().equalsIgnoreCase(AnnotationTypeEnum.DATA_PRIORITY
                .toOntapValue())));

    }

    private void addHandlers()
    {
        // Clicks on the create button go straight to the presenter, so setWidgetPresenter must run
        // before the user can click.
        createAnnotationButton.addDomHandler(new ClickHandler()
        {

            @Override
            public void onClick(ClickEvent event)
            {
                memberWidgetPresenter.handleNewAnnotationButtonClick();
            }
        }, ClickEvent.getType());
    }

    @Override
    public void setAnnotationName(String name)
    {
        // The name is trimmed before HTML escaping, so the limit counts raw characters; for a
        // 100-character name the label shows the first 90 plus "..." and the tooltip holds all
        // 100, escaped.
        annotationNameField.setHtml(NwfSafeHtmlUtils.htmlEscape(getTrimmedValue(name, NAME_TRIM_LIMIT,
                annotationNameField)));
    }

    private String getTrimmedValue(String value, int trimLimit, Label labelField)
    {
        // The old tooltip is removed first so a short name shown after a long one does not keep
        // the previous full-name tooltip.
        labelField.removeToolTip();
        // A value of exactly the limit (90) is kept whole; a null value would throw.
        if (value.length() > trimLimit)
        {
            labelField.setToolTip(NwfSafeHtmlUtils.htmlEscape(value));
            return value.substring(0, trimLimit) + "...";
        }
        else
        {
            return value;
        }
    }

    @UiFactory
    Container createViewPanel()
    {
        // UiBinder factory for the breakdown container: the grid sits in a bordered row layout 935
        // pixels wide and 190 high.
        valuesBreakdownContainer = new FlowLayoutContainer();
        LayoutContainer contentPanel = new LayoutContainer();
        contentPanel.setBorders(true);
        contentPanel.setLayout(new RowLayout());
        contentPanel.add(gridView.asWidget(), new RowData(GRID_WIDTH, 190));
        valuesBreakdownContainer.add(contentPanel);
        return valuesBreakdownContainer;
    }


    /**
     * Builds a one-entry criteria list that matches the grid's "annotationType" property against a
     * reference carrying the selected type's object id.
     */
    private CriteriaList getSelectedAnnotationCriteria(Long objId)
    {
        CriteriaList criteriaList = new CriteriaList();

        DomainObjectReferenceMatchFilterCriteria annotationTypeCriteria = new DomainObjectReferenceMatchFilterCriteria(
                new DomainObjectReferenceDto(objId, ANNOTATION_TYPE), "annotationType");
        criteriaList.add(annotationTypeCriteria);
        return criteriaList;
    }

    @Override
    public void setManageAnnotationsModelBinding(ManageAnnotationsPresenter.ManageAnnotationsViewBinding manageAnnotationsBinding)
    {
        // A null binding leaves the middle and bottom panels unbound.
        if (manageAnnotationsBinding != null)
        {
            PropertyDefBinder<ManageAnnotationsViewModel> binder = new PropertyDefBinder<ManageAnnotationsViewModel>(
                    manageAnnotationsBinding.getBeanBindingContext());

            // The view model's rule and manual widget properties are shown inside the middle and
            // bottom containers, so those panels display whatever widgets the model currently
            // holds.
            binder.bind(properties.ruleViewWidget()).to(WidgetFactory.widgetOf(middlePanelContainer));
            binder.bind(properties.manualViewWidget()).to(WidgetFactory.widgetOf(bottomPanelContainer));
        }
    }

    @Override
    public void setBusy(boolean busy)
    {
        // Busy state lives only in the selector panel; this view keeps none of its own.
        roleSelectorView.setBusy(busy);
    }

    @Override
    public boolean isBusy()
    {
        return this.roleSelectorView.isBusy();
    }

    @Override
    public void setAnnotationEventBus(AnnotationActionEventBus eventBus)
    {
        this.annotationActionEventBus = eventBus;
    }

    private void ensureDebugIds()
    {
        // Debug ids are fixed strings from AnnotationsDebugIds so UI tests can locate these
        // widgets.
        createAnnotationButton.ensureDebugId(AnnotationsDebugIds.CREATE_ANNOTATION_BUTTON.toString());
        annotationNameHeading.ensureDebugId(AnnotationsDebugIds.EDIT_ANNOTATION_NAME_HEADING.toString());
        annotationValuesBreakDownHeading.ensureDebugId(AnnotationsDebugIds.EDIT_ANNOTATION_VALUES_BREAKDOWN_HEADING
                .toString());
        annotationNameField.ensureDebugId(AnnotationsDebugIds.EDIT_ANNOTATION_NAME_FIELD.toString());
        annotationsLabel.ensureDebugId(AnnotationsDebugIds.ANNOTATIONS_HEADER_LABEL.toString());
    }

    @Override
    public void setWidgetPresenter(MemberWidgetPresenter memberWidgetPresenter)
    {
        this.memberWidgetPresenter = memberWidgetPresenter;
    }

    private void createActionsMenuButton()
    {
        // Edit forwards to the presenter and is always enabled.
        AbstractEditAction editAction = new AbstractEditAction(
                AnnotationsDebugIds.EDIT_ANNOTATION_DETAILS_BUTTON.toString())
        {
            @Override
            public void onAction()
            {
                memberWidgetPresenter.handleEditButtonClick();

            }
        };

        // Kept in a field because handleEnableDisableButtons toggles it after each selection.
        deleteAction = new AbstractDeleteAction(AnnotationsDebugIds.DELETE_ANNOTATION_BUTTON.toString())
        {
            @Override
            public void onAction()
            {
                memberWidgetPresenter.handleDeleteAnnotationButtonClick();
            }
        };

        editAction.setEnabled(true);
        // Delete starts disabled until a selection of a non data priority type enables it.
        deleteAction.setEnabled(false);
        Menu actionsContextMenu = new Menu();
        actionsContextMenu.add(editAction.getNewMenuItem());
        actionsContextMenu.add(deleteAction.getNewMenuItem());

        // ResourceActions wraps the menu into a button with normal, hover and disabled icons; that
        // button becomes the provided actionsButton field.
        ResourceActions actions = new ResourceActions(messages.actions(),
                AnnotationsDebugIds.ANNOTATION_VALUE_ACTIONS_BUTTON.toString(), actionsContextMenu,
                OnCommandActionResources.INSTANCE.gridActions(), OnCommandActionResources.INSTANCE.gridActionsHover(),
                OnCommandActionResources.INSTANCE.gridActionsDisabled());
        actions.setEnabled(true);
        this.actionsButton = actions.getButton();
    }

    private void configureHeaderForSelectorPanel()
    {

        // The message text passes through fromTrustedString and back to a string before it becomes
        // the button caption.
        createAnnotationButton = new Button(NwfSafeHtmlUtils.fromTrustedString(messages.create()).asString());
        annotationsLabel = new Label(NwfSafeHtmlUtils.fromTrustedString(messages.annotations()).asString());
        annotationsLabel.setStyleAttribute("font-weight", "bold");

        selectorHeaderPanel = new FlowLayoutContainer();
        HorizontalPanel containerPanel = new HorizontalPanel();
        containerPanel.setWidth("170px");
        containerPanel.setHeight("40px");
        containerPanel.setTableHeight("100%");
        containerPanel.setStyleAttribute("margin-left", "9px");
        TableData td = new TableData(Style.HorizontalAlignment.LEFT, Style.VerticalAlignment.MIDDLE);
        // In read-only views the header shows the plain annotations label and the actions button
        // is hidden; otherwise it shows the create button and the actions button. The create
        // button is built in both cases because handlers and debug ids use it.
        if (AnnotationViewsRbacConfiguration.isReadOnlyView())
        {
            containerPanel.add(annotationsLabel, td);
            actionsButton.hide();
        }
        else
        {
            containerPanel.add(createAnnotationButton, td);
            actionsButton.show();
        }
        // Laying out the panel here sizes it before it is added to the header container.
        containerPanel.layout(true);
        selectorHeaderPanel.add(containerPanel);

    }

    @Override
    public void updateAnnotationSummaryPanel(AnnotationTypeDto dto)
    {
        // Builds a details panel from the DTO's description, creator user name and creation
        // timestamp, the date shown in day-month-year form.
        DetailsPanelBuilder summaryDetailsPanelBuilder = WidgetFactory.getDetailsPanelBuilder(dto,
                AnnotationsDebugIds.EDIT_ANNOTATION_PROPERTIES_HEADING.toString());
        // Sets the width of the property-name column in the details panel.
        summaryDetailsPanelBuilder.setNameWidth(0.090f);
        summaryDetailsPanelBuilder.addPropertyBuilder(onCommandConstants.description(), new SafeHtmlPropertyBuilder(
                "description"));
        summaryDetailsPanelBuilder.addPropertyBuilder(onCommandConstants.createdBy(), new SafeHtmlPropertyBuilder(
                "createdByUsername"));
        summaryDetailsPanelBuilder.addPropertyBuilder(onCommandConstants.creationDate(),
                new ConverterPropertyBuilder<Date>("createdOnTimestamp", new PropertyConverter<Date>()
                {
                    @Override
                    public String convert(Date propertyValue)
                    {
                        return DateTimeFormatUtils.formatDateInDateMonYearFormat(propertyValue);
                    }
                }));

        // Clearing first makes each call replace the summary rather than append a second panel.
        annotationSummaryContainer.clear();
        annotationSummaryContainer.add(summaryDetailsPanelBuilder.getDetailsPanel());

    }

    interface UpdateObjectCountCallback
    {
        void updateMemberObjectCount(int count);
    }

    /**
     * GWT.create generates the binder that fills the UiField members from this widget's template.
     */
    interface MemberObjectsWidgetUiBinder extends UiBinder<Widget, MemberObjectsWidget>
    {
    }

    /**
     * Implemented in createSelectorPanel and called by AnnotationsSelectorPanel with the
     * annotation type the user picked.
     */
    interface MemberSelectionCallback
    {
        void onMemberSelection(AnnotationTypeDto annotationType);
    }

}
