package com.soltevo.dfm.webui.client.storage.thresholds;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.binding.FieldBinding;
import com.extjs.gxt.ui.client.binding.FormBinding;
import com.extjs.gxt.ui.client.core.FastMap;
import com.extjs.gxt.ui.client.data.BaseModelData;
import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.event.ComponentEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.FieldEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.CheckBox;
import com.extjs.gxt.ui.client.widget.form.ComboBox;
import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.LabelField;
import com.extjs.gxt.ui.client.widget.form.SimpleComboBox;
import com.extjs.gxt.ui.client.widget.form.SimpleComboValue;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.form.Validator;
import com.extjs.gxt.ui.client.widget.layout.FlowLayout;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.extjs.gxt.ui.client.widget.layout.TableLayout;
import com.extjs.gxt.ui.client.widget.layout.VBoxLayout;
import com.google.gwt.event.shared.SimpleEventBus;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.common.number.NumberAbbreviationUtils;
import com.soltevo.dfm.webui.client.rbac.HasRoleBasedAccess;
import com.soltevo.dfm.webui.client.storage.StorageImages;
import com.soltevo.dfm.webui.client.storage.thresholds.rbac.ThresholdRbacConfigurations;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.TimeUtils;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.threshold.ThresholdType;
import com.soltevo.nwf.client.userinterface.form.NwfFormPanel;
import com.soltevo.nwf.client.userinterface.form.field.spinner.IntegerSpinnerField;
import com.soltevo.nwf.client.userinterface.form.separator.HorizontalSeparator;
import com.soltevo.nwf.client.userinterface.progressivedisclosure.CollapsiblePanel;
import com.soltevo.nwf.client.userinterface.slider.RangeChangedEvent;
import com.soltevo.nwf.client.userinterface.slider.ThresholdRangeSlider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * utility class to create Edit Threshold panel.
 * 
 */
public class ThresholdsPanelBuilder implements HasRoleBasedAccess<ThresholdRbacConfigurations> {

    private static final String                  COLON_SEPERATOR               = ":";
    private static final String                  DEFAULT_HEIGHT                = "25";

    private static final String                  EMPTY_STRING                  = "";

    private static final String                  THRESHOLD_TYPE_WIDTH          = "42%";
    private static final String                  THRESHOLD_VALUE1_WIDTH        = "55%";
    private static final String                  THRESHOLD_VALUE2_WIDTH        = "1%";

    private static final String                  PADDING_COMPONENT_WIDTH       = "1%";
    private static final String                  SMALL_PADDING_COMPONENT_WIDTH = "1%";

    private static final String                  BOUND_FIELD                   = "_bound_field";
    private static final String                  UPPER_SLIDER_FIELD            = "_upper_slider_field";
    private static final String                  LOWER_SLIDER_FIELD            = "_lower_slider_field";
    private static final String                  SIZE_INFO                     = "_size_info";
    private static final String                  SIZE_LABEL                    = "_size_label";
    private static final String                  PROPERTY_LABEL                = "_property_label";
    private static final String                  INTERVAL_VALUE                = "_interval_value";
    private static final String                  INTERVAL                      = "_interval";
    private static final String                  PROPERTY_NAME_TYPE            = "_property_name_type";
    private static final String                  TYPE_LABEL                    = "_type_label";
    private static final String                  DEBUG_ID_SEPERATOR            = "_";
    private static final String                  PERCENT_SIGN                  = "%";
    private static final String                  INTERVAL_COMBO_ID             = "INTERVAL_COMBO";
    private static final int                     COLUMN_COUNT                  = 6;
    private static final int                     CELL_HEIGHT                   = 25;
    private static final int                     SEPARATOR_HEIGHT              = 10;
    private static final int                     SLIDER_HEIGHT                 = 40;
    private static final int                     BUFFER_HEIGHT                 = 21;
    private String                               debugId                       = "";
    private String                               objectName;
    private int                                  height;
    private int                                  width                         = 500;
    private FastMap<String>                      mapOfThresholdCategoryAndThresholdSectionName;

    private int                                  requiredHeight;

    private static final char                    TOOLTIP_DEFAULT_VALUE_REPLACEMENT_CHAR = '~';

    private NwfFormPanel                         parentContainer;

    private List<CollapsibleThresholdGroup>      panelRows;

    private FormBinding                          formBindings;

    private Map<String, String>                  changedValues;

    private Map<String, String>                  globalDefaultValues;

    private Map<String, Object>                  objectCache;

    private Map<Component, ComponentProperty>    multiObjectEditCache;

    private SimpleEventBus                       eventBus;

    private boolean                              checkBoxMode;

    private Map<String, CollapsiblePanel>        collapsibleMap;

    private StorageImages                        storageImages;

    private Map<String, Image>                   tooltipImages;

    private List<String>                         invalidFields;

    private EditObjectThresholdMessages          thresholdMessages             = EditObjectThresholdMessages.MESSAGES;

    private double                               sliderUpperValue;

    private double                               sliderLowerValue;

    /**
     * Constructor.
     * 
     * @param objectName name of the object
     */
    public ThresholdsPanelBuilder(String objectName) {
        panelRows = new ArrayList<CollapsibleThresholdGroup>();
        parentContainer = new NwfFormPanel();
        this.objectName = objectName;
        parentContainer.setBodyBorder(false);
        parentContainer.setHeaderVisible(false);
        formBindings = new FormBinding(parentContainer, true);
        invalidFields = new ArrayList<String>();
        initDatastructures();
    }

    /**
     * Initialize the object cache.
     */
    private void initDatastructures() {
        objectCache = new HashMap<String, Object>();
        changedValues = new HashMap<String, String>();
        globalDefaultValues = new HashMap<String, String>();
        multiObjectEditCache = new HashMap<Component, ComponentProperty>();
        collapsibleMap = new HashMap<String, CollapsiblePanel>();
        tooltipImages = new HashMap<String, Image>();
    }

    /**
     * Add a new row to the threshold builder.
     * 
     * @param collapsibleThresholdGroup collapsible group used for grouping similar threshold rows
     */
    public void addCollapsibleThresholdGroup(CollapsibleThresholdGroup collapsibleThresholdGroup) {
        panelRows.add(collapsibleThresholdGroup);
    }

    /**
     * Sets the debugid, all the widgets that are added to the builder are prefixed with this id.
     * 
     * @param debugId unique debugid
     */
    public void ensureDebugId(String debugId) {
        this.debugId = debugId;
    }

    /**
     * Get the height of the builder
     * 
     * @return the height of the builder
     */
    public int getHeight() {
        return height;
    }

    /**
     * Set the height of the builder.
     * 
     * @param height height of the builder
     */
    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Get the width of the builder.
     * 
     * @return the width of the builder
     */
    public int getWidth() {
        return width;
    }

    /**
     * Set the width of the builder.
     * 
     * @param width the width of the builder
     */
    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Get the name of the object.
     * 
     * @return name of the object
     */
    public String getObjectName() {
        return objectName;
    }

    public FastMap<String> getMapOfThresholdCategoryAndThresholdSectionName() {
        return mapOfThresholdCategoryAndThresholdSectionName;
    }

    public void setMapOfThresholdCategoryAndThresholdSectionName(FastMap<String> map) {
        this.mapOfThresholdCategoryAndThresholdSectionName = map;
    }

    /**
     * restore the defaults, default values for each threshold properties are stored in the model
     * object, this can be used to restore to default view/state.
     * 
     * @param modelMap map of threshold property and its default value
     */
    public void restoreDefaultValues(Map<String, Object> modelMap) {
        globalDefaultValues.clear();

        // update global default Map with default values
        Set<String> keys = modelMap.keySet();

        Iterator<String> iter = keys.iterator();
        while (iter.hasNext()) {
            String key = iter.next();
            Object value = modelMap.get(key);
            if (isMultipleEditMode()) {
                globalDefaultValues.put(ThresholdUtils.getUnNestedPropertyName(key), value.toString());
            } else {
                storeValue(key, value.toString());
            }
        }

        if (!isMultipleEditMode()) {
            updateThresholdBuilder(modelMap, false);
        }
    }

    /**
     * Display threshold values to the UI.
     * 
     * @param modelMap map of threshold property and its value
     * @param clearChangedValues flag to determine whether to clear the changed values map
     */
    public void updateThresholdBuilder(Map<String, Object> modelMap, boolean clearChangedValues) {
        // Update the view with values from model data
        Map<String, Object> valueMap = new HashMap<String, Object>();

        Set<String> keys = modelMap.keySet();

        Iterator<String> iter = keys.iterator();

        while (iter.hasNext()) {

            String key = iter.next();
            Object value = modelMap.get(key);
            if (value == null) {
                continue;
            }

            // The type must already be cached under key + PROPERTY_NAME_TYPE by
            // addThresholdRowData, so getWidget has to run before values are loaded. Switching on
            // a null enum throws a NullPointerException.
            switch (((ThresholdType) objectCache.get(key + PROPERTY_NAME_TYPE))) {
                case DOUBLE:
                    try {
                        // The value is tried as an Integer first so that whole numbers bind as,
                        // for example, 80 rather than 80.0. Only when that parse fails is the
                        // value parsed as a Double, for example "0.5" becomes 0.5.
                        Integer intValue = Integer.parseInt(value.toString());
                        valueMap.put(key, intValue);
                    } catch (NumberFormatException e) {

                    }

                    if (!valueMap.containsKey(key)) {
                        // A value that is neither an integer nor a double throws
                        // NumberFormatException here, and nothing catches it.
                        Double doubleValue = Double.parseDouble(value.toString());
                        valueMap.put(key, doubleValue);
                    }

                    break;

                case DURATION:

                    String[] valueAndUnit;
                    Float floatValue = 0f;
                    try {
                        // get seconds from time
                        floatValue = TimeUtils.getSecondsFromTimeStampWithIncreasedPrecision(value.toString());
                    } catch (NumberFormatException e) {
                        floatValue = 0f;
                    }

                    // A result of -1 is treated as "not convertible". In that case neither the
                    // value nor the unit is bound, and the field keeps its previous content.
                    if (floatValue != -1f) {
                        // Zero is shown as 0 in the minutes unit, instead of being passed through
                        // the whole-unit conversion.
                        if (floatValue == 0) {
                            valueAndUnit = new String[] { "0", thresholdMessages.getMinutesValue() };
                        } else {
                            valueAndUnit = TimeUtils.convertSecondsToWholeNumberTimeUnits(floatValue);
                        }

                        valueMap.put(key, valueAndUnit[0]);
                        // The unit is bound under key + INTERVAL_COMBO_ID, the same name the
                        // interval combo's FieldBinding uses in addThresholdInnerRow.
                        valueMap.put(key + INTERVAL_COMBO_ID, valueAndUnit[1]);
                        // update interval to objectCache
                        objectCache.put(key + INTERVAL_COMBO_ID + INTERVAL, valueAndUnit[1]);
                        // update actual time to object cache
                        objectCache.put(key + INTERVAL_VALUE, value.toString());

                    }

                    break;
                case EFFICIENCY_PERCENT:
                case PERCENT:
                    Integer integerValue = Integer.parseInt(value.toString());
                    valueMap.put(key, integerValue);
                    // Passing false moves only the thumb tied to this key and leaves the other
                    // thumb where it is.
                    updateSlider(key, integerValue, false);
                    break;

                default:
                    valueMap.put(key, value.toString());
            }

        }

        // update the binding methods with the new valuemap
        ModelData modelData = new BaseModelData(valueMap);

        if (clearChangedValues) {
            // A new map is assigned rather than the old one being cleared. A map obtained earlier
            // from getModelData therefore keeps the old entries.
            changedValues = new HashMap<String, String>();
        }

        // Binding pushes every collected value into its field at once. Fields whose key is missing
        // from valueMap are still bound to the new model.
        formBindings.bind(modelData);
    }

