/*
 * Carries a volume's logical space figures: a threshold percentage, the used amount, the used
 * percentage and the available space. Each field has a getter, a setter and a with-method that
 * returns this. Values can then be chained in one expression, as in new
 * VolumeLogicalSpaceModel().withUsed(10L).withAvailable(90L).
 */
package com.soltevo.dfm.ontap.outbound.service.model;

public class VolumeLogicalSpaceModel {

    /**
     * Threshold in percent.
     */
    private Integer thresholdPercentValue;

    /**
     * How much space is used on the volume
     **/
    private Long used;
    /**
     * Percentage of volume size that is used
     **/
    private Long usedPercent;
    /**
     * The available space.
     **/
    private Long available;


    public Integer getThresholdPercentValue() {
        return thresholdPercentValue;
    }

    public void setThresholdPercentValue(Integer thresholdPercentValue) {
        this.thresholdPercentValue = thresholdPercentValue;
    }

    /**
     * Delegates to the setter instead of writing the field, so whatever the setter does also
     * applies to chained calls. The other with-methods follow the same pattern.
     */
    public VolumeLogicalSpaceModel withThresholdPercentValue(Integer thresholdPercentValue) {
        this.setThresholdPercentValue(thresholdPercentValue);
        return this;
    }

    public Long getUsed() {
        return used;
    }

    public void setUsed(Long used) {
        this.used = used;
    }

    public VolumeLogicalSpaceModel withUsed(Long used) {
        this.setUsed(used);
        return this;
    }

    public Long getUsedPercent() {
        return usedPercent;
    }

    public void setUsedPercent(Long usedPercent) {
        this.usedPercent = usedPercent;
    }

    public VolumeLogicalSpaceModel withUsedPercent(Long usedPercent) {
        this.setUsedPercent(usedPercent);
        return this;
    }

    public Long getAvailable() {
        return available;
    }

    public void setAvailable(Long available) {
        this.available = available;
    }

    public VolumeLogicalSpaceModel withAvailable(Long available) {
        this.setAvailable(available);
        return this;
    }

}
