package com.soltevo.dfm.workqueue;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.common.util.CollectionUtils;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.jcip.annotations.Immutable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.springframework.util.Assert;

/**
 * Immutable container for mapping tags to their relative weights.
 * 
 **/
@Immutable
public class TagWeightDistribution {

    /** (tag, weight) pairs. Immutable. */
    private final List<TagWeight> tagWeights;

    /**
     * Constructor that directly initializes the container. This ctor is not part of the public API of this class and
     * the public interface {@link Builder#build()} is preferred.
     * 
     * @param tagWeights
     *            Current (tag, weight) mappings
     */
    private TagWeightDistribution(List<TagWeight> tagWeights) {
        // The list is wrapped, not copied, so callers must hand over a list they no longer change.
        this.tagWeights = Collections.unmodifiableList(tagWeights);
    }

    /**
     * Returns a sub-distribution containing only the tag weights with the given tags. An {@code IllegalArgumentException}
     * is thrown if the sub-distribution contains no tag weights.
     * 
     * @param tags
     *            specified tags
     * @return sub-distribution
     */
    TagWeightDistribution filter(final Set<? extends WorkItemTag> tags) {
        // Keeps the distribution's own order, not the order of the given tags, so selection
        // regions stay stable.
        List<TagWeight> tagWeightSublist = (List<TagWeight>) CollectionUtils.filter(tagWeights, Lists.newArrayListWithCapacity(tags.size()), new Predicate<TagWeight>() {
            @Override
            public boolean apply(TagWeight tagWeight) {
                return tags.contains(tagWeight.getTag());
            }
        });
        // Failing here means none of the queued tags has a weight, and no tag can be chosen.
        Assert.isTrue(!tagWeightSublist.isEmpty(), String.format("No intersection between input tags %s and defined tag weights %s", tags, tagWeights));
        return new TagWeightDistribution(tagWeightSublist);
    }

    /**
     * Computes the sum of all weights.
     * 
     * @return total of all weights
     */
    int totalWeights() {
        // Weights are summed as int; an empty list gives 0, and the random selection needs a total
        // above 0.
        int total = 0;
        for (TagWeight weight : tagWeights) {
            total += weight.getWeight();
        }
        return total;
    }

    /**
     * Returns an immutable list of the tag weights (ordered by insertion), which are (tag, weight) pairs.
     * 
     * @return the tagWeights (tag, weight)
     */
    List<TagWeight> getTagWeights() {
        return tagWeights;
    }

    /**
     * Mutable builder for {@link TagWeightDistribution tag weight distributions}.
     * 
     **/
    public static class Builder {

        /** Pending tag weight mappings. Mutable. */
        private Map<WorkItemTag, Integer> builderTagWeights;

        /** Instance initializer. */
        {
            // A linked map keeps tags in the order they were added, which fixes the order of
            // selection regions.
            this.builderTagWeights = Maps.newLinkedHashMap();
        }

        /**
         * Adds a new (tag, weight) mapping. The tags must be unique.
         * 
         * @param tag
         *            specified tag
         * @param weight
         *            weight for the tag
         * @return this builder
         */
        public Builder withTagWeight(WorkItemTag tag, Integer weight) {
            // A duplicate tag is rejected rather than overwriting the earlier weight.
            Preconditions.checkArgument(!builderTagWeights.containsKey(tag), "Weight for tag %s already specified!", tag);
            this.builderTagWeights.put(tag, weight);
            return this;
        }

        /**
         * Initializes and returns the final immutable distribution. This builder remains usable after this call, subject
         * to the rules of adding new tag weights.
         * 
         * @return immutable distribution
         */
        public TagWeightDistribution build() {
            // Each build creates a new list, so later additions to the builder do not change
            // distributions already built.
            List<TagWeight> tagWeights = Lists.newArrayListWithCapacity(builderTagWeights.size());
            for (Map.Entry<WorkItemTag, Integer> entry : builderTagWeights.entrySet()) {
                WorkItemTag tag = entry.getKey();
                Integer weight = entry.getValue();
                tagWeights.add(new TagWeight(tag, weight));
            }
            return new TagWeightDistribution(tagWeights);
        }
    }

    /**
     * Immutable container for an association of work item tag to weight.
     * 
     **/
    @Immutable
    static class TagWeight {

        /** Tag. */
        private final WorkItemTag tag;

        /** Tag weight. */
        private final Integer weight;

        /**
         * Constructor.
         * 
         * @param tag
         *            tag
         * @param weight
         *            tag weight
         */
        private TagWeight(WorkItemTag tag, Integer weight) {
            this.tag = tag;
            this.weight = weight;
        }

        /**
         * Returns the tag.
         * 
         * @return tag
         */
        public WorkItemTag getTag() {
            return tag;
        }

        /**
         * Returns the associated tag weight.
         * 
         * @return tag weight
         */
        public Integer getWeight() {
            return weight;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode() {
            return new HashCodeBuilder().append(tag).append(weight).toHashCode();
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof TagWeight)) {
                return false;
            }
            TagWeight other = (TagWeight) obj;
            return new EqualsBuilder().append(tag, other.tag).append(weight, other.weight).isEquals();
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            // Prints as tag:weight, for example "A:3".
            return String.format("%s:%d", tag, weight);
        }

    }

}
