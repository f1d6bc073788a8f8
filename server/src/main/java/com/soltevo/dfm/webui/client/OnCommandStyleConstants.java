/*
 * Holds style strings for the client's widgets as public static final fields, grouped loosely by
 * screen area: almost all are class-name tokens, one is a declaration string and one is an int
 * margin. The class has no state and no methods, and callers read the fields through the class
 * name. Each String field is given a literal, so Java treats it as a compile-time constant and
 * copies the text into every class that reads it. A changed value therefore reaches a caller only
 * after that caller is recompiled. Nothing here checks a value against any stylesheet, so a
 * mistyped value still compiles and simply matches no rule.
 */
package com.soltevo.dfm.webui.client;

/**
 * Constants used in built-in styles for oncommand
 *
 */
public class OnCommandStyleConstants
{
    /**
     * As the only constructor, and a private one, it keeps code outside this class from creating
     * instances or declaring subclasses, so the fields can only be reached statically.
     */
    private OnCommandStyleConstants()
    {
    	// prevent instantiation
    }

	/**
	 * Unlike the other values, this one is a property-and-value pair ending in a semicolon, not a
	 * single token, so code that uses it must treat it as declaration text; its colour is fixed
	 * here and not in a stylesheet.
	 */
	public static final String CHECKBOX_SEPARATOR_PANEL_STYLE = "backgroundColor: #F3F5F7;";
	/**
	 * Like most values below, this is a bare token with no leading dot, so it is a class name to
	 * put on an element; a stylesheet rule would refer to it with a dot in front.
	 */
	public static final String VOLUME_DETAILS_PREVIEW_LABEL_STYLE="volume-details-preview-label";

	//Style for the main panel in parent tab panel
	public final static String INITIAL_SETUP_PANEL = "setup-panel";
	/**
	 * Every field is public, static and final, and String is immutable, so no caller can change a
	 * value at run time; the only way to change one is to edit the literal here and rebuild its
	 * users.
	 */
	public final static String SMTP_MORE_OPTIONS = "smtp-more-options";
	public final static String SETUP_OPTIONS_HTTPS_VIEW_CERT_DIALOG_TEXTAREA = "setup-options-https-viewcert-textarea";
	public final static String FORM_SINGLE_CHECKBOX = "form-single-checkbox";
	/**
	 * These values mix an underscore with hyphens, as in "custom_details-panel-name"; class
	 * matching compares the whole token exactly, so a rule written with hyphens only would not
	 * apply.
	 */
	public final static String CUSTOM_DETAILS_PANEL_NAME_PROPERTY = "custom_details-panel-name";
	public final static String CUSTOM_DETAILS_PANEL_VALUE_PROPERTY = "custom_details-panel-value";
	public static final String CUSTOM_DETAILS_PANEL_HEADER_PROPERTY = "custom_details-panel-header";
	/**
	 * This value uses underscores throughout, "custom_anchor_link", unlike the hyphenated values
	 * around it, and must be matched in exactly that form.
	 */
	public static final String CUSTOM_ANCHOR_PROPERTY = "custom_anchor_link";
	
	public final static String TEXT_ALIGN_CENTER = "text-align-center";
	
	public final static String GREY_CONNECTOR = "grey-connector";
	public final static String DISK_BLOCK_STYLE = "disk-block-style";
	/**
	 * The field name abbreviates while the value spells the word out: AGGR_BLOCK_STYLE holds
	 * "aggregate-block-style", so a stylesheet search should use the value, not the field name.
	 */
	public final static String AGGR_BLOCK_STYLE = "aggregate-block-style";
	/**
	 * The name says STYLE and the value ends in "table-border" instead, so searching by name words
	 * alone will not find the matching rule.
	 */
	public final static String STORAGE_POOL_BORDER_STYLE = "storage-pool-table-border";
	public final static String NO_TABLE_BORDER_STYLE = "no-table-border";
	public final static String VOLUME_NO_STATE_GREEN = "volume-nostate-green";

	public final static String DISK_LAYOUT_HEADER_STYLE = "disk-layout-header-style";
	public final static String DISK_LAYOUT_LAST_COLUMN_HEADER_STYLE = "disk-layout-last-column-header-style";
	public final static String DISK_LAYOUT_HEADER_LEGEND_BOX_STYLE = "disk-layout-header-legend-box-style";
	public final static String DISK_LAYOUT_DATA_STYLE = "disk-layout-data-style";
	public final static String DISK_LAYOUT_LAST_COLUMN_DATA_STYLE = "disk-layout-last-column-data-style";

	public final static String DISABLE_ANCHOR_STYLE = "disabled-link-style";
	
