/*
 * Declares the opmChangeTaskExecutor bean, a monitored single-thread pool named opm-change in
 * global scope, which OCIE_Events injects by name to run CHANGE messages one at a time.
 */
package com.soltevo.ipc.jms;

import com.soltevo.dfm.common.metrics.executor.ThreadPoolMonitorExecutor;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolScope;

import java.util.concurrent.ThreadPoolExecutor;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class OpmChangeConfiguration {
	@Bean
	ThreadPoolExecutor opmChangeTaskExecutor() {
		return ThreadPoolMonitorExecutor.newSingleThreadExecutor("opm-change",
				ThreadPoolScope.GLOBAL);
	}
}
