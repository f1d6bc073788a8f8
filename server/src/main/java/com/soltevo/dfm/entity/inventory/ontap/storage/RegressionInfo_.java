/*
 * Mirrors the persisted fields of the mapped superclass RegressionInfo for type-safe criteria
 * queries. Each string constant holds an attribute's Java field name, and the JPA provider fills
 * in each static attribute when the persistence unit starts. Queries on any entity extending
 * RegressionInfo can then refer to the running regression state (sums, means, sample count) and
 * the derived bytesUsedPerDay.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import jakarta.persistence.metamodel.MappedSuperclassType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

import org.joda.time.DateTime;

/**
 * JPA metamodel type for {@link RegressionInfo} entity.
 */
@StaticMetamodel(RegressionInfo.class)
public abstract class RegressionInfo_ {
    /**
     * These are Java field names, not column names, so renaming a field in RegressionInfo means
     * updating the matching constant here too.
     */
    public static final String LAST_SAMPLE_TIME = "lastSampleTime";
    public static final String MEAN_TIME = "meanTime";
    public static final String OBJ_VERSION = "objVersion";
    public static final String MEAN_DATA = "meanData";
    public static final String BYTES_USED_PER_DAY = "bytesUsedPerDay";
    public static final String SUM_PRODUCT_OF_TIME_AND_DATA = "sumProductOfTimeAndData";
    public static final String NUM_SAMPLES = "numSamples";
    public static final String ID = "id";
    public static final String SUM_TIME_SQUARED = "sumTimeSquared";

    /**
     * These stay null until the persistence unit is bootstrapped, so code that reads them earlier
     * gets null.
     */
    public static volatile SingularAttribute<RegressionInfo, DateTime> lastSampleTime;
    public static volatile SingularAttribute<RegressionInfo, Double> meanTime;
    /**
     * Boxed Integer because the underlying version field is a primitive int.
     */
    public static volatile SingularAttribute<RegressionInfo, Integer> objVersion;
    public static volatile SingularAttribute<RegressionInfo, Double> meanData;
    public static volatile SingularAttribute<RegressionInfo, Double> bytesUsedPerDay;
    public static volatile SingularAttribute<RegressionInfo, Double> sumProductOfTimeAndData;
    public static volatile SingularAttribute<RegressionInfo, Long> numSamples;
    public static volatile SingularAttribute<RegressionInfo, Long> id;
    /**
     * A MappedSuperclassType, not an EntityType, because RegressionInfo is not itself an entity
     * and has no table of its own.
     */
    public static volatile MappedSuperclassType<RegressionInfo> class_;
    public static volatile SingularAttribute<RegressionInfo, Double> sumTimeSquared;
}
