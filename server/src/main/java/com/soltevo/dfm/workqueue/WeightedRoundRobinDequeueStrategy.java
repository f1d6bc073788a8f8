package com.soltevo.dfm.workqueue;

import com.google.common.annotations.VisibleForTesting;

import java.util.Random;
import java.util.Set;

import org.springframework.util.Assert;

/**
 * Simple, yet effective strategy for work item de-queueing that supports relative prioritization of items with different
 * tags (when weighted) and minimization of starvation (when non-weighted). This algorithm attempts to choose a tag based
 * on its usage weight: a high weight tag is more likely to be selected than a lower weight tag. Tags with the same
 * weight are ideally selected equally often. In both cases, no single tag is able to completely starve another of
 * opportunity.
 * 
 **/
public class WeightedRoundRobinDequeueStrategy implements DequeueStrategy {

    /** Weights for each tag. Immutable. */
    private final TagWeightDistribution weightDistribution;

    /** Random-number generator to aid in selecting the next tag. */
    private final Random random;

    /**
     * Constructor.
     * 
     * @param weightDistribution
     *            Weights for each tag
     */
    public WeightedRoundRobinDequeueStrategy(TagWeightDistribution weightDistribution) {
        this(weightDistribution, new Random());
    }

    /**
     * Constructor.
     * 
     * @param weightDistribution
     *            Weights for each tag
     * @param random
     *            Random-number generator to aid in selecting the next tag
     */
    @VisibleForTesting
    WeightedRoundRobinDequeueStrategy(TagWeightDistribution weightDistribution, Random random) {
        this.weightDistribution = weightDistribution;
        this.random = random;
    }

    /**
     * @see com.soltevo.dfm.workqueue.DequeueStrategy#selectTag(java.util.Set)
     */
    @Override
    public WorkItemTag selectTag(Set<WorkItemTag> distinctTags) {
        // Pick a random position within the accumulated weights and select the tag whose region contains it
        TagWeightDistribution filteredWeightDistribution = this.weightDistribution.filter(distinctTags);
        int totalWeights = filteredWeightDistribution.totalWeights();
        // nextInt throws for a total of 0 or less, so every weight must be positive for the
        // filtered tags to be selectable.
        int randomNumber = random.nextInt(totalWeights);
        WorkItemTag selectedTag = null;
        int sum = 0;
        // Each tag owns a range of the width of its weight. Weights A=3, B=1 give total 4; draws
        // 0..2 pick A and 3 picks B, so A is chosen 3 times in 4.
        for (TagWeightDistribution.TagWeight tagWeight : filteredWeightDistribution.getTagWeights()) {
            // Note: Can stop early as soon as (random) number falls within current region
            sum += tagWeight.getWeight();
            if (randomNumber < sum) {
                selectedTag = tagWeight.getTag();
                break;
            }
        }
        // Cannot trip with positive weights, since the last region ends at the total.
        Assert.state(selectedTag != null, "WorkItemTag object null");
        return selectedTag;
    }

}
