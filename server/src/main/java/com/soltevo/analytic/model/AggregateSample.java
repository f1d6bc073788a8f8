/*
 * Holds one timestamped sample of read, write, other and total operation rates and latencies for
 * an object, each kept as a whole-number Integer. The float constructor rounds every measurement
 * and passes the object id and the timestamp, as text, to ResourceSample. The no-argument
 * constructor leaves every metric null until its setter runs. getAllDeclaredFields joins this
 * class's fields with the list the parent reports, for code that walks the fields by reflection.
 */
package com.soltevo.analytic.model;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AggregateSample extends ResourceSample {
    /**
     * Metrics are boxed Integers, so a value that was never set reads as null rather than zero.
     */
    private Integer readIops;
    private Integer writeIops;
    private Integer otherIops;
    private Integer totalIops;

    private Integer readLatency;
    private Integer writeLatency;
    private Integer otherLatency;
    private Integer totalLatency;

    public AggregateSample() {}

    public AggregateSample(Long objid, Long timestamp, float readIops, float writeIops,
                           float otherIops, float totalIops, float readLatency,
                           float writeLatency, float otherLatency, float totalLatency) {
        // The Long timestamp is passed on as its decimal text, so 1700 becomes "1700"; a null
        // timestamp throws NullPointerException here, before any metric is stored.
        super(objid, timestamp.toString());

        // Math.round(float) adds one half and floors to an int: 2.5 gives 3, 2.4 gives 2, -2.5
        // gives -2, and NaN gives 0.
        this.readIops = Math.round(readIops);
        this.writeIops = Math.round(writeIops);
        this.otherIops = Math.round(otherIops);
        this.totalIops = Math.round(totalIops);

        this.readLatency = Math.round(readLatency);
        this.writeLatency = Math.round(writeLatency);
        this.otherLatency = Math.round(otherLatency);
        this.totalLatency = Math.round(totalLatency);
    }

    public Integer getReadIops() {
        return readIops;
    }

    public void setReadIops(Integer readIops) {
        this.readIops = readIops;
    }

    public Integer getWriteIops() {
        return writeIops;
    }

    public void setWriteIops(Integer writeIops) {
        this.writeIops = writeIops;
    }

    public Integer getOtherIops() {
        return otherIops;
    }

    public void setOtherIops(Integer otherIops) {
        this.otherIops = otherIops;
    }

    public Integer getTotalIops() {
        return totalIops;
    }

    public void setTotalIops(Integer totalIops) {
        this.totalIops = totalIops;
    }

    public Integer getOtherLatency() {
        return otherLatency;
    }

    public void setOtherLatency(Integer otherLatency) {
        this.otherLatency = otherLatency;
    }

    public Integer getReadLatency() {
        return readLatency;
    }

    public void setReadLatency(Integer readLatency) {
        this.readLatency = readLatency;
    }

    public Integer getWriteLatency() {
        return writeLatency;
    }

    public void setWriteLatency(Integer writeLatency) {
        this.writeLatency = writeLatency;
    }

    public Integer getTotalLatency() {
        return totalLatency;
    }

    public void setTotalLatency(Integer totalLatency) {
        this.totalLatency = totalLatency;
    }

    @Override
    public List<Field> getAllDeclaredFields() {
        // Uses the runtime class and puts its own fields, private ones included, ahead of the
        // parent's list; the JDK does not fix the order inside the array.
        Field[] fields = this.getClass().getDeclaredFields();
        List<Field> fieldList = new ArrayList<>(Arrays.asList(fields));
        fieldList.addAll(super.getAllDeclaredFields());
        return fieldList;
    }
}