	public final static String WORD_WRAP_NORMAL="word-wrap-normal";
	public final static String WORD_WRAP_BREAK="word-wrap-break";
	
	public final static String STORAGE_HEALTH_TAB_PADDING = "storage-health-tab-padding";
	public final static String HEALTH_PILLAR = "health-pillar";
	public final static String HEALTH_PILLAR_HEADER = "health-pillar-header";
	public final static String HEALTH_PILLAR_CONTENT = "health-pillar-content";
	public final static String HEALTH_PILLAR_SUMMARY_BAR_HEADER = "health-pillar-summary-bar-header";
	public final static String HEALTH_PILLAR_SUMMARY_BAR_HEADER_TEXT = "health-pillar-summary-bar-header-text";

	public final static String HEALTH_PILLAR_CATEGORY_GAP = "health-pillar-category-gap";
	public final static String HEALTH_PILLAR_SUBCATEGORY_HEADER = "health-pillar-subcategory-header";
	public final static String HEALTH_PILLAR_LINE_SEPARATOR = "health-pillar-line-separator";
	public final static String HEALTH_PILLAR_PANEL_WIDTH = "health-pillar-panel-width";
	public final static String HEALTH_PILLAR_EMPTY_MESSAGE = "health-pillar-empty-message";

	public final static String HEALTH_PILLAR_INFINITE_VOLUME_AVAILABILITY_STATUS_FIELD_TEXT = "health-pillar-infinite-volume-availability-status-field-text";
	public final static String HEALTH_PILLAR_INFINITE_VOLUME_CAPACITY_STATUS_FIELD_TEXT = "health-pillar-infinite-volume-capacity-status-field-text";

	/**
	 * The value adds "bar" and drops "style": HEALTH_SUMMARY_COUNT_LABEL_STYLE holds
	 * "health-summary-bar-count-label", and the right-hand variant below just appends "-right".
	 */
	public final static String HEALTH_SUMMARY_COUNT_LABEL_STYLE = "health-summary-bar-count-label";
	public final static String HEALTH_SUMMARY_COUNT_LABEL_RIGHT_STYLE = "health-summary-bar-count-label-right";
	/**
	 * The value carries more words than the name, "health-summary-bar-vertical-middle-align", so
	 * the name alone does not give the token.
	 */
	public final static String HEALTH_SUMMARY_BAR_VERTICAL_ALIGN="health-summary-bar-vertical-middle-align";
	public final static String HEALTH_SUBCATEGORY_EVENT_LISTING_CONTAINER_STYLE = "health-subcategory-eventlisting-container-style";

	public final static String BLOCK_FIELD="block-field";


	public final static String VERTICAL_CENTER_ALIGNMENT="vertical-center-alignment";

	public final static String MENU_ITEM_SELECTED="menu-item-selected";

	public final static String SAPCE_BREAKOUT_HEADER_PANEL_MARGIN="space-breakout-header-panel-margin";
	
	// ucl style image for Home Page Panel
	public final static String HA_NODE_NORMAL = "node-normal";
	/**
	 * The HA_ prefix of these node names is not in the values: HA_NODE_ERROR holds just
	 * "node-error", which shares its words with any other "node-" token.
	 */
	public final static String HA_NODE_ERROR = "node-error";
	public final static String HA_NODE_WARNING = "node-warning";
	public final static String HA_NODE_ERROR_WITHOUT_CONNECTOR = "node-error-no-connector";
	/**
	 * These three values use underscores and put the colour first, as in
	 * "green_node_storage_line", while the field names put the colour last and use LINK for
	 * "line".
	 */
	public final static String NODE_STORAGE_LINK_GREEN = "green_node_storage_line";
	public final static String NODE_STORAGE_LINK_RED = "red_node_storage_line";
	public final static String NODE_STORAGE_LINK_YELLOW = "yellow_node_storage_line";
	public final static String HA_INTERCONNECT_NORMAL = "interconnect-normal";
	public final static String HA_INTERCONNECT_ERROR = "interconnect-error";
	/**
	 * The disk values add an "-image" suffix that the names lack: HA_DISK_ERROR holds
	 * "disk-error-image".
	 */
	public final static String HA_DISK_NORMAL = "disk-normal-image";
	public final static String HA_DISK_WARNING = "disk-warning-image";
	public final static String HA_DISK_ERROR = "disk-error-image";
	public final static String HA_NOT_POSSIBLE = "ha-not-possible";
	public final static String GREY_BACKGROUND = "grey-background";
	public final static String HA_PAIR_SELECTED ="ha-pair-selected";
	public final static String HA_PAIR_FOCUSED = "ha-pair-focused";
	public final static String HA_PAIR_LABEL_STYLE = "ha-pair-label-style";
	
