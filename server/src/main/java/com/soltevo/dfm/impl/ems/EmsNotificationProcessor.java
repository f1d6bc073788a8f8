/*
 * Contract for handlers of named EMS messages: which names they accept, whether a cluster supports
 * them, and how they receive a parsed message.
 */
package com.soltevo.dfm.impl.ems;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;

import java.util.Set;

public interface EmsNotificationProcessor {

    void onMessageReceived(EMSInterruptMessage emsMessage, Cluster cluster);

    Set<String> getSupportedMessages();

    boolean isSupportedOnCluster(Cluster cluster);

}
