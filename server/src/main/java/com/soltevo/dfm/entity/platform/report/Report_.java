/*
 * Static JPA metamodel for Report. Its string constants name each persistent field for
 * string-based query paths. The persistence provider fills the volatile attributes when it
 * initializes, giving type-checked criteria paths.
 */
package com.soltevo.dfm.entity.platform.report;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.ListAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(value = Report.class)
public abstract class Report_ {

    // Attribute names
    public static final String REPORT_TYPE = "reportType";
    /**
     * Each constant must equal the Report field name exactly; a mismatch only shows up when a
     * query that uses it runs.
     */
    public static final String ASSOCIATED_SCHEDULES = "associatedSchedules";
    public static final String OBJ_VERSION = "objVersion";
    public static final String REPORT_DESIGN_FILE_NAME = "reportDesignFileName";
    public static final String NAME = "name";
    public static final String DESCRIPTION = "description";
    public static final String IS_SCHEDULED_ONLY = "isScheduledOnly";
    public static final String ID = "id";
    public static final String CATEGORY = "category";
    public static final String BASE_REPORT = "baseReport";

    // JPA Metamodel attributes
    public static volatile SingularAttribute<Report, ReportTypeEnum> reportType;
    /**
     * List-typed because Report maps associatedSchedules as a List, which keeps criteria joins
     * typed to Schedule.
     */
    public static volatile ListAttribute<Report, Schedule> associatedSchedules;
    public static volatile SingularAttribute<Report, Integer> objVersion;
    public static volatile SingularAttribute<Report, String> reportDesignFileName;
    public static volatile SingularAttribute<Report, String> name;
    public static volatile SingularAttribute<Report, String> description;
    public static volatile SingularAttribute<Report, Boolean> isScheduledOnly;
    /**
     * Typed Long although Report holds a primitive long id.
     */
    public static volatile SingularAttribute<Report, Long> id;
    public static volatile SingularAttribute<Report, ReportCategoryEnum> category;
    public static volatile SingularAttribute<Report, Report> baseReport;
    public static volatile EntityType<Report> class_;
}
