package com.soltevo.dfm.webui.client.storage.thresholds;

import com.google.gwt.safehtml.shared.SafeHtml;
import com.soltevo.dfm.webui.shared.threshold.ThresholdType;

/**
 * Represents fields(full label, near full label, full property, near full
 * property, property type and if a range slider is to be shown. Also contains
 * couple of fields to show tool tip for each input component
 */
public class ThresholdBuilderStep implements ThresholdBuilderRowInterface {
    /**
     * Labels are kept as SafeHtml so the view can render them as markup without escaping them
     * again.
     */
    private SafeHtml fullLabel;
    private String fullPropertyName;
    private SafeHtml nearlyFullLabel;
    private String nearlyFullPropertyName;
    private boolean showSlider;
    private ThresholdType propertyType;
    private boolean reverseValidation;
    /**
     * Minimum defaults to the string "0" while the maximum starts as null, so a step has no upper
     * bound until setMaximumValue is called.
     */
    private String minimumValue = "0";
    private String maximumValue;
    private SafeHtml typeLabel;
    private String fullPropertyTooltip;
    private String nearlyFullPropertyTooltip;
    private Long size;
    /**
     * Decimal input is allowed unless a caller turns it off through setAllowDecimal(false).
     */
    private boolean allowDecimal = true;
    private boolean disableSecondsAndMinutes;
    private SafeHtml enabledLabel;
    private ThresholdType enabledPropertyType;
    private String enabledFullPropertyName;
    private String enabledNearlyFullPropertyName;

    /**
     * Constructor
     * 
     * @param fullLabel
     * @param fullProperty
     * @param nearlyFullLabel
     * @param nearlyFullProperty
     * @param propertyType
     * @param showSlider
     */
    public ThresholdBuilderStep(SafeHtml fullLabel, String fullProperty, SafeHtml nearlyFullLabel,
            String nearlyFullProperty, ThresholdType propertyType, boolean showSlider) {
        // replace the dots in the fullProperty and the nearlyFullProperty with
        // underscores
        // so that we don't have issues in setting this field value in the
        // ModelData object
        this.fullLabel = fullLabel;
        // Property names are stored with dots turned into underscores, so callers that need the
        // dotted form must convert back with ThresholdUtils.getNestedPropertyName.
        fullPropertyName = ThresholdUtils.getUnNestedPropertyName(fullProperty);
        this.nearlyFullLabel = nearlyFullLabel;
        nearlyFullPropertyName = ThresholdUtils.getUnNestedPropertyName(nearlyFullProperty);
        this.propertyType = propertyType;
        this.showSlider = showSlider;
        // Reverse validation starts off, and setReverseValidation can only switch it on; no method
        // in this class switches it back.
        reverseValidation = false;
    }

    /**
     * While validation the default validation is that the near field value must
     * be less than full field value. In some cases the full field value must be
     * less than near full field value. To allow for that a flag is maintained
     * which is set to false by default and can be toggled by invoking this
     * method.
     */
    public void setReverseValidation() {
        // This is a one-way switch: once set, the step keeps reversed full/near-full ordering for
        // the rest of its life.
        reverseValidation = true;
    }

    /**
     * @return Indicates if the default full/near full validation needs to be
     *         reversed
     */
    public boolean isReverseValidation() {
        return reverseValidation;
    }

    /**
     * @return Retrieves the tool tip for full property
     */
    public String getFullPropertyTooltip() {
        return fullPropertyTooltip;
    }

    /**
     * Set the tool tip for the full property
     * 
     * @param fullPropertyTooltip
     */
    public void setFullPropertyTooltip(String fullPropertyTooltip) {
        this.fullPropertyTooltip = fullPropertyTooltip;
    }

    /**
     * @return Retrieve the tool tip for nearly full property
     */
    public String getNearlyFullPropertyTooltip() {
        return nearlyFullPropertyTooltip;
    }

    /**
     * Set the tool tip for nearly full property
     * 
     * @param nearlyFullPropertyTooltip
     */
    public void setNearlyFullPropertyTooltip(String nearlyFullPropertyTooltip) {
        this.nearlyFullPropertyTooltip = nearlyFullPropertyTooltip;
    }

