/*
 * Declares the localized strings of the MetroCluster views as a GWT Messages interface, where each
 * method returns the text for its own key and GWT supplies the per-locale implementation.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.mcc;

import com.google.gwt.i18n.client.Messages;

public interface MetroClusterMessages extends Messages {
    String metroclusterConnectivity();

    String primary();

    String dr();

    String connection();

    String impacted();

    String optimal();

    String atRisk();

    String down();

    String localClusterMessage();

    String remoteClusterMessage();

    String connectivity();
    
    String interClusterConnectivity();

    String partnerClusterNotAdded();
    
    String mcRelationshipNotFound();

    String partnerClusterNotAddedForReplication();

    String primaryData();

    String mirroredData();

    String mirroringUnavailable();

    String mcReplication();
    
    String noSwitchesConfigured();

    String noBridgesConfigured();
 
    String partnerCluster();

    String localCluster();

    String notConfigured();

    /**
     * These three state messages take two cluster names and substitute them as the first and
     * second message arguments.
     */
    String partialSwitchBack(String firstName, String secondName);

    String switchOver(String firstName, String secondName);

    String partialSwitchOver(String firstName, String secondName);

    String notReachable();

    String unknown();

    String waitingForSwitchBack();
}