	public final static String NODE_PAIR_NAME = "node-pair-names";
	public final static String NODE_INFO_PANEL_STYLE = "node-info-panel-style";
	public final static String WORD_WRAP_STYLE = "word-wrap-style";
	public final static String NODE_NAME_STYLE = "node-name-style";
	public final static String SEPARATOR_STYLE = "separator-style";
	/**
	 * The digits in these two names are copied unchanged into the values, so
	 * "background-position-23-0" and "background-position-73-0" are separate tokens with no shared
	 * rule implied by this class.
	 */
	public final static String BACKGROUND_POSITION_23_0 = "background-position-23-0";
	public final static String BACKGROUND_POSITION_73_0 = "background-position-73-0";
	public static final String ARROW_POINTER = "arrow-pointer";
	
	public static final String DEFAULT_SUBTAB_STYLE ="default-subtab-style";
	// severity icons
	public static final String NODE_PAIR_SELECTOR = "node-pair-selector-style";
	/**
	 * These icon sizes use an upper-case X, "critical-12X12", while EPSILON_10 below uses a
	 * lower-case x, "epsilon-10x10"; class names are matched case-sensitively, so each rule must
	 * copy the exact case.
	 */
	public static final String CRITICAL_12 = "critical-12X12";
	public static final String WARNING_12 = "warning-12X12";
	public static final String ERROR_12 = "error-12X12";
	public static final String NODE_PAIR_SELECTOR_NON_HA = "node-pair-selector-non-ha";
	public static final String VIEW_SELECTOR_LEFT_PADDING = "view-selector-left-padding";
	public final static String EPSILON_10 = "epsilon-10x10";
	/**
	 * The name REMOVE carries no size, but the value does: "remove-12X12", with the same
	 * upper-case X as the severity icons above.
	 */
	public final static String REMOVE = "remove-12X12";

	// Style for Disk Shelf Environment view content background
	public final static String DISK_SHELF_ENVIRONMENT = "disk-shelf-environment-background";
	/**
	 * The font sizes appear in the values as bare digits, "disk-shelf-font-11" and
	 * "disk-shelf-font-12", not spelled out as some padding values further down are.
	 */
	public final static String DISK_SHELF_FONT_11 = "disk-shelf-font-11";
	public final static String DISK_SHELF_FONT_12 = "disk-shelf-font-12";
	
	public static final String ERROR_PANEL = "error-panel";
	public static final String EMPTY_PANEL = "empty-panel";
	
	public static final String PORTS_PANEL_STYLE = "ports-panel-style";
	public static final String PORTS_NODE_PANEL_STYLE = "ports-node-panel-style";
	public static final String PORTS_NODE_PAIR_HEADING_TEXT = "ports-node-pair-heading-text";
	public static final String PORTS_CONTAINER_STYLE = "ports-container-style";
	public static final String PORT_SINGLE_NODE = "port-single-node";
	/**
	 * The names here say PORTS_DIALOG, but these two values begin with the singular
	 * "port-dialog-", while the heading and port-down values begin with "ports-dialog-"; a search
	 * on one prefix misses the other.
	 */
	public static final String PORTS_DIALOG_MAIN_PANEL_STYLE = "port-dialog-main-panel-style";
	public static final String PORTS_DIALOG_ERROR_PANEL_IMAGE_STYLE = "port-dialog-error-panel-image-style";
	public static final String PORTS_DIALOG_HEADING_TEXT_STYLE = "ports-dialog-heading-style";
	public static final String PORTS_DIALOG_PORT_DOWN_TEXT_STYLE = "ports-dialog-port-down-error-text-style";
	
	/**
	 * The field names join the words as DATAPOLICY, while the values split them as "data-policy-",
	 * like the DATA_POLICY fields below.
	 */
	public static final String DATAPOLICY_ROW_SELECTED = "data-policy-row-selected";
	public static final String DATAPOLICY_ROW_BODY = "data-policy-row-body";
	public static final String CONDITION_SET_HEADER = "condition-set-header";
	public static final String DATA_POLICY_BUTTON = "data-policy-button";
	public static final String DATA_POLICY_LABEL = "data-policy-label";
	public static final String DATA_POLICY_GRID_COLUMN_TITLE = "data-policy-grid-column-title";
	public static final String DATA_POLICY_GRID_MENU = "data-policy-grid-menu";
	public static final String DATA_POLICY_ADVANCED_PANEL_CONDITION_SETS_PANEL_HEADER = "data-policy-advanced-panel-condition-sets-panel-header";
	
