package com.soltevo.transition.gui.client.helpers;

/**
 * Enum to declare and define the style names of all Image Icons
 * 
 */
public enum TransitionStyleEnum {
    /**
     * These values are CSS class names, so they must match the stylesheet exactly, including case,
     * as in "Help-icon".
     */
    PREVIOUS_PAGE_STYLE("wizard-button-previous"), CURRENT_PAGE_STYLE("wizard-button-current"), NEXT_PAGE_STYLE("wizard-button-next"), REFRESH_ICON_STYLE(
            "refreshIconStyle"), // To be used for refresh icon
    MOVE_ICON_STYLE("moveIconStyle"), // To be used for move icon
    DELETE_ICON_STYLE("removeIconStyle"), // To be used for delete icon
    EXPAND_ICON_STYLE("expand-icon"), // To be used for expand icon
    FILTER_ICON_STYLE("filter-icon"), // To be used for filter icon
    EDIT_ICON_STYLE("edit-icon"), // To be used for edit icon
    COLLAPSE_ICON_STYLE("collapse-icon"), // To be used for collapsed icon
    /**
     * ERROR_ICON_STYLE shares this line with ADD_ICON_STYLE, and the trailing comment describes
     * ADD_ICON_STYLE.
     */
    ERROR_ICON_STYLE("error-icon"), ADD_ICON_STYLE("addIconStyle"), // To be
    // used for
    // add icon
    HELP_ICON_STYLE("Help-icon"), // To be used for help icon
    DOWNLOAD_STYLE("downloadIcon"), // To be used for download icon
    DOWNLOAD_EXTENDED_ICON("downloadExtendedIcon"),

    /**
     * The last constant ends with a semicolon before the fields, so a new constant must be added
     * before it.
     */
    LOADING_ICON_STYLE("loadingIconStyle"), INFO_ICON_STYLE("infoIconStyle");

    private String styleName;

    /**
     * private constructor
     * 
     * @param styleName
     *            - style name
     */
    private TransitionStyleEnum(String styleName) {
        this.styleName = styleName;
    }

    /**
     * Method to retrieve the style name predefined
     * 
     * @return style name
     */
    public String getStyleName() {
        return this.styleName;
    }
}
