/*
 * Holds a synchronized table from workload key to its conformance entries and checks incoming
 * statistics against them. Callers create, update or delete entries, then feed each sample to
 * isConforming. It records the sample in the entry matching the conformance and stat type and
 * returns a result once the exceeded count reaches the threshold window size. Entries are found by
 * workload key alone; storageSystemKey only appears in logs and results. Every method locks this
 * instance, and the lock is reentrant for the nested lookups.
 */
package com.soltevo.slo.conformance.monitor;

import com.soltevo.slo.conformance.api.ConformanceOperation;
import com.soltevo.slo.conformance.api.ConformanceResult;
import com.soltevo.slo.conformance.api.ConformanceStatResult;
import com.soltevo.slo.conformance.api.ConformanceStatType;
import com.soltevo.slo.conformance.api.ConformanceType;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AbstractConformanceService
{
    private static final Logger LOG = LoggerFactory.getLogger(AbstractConformanceService.class);
    /**
     * Insertion-ordered map from workload key to its entries; the per-type delete removes a key
     * once its list is empty.
     */
    private Map<String, ArrayList<ConformanceEntry>> ceTable;
    


    public AbstractConformanceService()
    {
        ceTable = new LinkedHashMap<String, ArrayList<ConformanceEntry>>();
    }

    synchronized boolean createConformanceEntry(String key, ConformanceType cType, ConformanceStatType sType, float statThreshold, ConformanceOperation operation,
                    int windowSizeMinutes, float pctWindowSize, Integer intervalMinutes)
    {
        ArrayList<ConformanceEntry> eList;
        // An existing list is scanned for the same type pair; a match returns false and leaves the
        // existing entry untouched.
        if ((eList = ceTable.get(key)) != null)
        {
            Iterator<ConformanceEntry> iter = eList.iterator();
            while (iter.hasNext())
            {
                ConformanceEntry entry = iter.next();
                if (entry.getConfType().equals(cType) && entry.getStatType().equals(sType))
                {
                    // Entry already exists for this key
                    return false;
                }
            }
        }
        else
        {
            eList = new ArrayList<ConformanceEntry>();
            // The new empty list is stored before the interval check, so a null interval still
            // leaves an empty list under the key.
            ceTable.put(key, eList);
        }
        if (intervalMinutes == null)
        {
            return false;
        }

        ConformanceEntry entry = new ConformanceEntry(key, cType, sType, statThreshold, operation, windowSizeMinutes, pctWindowSize, intervalMinutes);
        eList.add(entry);
        return true;
    }

    /**
     * Returns the first entry matching both types, or null when the workload key is absent or
     * nothing matches.
     */
    synchronized ConformanceEntry retrieveConformanceEntry(String storageSystemKey, String workloadKey, ConformanceType cType, ConformanceStatType sType)
    {
        ArrayList<ConformanceEntry> eList;
        if ((eList = ceTable.get(workloadKey)) != null)
        {
            Iterator<ConformanceEntry> iter = eList.iterator();
            while (iter.hasNext())
            {
                ConformanceEntry entry = iter.next();
                if (entry.getConfType().equals(cType) && entry.getStatType().equals(sType))
                {
                    return entry;
                }
            }
        }
        return null;
    }

    synchronized boolean updateConformanceEntry(String storageSystemKey, String workloadKey, ConformanceType cType, ConformanceStatType sType, float statThreshold, ConformanceOperation operation,
                    int windowSizeMinutes, float pctWindowSize, Integer intervalMinutes)
    {
                        

        // Lookup and update run under one hold of this lock, so no other synchronized method can
        // remove the entry between them.
        ConformanceEntry entry = retrieveConformanceEntry(storageSystemKey, workloadKey, cType, sType);

        // Nothing is updated for an unknown entry or when no interval is given.
        if (entry == null)
        {
            return false;
        }
        if (intervalMinutes == null)
        {
            return false;
        }
        
        // The entry is changed in place, so any reference earlier returned by
        // retrieveConformanceEntry sees the new settings.
        entry.updateConformance(statThreshold, windowSizeMinutes, pctWindowSize, intervalMinutes, operation);
        return true;
    }

    synchronized void deleteConformanceEntry(String storageSystemKey, String workloadKey, ConformanceType cType, ConformanceStatType sType)
    {
        ArrayList<ConformanceEntry> eList;
        if ((eList = ceTable.get(workloadKey)) != null)
        {
            Iterator<ConformanceEntry> iter = eList.iterator();
            while (iter.hasNext())
            {
                ConformanceEntry entry = iter.next();
                if (entry.getConfType().equals(cType) && entry.getStatType().equals(sType))
                {
                    iter.remove();
                }
            }
            // Dropping the emptied list keeps the table from holding keys with no entries.
            if (eList.isEmpty())
            {
                ceTable.remove(workloadKey);
            }
        }
    }

    synchronized void deleteConformanceEntry(String storageSystemKey, String workloadKey)
    {
        // Removes every entry for the workload at once; an unknown key changes nothing.
        ceTable.remove(workloadKey);
    }

    /**
     * @return ConformanceResult with the breach details if the workload is non-conforming, or null if it is conforming or has no entry.
     */
    synchronized ConformanceResult isConforming(String storageSystemKey, String workloadKey, ConformanceType cType, ConformanceStatType sType, float thresholdStat, float currentStat, long statTime) throws NoSuchElementException, UnsupportedOperationException
    {
        ConformanceEntry entry = retrieveConformanceEntry(storageSystemKey, workloadKey, cType, sType);
        if (entry == null)
        {
            return null;
        }

        // The sample is recorded before the count is read, so the current sample counts toward the
        // breach decision.
        entry.updateNextTableEntry(thresholdStat, currentStat, statTime);

        LOG.debug("Exceeded Count: {} ThresholdWindowSize {}", entry.getExceededCount(), entry.getThresholdWindowSize());
        // E.g. an exceeded count of 3 against a threshold window size of 3 yields a result, while
        // a count of 2 returns null.
        if (entry.getExceededCount() >= entry.getThresholdWindowSize())
        {
            Float lastBreachedStatValue = entry.getLastBreachedStatValue();
            if (lastBreachedStatValue == null)
            {
                // A breach without a recorded breached value is logged and reported as null, the
                // same as conforming, rather than built with a missing value.
                LOG.error("Couldn't get the last breached stat value for storage system {}, workload {} at {}", storageSystemKey, workloadKey, new Date(statTime));
                return null;
            }

            ConformanceResult result = new ConformanceResult(storageSystemKey, workloadKey, statTime);
            result.addConformanceStatResult(new ConformanceStatResult(cType, sType, currentStat, lastBreachedStatValue, thresholdStat, entry.getConfiguredWindowSizeMinutes(), entry.getWindowPctSize(),
                            entry.getWindowSize(), entry.getThresholdWindowSize(), entry.getExceededCount(), entry.getAveragedBreachedStatValue()));
            return result;
        }
        return null;
    }

    synchronized Map<String, ArrayList<ConformanceEntry>> getTable()
    {
        // Returns the live map, not a copy, so reads or changes made through it outside this lock
        // are not synchronized.
        return ceTable;
    }
}
