/*
 * Asks a coverage runtime to save its collected data, by reflection, either when called as a JMX
 * operation or when the context shuts down. If the coverage class is not on the classpath, the
 * method does nothing.
 */
package com.soltevo.dfm.app.common.jmx;

import com.soltevo.dfm.app.common.lifecycle.OnShutdown;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedResource;

/**
 * Saves code coverage metadata.
 */
@ManagedResource(objectName = "com.soltevo.dfm.app:name=CodeCoverageSaver")
@Named
@RequestScoped
public class CodeCoverageSaver
{
	@ManagedOperation(description = "Saves code coverage metadata")
	@OnShutdown
	public void saveCodeCoverageData() throws NoSuchMethodException, IllegalAccessException, InvocationTargetException
	{
		try
		{
			// A missing class throws ClassNotFoundException, which the catch below swallows. A
			// missing method or a failing call still propagates to the caller.
			Class<?> projectDataClass = Class.forName("net.sourceforge.cobertura.coveragedata.ProjectData");
			Method saveGlobalProjectDataMethod = projectDataClass.getMethod("saveGlobalProjectData");
			// The target is null, so this call only works if the looked-up method is static.
			saveGlobalProjectDataMethod.invoke(null);
		}
		catch (ClassNotFoundException e)
		{
			// ignore - this indicates we are not in a coverage build.
		}
	}
}
