/*
 * Exposes two JSON GET endpoints for management monitoring. One passes through whatever JSON
 * string the injected metric service builds. The other lists the object names of every JMX MBean
 * in the jboss.as domain, queried over the shared JBoss connection and serialised with Jackson.
 */
package com.soltevo.ipc.ui.server.rest.metricmonitor;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.soltevo.dfm.common.metrics.MetricsRegistryProvider;
import com.soltevo.ipc.ui.server.rest.service.metricmonitor.MetricMonitorService;

import jakarta.inject.Inject;

import java.io.IOException;
import java.util.Set;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import org.springframework.http.MediaType;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class MetricMonitorController {
	@Inject
	private MetricMonitorService metricMonitorService;
	
	@RequestMapping(value = "/private/management-server/metrics", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    @ResponseBody
    public String getMetricData() {
        return this.metricMonitorService.metricAsJson();
    }
	
	@RequestMapping(value = "/private/management-server/mbean", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
	@ResponseBody
	public String getWildflyMBeans() throws IOException, MalformedObjectNameException {
		// The wildcard pattern matches every MBean whose domain is jboss.as, whatever its key
		// properties; a malformed pattern would surface as MalformedObjectNameException.
		ObjectName serviceRef = new ObjectName("jboss.as:*");
		// Passing null as the query expression keeps the match to the name pattern alone, with no
		// further attribute filter.
		Set<ObjectName> mbeans = MetricsRegistryProvider.getJBossConnection().queryNames(serviceRef, null);
		ObjectMapper mapperObj = new ObjectMapper();
		return mapperObj.writeValueAsString(mbeans);
	}
}
