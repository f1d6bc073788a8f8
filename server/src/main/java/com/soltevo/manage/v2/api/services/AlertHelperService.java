/*
 * Translates between an alert resource's internal numeric object id and its resource key by
 * looking each one up in a database table chosen by resource type. A static map built once at
 * class load ties each supported ResourceType to a ResourceDetails naming a schema-qualified
 * table, and the injected AlertDao runs the actual lookup against that table. addResourceKey fills
 * a key from an objid, addObjId fills an objid from a key, and replaceKeys runs addResourceKey
 * over every key listed in an AlertDto. Types absent from the map, and lookups that find nothing,
 * leave the resource as it was instead of failing.
 */
package com.soltevo.manage.v2.api.services;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.exception.InvalidInputException;
import com.soltevo.manage.v2.api.dtos.alerts.AlertDto;
import com.soltevo.manage.v2.api.dtos.alerts.AlertResourceDto;
import com.soltevo.manage.v2.api.utils.AlertResource;
import com.soltevo.manage.v2.dao.AlertDao;
import com.soltevo.manage.v2.model.ResourceDetails;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named(value = "PublicAlertHelperService")
@RequestScoped
public class AlertHelperService {
    private static final Logger logger = LoggerFactory.getLogger(AlertHelperService.class);

    /**
     * Joins a schema name to a table name, so each ResourceDetails table reads as schema.table.
     */
    private static final String SEPARATOR = ".";

    /**
     * The two schemas in use; each resource type below belongs to exactly one of them.
     */
    private static final String NETAPP_MODEL_VIEW = "netapp_model_view";
    private static final String OCUM = "ocum";

    /**
     * Table names must match the database exactly, which is why some contain underscores and
     * others, such as nodeswitchconnection, do not.
     */
    private static final String AGGREGATE = "aggregate";
    private static final String CLUSTER = "cluster";
    private static final String VSERVER = "vserver";
    private static final String VOLUME = "volume";
    private static final String NETWORK_LIF = "network_lif";
    private static final String QTREE = "qtree";
    private static final String LUN = "lun";
    private static final String NAMESPACE = "namespace";
    private static final String BRIDGE = "bridge";
    private static final String BRIDGE_STACK_CONNECTION = "bridge_stack_connection";
    private static final String FCP_LIF = "fcp_lif";
    private static final String NETWORK_PORT = "network_port";
    private static final String NVMF_FC_LIF = "nvmf_fc_lif";
    private static final String STORAGE_SHELF = "storage_shelf";
    private static final String SNAP_MIRROR = "snap_mirror";
    private static final String FCP_PORT = "fcp_port";
    private static final String OBJECTSTORE_CONFIG = "objectstore_config";
    private static final String USER_QUOTA = "user_quota";
    private static final String MANAGEMENT_STATION = "managementstation";
    private static final String STORAGE_SERVICE = "storage_service";
    private static final String STORAGESERVICE = "storageservice";
    private static final String SWITCH = "switch";
    private static final String SWITCH_BRIDGE_CONNECTION = "switchbridgeconnection";
    private static final String NODE = "node";
    private static final String NODE_SWITCH_CONNECTION = "nodeswitchconnection";
    private static final String NODE_STACK_CONNECTION = "nodestackconnection";
    private static final String NODE_BRIDGE_CONNECTION = "nodebridgeconnection";
    private static final String INTER_SWITCH_CONNECTION = "interswitchconnection";
    private static final String INTER_NODE_CONNECTION = "internodeconnection";
    private static final String DISK = "disk";
    private static final String METRO_CLUSTER_RELATIONSHIP = "metroclusterrelationship";

    @Inject
    private AlertDao alertDao;
    /**
     * Static and shared by every request-scoped instance; the shown code only reads it after the
     * static block fills it.
     */
    private static Map<ResourceType, ResourceDetails> resourceDetailsMap = new HashMap<>();

