/*
 * Exports a live list as CSV for an object type given as a fully qualified DTO class name in the
 * object_type request parameter. Each request first bumps a customer usage counter and a
 * per-report export count, then hands off to the inherited doPost. The overridden hooks below
 * supply the data class, file prefix, row iterator and error logging for that type. Rows come from
 * the LiveListService registered for the DTO class in a map filled once at injection time, and are
 * narrowed by fixed default criteria for events and volumes.
 */
package com.soltevo.dfm.webui.server;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.da.csvreport.InventoryViewReportManager;
import com.soltevo.dfm.entity.asup.CustomerUsageEntityManager;
import com.soltevo.dfm.webui.MsgKey;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;
import com.soltevo.dfm.webui.shared.dto.event.EventState;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterLiveListDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterNodeSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.VserverSummaryDto;
import com.soltevo.dfm.webui.shared.dto.relationship.volume.VolumeRelationshipLiveListDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateLiveListDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeLiveListDto;
import com.soltevo.dfm.webui.shared.service.FilterCriteriaUtils;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewFormat;
import com.soltevo.nwf.server.list.export.AbstractListExporterServlet;
import com.soltevo.nwf.server.list.live.service.LiveListServiceImpl;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;
import com.soltevo.nwf.shared.item.BaseHasUniqueId;
import com.soltevo.nwf.shared.list.live.service.LiveListService;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.inject.Inject;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.core.GenericTypeResolver;
import org.springframework.web.HttpRequestHandler;

/**
 * Servlet that processes frontend request for exporting the live list and returns the content as
 * CSV.
 */
@SuppressFBWarnings(value = "SE_BAD_FIELD",
        justification = "A parent class implements Serializable."
                + "This class is only used on server and is not sent to client, "
                + "So we don't anticipate it being serialized.")
public class LiveListExporterServlet extends AbstractListExporterServlet implements HttpRequestHandler {

    private static SystemLogger logger = SystemLogger.getLogger(LiveListExporterServlet.class.getName());
    /**
     * Maps a DTO class's fully qualified name to the live list service whose LiveListServiceImpl
     * type argument is that class; setLiveListServices fills it and getListIterator reads it.
     */
    private final transient Map<String, LiveListService<?>> objectTypeToServiceMap = new HashMap<String, LiveListService<?>>();
    /**
     * Report identifiers handed to the inventory view report manager, one per exportable object
     * type, chosen in updateReportExportCount.
     */
    private static final String CLUSTERS_HEALTH_INVENTORY = "clusters-health-inventory";
    private static final String NODES_HEALTH_INVENTORY = "nodes-health-inventory";
    private static final String AGGREGATES_HEALTH_INVENTORY = "aggregates-health-inventory";
    private static final String SVMS_HEALTH_INVENTORY = "svms-health-inventory";
    private static final String VOLUMES_HEALTH_INVENTORY = "volumes-health-inventory";
    private static final String EVENTS_INVENTORY = "events-inventory";
    private static final String VOLUMES_RELATIONSHIPS_INVENTORY = "volumes-relationships-inventory";

    /**
     * Records health export usage; each request adds one here, whatever its object type.
     */
    @Inject
    private transient CustomerUsageEntityManager customerManager;

    /**
     * Set through setCsvReportManager; updateReportExportCount needs it before each export.
     */
    private InventoryViewReportManager inventoryViewReportManager;

    /**
     * The counters are bumped before the export runs, so a request whose export later fails is
     * still counted.
     */
    @Override
    public void handleRequest(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        customerManager.updateCustomerUsageCount("NUMBER_OF_HEALTH_EXPORTS", 1);
        String objectType = request.getParameter("object_type");
        updateReportExportCount(objectType);
        super.doPost(request, response);
    }

    /**
     * Maps the object type to its file prefix and then to a report identifier and short type name.
     * An unrecognised type gets the prefix LiveList, which matches no case, so nothing is counted
     * for it.
     */
    private void updateReportExportCount(String objectType) {
        String prefix = getFilePrefix(objectType);
        switch (prefix) {
            case "Clusters":
                inventoryViewReportManager.incrementReportExportCount(CLUSTERS_HEALTH_INVENTORY, "cluster", null,
                        InventoryViewFormat.CSV);
                break;
            case "Nodes":
                inventoryViewReportManager.incrementReportExportCount(NODES_HEALTH_INVENTORY, "node", null,
                        InventoryViewFormat.CSV);
                break;
            case "SVMs":
                inventoryViewReportManager.incrementReportExportCount(SVMS_HEALTH_INVENTORY, "svm", null,
                        InventoryViewFormat.CSV);
                break;
            case "Aggregates":
                inventoryViewReportManager.incrementReportExportCount(AGGREGATES_HEALTH_INVENTORY, "aggregate", null,
                        InventoryViewFormat.CSV);
                break;
            case "Volumes":
                inventoryViewReportManager.incrementReportExportCount(VOLUMES_HEALTH_INVENTORY, "volume", null,
                        InventoryViewFormat.CSV);
                break;
            case "Events":
                inventoryViewReportManager.incrementReportExportCount(EVENTS_INVENTORY, "event", null,
                        InventoryViewFormat.CSV);
                break;
            case "Volume_Protection_Relationships":
                inventoryViewReportManager.incrementReportExportCount(VOLUMES_RELATIONSHIPS_INVENTORY, "volume-relationship",
                        null, InventoryViewFormat.CSV);
                break;
        }
    }

