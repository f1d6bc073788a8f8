/*
 * Builds GWT navigation places for storage-object detail pages and turns them into HTML links or
 * clickable actions. Its collaborators (history mapper, navigation constants and place controller)
 * are static fields filled by the @Inject static setters, so those setters must run before any
 * builder or link method is used. Type-specific builders choose a default tab and then delegate to
 * one generic helper, which stamps the object id, tab and URL parameters onto the new place.
 * getDetailsPlaceWithTabSelection maps a ResourceType onto those builders and returns null for
 * types that have no details page.
 */
package com.soltevo.dfm.webui.client.navigation;

import com.extjs.gxt.ui.client.core.FastMap;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.place.shared.PlaceHistoryMapper;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.client.navigation.places.GroupDetailsPlace;
import com.soltevo.dfm.webui.client.navigation.places.JobDetailsPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.AbstractDetailsPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.AggregateDetailsPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.ClusterDetailsPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.VolumeDetailsPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.VserverDetailsPlace;
import com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ha.NodePairDetailsPanel;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsPresenter;
import com.soltevo.nwf.client.core.action.Action;
import com.soltevo.nwf.client.core.action.DefaultAction;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;

@Singleton
public class DetailsPageNavigationUtils {
    /**
     * Value callers pass as clearCache to ask the node view to reload; the three-argument node
     * builder passes 0 instead.
     */
    public static final Integer CLEAR_CACHE = 1;
	private static PlaceHistoryMapper placeHistoryMapper;
	private static NavigationConstants navigationConstants;
	private static PlaceController placeController;
	private static final String URL_TOKEN = "<URL>";
	private static final String TITLE_TOKEN = "<TITLE>";
	/**
	 * Template for an in-app link: the history token of the place goes after "#" and the escaped
	 * text goes between the tags.
	 */
	private static final String HREF_FORMAT = "<a href= \"#"+URL_TOKEN+"\">" + TITLE_TOKEN + "</a>";
	private static final String ALL = "ALL";
	/**
	 * Regex for a literal "(": it splits a port-set label before its parenthesised suffix.
	 */
	private static final String DELIMITER = "\\(";

	private DetailsPageNavigationUtils() {

	}

	@Inject
	public static void setPlaceHistoryMapper(PlaceHistoryMapper placeHistoryMapper) {
		DetailsPageNavigationUtils.placeHistoryMapper = placeHistoryMapper;
	}

	@Inject
	public static void setNavigationConstants(NavigationConstants navigationConstants) {
		DetailsPageNavigationUtils.navigationConstants = navigationConstants;
	}

	/**
	 * Returns the text unchanged, and not escaped, when there is no place; otherwise it returns an
	 * anchor whose token and text are both HTML-escaped. For example, a place whose token is "t"
	 * and text "vol1" give <a href= "#t">vol1</a>.
	 */
	public static String getDetailsPlaceLaunchURL(ApplicationPlace detailsPlace, String text) {
		String launchURL = text;
		if (detailsPlace != null) {
			launchURL = HREF_FORMAT.replace(URL_TOKEN, SafeHtmlUtils.htmlEscape(placeHistoryMapper.getToken(detailsPlace)))
					.replace(TITLE_TOKEN, SafeHtmlUtils.htmlEscape(text));
		}
		return launchURL;
	}

	/**
	 * Returns an action labelled with the text, whose callback navigates to the place.
	 * placeController is read only when the action is performed, so it must be injected by then.
	 */
	public static Action getPlaceLaunchURL(final ApplicationPlace detailsPlace, String text) {
		Action action = new DefaultAction().withName(text);
		action.setPerformCallback(new Action.PerformCallback() {
			@Override
			public void perform(Action result) {
				placeController.goTo(detailsPlace);
			}
		});
		return action;
	}

    public static ApplicationPlace getDetailsPlace(ResourceType objectType, Long objectId)
    {
        return getDetailsPlaceWithTabSelection(objectType, objectId, null, null);
    }