    static {
        // For example, ResourceType.VOLUME gets the table "netapp_model_view" + "." + "volume",
        // giving "netapp_model_view.volume".
        resourceDetailsMap.put(ResourceType.AGGREGATE, new ResourceDetails().withResourceTable(NETAPP_MODEL_VIEW + SEPARATOR + AGGREGATE));
        resourceDetailsMap.put(ResourceType.CLUSTER, new ResourceDetails().withResourceTable(NETAPP_MODEL_VIEW + SEPARATOR + CLUSTER));
        resourceDetailsMap.put(ResourceType.CLUSTER_NODE, new ResourceDetails().withResourceTable(NETAPP_MODEL_VIEW + SEPARATOR + NODE));
        resourceDetailsMap.put(ResourceType.VSERVER, new ResourceDetails().withResourceTable(NETAPP_MODEL_VIEW + SEPARATOR + VSERVER));
        resourceDetailsMap.put(ResourceType.VOLUME, new ResourceDetails().withResourceTable(NETAPP_MODEL_VIEW + SEPARATOR + VOLUME));
        resourceDetailsMap.put(ResourceType.NETWORK_LIF, new ResourceDetails().withResourceTable(NETAPP_MODEL_VIEW + SEPARATOR + NETWORK_LIF));
        resourceDetailsMap.put(ResourceType.QTREE, new ResourceDetails().withResourceTable(NETAPP_MODEL_VIEW + SEPARATOR + QTREE));
        resourceDetailsMap.put(ResourceType.LUN, new ResourceDetails().withResourceTable(NETAPP_MODEL_VIEW + SEPARATOR + LUN));
        resourceDetailsMap.put(ResourceType.NAMESPACE, new ResourceDetails().withResourceTable(NETAPP_MODEL_VIEW + SEPARATOR + NAMESPACE));
        resourceDetailsMap.put(ResourceType.BRIDGE, new ResourceDetails().withResourceTable(OCUM + SEPARATOR + BRIDGE));
        resourceDetailsMap.put(ResourceType.BRIDGE_STACK_CONNECTION, new ResourceDetails().withResourceTable(OCUM + SEPARATOR + BRIDGE_STACK_CONNECTION));
        resourceDetailsMap.put(ResourceType.FCP_LIF, new ResourceDetails().withResourceTable(NETAPP_MODEL_VIEW + SEPARATOR + FCP_LIF));
        resourceDetailsMap.put(ResourceType.INTER_NODE_CONNECTION, new ResourceDetails().withResourceTable(OCUM + SEPARATOR + INTER_NODE_CONNECTION));
        resourceDetailsMap.put(ResourceType.INTER_SWITCH_CONNECTION, new ResourceDetails().withResourceTable(OCUM + SEPARATOR + INTER_SWITCH_CONNECTION));
        resourceDetailsMap.put(ResourceType.NETWORK_PORT, new ResourceDetails().withResourceTable(NETAPP_MODEL_VIEW + SEPARATOR + NETWORK_PORT));
        resourceDetailsMap.put(ResourceType.METRO_CLUSTER_RELATIONSHIP, new ResourceDetails().withResourceTable(OCUM + SEPARATOR + METRO_CLUSTER_RELATIONSHIP));
        resourceDetailsMap.put(ResourceType.NVMF_FC_LIF, new ResourceDetails().withResourceTable(NETAPP_MODEL_VIEW + SEPARATOR + NVMF_FC_LIF));
        resourceDetailsMap.put(ResourceType.NODE_BRIDGE_CONNECTION, new ResourceDetails().withResourceTable(OCUM + SEPARATOR + NODE_BRIDGE_CONNECTION));
        resourceDetailsMap.put(ResourceType.NODE_STACK_CONNECTION, new ResourceDetails().withResourceTable(OCUM + SEPARATOR + NODE_STACK_CONNECTION));
        resourceDetailsMap.put(ResourceType.NODE_SWITCH_CONNECTION, new ResourceDetails().withResourceTable(OCUM + SEPARATOR + NODE_SWITCH_CONNECTION));
        resourceDetailsMap.put(ResourceType.STORAGE_SHELF, new ResourceDetails().withResourceTable(NETAPP_MODEL_VIEW + SEPARATOR + STORAGE_SHELF));
        resourceDetailsMap.put(ResourceType.SWITCH, new ResourceDetails().withResourceTable(OCUM + SEPARATOR + SWITCH));
        resourceDetailsMap.put(ResourceType.SWITCH_BRIDGE_CONNECTION, new ResourceDetails().withResourceTable(OCUM + SEPARATOR + SWITCH_BRIDGE_CONNECTION));
        resourceDetailsMap.put(ResourceType.SNAP_MIRROR, new ResourceDetails().withResourceTable(NETAPP_MODEL_VIEW + SEPARATOR + SNAP_MIRROR));
        resourceDetailsMap.put(ResourceType.FCP_PORT, new ResourceDetails().withResourceTable(NETAPP_MODEL_VIEW + SEPARATOR + FCP_PORT));
        resourceDetailsMap.put(ResourceType.OBJECTSTORE_CONFIG, new ResourceDetails().withResourceTable(NETAPP_MODEL_VIEW + SEPARATOR + OBJECTSTORE_CONFIG));
        resourceDetailsMap.put(ResourceType.DISK, new ResourceDetails().withResourceTable(NETAPP_MODEL_VIEW + SEPARATOR + DISK));
        resourceDetailsMap.put(ResourceType.USER_QUOTA, new ResourceDetails().withResourceTable(NETAPP_MODEL_VIEW + SEPARATOR + USER_QUOTA));
        resourceDetailsMap.put(ResourceType.MANAGEMENT_STATION, new ResourceDetails().withResourceTable(OCUM + SEPARATOR + MANAGEMENT_STATION));
        // These two similarly named types point to different tables: INFINITEVOL_STORAGE_SERVICE
        // to netapp_model_view.storage_service and STORAGE_SERVICE to ocum.storageservice.
        resourceDetailsMap.put(ResourceType.INFINITEVOL_STORAGE_SERVICE, new ResourceDetails().withResourceTable(NETAPP_MODEL_VIEW + SEPARATOR + STORAGE_SERVICE));
        resourceDetailsMap.put(ResourceType.STORAGE_SERVICE, new ResourceDetails().withResourceTable(OCUM + SEPARATOR + STORAGESERVICE));
    }


