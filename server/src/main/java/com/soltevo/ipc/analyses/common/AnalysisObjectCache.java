package com.soltevo.ipc.analyses.common;

import com.google.common.collect.Maps;
import com.soltevo.ipc.analyses.util.AnalysisProcessUtils;
import com.soltevo.ipc.domain.resource.ElementType;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;

/**
 * Two-level cache keyed by collection time, then cluster id, with the analysis objects gathered
 * for that pair.
 */
class AnalysisObjectCache {

    /**
     * 
     * Analysis objects are stored by time as the key and cluster id as key to its map. The collected time is the top
     * level key. Entries are dropped through removeAnalysisObjects so the cache does not keep growing.
     * 
     * This treats this one as if the objects are immutable. So, if same timestamp/clusterid comes, it will add entries
     * into the array instead of replacing it.
     */
    private final ConcurrentMap<Long, Map<Long, List<AnalysisObject>>> analysisObjectMap =
            Maps.newConcurrentMap();

    /**
     * Treats the analysis objects are immutable so it will add to the collection.
     * 
     * 
     */
    public synchronized void addAnalysisObjects(long time, long clusterId, List<AnalysisObject> analysisObjects) {

        // Skip over null or empty analysisObject instance wihout processing
        if (analysisObjects == null || analysisObjects.isEmpty()) {
            return;
        }

        // The get, the check and the put are separate steps and the inner maps are plain hash
        // maps, so writers hold this cache's lock to keep from overwriting each other's entry.
        Map<Long, List<AnalysisObject>> mapByClusterId = analysisObjectMap.get(time);

        if (mapByClusterId == null) {
            // If same time is not yet in the map, then just populate the initial entry
            mapByClusterId = Maps.newHashMap();
            // The caller's list is stored as is, so later additions for this time and cluster grow
            // that same list.
            mapByClusterId.put(clusterId, analysisObjects);
            analysisObjectMap.put(time, mapByClusterId);
        } else {
            List<AnalysisObject> currentList = mapByClusterId.get(clusterId);

            if (currentList == null) {
                // if same clusterId is not yet in this level, then just populate this level
                mapByClusterId.put(clusterId, analysisObjects);
            } else {
                // if the clusterid is already in the list, then just add the anaysis objects to the list
                currentList.addAll(analysisObjects);
            }
        }
    }

    /**
     * Merges threshold results into the objects cached for this time and cluster, creating objects
     * for results that match none.
     */
    public synchronized void addAnalysisResults(long time, long clusterId,
            List<List<AnalysisThresholdResult>> analysisThresholdResults) {
        // check if we have the accompany analysis object
        // if available, just put the analysis result in
        // else construct one and put in

        // Skip over null or empty analysisResults instance without processing
        if (analysisThresholdResults == null || analysisThresholdResults.isEmpty()) {
            // Null or empty input leaves the cache unchanged and creates no empty entries.
            return;
        }

        Map<Long, List<AnalysisObject>> objMapByClusterId = analysisObjectMap.get(time);

        if (objMapByClusterId == null) {
            // if same collected time is not in analysisObjectMap yet
            objMapByClusterId = Maps.newHashMap();
            objMapByClusterId.put(clusterId,
                    AnalysisProcessUtils.createAnalysisObjects(time, analysisThresholdResults));
            analysisObjectMap.put(time, objMapByClusterId);
        } else {
            // Obtain the list of analysis object per cluster
            List<AnalysisObject> objList = objMapByClusterId.get(clusterId);
            if (objList == null) {
                // if clusterId is not in the objMapByClusterId map
                objMapByClusterId.put(clusterId,
                        AnalysisProcessUtils.createAnalysisObjects(time, analysisThresholdResults));
            } else {
                // Now see if the existing analysis object has a match on objects returned thru the
                // analysisThresholdResults. If so, add the results to those objects. If there are new objects that are
                // returned from analysisThresholdResults, they are to be constructed.

                // Convert analysisThresholdResults into a common object/analysis combo to make looking up easier
                Map<ElementType, Map<Long, List<List<AnalysisThresholdResult>>>> analysisResultsMap =
                        AnalysisProcessUtils.analysisThresholdResultListToMap(analysisThresholdResults);

                // now as we go thru the analysis object list, if the analysisResultsMap has the same obj/analysis key in
                // it, then just put the analysis results from
                // there to analysisObject[i].addAnalysisResult(analysisThresholdResult); to get the analysis results in.
                // However if the analysisResultsMap does not have the key, then it will just stay in the analysisresult
                // map and create analysis object as in createAnalysisObjects(collectionTime, analysisResultsMap) later
                for (AnalysisObject analysisObject : objList) {
                    // Results are matched by element type first and then by object id; an object
                    // whose type has no results keeps its current batches.
                    Map<Long, List<List<AnalysisThresholdResult>>> resultMapByObjId =
                            analysisResultsMap.get(analysisObject.getObjectType());
                    if (resultMapByObjId != null) {
                        Long objId = analysisObject.getObjectId();
                        List<List<AnalysisThresholdResult>> currentResultList = resultMapByObjId.get(objId);
                        if (currentResultList != null) {
                            for (List<AnalysisThresholdResult> currentResult : currentResultList) {
                                analysisObject.addAnalysisResult(currentResult);
                                // Removing the id marks these results as used so they are not
                                // turned into new objects below; after the first pass the loop
                                // finishes the list it already holds.
                                resultMapByObjId.remove(objId);
                            }
                        }
                    }
                }

                // then create analysis objects for the remaining results
                List<AnalysisObject> analysisObjectList =
                        AnalysisProcessUtils.createAnalysisObjects(time, analysisResultsMap);
                if (!analysisObjectList.isEmpty()) {
                    objList.addAll(analysisObjectList);
                }
            }
        }
    }

    /**
     * Returns the live cached list, so callers see and can change the cache; an unknown time or
     * cluster gives an empty immutable list.
     */
    public synchronized List<AnalysisObject> getAnalysisObjects(long time, long clusterId) {
        Map<Long, List<AnalysisObject>> mapByClusterId = analysisObjectMap.get(time);
        if (mapByClusterId != null) {
            List<AnalysisObject> currentList = mapByClusterId.get(clusterId);
            if (currentList != null) {
                return currentList;
            }
        }
        return Collections.emptyList();
    }

    /**
     * Drops only this cluster's entry and removes the time level once no cluster remains, so empty
     * inner maps do not pile up.
     */
    public synchronized void removeAnalysisObjects(long time, long clusterId) {
        // to save memory in this cache, then go remove from this cache
        Map<Long, List<AnalysisObject>> mapByClusterId = analysisObjectMap.get(time);
        if (mapByClusterId != null) {
            List<AnalysisObject> currentList = mapByClusterId.get(clusterId);
            if (currentList != null) {
                mapByClusterId.remove(clusterId);
                if (mapByClusterId.isEmpty()) {
                    analysisObjectMap.remove(time);
                }
            }
        }
    }

    public void clear() {
        analysisObjectMap.clear();
    }

}
