/*
 * Returns the local SNMP engine ID, obtained from the static SnmpTransport.getLocalEngineId call,
 * as a small JSON object at two equivalent admin paths. No value is held between requests, so each
 * GET reads the ID afresh.
 */
package com.soltevo.ocf.rest.core.services.mvc.controllers;

import com.soltevo.dfm.ontap.outbound.snmp.SnmpTransport;
import com.soltevo.ocf.rest.core.OcfHostedRestService;

import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

@RequestMapping(path= {
		"/management-server/admin/snmpengine/id",
		"/v1/management-server/admin/snmpengine/id" })
@Controller
public class SNMPEngineIdController implements OcfHostedRestService
{
	@RequestMapping(method=RequestMethod.GET)
	@ResponseStatus(HttpStatus.OK)
	@ResponseBody
	public SNMPEngine getLocalEngineId()
	{
		return new SNMPEngine(SnmpTransport.getLocalEngineId());
	}
	
	// Response body holder; its getter makes the serialized form a single id property, for example
	// {"id":"..."}.
	static class SNMPEngine
	{
		private String id;

		SNMPEngine(String id)
		{
			this.id = id;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}
		
	}
}
