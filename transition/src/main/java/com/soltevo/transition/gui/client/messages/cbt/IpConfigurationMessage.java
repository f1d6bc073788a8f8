/*
 * Holds two default texts for the IP settings step, each wrapped in a coloured font tag, so they
 * look as intended only when rendered as HTML.
 */
package com.soltevo.transition.gui.client.messages.cbt;

import com.google.gwt.i18n.client.Messages;

public interface IpConfigurationMessage extends Messages {
	
    @DefaultMessage("<font color='#312A86'><P>Configure the logical interfaces for the new storage system. Before the final migration cut-over the source IP addresses will be configured on the new ONTAP storage system.</p></font>")
    String headerMsgDesc();
   
    @DefaultMessage("<font color='#312A86'>Modify IP settings</font>")
    String modifySessionWithIp();
}
