/*
 * Carries one timestamped reading of read, write, other and total operation rates and latencies
 * for a share object, each held as a whole-number Integer. The float constructor rounds the
 * measurements and gives the object id and timestamp text to ResourceSample. With the no-argument
 * constructor every metric stays null until set. getAllDeclaredFields lists this class's fields
 * and then whatever the parent's version returns, so reflective code sees both levels.
 */
package com.soltevo.analytic.model;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CifsShareSample extends ResourceSample {
    /**
     * Boxed Integers let an unset metric stay null instead of defaulting to zero.
     */
    private Integer readIops;
    private Integer writeIops;
    private Integer otherIops;
    private Integer totalIops;

    private Integer readLatency;
    private Integer writeLatency;
    private Integer otherLatency;
    private Integer totalLatency;

    public CifsShareSample() {}

    public CifsShareSample(Long objid, Long timestamp, float readIops, float writeIops,
                           float otherIops, float totalIops, float readLatency,
                           float writeLatency, float otherLatency, float totalLatency) {
        // Long.toString gives the decimal text of the timestamp, so 1700 is passed as "1700"; a
        // null timestamp throws NullPointerException before the metrics are touched.
        super(objid, timestamp.toString());

        // Math.round(float) rounds half up to an int, so 7.5 gives 8, 7.4 gives 7 and -7.5 gives
        // -7; NaN gives 0.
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

    public Integer getOtherLatency() {
        return otherLatency;
    }

    public void setOtherLatency(Integer otherLatency) {
        this.otherLatency = otherLatency;
    }

    public Integer getTotalLatency() {
        return totalLatency;
    }

    public void setTotalLatency(Integer totalLatency) {
        this.totalLatency = totalLatency;
    }

    @Override
    public List<Field> getAllDeclaredFields() {
        // getClass() yields the runtime class, whose declared fields, private included, come
        // first, followed by the parent's list; the JDK leaves the order within the array
        // unspecified.
        Field[] fields = this.getClass().getDeclaredFields();
        List<Field> fieldList = new ArrayList<>(Arrays.asList(fields));
        fieldList.addAll(super.getAllDeclaredFields());
        return fieldList;
    }
}
