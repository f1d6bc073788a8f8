/*
 * Builds navigation targets for inventory (list) pages, filtered by a related source object, and
 * renders them as HTML links. getInventoryPlace sends a (target type, source type) pair to a
 * per-target builder, and that builder uses the source type to choose which filter field receives
 * the object id. Qtree and user-quota lists are not separate places: they are built as vserver
 * detail tabs through DetailsPageNavigationUtils, so that class must also be injected. Its static
 * collaborators are filled by the @Inject static setters and must be set before use. A separate
 * entry point hands the browser over to map-UI pages through StorageUtils, addressed by a state
 * name plus a JSON parameter object.
 */
package com.soltevo.dfm.webui.client.navigation;

import com.extjs.gxt.ui.client.core.FastMap;
import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.place.shared.PlaceHistoryMapper;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.annotations.ManageAnnotationsTabbedPanel;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsTabbedPanel;
import com.soltevo.dfm.webui.client.navigation.places.ManageAnnotationsPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.AggregateInventoryPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.ClusterInventoryPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.ClusterNodeInventoryPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.ManageGroupsPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.StorageInventoryPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.UnifiedRelationshipInventoryPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.VolumeInventoryPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.VserverInventoryPlace;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;

@Singleton
public class InventoryPageNavigationUtils {
	private static PlaceHistoryMapper placeHistoryMapper;
	private static NavigationConstants navigationConstants;
	private static final String URL_TOKEN = "<URL>";
	private static final String TITLE_TOKEN = "<TITLE>";
	private static final String HREF_FORMAT = "<a href= \"#"+URL_TOKEN+"\">" + TITLE_TOKEN + "</a>";

	private InventoryPageNavigationUtils() {

	}

	@Inject
	public static void setPlaceHistoryMapper(PlaceHistoryMapper placeHistoryMapper) {
		InventoryPageNavigationUtils.placeHistoryMapper = placeHistoryMapper;
	}

	@Inject
	public static void setNavigationConstants(NavigationConstants navigationConstants) {
		InventoryPageNavigationUtils.navigationConstants = navigationConstants;
	}

	/**
	 * Returns the raw, unescaped text for a null place; otherwise it returns an anchor containing
	 * the escaped history token and the escaped text.
	 */
	public static String getLaunchUrl(ApplicationPlace inventoryPlace, String text) {
		String launchURL = text;
		if(inventoryPlace!=null) {
			launchURL = HREF_FORMAT.replace(URL_TOKEN, SafeHtmlUtils.htmlEscape(placeHistoryMapper.getToken(inventoryPlace)))
					.replace(TITLE_TOKEN, SafeHtmlUtils.htmlEscape(text));
		}
		return launchURL;
	}

	/**
	 * Falls back to the plain text whenever the type pair has no inventory place, so callers
	 * always get something displayable.
	 */
	public static String getInventoryPlaceLaunchURL(
			StorageObjectTypeDiscriminator targetObjectType,
			StorageObjectTypeDiscriminator sourceObjectType, String text, Long objectId) {
		String launchURL = text;
		ApplicationPlace inventoryPlace = InventoryPageNavigationUtils.getInventoryPlace(
				targetObjectType, sourceObjectType, objectId);
		if (inventoryPlace != null) {
			launchURL = HREF_FORMAT.replace(URL_TOKEN, SafeHtmlUtils.htmlEscape(placeHistoryMapper.getToken(inventoryPlace)))
					.replace(TITLE_TOKEN, SafeHtmlUtils.htmlEscape(text));
		}
		return launchURL;
	}

	/**
	 * Returns null if either type is null or the target is not Vserver, ClusterNode, Aggregate or
	 * Volume. Checking sourceObjectType here matters because the per-target builders switch on it
	 * directly and would throw on null.
	 */
	public static ApplicationPlace getInventoryPlace(StorageObjectTypeDiscriminator targetObjectType, StorageObjectTypeDiscriminator sourceObjectType,
			Long objectId) {
		if (targetObjectType != null && sourceObjectType != null) {
			switch (targetObjectType) {
			case Vserver:
				return getVserverInventoryPlace(sourceObjectType, objectId);
			case ClusterNode:
				return getClusterNodeInventoryPlace(sourceObjectType, objectId);
			case Aggregate:
				return getAggregateInventoryPlace(sourceObjectType,objectId);
			case Volume:
				return getVolumeInventoryPlace(sourceObjectType,objectId);
			default:
				return null;
			}
		}
		return null;
	}

	/**
	 * Supports only Aggregate or Cluster sources; for any other source the new place is dropped
	 * and null is returned.
	 */
	public static ApplicationPlace getVserverInventoryPlace(StorageObjectTypeDiscriminator sourceObejctType,
			Long objectId) {
		VserverInventoryPlace vserverInventoryPlace = new VserverInventoryPlace(
				navigationConstants);
		switch (sourceObejctType) {
		case Aggregate:
			vserverInventoryPlace.setAggregateId(objectId);
			break;
		case Cluster:
			vserverInventoryPlace.setClusterId(objectId);
			break;
		default:
			vserverInventoryPlace = null;
		}
		return vserverInventoryPlace;
	}

