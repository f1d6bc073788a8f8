package com.soltevo.dfm.webui.client.util;

import com.soltevo.dfm.webui.client.common.color.ColorCodes;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;

/**
 * This class is used to hold the mapping b/w a particular count and a color which represents the severity or
 * state or similar categorization.
 */
public class SummaryColorCountMapper {

    /** The count. */
    private long count;
    /** The color. */
    private ColorCodes color;
    /** The tooltip text to be displayed. */
    private String tooltip;
    /** The severity. */
    private EventSeverity severity;

    /**
     * The constructor for the CountColorMapper.
     * 
     * @param value
     *            long, value to be set as the count.
     * @param newColor
     *            color to be set.
     */
    public SummaryColorCountMapper(final long value, final ColorCodes newColor) {
        // Tooltip and severity stay null. Sorting in SummaryBar needs a severity, so lists sorted
        // there need the four-argument constructor.
        this.count = value;
        this.color = newColor;
    }

    /**
     * Parameterised Constructor
     * 
     * @param value
     * @param newColor
     * @param tooltip
     */
    public SummaryColorCountMapper(final long value, final ColorCodes newColor, final String tooltip) {
        this.count = value;
        this.color = newColor;
        this.tooltip = tooltip;
    }

    /**
     * Parameterised Constructor for events.
     * 
     * @param value
     * @param newColor
     * @param tooltip
     * @param severity
     */
    public SummaryColorCountMapper(final long value, final ColorCodes newColor, final String tooltip,
                                   final EventSeverity severity) {
        // This delegates so the count, color and tooltip are set in one place.
        this(value, newColor, tooltip);
        this.severity = severity;
    }

    /**
     * get method for the count
     * 
     * @return long
     */
    public long getCount() {
        return count;
    }

    /**
     * set method for the count
     * 
     * @param newCount
     */
    public void setCount(final long newCount) {
        // The change only shows after the next updateData.
        this.count = newCount;
    }

    /**
     * get method for the color
     * 
     * @return ColorCodes
     */
    public ColorCodes getColor() {
        return color;
    }

    /**
     * set method for the color
     * 
     * @param newColor
     *            ColorCodes
     */
    public void setColor(final ColorCodes newColor) {
        this.color = newColor;
    }

    /**
     * This method gets the tool tip
     * 
     * @return String
     */
    public String getTooltip() {
        return tooltip;
    }

    /**
     * This method sets the tool tip.
     * 
     * @param newTooltip
     *            String
     */
    public void setTooltip(final String newTooltip) {
        // Null gives a "null" tooltip label, empty uses the color name, and any other value must
        // be a valid EventSeverity value.
        this.tooltip = newTooltip;
    }

    /**
     * This method gets the event severity
     * 
     * @return EventSeverity
     */
    public EventSeverity getSeverity() {
        // This is compared during sorting, so it must not be null in a list passed to updateData.
        return severity;
    }

    /**
     * This sets the event severity
     * 
     * @param newSeverity
     *            EventSeverity
     */
    public void setSeverity(final EventSeverity newSeverity) {
        this.severity = newSeverity;
    }

}