    /**
     * disables a threshold category.
     * 
     * @param panelName name of the category to be disabled.
     */
    public void disableCollapsiblePanel(String panelName) {
        if (collapsibleMap.containsKey(panelName)) {
            collapsibleMap.get(panelName).collapse();
            collapsibleMap.get(panelName).disable();
            collapsibleMap.get(panelName).setHeading(
                    collapsibleMap.get(panelName).getHeading() + " : " + thresholdMessages.disabled());
        }
    }

    /**
     * Update a slider UI element with value.
     * 
     * @param key the property's name
     * @param value the new value
     * @param updateRelatedSlider updates the related slider with the same value.
     */
    private void updateSlider(String key, Integer value, boolean updateRelatedSlider) {

        // update the upper slider
        if (objectCache.containsKey(key + UPPER_SLIDER_FIELD)) {
            ThresholdRangeSlider slider = (ThresholdRangeSlider) objectCache.get(key + UPPER_SLIDER_FIELD);

            if (slider.isRendered()) {
                // The cached value changes only for a rendered slider. Values loaded before
                // rendering leave sliderUpperValue untouched.
                sliderUpperValue = value.intValue();

                slider.setUpperValue(value.intValue());

                // When both thumbs are updated together, the other thumb is put back to the last
                // cached value, so the pair stays consistent.
                if (updateRelatedSlider && slider.getLowerValue() != sliderLowerValue) {
                    slider.setLowerValue(sliderLowerValue);
                }
            }
        }

        // update the lower slider
        if (objectCache.containsKey(key + LOWER_SLIDER_FIELD)) {
            ThresholdRangeSlider slider = (ThresholdRangeSlider) objectCache.get(key + LOWER_SLIDER_FIELD);

            if (slider.isRendered()) {
                // This is the same rule as for the upper thumb: the cached lower value follows
                // only rendered sliders.
                sliderLowerValue = value.intValue();

                slider.setLowerValue(value.intValue());

                if (updateRelatedSlider && slider.getUpperValue() != sliderUpperValue) {
                    slider.setUpperValue(sliderUpperValue);
                }
            }

        }
    }

    /**
     * Get the modeldata of the current edit threshold page.
     * 
     * @return return a map of threshold values along with property name.
     */
    public Map<String, String> getModelData() {
        // This returns the live map, not a copy. getWidget, the multi-edit checkboxes and
        // updateThresholdBuilder may clear or replace it later.
        return this.changedValues;
    }

    /**
     * Add the property to given list.
     * 
     * @param properties the list that should be updated with property
     * @param property the name of the property
     */
    private void addProperty(List<String> properties, String property) {
        // Null names are skipped, so a step that has only one of its properties adds a single
        // entry.
        if (property != null) {
            properties.add(ThresholdUtils.getNestedPropertyName(property));
        }
    }

    /**
     * Returns list of properties of the current view.
     * 
     * @return list of threshold property names
     */
    public List<String> getProperties() {
        List<String> properties = new ArrayList<String>();

        // loop through each category
        for (int panelsCount = 0; panelsCount < panelRows.size(); panelsCount++) {

            CollapsibleThresholdGroup collapsibleThresholdGroup = panelRows.get(panelsCount);

            List<ThresholdBuilderRowInterface> thresholdsPanelRows = collapsibleThresholdGroup.getPanelRows();

            for (int panelStepCount = 0; panelStepCount < thresholdsPanelRows.size(); panelStepCount++) {

                ThresholdBuilderRowInterface panelRow = thresholdsPanelRows.get(panelStepCount);

                if (panelRow instanceof ThresholdBuilderStep) {
                    ThresholdBuilderStep thresholdStep = (ThresholdBuilderStep) panelRow;

                    addProperty(properties, thresholdStep.getFullPropertyName());
                    addProperty(properties, thresholdStep.getNearlyFullPropertyName());

                    // The enabled-flag properties are listed only for steps that define them.
                    if (thresholdStep.getEnabledFullPropertyName() != null) {
                        addProperty(properties, thresholdStep.getEnabledFullPropertyName());
                    }
                    if (thresholdStep.getEnabledNearlyFullPropertyName() != null) {
                        addProperty(properties, thresholdStep.getEnabledNearlyFullPropertyName());
                    }
                } else if (panelRow instanceof ThresholdBuilderGroup) {

                    List<ThresholdBuilderStep> panelSteps = ((ThresholdBuilderGroup) panelRow).getSteps();

                    for (int panelGroupStepCount = 0; panelGroupStepCount < panelSteps.size(); panelGroupStepCount++) {

                        ThresholdBuilderStep step = panelSteps.get(panelGroupStepCount);

                        addProperty(properties, step.getFullPropertyName());
                        addProperty(properties, step.getNearlyFullPropertyName());

                        if (step.getEnabledFullPropertyName() != null) {
                            addProperty(properties, step.getEnabledFullPropertyName());
                        }
                        if (step.getEnabledNearlyFullPropertyName() != null) {
                            addProperty(properties, step.getEnabledNearlyFullPropertyName());
                        }
                    }
                }
            }
        }

        return properties;
    }

    /**
     * Create and return Edit Threshold Panel.
     * 
     * @return EditThresholds Panel
     */
    public Widget getWidget() {

        // Vertical scrolling lets the form grow beyond the fixed height set below.
        parentContainer.setScrollMode(Style.Scroll.AUTOY);

        // we are using a flow layout
        parentContainer.setLayout(new FlowLayout());
        parentContainer.setWidth(width);
        // A height of zero or less leaves the panel height unset, so it is sized by its content.
        if (height > 0) {
            parentContainer.setHeight(height);
        }
        if (width > 0) {
            parentContainer.setWidth(width);

        }

        for (int panelsCount = 0; panelsCount < panelRows.size(); panelsCount++) {

            CollapsibleThresholdGroup collapsibleThresholdGroup = panelRows.get(panelsCount);
            TableLayout layout = new TableLayout(COLUMN_COUNT);
            layout.setWidth("100%");

            // Need to get the required height of all the children for creating
            // collapsible panel
            // This could be computed on fly, but right now we are treating all
            // the children has the same height(25 = padding + font height)
            // So, we will calculate the required height maintaining a variable
            // and update the CollapsiblePanel container with this height
            requiredHeight = 0;

            // Container holding the rows of the collapsible panel
            LayoutContainer collapsibleContent = new LayoutContainer(new VBoxLayout());
            // Add padding
            collapsibleContent.setStyleAttribute("padding-top", "10px");

            List<ThresholdBuilderRowInterface> thresholdsPanelRows = collapsibleThresholdGroup.getPanelRows();

            // Table layout used to align the children in table format
            collapsibleContent.setLayout(layout);

            for (int panelStepCount = 0; panelStepCount < thresholdsPanelRows.size(); panelStepCount++) {

                ThresholdBuilderRowInterface panelRow = thresholdsPanelRows.get(panelStepCount);

                ThresholdBuilderStep thresholdStep = null;

                if (panelRow instanceof ThresholdBuilderStep) {
                    thresholdStep = (ThresholdBuilderStep) panelRow;

                    // The debug id joins the group and row indexes as plain digits. For example,
                    // group 0 and row 3 give "03".
                    addThresholdRowData(collapsibleContent, thresholdStep, true, "" + panelsCount + panelStepCount,
                            getAssociatedGroupId(collapsibleThresholdGroup.getCategory(), panelStepCount, panelsCount));

                    // A separator follows a single step only when it has both a full and a
                    // nearly-full row, and never after the last row of the group.
                    if (thresholdStep.getFullPropertyName() != null && thresholdStep.getNearlyFullPropertyName() != null
                            && panelStepCount != thresholdsPanelRows.size() - 1) {

                        addSeparator(collapsibleContent);
                    }

                } else if (panelRow instanceof ThresholdBuilderGroup) {

                    List<ThresholdBuilderStep> panelSteps = ((ThresholdBuilderGroup) panelRow).getSteps();

                    for (int panelGroupStepCount = 0; panelGroupStepCount < panelSteps.size(); panelGroupStepCount++) {

                        ThresholdBuilderStep step = panelSteps.get(panelGroupStepCount);
                        boolean renderCheckBox = false;
                        // Only the first step of a group gets the multi-edit checkbox. All steps
                        // share one multiObjectEditId, so that checkbox toggles the whole group.
                        if (panelGroupStepCount == 0) {
                            renderCheckBox = true;
                        }

                        addThresholdRowData(collapsibleContent, step, renderCheckBox, "" + panelsCount + panelStepCount
                                + panelGroupStepCount, getAssociatedGroupId(collapsibleThresholdGroup.getCategory(),
                                panelStepCount, panelsCount));

                    }
                    // A group of steps is followed by a separator unless it is the last row.
                    if (panelStepCount != thresholdsPanelRows.size() - 1) {
                        addSeparator(collapsibleContent);
                    }
                }

            }

            CollapsiblePanel collapsible = new CollapsiblePanel(collapsibleThresholdGroup.getHeading());
            collapsible.ensureDebugId(ThresholdsDebugIds.COLLAPSIBLE_PANEL_HEADING.toString()
                    + collapsibleThresholdGroup.getHeading());
            collapsible.setBorders(false);

            // set the container to no wrap
            collapsibleContent.setStyleAttribute("white-space", "nowrap");

            collapsible.setContent(collapsibleContent);

            // Panels are indexed by heading. disableCollapsiblePanel and
            // updateCollapsiblePanelHeading look them up by this same text.
            collapsibleMap.put(collapsibleThresholdGroup.getHeading(), collapsible);

            // Set the height of the collapsible content explicitly.
            collapsibleContent.setHeight(requiredHeight + BUFFER_HEIGHT);
            collapsibleContent.setWidth(width);
            // Add necessary CSS styles for the CollapsiblePanel Container
            ((LayoutContainer) collapsibleContent.getParent()).setStyleName("threshold_collapsible");

            parentContainer.add(collapsible);

        }
        // clear the change values since it is given to the user
        changedValues.clear();
        return parentContainer.asWidget();
    }

