/*
 * Builds the schedule display for a volume's protection summary: a widget that shows the escaped
 * schedule name beside a help icon whose tooltip renders an HTML table of the schedule's fields.
 * createProperties builds that table as a string and picks its rows by the schedule's runtime
 * type: month, day of month, day of week, hour and minute for a cron schedule, or days, hours,
 * minutes and seconds for an interval schedule. getToolTipWidget feeds that string to the tooltip
 * template. Month and weekday index lists become localized names through the label arrays that the
 * constructor builds once.
 */
package com.soltevo.dfm.webui.client.storage.volume.details.protection.summary;

import com.extjs.gxt.ui.client.core.Template;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.tips.ToolTipConfig;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.relationship.RelationshipMessages;
import com.soltevo.dfm.webui.client.storage.StorageImages;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsLabels;
import com.soltevo.dfm.webui.shared.dto.fas.OntapCronScheduleInfo;
import com.soltevo.dfm.webui.shared.dto.fas.OntapIntervalScheduleInfo;
import com.soltevo.dfm.webui.shared.dto.fas.OntapScheduleInfo;
import com.soltevo.nwf.client.userinterface.label.IconLabel;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;
import com.soltevo.nwf.client.userinterface.tooltip.NWFToolTip;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

@Singleton
public class SchedulePropertyUIUtil {

    /**
     * Width in pixels, also written into TABLE_START, so the tooltip table and any caller using
     * this constant agree on the width.
     */
    public static final int PANEL_WIDTH = 366;
    /**
     * Used both by split and by replaceAll, which take a regex; a comma has no special meaning
     * there, so it matches literally.
     */
    private static final String INDEX_DELIMITER = ",";
    private static final String INDEX_DELIMITER_REPLACEMENT = ", ";
    private static final String TABLE_START = "<table border='0' width ='" + PANEL_WIDTH + "' height='100' cellspacing='0' style='table-layout:fixed'>";
    private static final String TABLE_END = "</table>";
    private static final String ROW_START = "<tr>";
    /**
     * Shaded row start; createProperties alternates it with ROW_START to stripe the table.
     */
    private static final String ROW_COLOR = "<tr bgcolor='#EFEBEF'>";
    private static final String ROW_END = "</tr>";
    /**
     * Label cells take 35% and value cells 65% of a fixed-layout table, and value cells wrap long
     * text instead of widening the table.
     */
    private static final String LABEL_COLUMN_START = "<td nowrap width='35%' style='padding: 4px'>";
    private static final String COLUMN_END = "</td>";
    private static final String VALUE_COLUMN_START = "<td style='word-wrap:break-word; padding:4px' width='65%'>";
    private VolumeDetailsLabels volLabels;
    private StorageImages storageImages;
    /**
     * Zero-based: position 0 holds Sunday's label and 6 Saturday's, so an index list must use the
     * same base to land on the right name.
     */
    private String[] daysOfWeekLabels;
    /**
     * Position 0 holds January's label and 11 December's.
     */
    private String[] monthLabels;

    @Inject
    public SchedulePropertyUIUtil(VolumeDetailsLabels volLabels, RelationshipMessages relationshipMessages,
            StorageImages storageImages) {
        this.volLabels = volLabels;
        this.storageImages = storageImages;
        // The order of entries fixes the index-to-name mapping used by convertIndexesToLabels;
        // reordering them changes what every displayed month or weekday means.
        this.daysOfWeekLabels = (new String[] { relationshipMessages.scheduleSunday(),
                relationshipMessages.scheduleMonday(), relationshipMessages.scheduleTuesday(),
                relationshipMessages.scheduleWednesday(), relationshipMessages.scheduleThursday(),
                relationshipMessages.scheduleFriday(), relationshipMessages.scheduleSaturday() });
        this.monthLabels = (new String[] {

                relationshipMessages.scheduleJanuary(), relationshipMessages.scheduleFebruary(),
                relationshipMessages.scheduleMarch(), relationshipMessages.scheduleApril(),
                relationshipMessages.scheduleMay(), relationshipMessages.scheduleJune(),
                relationshipMessages.scheduleJuly(), relationshipMessages.scheduleAugust(),
                relationshipMessages.scheduleSeptember(), relationshipMessages.scheduleOctober(),
                relationshipMessages.scheduleNovember(), relationshipMessages.scheduleDecember() });
    }

