/*
 * Declares the localized strings for the topology graph; GWT generates the implementation,
 * substituting each method's arguments, in order, into that message's numbered placeholders.
 */
package com.soltevo.dfm.webui.client.storage.volume.details.protection.topology;

import com.google.gwt.i18n.client.Messages;

/**
 * A {@link Messages} that handles topology graph messages.
 */
public interface TopologyMessages extends Messages {
    String volumeLabelTooltip(String volumeName, String used, String capacity);

    String lagDuration(String duration, String status);

    String lastTransfer(String size, String duration, String updateTime);

    String unavailable();

    String notApplicable();

    String unknownVolume();

    String capacityUnknownVolume();
}
