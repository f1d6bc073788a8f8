package com.soltevo.transition.setup.wizard.util;

import com.soltevo.transition.api.transition.ClusterModeLifInformation;

import java.util.ArrayList;
import java.util.List;

/**
 * The LIFs the wizard has chosen for the session's SVM.
 */
public class StoreInfoLIF {

    private final List<ClusterModeLifInformation> sessionLifsList = new ArrayList<ClusterModeLifInformation>();

    public List<ClusterModeLifInformation> getSessionLifsList() {
        return sessionLifsList;
    }

    public void reset() {
        sessionLifsList.clear();
    }
}
