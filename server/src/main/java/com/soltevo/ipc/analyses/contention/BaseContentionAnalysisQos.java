/*
 * Analyzes contention on a QoS service center and ranks the volume workloads that share it. The
 * first steps pick statistic types from the center type and reconstruct the contention through
 * initContention. retrieveContentionData then loads the workload data and analyzeContentionData
 * runs the time-series step. orderWorkload sorts workloads into driver, victim, other and
 * insignificant groups and reorders them by threshold state and statistic. determineConclusion
 * runs last on the ordered result. Every path returns a list holding exactly one result, with
 * FAILED on a null core result or any exception.
 */
package com.soltevo.ipc.analyses.contention;

import com.google.common.collect.Lists;
import com.soltevo.ipc.analyses.contention.domain.resources.IpcContentionAnalysisResource;
import com.soltevo.ipc.analyses.contention.domain.resources.IpcContentionAnalysisTrendType;
import com.soltevo.ipc.analyses.contention.domain.results.ContentionAnalysisResult;
import com.soltevo.ipc.analyses.contention.domain.results.IpcContentionAnalysisResultCode;
import com.soltevo.ipc.analyses.contention.domain.results.IpcCoreContentionResults;
import com.soltevo.ipc.analyses.contention.domain.statistics.IpcStatResults;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.QosServiceCenter;
import com.soltevo.ipc.services.topology.relationship.IpcTopologyNode;
import com.soltevo.narwhal.contention.domain.ContentionAnalysisStatResultsType;
import com.soltevo.narwhal.contention.domain.ContentionAnalysisThresholdState;
import com.soltevo.narwhal.contention.domain.ContentionAnalysisWLContenderType;
import com.soltevo.narwhal.contention.domain.IContentionAnalysisStatistic;
import com.soltevo.narwhal.contention.domain.ICoreContentionResults;
import com.soltevo.narwhal.contention.domain.IStatResults;
import com.soltevo.narwhal.tsa.tsaServices.ITsaStrategy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 *
 * Base QoS contention analysis: reconstructs the contention on a service center,
 * analyzes it and orders the workloads into drivers, victims and others.
 */

@Service("baseContentionAnalysisQos")
@Scope("prototype")
public class BaseContentionAnalysisQos extends AbstractContentionAnalysisQos
{
    private static final Logger LOG = LoggerFactory.getLogger(BaseContentionAnalysisQos.class);

    @Autowired
    public BaseContentionAnalysisQos(@Qualifier("ipcQosContentionAnalysisStrategy") IpcQosContentionAnalysisStrategy contentionAnalysisStrategy)
    {
        super(contentionAnalysisStrategy);
        // Gives the strategy a reference back to this instance.
        contentionAnalysisStrategy.setContentionAnalysisQos(this);
    }

