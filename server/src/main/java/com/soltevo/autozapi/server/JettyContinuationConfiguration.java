/*
 * Supplies the Jetty Continuation of the current servlet request as a bean.
 */
package com.soltevo.autozapi.server;

import jakarta.servlet.ServletRequest;

import org.eclipse.jetty.continuation.Continuation;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Scope;
import org.springframework.context.annotation.ScopedProxyMode;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@Configuration
class JettyContinuationConfiguration {

	@Bean
	@Scope(value = "prototype", proxyMode = ScopedProxyMode.INTERFACES)
	public Continuation continuation() {
		// Throws IllegalStateException when no request is bound to the calling thread.
		ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
		ServletRequest request = attr.getRequest();
		return ServletAsyncContinuation.getContinuation(request);
	}
}
