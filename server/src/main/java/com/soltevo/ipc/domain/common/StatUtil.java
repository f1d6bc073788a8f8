package com.soltevo.ipc.domain.common;

import com.soltevo.ipc.common.util.AttributeType;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class StatUtil {

    /**
     * Returned as is by getAttributeTypes; Arrays.asList gives a fixed-size list, so callers
     * cannot add or remove entries.
     */
    private static final List<AttributeType> PERF_CAPACITY_ENUM_LIST = Arrays.asList(AttributeType.IOPS,
            AttributeType.MAX_IOPS, AttributeType.USED_HEADROOM);

    /**
     * Always empty, so the storage capacity category currently yields no attribute types.
     */
    private static final List<AttributeType> STORAGE_CAPACITY_ENUM_LIST = Arrays.asList(new AttributeType[] {});

    private StatUtil() {
    }

    /**
     * Convert from {@link AttributeType} to {@link StatType}
     *
     *
     * AttributeTypes that do not correspond to StatTypes will throw an exception
     *
     * @see {@link #getAttributeTypeFromStat(StatType)} for the inverse
     */
    public static StatType getStatTypeFromAttribute(AttributeType at) {
        // A null argument throws NullPointerException from the switch before the default case is
        // reached.
        switch (at) {
        case LATENCY:
            return StatType.AVG_LATENCY_MICROSEC_PER_OP;
        case IOPS:
            return StatType.AVG_TOTAL_IOPS;
        case READ_IOPS:
            return StatType.AVG_READ_IOPS;
        case WRITE_IOPS:
            return StatType.AVG_WRITE_IOPS;
        case MIN_IOPS:
            return StatType.MIN_IOPS;
        case MAX_IOPS:
            return StatType.MAX_IOPS;
        case IOPS_PER_TB:
            return StatType.IOPS_PER_TB;
        case IOPS_WITH_BLOCKSIZE_PER_TB:
            return StatType.IOPS_WITH_BLOCKSIZE_PER_TB;
        case MIN_IOPS_PER_TB:
            return StatType.MIN_IOPS_PER_TB;
        case MAX_IOPS_PER_TB:
            return StatType.MAX_IOPS_PER_TB;
        case MBPS:
            return StatType.AVG_TOTAL_MBPS;
        case MAX_MBPS:
            return StatType.MAX_MBPS;
        case UTILIZATION:
            return StatType.UTILIZATION_PERCENT;
        case CACHE_MISS_RATIO:
            return StatType.CACHE_MISS_RATIO_PERCENT;
        case USED_HEADROOM:
            return StatType.USED_HEADROOM;
        case USED_HA_HEADROOM:
            return StatType.USED_NODE_HA_HEADROOM;
        case USED_HEADROOM_NO_INTERNAL_WORKLOADS:
            return StatType.USED_HEADROOM_NO_INTERNAL_WORKLOADS;
        case HA_LATENCY_PROJECTION:
            return StatType.HA_LATENCY_PROJECTION;
        case HA_OPS_PROJECTION:
            return StatType.HA_OPS_PROJECTION;
        case HA_UTIL_PROJECTION:
            return StatType.HA_UTIL_PROJECTION;
        case USED_HEADROOM_INTERNAL_WORKLOADS:
            return StatType.USED_HEADROOM_INTERNAL_WORKLOADS;
        case FREE_HEADROOM:
            return StatType.FREE_HEADROOM;
        case USED_HEADROOM_PARTNER_NO_INTERNAL_WORKLOADS:
            return StatType.USED_HEADROOM_PARTNER_NO_INTERNAL_WORKLOADS;
        case USED_HEADROOM_PARTNER_INTERNAL_WORKLOADS:
            return StatType.USED_HEADROOM_PARTNER_INTERNAL_WORKLOADS;
        case USED_HEADROOM_PARTNER_TAKEOVER:
            return StatType.USED_HEADROOM_PARTNER_TAKEOVER;
        case HA_USED_HEADROOM_NO_INTERNAL_WORKLOADS:
            return StatType.HA_USED_HEADROOM_NO_INTERNAL_WORKLOADS;
        case HA_USED_HEADROOM_INTERNAL_WORKLOADS:
            return StatType.HA_USED_HEADROOM_INTERNAL_WORKLOADS;
        case HA_FREE_HEADROOM:
            return StatType.HA_FREE_HEADROOM;
        case FLASH_CACHE_READS_PERCENT:
            return StatType.FLASH_CACHE_READS_PERCENT;
        case AVAILABLE_OPS:
            return StatType.AVAILABLE_OPS;
        case DBLADE_OPS:
            return StatType.DBLADE_OPS;
        case DBLADE_LATENCY:
            return StatType.DBLADE_LATENCY;
        case LOGICAL_SIZE:
            return StatType.LOGICAL_SIZE;
        case LOCAL_IOPS:
            return StatType.LOCAL_IOPS;
        case LOCAL_READ_IOPS:
            return StatType.LOCAL_READ_IOPS;
        case LOCAL_WRITE_IOPS:
            return StatType.LOCAL_WRITE_IOPS;
        case CAPACITY_USED:
            return StatType.CAPACITY_USED;
        default:
            throw new IllegalArgumentException("Unmapped attribute: " + at);
        }
    }

    /**
     * Convert {@link StatType} to {@link AttributeType}
     *
     *
     * StatTypes that do not correspond to AttributeTypes will throw an exception
     *
     * @see {@link #getStatTypeFromAttribute(AttributeType)} for the inverse
     */
    public static AttributeType getAttributeTypeFromStat(StatType st) {
        // Only these five stat types map back; this is not the inverse of getStatTypeFromAttribute
        // for most values. For example, AVG_TOTAL_IOPS comes from IOPS but throws here, and
        // AVG_WRITE_BYTES_PS maps to WRITE_MBPS even though no attribute maps to it.
        switch (st) {
        case AVG_LATENCY_MICROSEC_PER_OP:
            return AttributeType.LATENCY;
        case UTILIZATION_PERCENT:
            return AttributeType.UTILIZATION;
        case AVG_QUEUE_DEPTH:
            return AttributeType.QUEUE_DEPTH;
        case PERCENT_QOS_LIMIT:
            return AttributeType.ACTIVITY;
        case AVG_WRITE_BYTES_PS:
            return AttributeType.WRITE_MBPS;
        default:
            throw new IllegalArgumentException("Unmapped stat type: " + st);
        }
    }

    /**
     * Attributes with no stat type are dropped rather than failing the whole parse. Distinct
     * attributes that share a category add that category more than once.
     */
    public static List<StatCategory> getStatCategory(String strList, String delim) throws ParseException {
        Set<AttributeType> attributes = AttributeType.parseStringSet(strList, delim);
        List<StatCategory> result = new ArrayList<StatCategory>();
        for (AttributeType aType : attributes) {
            try {
                // The exception from the default case is used as the "no mapping" signal here.
                StatType sType = getStatTypeFromAttribute(aType);
                result.add(sType.statCategory());
            } catch (IllegalArgumentException e) {
                // attributes without a stat type are skipped
            }
        }
        return result;
    }

    /**
     * Parse the String input, to provide the StatType List
     *
     * @param statType
     *            a list of attribute strings, separated by 'delimiter'
     * @param delimiter
     *            the separator used to split "statType"
     * @return all stat types of the categories of the given attributes
     * @throws ParseException
     */
    public static List<StatType> extractStatTypes(String statType, String delimiter) throws ParseException {
        List<StatType> statTypes = new ArrayList<>();
        // A null input gives an empty list without parsing.
        if (statType != null) {
            List<StatCategory> statCategories = getStatCategory(statType, delimiter);
            for (StatCategory sCategory : statCategories) {
                // A category repeated by getStatCategory adds its stat types again, so the result
                // may contain duplicates.
                statTypes.addAll(StatType.getStatTypesForCategory(sCategory));
            }
        }
        return statTypes;
    }

    public static List<AttributeType> getAttributeTypes(String statCategoryStr) {
        // Only STORAGE_CAPACITY and PERFORMANCE_CAPACITY are accepted; any other category string
        // throws.
        StatCategory statCategory = StatCategory.getStatCategory(statCategoryStr);
        switch (statCategory) {
        case STORAGE_CAPACITY:
            return STORAGE_CAPACITY_ENUM_LIST;
        case PERFORMANCE_CAPACITY:
            return PERF_CAPACITY_ENUM_LIST;
        default:
            throw new IllegalArgumentException("Unmapped stat category: " + statCategoryStr);
        }
    }

    /**
     * Convert an string of separated stat categories into a set
     *
     * @param strList
     *            A list of StatCategory strings, separated by 'delim'
     * @param delim
     *            the separator used to split the "strList"
     * @return a unique set of {@link StatCategory} objects corresponding to the StatCategory strings
     *         passed in
     * @throws ParseException
     *             if there is an illegal StatCategory string in "strList".
     */
    public static Set<StatCategory> parseStatCategories(String strList, String delim) throws ParseException {
        // Null or blank input or delimiter is treated as "no categories" and does not throw.
        if (strList == null || delim == null || strList.trim().isEmpty() || delim.trim().isEmpty()) {
            return Collections.emptySet();
        }
        // The delimiter is a regular expression, so characters such as "|" or "." must be escaped
        // by the caller.
        String[] splitByDelim = strList.split(delim);
        Set<StatCategory> categories = new HashSet<StatCategory>(splitByDelim.length);
        StatCategory category = null;
        int positionOffset = 0;
        for (String categoryStr : splitByDelim) {
            category = StatCategory.getStatCategory(categoryStr);
            // The offset is 1-based and counts tokens, not characters; e.g. in "a,b,bad" the error
            // offset is 3.
            ++positionOffset;
            if (category == null) {
                throw new ParseException("Unsupported stat category :" + categoryStr, positionOffset);
            } else {
                categories.add(category);
            }
        }
        return categories;
    }
}
