/*
 * Turns a ResourceType into a localized export label through one switch. Types without a label of
 * their own fall back to the enum's canonical form. Null and other types give an empty string.
 */
package com.soltevo.dfm.webui.shared.dto.formatter;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.MsgKey;
import com.soltevo.nwf.shared.list.export.ExportFieldFormatter;

public class ResourceTypeExportFieldFormatter implements ExportFieldFormatter {
    private static final String EMPTY = "";

    public String format(Object fieldValue, Object item) {
        if (fieldValue instanceof ResourceType) {
            return getResourceTypeLabel((ResourceType)fieldValue);
        }

        return EMPTY;
    }

    /**
     * Each listed constant maps to one label key, and several keys differ from the constant names.
     * For example, CLUSTER_NODE exports as node, FCP_PORT as FCP target, SIS_POLICY as efficiency
     * policy and IGROUP as initiator group.
     */
    private String getResourceTypeLabel(final ResourceType source) {

      // This runs only after the instanceof check in format, so source is never null here.
      switch(source) {
        case AGGREGATE:       return MsgKey.EXPORT_AGGREGATE.localize();
        case CLUSTER:         return MsgKey.EXPORT_CLUSTER.localize();
        case CLUSTER_NODE:    return MsgKey.EXPORT_NODE.localize();
        case DATA_SOURCE:     return MsgKey.EXPORT_DATA_SOURCE.localize();
        case DISK:            return MsgKey.EXPORT_DISK.localize();
        case EXPORT_POLICY:   return MsgKey.EXPORT_EXPORT_POLICY.localize();
        case FCP_LIF:         return MsgKey.EXPORT_FIBRE_CHANNEL_LIF.localize();
        case FCP_PORT:        return MsgKey.EXPORT_FCP_TARGET.localize();
        case FLASH_DEVICE:    return MsgKey.EXPORT_FLASH_CARD.localize();
        case IGROUP:          return MsgKey.EXPORT_INITIATOR_GROUP.localize();
        case ISCSI_PORTAL_GROUP: return MsgKey.EXPORT_TARGET_PORTAL_GROUP.localize();
        case LUN:             return MsgKey.EXPORT_LUN.localize();
        case MANAGEMENT_STATION:    return MsgKey.EXPORT_MANAGEMENT_STATION.localize();
        case NETWORK_LIF:     return MsgKey.EXPORT_LIF.localize();
        case NETWORK_PORT:    return MsgKey.EXPORT_NETWORK_PORT.localize();
        case PORTSET:         return MsgKey.EXPORT_PORT_SET.localize();
        case QTREE:           return MsgKey.EXPORT_QTREE.localize();
        case SERVICE_WORKFLOW:return MsgKey.EXPORT_SERVICE_WORKFLOW.localize();
        case SIS_POLICY:      return MsgKey.EXPORT_EFFICIENCY_POLICY.localize();
        case SNAP_MIRROR:     return MsgKey.EXPORT_SNAP_MIRROR_RELATIONSHIP.localize();
        case SNAPSHOT_POLICY: return MsgKey.EXPORT_SNAPSHOT_POLICY.localize();
        // INFINITEVOL_STORAGE_SERVICE and STORAGE_SERVICE use separate keys: storage class and
        // storage service.
        case INFINITEVOL_STORAGE_SERVICE: return MsgKey.EXPORT_STORAGE_CLASS.localize();
        case STORAGE_SERVICE:       return MsgKey.EXPORT_STORAGE_SEVICE.localize();
        case STORAGE_SHELF  :       return MsgKey.EXPORT_STORAGE_SHELF.localize();
        case VOLUME:          return MsgKey.EXPORT_VOLUME.localize();
        case VSERVER:         return MsgKey.EXPORT_VSERVER.localize();
        // Constants with no case here export as their toCanonicalForm text, which is not
        // localized, instead of an empty string.
        default:              return source.toCanonicalForm();
      }
    }
}
