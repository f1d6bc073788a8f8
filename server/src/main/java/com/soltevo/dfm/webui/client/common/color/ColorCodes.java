package com.soltevo.dfm.webui.client.common.color;

/**
 * Class which is having static color codes.
 *
 */
public enum ColorCodes
{
    WHITE("#FFFFFF"),

    TIME_STAMP("#A8ACA2"),                      // #A8ACA2 is a light grey color.

    SETUP_DIALOG_SEPARATOR("#C0C8CF"),          // #C0C8CF is light grey color.

    INACTIVE("#CCCCCC"),

    // #8EAACE is a blue color.
    TOOLTIP_BLUE_COLOR("#8EAACE"),
    
    GXT_FORM_VALIDATION_ERROR_COLOR("#CC3300"), // #CC3300 is a red color.

    GXT_GRID_SELECTED_ROW_COLOR("#DFE8F6"),     // #DFE8F6 is a blue color.
    GXT_GRID_TOOLBAR_BORDER_COLOR("#D7D7D7"),   // #D7D7D7 is grey color.

    /**
     * The ATA family shares one colour, so any of these drive types renders alike; changing one
     * entry splits it from the group.
     */
    ATA("#43403B"),
    EATA("#43403B"),
    MSATA("#43403B"),
    SATA("#43403B"),
    XATA("#43403B"),

    BSAS("#94CCE7"),
    FSAS("#94CCE7"),
    SAS("#94CCE7"),
    XSAS("#94CCE7"),

    FCAL("#CAA362"),
    SCSI("#CAA362"),

    /**
     * UNKNOWN shares the LUN colour and is also what fromName returns for null or unmatched names.
     */
    LUN("#DCD4C4"),
    UNKNOWN("#DCD4C4"),

    SSD("#3B51B0"),
    SSD_NVM("#3B51B0"),
    SSD_CAP("#3B51B0"),
    SSD_ZNS("#3B51B0"),

    VMDISK("#0E77bd"),

    EMPTY_SLOT_COLOR_CODE("#F7F7F7"),

    ERROR_ORANGE_TEXT_COLOR("#D99C57"), // #D99C57 is an orange color.

    WARNING_YELLOW_TEXT_COLOR("#E2AF23"),// #E2AF23 is a yellow color.

    CRITICAL_RED_TEXT_COLOR("#FE8487"),  // #FE8487 is a Red color.

    NORMAL_GREEN_TEXT_COLOR("#72B577"),  // #72B577 is a green color.

    DEFAULT_DARK_GREY_TEXT_COLOR("#333333"), // Default grey color for the text in the application.


    NORMAL_GREEN_BAR_COLOR("#A0D680"),       // Use to showcase the normal used space in the capacity chart and capacity bar.

    WARNING_YELLOW_BAR_COLOR("#FFC857"),     // Use to showcase warning threshold in the capacity chart and capacity bar.

    ERROR_ORANGE_BAR_COLOR("#D99C57"),       // Use to showcase error threshold in the capacity chart and capacity bar.

    CRITICAL_RED_BAR_COLOR("#FE8487"),       // Use to showcase critical threshold in the capacity chart and capacity bar.

    CAPACITY_CHART_NORMAL_USED_SPACE_COLOR("#579BD8"),               // Use to showcase the normal used space in the capacity chart.

    /**
     * Enum constants used here must be declared above, because a constant's constructor runs in
     * declaration order and a later one would not yet exist.
     */
    CAPACITY_CHART_WARNING_USED_SPACE_COLOR(WARNING_YELLOW_BAR_COLOR.getValue()),    // Use to showcase the used space color when the used space crosses warning threshold in the capacity chart.

    CAPACITY_CHART_ERROR_USED_SPACE_COLOR(ERROR_ORANGE_BAR_COLOR.getValue()),        // Use to showcase the used space color when the used space crosses error threshold in the capacity chart.

    CAPACITY_CHART_CRITICAL_USED_SPACE_COLOR(CRITICAL_RED_BAR_COLOR.getValue()),     // Use to showcase the used space color when the used space crosses critical threshold in the capacity chart.

    CAPACITY_CHART_WARNING_THRESHOLD_LINE_COLOR("#FFCC33"),          // Use to showcase the warning threshold in the capacity chart.

    CAPACITY_CHART_ERROR_THRESHOLD_LINE_COLOR("#FF7E33"),            // Use to showcase the error threshold in the capacity chart.

    CAPACITY_CHART_CRITICAL_THRESHOLD_LINE_COLOR(CRITICAL_RED_TEXT_COLOR.getValue()), // Use to showcase the critical threshold in the capacity chart.

    CAPACITY_CHART_LABEL_COLOR("#666666"),                           // Use to showcase the labels in the capacity chart.

    CAPACITY_CHART_MESSAGE_COLOR(DEFAULT_DARK_GREY_TEXT_COLOR.getValue()),   // Use to showcase messages (w.r.t. threshold) in the capacity chart.

    CAPACITY_CHART_OUTLINE_COLOR("#999999"),                         // Use to showcase the border/outline of the capacity chart.

    /**
     * Chains through CAPACITY_CHART_MESSAGE_COLOR to DEFAULT_DARK_GREY_TEXT_COLOR, so changing the
     * default text grey changes this label as well.
     */
    CAPACITY_CHART_PROVISIONED_FLAG_LABEL_COLOR(CAPACITY_CHART_MESSAGE_COLOR.getValue()),  // Use to showcase the provisioned label in the capacity chart.

    CAPACITY_CHART_SNAPSHOT_OVER_FLOWN_BAR_BACKGROUND_COLOR(CRITICAL_RED_BAR_COLOR.getValue()), // Use to showcase the snapshot reserved space used when it crosses 100% in the capacity chart.

    CAPACITY_CHART_AVAILABLE_SPACE_COLOR(WHITE.getValue()),          // Use to showcase the available space in the capacity chart.

    CAPACITY_CHART_UNGUARANTEED_SPACE_COLOR("#D6D6D6"),              // Use to show the Unguaranteed space color for thick provisioned, partially provisioned volumes and over provisioned groups in the capacity bar.

    CAPACITY_CHART_PROVISIONED_BOX_COLOR("#CCCCCC"),                 // Use to show the provisioned box (diagonal lines) for thick provisioned, partially provisioned volumes and over provisioned groups in the capacity bar.

    CAPACITY_CHART_UNUSABLE_SPACE_COLOR("#D6D6D6"),                  // Use to show the unusable space color for over committed aggregate in the capacity bar.

    HIGHCHART_INACTIVE_LEGEND_COLOR("#C0C0C0"),                      // Use to show inactive legend in highchart.

    SPACE_BULLIES_CHART_NEVIGATION_COLUMN_BAR_COLOR("#C8C8C8"),      // Use to show inactive the space bullies column chart.

    ;

    private final String value;

    private ColorCodes(String v)
    {
        value = v;
    }

    public String getValue()
    {
        return value;
    }

    /**
     * Matches the constant name, not the hex value, ignoring case: "sas" gives SAS, while
     * "#94CCE7" or null gives UNKNOWN.
     */
    public static ColorCodes fromName(String value)
    {
        if (value != null)
        {
            for (ColorCodes v : values())
            {
                if (value.equalsIgnoreCase(v.toString()))
                {
                    return v;
                }
            }
        }
        return UNKNOWN;
    }
}