    /**
     * Returns name text plus icon as one widget; the tooltip is tied to the icon label, not to the
     * text.
     */
    public Widget getToolTipWidget(OntapScheduleInfo ontapScheduleInfo) {
        Label iconLabel = new Label(
                IconLabel.getHtml(this.storageImages.contextualHelp(), SafeHtmlUtils.EMPTY_SAFE_HTML).asString());
        // The name comes from the DTO, so it is HTML-escaped before the truncated text renders it.
        TruncatedText text = new TruncatedText(NwfSafeHtmlUtils.htmlEscape(ontapScheduleInfo.getName()));
        ToolTipConfig config = new ToolTipConfig();
        config.setMouseOffset(new int[] { 0, 0 });
        config.setAnchor("left");
        // The generated HTML becomes the template body as is, so every DTO value in it must
        // already be escaped, which createProperties does with appendEscaped.
        config.setTemplate(new Template(createProperties(ontapScheduleInfo)));
        config.setMaxWidth(415);
        config.setDismissDelay(0);
        NWFToolTip tooltip = new NWFToolTip(iconLabel, config);
        tooltip.setBodyBorder(false);
        tooltip.setBodyStyle("background-color: white");
        DualComponentWidget widget = new DualComponentWidget(text, iconLabel);
        return widget;
    }

    /**
     * Labels go in as HTML constants and DTO values through appendEscaped. A schedule of neither
     * subtype yields just an empty table.
     */
    public String createProperties(OntapScheduleInfo ontapScheduleInfo) {
        SafeHtmlBuilder inLineHtml = new SafeHtmlBuilder().appendHtmlConstant(TABLE_START);
        // Cron fields are comma-separated lists: hours "0,12" shows as "0, 12", and days of week
        // "1,5" shows as the Monday and Friday labels. A null field leaves its value cell empty.
        if (ontapScheduleInfo instanceof OntapCronScheduleInfo) {
            OntapCronScheduleInfo ontapCronSchedule = (OntapCronScheduleInfo) ontapScheduleInfo;
            inLineHtml.appendHtmlConstant(ROW_START).appendHtmlConstant(LABEL_COLUMN_START)
                    .appendHtmlConstant(volLabels.month()).appendHtmlConstant(COLUMN_END)
                    .appendHtmlConstant(VALUE_COLUMN_START).appendEscaped(
                            (ontapCronSchedule.getMonths() == null) ? ""
                                    : convertIndexesToLabels(ontapCronSchedule.getMonths(), monthLabels))
                    .appendHtmlConstant(COLUMN_END).appendHtmlConstant(ROW_END).appendHtmlConstant(ROW_COLOR)
                    .appendHtmlConstant(LABEL_COLUMN_START).appendHtmlConstant(volLabels.daysOfMonth())
                    .appendHtmlConstant(COLUMN_END).appendHtmlConstant(VALUE_COLUMN_START)
                    .appendEscaped((ontapCronSchedule.getDaysOfMonth() == null) ? ""
                            : ontapCronSchedule.getDaysOfMonth().replaceAll(INDEX_DELIMITER,
                                    INDEX_DELIMITER_REPLACEMENT))
                    .appendHtmlConstant(COLUMN_END).appendHtmlConstant(ROW_END).appendHtmlConstant(ROW_START)
                    .appendHtmlConstant(LABEL_COLUMN_START).appendHtmlConstant(volLabels.dayOfWeek())
                    .appendHtmlConstant(COLUMN_END).appendHtmlConstant(VALUE_COLUMN_START)
                    .appendEscaped((ontapCronSchedule.getDaysOfWeek() == null) ? ""
                            : convertIndexesToLabels(ontapCronSchedule.getDaysOfWeek(), daysOfWeekLabels))
                    .appendHtmlConstant(COLUMN_END).appendHtmlConstant(ROW_END).appendHtmlConstant(ROW_COLOR)
                    .appendHtmlConstant(LABEL_COLUMN_START).appendHtmlConstant(volLabels.hour())
                    .appendHtmlConstant(COLUMN_END).appendHtmlConstant(VALUE_COLUMN_START)
                    .appendEscaped((ontapCronSchedule.getHours() == null) ? ""
                            : ontapCronSchedule.getHours().replaceAll(INDEX_DELIMITER, INDEX_DELIMITER_REPLACEMENT))
                    .appendHtmlConstant(COLUMN_END).appendHtmlConstant(ROW_END).appendHtmlConstant(ROW_START)
                    .appendHtmlConstant(LABEL_COLUMN_START).appendHtmlConstant(volLabels.minute())
                    .appendHtmlConstant(COLUMN_END).appendHtmlConstant(VALUE_COLUMN_START)
                    .appendEscaped((ontapCronSchedule.getMinutes() == null) ? ""
                            : ontapCronSchedule.getMinutes().replaceAll(INDEX_DELIMITER, INDEX_DELIMITER_REPLACEMENT))
                    .appendHtmlConstant(COLUMN_END).appendHtmlConstant(ROW_END);
        } else if (ontapScheduleInfo instanceof OntapIntervalScheduleInfo) {
            // Each interval part is shown with its toString text, and a null part leaves an empty
            // cell.
            OntapIntervalScheduleInfo ontapIntervalSchedule = (OntapIntervalScheduleInfo) ontapScheduleInfo;
            inLineHtml.appendHtmlConstant(LABEL_COLUMN_START).appendHtmlConstant(volLabels.intervalDays())
                    .appendHtmlConstant(COLUMN_END).appendHtmlConstant(VALUE_COLUMN_START)
                    .appendEscaped(
                            (ontapIntervalSchedule.getDays() == null) ? "" : ontapIntervalSchedule.getDays().toString())
                    .appendHtmlConstant(COLUMN_END).appendHtmlConstant(ROW_END).appendHtmlConstant(ROW_COLOR)
                    .appendHtmlConstant(LABEL_COLUMN_START).appendHtmlConstant(volLabels.intervalHours())
                    .appendHtmlConstant(COLUMN_END).appendHtmlConstant(VALUE_COLUMN_START)
                    .appendEscaped((ontapIntervalSchedule.getHours() == null) ? ""
                            : ontapIntervalSchedule.getHours().toString())
                    .appendHtmlConstant(COLUMN_END).appendHtmlConstant(ROW_END).appendHtmlConstant(ROW_START)
                    .appendHtmlConstant(LABEL_COLUMN_START).appendHtmlConstant(volLabels.intervalMinutes())
                    .appendHtmlConstant(COLUMN_END).appendHtmlConstant(VALUE_COLUMN_START)
                    .appendEscaped((ontapIntervalSchedule.getMinutes() == null) ? ""
                            : ontapIntervalSchedule.getMinutes().toString())
                    .appendHtmlConstant(COLUMN_END).appendHtmlConstant(ROW_END).appendHtmlConstant(ROW_COLOR)
                    .appendHtmlConstant(LABEL_COLUMN_START).appendHtmlConstant(volLabels.intervalSeconds())
                    .appendHtmlConstant(COLUMN_END).appendHtmlConstant(VALUE_COLUMN_START)
                    .appendEscaped((ontapIntervalSchedule.getSeconds() == null) ? ""
                            : ontapIntervalSchedule.getSeconds().toString())
                    .appendHtmlConstant(COLUMN_END).appendHtmlConstant(ROW_END);
        }
        // The closing tag is appended on every path, including the unknown-subtype case.
        inLineHtml.appendHtmlConstant(TABLE_END);
        return inLineHtml.toSafeHtml().asString();
    }

