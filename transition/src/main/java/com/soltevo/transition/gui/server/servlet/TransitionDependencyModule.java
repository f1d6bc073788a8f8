/*
 * Tells Guice which concrete classes to build: business objects, one implementation per system
 * type with their factory, the GUI service servlets, the device adapters and the orchestration
 * layer. Each bind(X.class) is an untargeted binding, so Guice constructs X itself through its
 * injectable constructor. It checks X's dependencies when the injector is created rather than on
 * first use. No scope is given here, so unless a class declares one, each injection point receives
 * a fresh instance.
 */
package com.soltevo.transition.gui.server.servlet;

import com.google.inject.AbstractModule;
import com.soltevo.transition.common.util.ontap.cft.FetchSourceSystemInfo;
import com.soltevo.transition.gui.bo.ClusterBO;
import com.soltevo.transition.gui.bo.ControllerBO;
import com.soltevo.transition.gui.bo.ProjectBO;
import com.soltevo.transition.gui.bo.TransitionCftBO;
import com.soltevo.transition.gui.bo.TransitionOperationBO;
import com.soltevo.transition.gui.bo.UserSessionBO;
import com.soltevo.transition.gui.bo.apt.TransitionAixHostSystemImpl;
import com.soltevo.transition.gui.bo.apt.TransitionBrocadeSwitchSystemImpl;
import com.soltevo.transition.gui.bo.apt.TransitionCiscoSwitchSystemImpl;
import com.soltevo.transition.gui.bo.apt.TransitionLinuxHostSystemImpl;
import com.soltevo.transition.gui.bo.apt.TransitionOntapSystemImpl;
import com.soltevo.transition.gui.bo.apt.TransitionSystemFactory;
import com.soltevo.transition.gui.bo.apt.TransitionVMWareHostSystemImpl;
import com.soltevo.transition.gui.bo.apt.TransitionWindowHostSystemImpl;
import com.soltevo.transition.gui.server.adapter.TransitionAPIAdapter;
import com.soltevo.transition.gui.server.adapter.TransitionWMIAdapter;
import com.soltevo.transition.gui.server.adapter.TransitionZapiAdapter;
import com.soltevo.transition.gui.server.file.ImportSystemDetails;
import com.soltevo.transition.gui.service.ClusterDetailsServiceImpl;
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
import com.soltevo.transition.gui.service.cft.ClusterServiceImpl;
import com.soltevo.transition.gui.service.cft.TransitionCftOperationsImpl;
import com.soltevo.transition.gui.service.cft.VfilerToSvmAndVolumeMappingServiceImpl;
import com.soltevo.transition.gui.service.configurationplanning.ConfigurationPlanningServiceImpl;
import com.soltevo.transition.multicontrollerprecheck.AptOrchestrationLayer;

public class TransitionDependencyModule extends AbstractModule {

	/**
	 * The order of the bind calls has no effect. Binding a class here that another module in the
	 * same injector also binds makes injector creation fail.
	 */
	@Override
	protected void configure() {

		bind(TransitionCftBO.class);
		bind(FetchSourceSystemInfo.class);
		bind(ClusterBO.class);
		bind(ControllerBO.class);
		bind(UserSessionBO.class);
		bind(TransitionOperationBO.class);
		bind(ProjectBO.class);
		bind(ImportSystemDetails.class);
		// The system implementations and TransitionSystemFactory are bound only as their own
		// classes. Nothing here maps an interface to them, so callers must request the concrete
		// class unless some other binding supplies that link.
		bind(TransitionOntapSystemImpl.class);
		bind(TransitionWindowHostSystemImpl.class);
		bind(TransitionLinuxHostSystemImpl.class);
		bind(TransitionVMWareHostSystemImpl.class);
		bind(TransitionAixHostSystemImpl.class);
		bind(TransitionCiscoSwitchSystemImpl.class);
		bind(TransitionBrocadeSwitchSystemImpl.class);
		bind(TransitionSystemFactory.class);
		// Every service class bound from here on is mapped to a path in
		// TransitionDependencyInjectListener. Binding them here lets the injector validate them
		// when it is created.
		bind(SystemDetailsServiceImpl.class);
		bind(TransitionDashboardServiceImpl.class);
		bind(VfilerToSvmAndVolumeMappingServiceImpl.class);
		bind(TransitionCftOperationsImpl.class);
		bind(ConfigurationPlanningServiceImpl.class);
		bind(StorageDeviceLoginServiceImpl.class);
		bind(TransitionCbtOperationsImpl.class);
		bind(ProjectCreationServiceImpl.class);
		bind(VolumeAggregateMappingSeviceImpl.class);
		bind(ClusterServiceImpl.class);
		bind(ClusterDetailsServiceImpl.class);
		bind(SessionServiceImpl.class);
		bind(QtreeServiceImpl.class);
		bind(SchedulerServiceImpl.class);
		bind(TransitionToolLoginServiceImpl.class);
		// The adapters and AptOrchestrationLayer follow the same untargeted pattern, so any class
		// that injects them receives an instance that Guice constructs.
		bind(TransitionZapiAdapter.class);

		bind(TransitionWMIAdapter.class);
		bind(TransitionAPIAdapter.class);
		bind(AptOrchestrationLayer.class);

	}

}
