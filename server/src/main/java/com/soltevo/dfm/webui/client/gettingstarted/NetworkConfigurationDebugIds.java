/*
 * Debug ids for the network configuration screens. Each constant's toString is passed to
 * ensureDebugId or to the widget factory as an element id. NetworkSystemWidget also uses
 * NETWORK_CONFIG_SYSTEM_TIME as the property name in its field binding.
 */
package com.soltevo.dfm.webui.client.gettingstarted;

import com.soltevo.dfm.webui.client.debugids.DebugId;

/**
 * This enum lists all the debug ids for the network configuration widgets
 */
@DebugId
public enum NetworkConfigurationDebugIds {
    NETWORK_CONFIG_DIALOG,
    NETWORK_CONFIG_ERROR_DIALOG,
    NETWORK_CONFIG_ERROR_DIALOG_CLOSE_BUTTON,

    // Panels
    NETWORK_CONFIG_CONTENT_PANEL,
    /**
     * Host section ids: titled panel, form panel and host name field.
     */
    NETWORK_CONFIG_HOST,
    NETWORK_CONFIG_HOST_FORM_PANEL,
    NETWORK_CONFIG_HOST_NAME,
    
    /**
     * Adapter section ids, covering the DHCP checkbox and address fields.
     */
    NETWORK_CONFIG_ADAPTER,
    NETWORK_CONFIG_ADAPTER_FORM_PANEL,
    NETWORK_CONFIG_DHCP_CHECKBOX,
    NETWORK_CONFIG_MANAGEMENT_ADDRESS,
    NETWORK_CONFIG_MANAGEMENT_NET_MASK,
    NETWORK_CONFIG_MANAGEMENT_GATEWAY,
    NETWORK_CONFIG_PRIMARY_DNS_ADDRESS,
    NETWORK_CONFIG_SECONDARY_DNS_ADDRESS,
    NETWORK_CONFIG_DOMAIN_SEARCH_ADDRESS,

    /**
     * System section ids used by NetworkSystemWidget for its titled panel, form panel and time
     * label.
     */
    NETWORK_CONFIG_SYSTEM,
    NETWORK_CONFIG_SYSTEM_FORM_PANEL,
    NETWORK_CONFIG_SYSTEM_TIME,

}
