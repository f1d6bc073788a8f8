/*
 * Static JPA metamodel for Schedule. It pairs field-name constants for string paths with
 * attributes that the provider fills on startup for typed criteria queries.
 */
package com.soltevo.dfm.entity.platform.report;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(value = Schedule.class)
public abstract class Schedule_ {

    // Attribute names
    public static final String CRON_EXPRESSION = "cronExpression";
    /**
     * Matches the lowercase field associatedreports, not the getter spelling getAssociatedReports,
     * so queries must use this spelling.
     */
    public static final String ASSOCIATEDREPORTS = "associatedreports";
    public static final String EMAIL_ADDRESSES = "emailAddresses";
    public static final String OBJ_VERSION = "objVersion";
    public static final String NAME = "name";
    public static final String REPORT_FORMAT = "reportFormat";
    public static final String ID = "id";

    // JPA Metamodel attributes
    public static volatile SingularAttribute<Schedule, String> cronExpression;
    /**
     * Set-typed to match the Set<Report> mapping on the inverse side of
     * Report.associatedSchedules.
     */
    public static volatile SetAttribute<Schedule, Report> associatedreports;
    public static volatile SingularAttribute<Schedule, String> emailAddresses;
    public static volatile SingularAttribute<Schedule, Integer> objVersion;
    public static volatile SingularAttribute<Schedule, String> name;
    public static volatile SingularAttribute<Schedule, ReportFormatEnum> reportFormat;
    /**
     * Long here matches Schedule's boxed id field.
     */
    public static volatile SingularAttribute<Schedule, Long> id;
    public static volatile EntityType<Schedule> class_;

}