    @Override
    public List<ContentionAnalysisResult> analyze(IpcContentionAnalysisResource contendingNode,
                                                  Date time,
                                                  List<IpcTopologyNode> triggerVolumes, List<IpcTopologyNode> workloadsToAnalyze)
    {
        // Created before any work so that every exit, including the exception handler, returns one
        // result carrying a result code.
        ContentionAnalysisResult result = new ContentionAnalysisResult();
        LOG.debug(">>>>>>>>>>>>>>>>>>>>>>> BASE CONTENTION ANALYSIS BEING INVOKED <<<<<<<<<<<<<");

        // Only QoS volume workloads take part in the reconstruction.
        List<ElementType> wkldTypes = Lists.newArrayList();
        wkldTypes.add(ElementType.QOS_VOLUME_WORKLOAD);

        List<StatType> contentionStatTypes = null;
        List<StatType> wkldStatTypes = null;

        // For the cluster interconnect delay center we use wait time, iops and queue depth; otherwise utilization.
        if (QosServiceCenter.QosCenterType.getQosServiceCenterTypeFromName(contendingNode.getName()).equals(QosServiceCenter.QosCenterType.DELAY_CENTER_CLUSTER_INTERCONNECT)) {
            // In each branch the contention and workload stat lists are identical.
            contentionStatTypes = Arrays.asList(StatType.WAIT_TIME_MICROSEC_PER_OP, StatType.AVG_TOTAL_IOPS, StatType.AVG_QUEUE_DEPTH);
            wkldStatTypes = Arrays.asList(StatType.WAIT_TIME_MICROSEC_PER_OP, StatType.AVG_TOTAL_IOPS, StatType.AVG_QUEUE_DEPTH);
        } else {
            contentionStatTypes = Arrays.asList(StatType.UTILIZATION_PERCENT);
            wkldStatTypes = Arrays.asList(StatType.UTILIZATION_PERCENT);
        }
        
        try
        {
            // Initialize and perform contention reconstruction
            IpcCoreContentionResults coreResult = initContention(contendingNode, Lists.<IpcContentionAnalysisResource>newArrayList(), wkldTypes,
                    IpcContentionAnalysisTrendType.DISK_UTILIZATION, contentionStatTypes, wkldStatTypes, time, time);
            // initContention is given no other resources and the same instant as start and end; a
            // null core result ends the analysis as FAILED.
            if (coreResult == null)
            {
                LOG.error("ERROR: No Contention Analysis results, bailing");
                result.setResultCode(IpcContentionAnalysisResultCode.FAILED);
                return Collections.singletonList(result);
            }

            // Contention code will obtain contention and workloadinfo data
            retrieveContentionData(coreResult, workloadsToAnalyze);
            // The core result is attached before its code is checked, so a non-SUCCESS result
            // still carries the reconstructed data.
            result.setCoreResult(coreResult);

            // The result code comes from the contending info filled in by retrieveContentionData.
            result.setResultCode(coreResult.getContendingInfo().getResultCode());
            if (result.getResultCode() != IpcContentionAnalysisResultCode.SUCCESS)
            {
                LOG.debug("Failed to build Contention Analysis Object List");
                return Collections.singletonList(result);
            }

            // Contention Analysis executes Time Series algorithms from Narwhal
            // according to Contention Analysis requirement values
            super.setTsaStrategy((ITsaStrategy) tsaStrategy);
            // Warnings are gathered, but are only written out at debug level.
            List<String> warnings = new ArrayList<String>();
            analyzeContentionData(result.getCoreResult(), warnings, false);

            if (LOG.isDebugEnabled())
            {
                for (String wString : warnings)
                {
                    LOG.debug(wString);
                }
            }

            // Contention Analysis will then order volumes according to resource
            // statistic
            orderWorkload(result.getCoreResult());

            // Runs after ordering, so the conclusion sees workloads already grouped and sorted.
            ContentionAnalysisUtils.determineConclusion(result);

        }
        catch (Exception e)
        {
            // Any exception overrides the earlier result code with FAILED; a core result attached
            // earlier stays on the result.
            LOG.error(e.toString(), e);
            result.setResultCode(IpcContentionAnalysisResultCode.FAILED);
        }

        return Collections.singletonList(result);
    }