    /**
     * Only CLUSTER, VSERVER, AGGREGATE, VOLUME and DISK produce a place; every other type falls
     * through to null. A null objectType throws when the switch runs.
     */
    public static ApplicationPlace getDetailsPlaceWithTabSelection(
            ResourceType objectType, Long objectId, String selectedTabId, FastMap<String> urlParams) {
        switch (objectType)
        {
        case CLUSTER:
            return getClusterDetailsPlaceWithTabSelection(objectId, selectedTabId, urlParams);
        case VSERVER:
            return getVserverDetailsPlaceWithTabSelection(objectId, selectedTabId, urlParams);
        case SIS_POLICY:
            break;
        case SNAPSHOT_POLICY:
            break;
        case AGGREGATE:
            return getAggregateDetailsPlaceWithTabSelection(objectId,  selectedTabId, urlParams);
        case EXPORT_POLICY:
            break;
        case NETWORK_LIF:
            break;
        case FCP_LIF:
            break;
        case IGROUP:
            break;
        case LUN:
            break;
        case MANAGEMENT_STATION:
            break;
        case NETWORK_PORT:
            break;
        case PORTSET:
            break;
        case SNAP_MIRROR:
            break;
        case QTREE:
            break;
        case VOLUME:
            return getVolumeDetailsPlaceWithTabSelection(objectId,  selectedTabId, urlParams);
        // A disk has no page of its own: objectId is used as a cluster id, and the Disks tab
        // always replaces the caller's selectedTabId.
        case DISK:
            return getClusterDetailsPlaceWithTabSelection(objectId,
                    StorageObjectsDetailsTabPanelIds.DISKS_ID.getValue(), urlParams);
        case FCP_PORT:
            break;
        case ISCSI_PORTAL_GROUP:
            break;
        case STORAGE_SERVICE:
            break;
        case STORAGE_SHELF:
            break;
        case SERVICE_WORKFLOW:
            break;
        case FLASH_DEVICE:
            break;
        default:
            break;
        }
        return null;
    }

    public static ClusterDetailsPlace getClusterDetailsPlace(Long id) {
        return getClusterDetailsPlaceWithTabSelection(id, null, null);
    }

    public static ClusterDetailsPlace getClusterDetailsPlaceWithTabSelection(
            Long id, String selectedTabId, FastMap<String> urlParams) {
        // A null tab falls back to Health, so the generic helper always receives a tab and always
        // applies the id.
        return getDetailsPlacewithTabSelection(new ClusterDetailsPlace(navigationConstants), id,
                selectedTabId != null ? selectedTabId : StorageObjectsDetailsTabPanelIds.HEALTH_ID
                        .getValue(), urlParams);
    }

    public static ClusterDetailsPlace getClustersNodeDetailsPlaceWithDefaultTab(Long clusterId, Long nodeId){
        return DetailsPageNavigationUtils.getClustersNodeDetailsPlaceWithTabSelection(clusterId, nodeId, NodePairDetailsPanel.ViewTypes.HA_PAIRS);
    }

    public static ClusterDetailsPlace getClustersNodeDetailsPlaceWithDefaultTab(Long clusterId, Long nodeId, Integer clearCache){
        return DetailsPageNavigationUtils.getClustersNodeDetailsPlaceWithTabSelection(clusterId, nodeId, NodePairDetailsPanel.ViewTypes.HA_PAIRS, clearCache);
    }

    /**
     * Opens the cluster page on its Nodes tab and passes the node and sub-view through URL
     * parameters. nodeId and clearCache must not be null, because both are converted with
     * toString.
     */
    private static ClusterDetailsPlace getClustersNodeDetailsPlaceWithTabSelection(Long clusterId, Long nodeId,
            NodePairDetailsPanel.ViewTypes nodeSubtab, Integer clearCache) {

        ClusterDetailsPlace clusterDetailsPlace = new ClusterDetailsPlace(
                navigationConstants);
        clusterDetailsPlace.setObjectId(clusterId);

        FastMap<String> urlParams = new FastMap<String>();
        clusterDetailsPlace.selectTab(StorageObjectsDetailsTabPanelIds.NODES_ID
                .getValue());

        urlParams.put("node-id", nodeId.toString());
        urlParams.put("node-subtab", nodeSubtab.toString());
        urlParams.put("clear-cache", clearCache.toString());

        clusterDetailsPlace.setUrlParams(urlParams);
        return clusterDetailsPlace;
        }

    public static ClusterDetailsPlace getClustersNodeDetailsPlaceWithTabSelection(Long clusterId, Long nodeId,
                   NodePairDetailsPanel.ViewTypes nodeSubtab) {
        return getClustersNodeDetailsPlaceWithTabSelection(clusterId, nodeId, nodeSubtab, 0);
    }

