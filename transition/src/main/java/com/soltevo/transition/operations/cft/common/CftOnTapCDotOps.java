/*
 * Builds the ONTAP operation objects for a cluster project. There is one cluster-level
 * OntapOpsCMode for the cluster host name, plus one per SVM named in the project's SVM mapping,
 * all bound to that same host. Both are filled once in the constructor and then only read through
 * the getters.
 */
package com.soltevo.transition.operations.cft.common;

import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.cft.project.TransitionCftSVMMappingUtil;
import com.soltevo.transition.common.util.ontap.OntapOpsCMode;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.collections.MapUtils;

public class CftOnTapCDotOps {
    private final transient OntapOpsCMode onTapCDotOps;
    // VServer Name to Ontap Operation Object Map
    private final transient Map<String, OntapOpsCMode> onTapSVMOpsMap;

    public CftOnTapCDotOps(TransitionCFTProject cftProject) throws TransitionSessionException {
        String controllerHostName = cftProject.getClusterInfo().getHostName();
        this.onTapCDotOps = new OntapOpsCMode(cftProject.getClusterInfo().getHostName());
        this.onTapSVMOpsMap = new HashMap<>();
        // The outer and inner keys are not used; only the inner values, the SVM names, become
        // keys. A null or empty outer or inner map adds nothing, and an SVM name that appears
        // twice keeps the object created last.
        Map<String, Map<String, String>> svmMappingMap = TransitionCftSVMMappingUtil.getSVMMappingMap(cftProject.getProjectName());
        if (MapUtils.isNotEmpty(svmMappingMap)) {
            for (Map.Entry<String, Map<String, String>> entry1 : svmMappingMap.entrySet()) {
                if (MapUtils.isNotEmpty(entry1.getValue())) {
                    for (Map.Entry<String, String> entry2 : entry1.getValue().entrySet()) {
                        String svmName = entry2.getValue();
                        this.onTapSVMOpsMap.put(svmName, new OntapOpsCMode(controllerHostName, svmName));
                    }
                }
            }
        }
    }

    public OntapOpsCMode getOnTapCDotOps() {
        return onTapCDotOps;
    }

    public Map<String, OntapOpsCMode> getOnTapSVMOpsMap() {
        return onTapSVMOpsMap;
    }

    /**
     * Returns null for an SVM name that was not in the mapping.
     */
    public OntapOpsCMode getOnTapSVMOps(String svmName) {
        return onTapSVMOpsMap.get(svmName);
    }
}
