package com.soltevo.dfm.app.common.jmx;

import com.soltevo.dfm.app.common.lifecycle.OnStartup;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import org.springframework.jmx.export.annotation.ManagedAttribute;
import org.springframework.jmx.export.annotation.ManagedResource;

/**
 * Provide MBean to indicate state of DFM process.
 */
@ManagedResource(objectName = "com.soltevo.dfm.app:name=DfmStatusProvider")
@Named
@RequestScoped
public class DfmStatusProvider
{
	/**
	 * Volatile because the JMX thread reads a flag written by the startup thread.
	 */
	private volatile boolean started;

	/* Expose the MBean through a managed attribute */
	@ManagedAttribute
	public boolean isStarted()
	{
		return started;
	}

	/*
	 * Set to true once the context has been initialized
	 */
	@OnStartup
	public void initialize()
	{
		// Only ever set to true; nothing in this class resets it.
		this.started = true;
	}

}