	public static final String IMAGE_WITH_TEXT_PADDING = "image-with-text-padding";
	public static final String IMAGE_WITH_TEXT_CONTAINER_PADDING = "image-with-text-container-padding";

	public final static String OBJECT_CAPACITY_GRID = "object-capacity-grid";

	public static final String CAPACITY_PROGRESS_BAR = "capacity-bar";
	
	/**
	 * Style for vertical separator line used in views
	 */
	public static final String VERTICAL_SEPARATOR_STYLE = "vertical-separator-style";
	

	//style for the protection graph panel(calendar view),header
    public final static String PROTECTION_GRAPH_PANEL_HEADER = "protection-graph-panel-header";
    //style for the protection graph panel(calendar view),title under header
    public final static String PROTECTION_GRAPH_PANEL_HEADER_TITLE = "protection-graph-panel-header-title";
    //style for the protection graph panel(calendar view),legend under header
    public final static String PROTECTION_GRAPH_PANEL_HEADER_LEGEND = "protection-graph-panel-header-legend";

    /**
     * Style that allows a vertical line separator after a panel in a horizontal
     * panel
     */
    public static final String PANEL_VERTICAL_SEPARATOR_AFTER = "panel-vertical-separator-after";
    
    /**
     * Style that allows a vertical line separator before a panel in a horizontal
     * panel
     */
    public static final String PANEL_VERTICAL_SEPARATOR_BEFORE = "panel-vertical-separator-before";
    /**
     * Style for naming preview window
     */
    public static final String NAMING_PREVIEW_WINDOW = "naming-preview-window";

	/**
	 * Style For Label in tool tips
	 */
	public static final String EDIT_THRESHOLD_TOOLTIP_LABEL = "edit-threshold-tooltip-label";
	/**
	 * Style for WIDGETS(Protection Overview window - Right hand side panel)
	 */
	public static final String SNAPSHOT_WIDGET = "snapshot-widget";
	
	public static final String SNAPSHOT_WIDGET_SNAPSHOT_COUNT_LABEL ="snapshot-widget-snapshot-count-label";
	/**
	 * A token on its own, with no prefix shared with the snapshot widget values above it.
	 */
	public static final String VOLUME_WIDGET = "volume-widget";

	public final static String EDIT_THRESHOLDS_ACTION_LABEL= "edit-thresholds-action-label";
    /**
     * Tag for the Preview panel label for Preview Relationships within the
     * Protection Role View
     */
    public static final String PROTECTION_ROLE_PREVIEW_RELATIONSHIPS_LABEL = "protection-role-preview-relationships-label";
    /**
     * style tag for protection setup advanced settings panel - forced efficiency panel
    */
    public final static String PROTECTION_SETUP_ADVANCED_SETTINGS_EFFICIENCY_PANEL = "protection-setup-advanced-settings-efficiency-panel";
    /**
     * * style tag for protection setup advanced settings panel - autogrow panel
     */
    public final static String PROTECTION_SETUP_ADVANCED_SETTINGS_AUTOGROW_PANEL = "protection-setup-advanced-settings-autogrow-panel";
    /**
     * * style for label inside autogrow box in protection setup advanced settings panel
     */
    public final static String PROTECTION_SETUP_ADVANCED_SETTINGS_AUTOGROW_BOX_LABEL = "protection-setup-advanced-settings-autogrow-box-label";
    /**
     * The three chart colours below are class tokens, not colour values, so the actual colours
     * live wherever the stylesheet defines these names.
     */
    public final static String DASHBOARD_HEALTH_CHART_TITLE = "dashboard-health-chart-title";
    public final static String DASHBOARD_CHART_LEGEND_TEXT = "dashboard-chart-legend-text";
    public final static String DASHBOARD_CHART_HEALTHY_COLOR="dashboard-chart-healthy-color";
    public final static String DASHBOARD_CHART_RISK_COLOR="dashboard-chart-risk-color";
    public final static String DASHBOARD_CHART_INCIDENT_COLOR="dashboard-chart-incident-color";
    
