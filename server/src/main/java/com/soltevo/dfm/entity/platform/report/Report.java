/*
 * Persists a report definition as a JPA entity and links it to delivery schedules and to an
 * optional base report. Schedule.addReport drives the many-to-many link. It calls
 * reciprocalAddSchedule here and then updates its own set, so both in-memory sides agree, but only
 * this side's list is written to the join table. For canned reports the stored name and
 * description are message keys that are localized on read. Each setter has a with* twin that
 * returns this for chaining.
 */
package com.soltevo.dfm.entity.platform.report;

import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.MsgKey;
import com.soltevo.dfm.entity.platform.core.DomainObject;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.persistence.Basic;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.JoinTable;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OrderBy;
import jakarta.persistence.Table;
import jakarta.persistence.Version;

import java.util.Collections;
import java.util.List;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

@SuppressWarnings("serial")
@Table(name = "Report")
@Entity
public class Report implements DomainObject {

    /**
     * Ids come from the custom table generator, which is given the hibernate_sequences table and
     * this entity's segment value. Because the field is a primitive, an unsaved report gives 0
     * from getObjectId, not null.
     */
    @Id
    @GeneratedValue(generator = "ReportSequence")
    @GenericGenerator(name = "ReportSequence", strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator", parameters = {
            @Parameter(name = "table_name", value = "hibernate_sequences"),
            @Parameter(name = "segment_value", value = "platform.report.Report") })
    private long id;

    /**
     * Optimistic-lock counter that JPA increments on each update, so saving a stale copy fails
     * instead of overwriting newer data.
     */
    @Version
    private int objVersion;

    @Basic
    private String name;

    @Basic
    private String description;

    @Enumerated(EnumType.STRING)
    private ReportTypeEnum reportType;

    @Enumerated(EnumType.STRING)
    private ReportCategoryEnum category;

    @Basic
    private String reportDesignFileName;

    /**
     * No setter exists in this class, so the flag only reflects the loaded row.
     */
    @Basic
    private boolean isScheduledOnly;

    /**
     * Owning side of the link; Schedule maps its set by this field's name. OrderBy sorts by
     * schedule name only on load, so schedules added in memory sit at the end.
     */
    @ManyToMany(fetch = FetchType.LAZY)
    @JoinTable(name = "ReportScheduleRelationship", joinColumns = @JoinColumn(name = "report_id"), inverseJoinColumns = @JoinColumn(name = "reportSchedule_id"))
    @OrderBy("name")
    private List<Schedule> associatedSchedules;

    @ManyToOne(fetch = FetchType.LAZY)
    private Report baseReport;

    /**
     * No-argument constructor needed by JPA to build loaded rows.
     */
    public Report() { }

    public Report(String name, ReportCategoryEnum category, ReportTypeEnum reportType, String reportDesignFileName) {
        this.name = name;
        this.category = category;
        this.reportType = reportType;
        this.reportDesignFileName = reportDesignFileName;
    }

    @Override
    public Long getObjectId() {
        return id;
    }

    /**
     * A null reportType fails the equality test and returns the raw name, so only CANNED reports
     * go through message-key parsing.
     */
    public String getName() {
        if (reportType == ReportTypeEnum.CANNED) {
            return MsgKey.parseKey(name).localize();
        } else {
            return name;
        }
    }

    public String getDescription() {
        if (reportType == ReportTypeEnum.CANNED) {
            return MsgKey.parseKey(description).localize();
        } else {
            return description;
        }
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Report withDescription(String description) {
        setDescription(description);
        return this;
    }

    public String getReportDesignFileName() {
        return reportDesignFileName;
    }

    public void setReportDesignFileName(final String reporttDesignFileName) {
        this.reportDesignFileName = reporttDesignFileName;
    }

    public Report withReportDesignFileName(final String reporttDesignFileName) {
        setReportDesignFileName(reporttDesignFileName);
        return this;
    }

    public boolean isScheduledOnly() {
        return isScheduledOnly;
    }

    public Report getBaseReport() {
        return baseReport;
    }

    public void setBaseReport(Report baseReport) {
        this.baseReport = baseReport;
    }

    public Report withBaseReport(Report baseReport) {
        setBaseReport(baseReport);
        return this;
    }

    /**
     * Read-only view over the live list, so later additions show through it.
     */
    public List<Schedule> getAssociatedSchedules() {
        return Collections.unmodifiableList(getSchedulesMutable());
    }

    /**
     * Called by Schedule.addReport. The list allows duplicates, so adding the same pair twice
     * lists the schedule twice here while the schedule's set keeps one report.
     */
    @SuppressFBWarnings("MUC_MODIFYING_UNMODIFIABLE_COLLECTION")
    void reciprocalAddSchedule(Schedule schedule) {
        getSchedulesMutable().add(schedule);
    }

    /**
     * Creates the list on first use, because a report built with new has no collection until JPA
     * supplies one on load.
     */
    private List<Schedule> getSchedulesMutable() {
        if (associatedSchedules == null) {
            associatedSchedules = Lists.newArrayList();
        }
        return associatedSchedules;
    }

    public ReportTypeEnum getReportType() {
        return reportType;
    }

    public ReportCategoryEnum getCategory() {
        return category;
    }

}
