/*
 * Static JPA metamodel for the interval schedule entity. It lists its four parts as strings and
 * typed attributes, which the provider fills at startup.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(OntapIntervalSchedule.class)
public abstract class OntapIntervalSchedule_ extends OntapSchedule_ {

    /**
     * These match the Java field names, not the interval-prefixed column names.
     */
    public static final String HOURS = "hours";
    public static final String SECONDS = "seconds";
    public static final String MINUTES = "minutes";
    public static final String DAYS = "days";

    public static volatile SingularAttribute<OntapIntervalSchedule, Long> hours;
    public static volatile SingularAttribute<OntapIntervalSchedule, Long> seconds;
    public static volatile SingularAttribute<OntapIntervalSchedule, Long> minutes;
    public static volatile SingularAttribute<OntapIntervalSchedule, Long> days;
    public static volatile EntityType<OntapIntervalSchedule> class_;
}
