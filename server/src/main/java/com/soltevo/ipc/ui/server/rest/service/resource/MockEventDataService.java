/*
 * Builds per-resource event summaries for clusters, volumes, SVMs, nodes and aggregates from
 * counts held by MbeanDataService, and turns each count into a list of generated EventDetail
 * entries. Each public method looks up the resource's objId in a map fetched from the injected
 * service. If the id is absent it falls back to a freshly constructed summary object. It then runs
 * the same block per metric: record the new and obsolete counts, generate the new events with the
 * first half marked Critical and the rest Warning, and attach an EventsSummary to the result. The
 * cluster method covers five metrics and the other four methods cover only latency, IOPS and MBPS.
 * Nothing is kept between calls beyond the injected service, so the methods can be called in any
 * order.
 */
package com.soltevo.ipc.ui.server.rest.service.resource;

import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.resource.Vserver;
import com.soltevo.ipc.services.mbeandatamediator.MbeanDataService;
import com.soltevo.ipc.services.mbeandatamediator.data.MockAggregateEventSummary;
import com.soltevo.ipc.services.mbeandatamediator.data.MockClusterEventSummary;
import com.soltevo.ipc.services.mbeandatamediator.data.MockNodeEventSummary;
import com.soltevo.ipc.services.mbeandatamediator.data.MockSvmEventSummary;
import com.soltevo.ipc.services.mbeandatamediator.data.MockVolumeEventSummary;
import com.soltevo.ipc.ui.server.rest.resource.data.EventCount;
import com.soltevo.ipc.ui.server.rest.resource.data.EventDetail;
import com.soltevo.ipc.ui.server.rest.resource.data.ResourceEventSummary;
import com.soltevo.ipc.ui.server.rest.resource.data.ResourceEventSummary.EventsSummary;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring service bean that writes no field of its own after injection; every call builds new
 * result objects and only reads from mbeanDataService.
 */
@Service
public class MockEventDataService {

	/**
	 * Supplies one count map per resource kind, keyed by objId. It is injected by Spring, so an
	 * instance created with new outside the container throws NullPointerException at the first map
	 * lookup in any method.
	 */
	@Autowired
	private MbeanDataService mbeanDataService;

