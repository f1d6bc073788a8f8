/*
 * Produces display names for elements. The element name is looked up as an Activity, and that
 * activity's text is used in place of the name when a match is found. For names containing
 * "_ocs_vserver_", the text is run through MessageFormat with the vserver name resolved from the
 * fourth underscore-separated token.
 */
package com.soltevo.ipc.services.resourcestatus;

import com.soltevo.ipc.domain.analysis.common.Activity;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.Vserver;
import com.soltevo.ipc.services.resource.service.IVserverService;

import java.text.MessageFormat;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EventDetailsService {
	private IVserverService vserverService;
	
	@Autowired
	public void setVserverService(IVserverService vserverService) {
		this.vserverService = vserverService;
	}
	/**
	 * Get the Vserver name from the Vserver uuid in the element name
	 */
	private String getElementVserverName(IElement element){

		String vserverName =""; 

		String[] tokens = element.getName().split("_"); //i.e. 1005_ocs_vserver_2c1b4954-1539-11e2-a5f5-0050569e67fc

		// At least four tokens are needed; index 3 is treated as the vserver uuid.
		if(tokens.length > 3)
		{

			String vserverUuid = tokens[3];
			// An unknown uuid leaves the name empty.
			Vserver vserver = vserverService.getVserverByUuid(vserverUuid);
			if (vserver != null) {
				vserverName = vserver.getName();
			}
		}
		return vserverName;
	}

	public String getElementDisplayName(IElement element) {
		// findByName runs twice on a match: once to test and once to read the activity.
		String displayName = Activity.findByName(element.getName()) != null  ? Activity.findByName(element.getName()).activity() : element.getName();

		if (element.getName().contains("_ocs_vserver_")) {
			// The vserver name fills the {0} placeholder; it is empty when no vserver was found.
			displayName = MessageFormat.format(displayName, getElementVserverName(element));
		}
		return displayName;
	}
}
