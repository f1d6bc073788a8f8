/*
 * Static JPA metamodel for DualRegressionInfo, populated by the persistence provider; as the root
 * of the regression hierarchy it extends no other metamodel class, and subclasses such as
 * DiskConsumerRegressionInfo_ add to its attributes.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import jakarta.persistence.metamodel.MappedSuperclassType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

import org.joda.time.DateTime;

@StaticMetamodel(DualRegressionInfo.class)
public abstract class DualRegressionInfo_ {
    public static final String LAST_SAMPLE_TIME = "lastSampleTime";
    public static final String MEAN_TIME = "meanTime";
    public static final String SUM_PRODUCT_OF_TIME_AND_DATA2 = "sumProductOfTimeAndData2";
    public static final String MEAN_DATA2 = "meanData2";
    public static final String OBJ_VERSION = "objVersion";
    /**
     * These constants and handles carry attribute names, not column names, so they stay valid
     * where a subclass remaps sumProductOfTimeAndData1 and the other data columns to different
     * names.
     */
    public static final String SUM_PRODUCT_OF_TIME_AND_DATA1 = "sumProductOfTimeAndData1";
    public static final String MEAN_DATA1 = "meanData1";
    public static final String NUM_SAMPLES = "numSamples";
    public static final String ID = "id";
    public static final String SUM_TIME_SQUARED = "sumTimeSquared";
    public static volatile SingularAttribute<DualRegressionInfo, DateTime> lastSampleTime;
    public static volatile SingularAttribute<DualRegressionInfo, Double> meanTime;
    public static volatile SingularAttribute<DualRegressionInfo, Double> sumProductOfTimeAndData2;
    public static volatile SingularAttribute<DualRegressionInfo, Double> meanData2;
    public static volatile SingularAttribute<DualRegressionInfo, Integer> objVersion;
    public static volatile SingularAttribute<DualRegressionInfo, Double> sumProductOfTimeAndData1;
    public static volatile SingularAttribute<DualRegressionInfo, Double> meanData1;
    public static volatile SingularAttribute<DualRegressionInfo, Long> numSamples;
    public static volatile SingularAttribute<DualRegressionInfo, Long> id;
    public static volatile MappedSuperclassType<DualRegressionInfo> class_;
    public static volatile SingularAttribute<DualRegressionInfo, Double> sumTimeSquared;
}
