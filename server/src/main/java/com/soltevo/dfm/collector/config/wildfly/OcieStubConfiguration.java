/*
 * Spring configuration that defines no beans and only has the EMS listener registry service
 * injected from the context, so startup needs that bean to be provided elsewhere.
 */
package com.soltevo.dfm.collector.config.wildfly;

import com.soltevo.sanscreen.acquisition.sessions.rest.service.ems.NetAppEmsMsgListenerRegistryService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;

@Configuration
class OcieStubConfiguration {
    @Autowired
    NetAppEmsMsgListenerRegistryService netAppEmsMsgListenerRegistryService;
}