	/**
	 * Returns a summary for the cluster with latency, IOPS, MBPS, node utilization and disk
	 * utilization slots filled, plus a total of their new-event counts. cluster must be non-null
	 * because its objId is read, and the service must return a non-null map.
	 */
	public ResourceEventSummary translateMbeanClusterEventData(Cluster cluster) {
		ResourceEventSummary resourceEventSummary = new ResourceEventSummary();

		// Determine whether the MbeanDataService has any data for this cluster.
		MockClusterEventSummary mockClusterEventSummary = new MockClusterEventSummary();
		// The whole cluster map is fetched on every call and then probed by id. A present id must
		// not map to null, because that null would replace the default summary and the first
		// getter below would throw NullPointerException.
		Map<Long, MockClusterEventSummary> mbeanClusterEventSummaryData = mbeanDataService
				.getMbeanDataMockClusterEventSummary();
		// When the id is absent the default-constructed summary stays in place, so every count
		// below comes from what that new object reports rather than from the service.
		if (mbeanClusterEventSummaryData.containsKey(cluster.getObjId()))
			mockClusterEventSummary = mbeanClusterEventSummaryData.get(cluster.getObjId());

		// The event detail data.
		EventDetail[] eventDetail = null;
		List<EventDetail> newEventsDetailList = null;
		EventCount eventCount = new EventCount();
		EventsSummary summary = new EventsSummary(eventCount, newEventsDetailList); // Temporary

		// Latency: build the mock event data.
		eventDetail = new EventDetail[mockClusterEventSummary.getLatencyNewEventCount()];
		// Each metric block starts with a fresh list and EventCount, so no event or count carries
		// over into the next metric's summary; reusing the previous list would mix latency events
		// into the IOPS summary.
		newEventsDetailList = new ArrayList<>();
		eventCount = new EventCount();
		// The array just above is sized by the latency new count, so a negative count throws
		// NegativeArraySizeException before anything is recorded. A count of zero gives an empty
		// array, and both loops below then run no iterations.
		eventCount.setNewEventCount(mockClusterEventSummary.getLatencyNewEventCount());
		// The obsolete count is passed straight through; it plays no part in generating events or
		// in the total active events.
		eventCount.setObsoleteEventcount(mockClusterEventSummary.getLatencyObsoleteEventcount());
		// Critical ?
		for (int i = 0; i < (mockClusterEventSummary.getLatencyNewEventCount() / 2); i++) {
			// The split point is count / 2 with integer division. With a count of 5 this loop runs
			// for i = 0 and 1 and produces two Critical events, newEvent0 and newEvent1; with a
			// count of 1 it runs zero times. All events share the same fixed Date and trailing
			// number, so only the index and the severity tell them apart.
			eventDetail[i] = new EventDetail(i, "newEvent" + i, "newEvent" + i, new Date(123456789), "New", "Critical",
					123456789);
			newEventsDetailList.add(eventDetail[i]);
		}
		// The list size is read here, after the Critical loop and before the Warning loop, so it
		// equals count / 2. Moving this line below the Warning loop would make the critical count
		// equal to the whole new count.
		eventCount.setCriticalEventCount(newEventsDetailList.size());

		// Warning ?
		for (int i = mockClusterEventSummary.getLatencyNewEventCount() / 2; i < mockClusterEventSummary
				.getLatencyNewEventCount(); i++) {
			// The Warning loop resumes at count / 2, so indices continue with no gap or overlap.
			// For a count of 5 it adds newEvent2 through newEvent4, and the list ends with every
			// Critical entry ahead of every Warning entry.
			eventDetail[i] = new EventDetail(i, "newEvent" + i, "newEvent" + i, new Date(123456789), "New", "Warning",
					123456789);
			newEventsDetailList.add(eventDetail[i]);
		}
		// The warning count is derived as new count minus critical count rather than read from the
		// list. That gives 5 - 2 = 3 for a count of 5 and 4 - 2 = 2 for a count of 4, so an odd
		// count always yields one more Warning than Critical.
		eventCount.setWarningEventCount(mockClusterEventSummary.getLatencyNewEventCount() - eventCount.getCriticalEventCount());

		// The summary pairs this metric's own EventCount with its own list, and the setter then
		// places it in the latency slot.
		summary = new EventsSummary(eventCount, newEventsDetailList);
		resourceEventSummary.setLatencySummary(summary);
		// *** Done with Latency

		// IOPS: build the mock event data.
		eventDetail = new EventDetail[mockClusterEventSummary.getIopsNewEventCount()];
		// IOPS repeats the latency steps using the IOPS counts. With an IOPS new count of 0 the
		// list stays empty and the critical and warning counts both come out as 0.
		newEventsDetailList = new ArrayList<>();
		eventCount = new EventCount();
		eventCount.setNewEventCount(mockClusterEventSummary.getIopsNewEventCount());
		eventCount.setObsoleteEventcount(mockClusterEventSummary.getIopsObsoleteEventcount());
		// Critical ?
		for (int i = 0; i < (mockClusterEventSummary.getIopsNewEventCount() / 2); i++) {
			eventDetail[i] = new EventDetail(i, "newEvent" + i, "newEvent" + i, new Date(123456789), "New", "Critical",
					123456789);
			newEventsDetailList.add(eventDetail[i]);
		}
		// The same ordering rule as for latency holds: the size must be taken between the two
		// loops.
		eventCount.setCriticalEventCount(newEventsDetailList.size());

		// Warning ?
		for (int i = mockClusterEventSummary.getIopsNewEventCount() / 2; i < mockClusterEventSummary
				.getIopsNewEventCount(); i++) {
			eventDetail[i] = new EventDetail(i, "newEvent" + i, "newEvent" + i, new Date(123456789), "New", "Warning",
					123456789);
			newEventsDetailList.add(eventDetail[i]);
		}
		eventCount.setWarningEventCount(mockClusterEventSummary.getIopsNewEventCount() - eventCount.getCriticalEventCount());

		summary = new EventsSummary(eventCount, newEventsDetailList);
		// Each setter writes a distinct slot of the result, so the order of the metric blocks does
		// not change what is returned.
		resourceEventSummary.setIopsSummary(summary);
		// *** Done with IOPS

		// MBPS: build the mock event data.
		eventDetail = new EventDetail[mockClusterEventSummary.getMbpsNewEventCount()];
		// MBPS follows the same split. A count of 3 gives newEvent0 as Critical and newEvent1 and
		// newEvent2 as Warning, so the critical count is 1 and the warning count is 2.
		newEventsDetailList = new ArrayList<>();
		eventCount = new EventCount();
		eventCount.setNewEventCount(mockClusterEventSummary.getMbpsNewEventCount());
		eventCount.setObsoleteEventcount(mockClusterEventSummary.getMbpsObsoleteEventcount());
		// Critical ?
		for (int i = 0; i < (mockClusterEventSummary.getMbpsNewEventCount() / 2); i++) {
			eventDetail[i] = new EventDetail(i, "newEvent" + i, "newEvent" + i, new Date(123456789), "New", "Critical",
					123456789);
			newEventsDetailList.add(eventDetail[i]);
		}
		eventCount.setCriticalEventCount(newEventsDetailList.size());

		// Warning ?
		for (int i = mockClusterEventSummary.getMbpsNewEventCount() / 2; i < mockClusterEventSummary
				.getMbpsNewEventCount(); i++) {
			eventDetail[i] = new EventDetail(i, "newEvent" + i, "newEvent" + i, new Date(123456789), "New", "Warning",
					123456789);
			newEventsDetailList.add(eventDetail[i]);
		}
		eventCount.setWarningEventCount(mockClusterEventSummary.getMbpsNewEventCount() - eventCount.getCriticalEventCount());

		summary = new EventsSummary(eventCount, newEventsDetailList);
		resourceEventSummary.setMbpsSummary(summary);

		// Node Utilization: build the mock event data.
		eventDetail = new EventDetail[mockClusterEventSummary.getNodeUtilizationNewEventCount()];
		// Node utilization is filled only by this cluster method; the volume, SVM, node and
		// aggregate methods never call setNodeUtilizationSummary.
		newEventsDetailList = new ArrayList<>();
		eventCount = new EventCount();
		eventCount.setNewEventCount(mockClusterEventSummary.getNodeUtilizationNewEventCount());
		eventCount.setObsoleteEventcount(mockClusterEventSummary.getNodeUtilizationObsoleteEventcount());
		// Critical ?
		for (int i = 0; i < (mockClusterEventSummary.getNodeUtilizationNewEventCount() / 2); i++) {
			eventDetail[i] = new EventDetail(i, "newEvent" + i, "newEvent" + i, new Date(123456789), "New", "Critical",
					123456789);
			newEventsDetailList.add(eventDetail[i]);
		}
		// For a node utilization count of 2 this records one Critical event, and the warning count
		// below becomes 2 - 1 = 1.
		eventCount.setCriticalEventCount(newEventsDetailList.size());

		// Warning ?
		for (int i = mockClusterEventSummary.getNodeUtilizationNewEventCount() / 2; i < mockClusterEventSummary
				.getNodeUtilizationNewEventCount(); i++) {
			eventDetail[i] = new EventDetail(i, "newEvent" + i, "newEvent" + i, new Date(123456789), "New", "Warning",
					123456789);
			newEventsDetailList.add(eventDetail[i]);
		}
		eventCount.setWarningEventCount(
				mockClusterEventSummary.getNodeUtilizationNewEventCount() - eventCount.getCriticalEventCount());

		summary = new EventsSummary(eventCount, newEventsDetailList);
		resourceEventSummary.setNodeUtilizationSummary(summary);
		// *** Done with Node Utilization

		// Disk Utilization: build the mock event data.
		eventDetail = new EventDetail[mockClusterEventSummary.getDiskUtilizationNewEventCount()];
		// Disk utilization is also cluster-only and is built by the same steps from the disk
		// counts.
		newEventsDetailList = new ArrayList<>();
		eventCount = new EventCount();
		eventCount.setNewEventCount(mockClusterEventSummary.getDiskUtilizationNewEventCount());
		eventCount.setObsoleteEventcount(mockClusterEventSummary.getDiskUtilizationObsoleteEventcount());
		// Critical ?
		for (int i = 0; i < (mockClusterEventSummary.getDiskUtilizationNewEventCount() / 2); i++) {
			eventDetail[i] = new EventDetail(i, "newEvent" + i, "newEvent" + i, new Date(123456789), "New", "Critical",
					123456789);
			newEventsDetailList.add(eventDetail[i]);
		}
		eventCount.setCriticalEventCount(newEventsDetailList.size());

		// Warning ?
		for (int i = mockClusterEventSummary.getDiskUtilizationNewEventCount() / 2; i < mockClusterEventSummary
				.getDiskUtilizationNewEventCount(); i++) {
			eventDetail[i] = new EventDetail(i, "newEvent" + i, "newEvent" + i, new Date(123456789), "New", "Warning",
					123456789);
			newEventsDetailList.add(eventDetail[i]);
		}
		// With a disk utilization count of 1, integer division makes the critical count 0, so the
		// single event newEvent0 is a Warning and the warning count is 1 - 0 = 1.
		eventCount.setWarningEventCount(mockClusterEventSummary.getDiskUtilizationNewEventCount() - eventCount.getCriticalEventCount());

		summary = new EventsSummary(eventCount, newEventsDetailList);
		resourceEventSummary.setDiskUtilizationSummary(summary);
		// *** Done with Disk Utilization

		resourceEventSummary.setTotalActiveEvents(mockClusterEventSummary.getLatencyNewEventCount()
				+ mockClusterEventSummary.getDiskUtilizationNewEventCount()
				+ mockClusterEventSummary.getIopsNewEventCount()
				+ mockClusterEventSummary.getMbpsNewEventCount()
				+ mockClusterEventSummary.getNodeUtilizationNewEventCount());
		// The total set above sums the five new counts straight from the source summary, not from
		// the generated lists, and leaves obsolete counts out. With latency 5, IOPS 0, MBPS 3,
		// node utilization 2 and disk utilization 1 the total is 11.
		return resourceEventSummary;
	}

