/*
 * Builds one OntapOps7Mode for each of the project's two 7-Mode controllers and keys them by host
 * name. Callers can then look an object up by host name or take either controller directly. The
 * same two instances sit in the map and in the fields, so both paths return the same object. A
 * second map, keyed by controller and then vFiler, starts empty here. Its getter returns that map
 * itself, so callers fill it through the getter.
 */
package com.soltevo.transition.operations.cft.common;

import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.common.util.ontap.OntapOps7Mode;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.HashMap;
import java.util.Map;

public class CftOnTap7ModeOps {
    private transient Map<String, OntapOps7Mode> controllerLevelOntapOps;
    private transient Map<String, Map<String, OntapOps7Mode>> vFilerLevelOntapOpsMap;
    private final transient OntapOps7Mode controller1OnTapOps;
    private final transient OntapOps7Mode controller2OntapOps;

    public CftOnTap7ModeOps(TransitionCFTProject cftProject)
            throws TransitionSessionException {
        controllerLevelOntapOps = new HashMap<>();
        String controller1 = cftProject.getController7Mode1Info().getHostName();
        String controller2 = cftProject.getController7Mode2Info().getHostName();
        controller1OnTapOps = new OntapOps7Mode(controller1);
        controller2OntapOps = new OntapOps7Mode(controller2);
        controllerLevelOntapOps.put(controller1, controller1OnTapOps);
        // If both controllers share a host name, this put replaces the first entry, and the map
        // then holds only controller 2's object.
        controllerLevelOntapOps.put(controller2, controller2OntapOps);
        vFilerLevelOntapOpsMap = new HashMap<>();
    }

    private Map<String, OntapOps7Mode> getOntapOps7Mode() {
        return controllerLevelOntapOps;
    }

    public OntapOps7Mode getController1OnTapOps() {
        return controller1OnTapOps;
    }

    public OntapOps7Mode getController2OnTapOps() {
        return controller2OntapOps;
    }

    /**
     * Returns null for any host name other than the two registered in the constructor.
     */
    public OntapOps7Mode getOntapOps7Mode(String controller) {
        return getOntapOps7Mode().get(controller);
    }

    public Map<String, Map<String, OntapOps7Mode>> getvFilerLevelOntapOpsMap() {
        return vFilerLevelOntapOpsMap;
    }

    /**
     * The controller must already have an inner map, because the outer lookup result is
     * dereferenced directly.
     */
    public OntapOps7Mode getvFilerLevelOntapOps(String controller, String vFilerUnit) {
        return getvFilerLevelOntapOpsMap().get(controller).get(vFilerUnit);
    }
}
