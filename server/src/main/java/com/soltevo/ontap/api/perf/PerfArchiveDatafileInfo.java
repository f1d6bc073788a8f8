package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Information about a perf archive datafile.
 *
 * <p>
 *   The class contains the following XML elements:
 *   <ul>
 *     <li>{@link #setDuration(Long) duration} ({@link Long} { type=integer isOptional=true range=[0,2^32-1] }) Duration of the datafile file.</li>
 *     <li>{@link #setFilenames(List) filenames} (array of {@link String} { type=filename[] isOptional=true }) Filenames associated with the datafile.</li>
 *     <li>{@link #setIndex(Long) index} ({@link Long} { type=integer isOptional=true range=[0,2^32-1] }) Datafile file index number, used to uniquify the file name.</li>
 *     <li>{@link #setMaxPeriod(String) max-period} ({@link String} { type=perf-archive-sample-period isOptional=true }) Maximum archived sample period in the datafile.</li>
 *     <li>{@link #setSize(Long) size} ({@link Long} { type=size isOptional=true }) Size of the datafile file, in bytes.</li>
 *     <li>{@link #setState(String) state} ({@link String} { type=ccma-datafile-state isOptional=true }) State of the perf archive datafile.</li>
 *     <li>{@link #setTimestamp(Long) timestamp} ({@link Long} { type=datetime isOptional=true }) Time the datafile was last updated.</li>
 *   </ul>
 * </p>
 */
@Typedef("perf-archive-datafile-info")
public class PerfArchiveDatafileInfo implements Serializable {
    /**
     * Every element is optional, so each field can be null when the reply leaves it out.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Declared range is [0, 2^32-1], an unsigned 32-bit value, which is why Long is used instead
     * of Integer.
     */
    private Long duration;
    private List<String> filenames;
    private Long index;
    private String maxPeriod;
    private Long size;
    private String state;
    private Long timestamp;

    /**
     * Duration of the datafile file.
     */
    @Element("duration")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setDuration(Long duration) {
        // The range annotation documents bounds only; this setter stores negative values
        // unchanged.
        this.duration = duration;
    }

    /**
     * Duration of the datafile file.
     *
     * @return Duration of the datafile file.
     */
    public Long getDuration() {
        return duration;
    }

    /**
     * Duration of the datafile file.
     *
     * <p>This is a fluent style method.</p>
     *
     * @param duration Duration of the datafile file.
     * @return This {@link PerfArchiveDatafileInfo} object
     *
     * @see #getDuration()
     */
    public PerfArchiveDatafileInfo withDuration(Long duration) {
        this.duration = duration;
        return this;
    }

    /**
     * Filenames associated with the datafile.
     */
    @Element("filenames")
    @Type("filename[]")
    @Optional
    public void setFilenames(List<String> filenames) {
        // Keeps the caller's list by reference, so later changes to that list show up in this
        // object and in its equals and hashCode.
        this.filenames = filenames;
    }

    /**
     * Filenames associated with the datafile.
     *
     * @return Filenames associated with the datafile.
     */
    public List<String> getFilenames() {
        return filenames;
    }

    /**
     * Filenames associated with the datafile.
     *
     * <p>This is a fluent style method.</p>
     *
     * @param filenames Filenames associated with the datafile.
     * @return This {@link PerfArchiveDatafileInfo} object
     *
     * @see #getFilenames()
     */
    public PerfArchiveDatafileInfo withFilenames(List<String> filenames) {
        this.filenames = filenames;
        return this;
    }

    /**
     * Filenames associated with the datafile.
     *
     * <p>This is a fluent style method.</p>
     *
     * @param filenames Filenames associated with the datafile.
     * @return This {@link PerfArchiveDatafileInfo} object
     *
     * @see #getFilenames()
     */
    public PerfArchiveDatafileInfo withFilenames(String... filenames) {
        // Copies the varargs into a new ArrayList, so the list stays resizable and is detached
        // from the passed array; a null array argument throws a NullPointerException.
        this.filenames = new ArrayList<>(Arrays.asList(filenames));
        return this;
    }

    /**
     * Datafile file index number, used to uniquify the file name.
     */
    @Element("index")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setIndex(Long index) {
        // Also unsigned 32-bit, so it is held as a Long; the full range cannot fit in an int.
        this.index = index;
    }

    /**
     * Datafile file index number, used to uniquify the file name.
     *
     * @return Datafile file index number, used to uniquify the file name.
     */
    public Long getIndex() {
        return index;
    }

    /**
     * Datafile file index number, used to uniquify the file name.
     *
     * <p>This is a fluent style method.</p>
     *
     * @param index Datafile file index number, used to uniquify the file name.
     * @return This {@link PerfArchiveDatafileInfo} object
     *
     * @see #getIndex()
     */
    public PerfArchiveDatafileInfo withIndex(Long index) {
        this.index = index;
        return this;
    }

    /**
     * Maximum archived sample period in the datafile.
     */
    @Element("max-period")
    @Type("perf-archive-sample-period")
    @Optional
    public void setMaxPeriod(String maxPeriod) {
        this.maxPeriod = maxPeriod;
    }

    /**
     * Maximum archived sample period in the datafile.
     *
     * @return Maximum archived sample period in the datafile.
     */
    public String getMaxPeriod() {
        return maxPeriod;
    }

    /**
     * Maximum archived sample period in the datafile.
     *
     * <p>This is a fluent style method.</p>
     *
     * @param maxPeriod Maximum archived sample period in the datafile.
     * @return This {@link PerfArchiveDatafileInfo} object
     *
     * @see #getMaxPeriod()
     */
    public PerfArchiveDatafileInfo withMaxPeriod(String maxPeriod) {
        this.maxPeriod = maxPeriod;
        return this;
    }

    /**
     * Size of the datafile file, in bytes.
     */
    @Element("size")
    @Type("size")
    @Optional
    public void setSize(Long size) {
        // Byte count; the size element type has no declared range here.
        this.size = size;
    }

    /**
     * Size of the datafile file, in bytes.
     *
     * @return Size of the datafile file, in bytes.
     */
    public Long getSize() {
        return size;
    }

    /**
     * Size of the datafile file, in bytes.
     *
     * <p>This is a fluent style method.</p>
     *
     * @param size Size of the datafile file, in bytes.
     * @return This {@link PerfArchiveDatafileInfo} object
     *
     * @see #getSize()
     */
    public PerfArchiveDatafileInfo withSize(Long size) {
        this.size = size;
        return this;
    }

    /**
     * State of the perf archive datafile.
     *
     * @param state State of the perf archive datafile.
     */
    @Element("state")
    @Type("ccma-datafile-state")
    @Optional
    @Internable
    public void setState(String state) {
        // @Internable means equal state strings may share one instance; compare them with equals.
        this.state = state;
    }

    /**
     * State of the perf archive datafile.
     *
     * @return State of the perf archive datafile.
     */
    public String getState() {
        return state;
    }

    /**
     * State of the perf archive datafile.
     *
     * <p>This is a fluent style method.</p>
     *
     * @param state State of the perf archive datafile.
     * @return This {@link PerfArchiveDatafileInfo} object
     *
     * @see #getState()
     */
    public PerfArchiveDatafileInfo withState(String state) {
        this.state = state;
        return this;
    }

    /**
     * Time the datafile was last updated.
     */
    @Element("timestamp")
    @Type("datetime")
    @Optional
    public void setTimestamp(Long timestamp) {
        // Held as a Long for the datetime element; the unit is not fixed by this class.
        this.timestamp = timestamp;
    }

    /**
     * Time the datafile was last updated.
     *
     * @return Time the datafile was last updated.
     */
    public Long getTimestamp() {
        return timestamp;
    }

    /**
     * Time the datafile was last updated.
     *
     * <p>This is a fluent style method.</p>
     *
     * @param timestamp Time the datafile was last updated.
     * @return This {@link PerfArchiveDatafileInfo} object
     *
     * @see #getTimestamp()
     */
    public PerfArchiveDatafileInfo withTimestamp(Long timestamp) {
        this.timestamp = timestamp;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PerfArchiveDatafileInfo)) {
            return false;
        }
        PerfArchiveDatafileInfo that = (PerfArchiveDatafileInfo) obj;
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(this.duration, that.duration);
        // Lists are compared element by element in order, so the same filenames listed in a
        // different order make two instances unequal.
        builder.append(this.filenames, that.filenames);
        builder.append(this.index, that.index);
        builder.append(this.maxPeriod, that.maxPeriod);
        builder.append(this.size, that.size);
        builder.append(this.state, that.state);
        builder.append(this.timestamp, that.timestamp);
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(this.duration);
        builder.append(this.filenames);
        builder.append(this.index);
        builder.append(this.maxPeriod);
        builder.append(this.size);
        builder.append(this.state);
        builder.append(this.timestamp);
        return builder.toHashCode();
    }

}
