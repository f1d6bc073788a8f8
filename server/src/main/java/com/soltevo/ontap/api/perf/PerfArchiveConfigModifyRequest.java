package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>This API tells the controller whether to enable or disable
 * performance archive and sets values of perf archive parameters.</p>
 *
 * <p>
 *   The class contains the following XML elements:
 *   <ul>
 *     <li>{@link #setAsupFileRotation(Integer) asup-file-rotation} ({@link Integer} { type=integer isOptional=true range=[1,1440] }) This is the maximum size of the perf-archive asup datafile, in multiples of 400kb.</li>
 *     <li>{@link #setAsupMaxRetention(Integer) asup-max-retention} ({@link Integer} { type=integer isOptional=true range=[1,365] }) The maximum number of days of data in perfarchive asup file that should be stored.</li>
 *     <li>{@link #setDatastoreFileRotation(Integer) datastore-file-rotation} ({@link Integer} { type=integer isOptional=true range=[1,120] }) This is the maximum size of a perf-archive datastore datafile, in multiples of 8640kb.</li>
 *     <li>{@link #setDatastoreMaxPercent(Integer) datastore-max-percent} ({@link Integer} { type=integer isOptional=true range=[0,100] }) The maximum percentage of the data aggregates free space to use for perf archives.</li>
 *     <li>{@link #setDatastoreMaxRetention(Integer) datastore-max-retention} ({@link Integer} { type=integer isOptional=true range=[1,365] }) The maximum number of days of data in perfarchive datastore that should be stored.</li>
 *     <li>{@link #setEnabled(Boolean) is-enabled} ({@link Boolean} { type=boolean isOptional=true }) This specifies whether perf archive is enabled.</li>
 *     <li>{@link #setOpmFileRotation(Integer) opm-file-rotation} ({@link Integer} { type=integer isOptional=true range=[1,120] }) This is the maximum size of a perf-archive OPM datafile, in multiples of 400kb.</li>
 *     <li>{@link #setPerfstatDuration(Integer) perfstat-duration} ({@link Integer} { type=integer isOptional=true range=[0,168] }) The duration in hours for which data should be streamed from the perfstat datafile.</li>
 *     <li>{@link #setPerfstatSamplingPeriod(Integer) perfstat-sampling-period} ({@link Integer} { type=integer isOptional=true range=[0,60] }) The time period in minutes to calculate statistics for the streamed perfstat data.</li>
 *   </ul>
 * </p>
 */
@Api("perf-archive-config-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class PerfArchiveConfigModifyRequest implements APIRequest<PerfArchiveConfigModifyResponse>, Serializable {
    // All inputs are optional and boxed; a null field is meant to be left out of the request so
    // that setting stays unchanged.
    private static final long serialVersionUID = 1L;
    private Integer asupFileRotation;
    private Integer asupMaxRetention;
    private Integer datastoreFileRotation;
    private Integer datastoreMaxPercent;
    private Integer datastoreMaxRetention;
    private Boolean enabled;
    private Integer opmFileRotation;
    private Integer perfstatDuration;
    private Integer perfstatSamplingPeriod;

    /**
     * This is the maximum size of the perf-archive asup datafile, in multiples of 400kb.
     *
     * @param asupFileRotation This is the maximum size of the perf-archive asup datafile, in multiples of 400kb.
     */
    @Input("asup-file-rotation")
    @Type("integer")
    @Optional
    @Range(min="1", max="1440")
    public void setAsupFileRotation(Integer asupFileRotation) {
        // @Range [1,1440] is only declared here and is not enforced by this setter, so 0 or 2000
        // are stored as given. In units of 400kb, the top value 1440 is 576000kb.
        this.asupFileRotation = asupFileRotation;
    }

    /**
     * This is the maximum size of the perf-archive asup datafile, in multiples of 400kb.
     *
     * @return This is the maximum size of the perf-archive asup datafile, in multiples of 400kb.
     */
    public Integer getAsupFileRotation() {
        return asupFileRotation;
    }

    /**
     * This is the maximum size of the perf-archive asup datafile, in multiples of 400kb.
     *
     * <p>This is a fluent style method.</p>
     *
     * @param asupFileRotation This is the maximum size of the perf-archive asup datafile, in multiples of 400kb.
     * @return This {@link PerfArchiveConfigModifyRequest} object
     *
     * @see #getAsupFileRotation()
     */
    public PerfArchiveConfigModifyRequest withAsupFileRotation(Integer asupFileRotation) {
        this.asupFileRotation = asupFileRotation;
        return this;
    }

    /**
     * The maximum number of days of data in perfarchive asup file that should be stored.
     *
     * @param asupMaxRetention The maximum number of days of data in perfarchive asup file that should be stored.
     */
    @Input("asup-max-retention")
    @Type("integer")
    @Optional
    @Range(min="1", max="365")
    public void setAsupMaxRetention(Integer asupMaxRetention) {
        // Days, limited to 1..365; zero is outside the declared range, unlike
        // datastore-max-percent.
        this.asupMaxRetention = asupMaxRetention;
    }

    /**
     * The maximum number of days of data in perfarchive asup file that should be stored.
     *
     * @return The maximum number of days of data in perfarchive asup file that should be stored.
     */
    public Integer getAsupMaxRetention() {
        return asupMaxRetention;
    }

    /**
     * The maximum number of days of data in perfarchive asup file that should be stored.
     *
     * <p>This is a fluent style method.</p>
     *
     * @param asupMaxRetention The maximum number of days of data in perfarchive asup file that should be stored.
     * @return This {@link PerfArchiveConfigModifyRequest} object
     *
     * @see #getAsupMaxRetention()
     */
    public PerfArchiveConfigModifyRequest withAsupMaxRetention(Integer asupMaxRetention) {
        this.asupMaxRetention = asupMaxRetention;
        return this;
    }

    /**
     * This is the maximum size of a perf-archive datastore datafile, in multiples of 8640kb.
     *
     * @param datastoreFileRotation This is the maximum size of a perf-archive datastore datafile, in multiples of 8640kb.
     */
    @Input("datastore-file-rotation")
    @Type("integer")
    @Optional
    @Range(min="1", max="120")
    public void setDatastoreFileRotation(Integer datastoreFileRotation) {
        // In units of 8640kb, so the top value 120 gives 1036800kb per datastore datafile.
        this.datastoreFileRotation = datastoreFileRotation;
    }

    /**
     * This is the maximum size of a perf-archive datastore datafile, in multiples of 8640kb.
     *
     * @return This is the maximum size of a perf-archive datastore datafile, in multiples of 8640kb.
     */
    public Integer getDatastoreFileRotation() {
        return datastoreFileRotation;
    }

    /**
     * This is the maximum size of a perf-archive datastore datafile, in multiples of 8640kb.
     *
     * <p>This is a fluent style method.</p>
     *
     * @param datastoreFileRotation This is the maximum size of a perf-archive datastore datafile, in multiples of 8640kb.
     * @return This {@link PerfArchiveConfigModifyRequest} object
     *
     * @see #getDatastoreFileRotation()
     */
    public PerfArchiveConfigModifyRequest withDatastoreFileRotation(Integer datastoreFileRotation) {
        this.datastoreFileRotation = datastoreFileRotation;
        return this;
    }

    /**
     * The maximum percentage of the data aggregates free space to use for perf archives.
     *
     * @param datastoreMaxPercent The maximum percentage of the data aggregates free space to use for perf archives.
     */
    @Input("datastore-max-percent")
    @Type("integer")
    @Optional
    @Range(min="0", max="100")
    public void setDatastoreMaxPercent(Integer datastoreMaxPercent) {
        // Percent of free space on the data aggregates, 0..100; 0 lies inside the declared range.
        this.datastoreMaxPercent = datastoreMaxPercent;
    }

    /**
     * The maximum percentage of the data aggregates free space to use for perf archives.
     *
     * @return The maximum percentage of the data aggregates free space to use for perf archives.
     */
    public Integer getDatastoreMaxPercent() {
        return datastoreMaxPercent;
    }

    /**
     * The maximum percentage of the data aggregates free space to use for perf archives.
     *
     * <p>This is a fluent style method.</p>
     *
     * @param datastoreMaxPercent The maximum percentage of the data aggregates free space to use for perf archives.
     * @return This {@link PerfArchiveConfigModifyRequest} object
     *
     * @see #getDatastoreMaxPercent()
     */
    public PerfArchiveConfigModifyRequest withDatastoreMaxPercent(Integer datastoreMaxPercent) {
        this.datastoreMaxPercent = datastoreMaxPercent;
        return this;
    }

    /**
     * The maximum number of days of data in perfarchive datastore that should be stored.
     *
     * @param datastoreMaxRetention The maximum number of days of data in perfarchive datastore that should be stored.
     */
    @Input("datastore-max-retention")
    @Type("integer")
    @Optional
    @Range(min="1", max="365")
    public void setDatastoreMaxRetention(Integer datastoreMaxRetention) {
        // Retention in days for the datastore, with the same 1..365 bounds as asup-max-retention.
        this.datastoreMaxRetention = datastoreMaxRetention;
    }

    /**
     * The maximum number of days of data in perfarchive datastore that should be stored.
     *
     * @return The maximum number of days of data in perfarchive datastore that should be stored.
     */
    public Integer getDatastoreMaxRetention() {
        return datastoreMaxRetention;
    }

    /**
     * The maximum number of days of data in perfarchive datastore that should be stored.
     *
     * <p>This is a fluent style method.</p>
     *
     * @param datastoreMaxRetention The maximum number of days of data in perfarchive datastore that should be stored.
     * @return This {@link PerfArchiveConfigModifyRequest} object
     *
     * @see #getDatastoreMaxRetention()
     */
    public PerfArchiveConfigModifyRequest withDatastoreMaxRetention(Integer datastoreMaxRetention) {
        this.datastoreMaxRetention = datastoreMaxRetention;
        return this;
    }

    /**
     * This specifies whether perf archive is enabled.
     *
     * @param enabled This specifies whether perf archive is enabled.
     */
    @Input("is-enabled")
    @Type("boolean")
    @Optional
    public void setEnabled(Boolean enabled) {
        // Boxed so that leaving it null sends no is-enabled element, rather than a default false
        // turning perf archive off.
        this.enabled = enabled;
    }

    /**
     * This specifies whether perf archive is enabled.
     *
     * @return This specifies whether perf archive is enabled.
     */
    public Boolean isEnabled() {
        // May return null when the flag was never set; unboxing it directly throws a
        // NullPointerException.
        return enabled;
    }

    /**
     * This specifies whether perf archive is enabled.
     *
     * <p>This is a fluent style method.</p>
     *
     * @param enabled This specifies whether perf archive is enabled.
     * @return This {@link PerfArchiveConfigModifyRequest} object
     *
     * @see #isEnabled()
     */
    public PerfArchiveConfigModifyRequest withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * This is the maximum size of a perf-archive OPM datafile, in multiples of 400kb.
     *
     * @param opmFileRotation This is the maximum size of a perf-archive OPM datafile, in multiples of 400kb.
     */
    @Input("opm-file-rotation")
    @Type("integer")
    @Optional
    @Range(min="1", max="120")
    public void setOpmFileRotation(Integer opmFileRotation) {
        // Uses 400kb units like the asup file but tops out at 120, so the largest OPM datafile is
        // 48000kb, against 576000kb for asup.
        this.opmFileRotation = opmFileRotation;
    }

    /**
     * This is the maximum size of a perf-archive OPM datafile, in multiples of 400kb.
     *
     * @return This is the maximum size of a perf-archive OPM datafile, in multiples of 400kb.
     */
    public Integer getOpmFileRotation() {
        return opmFileRotation;
    }

    /**
     * This is the maximum size of a perf-archive OPM datafile, in multiples of 400kb.
     *
     * <p>This is a fluent style method.</p>
     *
     * @param opmFileRotation This is the maximum size of a perf-archive OPM datafile, in multiples of 400kb.
     * @return This {@link PerfArchiveConfigModifyRequest} object
     *
     * @see #getOpmFileRotation()
     */
    public PerfArchiveConfigModifyRequest withOpmFileRotation(Integer opmFileRotation) {
        this.opmFileRotation = opmFileRotation;
        return this;
    }

    /**
     * The duration in hours for which data should be streamed from the perfstat
     * datafile.
     *
     * @param perfstatDuration The duration in hours for which data should be streamed from the perfstat datafile.
     */
    @Input("perfstat-duration")
    @Type("integer")
    @Optional
    @Range(min="0", max="168")
    public void setPerfstatDuration(Integer perfstatDuration) {
        // Hours, 0..168; 168 hours is seven days. Zero lies inside the declared range.
        this.perfstatDuration = perfstatDuration;
    }

    /**
     * The duration in hours for which data should be streamed from the perfstat
     * datafile.
     *
     * @return The duration in hours for which data should be streamed from the perfstat datafile.
     */
    public Integer getPerfstatDuration() {
        return perfstatDuration;
    }

    /**
     * The duration in hours for which data should be streamed from the perfstat
     * datafile.
     *
     * <p>This is a fluent style method.</p>
     *
     * @param perfstatDuration The duration in hours for which data should be streamed from the perfstat datafile.
     * @return This {@link PerfArchiveConfigModifyRequest} object
     *
     * @see #getPerfstatDuration()
     */
    public PerfArchiveConfigModifyRequest withPerfstatDuration(Integer perfstatDuration) {
        this.perfstatDuration = perfstatDuration;
        return this;
    }

    /**
     * The time period in minutes to calculate statistics for the streamed
     * perfstat data.
     *
     * @param perfstatSamplingPeriod The time period in minutes to calculate statistics for the streamed perfstat data.
     */
    @Input("perfstat-sampling-period")
    @Type("integer")
    @Optional
    @Range(min="0", max="60")
    public void setPerfstatSamplingPeriod(Integer perfstatSamplingPeriod) {
        // Minutes, 0..60, giving at most one statistics period per hour.
        this.perfstatSamplingPeriod = perfstatSamplingPeriod;
    }

    /**
     * The time period in minutes to calculate statistics for the streamed
     * perfstat data.
     *
     * @return The time period in minutes to calculate statistics for the streamed perfstat data.
     */
    public Integer getPerfstatSamplingPeriod() {
        return perfstatSamplingPeriod;
    }

    /**
     * The time period in minutes to calculate statistics for the streamed
     * perfstat data.
     *
     * <p>This is a fluent style method.</p>
     *
     * @param perfstatSamplingPeriod The time period in minutes to calculate statistics for the streamed perfstat data.
     * @return This {@link PerfArchiveConfigModifyRequest} object
     *
     * @see #getPerfstatSamplingPeriod()
     */
    public PerfArchiveConfigModifyRequest withPerfstatSamplingPeriod(Integer perfstatSamplingPeriod) {
        this.perfstatSamplingPeriod = perfstatSamplingPeriod;
        return this;
    }


    // Compares all nine inputs, so two requests that would send the same elements are equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PerfArchiveConfigModifyRequest)) {
            return false;
        }
        PerfArchiveConfigModifyRequest that = (PerfArchiveConfigModifyRequest) obj;
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(this.asupFileRotation, that.asupFileRotation);
        builder.append(this.asupMaxRetention, that.asupMaxRetention);
        builder.append(this.datastoreFileRotation, that.datastoreFileRotation);
        builder.append(this.datastoreMaxPercent, that.datastoreMaxPercent);
        builder.append(this.datastoreMaxRetention, that.datastoreMaxRetention);
        builder.append(this.enabled, that.enabled);
        builder.append(this.opmFileRotation, that.opmFileRotation);
        builder.append(this.perfstatDuration, that.perfstatDuration);
        builder.append(this.perfstatSamplingPeriod, that.perfstatSamplingPeriod);
        return builder.isEquals();
    }

    // Must cover the same nine fields as equals, kept in the same order so the resulting hash
    // stays the same.
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(this.asupFileRotation);
        builder.append(this.asupMaxRetention);
        builder.append(this.datastoreFileRotation);
        builder.append(this.datastoreMaxPercent);
        builder.append(this.datastoreMaxRetention);
        builder.append(this.enabled);
        builder.append(this.opmFileRotation);
        builder.append(this.perfstatDuration);
        builder.append(this.perfstatSamplingPeriod);
        return builder.toHashCode();
    }

}
