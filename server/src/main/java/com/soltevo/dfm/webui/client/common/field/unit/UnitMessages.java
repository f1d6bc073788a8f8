package com.soltevo.dfm.webui.client.common.field.unit;

import com.google.gwt.i18n.client.Messages;

/**
 * Labels for the bandwidth units.
 */
public interface UnitMessages extends Messages
{
    /**
     * Each method supplies the display label for one BandwidthUnit multiple.
     */
    String kbps();

    String mbps();

    String gbps();

    String tbps();
}
