/*
 * Renders the aggregates affected by a disk failure as a header plus one bullet line per
 * impacted-resource entry. Each line is built around a count link to the aggregate inventory,
 * filtered to that entry's state. update walks the entries and, for each, builds a state-specific
 * sentence from the link that getLinkForAggregate returns. It also sums the counts of the
 * recognised states and then picks the header from that total. The widget and busy-state calls are
 * delegated to the wrapped LinkWithTextArrayPanel.
 */
package com.soltevo.dfm.webui.client.events.details.diskfailed;

import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateRaidState;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateState;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.events.LinkWithTextArrayPanel;
import com.soltevo.dfm.webui.client.events.details.EventDetailsDebugIds;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.places.storage.AggregateInventoryPlace;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.storage.ClusterDiskFailedResourceImpactedDto;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.ArrayList;
import java.util.List;

@Singleton
public class DiskFailedEventImpactedResourcePanel implements DiskFailedEventImpactedResourceView {

	private LinkWithTextArrayPanel linkWithTextArrayPanel;
	private OnCommandMessages message;

	/**
	 * These are lower-cased RAID state names. All comparisons use equalsIgnoreCase, so the case of
	 * the incoming state string does not matter.
	 */
	private static final String RECONSTRUCT = AggregateRaidState.RECONSTRUCT.toString()
			.toLowerCase();
	private static final String DEGRADED = AggregateRaidState.DEGRADED.toString().toLowerCase();

	private NavigationConstants constants;

	@Inject
	public DiskFailedEventImpactedResourcePanel(LinkWithTextArrayPanel linkWithTextArrayPanel,
			NavigationConstants constants, OnCommandMessages message) {
		this.linkWithTextArrayPanel = linkWithTextArrayPanel;
		this.message = message;
		this.constants = constants;
	}

	@Override
	public Widget asWidget() {
		return linkWithTextArrayPanel.asWidget();
	}

	@Override
	public void setBusy(boolean busy) {
		linkWithTextArrayPanel.setBusy(busy);

	}

	@Override
	public boolean isBusy() {
		return linkWithTextArrayPanel.isBusy();
	}

	@Override
	public void update(EventDto eventDto,
			List<ClusterDiskFailedResourceImpactedDto> impactedResources) {
		long totalAggrCount = 0;
		List<SafeHtml> htmls = new ArrayList<SafeHtml>();
		for (ClusterDiskFailedResourceImpactedDto impactedResource : impactedResources) {
			String countLink = getLinkForAggregate(eventDto, impactedResource);
			// An entry whose state matches none of the three branches keeps this empty text but
			// still adds an empty bullet, and its count is left out of the total.
			String html = "";
			if (DEGRADED.equalsIgnoreCase(impactedResource.getAggregateState())) {
				// The wording is chosen by count: a count above 1 gets the plural message, while 1
				// or less, including 0, gets the singular one.
				if (impactedResource.getCount() > 1) {
					html = message.aggregatesAreDegraded(countLink);
				} else {
					html = message.aggregateIsDegraded(countLink);
				}
				totalAggrCount += impactedResource.getCount();
			} else if (RECONSTRUCT.equalsIgnoreCase(impactedResource.getAggregateState())) {
				if (impactedResource.getCount() > 1) {
					html = message.aggregatesAreReconstructing(countLink);
				} else {
					html = message.aggregateIsReconstructing(countLink);
				}
				totalAggrCount += impactedResource.getCount();
			} else if (AggregateState.FAILED.toOntapValue().equalsIgnoreCase(
					impactedResource.getAggregateState())) {
				if (impactedResource.getCount() > 1) {
					html = message.aggregatesHaveFailed(countLink);
				} else {
					html = message.aggregateHasFailed(countLink);
				}
				totalAggrCount += impactedResource.getCount();
			}
			// The text is wrapped as trusted HTML without escaping, so the message and link
			// strings go in as markup.
			htmls.add(NwfSafeHtmlUtils
					.fromTrustedString("<ul style='list-style:inside'><li>" + html + "</li></ul>"));
		}
		// With a total of 0, from an empty list or from only unrecognised states, the header stays
		// as the data-not-available message. For example, entries with degraded=2 and failed=1
		// give a total of 3 and the plural header with 3.
		String headerString = message.dataNotAvailable();
		if (totalAggrCount == 1) {
			headerString = message.impactedAggregateDueToDiskFailure();
		} else if (totalAggrCount > 1) {
			headerString = message.impactedAggregatesDueToDiskFailure(totalAggrCount);
		}
		linkWithTextArrayPanel.updateHeader(headerString);
		linkWithTextArrayPanel.update(htmls.toArray(new SafeHtml[htmls.size()]));
		// The debug id is reapplied on every update.
		linkWithTextArrayPanel
				.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_SOME_DISK_FAILED_IMPACTED_RESOURCE
						.toString());
	}

	/**
	 * Builds the launch URL for an aggregate inventory place scoped to the event source's cluster
	 * id and the impacted filter, passing the entry's count as a string.
	 */
	private String getLinkForAggregate(EventDto eventDto,
			ClusterDiskFailedResourceImpactedDto impactedResource) {
		AggregateInventoryPlace aggrPlace = new AggregateInventoryPlace(constants);
		aggrPlace.setClusterId(eventDto.getSource().getObjectId());
		aggrPlace.setImpactedFilter(true);
		// A RAID state filter is set only for the three recognised states; any other state gives a
		// link with no state filter.
		if (DEGRADED.equalsIgnoreCase(impactedResource.getAggregateState())) {
			aggrPlace.setAggrRaidState(DEGRADED);
		} else if (RECONSTRUCT.equalsIgnoreCase(impactedResource.getAggregateState())) {
			aggrPlace.setAggrRaidState(RECONSTRUCT);
		} else if (AggregateState.FAILED.toOntapValue().equalsIgnoreCase(
				impactedResource.getAggregateState())) {
			aggrPlace.setAggrRaidState(AggregateState.FAILED.toOntapValue());
		}
		return DetailsPageNavigationUtils.getDetailsPlaceLaunchURL(aggrPlace,
				String.valueOf(impactedResource.getCount()));
	}
}