    public static VserverDetailsPlace getVserverDetailsPlace(
            Long vserverId) {
        return getVserverDetailsPlaceWithTabSelection(vserverId, null, null);
    }

    public static VserverDetailsPlace getVserverDetailsPlaceWithTabSelection(
            Long vserverId, String selectedTabId, FastMap<String> urlParams) {
        return getDetailsPlacewithTabSelection(new VserverDetailsPlace(navigationConstants), vserverId,
                selectedTabId != null ? selectedTabId : StorageObjectsDetailsTabPanelIds.HEALTH_ID
                        .getValue(), urlParams);
    }

    /**
     * A portsetCount other than "ALL" (ignoring case) is cut at the first "(", so "ps1 (3)" yields
     * a port-set-name of "ps1 ". "ALL" instead filters LIFs to SAN. When portsetCount is non-null,
     * urlParams must also be non-null.
     */
    public static VserverDetailsPlace getVserverDetailsPlaceWithTabSelection(
            Long vserverId, String selectedTabId, String portsetCount, FastMap<String> urlParams) {
            if (portsetCount != null ) {
                if(!portsetCount.equalsIgnoreCase(ALL)) {
                    String[] portSetName = portsetCount.split(DELIMITER);
                    // split can return an empty array, as for the input "(", and in that case no
                    // name is added.
                    if (portSetName.length > 0) {
                        urlParams.put("port-set-name", portSetName[0]);
                   }
                } else {
                    urlParams.put("lif-type", VserverDetailsPresenter.LifType.SAN.getName());
                }
            }
        return getVserverDetailsPlaceWithTabSelection(vserverId, selectedTabId, urlParams);
}

    public static VolumeDetailsPlace getVolumeDetailsPlace(Long id) {
        return getVolumeDetailsPlaceWithTabSelection(id, null, null);
    }

    public static VolumeDetailsPlace getVolumeDetailsPlaceWithTabSelection(
            Long id, String selectedTabId, FastMap<String> urlParams) {
        // Volume pages, like aggregate pages, default to the Capacity tab instead of Health.
        return getDetailsPlacewithTabSelection(new VolumeDetailsPlace(navigationConstants), id,
                selectedTabId != null ? selectedTabId : StorageObjectsDetailsTabPanelIds.CAPACITY_ID
                        .getValue(), urlParams);
    }

	/**
	 * A job id is a String, and no tab is selected for a job.
	 */
	public static JobDetailsPlace getJobDetailsPlace(String jobId) {
		JobDetailsPlace jobDetailsPlace = new JobDetailsPlace(navigationConstants);
		jobDetailsPlace.setObjectId(jobId);
		return jobDetailsPlace;
	}

	public static AggregateDetailsPlace getAggregateDetailsPlace(Long aggregateId) {
		return getAggregateDetailsPlaceWithTabSelection(aggregateId, null, null);
	}

	public static AggregateDetailsPlace getAggregateDetailsPlaceWithTabSelection(
			Long aggregateId, String selectedTabId, FastMap<String> urlParams) {
		return getDetailsPlacewithTabSelection(new AggregateDetailsPlace(navigationConstants), aggregateId,
				selectedTabId != null ? selectedTabId : StorageObjectsDetailsTabPanelIds.CAPACITY_ID
						.getValue(), urlParams);
	}

	/**
	 * Sets the id, tab and, if given, the parameters only when both the place and the tab are
	 * non-null. Otherwise it returns the place untouched, so with a null tab even the object id is
	 * not set. A null urlParams keeps whatever parameters the place already had.
	 */
	private static <P extends AbstractDetailsPlace> P getDetailsPlacewithTabSelection(
    		P detailsPlace, Long objectId, String selectedTabId, FastMap<String> urlParams) {
        if (detailsPlace != null
                && selectedTabId != null) {
            detailsPlace.setObjectId(objectId);
            detailsPlace.selectTab(selectedTabId);
            if (urlParams != null) {
                detailsPlace.setUrlParams(urlParams);
            }
        } else {
            return detailsPlace;
        }

        return detailsPlace;
}

	public static GroupDetailsPlace getGroupDetailsPlace(long groupId) {
		GroupDetailsPlace groupDetailsPlace = new GroupDetailsPlace(navigationConstants);
		groupDetailsPlace.setGroupId(groupId);
		return groupDetailsPlace;
	}

	@Inject
	public static void setPlaceController(PlaceController placeController) {
		DetailsPageNavigationUtils.placeController = placeController;
	}
}