    /**
     * Sets the minimum value allowed for this numeric field.
     * 
     * @param minimumValue
     */
    public void setMinimumValue(String minimumValue) {
        this.minimumValue = minimumValue;
    }

    /**
     * @return the size
     */
    public Long getSize() {
        return size;
    }

    /**
     * Sets the size
     * 
     * @param size
     */
    public void setSize(Long size) {
        this.size = size;
    }

    /**
     * Sets the maximum allowed value for this numeric field.
     * 
     * @param maximumValue
     */
    public void setMaximumValue(String maximumValue) {
        this.maximumValue = maximumValue;
    }

    /**
     * @return Returns the minimum value
     */
    public String getMinimumValue() {
        return minimumValue;
    }

    /**
     * @return Returns the maximum value
     */
    public String getMaximumValue() {
        return maximumValue;
    }

    /**
     * Returns the label exactly as given to the constructor; it may be null.
     */
    public SafeHtml getFullLabel() {
        return fullLabel;
    }

    /**
     * The name returned here is the underscore form, not the dotted name passed to the
     * constructor.
     */
    public String getFullPropertyName() {
        return fullPropertyName;
    }

    public SafeHtml getNearlyFullLabel() {
        return nearlyFullLabel;
    }

    /**
     * Like the full property name, this is the underscore form of the name passed in.
     */
    public String getNearlyFullPropertyName() {
        return nearlyFullPropertyName;
    }

    /**
     * @return Returns the value of the allow decimal flag
     */
    public boolean isAllowDecimal() {
        return allowDecimal;
    }

    /**
     * @param allowDecimal
     */
    public void setAllowDecimal(boolean allowDecimal) {
        this.allowDecimal = allowDecimal;
    }

    public SafeHtml getTypeLabel() {
        return typeLabel;
    }

    public void setTypeLabel(SafeHtml typeLabel) {
        this.typeLabel = typeLabel;
    }

    public boolean isShowSlider() {
        return showSlider;
    }

    public ThresholdType getPropertyType() {
        return propertyType;
    }

    /**
     * Stores a flag only; the view that reads isDisableSecondsAndMinutes decides what it means.
     */
    public void disableSecondsAndMinutes(boolean disableSecondsAndMinutes) {
        this.disableSecondsAndMinutes = disableSecondsAndMinutes;
    }

    public boolean isDisableSecondsAndMinutes() {
        return disableSecondsAndMinutes;
    }

    /**
     * The enabled label, type and property names stay null until setEnabledThresholdPropertyNames
     * is called.
     */
    public SafeHtml getEnabledLabel() {
        return enabledLabel;
    }

    public ThresholdType getEnabledPropertyType() {
        return enabledPropertyType;
    }

    public String getEnabledFullPropertyName() {
        return enabledFullPropertyName;
    }

    public String getEnabledNearlyFullPropertyName() {
        return enabledNearlyFullPropertyName;
    }

    /**
     * @see com.soltevo.dfm.webui.client.storage.thresholds.ThresholdBuilderRowInterface#setEnabledThresholdPropertyNames(com.google.gwt.safehtml.shared.SafeHtml,
     *      com.soltevo.dfm.webui.shared.threshold.ThresholdType,
     *      java.lang.String, java.lang.String)
     */
    public void setEnabledThresholdPropertyNames(SafeHtml enabledLabel, ThresholdType enabledPropertyType,
            String enabledFullPropertyName, String enabledNearlyFullPropertyName) {
        this.enabledLabel = enabledLabel;
        this.enabledPropertyType = enabledPropertyType;
        // Enabled property names are converted to underscore form in the same way as the full and
        // near-full names, so all names in this step share one format; null stays null.
        this.enabledFullPropertyName = ThresholdUtils.getUnNestedPropertyName(enabledFullPropertyName);
        this.enabledNearlyFullPropertyName = ThresholdUtils.getUnNestedPropertyName(enabledNearlyFullPropertyName);
    }
}