    /*
    * Order Workload-objects based on resource statistic. Order statistic on which
    * it is ordered as well.
    *
    * Results are not even stored in the result list, simply part of the core
    * results.
    */
    @SuppressWarnings("unchecked")
    public String orderWorkload(ICoreContentionResults result)
    {
        // One list per contender type, indexed by each type's toInt value.
        List<ICoreContentionResults>[] dovList = new ArrayList[ContentionAnalysisWLContenderType.MAX.toInt()];
        List<ICoreContentionResults> tempList = new ArrayList<ICoreContentionResults>();
        List<ICoreContentionResults> tOrderedDovList = new ArrayList<ICoreContentionResults>(); // for ordering
        Iterator<ICoreContentionResults> iter = null;
        Float resourceStat;
        StatType resourceStatType;
        ContentionAnalysisStatResultsType field = null;

        // With no workloads nothing is reordered and null is returned.
        if (result.getContendingInfo().getNumOfWorkLoadObjects() == 0) return null;

        iter = (result.getContendingInfo().getWorkLoadObjects()).iterator();

        int dovIndex;

        // The first entry of the contention statistics list is treated as the resource's own
        // statistic.
        if (result.getContendingInfo().getCsList().size() > 0)
        {

            IContentionAnalysisStatistic resourceContentionAnalysisStats =  
            (IContentionAnalysisStatistic) result.getContendingInfo().getCsList().get(0);
            IElement resource = ((IpcContentionAnalysisResource) result.getElementResource()).getTopologyNode().getElement();
            
            // Service centers of type RESOURCE are ranked by utilization; every other resource is
            // ranked by average total IOPS.
            if (resource.getElementType() == ElementType.QOS_SERVICE_CENTER &&
                    ((QosServiceCenter) resource).getType() == QosServiceCenter.Type.RESOURCE) {
                resourceStatType = StatType.UTILIZATION_PERCENT;
                resourceStat = resourceContentionAnalysisStats.getUtilizationPercent();
            } else {
                resourceStatType = StatType.AVG_TOTAL_IOPS;
                resourceStat = resourceContentionAnalysisStats.getAvgTotalIOPS();
            }

            dovList[ContentionAnalysisWLContenderType.DRIVER.toInt()] = new ArrayList<ICoreContentionResults>();
            dovList[ContentionAnalysisWLContenderType.VICTIM.toInt()] = new ArrayList<ICoreContentionResults>();
            dovList[ContentionAnalysisWLContenderType.OTHER.toInt()] = new ArrayList<ICoreContentionResults>();
            dovList[ContentionAnalysisWLContenderType.INSIGNIFICANT.toInt()] = new ArrayList<ICoreContentionResults>();

            // Each workload is classified and appended to the list for its contender type.
            while (iter.hasNext())
            {
                ICoreContentionResults wlresult = iter.next();
                sortWorkloadIntoDriverVictimOther(wlresult,dovList, resourceStat, resourceStatType);
            }
            // sort drivers and victims per threshold states
            for (dovIndex = 0; dovIndex < ContentionAnalysisWLContenderType.MAX.toInt(); dovIndex++)
            {
                // Switch to the appropriate order statistic for each driver/victim
                if (dovList[dovIndex].size() != 0)
                {
                    List<StatType> orderStat = new ArrayList<StatType>();
                    // Victims are ordered by wait time per op, while every other group uses the
                    // resource statistic.
                    if (dovIndex == ContentionAnalysisWLContenderType.VICTIM.toInt())
                    {
                        orderStat.add(StatType.WAIT_TIME_MICROSEC_PER_OP);
                    }
                    else
                    {
                        orderStat.add(resourceStatType);
                    }

                    // quickSort is order based upon first stat entry
                    IStatResults statR = dovList[dovIndex].get(0).getWorkLoadInfo().getStatResults(orderStat.get(0));
                    // The sort field is chosen from the first workload only: if it has a dynamic
                    // state, the whole group sorts on dynamic range change, otherwise on the
                    // current value.
                    if (statR == null || statR.getDynState() == null)
                    {
                        field = ContentionAnalysisStatResultsType.CURRENT_STATISTIC_VALUE;
                    }
                    else
                    {
                        field = ContentionAnalysisStatResultsType.DYNAMIC_RANGE_CHANGE;
                    }

                    // Threshold states are scanned from ABNORMAL_CRITICAL down to UNKNOWN, so more
                    // severe workloads come first. For example, critical A and B plus unknown C
                    // gives the sorted pair A, B followed by C.
                    int i = ContentionAnalysisThresholdState.ABNORMAL_CRITICAL.toInt();
                    tOrderedDovList.clear();
                    for (; i >= ContentionAnalysisThresholdState.UNKNOWN.toInt(); i--)
                    {
                        iter = dovList[dovIndex].iterator();
                        while (iter.hasNext())
                        {
                            ICoreContentionResults wlresult = iter.next();
                            IpcStatResults sr = (IpcStatResults) wlresult.getWorkLoadInfo().getStatResults(orderStat.get(0));
                            // do not include volumes with insignificant work,
                            // they clutter the list.
                            if ((sr.stateEqualsThresholdStateInt(i)) && !wlresult.getWorkLoadInfo().getContType().equals(ContentionAnalysisWLContenderType.INSIGNIFICANT))
                            {
                                tempList.add(wlresult);
                                iter.remove();
                            }
                        }

                        // Wait-time lists go through quickSortReverse and all other stats through
                        // quickSort, each over the whole bucket for this state.
                        if (orderStat.get(0) == StatType.WAIT_TIME_MICROSEC_PER_OP) ContentionAnalysisUtils.quickSortReverse(tempList, 0, tempList.size() - 1, orderStat, field);
                        else ContentionAnalysisUtils.quickSort(tempList, 0, tempList.size() - 1, orderStat, field);

                        tOrderedDovList.addAll(tempList);
                        tempList.clear();
                    }

                    // add back any remaining objects, should be none but this
                    // protects us in case we missed one (should not happen)
                    tOrderedDovList.addAll(dovList[dovIndex]);
                    // The previous line appended everything left unmoved, which is the whole
                    // insignificant group plus any workload whose state matched no level; that
                    // combined order now replaces the group.
                    dovList[dovIndex].clear();
                    dovList[dovIndex].addAll(tOrderedDovList);
                }
            }

            // re-order WLObject list (clear out unordered, old-ordered entries)
            // and add workloads in their new order.
            result.getContendingInfo().removeAllWorkLoadObjects();
            // Workloads are re-added group by group in contender-type index order, then in their
            // sorted order within each group.
            for (dovIndex = 0; dovIndex < ContentionAnalysisWLContenderType.MAX.toInt(); dovIndex++)
            {
                iter = dovList[dovIndex].iterator();
                while (iter.hasNext())
                {
                    result.getContendingInfo().addWorkLoadObject(iter.next());
                }
            }

            // Returns the sort field of the last non-empty group processed, or null if every group
            // was empty.
            return (field == null) ? null : field.value();
        }
        else
        {
            // Without a contention statistic the workload order is left unchanged.
            return null;
        }

    }

