/*
 * Hands out one client proxy per remote service of the GUI. Each getter checks its static field,
 * calls GWT.create on the service interface the first time that field is null, stores the result,
 * and returns the stored proxy on every later call. The proxies are the asynchronous halves of GWT
 * RPC services, so a call made through them returns at once and delivers its result to a callback.
 * No field is ever reset, so a proxy lives as long as the loaded page; the page reload in
 * TransitionSessionTimeOutUtil starts every field over at null. No getter depends on another, so
 * they can be called in any order.
 */
package com.soltevo.transition.gui.client.helpers;

import com.google.gwt.core.client.GWT;
import com.soltevo.transition.gui.client.service.QtreeDetailsService;
import com.soltevo.transition.gui.client.service.QtreeDetailsServiceAsync;
import com.soltevo.transition.gui.client.service.VersionService;
import com.soltevo.transition.gui.client.service.VersionServiceAsync;
import com.soltevo.transition.gui.client.service.ClusterDetailsService;
import com.soltevo.transition.gui.client.service.ClusterDetailsServiceAsync;
import com.soltevo.transition.gui.client.service.ControllerDetailsService;
import com.soltevo.transition.gui.client.service.ControllerDetailsServiceAsync;
import com.soltevo.transition.gui.client.service.LifConfigurationService;
import com.soltevo.transition.gui.client.service.LifConfigurationServiceAsync;
import com.soltevo.transition.gui.client.service.LogBundleService;
import com.soltevo.transition.gui.client.service.LogBundleServiceAsync;
import com.soltevo.transition.gui.client.service.ProjectCreationService;
import com.soltevo.transition.gui.client.service.ProjectCreationServiceAsync;
import com.soltevo.transition.gui.client.service.SchedulerService;
import com.soltevo.transition.gui.client.service.SchedulerServiceAsync;
import com.soltevo.transition.gui.client.service.SessionService;
import com.soltevo.transition.gui.client.service.SessionServiceAsync;
import com.soltevo.transition.gui.client.service.StorageDeviceLoginService;
import com.soltevo.transition.gui.client.service.StorageDeviceLoginServiceAsync;
import com.soltevo.transition.gui.client.service.SystemDetailsService;
import com.soltevo.transition.gui.client.service.SystemDetailsServiceAsync;
import com.soltevo.transition.gui.client.service.TransitionCbtOperations;
import com.soltevo.transition.gui.client.service.TransitionCbtOperationsAsync;
import com.soltevo.transition.gui.client.service.TransitionDashboardService;
import com.soltevo.transition.gui.client.service.TransitionDashboardServiceAsync;
import com.soltevo.transition.gui.client.service.TransitionToolLoginService;
import com.soltevo.transition.gui.client.service.TransitionToolLoginServiceAsync;
import com.soltevo.transition.gui.client.service.VolumeAggregateMappingSevice;
import com.soltevo.transition.gui.client.service.VolumeAggregateMappingSeviceAsync;
import com.soltevo.transition.gui.client.service.cft.ClusterService;
import com.soltevo.transition.gui.client.service.cft.ClusterServiceAsync;
import com.soltevo.transition.gui.client.service.cft.SelectSourceSystemService;
import com.soltevo.transition.gui.client.service.cft.SelectSourceSystemServiceAsync;
import com.soltevo.transition.gui.client.service.cft.SvmMappingService;
import com.soltevo.transition.gui.client.service.cft.SvmMappingServiceAsync;
import com.soltevo.transition.gui.client.service.cft.TransitionCftOperationsService;
import com.soltevo.transition.gui.client.service.cft.TransitionCftOperationsServiceAsync;
import com.soltevo.transition.gui.client.service.configurationpalnning.ConfigurationPlanningService;
import com.soltevo.transition.gui.client.service.configurationpalnning.ConfigurationPlanningServiceAsync;

/**
 * The proxies of the GUI's remote services, each made once, on first use.
 */
public final class Util {