    /** Style for event Impact and cause panels */
    public final static String EVENT_CAUSE_AND_IMPACTED_RESEOURCE_PANEL = "event-cause-impacted-resource-panel";
    /**
     * This value is shorter than the combined cause-and-impact panel above it, so
     * "event-impacted-resource-panel" and "event-cause-impacted-resource-panel" are distinct
     * tokens, and neither matches a rule for the other.
     */
    public final static String EVENT_IMPACTED_RESOURCE_PANEL = "event-impacted-resource-panel";
    // Title CSS for Impacted resource panel
    public final static String EVENT_IMPACTED_RESOURCE_PANEL_HEADER = "event-impacted-resource-panel-header";
    public final static String EVENT_RECOMMENDATION_PANEL = "event-recommendation-panel";
    public final static String EVENT_RECOMMENDATION_DETAILS_PANEL_BORDER = "event-recommendation-details-panel-border";
    public final static String DETAILS_PANEL_WITH_LEFT_BORDER = "details-panel-with-left-border";
    public final static String EVENT_RECOMMENDATION_HEADER_INFO_ICON = "event-recommendation-header-info-icon";
    /**
     * This value and the list-cell height below it share the "cifs-nfs-status-preview-" prefix;
     * the header-line value starts with "nfs-" only.
     */
    public final static String CIFS_NFS_STATUS_PREVIEW_COMPONENT = "cifs-nfs-status-preview-component";
    public final static String CIFS_NFS_STATUS_PREVIEW_LIST_CELL_HEIGHT = "cifs-nfs-status-preview-list-cell-height";
    public final static String NFS_STATUS_PREVIEW_HEADER_LINE = "nfs-status-preview-header-line";
    public final static String CIFS_NFS_STATUS_PREVIEW_DETAIL_MESSAGE_LINE = "cifs-nfs-status-preview-detail-message-line";
    /**
     * Style for Bold Font
     */
    public static final String FONT_BOLD = "font-bold";
    /**
     * The size appears as a bare digit in "font-10", while FONT_SIZE_12_PX further down uses
     * "font-size-12px", so the font tokens follow two patterns.
     */
    public static final String FONT_10 = "font-10";
    public static final String TEXT_LEFT_ALIGN = "text-left-align";
    public static final String TEXT_RIGHT_ALIGN = "text-right-align";
    /**
     * Text on the tooltip might require overflow ellipsis
     */
    public static final String OVERFLOW_ELLIPSIS = "overflow-ellipsis";
    /**
     * Numbers are spelled out in some values and not in others: LEFT_PADDING_10 holds
     * "left-padding-ten" and LEFT_PADDING_20 "left-padding-twenty", but LEFT_PADDING_3 holds
     * "left-padding-3", so a search on "-10" will not find the first.
     */
    public static final String LEFT_PADDING_10 = "left-padding-ten";
    public static final String LEFT_PADDING_20 = "left-padding-twenty";
    public static final String LEFT_PADDING_3 = "left-padding-3";
    /**
     * MARGIN_TOP_20, PADDING_TOP_20 and PADDING_BOTTOM_15 also spell their numbers as words:
     * "margin-top-twenty", "padding-top-twenty" and "padding-bottom-fifteen".
     */
    public static final String MARGIN_TOP_20 = "margin-top-twenty";
    public static final String PADDING_TOP_20 = "padding-top-twenty";
    public static final String PADDING_BOTTOM_15 = "padding-bottom-fifteen";
    /**
     * Style for horizontal separator line used in views
     */
    public static final String HORIZONTAL_SEPARATOR_STYLE = "horizontal-separator-style";
    
    //left padding - 90px
    public static final String LEFT_PADDING_90 = "left-padding-90";
    public static final String FONT_14 = "font-14";
	public final static String ANY_PANEL_HEADER_TITLE_STYLE = "any-panel-header-title-style";
    /**
     * The spelled-out pattern continues here: "margin-bottom-ten", "padding-top-fifteen" and
     * "padding-top-five".
     */
    public static final String MARGIN_BOTTOM_10 = "margin-bottom-ten";
    public static final String PADDING_TOP_15 = "padding-top-fifteen";
    public static final String PADDING_TOP_5 = "padding-top-five";
	
	// css for debugging
	public static final String DISK_TYPE_DEBUG_CSS = "disk-type-debug-css"; 
	/**
	 * Two more spelled-out values, "margin-top-ten" and "margin-bottom-five", matching the pattern
	 * above and not the digit form of LEFT_PADDING_90.
	 */
	public static final String MARGIN_TOP_10 = "margin-top-ten";
	public static final String MARGIN_BOTTOM_5 = "margin-bottom-five";
	
	// CSS class for displaying an image followed by some text label
	public static final String IMAGE_PRECEDING_TEXT = "image-preceding-text";
	// X margin in pixels between image and text
    public static final int IMAGE_PRECEDING_TEXT_MARGIN = 4;

	// used in the Multi-Factor Authentication configuration step
	public static final String MFA_CONFIG_STEP_IMAGE_PRECEDING_TEXT =
			"mfa-config-step-image-preceding-text";

    /**
     * A generic container token with no area prefix, so any screen that adds it gets the same
     * rules.
     */
    public static final String WIDGET_CONTAINER = "widget-container";

