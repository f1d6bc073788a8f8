package com.soltevo.narwhal.contention.core;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.narwhal.contention.domain.ContentionAnalysisThresholdState;
import com.soltevo.narwhal.contention.domain.IContendingInfo;
import com.soltevo.narwhal.contention.domain.IContentionAnalysisResource;
import com.soltevo.narwhal.contention.domain.IContentionAnalysisStatistic;
import com.soltevo.narwhal.contention.domain.IContentionAnalysisTopology;
import com.soltevo.narwhal.contention.domain.IContentionAnalysisTrend;
import com.soltevo.narwhal.contention.domain.IContentionGroup;
import com.soltevo.narwhal.contention.domain.ICoreContentionResults;
import com.soltevo.narwhal.contention.domain.IStatResults;
import com.soltevo.narwhal.contention.domain.IWorkloadInfo;
import com.soltevo.narwhal.contention.util.IContentionAnalysisStrategy;
import com.soltevo.narwhal.contention.util.TsaUtils;
import com.soltevo.narwhal.topology.ITopologyNode;
import com.soltevo.narwhal.tsa.domain.TimeSeriesDataPoint;
import com.soltevo.narwhal.tsa.domain.TsaErrorCodes;
import com.soltevo.narwhal.tsa.tsaServices.AbnormalityAnalysis;
import com.soltevo.narwhal.tsa.tsaServices.ITsaStrategy;
import com.soltevo.narwhal.util.PerfTrack;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Core contention analysis routines, driven by a contention analysis strategy.
 *
 * @param <AS>  Analysis Strategy
 * @param <C>   Contention Type
 * @param <CG>  Contention Group object
 * @param <CI>  Contention Information Object CI.setBestSourceType is List of type ST Enum
 * @param <CR>  Contention Analysis Results
 * @param <DT>  Detailed Resource Type Enum
 * @param <R>   Resource Object
 * @param <S>   Statistic Object
 * @param <SR>  Stat Results/Thresholding
 * @param <T>   Topology
 * @param <ST>  Source Type Enum
 * @param <TR>  Trend Data
 * @param <TT>  Trend Type
 * @param <WI>  Workload Information
 * @param <ITN> ITopology Node
 */