	/**
	 * Accepts ClusterNode, Volume or Cluster sources, and each one sets its own filter id. Other
	 * sources yield null.
	 */
	public static ApplicationPlace getClusterNodeInventoryPlace(StorageObjectTypeDiscriminator sourceObejctType,
			Long objectId) {
		ClusterNodeInventoryPlace clusterNodeInventoryPlace = new ClusterNodeInventoryPlace(
				navigationConstants);
		switch (sourceObejctType) {
		case ClusterNode:
			clusterNodeInventoryPlace.setClusterNodeId(objectId);
			break;
		case Volume:
			clusterNodeInventoryPlace.setVolumeId(objectId);
			break;
		case Cluster:
			clusterNodeInventoryPlace.setClusterId(objectId);
			break;
		default:
			clusterNodeInventoryPlace = null;
		}
		return clusterNodeInventoryPlace;
	}

	/**
	 * Both ClusterNode and Aggregate sources put the id into the cluster-node filter. Vserver,
	 * Volume and Cluster each set their own filter, and anything else yields null.
	 */
	public static AggregateInventoryPlace getAggregateInventoryPlace( StorageObjectTypeDiscriminator sourceObjectType,
			Long objectId){
		AggregateInventoryPlace aggregateInventoryPlace = new AggregateInventoryPlace(
				navigationConstants);
		switch (sourceObjectType) {
		case Vserver:
			aggregateInventoryPlace.setVserverId(objectId);
			break;
		case ClusterNode:
		case Aggregate:
			aggregateInventoryPlace.setClusterNodeId(objectId);
			break;
		case Volume:
			aggregateInventoryPlace.setVolumeId(objectId);
			break;
		case Cluster:
			aggregateInventoryPlace.setClusterId(objectId);
			break;
		default:
			aggregateInventoryPlace = null;
		}
		return aggregateInventoryPlace;
	}

	/**
	 * Vserver, Aggregate and Volume sources set the matching filter, and other sources yield null.
	 * A Volume source with id 7 gives a volume list filtered to volume 7.
	 */
	public static ApplicationPlace getVolumeInventoryPlace(StorageObjectTypeDiscriminator sourceObjectType, Long objectId) {
		VolumeInventoryPlace volumeInventoryPlace = new VolumeInventoryPlace(
				navigationConstants);
		switch (sourceObjectType) {
		case Vserver:
			volumeInventoryPlace.setVserverId(objectId);
			break;
		case Aggregate:
			volumeInventoryPlace.setAggregateId(objectId);
			break;
		case Volume:
			volumeInventoryPlace.setVolumeId(objectId);
			break;
		default:
			volumeInventoryPlace = null;
		}
		return volumeInventoryPlace;
	}

	/**
	 * Opens the vserver details page on its Qtrees tab. A Volume or Qtree source adds volume-id or
	 * qtree-id, and then objectId must be non-null. Any other source still passes an empty map,
	 * which replaces the parameters of the new place.
	 */
	public static ApplicationPlace getQtreeInventoryPlace(Long vserverId,
			StorageObjectTypeDiscriminator sourceObjectType, Long objectId) {
		FastMap<String> urlParams = new FastMap<String>();
		if(sourceObjectType == StorageObjectTypeDiscriminator.Volume) {
			urlParams.put("volume-id", objectId.toString());
		} else if(sourceObjectType == StorageObjectTypeDiscriminator.Qtree) {
			urlParams.put("qtree-id", objectId.toString());
		}
		return DetailsPageNavigationUtils
				.getVserverDetailsPlaceWithTabSelection(vserverId, StorageObjectsDetailsTabPanelIds.QTREES_ID.getValue(), urlParams);
	}

	/**
	 * Same Qtrees tab, filtered to entries whose status is "notNormal".
	 */
	public static ApplicationPlace getQtreeInventoryPlacewithIssues(Long vserverId) {
		FastMap<String> urlParams = new FastMap<String>();
		urlParams.put("status", "notNormal");
		return DetailsPageNavigationUtils
				.getVserverDetailsPlaceWithTabSelection(vserverId, StorageObjectsDetailsTabPanelIds.QTREES_ID.getValue(), urlParams);
	}

	/**
	 * Opens the User Quotas tab of the vserver page. UserQuota, Volume or Qtree sources add
	 * quota-id, volume-id or qtree-id; other sources leave the map empty.
	 */
	public static ApplicationPlace getUserQuotaInventoryPlace(Long vserverId,
			StorageObjectTypeDiscriminator sourceObjectType, Long objectId) {
		FastMap<String> urlParams = new FastMap<String>();
		if (StorageObjectTypeDiscriminator.UserQuota == sourceObjectType) {
			urlParams.put("quota-id", objectId.toString());
		} else if(StorageObjectTypeDiscriminator.Volume == sourceObjectType) {
			urlParams.put("volume-id", objectId.toString());
		} else if(StorageObjectTypeDiscriminator.Qtree == sourceObjectType) {
			urlParams.put("qtree-id", objectId.toString());
		}

		return DetailsPageNavigationUtils
				.getVserverDetailsPlaceWithTabSelection(vserverId,
						StorageObjectsDetailsTabPanelIds.USER_QUOTAS_ID.getValue(), urlParams);
	}

