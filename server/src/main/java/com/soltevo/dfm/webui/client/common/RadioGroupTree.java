package com.soltevo.dfm.webui.client.common;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.ContentPanel;
import com.extjs.gxt.ui.client.widget.Header;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.Radio;
import com.extjs.gxt.ui.client.widget.form.RadioGroup;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.impl.manualresourcemapping.ManualResourceMappingActionEnum;
import com.soltevo.dfm.impl.manualresourcemapping.NameContainerDto;
import com.soltevo.dfm.impl.manualresourcemapping.ValueContainerDto;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.manualresourcemapping.ManualResourceMappingEventBus;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.nwf.client.userinterface.form.NwfFormPanel;
import com.soltevo.nwf.client.userinterface.label.ActionLabel;
import com.soltevo.nwf.client.userinterface.progressivedisclosure.CollapsiblePanel;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows a collapsible group of radio buttons for each resource mapping type.
 */
public class RadioGroupTree extends Composite {
    private static final String RADIO_HORIZONTAL_SEPERATOR_HEIGHT = "11px";
    private static final String RADIO_VERTICAL_SEPERATOR_WIDTH = "10px";
    private static final String MANUAL_RESOURCE_MAPPING_VALUE = "VALUE";
    private static final String MANUAL_RESOURCE_MAPPING_TYPE = "RESOURCE_MAPPING_TYPE";

    private NwfFormPanel container;
    private String debugId;
    private ManualResourceMappingEventBus eventBus;
    // This map contains the user selections for collapsible group
    Map<Component, RadioGroup> dataMap = new HashMap<Component, RadioGroup>();
    // This map contains the user cleared selections for collapsible group
    Map<String, String> clearSelectionMap = new HashMap<String, String>();
    private boolean isSingleSelection;

    /**
     * Creates a {@link RadioGroupTree} with the specified debug ID.
     *
     * @param debugId
     *            root debug ID
     */
    public RadioGroupTree(String debugId) {
        container = new NwfFormPanel();

        this.debugId = debugId;
        initComponent(container);
    }

    /**
     * This sets the treedata with values to be shown in the grouped radio
     * buttons.
     *
     * @param data
     */

    public void setTreeData(final List<NameContainerDto> data,
            OnCommandConstants onCommandConstants) {
        // Clearing both maps and all children first makes each call a full rebuild, so selections
        // from a previous data set never leak into the new tree.
        dataMap.clear();
        clearSelectionMap.clear();
        container.removeAll();

        // This creates the collapsible units for the radio button

        for (int i = 0; i < data.size(); i++) {
            // The loop index becomes part of each radio's debug ID, so the same data order gives
            // the same IDs on every rebuild.
            createCollapsibleUnit(data.get(i), i, onCommandConstants);
        }

        // This adds the resource mapping panel on the canvas
        container.ensureDebugId(debugId + "_CONTAINER");
        container.layout(true);
        container.setBorders(false);
        container.addStyleName("collapsible-radio-group-container-style");
        // Fires the count even when nothing is selected, so listeners get zero after an empty or
        // fully unselected data set.
        updateTotalSelectedCount();
    }

    public void setIsSingleSelection(boolean isSingleSelection) {
        this.isSingleSelection = isSingleSelection;
    }