public class CoreContentionAnalysis<AS extends IContentionAnalysisStrategy<C, CG, CI, CR, DT, R, S, SR, T, ST, TR, TT, WI,ITN>,
C extends Comparable<C>, CG extends IContentionGroup<C>, CI extends IContendingInfo<CI,CR,C,R,DT,ST,SR,S,TT,WI>, 
CR extends ICoreContentionResults<CR,C,R,DT,CI,ST,SR,S,TT,WI>, DT extends Enum<DT>, 
R extends IContentionAnalysisResource<DT>,
S extends IContentionAnalysisStatistic<ST>, 
SR extends IStatResults<SR,S,C,ST>, T extends IContentionAnalysisTopology<DT>, 
ST extends Enum<ST>,  TR extends IContentionAnalysisTrend, TT extends Enum<TT>, 
WI extends IWorkloadInfo<SR,S,C,ST>,
ITN extends ITopologyNode<DT>>        {
	private static final Log LOG = LogFactory.getLog(CoreContentionAnalysis.class);

    protected AS contentionAnalysisStrategy;
    
    protected int minNumTsaDays;
    
    private long statTimePeriodMS; // in milliseconds
    
    private int lpPeriod;
    
    private int desiredPts;

    private ITsaStrategy<?> tsaStrategy;
    
       
    protected PerfTrack coreAnalysisPerfTrack = new PerfTrack();
    
  // task names for performance tracking  
    private static final String TOPOLOGY_RETRIEVAL_TASK = "Topology retrieval task";
    private static final String TSA_ANALYSIS = "TSA analysis task";
    private static final String CONTENTION_ANALYSIS = "Contention analysis task";
    
  // object count names for performance tracking
    private static final String TSA_STAT_COUNT = "TSA Stats retrieved";
    private static final String TOPOLOGY_OBJECT_COUNT = "Topology objects retrieved";
    
    protected CoreContentionAnalysis() {} 
    
    /**
     * Copies the period, day count, LP period and desired points from the strategy; it must be
     * called before any analysis, and the protected setters can override them afterwards.
     */
    public void setStrategy(AS strategy) {
    	this.contentionAnalysisStrategy = strategy;
    	this.statTimePeriodMS = this.contentionAnalysisStrategy.getStatTimePeriodMS();
    	this.minNumTsaDays = this.contentionAnalysisStrategy.getTsaMinNumberOfDays();
    	this.lpPeriod = this.contentionAnalysisStrategy.getLPPeriod();
    	this.desiredPts = this.contentionAnalysisStrategy.getDesiredNumberOfPoints();
    }
    
    protected void setStatTimePeriod(long statTimePeriodMS) {
        this.statTimePeriodMS = statTimePeriodMS;
    }
    
    protected void setDesiredPoints(int desiredPoints){
    	this.desiredPts = desiredPoints;
    }
    
       /**
     * initContention - Common entry point for the analysis.
     *       An initial sanity check, sets up the Contention Results with the 
     *       desired start and end time, the trend of interest 
     *       and a new contending info object
     * @param contResource contending resource
     * @param triggeredResources triggered resources
     * @param wlTypes workload types   
     * @param trendType    - Performance or Space Trend
     * @param contStats Request Contending Statistics
     * @param wlStats Request Workload Statistics
     * @param startDate - START time
     * @param endDate - END time
     * @return the contention results, or null if the start time is after the end time
     */  
    public final CR initContention(R contResource, List<R> triggeredResources, 
    		List<DT> wlTypes, TT trendType, List<C> contStats, List<C>  wlStats,
    		Date startDate, Date endDate) { 
       coreAnalysisPerfTrack.clear();
       // Clear performance data from strategy
       contentionAnalysisStrategy.clearPerfData();
       // Get trend object and pass it to the core layer 
       TR trend = contentionAnalysisStrategy.getTrendObj(contResource, trendType);
       
       // Create core contention results for overall,  contending Nodes data + workload data
       CR contResults = 
    		   contentionAnalysisStrategy.createCoreContentionResults(contResource,startDate,endDate,trend);
        
       // Start after end returns null before any contending info is created, so callers must check
       // for null.
       if (contResults.getStartTime().getTime() > contResults.getEndTime().getTime()) {
             	  LOG.warn("Invalid Times: Start: " + contResults.getStartTime().toString() + "(" + contResults.getStartTime().getTime() +") " +
             			   "End: " + contResults.getEndTime().toString() + "(" + contResults.getEndTime().getTime() + ")");
            	   return null;
       }
       // Create contending Information object
       CI ci = contResults.createNewContendingInfo();

       ci.setConfTrendType(trendType);
       ci.setContentionStatistic(contStats);
       
       // Create NEW StatResults - one per contention statistic
       List<C> contendingInfoList = ci.getContentionStatistic();
       // One stat result is created per requested contention statistic, in the same order.
       for (int i = 0; i < contendingInfoList.size(); i++) {    
          ci.addStatResults(contResults.createNewStatResults(contendingInfoList.get(i)));
        }

       ci.setWorkloadStatistic(wlStats);
       ci.setConfWorkLoadResource(wlTypes); 
       ci.setTriggeredResources(triggeredResources);
       
       contResults.setContendingInfo(ci);
       
       return contResults;
       
    }
    
   /**
    * retrieveContentionData: retrieves data for Individual Resource
    * 
    * called to determine all analysis resources and statistics
    * @param contResults - must contain valid ContendingInfo object
    */
    public final void retrieveContentionData(CR contResults){
 // default to topology traversal
    	retrieveContentionData(contResults, null);
    }
  
   /**
    * retrieveContentionData 
    * 
    * called to determine all analysis resources and statistics
    * @param contResults - must contain valid ContendingInfo object
    * @param topologyNodes  - List of Topology Nodes to determine state from (optional)
    */
    public final void retrieveContentionData(CR contResults, List<ITN> topologyNodes){
    	CI ci = contResults.getContendingInfo();
    	
// Retrieve workloads and stats for those
    	retrieveAnalysisResources(contResults, topologyNodes);
    	
     //  Success Check            
        if (!ci.isResultCodeSuccess()){
           	LOG.debug("ERROR: Node " + contResults.getElementResource().getId() +
        		" retrieveAnalysisResources failed with Result Code: " + ci.getResultCodeString());
        	return;
        }

        determineConfidenceLevel(ci);
    }
 
/**
 * analyzeContentionData -   This is the core analysis, should be called after a retrieveContentionData call
 * 							 Carried out by 	1. Determining current and static threshold StatResults
 * 										2. Running the dynamic thresholding and correlation setup
 * 
 * @param contResults -  Must contain valid ContendingInfo object
 * @param errorsFound - A String List for potential error results 
 * @param analyzeContendingNode flag to determine correlation corresponding to the contending node 
 */
    public final void analyzeContentionData(CR contResults, List<String> errorsFound, boolean analyzeContendingNode){
    	List<S> csList = null;
     	CG cGroup = contentionAnalysisStrategy.createContentionGroup();
     	// The task is marked at start and again at the end to time the whole analysis.
     	coreAnalysisPerfTrack.markTask(CONTENTION_ANALYSIS);
      	final Date end = contResults.getEndTime();
     	AbnormalityAnalysis abnormalityAnalysis = 
    			new AbnormalityAnalysis(this.contentionAnalysisStrategy.getMaxRangeChange(), this.statTimePeriodMS,
    					this.lpPeriod, this.minNumTsaDays, this.desiredPts);
     	abnormalityAnalysis.setTsaStrategy(this.tsaStrategy);

    	TsaUtils tsaUtils = new TsaUtils();
    	// Correlated stats for the dynamic analysis reach back far enough to yield the desired
    	// number of points at the stat period, rather than using the results' own start time.
    	final Date numberOfDaysBack = 
    	 tsaUtils.determineTsaStartTime(end, this.desiredPts, this.statTimePeriodMS);
     	
// Only run correlation and retrieve the contending StatResults object
        CI ci = contResults.getContendingInfo();
        // With the flag off the contending node is skipped and only the workloads are analysed.
        if (analyzeContendingNode) {
        	// Determine Statistics    
        	List<SR> statResults = ci.getStatResults(); 
        	
        	// Determine Current State based on Contending Statistics
        	determineCurrentStatResult(contResults, statResults, ci.getCsList());

        	determineStaticThreshold(contResults, statResults, contResults.getTrend());
           
        	// Gather the correlated stats for the Analysis
        	csList = contentionAnalysisStrategy.retrieveCorrelatedStats(contResults.getElementResource()
        			.getId(), contResults.getElementResource().getId(), 
        			contResults.getContendingInfo().getBestSourceType().get(0), numberOfDaysBack, end);
        	this.coreAnalysisPerfTrack.addObjectCount(TSA_STAT_COUNT, csList.size());
        	//determine contending Node results and state
        	final TsaErrorCodes retErrCode = 
        			determineDynamicThreshold(contResults, statResults, contResults.getElementResource(), 
        					csList, abnormalityAnalysis);
       
        	// State is set from the current, static and dynamic values and is set even when the
        	// dynamic analysis failed.
        	if (!statResults.isEmpty())
        		determineState(statResults);
        	if (retErrCode != TsaErrorCodes.GOOD) {
          		 LOG.debug("Correlation analysis failed due to " + retErrCode.getDisplayName());
        	} else 
        		this.setupCorrelationInput(contResults, statResults, contResults.getElementResource(), csList, cGroup);
        }
        
   	 	List<CR> coreContentionResultsList = ci.getWorkLoadObjects();

   	    for (CR wlo : coreContentionResultsList) {
            WI wli = wlo.getWorkLoadInfo();
            LOG.debug("Analysis on " + wlo.getElementResource().getId());
            
// Workload Results list based on the threshold Stats List
            List<S> wkldStatList = wli.getCsList();
           
            // Add Workload Statistics
            if (!wkldStatList.isEmpty()) {
            	LOG.debug("Calling Current, Static and Dynamic");
                List<SR> wkldStatResults = wli.getStatResults();  // Work on the Stat Result Object
                determineCurrentStatResult(contResults, wkldStatResults, wkldStatList);
                determineStaticThreshold(contResults, wkldStatResults, wlo.getTrend());
               	// The unmonitored workload draws its correlated stats from the contending element,
               	// not from a workload id.
               	if (wlo.getElementResource().getName().equals(contentionAnalysisStrategy.getUnmonitoredWorkloadName()))
            	    csList = contentionAnalysisStrategy.retrieveUnmonitoredApplicationCorrelatedStats(contResults.getElementResource()
               			.getId(), numberOfDaysBack, end);
            	else {
            		csList = contentionAnalysisStrategy.retrieveCorrelatedStats(wlo.getElementResource().getId(), contResults.getElementResource()
            			.getId(), contResults.getContendingInfo().getBestSourceType().get(0), numberOfDaysBack, end);
            		this.coreAnalysisPerfTrack.addObjectCount("TSA Stats retrieved", csList.size());
            	}
        		LOG.debug("Workload ID " + wlo.getElementResource().getId() + " elementId " + contResults.getElementResource().getId()
        			+ " sourceType " + contResults.getContendingInfo().getBestSourceType().get(0) +
        			" startTime " + numberOfDaysBack + " endTime " + end);
           		final TsaErrorCodes retErrCode = 
           			determineDynamicThreshold(contResults, wkldStatResults, 
           					wlo.getElementResource(), csList, abnormalityAnalysis);
            	if (!wkldStatResults.isEmpty()) {
            		determineState(wkldStatResults);
            	}
        		if (retErrCode != TsaErrorCodes.GOOD) 
        			LOG.debug("Correlation analysis failed due to " + retErrCode.getDisplayName());
        		else
        			this.setupCorrelationInput(contResults, wkldStatResults, wlo.getElementResource(), csList, cGroup);
        	}
            else
            	LOG.debug("No Analysis done");
        }
   	 	this.coreAnalysisPerfTrack.markTask(CONTENTION_ANALYSIS);
    }

    /**
     * createUnmonitoredWorkload creates the UN-Monitored Workload result and
     *        retrieves the CS list with the rest of the child Workloads
     * @param results 
     *
     */
    private void createUnmonitoredWorkload(CR results, List<S> caCSList) {
        CR wli = null;
         
    	// Remove Unmonitored workload, its stats are re-added in later
    	List<CR> workloadList = results.getContendingInfo().getWorkLoadObjects();
        for (int i = 0; i < workloadList.size(); i++) {
            CR wlo = workloadList.get(i);
            // Only the first workload with the unmonitored id is removed, and it is later
            // re-created only when the best source type is an array LUN.
            if (wlo.getElementResource().getId().longValue() == contentionAnalysisStrategy.getUnmonitoredWorkloadId()) {
            	results.getContendingInfo().removeWorkLoadObject(i);
            	break;
            }
        }
        // The unmonitored workload is added only when it has correlated stats with some IOPS;
        // otherwise it is left out entirely.
        if (results.getContendingInfo().isBestSourceTypeArrayLun()){
        	R unmon = contentionAnalysisStrategy.createUnmonitoredWorkloadElement();
       		wli = createNewWorkLoadInfo(unmon, results, caCSList);
       		if (wli != null)
       			results.getContendingInfo().addWorkLoadObject(wli);
        }
    }

    /**
     * retrieveAnalysisResources validates and retrieves the IDs of workloads and then retrieves 
     *        all data necessary to perform analysis, for contending resource
     * @param contResults - contention results whose contending info receives the resources
     * @param topologyNodes - optional topology nodes to take the workload ids from
     * ASSUMES THE INIT CONTENTION CALL HAS ALREADY BEEN CALLED, verifications:
     * 1. That the input is correct
     * 2. The correlation data exists
     *    
     */
    private void retrieveAnalysisResources(CR contResults, List<ITN> topologyNodes)  {
    	List<Long> wlTopIds = Lists.newArrayList();   
    	CI ci = contResults.getContendingInfo();
     	List<S> caCSList = Lists.newArrayList();
    	if (LOG.isDebugEnabled()) {
    		LOG.debug("retrieveAnalysisResources --------------------- Enter");
    	}

        List<CR> wkldList = ci.getWorkLoadObjects();

        // A bad argument only sets the failed code and does not return; a null element resource
        // fails right after on getId.
        if (contResults.getElementResource() == null || ci.getConfTrendType() == null
        		|| wkldList == null) {
        	LOG.error("ERROR: Invalid Arguments: contResource = "
        			+ contResults.getElementResource() +
        			" wlTypes = " + wkldList +
        			" trendType = " + ci.getConfTrendType());
        	ci.setFailedResultCode();
    	}

        R contResource = contResults.getElementResource();
        Long contResId = contResource.getId();

        // If the topology nodes are already available use them otherwise determine workload ids
        if ((topologyNodes != null) && (!topologyNodes.isEmpty())) {
        	wlTopIds = getWlTopIdsFromTopologyNodes(topologyNodes);
        }
        else {
        	wlTopIds = determineValidWorkloadIds(ci, contResource);
        }
        
    	if (LOG.isDebugEnabled() && (wlTopIds != null))
        {
        	LOG.debug(">>>> NEW: " + wlTopIds.toString());
        }

    	if (wlTopIds == null) {
    		LOG.debug(">>> No workloads found for Resource ID " + contResId);
    		return;
    	}	
        // Log the valid workloads
        if (LOG.isDebugEnabled()) {
        	StringBuilder str = new StringBuilder();
        	for (Long id : wlTopIds) {
        		R r = contentionAnalysisStrategy.retrieveThinElement(id);
        		contentionAnalysisStrategy.determineDetailedType(r);
        		str.append("WL Name: " + r.getName() + " ID: " + r.getId() + " Type: " + r.getDetailedResourceType().toString() + "\n");
         	}
         	LOG.debug(wlTopIds.size() + " Valid Workload IDS: \n" + str.toString());
        }
        // Determine the source type to use for the contending Id    
        List<ST> sortedSTList = Lists.newArrayList();
        // The list always holds exactly one entry, the single consistent source type, so the empty
        // check below does not fire after this add.
        sortedSTList.add(
        		contentionAnalysisStrategy.
        		 retrieveCorrelatedStatsConsistentSourceType
        		(contResource.getId(),contResults.getContendingInfo()
        				.getConfWorkLoadResource(), contResults.getEndTime()));
        	
        if (sortedSTList.isEmpty()) {
            LOG.error("Sorted Source Type list empty for Resource ID " + contResId +
            		" to use for Analysis. Inconsistent Correlated Statistics in Topology");
            ci.setNotEnoughStatsResultCode();
           return;
        }

        contResults.getContendingInfo().setBestSourceType(sortedSTList);
        List<ST> bestSourceTypeList = contResults.getContendingInfo().getBestSourceType();
		if (bestSourceTypeList == null)
		{
			LOG.error("No COMMON Correlated Stats for Resource ID " + contResId
					+ " to use for Analysis. Inconsistent Correlated Statistics in Topology");

         	ci.setNotEnoughStatsResultCode();
            return;
        }
		LOG.debug("Best Source Type: " + bestSourceTypeList);
        gatherCorrelatedStats(contResults, wlTopIds, caCSList);

		
        // The stats gathering above may have set the no-stats code; in that case no workload
        // objects are created.
        if (!ci.isResultCodeSuccess()) {
            LOG.debug(">>> Contention Analysis for Resource ID " +
                      contResId + " has an No Stats <<<");
        	return;
       	}
        
        // Create WLO objects for each Workload
        if (createWorkloadObjects(contResults, wlTopIds, caCSList) == 0){
					LOG.debug("ERROR: No WorkLoad Resources associated with Contending Node." +
							" Analysis Failed <<<");
		}
    	loadCiCsList(contResults.getElementResource(), ci, caCSList);
    }
    
	/**
	 * Function getWlTopIdsFromTopologyNodes.
	 *
	 * @param topologyNodes topologyNodes
	 * @return wlTopIds
	 */
	private List<Long> getWlTopIdsFromTopologyNodes(List<ITN> topologyNodes) {
		List<Long> wlTopIds = Lists.newArrayList();
		for (ITN topologyNode : topologyNodes)
		{
			wlTopIds.add(contentionAnalysisStrategy.getUniqueId(topologyNode));
		}
		return wlTopIds;
	}
    
    /**
     * determineCurrentStatResult - Sets the current value of all the Stat Results
     *          from the correlated statistics
     * @param contResults - Used by methods for node Info  
     * @param srList  - StatResults Object
     * @param csList  - CS list from Gather stats
     * 
     */  
     private void determineCurrentStatResult(CR contResults, List<SR> srList, List<S> csList) {
        
    	// With no correlated statistics no current value is set; the second retrieval over the
    	// start and end time is only logged and its result is thrown away.
    	if (csList.isEmpty()) {
    	   LOG.error("No Corrlated Statistics for Type: " + contResults.getElementResource().getDetailedResourceType().toString()
    			   + " ID: " + contResults.getElementResource().getId());
    	   java.util.List<S> tlist = contentionAnalysisStrategy.retrieveCorrelatedStats(contResults.getElementResource()
    			   .getId(), contResults.getElementResource().getId(), contResults.getContendingInfo().getBestSourceType().get(0), contResults.getStartTime(), 
    			   contResults.getEndTime());
    	   LOG.error("Attempting to reretrieve this data with result list size of " + tlist.size());
        } else {
          for (SR statResult : srList) {
            // The last correlated statistic is used only to name the workload in the null-value
            // log line.
            S cs = csList.get(csList.size()-1);
            Float statValue = statResult.invokeStatisticMethod(csList);
            // Multiplying by 100 and dividing by 100 leaves the value as it was; it does not
            // round.
            Float currentVal = ((statValue == null) ? null : (statValue * 100)/100);
            statResult.setCurrentStatisticValue(currentVal);
            if (statResult.getCurrentStatisticValue() == null) {
            	LOG.debug("statResult Type " + statResult.getStatisticName() + " for WL " 
            			+ cs.getWorkloadId() + " IS NULL.");
            }
          }
        }
     }

         
     /**
      * determineStaticThreshold  When threshold data exists, sets the static 
      *       state of the individual results against the trend's major threshold
      * @param contResults - Used for TrendType 
      * @param srList - StatResults to update
      * @param trend - trend holding the major threshold
      */
     private void determineStaticThreshold(CR contResults, List<SR> srList, IContentionAnalysisTrend trend) {

         Float minimumMajorThreshold = null;
         Float currentVal = null;
      		
         TT tType = contResults.getContendingInfo().getConfTrendType();
         
         // Static check:  based on current utilization of the Static Threshold
         for (SR statResult : srList) {
            currentVal = statResult.getCurrentStatisticValue();
  
            // Only statistics the strategy accepts for this trend type get a static state; the
            // others keep whatever state they had.
            if (contentionAnalysisStrategy.isStaticThreshold(tType, statResult)) {
               if (trend != null) {
                  minimumMajorThreshold = trend.getMajorThreshold();
                  if (minimumMajorThreshold == null) {
                     LOG.debug("No Major Threshold, bailing");
                  } else if (currentVal == null) {
                      LOG.debug("Current Value for Static Threshold is null");
                  } else {
                     statResult.setMinimumMajorThreshold(minimumMajorThreshold);
                     LOG.debug("minimumMajor found is " + minimumMajorThreshold );
                     LOG.debug("CURRENT VALUE: " + currentVal +
                               " Threshold: " + minimumMajorThreshold);
                     if (currentVal > minimumMajorThreshold) { 
                        statResult.setCriticalStaticState();
                        // Over-utilisation is relative to the threshold; a current value of 90
                        // against a major threshold of 75 gives (90 - 75) / 75 * 100 = 20 percent.
                        statResult.setStaticOverUtilPcnt(
                            (currentVal - minimumMajorThreshold) / minimumMajorThreshold * 100.0F);
                        LOG.debug("Overutilized by : " + statResult.getStaticOverUtilPcnt() + "%");

                     } else {
                        statResult.setAcceptableStaticState();
                    }
                   }
               } 
            } else {
               LOG.debug("ERROR " + tType.toString() + " Trend Type can't be used with Statistic " + statResult.getStatisticName());
            }
               LOG.debug(statResult.getStatisticName() + " Current Value: " + currentVal + " Major : " + minimumMajorThreshold);
          
         }
     }

 
     /**
      * determineDynamicThreshold  Runs the abnormality analysis on the correlated
      * statistics and sets the forecast, thresholds, changes and dynamic state
      * of the individual results
     * @param contResults  - Used by all Analysis for Trend Info 
     * @param srList 
     * @param workload 
     * @param csList 
     * @param abnormalityAnalysis 
     * @return the error code of the analysis
      */
     private TsaErrorCodes determineDynamicThreshold(CR contResults, 
    		 List<SR> srList, R workload, List<S> csList, AbnormalityAnalysis abnormalityAnalysis) {
     
      	TsaErrorCodes retErrCode = TsaErrorCodes.GOOD;
        List<TimeSeriesDataPoint>  tsList;
        C statType;
        boolean isStatCappedAt100;
        boolean isPostiveImpact;

        TsaUtils tsaUtils = new TsaUtils();
        
        LOG.debug("Start of AkTsaCoreContentionAnalysis.determineDynamicThreshold.");
        
        if (csList == null || csList.isEmpty()) {
           LOG.debug("NO Correlated Statistics for Resource ID " + contResults.getElementResource().getId());
           retErrCode = TsaErrorCodes.NO_STAT_DATA;
        	return retErrCode;
        }
        if (srList.isEmpty()) {
        	LOG.debug("Element/Workload ID " + contResults.getElementResource().getId()
        			+ "/" + workload.getId() + "Empty StatResults List. No Dynamic Thresholding");
        	retErrCode = TsaErrorCodes.NO_STAT_DATA;
        	return retErrCode;
        }
    	// The period is picked from the number of samples and the sample period; with no usable
    	// period the analysis returns before touching any stat result.
    	Integer period = TsaUtils.bestLPPeriod(csList.size(), this.statTimePeriodMS);
    	if (period == null)
    		return TsaErrorCodes.PERIOD_NOT_SET;
    	tsaUtils.tsaServices.setDefaultRestrictionsOnData(period);

       	for (SR statResult : srList) {
        	
        	LOG.debug("In stat loop, stat: " + statResult.getStatisticDisplayName());
           tsList  = TsaUtils.max(csList, statResult.getStatisticDisplayName(), this.contentionAnalysisStrategy.getTsaTimeWindowToAvgInMin());
    	   if (tsList.isEmpty()){
        		continue;
           }

    	   // Points holding Float.NEGATIVE_INFINITY are treated as missing; a series made only of
    	   // these is skipped and leaves the stat result untouched without changing the error
    	   // code.
    	   boolean areAllDataPointsNull = true;
           for(TimeSeriesDataPoint ts : tsList) {
               if(ts.getValue() != Float.NEGATIVE_INFINITY) {
            	   areAllDataPointsNull = false;
            	   break;
               }
           }
           if(areAllDataPointsNull) { 
        	   continue;
         }
 
		   statType = statResult.getStatisticName();
           isStatCappedAt100= 	contentionAnalysisStrategy.isStatCappedAt100(statType);
           isPostiveImpact = contentionAnalysisStrategy.isPositiveImpact(statType);
           this.coreAnalysisPerfTrack.markTask(TSA_ANALYSIS);
           abnormalityAnalysis.isAbnormal(tsList, isStatCappedAt100, isPostiveImpact);
           this.coreAnalysisPerfTrack.markTask(TSA_ANALYSIS);
           // Set the StatResults values if the TSA was performed properly
           if (abnormalityAnalysis.isTsaPerformed()) {
        	   if (abnormalityAnalysis.getForecastValue() != null) {
                   statResult.setForecastStatisticValue(setNullIfNANOrInfinite
                		   (abnormalityAnalysis.getForecastValue(), "Forecast Stat"));
                   statResult.setLowerThreshold(setNullIfNANOrInfinite
                		   (abnormalityAnalysis.getLowerThreshold(), "Lower Threshold Stat"));
                   statResult.setUpperThreshold(setNullIfNANOrInfinite
                		   (abnormalityAnalysis.getUpperThreshold(), "Upper Threshold Stat"));
                   
                   // The absolute change is current minus forecast; with current 80 and forecast
                   // 50 it is 30. A NaN or infinite result is stored as null.
                   statResult.setAbsChangeStatisticValue(setNullIfNANOrInfinite
                		   (abnormalityAnalysis.getCurrentValue() - 
                				   			abnormalityAnalysis.getForecastValue(), "Abs Change Stat"));
                   statResult.setDynamicRangeChange
                   (setNullIfNANOrInfinite(abnormalityAnalysis.getDynamicChange(), "Dynamic Range"));
                   // The dynamic state is reset to normal first and then raised to abnormal low or
                   // high only when the analysis says so, so a stale state from an earlier run is
                   // never kept.
                   statResult.setNormalDynState();
                   if (abnormalityAnalysis.getDynState() == ContentionAnalysisThresholdState.ABNORMAL_LOW)
                  	   statResult.setAbnormalLowDynState();
                   else if (abnormalityAnalysis.getDynState() == ContentionAnalysisThresholdState.ABNORMAL_HIGH)
                	   statResult.setAbnormalHighDynState();
                   if (LOG.isDebugEnabled()) {
                   		LOG.debug("DYNAMIC: Processing for workloadId " + workload.getId() + 
                   				" stat " + statResult.getStatisticName()
                				+ " DynAb: " + statResult.getDynState());
                   		LOG.debug(">>>DYNAMIC: LOWER = " + statResult.getLowerThreshold() +
                				" UPPER = " + statResult.getUpperThreshold());
                   		LOG.debug(">>>DYNAMIC: Forecast = " + statResult.getForecastStatisticValue()
                				+ " Current = " + statResult.getCurrentStatisticValue());
                   		LOG.debug(">>>DYNAMIC: Dynamic Change Range= " + statResult.getDynamicRangeChange() + 
                   				"Absolute Change = " + statResult.getAbsChangeStatisticValue());
                   }
        	   } else {
        		   LOG.error("Forecast missing for " + statResult.getStatisticName() + 
        				   " for Workload " + workload.getName() + " (id "+ workload.getId() + 
        				   "), contending element: " + contResults.getElementResource().getName() +
        				   "(id " + contResults.getElementResource().getId() + 
        				   "), start " + contResults.getStartTime() +
        				   ", end " + contResults.getEndTime());
               	  	// One failing statistic marks the whole result as failed, but the loop goes on
               	  	// and still fills the remaining statistics.
               	  	retErrCode = TsaErrorCodes.NULL_TSA_OUTPUT;
        	   }
           } else {
        	   LOG.error(statResult.getStatisticName() + " for Workload " + workload.getId() 
        			   		+ " abnormalityAnalysis = " + abnormalityAnalysis);
        	   retErrCode = TsaErrorCodes.NULL_TSA_OUTPUT;
           }   
        }
        return retErrCode;
     }
     
     /**
      * The value must not be null; NaN and infinity become null so they are never stored in a stat
      * result.
      */
     private Float setNullIfNANOrInfinite(Float value, String name) {
    	 // if it is infinity or NaN then return null
    	 if (value.isInfinite() || value.isNaN()) {
    		 LOG.debug(name + " is NaN or Infinite, returning NULL");
    		 return null;
    	 }
    	 return value;
     }
     
     private void setupCorrelationInput(CR contResults, List<SR> srList, R workload, List<S> csList, CG cGroup) {
    	 
    	 boolean isContNode  = false;
    	 
    	 // The contending node is recognised only by equal ids, so the same routine serves both
    	 // the contending resource and each workload.
    	 if (contResults.getElementResource().getId().equals(workload.getId())) {
    		 isContNode = true;
    	 }
         if (csList == null || csList.isEmpty()) {
             LOG.debug("NO Correlated Statistics for Resource ID " + 
            		 contResults.getElementResource().getId() + " between " +
            		 "Start date and AkTsaServices.TSA_DAYS back.");
          	return;
          }
          
          if (csList.isEmpty()) {
        	  LOG.debug("Empty correlated stats list.");
        	  return;
          }
          
         if (srList.isEmpty()) {
              LOG.debug("Empty StatResults List. No Correlation Analysis.");
         }
        	
        // for all the stats going to be analyzed (gaps filled with Null)
         for (SR statResult : srList) {
        	 // Every correlated sample is added, with a null value when the statistic method
        	 // yields none, so all series in the group stay aligned by position.
        	 for (int i = 0; i < csList.size(); i++) {
        		 S cs = csList.get(i);
        		 final Float value = statResult.invokeStatisticMethod(cs);
        		 if (value != null) {
	        		 cGroup.addStat(workload.getId(), statResult.getStatisticName(),
	        				 cs.getTimestamp(), value, isContNode);
        		 } else {
	        		 cGroup.addStat(workload.getId(), statResult.getStatisticName(),
	        				 cs.getTimestamp(), null, isContNode);
        		 }
   
   // add a null entry for every missing stat period before the next sample
   if (i+1 < csList.size()) {
	   long nextTime = csList.get(i+1).getTimestamp().getTime();
	   // Adds one null entry per whole stat period that fits strictly before the next sample, so
	   // gaps keep their length; with a 5 minute period and samples 20 minutes apart, three nulls
	   // are added (at +5, +10 and +15). Each null carries the earlier sample's timestamp, not the
	   // missing one's.
	   for (int next = 1; cs.getTimestamp().getTime() + (this.statTimePeriodMS * next) < nextTime; next++) {
		   cGroup.addStat(workload.getId(), statResult.getStatisticName(),
				   cs.getTimestamp(), null, isContNode);
	   }
   }
}
         }
     }
   
     /**
      * determineState sets the threshold state of each stat result
      * @param srList 
      */  
      void determineState(List<SR> srList){
      
    	  for (SR statResult : srList) {
    		  statResult.setThresholdState(statResult);
    	  }
      }
    
   
  
      /**
       * retrieves the correlated statistics of the workloads and the
       *      contending resource and adds them to the given list
       * @param results
       * @param wlTopIds - workload ids
       * @param caCSList - receives the statistics
       */
       private void gatherCorrelatedStats(CR results, List<Long> wlTopIds,List<S> caCSList) {
          	
      	R contResource = results.getElementResource();
      	Long contResId = contResource.getId();
       		
      	if (LOG.isDebugEnabled())
  	    {
  	 		LOG.debug("Starting gatherCorrelatedStats");
   		}
       																											
       	// The list is copied before the contending id is added, so the caller's workload id list
       	// is not changed.
       	List<Long> wlIds = Lists.newArrayList(wlTopIds);
		wlIds.add(contResId);
 		List<S> csList = contentionAnalysisStrategy.retrieveCorrelatedStats
 			(contResId, wlIds, results.getContendingInfo()
 						.getBestSourceType().get(0), results.getStartTime(), results.getEndTime());
       		// Appends to the caller's list; an empty result leaves the contending info with the
       		// no-stats result code.
       		if (csList != null)	caCSList.addAll(csList); 
       		if (caCSList.isEmpty()) {
       			LOG.debug("No Correlated Statistics for Resource ID " + contResId + " between Start: " +
       					results.getStartTime().toString() + " End: " + results.getEndTime().toString());
       			results.getContendingInfo().setNoStatsResultCode();
       		} else {
       			if (LOG.isDebugEnabled()) {
       				StringBuilder str = new StringBuilder();
       				str.append("\nContention Statistics found: Resource ID " + contResId +
       						" count: " + caCSList.size());
       				for (S cs : caCSList )
       					str.append("\nCS ID " + cs.getId() + " ElementId: " + cs.getElementId() 
       							+ " Workload: " + cs.getWorkloadId() + " ST: " + cs.getSourceType()
       							+ " time: " + cs.getTimestamp().toString());
       				LOG.debug(str);
       			}
       		}
       		
      	if (LOG.isDebugEnabled())
  		{
   			LOG.debug("Ending gatherCorrelatedStats");
  		}
    } 
      
       /**
        * createWorkLoadObjects  Retrieves All Workload 
        * 					Objects and their StatResults and create the corresponding contending obj
        * @param results - filled with con and workload resources and stats to determine
        * @param topIds - workload ids to retrieve the objects by
        * @param caCSList - correlated statistics of the workloads
        * @return the number of workload objects
        */
        private int createWorkloadObjects(CR results, List<Long> topIds, List<S> caCSList){

          	R contResource = results.getElementResource();
        	if (contResource == null) {
        		LOG.error("ERROR: Invalid Arguments in Results: contResource=null");
        		return 0;
        	}
           	// Workloads whose matched stat list is empty are kept as discounted rather than
           	// analysed.
           	for (Long topId : topIds) {
           		// get the id of each and get a resource object of it
    			R rs = contentionAnalysisStrategy.retrieveElement(topId);
    			// moves the stats matching the workload ID and SourceType to the new workload object
    			CR wli = createNewWorkLoadInfo(rs, results, caCSList);
    			if (wli != null) {
    				if (wli.getWorkLoadInfo().getCsList().isEmpty()) {
    					LOG.debug("Discounting WorkLoadObject : " 
    								+ wli.getElementResource().getId());
    					results.getContendingInfo().addDiscountedWorkLoadObject(wli);
    				} else{
    					LOG.debug("Adding WorkLoadObject : " 
        								+ wli.getElementResource().getId());
    					results.getContendingInfo().addWorkLoadObject(wli);
    				}
    			}
          	}
          	// Must run after the regular workloads are created, since it removes and re-adds the
          	// unmonitored workload from the same list.
          	createUnmonitoredWorkload(results, caCSList);
        	return results.getContendingInfo().getNumOfWorkLoadObjects();
        }

        
        /**
         * Function loadCiCsList.
         *
         * @param rs rs
         * @param ci ci
         * @param caCSList caCSList
         */
        private void loadCiCsList(R rs, CI ci, List<S> caCSList) {
          
        	if (LOG.isDebugEnabled()) { 
        		LOG.debug("loadCiCsList -- Enter"); 
        	}
    	    List<S> csList = caCSList;
    	    Long id = rs.getId();

          Iterator<S> iter = csList.iterator();
          while (iter.hasNext()) {
           	S cs = iter.next();
            // Same match as for workloads, using the contending resource's own id; matched stats
            // are moved out of the shared list.
            if ((cs.getWorkloadId().longValue() == id.longValue()) &&
           	 (ci.getBestSourceType().contains(cs.getSourceType()))) { 
           	LOG.debug("Add to ContCS List: " + cs.getElementId() + " " +
           		cs.getWorkloadId() + " " + cs.getSourceType());
               ci.addCsList(cs);
               iter.remove();
           	}
          }
          
          List<S> statList = ci.getCsList();
          if (statList.isEmpty()) {
          	LOG.error("NO CICS LIST for ID " + id + " CS List size: " + csList.size() + " SourceType : " + ci.getBestSourceType());
          }
          if (LOG.isDebugEnabled())
          { 
          	LOG.debug("loadCiCsList -- Exit List size " + statList.size()); 
          }
      }
        
        /**
         * determineConfidenceLevel 
         *              Sets a fixed confidence level on the contending info
         * @param ci - contending info to set the confidence level on
         */
        private void determineConfidenceLevel(CI ci){
            if (LOG.isDebugEnabled()) { 
                LOG.debug("determineConfidenceLevel -- Enter (no exit log) "); 
            }
            // The confidence level is always the fixed value 90.
            ci.setConfidenceLevel(90);
        }
    
                
        /**
        * determineValidWorkloadIds - using the Topology object, this
        * uses the detailed type information and determines the ids of the
        * configured workload types found in the topology.
        * 
        * @param ci 
        * @param contResource 
         * @return the workload ids
        */  
    private List <Long> determineValidWorkloadIds(CI ci, R contResource)
    {
    	// A set is used so workloads reached through several LUNs or share points are listed once.
    	Set<Long> wlIds = Sets.newHashSet();
       	T topo = null;
    	List<Long> contRIds = Lists.newArrayList();
  
    	if (LOG.isDebugEnabled()) { 
    		LOG.debug("determineValidWorkloadIds --------------------- Enter"); 
        }
    	
    	// For a storage array the topology is walked from every exposed LUN, and also every share
    	// point on NetApp arrays; any other resource is walked from itself.
    	if (contResource.isStorageArray()) {
               if (contResource.isNetAppArray()) {
               	List<R> sps = contentionAnalysisStrategy.retrieveSharePointsByContainerId
               		(contResource.getId(), false);
               	LOG.debug(">>> number of Exposed Share Points : " + sps.size());
               	for (R sp : sps) {
               		contRIds.add(sp.getId());
               	}
               }	
               List<R> luns = contentionAnalysisStrategy.retrieveAllExposedArrayLUNsOnArray(contResource.getId());
               LOG.debug(">>> number of Exposed LUNs : " + luns.size());
               for (R lun : luns) {
               	contRIds.add(lun.getId());
               }
           } else {
           	contRIds.add(contResource.getId());
           }
    	
    	for (Long id : contRIds) {
           	coreAnalysisPerfTrack.markTask(TOPOLOGY_RETRIEVAL_TASK);
           	topo = contentionAnalysisStrategy.retrieveIOTopology(id);
           	coreAnalysisPerfTrack.markTask(TOPOLOGY_RETRIEVAL_TASK);
           	coreAnalysisPerfTrack.addObjectCount(TOPOLOGY_OBJECT_COUNT, topo.size());
           	// A resource with an empty topology is skipped and does not stop the others.
           	if (topo.size() == 0) {
          			LOG.error("ERROR: Invalid Topology from Resource ID " + id);
          			continue;
           	}
             
           	contentionAnalysisStrategy.determineDetailedType(topo);

           	if (LOG.isDebugEnabled()) { 
          		LOG.debug(contentionAnalysisStrategy.topologyDump(topo));
           	}

           	List<DT> detailedResourceTypeList = ci.getConfWorkLoadResource();
           	for (DT i : detailedResourceTypeList) {
          		wlIds.addAll(topo.getNodeIdsForDetailedType(i));
           	}
       }   							
    	
       List<Long> wlTopIds = Lists.newArrayList(wlIds);	
    		
    	if (LOG.isDebugEnabled()) { 
    		LOG.debug("determineValidWorkloadIds --------------------- Exit"); 
    	}
    	return wlTopIds;
    }
         
    /**
     * createNewWorkLoadInfo   Creates and initializes the results of a workload,
     *         sets its element object, moves its matching statistics 
     *         into a new workload info and creates its stat results.
     *        
     * @param rs workload resource
     * @param ciResult contending results
     * @param caCSList correlated statistics
      * @return the workload results, or null for an unmonitored workload without stats
     */
     private CR createNewWorkLoadInfo(R rs, CR ciResult, List<S> caCSList){
    	
        if (LOG.isDebugEnabled()) { 
        	LOG.debug("createNewWorkLoadResult -- " + rs.getId() + " Enter"); 
        }

         CI ci = ciResult.getContendingInfo();
        CR contResults = null; 
        WI wli = null;
        boolean unmonitoredWl = false;
        boolean unmonitoredStatsExists = false;
        
        // The unmonitored workload is found by name and gets no trend object, so its static
        // threshold check is skipped.
        if (rs.getName().equals(contentionAnalysisStrategy.getUnmonitoredWorkloadName()))
        	unmonitoredWl = true;
        
        if (unmonitoredWl) {
        	contResults = contentionAnalysisStrategy.createCoreContentionResults(null,ciResult.getStartTime(), ciResult.getEndTime(),null);
        } else {
        	contResults = contentionAnalysisStrategy.createCoreContentionResults(null, ciResult.getStartTime(), ciResult.getEndTime(),
        		contentionAnalysisStrategy.getTrendObj(rs, ci.getConfTrendType()));
        }
        contResults.setElementResource(rs);

        // Create WorkloadInfo
        wli = contResults.createNewWorkloadInfo();
        
        // Iterate through all the list
        List<S> csList;
        if (unmonitoredWl) {
        	csList = contentionAnalysisStrategy.retrieveUnmonitoredApplicationCorrelatedStats(ciResult.getElementResource()
        			.getId(), ciResult.getStartTime(), ciResult.getEndTime());
        	if (csList.isEmpty())
            	return null;
        } else {
        	csList = caCSList;
        }
        
        Iterator<S> iter = csList.iterator();
        while ( iter.hasNext()) {
        	final S cs = iter.next();

         	// A statistic belongs to this workload only when both the workload id and one of the
         	// best source types match.
         	if ((cs.getWorkloadId().longValue() == rs.getId().longValue())	&&
                (ci.getBestSourceType().contains(cs.getSourceType()))){ 
              wli.addCsList(cs);

              // for the unmonitored workload we only care if some IOPS exist
              if (unmonitoredWl) {
            	  // Any sample above 0.1 average total IOPS counts as activity for the unmonitored
            	  // workload; samples at or below that still go into its list.
            	  if (cs.getAvgTotalIOPS() > 0.1) 
            		  unmonitoredStatsExists = true;
              }
          // Matched statistics are removed from the shared list so each one belongs to exactly one
          // workload; what remains is later searched for the contending resource's own stats.
          iter.remove();
           }
        }
        
        if (unmonitoredWl && !unmonitoredStatsExists) {
        	return null;
        }

        // Create new StatResult for each workload statistic
        List<C> csTypeList = ci.getWorkloadStatistic();
        for (int i = 0; i < csTypeList.size(); i++) {
       		wli.addStatResults(contResults.createNewStatResults(csTypeList.get(i)));
        }

        if (LOG.isDebugEnabled()) { 
    	    LOG.debug("createNewWorkLoadResult -- Exit"); 
        }
        contResults.setWorkLoadInfo(wli);
        return contResults;
     }   


		/**
		 * Returns a copy combining this class's task timings with the strategy's, so callers do
		 * not change the running tracker.
		 */
		public PerfTrack getPerformanceData() {
			PerfTrack copy = this.coreAnalysisPerfTrack.copy();
			copy.addPerformanceData(this.contentionAnalysisStrategy.getPerformanceData());
			return copy;
		}

		public void setTsaStrategy(ITsaStrategy<?> strat) {
			this.tsaStrategy = strat;
		}
     
}
