/*
 * A lifs panel shown in the port popup. It reuses StorageObjectDetailsLifsPanel, reports
 * ClusterNode as its object type and bases its debug ids on the cluster details lifs tab id.
 * @Singleton gives one shared instance per injector.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ports;

import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.storage.cluster.ClusterDebugIds;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.client.storage.lif.StorageObjectDetailsLifsPanel;

@Singleton
public class PortPopupLifsPanel extends StorageObjectDetailsLifsPanel implements PortPopupLifsView {

   @Override
   protected StorageObjectTypeDiscriminator getObjectType() {
      return StorageObjectTypeDiscriminator.ClusterNode;
   }

   /**
    * Instantiates a new port popup lifs panel.
    */
   public PortPopupLifsPanel() {
      // baseDebugId is inherited and is set before any later use by the parent panel.
      baseDebugId = ClusterDebugIds.CLUSTER_DETAILS_LIFS_TAB.toString();
   }

   
}