    /**
     * @param type
     */
    private void createCollapsibleUnit(final NameContainerDto type, Integer i,
            OnCommandConstants onCommandConstants) {
        CollapsiblePanel collapsiblePanel = new CollapsiblePanel(type.getName());
        Header header = ((ContentPanel) collapsiblePanel.getComponent())
                .getHeader();
        // Listeners are stripped from the header before any are added, so nothing attached to it
        // by CollapsiblePanel fires on header clicks.
        header.removeAllListeners();
        header.addStyleName("collapsible-radio-group-header-style");
        // The header tool at index 1 serves as the map key and is later cast to Label for its
        // text, so it must stay a Label at that position.
        final Component headerLabel = ((ContentPanel) collapsiblePanel
                .getComponent()).getHeader().getTool(1);
        // A preselected type counts as an active selection only in single-selection mode; in other
        // modes the header starts unmarked and outside dataMap.
        boolean selected = type.getIsSelected() && isSingleSelection;
        // Vertical Panel for contents of collapsible panel
        final VerticalPanel collapsibleContent = new VerticalPanel();
        // Horizontal Panel for Contents of collapsible panel
        HorizontalPanel horizontalPanel = new HorizontalPanel();
        Html verticalSeperator = new Html();
        LayoutContainer horizontalSeperatorContainer = new LayoutContainer(
                new RowLayout());

        // Setting the size of the vertical seperator
        verticalSeperator.setHeight(((27 * type.getValues().size()) - 14));// Hard
                                                                           // coded
                                                                           // the
                                                                           // first
                                                                           // and
                                                                           // last
                                                                           // split
        verticalSeperator.setWidth(RADIO_VERTICAL_SEPERATOR_WIDTH);
        verticalSeperator
                .addStyleName("vertical-separator-style");
        // Setting the size of the horizontal seperator container
        horizontalSeperatorContainer.setHeight((27 * type.getValues().size()));
        horizontalSeperatorContainer.setWidth(RADIO_VERTICAL_SEPERATOR_WIDTH);

        // Creating Radio Group Object to create groups of radio buttons
        final RadioGroup radioGroup = new RadioGroup();
        radioGroup.setOrientation(Style.Orientation.VERTICAL);
        boolean isValueAppliedManually=false;

        // This iterates over the values and creates a group of radio buttons
        // for each type
        for (ValueContainerDto value : type.getValues()) {
            // Creating radio button
            Radio radio = new Radio(); //create a radio button for given value
            radio.setBoxLabel(NwfSafeHtmlUtils.fromString(value
                    .getValue()).asString());
            // The raw value is stored alongside the escaped box label, and getModelData reads this
            // stored copy rather than the displayed text.
            radio.setData(MANUAL_RESOURCE_MAPPING_VALUE, value.getValue());
            radio.ensureDebugId(debugId
                    + "_" + MANUAL_RESOURCE_MAPPING_TYPE
                    + i
                    + MANUAL_RESOURCE_MAPPING_VALUE
                    + type.getValues().indexOf(value));
            // Only ID suffixes come from indexOf, which returns the first match, so duplicate
            // values share a debug ID suffix.
            radio.setValue(value.getIsSelected());
            // Adding the on click listener. Adding all the radio buttons to
            // group
            // so that
            // the selection is done
            radio.addListener(Events.OnClick, new Listener<BaseEvent>() {
                @Override
                public void handleEvent(BaseEvent be) {
                    // Any click records the whole group under its header; since it is a map,
                    // clicking again in the same group does not raise the count.
                    dataMap.put(headerLabel, radioGroup);
                    headerLabel.removeStyleName("collapsible-radio-group-header-label");
                    updateTotalSelectedCount();

                }
            });
            // Adding Individual radio button to the radio group
            radioGroup.add(radio);

            // Setting the horizontal seperator for multi line radio buttons
            Html html = new Html();
            html.setHeight(RADIO_HORIZONTAL_SEPERATOR_HEIGHT);
            html.addStyleName("collapsible-radio-group-margin");
            html.addStyleName("horizontal-separator-style");
            horizontalSeperatorContainer.add(html);
            // One manually applied value is enough to keep the clear-selection link for this type
            // in single-selection mode.
            if (value.getIsManual()){
            	isValueAppliedManually=true;
            }
        }
        // If there was a selected radio button for this resource
        // then that is selected in the new group.
        if (selected) {
            // Registering preselected groups here makes them count as selected and appear in
            // getModelData without a click.
            dataMap.put(headerLabel, radioGroup);
        }
        else{
        	headerLabel.addStyleName("collapsible-radio-group-header-label");

        }

        horizontalPanel.add(verticalSeperator);
        horizontalPanel.add(horizontalSeperatorContainer);
        horizontalPanel.add(radioGroup);

        // Adding the horizontal panel to the collapsible panel

        collapsibleContent.add(horizontalPanel);

        collapsiblePanel.setContent(collapsibleContent);
        collapsiblePanel.setBorders(false);

        // Adding the collapsible panel to the container.
        container.add(collapsiblePanel);
        boolean showClearSelection = true;

        // A type that was preselected automatically in single-selection mode gets no clear link; a
        // manual selection can still be cleared.
        if (isSingleSelection && type.getIsSelected() && !isValueAppliedManually) {
        	showClearSelection = false;
        }

        if (showClearSelection) {
            // This generates the anchor text for clearing selections.
            addClearSelectionLink(onCommandConstants, headerLabel, radioGroup,
                    collapsibleContent);

        } else {
            //Remove clear selection tag and badge for manual resource mapping
        	radioGroup
        	.addStyleName("manual-resource-mapping-collapsible-radio-group-style");
        }

    }