	/**
	 * Cache of the TransitionToolLoginService proxy. It stays null until the first getAntonovProxy
	 * call, and only that getter assigns it.
	 */
	private static TransitionToolLoginServiceAsync antonovProxy;
	private static StorageDeviceLoginServiceAsync deviceLoginProxy;
	private static SelectSourceSystemServiceAsync selectSourceSystemServiceProxy;
	/**
	 * Named without a Proxy suffix, like logBundleService below, but it holds a proxy made the
	 * same way as the others.
	 */
	private static TransitionDashboardServiceAsync transitionDashboardService;
	private static TransitionCbtOperationsAsync transitionCbtOperationsServiceProxy;
	private static TransitionCftOperationsServiceAsync transitionCftOperationsServiceProxy;
	/**
	 * Holds the proxy of LifConfigurationService, though its getter is named
	 * getInterfaceMappingProxy; search for callers by that getter name.
	 */
	private static LifConfigurationServiceAsync interfaceMappingProxy;
	private static ControllerDetailsServiceAsync controllerDetailsServiceProxy;
	private static ConfigurationPlanningServiceAsync configurationPlanningProxy;
	/**
	 * Holds the proxy of VolumeAggregateMappingSevice, spelled as that interface is spelled.
	 */
	private static VolumeAggregateMappingSeviceAsync volumeMappingProxy;
	private static SvmMappingServiceAsync svmMappingServiceProxy;
	private static ProjectCreationServiceAsync projectCreationServiceProxy;
	private static SystemDetailsServiceAsync systemDetailsProxy;
	private static SessionServiceAsync sessionServiceProxy;
	private static LogBundleServiceAsync logBundleService;
	private static ClusterDetailsServiceAsync clusterDetailsProxy;
	/**
	 * Kept apart from clusterDetailsProxy: it is a different service from the cft package, even
	 * though both deal with clusters.
	 */
	private static ClusterServiceAsync clusterServiceProxy;
	private static QtreeDetailsServiceAsync qtreeDetailsProxy;
	private static VersionServiceAsync versionProxy;
	private static SchedulerServiceAsync schedulerServiceProxy;

	/**
	 * The class only offers static getters, so the private constructor means it is never
	 * instantiated.
	 */
	private Util() {
	}

	/**
	 * The getter's name does not follow the service's name. Callers reach the login service
	 * through this getter.
	 */
	public static TransitionToolLoginServiceAsync getAntonovProxy() {
		// The first call finds null, then makes and caches the proxy. Later calls skip GWT.create
		// and return the same object, so anything set on it is seen by every caller.
		if (antonovProxy == null) {
			antonovProxy = GWT.create(TransitionToolLoginService.class);
		}
		return antonovProxy;
	}

	public static StorageDeviceLoginServiceAsync getDeviceLoginProxy() {
		if (deviceLoginProxy == null) {
			deviceLoginProxy = GWT.create(StorageDeviceLoginService.class);
		}
		return deviceLoginProxy;
	}

	public static SelectSourceSystemServiceAsync getSelectSourceSystemServiceProxy() {
		if (selectSourceSystemServiceProxy == null) {
			selectSourceSystemServiceProxy = GWT.create(SelectSourceSystemService.class);
		}
		return selectSourceSystemServiceProxy;
	}

	public static TransitionDashboardServiceAsync getTransitionDashboardService() {
		if (transitionDashboardService == null) {
			transitionDashboardService = GWT.create(TransitionDashboardService.class);
		}
		return transitionDashboardService;
	}

	/**
	 * The service interface here is TransitionCbtOperations, with no Service suffix, and it pairs
	 * with TransitionCbtOperationsAsync.
	 */
	public static TransitionCbtOperationsAsync getTransitionCbtOperationsServiceProxy() {
		if (transitionCbtOperationsServiceProxy == null) {
			transitionCbtOperationsServiceProxy = GWT.create(TransitionCbtOperations.class);
		}
		return transitionCbtOperationsServiceProxy;
	}

	/**
	 * Comes from the cft service package, unlike the Cbt operations proxy above. The two are
	 * separate services with separate caches.
	 */
	public static TransitionCftOperationsServiceAsync getTransitionCftOperationsServiceProxy() {
		if (transitionCftOperationsServiceProxy == null) {
			transitionCftOperationsServiceProxy = GWT.create(TransitionCftOperationsService.class);
		}
		return transitionCftOperationsServiceProxy;
	}