	/**
	 * Returns a volume summary built by the same per-metric steps as the cluster method, but only
	 * for latency, IOPS and MBPS. volume must be non-null because its objId is read.
	 */
	public ResourceEventSummary translateMbeanVolumeEventData(Volume volume) {
		ResourceEventSummary resourceEventSummary = new ResourceEventSummary();

		// Determine whether the MbeanDataService has any data for this volume.
		MockVolumeEventSummary mockVolumeEventSummary = new MockVolumeEventSummary();
		// Reads the volume map from the service; the lookup and the fallback to a default summary
		// work as in the cluster method.
		Map<Long, MockVolumeEventSummary> mbeanVolumeEventSummaryData = mbeanDataService
				.getMbeanDataMockVolumeEventSummary();
		if (mbeanVolumeEventSummaryData.containsKey(volume.getObjId()))
			mockVolumeEventSummary = mbeanVolumeEventSummaryData.get(volume.getObjId());

		// The event detail data.
		EventDetail[] eventDetail = null;
		List<EventDetail> newEventsDetailList = null;
		EventCount eventCount = new EventCount();
		EventsSummary summary = new EventsSummary(eventCount, newEventsDetailList); // Temporary

		// Latency: build the mock event data.
		eventDetail = new EventDetail[mockVolumeEventSummary.getLatencyNewEventCount()];
		// The latency events for a volume are generated exactly as for a cluster: indices below
		// count / 2 are Critical and the rest are Warning.
		newEventsDetailList = new ArrayList<>();
		eventCount = new EventCount();
		eventCount.setNewEventCount(mockVolumeEventSummary.getLatencyNewEventCount());
		eventCount.setObsoleteEventcount(mockVolumeEventSummary.getLatencyObsoleteEventcount());
		// Critical ?
		for (int i = 0; i < (mockVolumeEventSummary.getLatencyNewEventCount() / 2); i++) {
			eventDetail[i] = new EventDetail(i, "newEvent" + i, "newEvent" + i, new Date(123456789), "New", "Critical",
					123456789);
			newEventsDetailList.add(eventDetail[i]);
		}
		// The critical count is taken from the list between the two loops, so a volume latency
		// count of 6 gives 3 here.
		eventCount.setCriticalEventCount(newEventsDetailList.size());

		// Warning ?
		for (int i = mockVolumeEventSummary.getLatencyNewEventCount() / 2; i < mockVolumeEventSummary
				.getLatencyNewEventCount(); i++) {
			eventDetail[i] = new EventDetail(i, "newEvent" + i, "newEvent" + i, new Date(123456789), "New", "Warning",
					123456789);
			newEventsDetailList.add(eventDetail[i]);
		}
		// Continuing the count of 6, the warning count is 6 - 3 = 3, and the list holds newEvent0
		// through newEvent5.
		eventCount.setWarningEventCount(mockVolumeEventSummary.getLatencyNewEventCount() - eventCount.getCriticalEventCount());

		summary = new EventsSummary(eventCount, newEventsDetailList);
		resourceEventSummary.setLatencySummary(summary);
		// *** Done with Latency

		// IOPS: build the mock event data.
		eventDetail = new EventDetail[mockVolumeEventSummary.getIopsNewEventCount()];
		// A fresh list and EventCount keep the IOPS figures apart from latency.
		newEventsDetailList = new ArrayList<>();
		eventCount = new EventCount();
		eventCount.setNewEventCount(mockVolumeEventSummary.getIopsNewEventCount());
		eventCount.setObsoleteEventcount(mockVolumeEventSummary.getIopsObsoleteEventcount());
		// Critical ?
		for (int i = 0; i < (mockVolumeEventSummary.getIopsNewEventCount() / 2); i++) {
			eventDetail[i] = new EventDetail(i, "newEvent" + i, "newEvent" + i, new Date(123456789), "New", "Critical",
					123456789);
			newEventsDetailList.add(eventDetail[i]);
		}
		eventCount.setCriticalEventCount(newEventsDetailList.size());

		// Warning ?
		for (int i = mockVolumeEventSummary.getIopsNewEventCount() / 2; i < mockVolumeEventSummary
				.getIopsNewEventCount(); i++) {
			eventDetail[i] = new EventDetail(i, "newEvent" + i, "newEvent" + i, new Date(123456789), "New", "Warning",
					123456789);
			newEventsDetailList.add(eventDetail[i]);
		}
		eventCount.setWarningEventCount(mockVolumeEventSummary.getIopsNewEventCount() - eventCount.getCriticalEventCount());

		summary = new EventsSummary(eventCount, newEventsDetailList);
		resourceEventSummary.setIopsSummary(summary);
		// *** Done with IOPS

		// MBPS: build the mock event data.
		eventDetail = new EventDetail[mockVolumeEventSummary.getMbpsNewEventCount()];
		// MBPS is the last metric for a volume.
		newEventsDetailList = new ArrayList<>();
		eventCount = new EventCount();
		eventCount.setNewEventCount(mockVolumeEventSummary.getMbpsNewEventCount());
		eventCount.setObsoleteEventcount(mockVolumeEventSummary.getMbpsObsoleteEventcount());
		// Critical ?
		for (int i = 0; i < (mockVolumeEventSummary.getMbpsNewEventCount() / 2); i++) {
			eventDetail[i] = new EventDetail(i, "newEvent" + i, "newEvent" + i, new Date(123456789), "New", "Critical",
					123456789);
			newEventsDetailList.add(eventDetail[i]);
		}
		eventCount.setCriticalEventCount(newEventsDetailList.size());

		// Warning ?
		for (int i = mockVolumeEventSummary.getMbpsNewEventCount() / 2; i < mockVolumeEventSummary
				.getMbpsNewEventCount(); i++) {
			eventDetail[i] = new EventDetail(i, "newEvent" + i, "newEvent" + i, new Date(123456789), "New", "Warning",
					123456789);
			newEventsDetailList.add(eventDetail[i]);
		}
		eventCount.setWarningEventCount(mockVolumeEventSummary.getMbpsNewEventCount() - eventCount.getCriticalEventCount());

		summary = new EventsSummary(eventCount, newEventsDetailList);
		resourceEventSummary.setMbpsSummary(summary);

		// The total is the sum of the latency, IOPS and MBPS new counts only, so a volume with 4,
		// 1 and 2 reports 7 active events.
		resourceEventSummary.setTotalActiveEvents(mockVolumeEventSummary.getLatencyNewEventCount()
				+ +mockVolumeEventSummary.getIopsNewEventCount()
				+ mockVolumeEventSummary.getMbpsNewEventCount());

		return resourceEventSummary;
	}