    /**
     * Called by injection with the set of LiveListService beans. GenericTypeResolver finds the
     * type arguments the service's class binds for LiveListServiceImpl, and the first of them is
     * the DTO class. For example, a service extending LiveListServiceImpl<VolumeLiveListDto> is
     * stored under VolumeLiveListDto's class name, which is the string sent as object_type. If two
     * services share one DTO class, the one the set yields last replaces the other.
     */
    @SuppressWarnings("unchecked")
    @Inject
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    void setLiveListServices(Set<LiveListService<?>> liveListServices) {
        // Puts each liveListService in the map, keyed by the name of its DTO class
        for (LiveListService<?> liveListService : liveListServices) {
            Class<? extends BaseHasUniqueId<?>> liveListDtoClazz = (Class<? extends BaseHasUniqueId<?>>) GenericTypeResolver
                    .resolveTypeArguments(liveListService.getClass(), LiveListServiceImpl.class)[0];

            objectTypeToServiceMap.put(liveListDtoClazz.getName(), liveListService);
        }
    }

    /**
     * Looks up the service by the exact object_type string and asks it for the rows of the
     * instance named by instance_id, filtered by the default criteria for that type.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected Iterator<?> getListIterator(String objectType, HttpServletRequest request) {
        String instanceId = request.getParameter("instance_id");
        LiveListServiceImpl<? extends BaseHasUniqueId<?>> tLiveListService = (LiveListServiceImpl<? extends BaseHasUniqueId<?>>) objectTypeToServiceMap
                .get(objectType);
        return tLiveListService.getListIterator(instanceId, getCriteriaList(objectType));
    }

    /**
     * Loads the object type as a class by name; if no such class exists, the error is logged and
     * null is returned instead of an exception.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected Class<? extends BaseHasUniqueId<?>> getDataClass(String objectType) {
        Class<? extends BaseHasUniqueId<?>> liveListDtoClazz = null;

        try {
            liveListDtoClazz = (Class<? extends BaseHasUniqueId<?>>) Class.forName(objectType);
        } catch (ClassNotFoundException e) {
            logger.error(MsgKey.LIVELIST_EXPORT_ERROR, e);
        }

        return liveListDtoClazz;
    }

    /**
     * Sends errors passed to this hook to the same message key used for class lookup failures.
     */
    @Override
    protected void log(Throwable e) {
        logger.error(MsgKey.LIVELIST_EXPORT_ERROR, e);
    }

    /**
     * Builds the fixed filter for the export, matching the DTO class name without regard to case.
     * Events are limited to state NEW or ACKNOWLEDGED and to severity critical, error or warning,
     * as two separate entries in the list. Volumes get the shared default volume criteria. Every
     * other type gets an empty list and so is not filtered.
     */
    private CriteriaList getCriteriaList(String objectType) {
        CriteriaList criteriaList = new CriteriaList();

        if (EventDto.class.getName().equalsIgnoreCase(objectType)) {
            EnumFilterCriteria<EventState> stateCriteria = new EnumFilterCriteria<EventState>("state");
            EnumFilterCriteria<EventSeverity> severityCriteria = new EnumFilterCriteria<EventSeverity>("severity");

            List<EventState> eventStateList = new ArrayList<EventState>();
            eventStateList.add(EventState.NEW);
            eventStateList.add(EventState.ACKNOWLEDGED);
            stateCriteria.setValues(eventStateList);

            List<EventSeverity> eventSeverityList = new ArrayList<EventSeverity>();
            eventSeverityList.add(EventSeverity.critical);
            eventSeverityList.add(EventSeverity.error);
            eventSeverityList.add(EventSeverity.warning);
            severityCriteria.setValues(eventSeverityList);

            criteriaList.add(stateCriteria);
            criteriaList.add(severityCriteria);
        } else if (VolumeLiveListDto.class.getName().equalsIgnoreCase(objectType)) {
            criteriaList.add(FilterCriteriaUtils.getDefaultVolumeCriteriaList());
        }
        return criteriaList;
    }

    /**
     * Turns the DTO class name into a readable prefix, compared without regard to case.
     * updateReportExportCount switches on these exact strings, so renaming one here stops that
     * type's exports from being counted.
     */
    @Override
    protected String getFilePrefix(String objectType) {
        if (objectType.equalsIgnoreCase(ClusterLiveListDto.class.getName())) {
            return "Clusters";
        } else if (objectType.equalsIgnoreCase(ClusterNodeSummaryDto.class.getName())) {
            return "Nodes";
        } else if (objectType.equalsIgnoreCase(VserverSummaryDto.class.getName())) {
            return "SVMs";
        } else if (objectType.equalsIgnoreCase(AggregateLiveListDto.class.getName())) {
            return "Aggregates";
        } else if (objectType.equalsIgnoreCase(VolumeLiveListDto.class.getName())) {
            return "Volumes";
        } else if (objectType.equalsIgnoreCase(EventDto.class.getName())) {
            return "Events";
        } else if (objectType.equalsIgnoreCase(VolumeRelationshipLiveListDto.class.getName())) {
            return "Volume_Protection_Relationships";
        }
        return "LiveList";
    }

    /**
     * Injected setter for the report manager used by updateReportExportCount.
     */
    @Inject
    void setCsvReportManager(InventoryViewReportManager inventoryViewReportManager) {
        this.inventoryViewReportManager = inventoryViewReportManager;
    }
}