    /**
     * Get the associated group id.
     * 
     * @param category category string
     * @param panelPosInGroup position of the panel in group
     * @param groupPos position of the group in the builder
     * @return associated group id
     */
    private String getAssociatedGroupId(String category, int panelPosInGroup, int groupPos) {
        // An empty or null category adds no prefix. For example, ("cap", 2, 1) gives "cap_21", and
        // (null, 2, 1) gives "21".
        String categoryString = "";
        if (category != null && !category.equals("")) {
            categoryString = category + "_";
        }
        return categoryString + Integer.toString(panelPosInGroup) + Integer.toString(groupPos);
    }

    /**
     * Add separator after each threshold group
     * 
     * @param collapsibleContent The content where the separator should be added.
     * @return separator
     */
    private HorizontalSeparator addSeparator(LayoutContainer collapsibleContent) {
        TableData tableData = getNewTableData();
        // The separator spans all six table columns, so it draws a full-width line.
        tableData.setColspan(COLUMN_COUNT);
        tableData.setHeight("5");
        HorizontalSeparator horizontalSeparator = new HorizontalSeparator();
        horizontalSeparator.setHeight(SEPARATOR_HEIGHT);
        // The separator's height counts toward the group content height set in getWidget.
        requiredHeight += SEPARATOR_HEIGHT;
        collapsibleContent.add(horizontalSeparator, tableData);
        return horizontalSeparator;
    }

    /**
     * Html component in the form of a spacer.
     * 
     * @return Html spacer
     */
    private Html getEmptyHtml() {
        Html html = new Html(EMPTY_STRING);
        // DEFAULT_HEIGHT is a string because TableData heights use it directly. Here it is parsed
        // to the int 25.
        html.setHeight(Integer.parseInt(DEFAULT_HEIGHT));
        return html;
    }

    /**
     * Return a checkbox field to include/exclude a threshold.
     * 
     * @param propertyFieldLabel the label for the field
     * @param propertyName the property name
     * @param relatedPropertyName the related property name
     * @return checkbox field
     */
    private Field<?> getBooleanValueBoundField(SafeHtml propertyFieldLabel, String propertyName,
            String relatedPropertyName) {

        // The checkbox's own binding is registered before the RBAC configuration is applied, so
        // model updates reach it even when it is read-only.
        EnabledOptionCheckBox fieldVal = getEnabledOptionCheckBox(propertyFieldLabel, propertyName, relatedPropertyName);
        formBindings.addFieldBinding(fieldVal.getFieldBinding());
        return ThresholdRbacConfigurations.applyRbacConfigOnThresholdFields(fieldVal);

    }

    /**
     * Return the value field associated to each threshold step.
     * 
     * @param propertyName the property name
     * @param valueEnum the threshold type
     * @param relatedPropertyName the related property name
     * @param minValue the minimum threshold value
     * @param maxValue the maximum threshold value
     * @param topValuePropertyName threshold property name which is having the higher value
     * @param allowDecimal whether decimal values are allowed
     * @return the field
     */
    private Field<?> getValueBoundField(String propertyName, ThresholdType valueEnum, String relatedPropertyName,
            String minValue, String maxValue, String topValuePropertyName, boolean allowDecimal) {
        Field<?> field;
        switch (valueEnum) {
            case DOUBLE:
                // DOUBLE and DURATION both use a text field; only the timestamp flag differs. The
                // min and max bounds are strings that the validator parses.
                field = getTextField(propertyName, false, allowDecimal, maxValue, minValue);
                break;
            case DURATION:
                field = getTextField(propertyName, true, allowDecimal, maxValue, minValue);
                break;
            case EFFICIENCY_PERCENT:
            case PERCENT:
                field = getSpinnerField(propertyName, relatedPropertyName, topValuePropertyName, minValue, maxValue);
                break;
            default:
                // Types without an editor get an empty label, which still fills the value cell.
                field = new LabelField(EMPTY_STRING);
                break;
        }
        return ThresholdRbacConfigurations.applyRbacConfigOnThresholdFields(field);

    }

    /**
     * Return textfield bound to a threshold type , used for thresholds having max value limit.
     * 
     * @param propertyName the property name
     * @param isTimestamp is time stamp or not
     * @param allowDecimal whether decimal values are allowed
     * @param maxValue the maximum threshold value
     * @param minValue minimum threshold value
     * @return text field
     */
    private TextField<Double> getTextField(final String propertyName, final boolean isTimestamp,
            final boolean allowDecimal, final String maxValue, final String minValue) {

        final TextField<Double> durationField = new TextField<Double>();

        Validator validator = new Validator() {

            @Override
            public String validate(Field<?> field, String value) {
                // If validation already returned true for the exact same value,
                // there is no need to validate again; just return null.
                Double originalVal = durationField.getOriginalValue();
                // A value equal to the field's original value is accepted without checks and
                // leaves invalidFields untouched.
                if (originalVal != null && value != null && originalVal.toString().equals(value)) {
                    return null;
                }

                // Otherwise, validate.
                durationField.clearInvalid();

                String error = null;

                // validate bounds
                if (!isTimestamp && allowDecimal) {

                    try {
                        Double currentValue = Double.parseDouble(value);
                        if (maxValue != null) {
                            double maxDoubleValue = Double.parseDouble(maxValue);
                            if (currentValue > maxDoubleValue) {
                                error = thresholdMessages.maxValueExceeded(maxValue);
                            }
                        }
                        // Later checks overwrite earlier errors, so a value that is both too small
                        // and too precise reports the decimal error.
                        if (minValue != null && currentValue < Double.parseDouble(minValue)) {
                            error = thresholdMessages.valueLessThanMin(minValue);
                        }
                        // Example: "1.234" has its dot at index 1 and length 5, and 5 - 1 = 4 > 3
                        // rejects it. "1.23" gives 3 and passes.
                        if (value.indexOf('.') != -1 && value.length() - value.indexOf('.') > 3) {
                            error = thresholdMessages.decimalValueRestricted("2");
                        }
                    } catch (NumberFormatException e) {
                        error = thresholdMessages.invalidInput();
                    }
                } else {
                    try {
                        // Integer.parseInt rejects "1.5", empty text and values beyond int range,
                        // and each of these is reported as invalid input.
                        int currentValue = Integer.parseInt(value);
                        if (maxValue != null) {
                            int maxIntVal = Integer.parseInt(maxValue);
                            if (currentValue > maxIntVal) {
                                error = thresholdMessages.maxValueExceeded(maxValue);
                            }
                        }
                        if (minValue != null && currentValue < Integer.parseInt(minValue)) {
                            error = thresholdMessages.valueLessThanMin(minValue);
                        }
                    } catch (NumberFormatException e) {
                        error = thresholdMessages.invalidInput();
                    }
                }

                // Each outcome is recorded per property. storeValue fires THRESHOLD_VALUES_CHANGED
                // only while no property is marked invalid.
                if (error == null) {
                    markAsValidField(propertyName);
                } else {
                    markAsInvalidField(propertyName);
                    validationFailure();
                }

                return error;
            }
        };

        // Set the custom validator on the first key press to override the
        // default validation.
        durationField.addListener(Events.OnKeyDown, new Listener<FieldEvent>() {
            @Override
            public void handleEvent(FieldEvent fe) {
                // set custom validator.
                if (durationField.getValidator() == null) {
                    durationField.setValidator(validator);
                }
            }
        });

        durationField.addListener(Events.Blur, new Listener<FieldEvent>() {

            @Override
            public void handleEvent(FieldEvent fe) {
                // Reset to min value
                if (durationField.getValue() == null) {
                    durationField.clearInvalid();
                    durationField.setRawValue(minValue);
                    markAsValidField(propertyName);
                    // update the value in the map
                    storeValue(propertyName, minValue);
                }

            }
        });

        durationField.addListener(Events.KeyUp, new Listener<FieldEvent>() {

            @Override
            public void handleEvent(FieldEvent fe) {

                Object val = durationField.getValue();

                // check whether it is empty , then mark is as invalid
                if (val == null || !durationField.validate()) {
                    durationField.markInvalid(thresholdMessages.invalidInput());
                    validationFailure();
                } else {
                    // update the values
                    if (durationField.validate()) {
                        String durationVal = null;

                        // Only Double and String values are converted. Any other value type leaves
                        // durationVal null.
                        if (val instanceof Double) {
                            durationVal = Double.toString((Double) val);
                        } else if (val instanceof String) {
                            durationVal = (String) val;
                        }

                        // Timestamp fields combine the typed number with the unit cached under
                        // propertyName + INTERVAL_COMBO_ID + INTERVAL. That unit is cached by
                        // updateThresholdBuilder or the interval combo. Until one is cached,
                        // seconds is used, matching the combo's initial selection.
                        if (isTimestamp) {

                            // get interval
                            Object cachedUnit = objectCache.get(propertyName + INTERVAL_COMBO_ID + INTERVAL);
                            String intervalUnit = cachedUnit != null ? cachedUnit.toString()
                                    : thresholdMessages.getSecondsValue();

                            // convert value in that unit to timestamp
                            String timeValue = TimeUtils.getTimeStampFromTime(durationVal, intervalUnit);

                            // update the value in objectcache
                            objectCache.put(propertyName + INTERVAL_VALUE, timeValue);

                            storeValue(propertyName, timeValue);

                        } else {

                            storeValue(propertyName, durationVal);

                        }

                    }
                }
            }

        });
        durationField.setHideLabel(true);
        durationField.setWidth(40);

        return durationField;
    }

