/*
 * Persists a delivery schedule for reports: a cron expression, an output format, an email address
 * string and the reports it runs. It is the inverse side of Report's many-to-many link. addReport
 * first updates the report's owning list and then its own set, and only the report side is written
 * to the join table. Setters have with* twins that return this.
 */
package com.soltevo.dfm.entity.platform.report;

import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.platform.core.DomainObject;

import jakarta.persistence.Basic;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.Table;
import jakarta.persistence.Version;

import java.util.Collections;
import java.util.Set;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

@Table(name = "ReportSchedule")
@Entity
@SuppressWarnings("serial")
public class Schedule implements DomainObject {

    /**
     * Boxed id, so getObjectId returns null until the entity is persisted.
     */
    @Id
    @GeneratedValue(generator = "ScheduleSequence")
    @GenericGenerator(name = "ScheduleSequence", strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator", parameters = {
            @Parameter(name = "table_name", value = "hibernate_sequences"),
            @Parameter(name = "segment_value", value = "platform.report.Schedule") })
    private Long id;

    @Version
    private int objVersion;

    @Basic
    private String name;

    /**
     * Stored as given; nothing here checks the cron syntax or the address list.
     */
    @Basic
    private String cronExpression;

    @Enumerated(EnumType.STRING)
    private ReportFormatEnum reportFormat;

    @Basic
    private String emailAddresses;

    /**
     * Mapped by Report.associatedSchedules; changes made only to this set are not written, which
     * is why addReport also updates the report.
     */
    @ManyToMany(mappedBy = "associatedSchedules", fetch = FetchType.LAZY)
    private Set<Report> associatedreports;

    public Schedule() {}

    /**
     * Name has no setter in this class, so it is set here or by loading.
     */
    public Schedule(String name) {
        this.name = name;
    }

    @Override
    public Long getObjectId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCronExpression() {
        return cronExpression;
    }

    public Schedule withCronExpression(String cronExpression) {
        setCronExpression(cronExpression);
        return this;
    }

    public void setCronExpression(String cronExpression) {
        this.cronExpression = cronExpression;
    }

    public String getEmailAddresses() {
        return emailAddresses;
    }

    public Schedule withEmailAddresses(String emailAddresses) {
        setEmailAddresses(emailAddresses);
        return this;
    }

    public void setEmailAddresses(String emailAddresses) {
        this.emailAddresses = emailAddresses;
    }

    /**
     * A null report throws at the first call, before this set changes, so neither side is left
     * half-updated.
     */
    public void addReport(Report report) {
        report.reciprocalAddSchedule(this);
        getReportsMutable().add(report);
    }

    public Set<Report> getAssociatedReports() {
        return Collections.unmodifiableSet(getReportsMutable());
    }

    /**
     * Creates the set lazily for new schedules; being a set, a repeated report has no effect here.
     */
    private Set<Report> getReportsMutable() {
        if (associatedreports == null) {
            associatedreports = Sets.newHashSet();
        }
        return associatedreports;
    }

    public void setReportFormat(ReportFormatEnum reportFormat) {
        this.reportFormat = reportFormat;
    }

    public Schedule withReportFormat(ReportFormatEnum reportFormat) {
        setReportFormat(reportFormat);
        return this;
    }

    public ReportFormatEnum getReportFormat() {
        return this.reportFormat;
    }

}
