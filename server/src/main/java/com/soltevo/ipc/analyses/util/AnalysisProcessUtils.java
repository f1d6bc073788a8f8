package com.soltevo.ipc.analyses.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.ipc.analyses.common.AnalysisObject;
import com.soltevo.ipc.analyses.common.AnalysisThresholdResult;
import com.soltevo.ipc.analyses.dynamicanalysis.DynamicThresholdResult;
import com.soltevo.ipc.analyses.staticthreshold.StaticThresholdResult;
import com.soltevo.ipc.domain.resource.ElementType;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * This is utility class to perform all required operations for AnalysisResult class
 *
 */
public final class AnalysisProcessUtils {

	private AnalysisProcessUtils() {
	}

	/**
	 * This function maps the result based on object type and object id. It also takes out primary result out of all the results. 
	 * It returns map of each object type to map of each object id to list of all results for that object.
	 * @param analysisThresholdResults
	 * @return
	 */
	public static Map<ElementType, Map<Long, List<List<AnalysisThresholdResult>>>> analysisThresholdResultListToMap(List<List<AnalysisThresholdResult>> analysisThresholdResults)
	{
		// A null or empty input gives an immutable empty map, so callers must not add to the
		// returned map.
		if(analysisThresholdResults == null || analysisThresholdResults.isEmpty()) {
			return Collections.emptyMap();
		}
		
		Map<ElementType, Map<Long, List<List<AnalysisThresholdResult>>>> analysisResultsMap = Maps.newHashMap();

		for(List<AnalysisThresholdResult> listOfAnalysisResult : analysisThresholdResults) {
			if(listOfAnalysisResult.isEmpty()) {
				continue;
			}
			
			AnalysisThresholdResult result = null;
		
			// Only the first entry's result type decides how the group is keyed; later entries in
			// the same inner list are not looked at here.
			switch (listOfAnalysisResult.get(0).getResultType()) {
				case CONFORMANCE_LATENCY:
				case CONFORMANCE_NODE_IMBALANCE:
				case CONFORMANCE_QOS:
				case CONFORMANCE_PCU_UTILIZATION_SINGLE_NODE:
				case DYNAMIC:
				case QOS:
				case TCI:
					result = listOfAnalysisResult.get(0);
					break;
				case STATIC:
					// For STATIC groups the key comes from the primary entry, which may sit
					// anywhere in the list. If none is marked primary the group is skipped.
					result = findPrimaryResult(listOfAnalysisResult);
					if(result == null) {
						continue;
					}
					break;
				default:
					// Unlisted result types are dropped, so every new result type must be added to
					// the switch above to appear in the output.
					continue;
			}
				
			ElementType objType = result.getObjectType();
			Long objId = result.getObjectId();
	
			// Groups that name the same object type and id are appended to one shared list in
			// input order. Two groups for volume 7 give one key with a list of two groups.
			Map<Long, List<List<AnalysisThresholdResult>>> mapByObjId = analysisResultsMap.get(objType);
			if(mapByObjId == null) {
				//There is no object of objType
				mapByObjId = Maps.newHashMap();
				List<List<AnalysisThresholdResult>> listOfListOfResults = Lists.newArrayList();
				listOfListOfResults.add(listOfAnalysisResult);
				mapByObjId.put(objId, listOfListOfResults);
				analysisResultsMap.put(objType, mapByObjId);
			}else {
				List<List<AnalysisThresholdResult>> listOfListOfResults = mapByObjId.get(objId);
				if(listOfListOfResults == null) {
					listOfListOfResults = Lists.newArrayList();
					listOfListOfResults.add(listOfAnalysisResult);
					mapByObjId.put(objId, listOfListOfResults);
				}else {
					listOfListOfResults.add(listOfAnalysisResult);
				}
			}
		}
		
		return analysisResultsMap;
	}
	
	/**
	 * This functions creates AnalysisObject objects from each object and its results given in the map as created by analysisThresholdResultListToMap function.
	 * @param analysisResultsMap
	 * @return
	 */
	public static List<AnalysisObject> createAnalysisObjects(long time, Map<ElementType, Map<Long, List<List<AnalysisThresholdResult>>>> analysisResultsMap) {
	
		if(analysisResultsMap == null || analysisResultsMap.isEmpty()) {
			return Collections.emptyList();
		}
		
		List<AnalysisObject> analysisObjectList = Lists.newArrayList();
		
		//Process Object Type Wise
		for(Map.Entry<ElementType, Map<Long, List<List<AnalysisThresholdResult>>>> entryByObjType : analysisResultsMap.entrySet())
		{
			//Process Object ID wise
			for(Map.Entry<Long, List<List<AnalysisThresholdResult>>> entryByObjId : entryByObjType.getValue().entrySet())
			{
				// One AnalysisObject is built per (type, id) pair, and every object gets the same
				// analysis time. Output order follows HashMap iteration and is not stable.
				AnalysisObject analysisObject = new AnalysisObject(entryByObjId.getKey(), entryByObjType.getKey(), time);
				for(List<AnalysisThresholdResult> listOfResults : entryByObjId.getValue()) {
					analysisObject.addAnalysisResult(listOfResults);
				}
				analysisObjectList.add(analysisObject);
			}		
		}
		
		return analysisObjectList;
	}
	
	/**
	 * Convenience overload that groups the raw results by object and then builds the objects in
	 * one step.
	 */
	public static List<AnalysisObject> createAnalysisObjects(long time, List<List<AnalysisThresholdResult>> analysisThresholdResults) {
		return createAnalysisObjects(time, analysisThresholdResultListToMap(analysisThresholdResults));
	}
	
	/**
	 * Method creates a list of AnalysisObjects from a List of DynamicThresholdResults.
	 * @param abnormalVolumes
	 * @return
	 */
	public static List<AnalysisObject> createAnalysisObjects(List<DynamicThresholdResult> abnormalVolumes)
	{
		// Each dynamic result becomes its own AnalysisObject using the result's own time, with no
		// grouping, so two results for one volume give two objects. A null list throws.
		List<AnalysisObject> analysisObjects = Lists.newArrayList();
		
		for (DynamicThresholdResult result : abnormalVolumes) {
			
			AnalysisObject analysisObject = new AnalysisObject(result.getObjectId(), result.getObjectType(), result.getTime());
			analysisObject.addAnalysisResult(Collections.singletonList((AnalysisThresholdResult) result));
			analysisObjects.add(analysisObject);
		}
		return analysisObjects;
	}
	
	/**
	 * This function retrieves primary result from list of results for static threshold analysis. If no primary result exists, then it returns null.
	 * @param resultList
	 * @return
	 */
	public static AnalysisThresholdResult findPrimaryResult(List<AnalysisThresholdResult> resultList) {
		
		// Null or empty input gives null, the same as when no primary entry is found.
		if(resultList == null || resultList.isEmpty())
		{
			return null;
		}
		
		for(AnalysisThresholdResult result : resultList)
		{
			// Entries that are not StaticThresholdResult are skipped. The first primary entry
			// wins, and any later primary entries are ignored.
			if(result instanceof StaticThresholdResult) {
				if(((StaticThresholdResult)result).isPrimary())
				{
					return result;
				}
			}
		}
		
		return null;
	}
}
