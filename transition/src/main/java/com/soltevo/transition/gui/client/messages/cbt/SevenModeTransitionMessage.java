/*
 * Provides a heading and an HTML-styled instruction for picking source volumes and mapping them to
 * a target SVM.
 */
package com.soltevo.transition.gui.client.messages.cbt;

import com.google.gwt.i18n.client.Messages;

public interface SevenModeTransitionMessage extends Messages {
	
    @DefaultMessage("Configure Transition Project" )
    String selectSourceVolumesHeading();
    
    @DefaultMessage("<font color='#51595E'><P>To configure the transition project, select source volumes and map to a target SVM.</p></font>")
    String selectSourceVolumesHeading1();

}
