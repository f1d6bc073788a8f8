package com.soltevo.mcctb.utils.clibindingclasses;

/*
 *
 *  '#################################################################
 *  '
 *  '   Class Name: MetroclusterInterconnectShowRequest
 *  '
 *  '   Abstract: Class acts as a binding class for 
 *  '             "metrocluster interconnect show" command.
 *  '
 *  '#################################################################
 */

public class MetroclusterInterconnectShowRequest extends CLIRequest {

	/**
	 * Runs in the "diagnostic" privilege level, with "#" passed as the separator that the response
	 * parser later receives to split fields.
	 */
	public MetroclusterInterconnectShowRequest() {
		super(CLIRequestType.METROCLUSTER_INTERCONNECT_SHOW, "diagnostic",
				"off", "true", "#", "metrocluster interconnect show");
	}
}