    /**
     * Return range slider.
     * 
     * @param propertyName the property name
     * @param fullLabel threshold full label
     * @param nearlyFullLabel threshold nearly full label
     * @return the slider
     */
    private ThresholdRangeSlider getRangeSlider(String propertyName, SafeHtml fullLabel, SafeHtml nearlyFullLabel) {
        // The slider covers 0 to 100 in steps of 1, which matches the percent spinners it drives.
        ThresholdRangeSlider rangeSliderComponent = WidgetFactory.getRangeSlider(0.0, 100.0, 1.0);
        rangeSliderComponent.setUpperThumbToolTip(fullLabel);
        rangeSliderComponent.setLowerThumbToolTip(nearlyFullLabel);
        rangeSliderComponent.ensureDebugId(ThresholdsDebugIds.RANGE_SLIDER.toString() + DEBUG_ID_SEPERATOR
                + propertyName);

        rangeSliderComponent.setSize(250, 10);
        // RBAC rules are applied to the slider after it is configured.
        ThresholdRbacConfigurations.applyRbacConfigOnThresholdSlider(rangeSliderComponent);
        return rangeSliderComponent;
    }

    /**
     * Returns a row that contain slider.
     * 
     * @param collapsibleContent the content panel
     * @param propertyName the property name
     * @param fullLabel full label
     * @param nearlyFullLabel nearly full label
     * @return the slider
     */
    private ThresholdRangeSlider addSliderRow(LayoutContainer collapsibleContent, String propertyName,
            SafeHtml fullLabel, SafeHtml nearlyFullLabel) {
        TableData tableData;

        // Widget for showing threshold change indicating icon
        Label typeLabelField = new Label(EMPTY_STRING);
        // Slider rows use a label with no text, so the second column keeps its width.
        typeLabelField.ensureDebugId(debugId + "_threshold_type_label_");

        // skip the checkbox
        tableData = getNewTableData();

        // An empty cell sits in the checkbox column, so the slider lines up with the value rows.
        collapsibleContent.add(getEmptyHtml(), tableData);

        // add label
        tableData = getNewTableData();
        tableData.setHorizontalAlign(Style.HorizontalAlignment.RIGHT);
        tableData.setVerticalAlign(Style.VerticalAlignment.MIDDLE);
        tableData.setWidth(THRESHOLD_TYPE_WIDTH);

        collapsibleContent.add(typeLabelField, tableData);

        // add slider
        tableData = getNewTableData();
        tableData.setHorizontalAlign(Style.HorizontalAlignment.LEFT);
        // Four columns are spanned. With the checkbox and label cells this makes the six columns
        // of the table.
        tableData.setColspan(4);

        HorizontalPanel container = new HorizontalPanel();
        container.setAutoWidth(true);
        container.setVerticalAlign(Style.VerticalAlignment.MIDDLE);
        container.setHorizontalAlign(Style.HorizontalAlignment.LEFT);
        container.setSize(260, 45);

        ThresholdRangeSlider slider = getRangeSlider(propertyName, fullLabel, nearlyFullLabel);
        slider.setStyleAttribute("margin-left", "12px");
        container.add(slider);
        collapsibleContent.add(container, tableData);

        collapsibleContent.setHeight(DEFAULT_HEIGHT);

        return slider;

    }

    /**
     * Update the size info for a threshold property. The size value will change if a storage change.
     * 
     * @param propertyName the property name
     * @param value size value
     */
    public void updateSizeInfo(String propertyName, Long value) {
        // A null size is ignored and the cached size stays as it was.
        if (value != null) {
            String unNestedPropertyName = ThresholdUtils.getUnNestedPropertyName(propertyName);
            // update in object cache
            objectCache.put(unNestedPropertyName + SIZE_INFO, value);

            // The label is recomputed only when a spinner is bound under this name. Otherwise the
            // size is just cached for later use.
            if (objectCache.containsKey(unNestedPropertyName + BOUND_FIELD)) {
                // get the value in the spinner field
                IntegerSpinnerField spinnerField = (IntegerSpinnerField) objectCache.get(unNestedPropertyName
                        + BOUND_FIELD);

                // update size string
                updateSizeLabel(unNestedPropertyName, (Integer) spinnerField.getValue());
            }
        }
    }

    /**
     * Update the size info for multiple threshold field. The size value will change if a storage change.
     * 
     * @param propertyNames the property names
     * @param value size value
     */
    public void updateSizeInfo(List<String> propertyNames, Long value) {
        // A null list or a null size does nothing.
        if (value != null && propertyNames != null) {
            for (String propertyName : propertyNames) {
                String unNestedPropertyName = ThresholdUtils.getUnNestedPropertyName(propertyName);
                // update in object cache
                objectCache.put(unNestedPropertyName + SIZE_INFO, value);

                if (objectCache.containsKey(unNestedPropertyName + BOUND_FIELD)) {
                    // get the value in the spinner field
                    IntegerSpinnerField spinnerField = (IntegerSpinnerField) objectCache.get(unNestedPropertyName
                            + BOUND_FIELD);

                    // update size string
                    updateSizeLabel(unNestedPropertyName, (Integer) spinnerField.getValue());
                }
            }
        }
    }

    /**
     * Update the size label for the threshold field.
     * 
     * @param propertyName the property name
     * @param percentValue the new percent value
     */
    private void updateSizeLabel(String propertyName, Integer percentValue) {
        Label sizeLabel = (Label) objectCache.get(propertyName + SIZE_LABEL);

        // Nothing is shown until both a label and a size exist. A size of zero or less leaves the
        // label unchanged.
        if (sizeLabel != null && objectCache.containsKey(propertyName + SIZE_INFO)) {
            long size = (Long) objectCache.get(propertyName + SIZE_INFO);
            if (size > 0) {
                // update the size label
                long percentSize = (size * percentValue.intValue()) / 100;
                sizeLabel.setHtml(SafeHtmlUtils.fromTrustedString(
                        thresholdMessages.percentSizeOfTotalSize(NumberAbbreviationUtils.abbreviateBytes(percentSize),
                                NumberAbbreviationUtils.abbreviateBytes(size))).asString());
            }
        }
    }

    /**
     * Get a checkbox to include/exclude a threshold field.
     * 
     * @param boxLabel checkbox label
     * @param enabledOptionName Nested property name
     * @param relatedOptionName property name associated with nested property
     * @return checbox field
     */
    private EnabledOptionCheckBox getEnabledOptionCheckBox(SafeHtml boxLabel, final String enabledOptionName,
            final String relatedOptionName) {

        // create a checkbox
        final EnabledOptionCheckBox checkBox = new EnabledOptionCheckBox(boxLabel, enabledOptionName, relatedOptionName);

        checkBox.addListener(Events.Change, new Listener<FieldEvent>() {

            @Override
            public void handleEvent(FieldEvent be) {
                // Retrieve the related field from the object cache by using the key which is the associated property
                Field<?> relatedField = (Field<?>) objectCache.get(relatedOptionName + BOUND_FIELD);
                // The related field is the value field bound under relatedOptionName. When it is
                // missing, only the flag value is stored.
                if (relatedField != null) {
                    if (checkBox.getValue()) {
                        // In read-only mode, checking the box never enables the value field.
                        // Unchecking always disables it.
                        if (!ThresholdRbacConfigurations.isThresholdReadOnly()) {
                            // enable the related field, if checked
                            relatedField.setEnabled(true);
                        }
                    } else {
                        relatedField.setEnabled(false);
                    }
                }

                // Changes made while the binding fills the checkbox are not recorded as user
                // edits.
                if (!checkBox.isUpdatingFieldFromBinding()) {
                    // on check state change , update the thresholdBuilder
                    storeValue(enabledOptionName, checkBox.getOptionValue());

                }

            }
        });

        return checkBox;

    }

    /**
     * Get a spinner field to edit threshold.
     * 
     * @param propertyName spinner property name
     * @param relatedPropertyName related spinner property name
     * @param topValuePropertyName The threshold property names to be linked are passed along with the value that should be
     * greater than the other value.
     * @param minValue min value that can be set to the SpinnerField
     * @param maxValue max value that can be set to the SpinnerField, can be <code>null</code>.
     * @return the spinner
     */
    private IntegerSpinnerField getSpinnerField(final String propertyName, final String relatedPropertyName,
            final String topValuePropertyName, String minValue, String maxValue) {

        // The spinner records its own property, its partner and which of the two must hold the
        // higher value.
        IntegerSpinnerField spinnerField = new RelatedIntegerSpinnerField(propertyName, relatedPropertyName,
                topValuePropertyName);
        spinnerField.disableTextSelection(false);
        // mark is as we are inside a grid
        spinnerField.setInEditor(true);
        // enable validation on blur , this is used by IntegerSpinnerField
        spinnerField.setValidateOnBlur(true);
        spinnerField.setReadOnly(false);

        //set min value
        Integer spinnerMinValue = Integer.parseInt(minValue);
        spinnerField.setMinimumValue(spinnerMinValue);
        // The spinner starts at its minimum until the binding sets the real value.
        spinnerField.setValue(spinnerMinValue);

        //set max value if not null
        if (maxValue != null) {
            Integer spinnerMaxValue = Integer.parseInt(maxValue);
            spinnerField.setMaximumValue(spinnerMaxValue);
        }

        // Long maximums widen the spinner. For example, "1000" gives 45 * 4 / 3 = 60 pixels, and
        // shorter maximums keep 45.
        if (maxValue != null && maxValue.length() >= 4) {
            spinnerField.setWidth(45 * maxValue.length() / 3);
        } else {
            spinnerField.setWidth(45);
        }

        spinnerField.setHideLabel(true);
        return spinnerField;
    }

    /**
     * Update the map with property name and value.
     * 
     * @param propertyName nested propertyName
     * @param object corresponding value for the property name.
     */
    private void storeValue(String propertyName, Object object) {
        // update the modeldata map
        changedValues.put(ThresholdUtils.getNestedPropertyName(propertyName), object.toString());
        // The change event fires only while every field is valid. The default-value check below
        // fires on every store and carries the live map.
        if (isAllFieldsValid()) {
            // fire threshold value changed event
            eventBus.fireEvent(new OnCommandEvent<>(OnCommandEvent.THRESHOLD_VALUES_CHANGED));
        }
        // fireevent for default value validation
        eventBus.fireEvent(new OnCommandEvent<>(OnCommandEvent.EDIT_THRESHOLD_VALIDATE_DEFAULT_VALUES, changedValues));

    }

    /**
     * Input validation failure.
     */
    private void validationFailure() {
        // Listeners use this to react to the invalid input that was just recorded.
        eventBus.fireEvent(new OnCommandEvent<>(OnCommandEvent.THRESHOLD_VALIDATION_ERROR));
    }

    /**
     * Disable all action buttons.
     */
    private void disableAllButtons() {
        eventBus.fireEvent(new OnCommandEvent<>(OnCommandEvent.THRESHOLD_DISABLE_ALL_BUTTONS));
    }

