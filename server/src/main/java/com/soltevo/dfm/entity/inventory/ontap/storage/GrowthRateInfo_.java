/*
 * A JPA static metamodel for the mapped superclass GrowthRateInfo. It lists only the persistent
 * fields, so the transient sample and rate fields cannot be queried. Primitive fields appear here
 * as Integer and Double.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import jakarta.persistence.metamodel.MappedSuperclassType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

import org.joda.time.DateTime;

@StaticMetamodel(GrowthRateInfo.class)
public abstract class GrowthRateInfo_ {

	public static final String LAST_SAMPLE_TIME = "lastSampleTime";
	public static final String OBJ_VERSION = "objVersion";
	public static final String NUM_RATES = "numRates";
	public static final String ID = "id";
	public static final String MEAN_GROWTH_RATE = "meanGrowthRate";
	public static final String SUM_OF_SQUARES_OF_DIFFERENCES_FROM_MEAN = "sumOfSquaresOfDifferencesFromMean";

	public static volatile SingularAttribute<GrowthRateInfo, DateTime> lastSampleTime;
	public static volatile SingularAttribute<GrowthRateInfo, Integer> objVersion;
	public static volatile SingularAttribute<GrowthRateInfo, Integer> numRates;
	public static volatile SingularAttribute<GrowthRateInfo, Long> id;
	public static volatile SingularAttribute<GrowthRateInfo, Double> meanGrowthRate;
	/**
	 * A MappedSuperclassType, not an EntityType, because GrowthRateInfo has no table of its own
	 * and its attributes belong to each subclass entity.
	 */
	public static volatile MappedSuperclassType<GrowthRateInfo> class_;
	public static volatile SingularAttribute<GrowthRateInfo, Double> sumOfSquaresOfDifferencesFromMean;

}