    /**
     * Classifies one workload and appends it to the dovList entry for its final contender type;
     * dovList must hold a list at every index a type can take.
     */
    public void sortWorkloadIntoDriverVictimOther(ICoreContentionResults wlresult,List<ICoreContentionResults>[] dovList,
    		Float resourceStat, StatType resourceStatType )
    {
    	IStatResults srIO = wlresult.getWorkLoadInfo().getStatResults(StatType.AVG_TOTAL_IOPS);
    	IStatResults srWT = wlresult.getWorkLoadInfo().getStatResults(StatType.WAIT_TIME_MICROSEC_PER_OP);
    	IStatResults srUtilization = wlresult.getWorkLoadInfo().getStatResults(StatType.UTILIZATION_PERCENT);
        
        // All workloads are others unless designated below.
        wlresult.getWorkLoadInfo().setContType(ContentionAnalysisWLContenderType.OTHER);
        
        // The parentheses pair each stat type with its own test. Utilization uses absolute floors
        // of 2.0 and IOPS uses 0.05 as a fraction of the resource IOPS.
        if (resourceStatType == StatType.UTILIZATION_PERCENT && (ContentionAnalysisUtils.isInsignificant(srUtilization, resourceStat, 2.0F, 2.0F, false))
            || (resourceStatType == StatType.AVG_TOTAL_IOPS && (ContentionAnalysisUtils.isInsignificant(srIO, resourceStat, 0.05F, 0.05F, true)))) 
        {
            wlresult.getWorkLoadInfo().setContType(ContentionAnalysisWLContenderType.INSIGNIFICANT);
        } 
        else {
            
            if (resourceStatType == StatType.UTILIZATION_PERCENT) {
                // Utilization percents use absolute minimum values
                setContenderType(wlresult, srUtilization, srWT, resourceStat, 2.0F, false);
            } else {
                // Otherwise IOPS is the resource stat and the minimum is a 5 percent fraction of the resource iops
                setContenderType(wlresult, srIO, srWT, resourceStat, 0.05F, true);
            }        
        }    
        
        // The list index comes from whatever type the checks above left, which is OTHER when no
        // rule applied.
        dovList[wlresult.getWorkLoadInfo().getContType().toInt()].add(wlresult);
     
    }
    
    /**
     * Acts only when the main stat has a dynamic state; otherwise the caller's OTHER stands. A
     * positive range change in the main stat gives DRIVER, and failing that a negative wait-time
     * change gives VICTIM. Failing both, the insignificance test runs with only a minimum, since
     * Float.MAX_VALUE disables the upper threshold.
     */
    private static void setContenderType(ICoreContentionResults<?, ?, ?, ?, ?, ?, ?, ?, ?, ?> wlresult, IStatResults<?, ?, ?, ?> srStat1, IStatResults<?, ?, ?, ?> srStat2, Float resourceStat, float minStat1, boolean areThresholdsFraction) { 
        if ((srStat1 != null) && (srStat1.getDynState() != null)) {
            if (ContentionAnalysisUtils.positiveImpact(srStat1.getDynamicRangeChange())) {
                wlresult.getWorkLoadInfo().setContType(ContentionAnalysisWLContenderType.DRIVER);
            }
            else if ((srStat2 != null) && ContentionAnalysisUtils.negativeImpact(srStat2.getDynamicRangeChange())) {
                wlresult.getWorkLoadInfo().setContType(ContentionAnalysisWLContenderType.VICTIM);
            }
            else if (ContentionAnalysisUtils.isInsignificant(srStat1, resourceStat, minStat1, Float.MAX_VALUE, areThresholdsFraction)) {
                wlresult.getWorkLoadInfo().setContType(ContentionAnalysisWLContenderType.INSIGNIFICANT);
            }
        }
        
    }

    @Override
    public boolean isPositiveImpact(StatType statType)
    {
        // IOPS and utilization count as positive impact; wait time and queue depth do not.
        return statType == StatType.AVG_TOTAL_IOPS || statType == StatType.UTILIZATION_PERCENT;
    }

    @Override
    public boolean isStatCappedAt100(StatType statType)
    {
        // Utilization is the only stat treated as bounded at 100.
        return statType == StatType.UTILIZATION_PERCENT;
    }
}
