/*
 * As a GWT Constants interface, each method returns a localized string that GWT looks up by the
 * method's name in the matching properties file. Adding a method requires a matching key there.
 */
package com.soltevo.dfm.webui.client.gettingstarted;

import com.google.gwt.i18n.client.Constants;

public interface NetworkConfigurationLabels extends Constants {

    String host();

    String system();
    
    String network();
    
    String time();
    
    /**
     * Used by NetworkSystemWidget as the separator between a field label and its value.
     */
    String colon();

    /** Host Settings Panel Labels **/
    String hostName();

    /** Network Settings Panel Labels **/
    String dhcpEnabled();

    String ipAddress();

    String netMask();

    String gateway();

    String primaryDnsAddress();

    String secondaryDnsAddress();

    String searchDomains();

    String update();

    String hostEmptyText();
    
    /**
     * Helper text for fields that take several values, such as search domains.
     */
    String commaSeparatedValues();
    
    String networkWarningMessageOnCancel();
    
    String networkWarningMessageOnUpdate();
    
    /**
     * A separate update warning for when DHCP is enabled.
     */
    String networkWarningMessageOnUpdateWithDhcp();
    
    String dhcpConfig();
    
    String staticConfig();

    String configureNetworkSettings();
}
