/*
 * Builds the Guice injector for the web application. The anonymous ServletModule maps fixed
 * /sample/... paths to the servlet classes that answer them, and TransitionDependencyModule
 * supplies the bindings for the classes those servlets rely on. GuiceServletContextListener asks
 * for this injector when the servlet context starts, and the injector then constructs the servlet
 * mapped to each path.
 */
package com.soltevo.transition.gui.server.servlet;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.servlet.GuiceServletContextListener;
import com.google.inject.servlet.ServletModule;
import com.soltevo.transition.gui.service.ClusterDetailsServiceImpl;
import com.soltevo.transition.gui.service.ControllerDetailsServiceImpl;
import com.soltevo.transition.gui.service.LifConfigurationServiceImpl;
import com.soltevo.transition.gui.service.LogBundleServiceImpl;
import com.soltevo.transition.gui.service.LogFileServlet;
import com.soltevo.transition.gui.service.ProjectCreationServiceImpl;
import com.soltevo.transition.gui.service.QtreeServiceImpl;
import com.soltevo.transition.gui.service.SchedulerServiceImpl;
import com.soltevo.transition.gui.service.SessionServiceImpl;
import com.soltevo.transition.gui.service.StorageDeviceLoginServiceImpl;
import com.soltevo.transition.gui.service.SystemDetailsServiceImpl;
import com.soltevo.transition.gui.service.TransitionCbtOperationsImpl;
import com.soltevo.transition.gui.service.TransitionDashboardServiceImpl;
import com.soltevo.transition.gui.service.TransitionToolLoginServiceImpl;
import com.soltevo.transition.gui.service.VolumeAggregateMappingSeviceImpl;
import com.soltevo.transition.gui.service.VersionServiceImpl;
import com.soltevo.transition.gui.service.VolumeDetailsServiceImpl;
import com.soltevo.transition.gui.service.cft.ClusterServiceImpl;
import com.soltevo.transition.gui.service.cft.SelectSourceSystemServiceImpl;
import com.soltevo.transition.gui.service.cft.TransitionCftOperationsImpl;
import com.soltevo.transition.gui.service.cft.VfilerToSvmAndVolumeMappingServiceImpl;
import com.soltevo.transition.gui.service.configurationplanning.ConfigurationPlanningServiceImpl;

public class TransitionDependencyInjectListener extends GuiceServletContextListener {
	@Override
	protected Injector getInjector() {
		// Both modules go into one injector. Binding the same key in both, or a dependency that
		// cannot be satisfied, makes createInjector throw and stops the context from starting.
		return Guice.createInjector(new ServletModule() {
			@Override
			protected void configureServlets() {
				// bind your servlets here
				serve("/sample/AntonovLoginService").with(TransitionToolLoginServiceImpl.class);
				serve("/sample/deviceLoginService").with(StorageDeviceLoginServiceImpl.class);
				serve("/sample/systemDetailsService").with(SystemDetailsServiceImpl.class);
				serve("/sample/transitionDashboardService").with(TransitionDashboardServiceImpl.class);
				serve("/sample/SourceSystemService").with(SelectSourceSystemServiceImpl.class);
				serve("/sample/SvmMappingService").with(VfilerToSvmAndVolumeMappingServiceImpl.class);
				serve("/sample/TransitionCftDashboardOperationsService").with(TransitionCftOperationsImpl.class);
				serve("/sample/configurationplanningservice").with(ConfigurationPlanningServiceImpl.class);
				serve("/sample/VolumeDetailsService").with(VolumeDetailsServiceImpl.class);
				// LifConfigurationServiceImpl, ControllerDetailsServiceImpl, LogBundleServiceImpl,
				// VersionServiceImpl, LogFileServlet and SelectSourceSystemServiceImpl have no
				// binding in TransitionDependencyModule. Guice creates them through just-in-time
				// bindings, so each still needs a constructor Guice can use.
				serve("/sample/LifConfiguration").with(LifConfigurationServiceImpl.class);
				serve("/sample/SessionService").with(SessionServiceImpl.class);
				serve("/sample/VolumeMapping").with(VolumeAggregateMappingSeviceImpl.class);
				serve("/sample/scheduleService").with(SchedulerServiceImpl.class);
				// Path names need not match class names; this path is served by
				// TransitionCbtOperationsImpl.
				serve("/sample/PreCheckInfoService").with(TransitionCbtOperationsImpl.class);
				serve("/sample/clusterService").with(ClusterServiceImpl.class);
				serve("/sample/clusterDetailsService").with(ClusterDetailsServiceImpl.class);
				serve("/sample/ProjectCreationService").with(ProjectCreationServiceImpl.class);
				serve("/sample/controllerService").with(ControllerDetailsServiceImpl.class);
				serve("/sample/QtreeService").with(QtreeServiceImpl.class);
				serve("/sample/logBundleService").with(LogBundleServiceImpl.class);
				serve("/sample/VersionService").with(VersionServiceImpl.class);
				// the client opens the bundle the service wrote at getLogFile of the module folder
				serve("/sample/getLogFile").with(LogFileServlet.class);
			}
		}, new TransitionDependencyModule());
	}
}
