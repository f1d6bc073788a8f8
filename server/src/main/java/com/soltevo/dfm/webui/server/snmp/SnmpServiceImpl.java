/*
 * Request-scoped SnmpService that holds no state and returns the local SNMP engine ID from the
 * static SnmpTransport lookup.
 */
package com.soltevo.dfm.webui.server.snmp;

import com.soltevo.dfm.ontap.outbound.snmp.SnmpTransport;
import com.soltevo.dfm.webui.shared.service.snmp.SnmpService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

@Named
@RequestScoped
public class SnmpServiceImpl implements SnmpService {
	
	@Override
	public String getLocalEngineId() {
		return SnmpTransport.getLocalEngineId(); 
	}
}