    /**
     * Mark as invalid for a property.
     * 
     * @param fieldId property name
     */
    private void markAsInvalidField(String fieldId) {
        // The list holds each property only once, so a single markAsValidField call clears it.
        if (invalidFields.contains(fieldId) == false) {
            invalidFields.add(fieldId);
        }
    }

    /**
     * Marks a property as valid.
     * 
     * @param fieldId property name
     */
    private void markAsValidField(String fieldId) {
        invalidFields.remove(fieldId);
    }

    /**
     * Whether all fields are valid or not.
     * 
     * @return validation status
     */
    private boolean isAllFieldsValid() {
        return invalidFields.isEmpty();
    }

    /**
     * Get a combo box containing various intervals.
     * 
     * @param propertyName unique id
     * @param disableSecondsAndMinutes to ignore second and minutes
     * @return interval combo
     */
    private Widget getIntervalCombo(final String propertyName, boolean disableSecondsAndMinutes) {
        final SimpleComboBox<String> intervalComboBox = new SimpleComboBox<String>();
        intervalComboBox.setTriggerAction(ComboBox.TriggerAction.ALL);
        intervalComboBox.setEditable(false);
        intervalComboBox.setWidth(70);
        // When seconds and minutes are left out, the list starts at hours.
        if (!disableSecondsAndMinutes) {
            intervalComboBox.add(thresholdMessages.getSecondsValue());
            intervalComboBox.add(thresholdMessages.getMinutesValue());
        }
        intervalComboBox.add(thresholdMessages.getHoursValue());
        intervalComboBox.add(thresholdMessages.getDaysValue());
        intervalComboBox.add(thresholdMessages.getWeeksValue());

        intervalComboBox.setSimpleValue(thresholdMessages.getSecondsValue());

        intervalComboBox.ensureDebugId(propertyName + INTERVAL_COMBO_ID + "ID");

        intervalComboBox.setHideLabel(true);
        intervalComboBox.setStyleAttribute("padding-left", "3px");

        intervalComboBox.addListener(Events.Change, new Listener<FieldEvent>() {
            @Override
            public void handleEvent(FieldEvent fe) {
                // A change keeps the number and swaps the unit. The cached timestamp is reduced to
                // a whole number in its own unit, and that number is reapplied with the new unit,
                // so 2 hours becomes 2 days.
                String newIntervalUnit = ((SimpleComboValue<String>) fe.getValue()).getValue().toString();

                String changedTime;
                // update time based on the value changed
                if (objectCache.get(propertyName + INTERVAL_VALUE) != null) {

                    changedTime = objectCache.get(propertyName + INTERVAL_VALUE).toString();

                    Float floatValue = TimeUtils.getSecondsFromTimeStampWithIncreasedPrecision(changedTime);
                    if (floatValue != -1f) {
                        String[] valueAndUnit = TimeUtils.convertSecondsToWholeNumberTimeUnits(floatValue);
                        String newTimeValue = TimeUtils.getTimeStampFromTime(valueAndUnit[0], newIntervalUnit);

                        objectCache.put(propertyName + INTERVAL_VALUE, newTimeValue);

                        storeValue(propertyName, newTimeValue);
                    }
                }

                // update interval to objectCache
                objectCache.put(propertyName + INTERVAL_COMBO_ID + INTERVAL, newIntervalUnit);

            }
        });

        // set select event
        intervalComboBox.addListener(Events.Select, new Listener<FieldEvent>() {

            @Override
            public void handleEvent(FieldEvent fe) {
                // Select fires THRESHOLD_VALUES_CHANGED directly, even when no timestamp is cached
                // and nothing was stored.
                eventBus.fireEvent(new OnCommandEvent<>(OnCommandEvent.THRESHOLD_VALUES_CHANGED));
            }

        });
        return ThresholdRbacConfigurations.applyRbacConfigOnThresholdFields(intervalComboBox);
    }

    /**
     * Get field associated with the threshold type.
     * 
     * @param thresholdType threshold type
     * @param propertyName the property name
     * @param typeLabel label to be displayed near field
     * @param disableSecondsAndMinutes to ignore second and minutes
     * @return the field
     */
    private Widget getTypeField(ThresholdType thresholdType, String propertyName, SafeHtml typeLabel,
            boolean disableSecondsAndMinutes) {
        Widget valueTypeField = null;

        // An explicit type label replaces the type-specific widget, including the interval combo.
        // It is cached so tooltips show the same unit text.
        if (typeLabel != null) {
            // Override with explicit type
            objectCache.put(propertyName + TYPE_LABEL, typeLabel.asString());
            return new Label(typeLabel.asString());
        }
        switch (thresholdType) {
            case DOUBLE:

                valueTypeField = new Label();
                break;
            case DURATION:

                valueTypeField = getIntervalCombo(propertyName, disableSecondsAndMinutes);
                break;
            case EFFICIENCY_PERCENT:
            case PERCENT:

                valueTypeField = new Label(PERCENT_SIGN);
                break;
            default:
                valueTypeField = new Label();
                break;
        }
        return valueTypeField;
    }

    /**
     * Add threshold value row to collapsible content
     * 
     * @param collapsibleContent the collapsible content to which the inner row data should be added
     * @param field the value bound field
     * @param labelName label
     * @param propertyName the property name
     * @param thresholdType the threshold type
     * @param typeLabel label to be displayed near the field
     * @param tooltip tooltip for the help icon
     * @param size size value
     * @param disableSecondsAndMinutes disable seconds and minutes
     * @param renderCheckBox checkbox visible, used for support multiple edit
     * @param stepIcon icon showing threshold level (low/high)
     * @param id debugid
     * @param multiObjectEditId unique id to support multiple edit
     * @param enabledThresholdField checkbox field to include/exclude the threshold
     */
    private void addThresholdInnerRow(LayoutContainer collapsibleContent, Field<?> field, SafeHtml labelName,
            String propertyName, ThresholdType thresholdType, SafeHtml typeLabel, String tooltip, Long size,
            boolean disableSecondsAndMinutes, boolean renderCheckBox, Image stepIcon, String id,
            String multiObjectEditId, Field<?> enabledThresholdField) {

        TableData tableData;
        // The value field is bound under the property's own name, which is the key
        // updateThresholdBuilder fills.
        formBindings.addFieldBinding(new FieldBinding(field, propertyName));

        // In multi-edit mode this also disables the field until its group's checkbox is ticked.
        addToMultiObjectEditMap(field, multiObjectEditId, propertyName);

        // Widget for showing threshold change indicating icon
        Label typeLabelField = new Label(
                (new SafeHtmlBuilder().append(labelName).appendHtmlConstant(COLON_SEPERATOR)).toSafeHtml().asString());
        typeLabelField.ensureDebugId(debugId + "_threshold_type_label_" + id + propertyName);
        addToMultiObjectEditMap(typeLabelField, multiObjectEditId, null);

        // add checkbox, this can happen only for multiple selection
        tableData = getNewTableData();

        // Checkboxes exist only in multi-edit mode and only for the row chosen by the caller.
        // Every other row gets an empty cell, so the columns stay aligned.
        if (renderCheckBox && isMultipleEditMode()) {
            // show a checkbox
            CheckBox rowCheckBox = new CheckBox();
            rowCheckBox.ensureDebugId(debugId + "_threshold_checkbox_" + id + propertyName);
            addToMultiObjectEditMap(rowCheckBox, multiObjectEditId, propertyName);
            // add listener to handle event
            rowCheckBox.addListener(Events.Change, new Listener<FieldEvent>() {

                @Override
                public void handleEvent(FieldEvent fe) {
                    ComponentProperty compProperty = multiObjectEditCache.get(fe.getSource());
                    String checkBoxGroupId = compProperty.getGroupId();
                    boolean clearChangedValues = true;
                    // Every component of the same group except the checkbox itself is flipped.
                    // This relies on all of them starting disabled through
                    // addToMultiObjectEditMap.
                    Iterator<Component> iter = multiObjectEditCache.keySet().iterator();
                    while (iter.hasNext()) {
                        Component component = iter.next();
                        ComponentProperty compPropertyIter = multiObjectEditCache.get(component);

                        if (compPropertyIter.getGroupId().equals(checkBoxGroupId)
                                && !(component.equals(fe.getSource()))) {
                            // other components of the same group
                            // should be reverted.
                            component.setEnabled(!component.isEnabled());
                        }

                        // Only value components, which have an associated property and are not
                        // checkboxes, add or remove entries in the change map.
                        if (compPropertyIter.getAssociatedProperty() != null && !(component instanceof CheckBox)) {

                            if (component.isEnabled()) {
                                // update modeldata with global defaultvalue
                                String defaultValue = globalDefaultValues.get(compPropertyIter.getAssociatedProperty());

                                // A value the user already changed wins over the global default
                                // for the same property.
                                if (defaultValue != null) {
                                    // if changevalue is already available then
                                    // use this
                                    if (changedValues.containsKey(ThresholdUtils
                                            .getNestedPropertyName(compPropertyIter.getAssociatedProperty()))) {
                                        defaultValue = changedValues
                                                .get(ThresholdUtils.getNestedPropertyName(compPropertyIter
                                                        .getAssociatedProperty()));
                                    }
                                    storeValue(compPropertyIter.getAssociatedProperty(), defaultValue);
                                    clearChangedValues = false;
                                }
                            } else {
                                // remove from the change value list. This will
                                // work in case of multiple edit. Since
                                // the checkbox is enabled, then there will be
                                // only one component associated for that
                                // property.
                                if (changedValues.containsKey(ThresholdUtils.getNestedPropertyName(compPropertyIter
                                        .getAssociatedProperty()))) {
                                    // A component that was just disabled has its property removed
                                    // from the changes that will be sent.
                                    changedValues.remove(ThresholdUtils.getNestedPropertyName(compPropertyIter
                                            .getAssociatedProperty()));
                                }
                            }

                        }
                    }
                    // If no default value was restored in this pass, all pending changes are
                    // dropped.
                    if (clearChangedValues) {
                        changedValues.clear();
                    }

                    // if all the checkboxes are unchecked then, then disable
                    // the actions buttons

                    disableActionsButtonsForMultipleEdit();

                }
            });

            collapsibleContent.add(rowCheckBox, tableData);
        } else {
            collapsibleContent.add(getEmptyHtml(), tableData);
        }

        tableData = getNewTableData();
        tableData.setHorizontalAlign(Style.HorizontalAlignment.RIGHT);
        tableData.setWidth(THRESHOLD_TYPE_WIDTH);
        HorizontalPanel typePanel = new HorizontalPanel();
        typePanel.setSpacing(3);

        if (tooltip != null) {
            Image helpImage = new Image(storageImages.contextualHelp());
            helpImage.setTitle(tooltip);
            // A tooltip containing '~' is kept so that updateTooltipsWithDefaultValues can replace
            // the marker with the default value.
            if (tooltip.indexOf(TOOLTIP_DEFAULT_VALUE_REPLACEMENT_CHAR) != -1) {
                // add this image to tooltip image map for updating default
                // values
                tooltipImages.put(propertyName, helpImage);
            }
            typePanel.add(helpImage);
        }
        if (stepIcon != null) {
            typePanel.add(stepIcon);
        }
        typePanel.add(typeLabelField);

        typePanel.setBorders(false);
        collapsibleContent.add(typePanel, tableData);

        // add some padding for value 1 field

        tableData = getNewTableData();
        tableData.setWidth(SMALL_PADDING_COMPONENT_WIDTH);

        Html emptyHtml = getEmptyHtml();
        // This is a 3-pixel spacer between the label column and the value column.
        emptyHtml.setWidth(3);
        collapsibleContent.add(emptyHtml, tableData);

        // add value1
        tableData = getNewTableData();

        tableData.setWidth(THRESHOLD_VALUE1_WIDTH);

        HorizontalPanel horizontalPanel = new HorizontalPanel();
        NwfFormPanel valueFieldPanel = new NwfFormPanel();
        HorizontalPanel valueFieldHorizontalPanel = new HorizontalPanel();

        valueFieldPanel.setBorders(false);
        valueFieldPanel.setBodyBorder(false);
        valueFieldPanel.setPadding(0);
        valueFieldPanel.setStyleAttribute("padding-left", "15px");
        valueFieldPanel.setHeight(CELL_HEIGHT);
        horizontalPanel.setHeight(CELL_HEIGHT);
        valueFieldHorizontalPanel.add(field);
        valueFieldPanel.add(valueFieldHorizontalPanel);
        horizontalPanel.add(valueFieldPanel);

        // The type widget joins the group with no associated property, so toggling enables it
        // without touching the change map.
        Widget typeWidget = getTypeField(thresholdType, propertyName, typeLabel, disableSecondsAndMinutes);
        addToMultiObjectEditMap((Component) typeWidget, multiObjectEditId, null);
        typeWidget.ensureDebugId(propertyName + "_type_widget");

        // /////////////////////// Start of threshold type container

        LayoutContainer typeContainer = new LayoutContainer();

        // Text labels must not wrap inside the narrow type cell.
        if (typeWidget instanceof Label) {
            typeContainer.setStyleAttribute("white-space", "nowrap");
        }
        typeContainer.add(typeWidget);

        // for showing size info
        if (size != null && !isMultipleEditMode()) {
            Label sizeWidget = new Label(EMPTY_STRING);
            sizeWidget.setStyleAttribute("padding-left", "5px");
            sizeWidget.ensureDebugId(propertyName + "_size_widget");
            // size label requires extra space
            horizontalPanel.setWidth(240);
            typeContainer.add(sizeWidget);
            // put this widget to cache so that it can be updated later.
            objectCache.put(propertyName + SIZE_LABEL, sizeWidget);
            // store the size info
            objectCache.put(propertyName + SIZE_INFO, size);
        }

        // ///////////////////////// End of typ container

        horizontalPanel.add(typeContainer, getNewTableData());

        // add enbleForThresholdField
        if (enabledThresholdField != null && !isMultipleEditMode()) {
            TableData enabledFieldTableData = getNewTableData();
            enabledFieldTableData.setStyle("padding-left: 20px");
            horizontalPanel.add(enabledThresholdField, enabledFieldTableData);
        }

        collapsibleContent.add(horizontalPanel, tableData);

        // Only the interval combo gets a binding for the unit, under propertyName +
        // INTERVAL_COMBO_ID.
        if (typeWidget instanceof SimpleComboBox) {
            formBindings.addFieldBinding(new FieldBinding((SimpleComboBox) typeWidget, propertyName
                    + INTERVAL_COMBO_ID) {
                @Override
                protected Object onConvertFieldValue(Object value) {
                    // if there are multiple modeldata the conversion fails
                    // here.
                    // return the selected value, it is being validated not here
                    return ((SimpleComboBox<String>) typeWidget).getSimpleValue();
                }

                @Override
                protected Object onConvertModelValue(Object value) {
                    String name = (String) value;
                    // A unit name is mapped to the matching combo entry. A name that is not in the
                    // list finds no entry.
                    return ((SimpleComboBox<String>) typeWidget).findModel(name);
                }

            });
        }

        // skip padding value 2

        tableData = getNewTableData();
        tableData.setWidth(PADDING_COMPONENT_WIDTH);

        // The last two cells are empty, so each value row fills all six columns.
        collapsibleContent.add(getEmptyHtml(), tableData);

        // skip value2 and type2

        tableData = getNewTableData();

        tableData.setWidth(THRESHOLD_VALUE2_WIDTH);
        collapsibleContent.add(getEmptyHtml(), tableData);

        // Using one row, so set the height of the collapsible container to the
        // child height
        collapsibleContent.setHeight(DEFAULT_HEIGHT);
    }

