/*
 * Groups the generic, WAFL and storage controller operations for a cluster, or for one SVM of it.
 * Each constructor makes a single ZapiRunnerCMode and gives that same runner to all three objects,
 * so they share one host and context. An SVM instance shares no objects with its cluster's
 * instance.
 */
package com.soltevo.transition.common.util.ontap;

import com.soltevo.transition.common.zapirunner.ZapiRunnerCMode;

/**
 * The operations on the cluster (or one SVM of it), by area, sharing one XML API runner.
 */
public class OntapOpsCMode {

    private final OnTapGenericCModeOps onTapGenericCModeOps;

    private final OnTapWaflCModeOps onTapWaflCModeOps;

    private final OnTapStorageCModeControllerOps onTapStorageCModeControllerOps;

    public OntapOpsCMode(final String clusterHostName) {
        this(new ZapiRunnerCMode(clusterHostName));
    }

    public OntapOpsCMode(final String clusterHostName, final String svmName) {
        // With an SVM name, all three areas, the storage controller operations included, get the
        // runner built with that name.
        this(new ZapiRunnerCMode(clusterHostName, svmName));
    }

    private OntapOpsCMode(final ZapiRunnerCMode zapiRunner) {
        this.onTapGenericCModeOps = new OnTapGenericCModeOps(zapiRunner);
        this.onTapWaflCModeOps = new OnTapWaflCModeOps(zapiRunner);
        this.onTapStorageCModeControllerOps = new OnTapStorageCModeControllerOps(zapiRunner);
    }

    public OnTapGenericCModeOps getOnTapGenericCModeOps() {
        return onTapGenericCModeOps;
    }

    public OnTapWaflCModeOps getOnTapWaflCModeOps() {
        return onTapWaflCModeOps;
    }

    public OnTapStorageCModeControllerOps getOnTapStorageCModeControllerOps() {
        return onTapStorageCModeControllerOps;
    }
}
