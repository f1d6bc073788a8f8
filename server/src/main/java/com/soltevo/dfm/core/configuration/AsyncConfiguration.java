/*
 * Turns on Spring's @Async processing and registers one executor bean named
 * gatewayThreadPoolTaskExecutor. The bean is built by ThreadPoolMonitorExecutor, which is passed 5
 * and 10 as the core and maximum pool sizes, under the global scope.
 */
package com.soltevo.dfm.core.configuration;

import com.soltevo.dfm.common.metrics.executor.ThreadPoolMonitorExecutor;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolScope;

import java.util.concurrent.Executor;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.annotation.EnableAsync;

@Configuration
@EnableAsync
public class AsyncConfiguration {

	private static final int CORE_POOL_SIZE = 5;

	private static final int MAX_POOL_SIZE = 10;

	@Bean(name="gatewayThreadPoolTaskExecutor")
	public Executor threadPoolExecutor() {
	    return ThreadPoolMonitorExecutor.newSpringFixedThreadPool(
	            CORE_POOL_SIZE, MAX_POOL_SIZE, "api-gateway-pool", ThreadPoolScope.GLOBAL
	    );
	}
}