    /**
     * Disable actions buttos for multipe object edit only if there are no enabled checkboxes.
     */
    protected void disableActionsButtonsForMultipleEdit() {
        boolean isAnyComponentEnabled = false;
        Iterator<Component> iter = multiObjectEditCache.keySet().iterator();
        while (iter.hasNext()) {
            Component component = iter.next();
            ComponentProperty compPropertyIter = multiObjectEditCache.get(component);

            // get only ThresholdField/ThresholdSlider
            if (compPropertyIter.getAssociatedProperty() != null && !(component instanceof CheckBox)) {
                // if any one of the component is being enable then no need to
                // iterate
                // further in the loop
                if (component.isEnabled()) {
                    isAnyComponentEnabled = true;
                    break;
                }

            }
        }

        if (!isAnyComponentEnabled) {
            // no component has been enabled, so disable the buttons
            disableAllButtons();
        }
    }

    /**
     * Updated the UI with default values.
     * 
     * @param defaultValues Map of threshold property names and default values
     */
    public void updateTooltipsWithDefaultValues(Map<String, String> defaultValues) {

        Set<String> keys = tooltipImages.keySet();

        Iterator<String> iter = keys.iterator();

        while (iter.hasNext()) {
            String key = iter.next();
            // keys contain non-nested key , so we need to call
            // getNestedPropertyName to get the nested name
            String nestedKey = ThresholdUtils.getNestedPropertyName(key);

            // Tooltip keys are stored un-nested, while default values arrive nested, so the key is
            // converted before the lookup.
            if (defaultValues.containsKey(nestedKey)) {

                String defaultValue = defaultValues.get(nestedKey);

                // get the image from tooltipImages
                Image tooltipImage = tooltipImages.get(key);

                // new image will be created when it is displayed to the user
                if (tooltipImage != null && tooltipImage.getTitle().indexOf(TOOLTIP_DEFAULT_VALUE_REPLACEMENT_CHAR) != -1) {

                    String defaultDisplayString = EMPTY_STRING;
                    // A cached type label takes precedence over the type-specific format. For
                    // example, "5" with the label "ms" shows as "5 ms".
                    if (objectCache.containsKey(key + TYPE_LABEL)) {
                        defaultDisplayString = defaultValue + " " + objectCache.get(key + TYPE_LABEL);
                    } else {
                        // update the tooltip
                        switch (((ThresholdType) objectCache.get(key + PROPERTY_NAME_TYPE))) {
                            case DOUBLE:
                                defaultDisplayString = defaultValue;
                                break;
                            case DURATION:

                                String[] valueAndUnit;
                                Float floatValue = 0f;
                                try {
                                    // get seconds from time
                                    floatValue = TimeUtils
                                            .getSecondsFromTimeStampWithIncreasedPrecision(defaultValue);
                                } catch (NumberFormatException e) {
                                    floatValue = 0f;
                                }

                                // A default that converts to -1 leaves the display string empty.
                                if (floatValue != -1f) {
                                    if (floatValue == 0) {
                                        valueAndUnit = new String[] { "0", thresholdMessages.getMinutesValue() };
                                    } else {
                                        valueAndUnit = TimeUtils.convertSecondsToWholeNumberTimeUnits(floatValue);

                                    }
                                    defaultDisplayString = valueAndUnit[0] + " " + valueAndUnit[1];
                                }

                                break;
                            case EFFICIENCY_PERCENT:
                            case PERCENT:

                                defaultDisplayString = defaultValue + PERCENT_SIGN;
                                break;
                            default:
                                defaultDisplayString = defaultValue;
                                break;
                        }
                    }

                    // Every '~' in the title is replaced by the formatted default.
                    tooltipImage.setTitle(tooltipImage.getTitle().replaceAll(
                            String.valueOf(TOOLTIP_DEFAULT_VALUE_REPLACEMENT_CHAR), defaultDisplayString));

                }
            }
        }
    }

    /**
     * Add component to multiple object edit map.
     * 
     * @param component component which should be added to map
     * @param groupId group to which this component belong to
     * @param propertyName property name associated with this component
     */
    private void addToMultiObjectEditMap(Component component, String groupId, String propertyName) {
        // Outside multi-edit mode, components are not tracked and keep their enabled state.
        if (isMultipleEditMode()) {
            if (!(component instanceof CheckBox)) {
                // disable the component if it is not a checkbox
                component.setEnabled(false);
            }
            ComponentProperty comProperty = new ComponentProperty();
            comProperty.setGroupId(groupId);
            comProperty.setAssociatedProperty(propertyName);
            multiObjectEditCache.put(component, comProperty);
        }
    }