    // used to render severity icon images next to a label
    public static final String EVENT_SEVERITY_ICON ="event-severity-icon";

    // used to render alert status icon images next to a label
    public static final String ALERT_STATUS_ICON ="alert-status-icon";
	//style for wizard page label
    public static final String WIZARD_PAGE_LABEL ="wizard-page-label";
	
	// CSS class to allow to customize the way progress bar is built
    public static final String CAPACITY_PROGRESS_BAR_BUILDER = "capacity-progress-bar-builder";

	//style for qtree details, related device panel
    public static final String QTREE_DETAILS_PANEL_REALTED_DEVICE_TITLE ="qtree-details-panel-related-device-title";
    /**
     * The data style shares the title's "qtree-details-panel-related-device-" prefix and differs
     * only in its last word.
     */
    public static final String QTREE_DETAILS_PANEL_REALTED_DEVICE_DATA ="qtree-details-panel-related-device-data";
   
    /**
     * The value uses underscores, "chart_toolbar_background", and omits the PANEL word from the
     * name, unlike the hyphenated chart values beside it.
     */
    public static final String CHART_PANEL_TOOLBAR_BACKGROUND = "chart_toolbar_background";
    public static final String CHART_PANEL_EMPTY_TEXT = "chart-empty-text";
    public static final String CHART_EMPTY_TEXT_POSITION = "chart-empty-text-position";
    
    public static final String ENCLOSED_IN_PARENTHESIS = "enclosed-in-parenthesis";
    public static final String SECONDARY_SUPPORT_HEADER_TEXT = "secondary-support-header-text";
    
    public static final String HORIZONTAL_PANEL_CENTER_ALIGN_INTERNAL_PANEL = "horizontal-panel-center-align-internal-panel";
    /**
     * The word order is reversed: DISPLAY_BLOCK holds "block-display", and BLOCK_FIELD near the
     * top holds the separate token "block-field".
     */
    public static final String DISPLAY_BLOCK = "block-display";
    
    //style for list box styling of the objects
    public static final String OC_LIST_BOX_STYLE = "oc_list_box_style";

    //style of error text in grammer rule
    public static final String GRAMMER_RULE_HEADER_TEXT = "grammer-rule-error-header-text";
    /**
     * The validation text value keeps the same spelling as the header value above, and both must
     * be matched exactly as written.
     */
    public static final String GRAMMER_VALIDATION_FAILURE_TEXT = "grammer-validation-failure-text";
    
    public static final String FORM_LABEL_FIELD_TEXT = "form-label-field-text";
    public static final String CIFS_CONTAINING_OBJECT_STYLE = "cifs-containing-object-style";
    
    
    /**
     * The quota and annotation tokens below are independent; ANNOTATIONS_SELECTOR holds
     * "annotations-selector-style", which differs from ANNOTATION_SELECTOR's "annotation-selector"
     * further down.
     */
    public static final String QUOTA_EMAIL_ADDRESS_FORM = "quota-email-address-form";
    public static final String ANNOTATIONS_SELECTED = "annotations-selected";
    public static final String ANNOTATIONS_FOCUSED = "annotations-focused";
    
    public static final String ANNOTATIONS_SELECTOR = "annotations-selector-style";
    public static final String QUOTA_INVALID_EMAIL_ADDRESS = "quota-invalid-email-address";
    public static final String QUOTA_DONOT_SEND_EMAIL = "quota-donot-send-email";
    
    /**
     * These three values are camelCase, as in "manageEventsSubTitle", and class names are matched
     * case-sensitively, so the capitals must be kept as written.
     */
    public static final String EVENTS_RETENTION_CONTANINER = "eventsRetentionButtonContainer";
    public static final String MANAGE_EVENTS_SUBTITLE = "manageEventsSubTitle";
    public static final String MANAGE_EVENTS_TOOLBAR = "manageEventsToolbar";
    
    // style used by the generic ErrorMessage widget
    public static final String ERROR_MESSAGE="error-message";
    
    /**
     * A help-panel header token with no shared prefix with the other header styles such as
     * HEADER_PANEL_TITLE.
     */
    public static final String RULES_HELP_HEADER="rules-help-header";

	// style used by the generic tooltip widget; with the tooltip container div 4 greater than the tooltip content div 
	public static final String WIDER_TOOLTIP = "wider-tooltip"; 
	
	// style used in block consumption widget 
	public static final String BLOCK_WITH_EVENT_CONTAINER_DIV = "block-with-event-container-div";
	/**
	 * The three block-with-event tokens share the "block-with-event-" prefix of the container
	 * value and end in "-div", like it.
	 */
	public static final String BLOCK_WITH_EVENT_COMPONENT_DIV = "block-with-event-component-div";
	public static final String BLOCK_WITH_EVENT_STATUS_DIV = "block-with-event-status-div";
	public static final String BLOCK_WITH_EVENT_DESCRIPTION_DIV = "block-with-event-description-div";

