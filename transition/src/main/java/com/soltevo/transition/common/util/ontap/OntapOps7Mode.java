/*
 * Groups the operation objects for one 7-Mode controller, or for one vFiler of it, so callers pick
 * an area through its getter. The private constructor gives one ZapiRunner7Mode to all six
 * objects, so they share the same host and context. The vFiler constructor builds its own runner
 * only for the generic and WAFL objects. It takes the four controller-level objects from the given
 * controller operations, so their calls keep going through the controller's runner.
 */
package com.soltevo.transition.common.util.ontap;

import com.soltevo.transition.common.zapirunner.ZapiRunner7Mode;

/**
 * The operations on one 7-Mode controller (or one vFiler of it), by area, sharing one XML API runner.
 */
public class OntapOps7Mode {

    /**
     * Kept only for getHostName. The runners are built from the same value when the object is
     * constructed.
     */
    private final String hostName;

    private final OnTapGeneric7ModeOps onTapGeneric7ModeOps;

    private final OnTapWafl7ModeOps onTapWafl7ModeOps;

    private final OnTapStorage7ModeControllerOps onTapStorage7ModeControllerOps;

    private final OntapGeneric7ModeControllerOps onTapGeneric7ModeControllerOps;

    private final OnTapWafl7ModeControllerOps onTapWafl7ModeControllerOps;

    private final OntapHA7ModeControllerOps ontapHA7ModeControllerOps;

    public OntapOps7Mode(final String hostName) {
        // The runner is built from the host alone, and all six areas share it.
        this(hostName, new ZapiRunner7Mode(hostName));
    }

    public OntapOps7Mode(final String hostName, final String vfiler) {
        // The runner is built with the vFiler name, and all six areas share it, the
        // controller-level ones included. This differs from the three-argument constructor.
        this(hostName, new ZapiRunner7Mode(hostName, vfiler));
    }

    /**
     * The operations on a vFiler of a controller whose operations are given: the controller-level
     * ones are that controller's.
     */
    public OntapOps7Mode(final String hostName, final String vfiler, final OntapOps7Mode controllerOps) {
        // This runner carries the vFiler name and serves only the two objects built next.
        final ZapiRunner7Mode zapiRunner = new ZapiRunner7Mode(hostName, vfiler);
        this.hostName = hostName;
        this.onTapGeneric7ModeOps = new OnTapGeneric7ModeOps(zapiRunner);
        this.onTapWafl7ModeOps = new OnTapWafl7ModeOps(zapiRunner);
        // controllerOps must not be null, because its getters are called here. The getters return
        // its own fields, so both instances hold the same controller-level objects and runner.
        this.onTapStorage7ModeControllerOps = controllerOps.getOnTapStorage7ModeControllerOps();
        this.onTapGeneric7ModeControllerOps = controllerOps.getOnTapGeneric7ModeControllerOps();
        this.onTapWafl7ModeControllerOps = controllerOps.getOnTapWafl7ModeControllerOps();
        this.ontapHA7ModeControllerOps = controllerOps.getOntapHA7ModeControllerOps();
    }

    private OntapOps7Mode(final String hostName, final ZapiRunner7Mode zapiRunner) {
        this.hostName = hostName;
        this.onTapGeneric7ModeOps = new OnTapGeneric7ModeOps(zapiRunner);
        this.onTapWafl7ModeOps = new OnTapWafl7ModeOps(zapiRunner);
        this.onTapStorage7ModeControllerOps = new OnTapStorage7ModeControllerOps(zapiRunner);
        this.onTapGeneric7ModeControllerOps = new OntapGeneric7ModeControllerOps(zapiRunner);
        this.onTapWafl7ModeControllerOps = new OnTapWafl7ModeControllerOps(zapiRunner);
        this.ontapHA7ModeControllerOps = new OntapHA7ModeControllerOps(zapiRunner);
    }

    public String getHostName() {
        return hostName;
    }

    public OnTapGeneric7ModeOps getOnTapGeneric7ModeOps() {
        return onTapGeneric7ModeOps;
    }

    public OnTapWafl7ModeOps getOnTapWafl7ModeOps() {
        return onTapWafl7ModeOps;
    }

    public OnTapWafl7ModeControllerOps getOnTapWafl7ModeControllerOps() {
        return onTapWafl7ModeControllerOps;
    }

    public OntapHA7ModeControllerOps getOntapHA7ModeControllerOps() {
        return ontapHA7ModeControllerOps;
    }

    public OnTapStorage7ModeControllerOps getOnTapStorage7ModeControllerOps() {
        return onTapStorage7ModeControllerOps;
    }

    /**
     * @return the generic operations on the controller as a whole, also for the operations of a vFiler
     */
    public OntapGeneric7ModeControllerOps getOnTapGeneric7ModeControllerOps() {
        return onTapGeneric7ModeControllerOps;
    }
}
