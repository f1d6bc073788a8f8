package com.soltevo.transition.gui.client.messages.cbt;

import com.google.gwt.i18n.client.Messages;

/**
 * Strings for mapping 7-Mode volumes to a target SVM.
 */
public interface VServerSelectMessage extends Messages {
	
    @DefaultMessage("<font color='#312A86'><P>Map source 7-Mode volumes to the new ONTAP storage system cluster  and select a target SVM for each storage system. You can select intercluster options for each source volume on the next screen.</p></font>")
    String svmMappingHeaderMsg();
    
    /**
     * The pattern uses {0} twice, but the method takes no parameter, so nothing is substituted for
     * it: it is quoted and shows as written.
     */
    @DefaultMessage("A source system with '{0}' string is not added to the Transition tool. Please add the cluster containing SVM '{0}' to the Transition tool.")
    String clusterNotAddedToTool();
}