	public static ApplicationPlace getUserQuotaInventoryPlacewithIssues(Long vserverId) {
		FastMap<String> urlParams = new FastMap<String>();
		urlParams.put("status", "notNormal");
		return DetailsPageNavigationUtils
				.getVserverDetailsPlaceWithTabSelection(vserverId,
						StorageObjectsDetailsTabPanelIds.USER_QUOTAS_ID.getValue(), urlParams);
	}

	/**
	 * A null tabId selects the Groups tab.
	 */
	public static ManageGroupsPlace getManageGroupsPlace(String tabId) {
		String selectedTabId = tabId;
		if (selectedTabId == null) {
			selectedTabId = ManageGroupsTabbedPanel.ManageGroupsTabPanelIds.GROUPS.getValue();
		}

		ManageGroupsPlace place = new ManageGroupsPlace(navigationConstants);
		place.selectTab(selectedTabId);
		return place;
	}

	/**
	 * A null tabId selects the Annotations tab.
	 */
	public static ManageAnnotationsPlace getManageAnnotationsPlace(String tabId) {
		String selectedTabId = tabId;
		if (selectedTabId == null) {
			selectedTabId = ManageAnnotationsTabbedPanel.ManageAnnotationsTabPanelIds.ANNOTATIONS.getValue();
		}

		ManageAnnotationsPlace place = new ManageAnnotationsPlace(navigationConstants);
		place.selectTab(selectedTabId);
		return place;

	}

	/**
	 * The no-argument builders return places with no filter set.
	 */
	public static StorageInventoryPlace getVolumeInventoryPlace() {
		return new VolumeInventoryPlace(navigationConstants);
	}

	public static StorageInventoryPlace getVserverInventoryPlace() {
		VserverInventoryPlace vserverInventoryPlace
			= new VserverInventoryPlace(navigationConstants);
		return vserverInventoryPlace;
}

	public static UnifiedRelationshipInventoryPlace getUnifedRelationshipsInventoryPlace() {
		return new UnifiedRelationshipInventoryPlace(navigationConstants);
	}

	public static StorageInventoryPlace getClusterInventoryPlace() {
		ClusterInventoryPlace clusterInventoryPlace = new ClusterInventoryPlace(navigationConstants);
		return clusterInventoryPlace;
	}

    /**
     * Mutates the caller's JSON object when one is given: viewType is written into it and the
     * object is passed on. The switch turns the view type into a map-UI state name, several views
     * share one state, and viewType tells them apart. For example, VOLUMES_PERF_VIEW gives state
     * "global.topnav.leftnav.objects.volumes" with that view's value. A null objType throws when
     * getValue is called.
     */
    public static void openMapUiInventoryPage(MapUiNavigationToken objType, JSONObject urlParamsObj) {
        JSONObject urlParam = null;
        if (urlParamsObj == null) {
            urlParam = new JSONObject();
        } else {
            urlParam = urlParamsObj;
        }

        String viewIdParamName = "viewType";
        String stateName = "";

        urlParam.put(viewIdParamName, new JSONString(objType.getValue()));

        switch (objType) {
        case CLUSTERS_HEALTH_VIEW:
        case CLUSTERS_PERF_VIEW:
            stateName = "global.topnav.leftnav.objects.clusters";
            break;
        case AGGREGATES_HEALTH_VIEW:
            stateName = "global.topnav.leftnav.objects.aggregates";
            break;
        case VOLUMES_HEALTH_VIEW:
        case VOLUMES_PERF_VIEW:
        case VOLUMES_PROTECTION_RELATIONSHIP_VIEW:
            stateName = "global.topnav.leftnav.objects.volumes";
            break;
        case SVMS_HEALTH_VIEW:
        case SVMS_PERF_VIEW:
        case SVMS_PROTECTION_RELATIONSHIP_VIEW:
            stateName = "global.topnav.leftnav.objects.svms";
            break;
        case NODES_HEALTH_VIEW:
            stateName = "global.topnav.leftnav.objects.nodes";
            break;
        case QTREES_CAPACITY_VIEW:
            stateName = "global.topnav.leftnav.objects.qtrees";
            break;
        case NFS_EXPORTS_HEALTH_VIEW:
            stateName = "global.topnav.leftnav.objects.nfsexports";
            break;
        case UNIFIED_RELATIONSHIP_VIEW:
            stateName = "global.topnav.leftnav.relationships";
            break;
           // An unmapped view falls back to the clusters state, and viewType is overwritten with
           // the cluster health view so that the state and the view stay consistent.
           default:
            stateName = "global.topnav.leftnav.objects.clusters";
            urlParam.put(viewIdParamName, new JSONString(MapUiNavigationToken.CLUSTERS_HEALTH_VIEW.getValue()));
            break;
        }
        StorageUtils.openMapUiPage(stateName, urlParam);
    }
}
