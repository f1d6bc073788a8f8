package com.soltevo.transition.common.constants;

/**
 * A kind of configuration object counted against the cluster's configuration limits, with its weight
 * in the count. With an increment percent, the objects are weighed in batches of incrementBunchCount,
 * each batch weighing that percent more than the one before.
 */
public enum OntapConfigurationType {
    ;

    private final String name;

    private final double weightage;

    private final double incrementPercent;

    private final int incrementBunchCount;

    OntapConfigurationType(final String name, final double weightage, final double incrementPercent,
            final int incrementBunchCount) {
        this.name = name;
        this.weightage = weightage;
        this.incrementPercent = incrementPercent;
        this.incrementBunchCount = incrementBunchCount;
    }

    public String getName() {
        return name;
    }

    public double getWeightage() {
        return weightage;
    }

    public double getIncrementPercent() {
        return incrementPercent;
    }

    public int getIncrementBunchCount() {
        return incrementBunchCount;
    }
}