	// Style used in CCfM views header panel title
	public static final String HEADER_PANEL_TITLE = "header-panel-title";
	
	//Multiple Metro cluster Emergency Response Kit
	public static final String METROCLUSTER_COMPONENT_PREVIEW_WIDGET ="metrocluster-component-preview-widget";
	public static final String METROCLUSTER_CONNECTION_PREVIEW_WIDGET ="metrocluster-connection-preview-widget";
    public static final String METROCLUSTER_INTERCLUSTER_CONNECT_PREVIEW_WIDGET ="metrocluster-intercluster-connect-preview-widget";
    /**
     * The short forms hold short values: MCC_EVENT_BULLET is "mcc-bullet", and
     * METROCLUSTER_CONNECTION_WITH_CLUSTER below is just "cluster-connection".
     */
    public static final String MCC_EVENT_BULLET ="mcc-bullet";
    public static final String EVENT_CAUSE_IMPACT_CONRAINER ="event-cause-impact-container";
	public static final String METROCLUSTER_COMPONENT_COUNT_LINK="metrocluster-component-count-link";
	public static final String ONTAP_RECOMMENDATION_LISTING="ontap-recommendation-listing";
	/**
	 * The level-two listing appends "-level2" to the listing token, so the two are separate class
	 * names.
	 */
	public static final String ONTAP_RECOMMENDATION_LISTING_LEVE2="ontap-recommendation-listing-level2";
	public static final String METROCLUSTER_CONNECTION_WITH_CLUSTER = "cluster-connection";
	
	public static final String REPORTS_COLLAPSIBLE_EXPAND_BUTTON = "reports-collapsible-expand-button";
	public static final String REPORTS_COLLAPSIBLE_COLLAPSE_BUTTON = "reports-collapsible-collapse-button";
	/**
	 * These report values use the singular "report-details-", while the collapsible buttons above
	 * use "reports-collapsible-".
	 */
	public static final String REPORTS_DETAILS_USE_CASE_PANEL = "report-details-use-case-panel";
	public static final String REPORTS_DETAILS_TOOLBAR = "report-details-toolbar";
    public static final String REPORTS_DETAILS_PANEL = "report-details-panel";
    /**
     * The OCUM names use "DETAILS", but the values use the singular "ocum-detail-panel" and
     * "ocum-detail-panel-header".
     */
    public final static String OCUM_DETAILS_PANEL_STYLE = "ocum-detail-panel";
    public static final String OCUM_DETAILS_PANEL_HEADER_STYLE = "ocum-detail-panel-header";
	
	// Style used in disk breakout view
	public static final String CLUSTER_DISK_BREAKOUT_CONTAINER_STYLE = "cluster-disk-breakout-container";
	
	// Style tags used to override some external stylings
	
	public static final String NO_PADDING = "no-padding";
	/**
	 * This is "white-space-no-wrap"; LABEL_SPACE_NO_WRAP further down holds the different token
	 * "space_no_wrap".
	 */
	public static final String WHITE_SPACE_NO_WRAP = "white-space-no-wrap";
	
	public static final String FORM_PANEL_DISABLE = "form-panel-disable";
	
	/**
	 * The value does not follow the name: MINI_HELP_BUTTON holds "ocum-min-help".
	 */
	public static final String MINI_HELP_BUTTON = "ocum-min-help";
	
	/**
	 * The value abbreviates the name: DRAG_AND_DROP_GRID_SELECTED_ROW_STYLE holds
	 * "dnd-grid-row-selected".
	 */
	public static final String DRAG_AND_DROP_GRID_SELECTED_ROW_STYLE = "dnd-grid-row-selected"; 

	public static final String ACTION_LABEL_DEFAULT_LABEL_STYLE = "action-label-default-label-style";

	public final static String ANNOTATION_VALUE_DELETE_ERROR_DIALOG = "annotation-value-delete-error-dialog";

	public static final String MANUAL_RESOURCE_MAPPING_COLLAPSIBLE_RADIO_GROUP_STYLE="manual-resource-mapping-collapsible-radio-group-style";

