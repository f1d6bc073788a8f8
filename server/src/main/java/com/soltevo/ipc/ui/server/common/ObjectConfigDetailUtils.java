/*
 * Static helpers that turn maps of field values and Node objects into display values for an
 * object's configuration details: comma-separated protocol and model strings are merged into sets,
 * and cluster-management LIF maps are filtered to one object and shown as "name (status)" text. No
 * state is shared between the methods.
 */
package com.soltevo.ipc.ui.server.common;

import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.Lif;
import com.soltevo.ipc.domain.resource.Node;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class ObjectConfigDetailUtils {

    private ObjectConfigDetailUtils() {

    }

    public static Set<String> getAllowedProtocols(List<Map<String, Object>> vservers) {
        Set<String> allowedProtocols = new HashSet<String>();
        for (Map<String, Object> vserver : vservers) {
            // Objects.toString with a null default keeps a missing key as null rather than the
            // text "null", so the check below skips it.
            String protocols = Objects.toString(vserver.get("allowedProtocols"), null);
            if ((protocols != null) && (!protocols.isEmpty())) {
                // Pieces are not trimmed and the set drops repeats: "nfs,cifs" then "cifs,iscsi"
                // give {nfs, cifs, iscsi}, while "nfs, cifs" keeps " cifs" with its space.
                allowedProtocols.addAll(Sets.newHashSet(protocols.split(",")));
            }
        }
        return allowedProtocols;
    }

    public static List<String> getObjectManagementLifs(List<Map<String, Object>> lifs, long objId,
            ElementType elmType) {
        List<String> managementLifs = new ArrayList<String>();
        for (Map<String, Object> lif : lifs) {
            // Each map needs non-null "role" and "name" entries and Long ids, or toString or the
            // cast throws; the role match ignores case.
            if (lif.get("role").toString()
                    .equalsIgnoreCase(Lif.Role.CLUSTER_MGMT.toString())) {
                if ((elmType == ElementType.CLUSTER_NODE) && ((lif.get("homeNodeId") != null)
                        && (((Long) lif.get("homeNodeId")).longValue() == objId))) {
                    managementLifs
                            .add(lif.get("name").toString() + " ("
                                    + lif.get("operationalStatus") + ")");
                } else if ((elmType == ElementType.VSERVER)
                        && ((lif.get("vserverId") != null)
                                && (((Long) lif.get("vserverId")).longValue() == objId))) {
                    managementLifs
                            .add(lif.get("name").toString() + " ("
                                    + lif.get("operationalStatus") + ")");
                } else if (elmType == ElementType.CLUSTER) {
                    managementLifs
                            .add(lif.get("name").toString() + " ("
                                    + lif.get("operationalStatus") + ")");
                }
            }
        }

        return managementLifs;
    }

    public static Set<String> getModels(Set<Node> nodes) {
        Set<String> models = new HashSet<String>();
        for (Node node : nodes) {
            String model = node.getModel();
            if ((model != null) && (!model.isEmpty())) {
                // Same split-and-merge rule as for protocols.
                models.addAll(Sets.newHashSet(model.split(",")));
            }
        }
        return models;
    }

}