    /**
     * Splits on commas, maps each piece to a label where possible and joins the pieces with ", ".
     * For example, "0,13" with monthLabels gives the January label followed by "13". Null or empty
     * input returns "".
     */
    private String convertIndexesToLabels(String indexes, String[] labels) {
        StringBuffer result = new StringBuffer();
        if (indexes != null && !indexes.isEmpty()) {
            String[] indexArray = indexes.split(INDEX_DELIMITER);
            for (int i = 0; i < indexArray.length; i++) {
                String indexString = indexArray[i];
                // Anything that cannot be mapped (non-numeric text, a negative index, or an index
                // at or past the array length) is shown unchanged.
                String label = indexString;

                try {
                    // Parsing is exact, so a piece with a space such as " 3" throws and is kept as
                    // its own text. An empty piece from "1,,2" is kept as an empty entry.
                    int index = Integer.parseInt(indexString);
                    if (index >= 0 && index < labels.length) {
                        label = labels[index];
                    }
                } catch (NumberFormatException e) {
                    // dont convert;
                }
                // The separator goes only before the second and later entries, so the result never
                // starts with ", ".
                if (result.length() > 0) {
                    result.append(INDEX_DELIMITER).append(' ');
                }
                result.append(label);
            }
        }
        return result.toString();
    }
}
