/*
 * Holds incident timing values and two display flags in a mutable bean, and builds one display
 * string from them. getFormattedTime passes incidentDuration and incidentTime to
 * DateTimeFormatUtils.formatDateTimestamp, optionally wraps the result in parentheses, then joins
 * the incident label before or after it with a single space. getFormattedDate returns the
 * estimated completion server time string unchanged and ignores every other field. Each with*
 * method calls its setter and returns the same instance, so values can be chained in any order
 * before a getter is read. The nested BeanModelMarker interface lets GXT build a BeanModel over
 * this class's getters.
 */
package com.soltevo.dfm.webui.client.storage.detailspanelbuilder;

import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.soltevo.dfm.webui.client.util.DateTimeFormatUtils;

import java.util.Date;

/**
 * Wrapper class to format the timeStamp fields.
 */
public class TimeStampFieldFormatter {
    
    /**
     * Compared against the formatted text so that an empty result is never wrapped into a bare
     * "()".
     */
    private static final String EMPTY_STRING = "";
    private static final String SPACE = " ";
    
    private Date incidentTime;
    private Long incidentDuration;
    private String incidentLabel;
    private boolean bracketAroundFormattedTime;
    private boolean labelBeforeFormattedTime;
    /**
     * Used only by getFormattedDate; it plays no part in getFormattedTime.
     */
    private String estimatedCompletionServerTime;
    
    /**
     * @return the estimatedCompletionServerTime
     */
    public String getEstimatedCompletionServerTime() {
        return estimatedCompletionServerTime;
    }
    /**
     * @param estimatedCompletionServerTime the estimatedCompletionServerTime to set
     */
    public void setEstimatedCompletionServerTime(String estimatedCompletionServerTime) {
        this.estimatedCompletionServerTime = estimatedCompletionServerTime;
    }
    
    /**
     * Fluent form of the setter; returns this so builder-style calls can continue on the same
     * object.
     */
    public TimeStampFieldFormatter withEstimatedCompletionServerTime(String estimatedCompletionServerTime) {
        setEstimatedCompletionServerTime(estimatedCompletionServerTime);
        return this;
    }

    /**
     * @return the incidentTime
     */
    public Date getIncidentTime() {
        return incidentTime;
    }

    /**
     * @param incidentTime the incidentTime to set
     */
    public void setIncidentTime(Date incidentTime) {
        this.incidentTime = incidentTime;
    }
    
    public TimeStampFieldFormatter withIncidentTime(Date incidentTime) {
        setIncidentTime(incidentTime);
        return this;
    }

    /**
     * @return the incidentDuration
     */
    public Long getIncidentDuration() {
        return incidentDuration;
    }

    /**
     * @param incidentDuration the incidentDuration to set
     */
    public void setIncidentDuration(Long incidentDuration) {
        this.incidentDuration = incidentDuration;
    }
    
    public TimeStampFieldFormatter withIncidentDuration(Long incidentDuration) {
        setIncidentDuration(incidentDuration);
        return this;
    }

    /**
     * @return the bracketAroundFormattedTime
     */
    public boolean isBracketAroundFormattedTime() {
        return bracketAroundFormattedTime;
    }

    /**
     * @param isBracket the bracketAroundFormattedTime to set
     */
    public void setBracketAroundFormattedTime(boolean isBracket) {
        this.bracketAroundFormattedTime = isBracket;
    }
    
    public TimeStampFieldFormatter withBracketAroundFormattedTime(boolean isBracket) {
        setBracketAroundFormattedTime(isBracket);
        return this;
    }

    /**
     * @return the incidentLabel
     */
    public String getIncidentLabel() {
        return incidentLabel;
    }

    /**
     * @param incidentLabel the incidentLabel to set
     */
    public void setIncidentLabel(String incidentLabel) {
        this.incidentLabel = incidentLabel;
    }
    
    
    public TimeStampFieldFormatter withIncidentLabel(String incidentLabel) {
        setIncidentLabel(incidentLabel);
        return this;
    }

    /**
     * @return the labelBeforeFormattedTime
     */
    public boolean isLabelBeforeFormattedTime() {
        return labelBeforeFormattedTime;
    }

    /**
     * @param labelBeforeFormattedTime the labelBeforeFormattedTime to set
     */
    public void setLabelBeforeFormattedTime(boolean labelBeforeFormattedTime) {
        this.labelBeforeFormattedTime = labelBeforeFormattedTime;
    }
    
    public TimeStampFieldFormatter withLabelBeforeFormattedTime(boolean labelBeforeFormattedTime) {
        setLabelBeforeFormattedTime(labelBeforeFormattedTime);
        return this;
    }

    /**
     * GXT bean model marker naming this class, so a BeanModel can expose its getters (including
     * getFormattedTime and getFormattedDate) as model properties.
     */
    @BeanModelMarker.BEAN(value = TimeStampFieldFormatter.class)
    public static interface TimeStampFieldFormatterBean extends BeanModelMarker {

    }

    public static interface TimeStampFieldFormatterBeanMarker {

    }
    /**
     * Method which returns the field title by formatting the values
     *  incidentTime and it's relative string incidentLabel.
     *
     * @return the formatted time, combined with the incident label if one is set
     */
    public String getFormattedTime() {
       
        // Duration is passed before the time; whatever string the utility returns is the base that
        // the bracket and label steps decorate.
        StringBuilder formattedTime = new StringBuilder(DateTimeFormatUtils.formatDateTimestamp(incidentDuration,
                incidentTime));
        // Brackets are applied only to non-empty text, e.g. "5 min" becomes "(5 min)" while ""
        // stays "".
        if (isBracketAroundFormattedTime() && !EMPTY_STRING.equals(formattedTime.toString())) {
            formattedTime.insert(0, "(").append(")");
        }
        // Example with label "Started" and bracketed "(5 min)": label first gives "Started (5
        // min)", otherwise "(5 min) Started"; a null label returns the formatted time alone.
        if(isLabelBeforeFormattedTime()){
            return (getIncidentLabel() != null) ? getIncidentLabel() + SPACE + formattedTime.toString() : formattedTime.toString();
        }
        else {
            return (getIncidentLabel() != null) ? formattedTime.toString() + SPACE + getIncidentLabel() : formattedTime.toString();
        }
    }
    
    /**
     * No formatting happens here; the server-supplied string is passed through as stored.
     */
    public String getFormattedDate(){
       return getEstimatedCompletionServerTime();
    }
    
}
