/*
 * Uses every portset operation inherited from the ZAPI service unchanged and only overrides the
 * client type, so the "portset-rest" bean reports REST.
 */
package com.soltevo.dfm.ontap.outbound.service.rest;

import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.service.zapi.OntapPortsetZapiService;

import org.springframework.stereotype.Service;

@Service("portset-rest")
public class OntapPortsetRestService extends OntapPortsetZapiService {

    @Override
    public ClientType getClientType() {
        return ClientType.REST;
    }
}