	public static final String ANNOTATION_SELECTOR="annotation-selector";
    /**
     * The collapsible radio group tokens share the "collapsible-radio-group-" prefix; the
     * manual-resource-mapping variant above adds its own prefix and is a separate class.
     */
    public static final String COLLAPSIBLE_RADIO_GROUP_HEADER_STYLE = "collapsible-radio-group-header-style";
    public static final String COLLAPSIBLE_RADIO_GROUP_SELECTOR_STYLE = "collapsible-radio-group-selector-style";
    public static final String COLLAPSIBLE_RADIO_GROUP_MARGIN= "collapsible-radio-group-margin";
    public static final String COLLAPSIBLE_RADIO_GROUP_HEADER_LABEL ="collapsible-radio-group-header-label";
    
    public static final String CLEAR_SELECTION_STYLE = "clear-selection-style";
    public static final String COLLAPSIBLE_RADIO_GROUP_CONTAINER_STYLE= "collapsible-radio-group-container-style";
    
    public static final String MANUAL_RESOURCE_MAPPING_DIALOG_STYLE = "manual-resource-mapping-dialog-style";
    public static final String WARNING_DIALOG_STYLE = "warning-dialog-style";
    public static final String FAVORITE_STYLE = "favorite_style";
    public static final String SUBSCRIBE_EMS_DIALOG = "subscribe-ems-dialog";
    /**
     * This value is camelCase, "subscribeEmsFloatStyle", while the dialog value above is
     * hyphenated, "subscribe-ems-dialog".
     */
    public static final String SUBSCRIBE_EMS_DIALOG_FLOAT_STYLE = "subscribeEmsFloatStyle";
    public static final String EMS_GRID_LABEL = "ems-grid-label";
    
    /**
     * The default button value extends the base one, "map-btn-default" after "map-btn", and the
     * two remain separate class names.
     */
    public static final String MAP_BUTTON_STYLE = "map-btn";
    public static final String MAP_BUTTON_DEFAULT_STYLE = "map-btn-default";
    
    // Style used when we want to show certain amount of capacity unavailable
    public static final String CAPACITY_UNAVAILABLE_BAR_STYLE = "capacity-unavailable-bar-style"; 
    /**
     * The value uses underscores and must be matched character for character as written, unlike
     * the hyphenated capacity value above it.
     */
    public static final String AGGR_EXTERNAL_CAPACITY_UNUSABE = "aggr_external_capcity_unusable";
    /**
     * The value drops PERCENT and keeps only the number: "border-radius-50".
     */
    public static final String BORDER_RADIUS_50_PERCENT = "border-radius-50";
    
    // Report deprecation style
    public final static String REPORT_DEPRECATION_PANEL = "report-deprecation-panel";
    // FOnt size 12px
    public final static String FONT_SIZE_12_PX = "font-size-12px";
    
	// BUtton inside tool bar with border
	public final static String BUTTON_INSIDE_TOOL_BAR_WTIH_BORDER = "btn-inside-toolbar-with-border";
	public final static String MARGIN_LEFT_4 = "margin-left-4";
	/**
	 * This value spells its number, "padding-top-four", while MARGIN_LEFT_4 above keeps the digit,
	 * "margin-left-4".
	 */
	public final static String PADDING_TOP_4 = "padding-top-four";
	public final static String GRID_TOP_BORDER = "grid-top-border";
	public final static String GRID_CONATAINER_BORDER = "grid-container-border";
	public final static String NO_BORDER = "no-border";
	public final static String LUCI_BTN_ACTIVE="luci-btn-active";
	public final static String LUCI_BTN_HOVER="luci-btn-hover";
    /**
     * The value "x-btn-over" has an "x-" prefix that no other value here uses; it appears next to
     * the two "luci-btn-" values.
     */
    public static final String GXT_BUTTON_HOVER_STYLE ="x-btn-over";
    public final static String LABEL_SPACE_NO_WRAP="space_no_wrap";
    
    /**
     * The values say "obsoleteAlert" in camelCase, while the field names speak of events and text,
     * so a search on the names will not find the rules.
     */
    public static final String ENABLE_EVENT_STYLE = "obsoleteAlertEnabled";
    public static final String DISABLE_EVENT_STYLE = "obsoleteAlertDisabled";
    public static final String OBSOLETE_TEXT_STYLE = "obsoleteAlertText";

    public static final String BG_WHITE= "bg-white";
    /**
     * The value spells the distance as "sevenpx", not the 7 in the field name, so a search on the
     * digit misses it.
     */
    public static final String MOVE_7PX_UP = "transfrom-up-sevenpx";
    
    /** ClusterDetails page entities */ 
    public static final String CLUSTER_EXTERNAL_CAPACITY_CONTAINER = "cluster-external-capacity-container";
    /**
     * A token for an upload dialog step, with no prefix shared with the ClusterDetails value above
     * it.
     */
    public static final String AIQ_UPLOAD_MODAL_RULE_STEP = "aiq-upload-modal-rule-step";
}