    /**
     * Add threshold row data to the given collapsible panel, a group contains two levels.
     * 
     * 
     * @param collapsibleContent the content of the collapsible panel
     * @param thresholdStep the group used for adding threshold
     * @param renderCheckBox should render checkbox for the current group
     * @param id debugid to be used for testing
     * @param multiObjectEditId group id used for multiple object edit
     * @return inner data
     */
    private LayoutContainer addThresholdRowData(LayoutContainer collapsibleContent,
                                                ThresholdBuilderStep thresholdStep, boolean renderCheckBox, String id,
                                                String multiObjectEditId) {

        // we need to find out the higher value
        String topValuePropertyName = thresholdStep.getFullPropertyName();
        if (thresholdStep.isReverseValidation()) {
            topValuePropertyName = thresholdStep.getNearlyFullPropertyName();
        }

        Field<?> fullValueField = null;
        if (thresholdStep.getFullPropertyName() != null) {
            fullValueField = getValueBoundField(thresholdStep.getFullPropertyName(), thresholdStep.getPropertyType(),
                    thresholdStep.getNearlyFullPropertyName(), thresholdStep.getMinimumValue(),
                    thresholdStep.getMaximumValue(), topValuePropertyName, thresholdStep.isAllowDecimal());

            // Debug ids combine the builder id, the role of the field and the position id from
            // getWidget.
            fullValueField.ensureDebugId(debugId + "_threshold_full_value_bound_component_" + id);

            // save the property label
            objectCache.put(thresholdStep.getFullPropertyName() + PROPERTY_LABEL, thresholdStep.getFullLabel()
                    .asString());

        }

        Field<?> enabledFullValueField = null;
        if (thresholdStep.getEnabledFullPropertyName() != null) {
            String enabledFullPropertyName = thresholdStep.getEnabledFullPropertyName();
            enabledFullValueField = getBooleanValueBoundField(thresholdStep.getEnabledLabel(), enabledFullPropertyName,
                    thresholdStep.getFullPropertyName());

            enabledFullValueField.ensureDebugId(debugId + "_enabled_threshold_full_value_bound_component_" + id);
            // The enable checkbox is cached under its own name so that lookups by that name find
            // it.
            objectCache.put(enabledFullPropertyName + BOUND_FIELD, enabledFullValueField);
            // save the threshold type
            objectCache.put(enabledFullPropertyName + PROPERTY_NAME_TYPE, thresholdStep.getEnabledPropertyType());

            // A value field with an enable checkbox starts disabled until the checkbox's change
            // listener enables it.
            if (fullValueField != null) {
                fullValueField.setEnabled(false);
            }

        }

        Field<?> nearlyFullValueField = null;
        if (thresholdStep.getNearlyFullPropertyName() != null) {
            nearlyFullValueField = getValueBoundField(thresholdStep.getNearlyFullPropertyName(),
                    thresholdStep.getPropertyType(), thresholdStep.getFullPropertyName(), thresholdStep.getMinimumValue(),
                    thresholdStep.getMaximumValue(), topValuePropertyName, thresholdStep.isAllowDecimal());

            nearlyFullValueField
            .ensureDebugId(debugId + "_threshold_nearly_full_value_bound_component_" + id);

            // save the property label
            objectCache.put(thresholdStep.getNearlyFullPropertyName() + PROPERTY_LABEL, thresholdStep
                    .getNearlyFullLabel().asString());
        }

        Field<?> enabledNearlyFullValueField = null;
        if (thresholdStep.getEnabledNearlyFullPropertyName() != null) {
            enabledNearlyFullValueField = getBooleanValueBoundField(thresholdStep.getEnabledLabel(), thresholdStep
                    .getEnabledNearlyFullPropertyName(), thresholdStep.getNearlyFullPropertyName());
            enabledNearlyFullValueField.ensureDebugId(debugId + "_enabled_threshold_nearly_full_value_bound_component_"
                    + id);

            objectCache
            .put(thresholdStep.getEnabledNearlyFullPropertyName() + BOUND_FIELD, enabledNearlyFullValueField);
            // save the threshold type
            objectCache.put(thresholdStep.getEnabledNearlyFullPropertyName() + PROPERTY_NAME_TYPE,
                    thresholdStep.getEnabledPropertyType());

            if (nearlyFullValueField != null) {
                nearlyFullValueField.setEnabled(false);
            }
        }

        ThresholdRangeSlider rangeSlider = null;
        if (thresholdStep.isShowSlider()) {

            // The slider row adds 40 pixels to the group's required height.
            requiredHeight += SLIDER_HEIGHT;
            rangeSlider = addSliderRow(collapsibleContent, thresholdStep.getFullPropertyName(),
                    thresholdStep.getFullLabel(), thresholdStep.getNearlyFullLabel());

            // slider is the first row, no need to add checkbox
            addToMultiObjectEditMap(rangeSlider, multiObjectEditId, null);

        }

        Image icon = null;
        if (thresholdStep.isShowSlider()) {
            icon = new Image(storageImages.thresholdLowerLimit());
        }

        // The nearly-full row is added before the full row. With a slider, the lower-limit icon
        // appears above the upper-limit icon.
        if (thresholdStep.getNearlyFullPropertyName() != null) {

            requiredHeight += CELL_HEIGHT;
            // save the threshold type
            objectCache.put(thresholdStep.getNearlyFullPropertyName() + PROPERTY_NAME_TYPE,
                    thresholdStep.getPropertyType());

            addThresholdInnerRow(collapsibleContent, nearlyFullValueField, thresholdStep.getNearlyFullLabel(),
                    thresholdStep.getNearlyFullPropertyName(), thresholdStep.getPropertyType(),
                    thresholdStep.getTypeLabel(), thresholdStep.getNearlyFullPropertyTooltip(),
                    thresholdStep.getSize(), thresholdStep.isDisableSecondsAndMinutes(), renderCheckBox, icon, id,
                    multiObjectEditId, enabledNearlyFullValueField);

            // The field is cached only after its row is built. Related spinners look it up lazily
            // when they validate.
            objectCache.put(thresholdStep.getNearlyFullPropertyName() + BOUND_FIELD, nearlyFullValueField);
        }

        if (thresholdStep.isShowSlider()) {
            icon = new Image(storageImages.thresholdUpperLimit());
        }

        // check checkbox for the full field, if nearly full field is not
        // available
        boolean showCheckBoxForFullField = false;
        // The checkbox goes on the full row only when there is no nearly-full row. Otherwise it is
        // already on the nearly-full row.
        if (thresholdStep.getNearlyFullPropertyName() == null) {
            showCheckBoxForFullField = renderCheckBox;
        }

        if (thresholdStep.getFullPropertyName() != null) {
            requiredHeight += CELL_HEIGHT;
            // save the threshold type
            objectCache.put(thresholdStep.getFullPropertyName() + PROPERTY_NAME_TYPE,
                    thresholdStep.getPropertyType());

            addThresholdInnerRow(collapsibleContent, fullValueField, thresholdStep.getFullLabel(),
                    thresholdStep.getFullPropertyName(), thresholdStep.getPropertyType(),
                    thresholdStep.getTypeLabel(), thresholdStep.getFullPropertyTooltip(), thresholdStep.getSize(),
                    thresholdStep.isDisableSecondsAndMinutes(), showCheckBoxForFullField, icon, id, multiObjectEditId,
                    enabledFullValueField);

            objectCache.put(thresholdStep.getFullPropertyName() + BOUND_FIELD, fullValueField);
        }

        // Links between the fields and the slider are made only when both properties exist.
        if (thresholdStep.getFullPropertyName() != null && thresholdStep.getNearlyFullPropertyName() != null) {
            createAssociations(fullValueField, thresholdStep.getFullPropertyName(), nearlyFullValueField,
                    thresholdStep.getNearlyFullPropertyName(), rangeSlider);
        }
        return collapsibleContent;
    }

    /**
     * Create associatons between related threshold fields.
     * 
     * @param fullValueField field
     * @param fullPropertyName property name
     * @param nearlyFullValueField another related field
     * @param nearlyFullPropertyName nearly full field property name
     * @param rangeSlider the range slider
     */
    private void createAssociations(final Field<?> fullValueField, final String fullPropertyName,
                                    final Field<?> nearlyFullValueField, final String nearlyFullPropertyName,
                                    final ThresholdRangeSlider rangeSlider) {
        // create associations with range slider
        if (rangeSlider != null) {
            // try to keep both the slider in sync
            objectCache.put(fullPropertyName + UPPER_SLIDER_FIELD, rangeSlider);
            // The slider is cached under both names, so updateSlider moves the matching thumb for
            // either property.
            objectCache.put(nearlyFullPropertyName + LOWER_SLIDER_FIELD, rangeSlider);

            // we need to update fields based on value updated in the slider
            rangeSlider.addRangeChangedHandler(new RangeChangedEvent.Handler() {

                @Override
                public void onRangeChanged(final RangeChangedEvent event) {

                    if (event != null) {

                        // Slider values are doubles, and the cast drops any fraction, so 79.6
                        // becomes 79.
                        Integer integerUpper = (int) event.getNewUpperValue();
                        Integer integerLower = (int) event.getNewLowerValue();
                        // update the model data
                        storeValue(fullPropertyName, integerUpper);
                        storeValue(nearlyFullPropertyName, integerLower);
                        updateSizeLabel(fullPropertyName, integerUpper);
                        updateSizeLabel(nearlyFullPropertyName, integerLower);
                        ((IntegerSpinnerField) fullValueField).setValue(integerUpper);
                        ((IntegerSpinnerField) nearlyFullValueField).setValue(integerLower);
                    }
                }
            });

        }
    }

    /**
     * Get a new instance of TableData with some default properties.
     * 
     * @return the TableData
     */
    private TableData getNewTableData() {
        final TableData tableData = new TableData();
        // Every cell defaults to a height of 25, left aligned and vertically centred.
        tableData.setHeight(DEFAULT_HEIGHT);
        tableData.setHorizontalAlign(Style.HorizontalAlignment.LEFT);
        tableData.setVerticalAlign(Style.VerticalAlignment.MIDDLE);

        return tableData;
    }

    /**
     * Set eventbus to fire events based on user actions.
     * 
     * @param editThresholdEventBus evenbus to be used
     */
    public void setEventBus(SimpleEventBus editThresholdEventBus) {
        this.eventBus = editThresholdEventBus;
    }

    /**
     * Set the mode to none edit or multiple edit.
     * 
     * @param mode the current mode
     */
    public void setMultipleEditMode(boolean mode) {
        // The mode must be set before getWidget, because rows are built differently in multi-edit
        // mode.
        this.checkBoxMode = mode;
    }

    /**
     * Check whether the current mode is multiple edit or not.
     * 
     * @return true if it is multiple edit mode , false otherwise
     */
    private boolean isMultipleEditMode() {
        return checkBoxMode;
    }

