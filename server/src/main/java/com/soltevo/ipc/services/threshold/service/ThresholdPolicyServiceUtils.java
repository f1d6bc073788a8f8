/*
 * Static helpers for threshold policy updates that keep no state. One method decides whether an
 * edited policy differs enough from the stored one to need a new policy. The others collect object
 * ids from policy mappings: all of them, those whose element type differs from the policy's, or
 * those matching the first PRIMARY threshold's element type.
 */
package com.soltevo.ipc.services.threshold.service;

import com.soltevo.ipc.domain.threshold.Threshold;
import com.soltevo.ipc.domain.threshold.ThresholdPolicy;
import com.soltevo.ipc.domain.threshold.ThresholdPolicyMapping;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.openhft.koloboke.collect.set.hash.HashLongSet;
import net.openhft.koloboke.collect.set.hash.HashLongSets;

public class ThresholdPolicyServiceUtils
{
    private ThresholdPolicyServiceUtils() {}

    /**
     * Checks run in this order. A null updated list means no change. A null existing list, a size
     * mismatch, or any existing threshold without an equal match by id in the updated list means a
     * new policy is needed.
     */
    public static boolean isNewPolicyNeeded(ThresholdPolicy existing, ThresholdPolicy updated)
    {
        if ( updated.getThresholds() == null )
        {
            return false;
        }

        if ( existing.getThresholds() == null )
        {
            return true;
        }

        if ( existing.getThresholds().size() != updated.getThresholds().size() )
        {
            return true;
        }

        // Example: existing ids {1, 2} and updated ids {1, 3}, with threshold 1 unchanged. The
        // sizes match and id 1 is found equal, but id 2 is never found, so the result is true.
        for  ( Threshold et : existing.getThresholds() )
        {
            boolean isFound = false;
            for ( Threshold ut : updated.getThresholds() )
            {
                if ( et.getId().equals(ut.getId()) )
                {
                    // A matching id is not enough; the whole threshold must be equal, so any
                    // changed field returns true at once.
                    if ( ! et.equals(ut) )
                    {
                        return true;
                    }
                    isFound = true;
                }
            }
            if ( ! isFound )
            {
                return true;
            }
        }

        return false;
    }

    public static Set<Long> getObjectIdsList(List<ThresholdPolicyMapping> mappingList)
    {
        Set<Long> objectIds = new HashSet<>();

        // A null list yields an empty set rather than null, and duplicate object ids collapse into
        // one entry.
        if (mappingList == null)
        {
            return objectIds;
        }

        for (ThresholdPolicyMapping mapping : mappingList)
        {
            objectIds.add(mapping.getObjectID());
        }

        return objectIds;
    }

    /**
     Return the object ids of the mappings whose element type differs from the element type of the policy.
     */
    public static HashLongSet getSecondaryMappingIds(List<ThresholdPolicyMapping> thresholdPolicyMappings,
        ThresholdPolicy policy)
    {

        HashLongSet secObjIds = HashLongSets.newMutableSet();

        for (ThresholdPolicyMapping thresholdPolicyMapping : thresholdPolicyMappings)
        {
            // Element types are compared with != rather than equals.
            if (thresholdPolicyMapping.getElementType() != policy.getElementType())
            {
                secObjIds.add(thresholdPolicyMapping.getObjectID());
            }
        }

        return secObjIds;
    }



    /**
     Return the Primary mappings. Only the first primary Threshold is considered, so it returns the object ids
     of the mappings matching that threshold's element type.
     */
    public static Set<Long> getPrimaryObjectIdsList(List<Threshold> thresholds,
        List<ThresholdPolicyMapping> thresholdPolicyMappings)
    {

        Set<Long> primaryObjectIds = new HashSet<>();

        for (Threshold threshold : thresholds)
        {
            // Thresholds before the first PRIMARY one are skipped, and the break below stops after
            // it. With PRIMARY thresholds for types A then B, only mappings of type A are
            // returned. With no PRIMARY threshold, the set is empty.
            if (threshold.getType() != Threshold.Type.PRIMARY)
            {
                continue;
            }
            for (ThresholdPolicyMapping thresholdPolicyMapping : thresholdPolicyMappings)
            {
                if (threshold.getElementType() == thresholdPolicyMapping.getElementType())
                {
                    primaryObjectIds.add(thresholdPolicyMapping.getObjectID());
                }
            }

            break;
        }

        return primaryObjectIds;
    }
}
