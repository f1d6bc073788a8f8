/*
 * Static JPA metamodel for the cron schedule entity. It offers string names and typed attributes
 * for its five cron fields. Inherited schedule attributes come from OntapSchedule_, and the typed
 * fields stay null until the provider fills them.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(OntapCronSchedule.class)
public abstract class OntapCronSchedule_ extends OntapSchedule_ {

    /**
     * These name the entity's Java fields, not the cron-prefixed database columns they map to,
     * such as cronHour for hours.
     */
    public static final String HOURS = "hours";
    public static final String MONTHS = "months";
    public static final String MINUTES = "minutes";
    public static final String DAYS_OF_MONTH = "daysOfMonth";
    public static final String DAYS_OF_WEEK = "daysOfWeek";

    public static volatile SingularAttribute<OntapCronSchedule, String> hours;
    public static volatile SingularAttribute<OntapCronSchedule, String> months;
    public static volatile SingularAttribute<OntapCronSchedule, String> minutes;
    public static volatile SingularAttribute<OntapCronSchedule, String> daysOfMonth;
    public static volatile SingularAttribute<OntapCronSchedule, String> daysOfWeek;
    public static volatile EntityType<OntapCronSchedule> class_;
}