	/**
	 * Returns an SVM summary for latency, IOPS and MBPS using the same steps as the volume method.
	 * The Vserver argument must be non-null.
	 */
	public ResourceEventSummary translateMbeanSvmEventData(Vserver svm) {
		ResourceEventSummary resourceEventSummary = new ResourceEventSummary();

		// Determine whether the MbeanDataService has any data for this SVM.
		MockSvmEventSummary mockSvmEventSummary = new MockSvmEventSummary();
		// The SVM map is keyed by objId like the others; an id that is absent leaves the default
		// summary in place.
		Map<Long, MockSvmEventSummary> mbeanSvmEventSummaryData = mbeanDataService
				.getMbeanDataMockSvmEventSummary();
		if (mbeanSvmEventSummaryData.containsKey(svm.getObjId()))
			mockSvmEventSummary = mbeanSvmEventSummaryData.get(svm.getObjId());

		// The event detail data.
		EventDetail[] eventDetail = null;
		List<EventDetail> newEventsDetailList = null;
		EventCount eventCount = new EventCount();
		EventsSummary summary = new EventsSummary(eventCount, newEventsDetailList); // Temporary

		// Latency: build the mock event data.
		eventDetail = new EventDetail[mockSvmEventSummary.getLatencyNewEventCount()];
		// The latency block for an SVM gives, for a count of 7, three Critical events (indices 0
		// to 2) and four Warning events (indices 3 to 6).
		newEventsDetailList = new ArrayList<>();
		eventCount = new EventCount();
		eventCount.setNewEventCount(mockSvmEventSummary.getLatencyNewEventCount());
		eventCount.setObsoleteEventcount(mockSvmEventSummary.getLatencyObsoleteEventcount());
		// Critical ?
		for (int i = 0; i < (mockSvmEventSummary.getLatencyNewEventCount() / 2); i++) {
			eventDetail[i] = new EventDetail(i, "newEvent" + i, "newEvent" + i, new Date(123456789), "New", "Critical",
					123456789);
			newEventsDetailList.add(eventDetail[i]);
		}
		// The size is read before the Warning loop runs, so this is 7 / 2 = 3 for the count of 7.
		eventCount.setCriticalEventCount(newEventsDetailList.size());

		// Warning ?
		for (int i = mockSvmEventSummary.getLatencyNewEventCount() / 2; i < mockSvmEventSummary
				.getLatencyNewEventCount(); i++) {
			eventDetail[i] = new EventDetail(i, "newEvent" + i, "newEvent" + i, new Date(123456789), "New", "Warning",
					123456789);
			newEventsDetailList.add(eventDetail[i]);
		}
		eventCount.setWarningEventCount(mockSvmEventSummary.getLatencyNewEventCount() - eventCount.getCriticalEventCount());

		summary = new EventsSummary(eventCount, newEventsDetailList);
		resourceEventSummary.setLatencySummary(summary);
		// *** Done with Latency

		// IOPS: build the mock event data.
		eventDetail = new EventDetail[mockSvmEventSummary.getIopsNewEventCount()];
		// IOPS for the SVM uses its own fresh list and counts.
		newEventsDetailList = new ArrayList<>();
		eventCount = new EventCount();
		eventCount.setNewEventCount(mockSvmEventSummary.getIopsNewEventCount());
		eventCount.setObsoleteEventcount(mockSvmEventSummary.getIopsObsoleteEventcount());
		// Critical ?
		for (int i = 0; i < (mockSvmEventSummary.getIopsNewEventCount() / 2); i++) {
			eventDetail[i] = new EventDetail(i, "newEvent" + i, "newEvent" + i, new Date(123456789), "New", "Critical",
					123456789);
			newEventsDetailList.add(eventDetail[i]);
		}
		eventCount.setCriticalEventCount(newEventsDetailList.size());

		// Warning ?
		for (int i = mockSvmEventSummary.getIopsNewEventCount() / 2; i < mockSvmEventSummary
				.getIopsNewEventCount(); i++) {
			eventDetail[i] = new EventDetail(i, "newEvent" + i, "newEvent" + i, new Date(123456789), "New", "Warning",
					123456789);
			newEventsDetailList.add(eventDetail[i]);
		}
		eventCount.setWarningEventCount(mockSvmEventSummary.getIopsNewEventCount() - eventCount.getCriticalEventCount());

		summary = new EventsSummary(eventCount, newEventsDetailList);
		resourceEventSummary.setIopsSummary(summary);
		// *** Done with IOPS

		// MBPS: build the mock event data.
		eventDetail = new EventDetail[mockSvmEventSummary.getMbpsNewEventCount()];
		// MBPS for the SVM follows the same split.
		newEventsDetailList = new ArrayList<>();
		eventCount = new EventCount();
		eventCount.setNewEventCount(mockSvmEventSummary.getMbpsNewEventCount());
		eventCount.setObsoleteEventcount(mockSvmEventSummary.getMbpsObsoleteEventcount());
		// Critical ?
		for (int i = 0; i < (mockSvmEventSummary.getMbpsNewEventCount() / 2); i++) {
			eventDetail[i] = new EventDetail(i, "newEvent" + i, "newEvent" + i, new Date(123456789), "New", "Critical",
					123456789);
			newEventsDetailList.add(eventDetail[i]);
		}
		eventCount.setCriticalEventCount(newEventsDetailList.size());

		// Warning ?
		for (int i = mockSvmEventSummary.getMbpsNewEventCount() / 2; i < mockSvmEventSummary
				.getMbpsNewEventCount(); i++) {
			eventDetail[i] = new EventDetail(i, "newEvent" + i, "newEvent" + i, new Date(123456789), "New", "Warning",
					123456789);
			newEventsDetailList.add(eventDetail[i]);
		}
		eventCount.setWarningEventCount(mockSvmEventSummary.getMbpsNewEventCount() - eventCount.getCriticalEventCount());

		summary = new EventsSummary(eventCount, newEventsDetailList);
		resourceEventSummary.setMbpsSummary(summary);

		// The SVM total adds the three new counts; for example, 7, 2 and 0 give 9.
		resourceEventSummary.setTotalActiveEvents(mockSvmEventSummary.getLatencyNewEventCount()
				+ +mockSvmEventSummary.getIopsNewEventCount()
				+ mockSvmEventSummary.getMbpsNewEventCount());

		return resourceEventSummary;
	}