    /**
     * Sets the resource's key in place from its objid, using the table registered for its type;
     * the objid itself is never changed.
     */
    public void addResourceKey(AlertResource resource) throws ResourceUnavailableException {
        logger.debug("start of addResourceKey");

        // Both inputs are checked before any lookup, so a missing type or objid fails with
        // InvalidInputException even when the type has no table.
        if (resource.getResourceType() == null) {
            throw new InvalidInputException("resource.type unspecified", null);
        }

        if (resource.getObjid() == null) {
            throw new InvalidInputException("objid not found", null);
        }

        // A type with no table entry skips the lookup, leaving any key already on the resource
        // unchanged.
        ResourceDetails resourceDetails = resourceDetailsMap.get(resource.getResourceType());
        if (resourceDetails != null) {
            String key = alertDao.getResourceKeyFromObjId(resource.getObjid(), resourceDetails);
            // Only a found key overwrites the resource's key, so a key set earlier by the caller
            // survives a failed lookup.
            if (key != null) {
                resource.setKey(key);
            }
        }
        logger.debug("end of addResourceKey");
    }

    /**
     * Treats every entry in each resource's key list as a numeric objid and swaps it for the
     * resolved resource key, keeping list order and size.
     */
    public void replaceKeys(AlertDto alertDto) throws ResourceUnavailableException {

        if (alertDto.getResource() != null && !alertDto.getResource().isEmpty()) {
            for (AlertResourceDto alertResourceDto : alertDto.getResource()) {
                if (alertResourceDto.getKeys() != null && !alertResourceDto.getKeys().isEmpty()) {
                    List<String> updatedKeyList = new ArrayList<>();
                    for (String key : alertResourceDto.getKeys()) {
                        AlertResource alertResource = new AlertResource();
                        // The resource type is resolved again for every key from the DTO's
                        // canonical type string; if it resolves to null, addResourceKey throws
                        // InvalidInputException.
                        alertResource.setResourceType(ResourceType.fromCanonicalForm(alertResourceDto.getType()));
                        // Long.parseLong throws NumberFormatException on any key that is not a
                        // decimal long, which stops the loop before the list is replaced.
                        alertResource.setObjid(Long.parseLong(key));
                        alertResource.setKey(key);
                        addResourceKey(alertResource);
                        // The new AlertResource starts with the original key, so an unmapped type
                        // or an unknown objid keeps that key in the list rather than dropping it.
                        updatedKeyList.add(alertResource.getKey());
                    }
                    // The DTO's list is swapped only after every key in it has resolved, so a
                    // failure partway through leaves that resource's original list in place.
                    alertResourceDto.setKeys(updatedKeyList);
                }
            }
        }
    }

    /**
     * Does the reverse of addResourceKey: it sets the objid in place from the key through the same
     * table map, with the same validation order and the same fallbacks.
     */
    public void addObjId(AlertResource resource) throws ResourceUnavailableException {
        logger.debug("start of addObjId");

        if (resource.getResourceType() == null) {
            throw new InvalidInputException("resource.type unspecified", null);
        }

        if (resource.getKey() == null) {
            throw new InvalidInputException("key not found", null);
        }

        ResourceDetails resourceDetails = resourceDetailsMap.get(resource.getResourceType());
        if (resourceDetails != null) {
            Long objId = alertDao.getObjIdFromResourceKey(resource.getKey(), resourceDetails);
            // A key with no matching row leaves any existing objid as it was instead of clearing
            // it.
            if (objId != null) {
                resource.setObjid(objId);
            }
        }
        logger.debug("end of addObjId");
    }
}
