/*
 * Summarises yesterday's budgeted IOPS records into one net change per SSL.
 * computeDailyBudgetedIops loads the records, orders them by creation time and groups them by
 * node. Within each node it adds each record's node-expected budgeted IOPS, minus that of the
 * record before it, to the total for the record's SSL. The first record of a node is compared with
 * the node's previous record from the record service, or with 0 if there is none.
 * loadBudgetSummaryData then writes one BudgetSummary per SSL, dated one day before the current
 * time.
 */
package com.soltevo.ipc.services.provision.service;

import com.soltevo.ipc.domain.provision.BudgetSummary;
import com.soltevo.ipc.domain.provision.BudgetedIopsRecord;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Consumes budgeted iops records from database and maintains a daily summary
 */
@Named
@RequestScoped
public class ResourceBudgetsService implements IResourceBudgetsService {
    private static final Logger LOG = LoggerFactory.getLogger(ResourceBudgetsService.class);

    @Inject
    BudgetedIopsRecordService budgetedIopsRecordService;

    @Inject
    BudgetSummaryService budgetSummaryService;

    /**
     * Compute daily budget summary
     */
    @Override
    public void computeDailyBudgetedIops() {
        // get budgeted IOPS records for yesterday
        List<BudgetedIopsRecord> dailyBudgetedIopsRecords =
            budgetedIopsRecordService.getBudgetedIopsRecordsForYesterday();

        // early exit if no records exist
        if (dailyBudgetedIopsRecords == null || dailyBudgetedIopsRecords.isEmpty()) {
            // With nothing to summarise, no summary rows are written.
            return;
        }
        // sort the list in ascending order of creation time
        dailyBudgetedIopsRecords.sort(Comparator.comparingLong(BudgetedIopsRecord::getCreateTime));

        // Net IOPS change per SSL ID, summed across all nodes; an SSL's entries from different
        // nodes add together.
        Map<Long, Float> summaryMap = new HashMap<>();
        // groupingBy keeps encounter order within each list, so the sort above leaves every node's
        // records in creation order. The consecutive differences below rely on that order.
        Map<Long, List<BudgetedIopsRecord>> recordsByNode =
            dailyBudgetedIopsRecords.stream().collect(Collectors.groupingBy(BudgetedIopsRecord::getNodeId));
        for (Map.Entry<Long, List<BudgetedIopsRecord>> nodeEntry : recordsByNode.entrySet()) {
            // iterate over records of a single node
            List<BudgetedIopsRecord> nodeList = nodeEntry.getValue();

            // get the reference record preceding the first record of this same node
            BudgetedIopsRecord firstRecord = nodeList.get(0);
            BudgetedIopsRecord nodeReferenceRecord = budgetedIopsRecordService
                .getPreviousBudgetedIopsRecordForNode(firstRecord.getCreateTime(), firstRecord.getNodeId());

            // With no earlier record the node counts as starting from 0, so the first record's
            // full value counts as change.
            float nodeReferenceRecordIops = (nodeReferenceRecord == null) ? 0 :
                nodeReferenceRecord.getNodeExpectedBudgetedIOPS();
            // put the reference record difference
            if (!summaryMap.containsKey(firstRecord.getSslId())) {
                summaryMap.put(firstRecord.getSslId(),
                    firstRecord.getNodeExpectedBudgetedIOPS() - nodeReferenceRecordIops);
            } else {
                float existingFirstRecordIops = summaryMap.get(firstRecord.getSslId());
                float aggregatedFirstRecordIops = existingFirstRecordIops +
                    (firstRecord.getNodeExpectedBudgetedIOPS() - nodeReferenceRecordIops);
                summaryMap.put(firstRecord.getSslId(), aggregatedFirstRecordIops);
            }

            // Each step credits the difference to the current record's SSL, even if the previous
            // record had another SSL. Example: reference 80, then records 100, 150 and 120 on one
            // SSL give 20 + 50 - 30 = 40.
            for (int i = 1; i <= nodeList.size() - 1; i++) {
                BudgetedIopsRecord currentRecord = nodeList.get(i);
                BudgetedIopsRecord previousRecord = nodeList.get(i - 1);

                if (!summaryMap.containsKey(currentRecord.getSslId())) {
                    summaryMap.put(currentRecord.getSslId(),
                        currentRecord.getNodeExpectedBudgetedIOPS() - previousRecord.getNodeExpectedBudgetedIOPS());
                } else {
                    float existingCurrentIops = summaryMap.get(currentRecord.getSslId());
                    float aggregatedCurrentIops = existingCurrentIops +
                        (currentRecord.getNodeExpectedBudgetedIOPS() - previousRecord.getNodeExpectedBudgetedIOPS());
                    summaryMap.put(currentRecord.getSslId(), aggregatedCurrentIops);
                }
            }
        }

        loadBudgetSummaryData(summaryMap);
    }

    private void loadBudgetSummaryData(Map<Long, Float> summaryMap) {
        Calendar cal = Calendar.getInstance();
        // The report date keeps the current time of day, shifted back one calendar day.
        cal.add(Calendar.DATE, -1);
        Date yesterday = cal.getTime();

        for (Map.Entry<Long, Float> sslEntry : summaryMap.entrySet()) {
            long sslId = sslEntry.getKey();
            float changedIops = sslEntry.getValue();

            BudgetSummary.BudgetOperation operationType = null;

            // A net negative change is stored as a positive RECLAIMED amount, so -30 becomes 30
            // reclaimed. Zero counts as CONSUMED.
            if (changedIops < 0) {
                operationType = BudgetSummary.BudgetOperation.RECLAIMED;
                changedIops = -changedIops;
            } else {
                operationType = BudgetSummary.BudgetOperation.CONSUMED;
            }

            long workloadCount = budgetedIopsRecordService.getWorkloadCountPerSSL(sslId);

            BudgetSummary summary = new BudgetSummary()
                    .setReportDate(yesterday)
                    .setChangedIops(changedIops)
                    .setOperationType(operationType)
                    .setSslId(sslId)
                    .setWorkloadCount(workloadCount);
            // A failure for one SSL is logged without the exception, and the loop goes on to the
            // remaining SSLs.
            try {
                budgetSummaryService.createBudgetSummary(summary);
            } catch (Exception ex) {
                LOG.error("error while persisting budget summary record");
            }
        }
    }
}