	/**
	 * Returns a node summary for latency, IOPS and MBPS. Unlike the cluster summary, it has no
	 * node or disk utilization slot set. node must be non-null.
	 */
	public ResourceEventSummary translateMbeanNodeEventData(Node node) {
		ResourceEventSummary resourceEventSummary = new ResourceEventSummary();

		// Determine whether the MbeanDataService has any data for this node.
		MockNodeEventSummary mockNodeEventSummary = new MockNodeEventSummary();
		// Reads the node map; a miss falls back to the default MockNodeEventSummary.
		Map<Long, MockNodeEventSummary> mbeanNodeEventSummaryData = mbeanDataService
				.getMbeanDataMockNodeEventSummary();
		if (mbeanNodeEventSummaryData.containsKey(node.getObjId()))
			mockNodeEventSummary = mbeanNodeEventSummaryData.get(node.getObjId());

		// The event detail data.
		EventDetail[] eventDetail = null;
		List<EventDetail> newEventsDetailList = null;
		EventCount eventCount = new EventCount();
		EventsSummary summary = new EventsSummary(eventCount, newEventsDetailList); // Temporary

		// Latency: build the mock event data.
		eventDetail = new EventDetail[mockNodeEventSummary.getLatencyNewEventCount()];
		// Latency events for the node are split Critical and then Warning at count / 2.
		newEventsDetailList = new ArrayList<>();
		eventCount = new EventCount();
		eventCount.setNewEventCount(mockNodeEventSummary.getLatencyNewEventCount());
		eventCount.setObsoleteEventcount(mockNodeEventSummary.getLatencyObsoleteEventcount());
		// Critical ?
		for (int i = 0; i < (mockNodeEventSummary.getLatencyNewEventCount() / 2); i++) {
			eventDetail[i] = new EventDetail(i, "newEvent" + i, "newEvent" + i, new Date(123456789), "New", "Critical",
					123456789);
			newEventsDetailList.add(eventDetail[i]);
		}
		eventCount.setCriticalEventCount(newEventsDetailList.size());

		// Warning ?
		for (int i = mockNodeEventSummary.getLatencyNewEventCount() / 2; i < mockNodeEventSummary
				.getLatencyNewEventCount(); i++) {
			eventDetail[i] = new EventDetail(i, "newEvent" + i, "newEvent" + i, new Date(123456789), "New", "Warning",
					123456789);
			newEventsDetailList.add(eventDetail[i]);
		}
		eventCount.setWarningEventCount(mockNodeEventSummary.getLatencyNewEventCount() - eventCount.getCriticalEventCount());

		summary = new EventsSummary(eventCount, newEventsDetailList);
		resourceEventSummary.setLatencySummary(summary);
		// *** Done with Latency

		// IOPS: build the mock event data.
		eventDetail = new EventDetail[mockNodeEventSummary.getIopsNewEventCount()];
		// The IOPS block for the node mirrors the latency block.
		newEventsDetailList = new ArrayList<>();
		eventCount = new EventCount();
		eventCount.setNewEventCount(mockNodeEventSummary.getIopsNewEventCount());
		eventCount.setObsoleteEventcount(mockNodeEventSummary.getIopsObsoleteEventcount());
		// Critical ?
		for (int i = 0; i < (mockNodeEventSummary.getIopsNewEventCount() / 2); i++) {
			eventDetail[i] = new EventDetail(i, "newEvent" + i, "newEvent" + i, new Date(123456789), "New", "Critical",
					123456789);
			newEventsDetailList.add(eventDetail[i]);
		}
		eventCount.setCriticalEventCount(newEventsDetailList.size());

		// Warning ?
		for (int i = mockNodeEventSummary.getIopsNewEventCount() / 2; i < mockNodeEventSummary
				.getIopsNewEventCount(); i++) {
			eventDetail[i] = new EventDetail(i, "newEvent" + i, "newEvent" + i, new Date(123456789), "New", "Warning",
					123456789);
			newEventsDetailList.add(eventDetail[i]);
		}
		eventCount.setWarningEventCount(mockNodeEventSummary.getIopsNewEventCount() - eventCount.getCriticalEventCount());

		summary = new EventsSummary(eventCount, newEventsDetailList);
		resourceEventSummary.setIopsSummary(summary);
		// *** Done with IOPS

		// MBPS: build the mock event data.
		eventDetail = new EventDetail[mockNodeEventSummary.getMbpsNewEventCount()];
		// The MBPS block for the node mirrors the latency block.
		newEventsDetailList = new ArrayList<>();
		eventCount = new EventCount();
		eventCount.setNewEventCount(mockNodeEventSummary.getMbpsNewEventCount());
		eventCount.setObsoleteEventcount(mockNodeEventSummary.getMbpsObsoleteEventcount());
		// Critical ?
		for (int i = 0; i < (mockNodeEventSummary.getMbpsNewEventCount() / 2); i++) {
			eventDetail[i] = new EventDetail(i, "newEvent" + i, "newEvent" + i, new Date(123456789), "New", "Critical",
					123456789);
			newEventsDetailList.add(eventDetail[i]);
		}
		eventCount.setCriticalEventCount(newEventsDetailList.size());

		// Warning ?
		for (int i = mockNodeEventSummary.getMbpsNewEventCount() / 2; i < mockNodeEventSummary
				.getMbpsNewEventCount(); i++) {
			eventDetail[i] = new EventDetail(i, "newEvent" + i, "newEvent" + i, new Date(123456789), "New", "Warning",
					123456789);
			newEventsDetailList.add(eventDetail[i]);
		}
		eventCount.setWarningEventCount(mockNodeEventSummary.getMbpsNewEventCount() - eventCount.getCriticalEventCount());

		summary = new EventsSummary(eventCount, newEventsDetailList);
		resourceEventSummary.setMbpsSummary(summary);

		// The node total is latency plus IOPS plus MBPS new counts; obsolete counts are excluded.
		resourceEventSummary.setTotalActiveEvents(mockNodeEventSummary.getLatencyNewEventCount()
				+ +mockNodeEventSummary.getIopsNewEventCount()
				+ mockNodeEventSummary.getMbpsNewEventCount());

		return resourceEventSummary;
	}

