/*
 * Declares the localized display names for resource types as a GWT Messages interface; GWT
 * generates the implementation, looking each string up by its method name in the locale's
 * properties files, and ResourceTypeUtils picks one method per resource type.
 */
package com.soltevo.dfm.webui.client.util;

import com.google.gwt.i18n.client.Messages;

/**
 * This interface is used for the business object names used throughout the
 * application.
 */
public interface ResourceTypeMessages extends Messages {
    String dataSource();

    String cluster();

    String storageVirtualMachine();

    String clusterNode();

    String efficiencyPolicy();

    String snapshotPolicy();

    String aggregate();

    String authorizationUnit();

    String exportPolicy();

    String fcpTarget();

    String lif();

    String fibreChannelLif();

    String nvmfFcLif();

    String initiatorGroup();

    String lun();

    String managementStation();

    String nvmeNamespace();

    String networkPort();

    String portSet();

    String snapMirrorRelationship();

    String qtree();

    String volume();

    String disk();

    String storageLun();

    String targetPortalGroup();

    /**
     * Used as the label for the INFINITEVOL_STORAGE_SERVICE type, not for STORAGE_SERVICE.
     */
    String storageClass();

    /**
     * The method name as spelled here is the translation key, so renaming it means renaming the
     * key in every properties file too.
     */
    String storageSevice();

    String storageShelf();

    String serviceWorkflow();

    String flashCard();

    String snapVault();

    String lag();

    String userOrGroupQuota();

    String mccSwitch();

    String mccBridge();

    String mccNodeSwitchConnection();

    String mccSwitchBridgeConnection();

    String mccInterSwitchConnection();

    String mccBridgeDiskShelfConnection();

    String mccRelationship();

    String interNodeConnection();

    String nodeBridgeConnection();

    String nodeStackConnection();

    String externalCapacityTier();
    
    String mediator();
}
