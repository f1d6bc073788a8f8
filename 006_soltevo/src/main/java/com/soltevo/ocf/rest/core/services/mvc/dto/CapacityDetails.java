package com.soltevo.ocf.rest.core.services.mvc.dto;

import java.io.Serializable;

/**
 * Data of the REST API: the fields its callers read and write.
 */
public class CapacityDetails implements Serializable {

    private String total;
    private String capacityUsed95thPercentile;
    private String capacityUsedAverage;
    private String capacityUsedMedian;
    private String capacityUsedMax;
    private String capacityTotal;
    private String capacityUsed;

    public CapacityDetails() {
    }

    public CapacityDetails(long arg0, long arg1, long arg2, long arg3, long arg4) {

    }

    public CapacityDetails(long arg0, long arg1, long arg2) {

    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getCapacityUsed95thPercentile() {
        return capacityUsed95thPercentile;
    }

    public void setCapacityUsed95thPercentile(String capacityUsed95thPercentile) {
        this.capacityUsed95thPercentile = capacityUsed95thPercentile;
    }

    public String getCapacityUsedAverage() {
        return capacityUsedAverage;
    }

    public void setCapacityUsedAverage(String capacityUsedAverage) {
        this.capacityUsedAverage = capacityUsedAverage;
    }

    public String getCapacityUsedMedian() {
        return capacityUsedMedian;
    }

    public void setCapacityUsedMedian(String capacityUsedMedian) {
        this.capacityUsedMedian = capacityUsedMedian;
    }

    public String getCapacityUsedMax() {
        return capacityUsedMax;
    }

    public void setCapacityUsedMax(String capacityUsedMax) {
        this.capacityUsedMax = capacityUsedMax;
    }

    public String getCapacityTotal() {
        return capacityTotal;
    }

    public void setCapacityTotal(String capacityTotal) {
        this.capacityTotal = capacityTotal;
    }

    public String getCapacityUsed() {
        return capacityUsed;
    }

    public void setCapacityUsed(String capacityUsed) {
        this.capacityUsed = capacityUsed;
    }
}