    /**
     * When selecting checkboxes, then the form view should be updated with corresponding threshold values for that
     * selection.
     * 
     * @param categories the set of threshold categories selected by the user
     */
    public void updateSelectedCategories(Set<String> categories) {

        Iterator<Component> iter = multiObjectEditCache.keySet().iterator();

        while (iter.hasNext()) {

            Component component = iter.next();
            ComponentProperty componentProperty = multiObjectEditCache.get(component);

            // get group id
            String checkBoxGroupId = componentProperty.getGroupId();
            // check checkboxGroup id is part of selected categories
            if (isCheckboxPartOfSelectedCategory(categories, checkBoxGroupId)) {

                // Events are suspended so that ticking the box does not run its toggle listener,
                // which would flip the group back.
                if (component instanceof CheckBox) {
                    // disable the events
                    component.disableEvents(true);
                    ((CheckBox) component).setValue(true);
                    // again enable events
                    component.enableEvents(true);
                } else {
                    // enable rest of the components that are part of edit
                    // threshold multi edit

                    component.setEnabled(true);
                    // update modeldata with global defaultvalue
                    String defaultValue = globalDefaultValues.get(componentProperty.getAssociatedProperty());
                    if (defaultValue != null) {
                        // Defaults go straight into the change map without firing events. The
                        // buttons are disabled below instead.
                        changedValues.put(
                                ThresholdUtils.getNestedPropertyName(componentProperty.getAssociatedProperty()),
                                defaultValue);
                    }

                }
            }

        }

        // In read-only mode, every tracked component is disabled and the checkboxes are hidden,
        // after selection has been applied.
        if (ThresholdRbacConfigurations.isThresholdReadOnly()) {
            iter = multiObjectEditCache.keySet().iterator();

            while (iter.hasNext()) {
                Component component = iter.next();
                component.disable();
                // hide the checkbox
                if (component instanceof CheckBox) {
                    component.hide();
                }
            }
        }

        // disable all action buttons
        disableAllButtons();
    }

    /**
     * Check whether the checkbox belong to any of the selected category.
     * 
     * @param categories list of categories selected
     * @param checkBoxGroupId the group id of the checkbox
     * @return true if the checkbox belong to selected group false otherwise
     */
    private boolean isCheckboxPartOfSelectedCategory(Set<String> categories, String checkBoxGroupId) {
        for (String category : categories) {
            // This is a substring test. For example, the group id "cap_21" matches the category
            // "cap". An empty set matches nothing.
            if (checkBoxGroupId.contains(category)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Update the collapsible panel heading.
     * 
     * @param thresholdCategory name of the threshold category
     * @param indicatorMessage text to be shown next to category name
     */
    public void updateCollapsiblePanelHeading(String thresholdCategory, String indicatorMessage) {
        // The category map must be set first. A category without a mapping gives a null name,
        // which matches no panel.
        String panelName = mapOfThresholdCategoryAndThresholdSectionName.get(thresholdCategory);

        if (collapsibleMap.containsKey(panelName)) {

            CollapsiblePanel panel = collapsibleMap.get(panelName);
            StringBuilder newHeading = new StringBuilder(panelName);
            if (indicatorMessage != null) {
                String indicatorText = " : " + indicatorMessage;
                newHeading.append(indicatorText);

            }

            // check disabled message
            String oldHeading = panel.getHeading();

            // The disabled suffix is carried over, so a disabled panel keeps showing that it is
            // disabled after its heading changes.
            if (oldHeading.contains(thresholdMessages.disabled())) {
                String disabledText = " : " + thresholdMessages.disabled();
                newHeading.append(disabledText);

            }

            panel.setHeading(newHeading.toString());

        }
    }

    /**
     * Component property.
     */
    private class ComponentProperty {
        String groupId;
        String associatedProperty;

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getAssociatedProperty() {
            return associatedProperty;
        }

        public void setAssociatedProperty(String associatedProperty) {
            this.associatedProperty = associatedProperty;
        }
    }

    /**
     * @param storageImages the storageImages to set
     */
    public void setStorageImages(StorageImages storageImages) {
        this.storageImages = storageImages;
    }

    /**
     * Extension of IntegerSpinnerField that supports two related fields.
     * 
     */
    private class RelatedIntegerSpinnerField extends IntegerSpinnerField {

        private String                    propertyName;
        private String                    relatedPropertyName;
        private String                    topValuePropertyName;

        private RelatedIntegerSpinnerField relatedSpinnerField;

        /**
         * @param propertyName name of the property
         * @param relatedPropertyName name of the related property
         * @param topValuePropertyName name of the property that should hold the higher value
         */
        RelatedIntegerSpinnerField(String propertyName, String relatedPropertyName, String topValuePropertyName) {
            super();
            this.propertyName = propertyName;
            this.relatedPropertyName = relatedPropertyName;
            this.topValuePropertyName = topValuePropertyName;
        }

        /**
         * Values accepted by threshold UI.
         * 
         * @param propertyName name of the property
         * @param propertyValue associated value
         * @param relatedPropertyName related property name
         * @param relatedPropertyValue related value
         */
        private void acceptValidInput(String propertyName, Integer propertyValue, String relatedPropertyName,
                                      Integer relatedPropertyValue) {
            super.setValue(propertyValue);
            storeValue(propertyName, propertyValue);
            updateSlider(propertyName, propertyValue, true);
            updateSizeLabel(propertyName, propertyValue);
            if (relatedPropertyValue != null) {
                storeValue(relatedPropertyName, relatedPropertyValue);
                updateSlider(relatedPropertyName, relatedPropertyValue, true);
                updateSizeLabel(relatedPropertyName, relatedPropertyValue);
            }
        }

        /**
         * Reject invalid input which can lead to an error in providing recommendations.
         * 
         * @param spinnerField the spinner field
         * @param message error message
         * @param rejectedPropertyName property name
         */
        private void rejectInvalidInput(IntegerSpinnerField spinnerField, String message, String rejectedPropertyName) {
            markAsInvalidField(rejectedPropertyName);
            spinnerField.markInvalid(message);
            validationFailure();
        }

        /**
         * Validate the new value and revalidate the related spinner field.
         * 
         * @param paramValue the new value of the spinner field
         */
        private void handleValueChange(Integer paramValue) {
            Integer value = paramValue;

            // The field is cleared first and then marked invalid again if a check below fails.
            markAsValidField(propertyName);

            // clear the invalid message from the spinner field if it
            // is present
            clearInvalid();

            Integer relatedValue = null;
            // Range is checked before order. The first failed check marks the field and stops the
            // second check from running.
            if (validateRangeBoundry(value) && validateRelatedSpinnerRange(value)) {

                if (relatedSpinnerField != null) {
                    relatedValue = (Integer) relatedSpinnerField.getValue();

                    // The partner's value is cached as the other thumb, so updateSlider can put
                    // that thumb back.
                    if (propertyName.equals(topValuePropertyName)) {
                        sliderLowerValue = relatedValue.intValue();
                    } else {
                        sliderUpperValue = relatedValue.intValue();
                    }

                }
                // The related value is passed as null, so only this property is stored here. The
                // partner is stored below if it is valid.
                acceptValidInput(propertyName, value, null, null);
            }

            // The partner is checked again after every change, so an ordering error on it clears
            // once this value resolves the conflict.
            if (relatedSpinnerField != null) {
                relatedValue = (Integer) relatedSpinnerField.getValue();
                // clear the related spinner field as well
                if (relatedValue != null) {
                    markAsValidField(relatedPropertyName);
                    relatedSpinnerField.clearInvalid();
                    if (relatedSpinnerField.validateRangeBoundry(relatedValue)
                            && relatedSpinnerField.validateRelatedSpinnerRange(relatedValue)) {

                        relatedSpinnerField.acceptValidInput(relatedPropertyName, relatedValue, null, null);
                    }
                }
            }
        }

        boolean validateRangeBoundry(Integer value) {
            String errorMessage = null;

            // A null value, such as an empty spinner, is reported as invalid input.
            if (value == null) {
                errorMessage = thresholdMessages.invalidInput();
            } else if (value.intValue() > maximumValue.intValue()) {
                errorMessage = thresholdMessages.valueGreaterThanMax(maximumValue.toString());

            } else if (value.intValue() < minimumValue.intValue()) {
                errorMessage = thresholdMessages.valueLessThanMin(minimumValue.toString());

            }

            if (errorMessage != null) {
                rejectInvalidInput(this, errorMessage, propertyName);
                return false;
            }
            return true;
        }

        boolean validateRelatedSpinnerRange(Integer value) {
            boolean isValid = true;

            if (relatedSpinnerField == null) {
                // The partner is looked up when first needed, because it is cached only after both
                // rows are built.
                relatedSpinnerField = (RelatedIntegerSpinnerField) objectCache.get(relatedPropertyName + BOUND_FIELD);
            }

            Integer relatedValue = relatedSpinnerField == null ? null : (Integer) relatedSpinnerField.getValue();

            if (relatedValue != null) {
                // The top field must be at least its partner. The other field must be strictly
                // lower. For example, both at 90 fails the lower field only.
                if (topValuePropertyName.equals(propertyName)) {
                    if (value < relatedValue) {
                        rejectInvalidInput(this, thresholdMessages.valueShouldBeGreaterError(
                                objectCache.get(propertyName + PROPERTY_LABEL).toString(),
                                objectCache.get(relatedPropertyName + PROPERTY_LABEL).toString()), propertyName);
                        isValid = false;
                    }

                } else {
                    if (value >= relatedValue) {
                        rejectInvalidInput(this, thresholdMessages.valueShouldBeLesserError(
                                objectCache.get(propertyName + PROPERTY_LABEL).toString(),
                                objectCache.get(relatedPropertyName + PROPERTY_LABEL).toString()), propertyName);
                        isValid = false;
                    }
                }
            }
            return isValid;
        }

        /**
         * Override onBlur to validate the value again when the user changes focus.
         * 
         * @param componentEvent Component Blur Event
         */
        @Override
        protected void onBlur(ComponentEvent componentEvent) {

            final RelatedIntegerSpinnerField storedField = (RelatedIntegerSpinnerField) objectCache
                    .get(propertyName + BOUND_FIELD);

            // The value stored for this property is compared with the current value. If they are
            // equal, nothing is validated again.
            Integer storedVal = (Integer) storedField.getValue();

            // If the value has not changed; don't do anything
            if (storedVal != null && storedVal.equals(getValue())) {
                return;
            }

            handleValueChange((Integer) getValue());
        }

        /**
         * Override super implementation to validate input and if input is not valid marks as invalid with error message.
         * 
         * @param fe The Field Event passed.
         */
        @Override
        protected void onKeyUp(FieldEvent fe) {
            // accept the value
            handleValueChange((Integer) super.getValue());
        }

        @Override
        public void onUp() {
            // increased spinner value
            Integer value = super.getIncreasedValue();
            handleValueChange(value);
        }

        @Override
        public void onDown() {
            // decreased spinner value
            Integer value = super.getDecreasedValue();
            handleValueChange(value);
        }

    }

}