	/**
	 * Returns an aggregate summary for latency, IOPS and MBPS, built like the volume, SVM and node
	 * summaries. aggregate must be non-null.
	 */
	public ResourceEventSummary translateMbeanAggregateEventData(Aggregate aggregate) {
		ResourceEventSummary resourceEventSummary = new ResourceEventSummary();

		// Determine whether the MbeanDataService has any data for this aggregate.
		MockAggregateEventSummary mockAggregateEventSummary = new MockAggregateEventSummary();
		// Reads the aggregate map and probes it with the aggregate's objId.
		Map<Long, MockAggregateEventSummary> mbeanAggregateEventSummaryData = mbeanDataService
				.getMbeanDataMockAggregateEventSummary();
		if (mbeanAggregateEventSummaryData.containsKey(aggregate.getObjId()))
			mockAggregateEventSummary = mbeanAggregateEventSummaryData.get(aggregate.getObjId());

		// The event detail data.
		EventDetail[] eventDetail = null;
		List<EventDetail> newEventsDetailList = null;
		EventCount eventCount = new EventCount();
		EventsSummary summary = new EventsSummary(eventCount, newEventsDetailList); // Temporary

		// Latency: build the mock event data.
		eventDetail = new EventDetail[mockAggregateEventSummary.getLatencyNewEventCount()];
		// Aggregate latency events follow the same index-based split; a count of 2 gives one
		// Critical and one Warning.
		newEventsDetailList = new ArrayList<>();
		eventCount = new EventCount();
		eventCount.setNewEventCount(mockAggregateEventSummary.getLatencyNewEventCount());
		eventCount.setObsoleteEventcount(mockAggregateEventSummary.getLatencyObsoleteEventcount());
		// Critical ?
		for (int i = 0; i < (mockAggregateEventSummary.getLatencyNewEventCount() / 2); i++) {
			eventDetail[i] = new EventDetail(i, "newEvent" + i, "newEvent" + i, new Date(123456789), "New", "Critical",
					123456789);
			newEventsDetailList.add(eventDetail[i]);
		}
		eventCount.setCriticalEventCount(newEventsDetailList.size());

		// Warning ?
		for (int i = mockAggregateEventSummary.getLatencyNewEventCount() / 2; i < mockAggregateEventSummary
				.getLatencyNewEventCount(); i++) {
			eventDetail[i] = new EventDetail(i, "newEvent" + i, "newEvent" + i, new Date(123456789), "New", "Warning",
					123456789);
			newEventsDetailList.add(eventDetail[i]);
		}
		eventCount.setWarningEventCount(mockAggregateEventSummary.getLatencyNewEventCount() - eventCount.getCriticalEventCount());

		summary = new EventsSummary(eventCount, newEventsDetailList);
		resourceEventSummary.setLatencySummary(summary);
		// *** Done with Latency

		// IOPS: build the mock event data.
		eventDetail = new EventDetail[mockAggregateEventSummary.getIopsNewEventCount()];
		// The IOPS block for the aggregate starts from empty state.
		newEventsDetailList = new ArrayList<>();
		eventCount = new EventCount();
		eventCount.setNewEventCount(mockAggregateEventSummary.getIopsNewEventCount());
		eventCount.setObsoleteEventcount(mockAggregateEventSummary.getIopsObsoleteEventcount());
		// Critical ?
		for (int i = 0; i < (mockAggregateEventSummary.getIopsNewEventCount() / 2); i++) {
			eventDetail[i] = new EventDetail(i, "newEvent" + i, "newEvent" + i, new Date(123456789), "New", "Critical",
					123456789);
			newEventsDetailList.add(eventDetail[i]);
		}
		eventCount.setCriticalEventCount(newEventsDetailList.size());

		// Warning ?
		for (int i = mockAggregateEventSummary.getIopsNewEventCount() / 2; i < mockAggregateEventSummary
				.getIopsNewEventCount(); i++) {
			eventDetail[i] = new EventDetail(i, "newEvent" + i, "newEvent" + i, new Date(123456789), "New", "Warning",
					123456789);
			newEventsDetailList.add(eventDetail[i]);
		}
		eventCount.setWarningEventCount(mockAggregateEventSummary.getIopsNewEventCount() - eventCount.getCriticalEventCount());

		summary = new EventsSummary(eventCount, newEventsDetailList);
		resourceEventSummary.setIopsSummary(summary);
		// *** Done with IOPS

		// MBPS: build the mock event data.
		eventDetail = new EventDetail[mockAggregateEventSummary.getMbpsNewEventCount()];
		// The MBPS block for the aggregate starts from empty state.
		newEventsDetailList = new ArrayList<>();
		eventCount = new EventCount();
		eventCount.setNewEventCount(mockAggregateEventSummary.getMbpsNewEventCount());
		eventCount.setObsoleteEventcount(mockAggregateEventSummary.getMbpsObsoleteEventcount());
		// Critical ?
		for (int i = 0; i < (mockAggregateEventSummary.getMbpsNewEventCount() / 2); i++) {
			eventDetail[i] = new EventDetail(i, "newEvent" + i, "newEvent" + i, new Date(123456789), "New", "Critical",
					123456789);
			newEventsDetailList.add(eventDetail[i]);
		}
		eventCount.setCriticalEventCount(newEventsDetailList.size());

		// Warning ?
		for (int i = mockAggregateEventSummary.getMbpsNewEventCount() / 2; i < mockAggregateEventSummary
				.getMbpsNewEventCount(); i++) {
			eventDetail[i] = new EventDetail(i, "newEvent" + i, "newEvent" + i, new Date(123456789), "New", "Warning",
					123456789);
			newEventsDetailList.add(eventDetail[i]);
		}
		eventCount.setWarningEventCount(mockAggregateEventSummary.getMbpsNewEventCount() - eventCount.getCriticalEventCount());

		summary = new EventsSummary(eventCount, newEventsDetailList);
		resourceEventSummary.setMbpsSummary(summary);

		// The aggregate total sums the three new counts, so 2, 0 and 5 give 7.
		resourceEventSummary.setTotalActiveEvents(mockAggregateEventSummary.getLatencyNewEventCount()
				+ +mockAggregateEventSummary.getIopsNewEventCount()
				+ mockAggregateEventSummary.getMbpsNewEventCount());

		return resourceEventSummary;
	}
}