	/**
	 * Returns the LifConfigurationService proxy, cached in interfaceMappingProxy.
	 */
	public static LifConfigurationServiceAsync getInterfaceMappingProxy() {
		if (interfaceMappingProxy == null) {
			interfaceMappingProxy = GWT.create(LifConfigurationService.class);
		}
		return interfaceMappingProxy;
	}

	public static ControllerDetailsServiceAsync getControllerDetailsServiceProxy() {
		if (controllerDetailsServiceProxy == null) {
			controllerDetailsServiceProxy = GWT.create(ControllerDetailsService.class);
		}
		return controllerDetailsServiceProxy;
	}

	/**
	 * Creates the proxy from the configurationpalnning package, named as it stands.
	 */
	public static ConfigurationPlanningServiceAsync getConfigurationPlanningProxy() {
		if (configurationPlanningProxy == null) {
			configurationPlanningProxy = GWT.create(ConfigurationPlanningService.class);
		}
		return configurationPlanningProxy;
	}

	/**
	 * The proxy is created from VolumeAggregateMappingSevice. A new service of the same name but
	 * correct spelling would need its own getter.
	 */
	public static VolumeAggregateMappingSeviceAsync getVolumeMappingProxy() {
		if (volumeMappingProxy == null) {
			volumeMappingProxy = GWT.create(VolumeAggregateMappingSevice.class);
		}
		return volumeMappingProxy;
	}

	public static SvmMappingServiceAsync getSvmMappingServiceProxy() {
		if (svmMappingServiceProxy == null) {
			svmMappingServiceProxy = GWT.create(SvmMappingService.class);
		}
		return svmMappingServiceProxy;
	}

	/**
	 * Same lazy pattern. The field is assigned only here, so the first caller determines when the
	 * proxy is made.
	 */
	public static SessionServiceAsync getSessionServiceProxy() {
		if (sessionServiceProxy == null) {
			sessionServiceProxy = GWT.create(SessionService.class);
		}
		return sessionServiceProxy;
	}

	public static LogBundleServiceAsync getLogBundleService() {
		if (logBundleService == null) {
			logBundleService = GWT.create(LogBundleService.class);
		}
		return logBundleService;
	}

	/**
	 * Returns the ClusterDetailsService proxy, which is distinct from getClusterServiceProxy
	 * below.
	 */
	public static ClusterDetailsServiceAsync getClusterDetailsProxy() {
		if (clusterDetailsProxy == null) {
			clusterDetailsProxy = GWT.create(ClusterDetailsService.class);
		}
		return clusterDetailsProxy;
	}

	public static ClusterServiceAsync getClusterServiceProxy() {
		if (clusterServiceProxy == null) {
			clusterServiceProxy = GWT.create(ClusterService.class);
		}
		return clusterServiceProxy;
	}

	/**
	 * Sits after the cluster getters rather than in field order, but it caches into
	 * projectCreationServiceProxy like the others.
	 */
	public static ProjectCreationServiceAsync getProjectCreationServiceProxy() {
		if (projectCreationServiceProxy == null) {
			projectCreationServiceProxy = GWT.create(ProjectCreationService.class);
		}
		return projectCreationServiceProxy;
	}

	public static SystemDetailsServiceAsync getSystemDetailsProxy() {
		if (systemDetailsProxy == null) {
			systemDetailsProxy = GWT.create(SystemDetailsService.class);
		}
		return systemDetailsProxy;
	}

	public static QtreeDetailsServiceAsync getQtreeDetailsProxy() {
		if (qtreeDetailsProxy == null) {
			qtreeDetailsProxy = GWT.create(QtreeDetailsService.class);
		}
		return qtreeDetailsProxy;
	}

	/**
	 * The field is named versionProxy while the getter says ServiceProxy; both refer to the one
	 * VersionService proxy.
	 */
	public static VersionServiceAsync getVersionServiceProxy() {
		if (versionProxy == null) {
			versionProxy = GWT.create(VersionService.class);
		}
		return versionProxy;
	}

	/**
	 * Last of the lazy getters. A new service follows the same pattern: add a static field, then a
	 * getter that fills it on the first null check.
	 */
	public static SchedulerServiceAsync getSchedulerServiceProxy() {
		if (schedulerServiceProxy == null) {
			schedulerServiceProxy = GWT.create(SchedulerService.class);
		}
		return schedulerServiceProxy;
	}
}