    /**
     * @param onCommandConstants
     * @param headerLabel
     * @param radioGroup
     * @param collapsibleContent
     */
    private void addClearSelectionLink(
            OnCommandConstants onCommandConstants, final Component headerLabel,
            final RadioGroup radioGroup, VerticalPanel collapsibleContent) {
        LayoutContainer clearSelectionContainer = new LayoutContainer();
        final ActionLabel clearSelection = new ActionLabel(
                NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants
                        .clearSelection()));
        clearSelection.addListener(Events.OnClick,
                new Listener<BaseEvent>() {
                    @Override
                    public void handleEvent(BaseEvent be) {
                        headerLabel
                                .addStyleName("collapsible-radio-group-header-label");
                        // Need to remember the selection if present before
                        // clearing it.
                        RadioGroup clearSelectionRadioGroup = dataMap
                                .get(headerLabel);
                        // The cleared value is recorded only if this group had been registered in
                        // dataMap and still had a checked radio, so clearing an untouched group
                        // adds no delete entry.
                        if (clearSelectionRadioGroup != null
                                && clearSelectionRadioGroup.getValue() != null) {
                            // Keyed by header text, so two types with the same name share one
                            // delete entry and the later clear wins.
                            clearSelectionMap.put(((Label) headerLabel).getHtml(),
                                    getRadioValue(clearSelectionRadioGroup.getValue()));
                        }
                        // Removing the key drops this type from the selected count and from the
                        // create-or-edit data.
                        dataMap.remove(headerLabel);
                        for (Field<?> radio : radioGroup.getAll()) {
                            ((Radio) radio).setValue(false);

                        }
                        updateTotalSelectedCount();
                    }
                });
        clearSelectionContainer.add(clearSelection);
        clearSelectionContainer
                .addStyleName("clear-selection-style");
        clearSelectionContainer
                .setHeight(25);
        collapsibleContent.add(clearSelectionContainer);
    }

    /**
     * Requires setEventBus to have run first, because eventBus is dereferenced without a null
     * check.
     */
    protected void updateTotalSelectedCount() {
        eventBus.fireEvent(new OnCommandEvent<Integer>(
                OnCommandEvent.SELECTED_ANNOTATION_GROUP_COUNT_CHANGE_EVENT,
                dataMap.keySet().size()));

    }

    public void setEventBus(ManualResourceMappingEventBus eventBus) {
        this.eventBus = eventBus;
    }

    private String getRadioValue(Radio radio) {
        return radio.<String> getData(MANUAL_RESOURCE_MAPPING_VALUE);
    }

    /**
     * Header text maps to the chosen value for create-or-edit, and cleared selections go under
     * delete. A type can appear in both if it was cleared and then reselected.
     */
    public Map<ManualResourceMappingActionEnum, Map<String, String>> getModelData() {
        Map<ManualResourceMappingActionEnum, Map<String, String>> modelData = new HashMap<ManualResourceMappingActionEnum, Map<String, String>>();
        Map<String, String> addCreateData = new HashMap<String, String>();
        for (Component key : dataMap.keySet()) {
            // Expects each registered group to have a checked radio; a group without one makes
            // getValue return null here.
            addCreateData.put(((Label) key).getHtml(),
                    getRadioValue(dataMap.get(key).getValue()));
        }
        modelData.put(ManualResourceMappingActionEnum.CREATE_OR_EDIT,
                addCreateData);
        // Adding the data concerning the clear selections.
        // This will be used for delete
        modelData.put(ManualResourceMappingActionEnum.DELETE,
                clearSelectionMap);
        return modelData;

    }
}
