/*
 * Hands out the ITransitionSystemInfo handler for a SystemType. Guice builds this singleton with
 * one injected instance of each of the eight implementations. getInstance returns that same held
 * instance on every call and never creates a new one, so one handler object is shared by all
 * callers asking for the same type.
 */
package com.soltevo.transition.gui.bo.apt;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.transition.common.shared.SystemType;

@Singleton
public class TransitionSystemFactory {
    
    /**
     * Each field holds the handler for one SystemType and is assigned only once, in the
     * constructor.
     */
    private TransitionOntapSystemImpl ontapSystemImpl;
    private TransitionWindowHostSystemImpl windowsHostSystemImpl;
    private TransitionLinuxHostSystemImpl linuxHostSystemImpl;
    private TransitionVMWareHostSystemImpl vmWareHostSystemImpl;
    private TransitionAixHostSystemImpl aixHostSystemImpl;
    private TransitionPowerVMHostSystemImpl powerVmHostSystemImpl;
    private TransitionCiscoSwitchSystemImpl ciscoSwitchSystemImpl;
    private TransitionBrocadeSwitchSystemImpl brocadeSwitchSystemImpl;

    @Inject
    public TransitionSystemFactory(TransitionOntapSystemImpl ontapStysteImpl,
	    TransitionWindowHostSystemImpl windowsHostSystemImpl,
	    TransitionLinuxHostSystemImpl linuxHostSystemImpl,
	    TransitionVMWareHostSystemImpl vmWareHostSystemImpl, 
	    TransitionAixHostSystemImpl aixHostSystemImpl,
	    TransitionPowerVMHostSystemImpl powerVmHostSystemImpl,
	    TransitionCiscoSwitchSystemImpl ciscoSwitchSystemImpl,
	    TransitionBrocadeSwitchSystemImpl brocadeSwitchSystemImpl) {
	this.ontapSystemImpl = ontapStysteImpl;
	this.windowsHostSystemImpl = windowsHostSystemImpl;
	this.linuxHostSystemImpl = linuxHostSystemImpl;
	this.vmWareHostSystemImpl = vmWareHostSystemImpl;
	this.aixHostSystemImpl = aixHostSystemImpl;
	this.powerVmHostSystemImpl = powerVmHostSystemImpl;
	this.ciscoSwitchSystemImpl = ciscoSwitchSystemImpl;
	this.brocadeSwitchSystemImpl = brocadeSwitchSystemImpl;
    }

    /**
     * Types are compared with ==, which works for enum constants and also for a null argument. A
     * null type, or a type with no branch here, leaves systemInfo null, so callers must check the
     * result.
     */
    public ITransitionSystemInfo getInstance(SystemType systemType) {
	ITransitionSystemInfo systemInfo = null;
	if (SystemType.ONTAP == systemType) {
	    systemInfo = ontapSystemImpl;
	} else if (SystemType.WINDOWS == systemType) {
	    systemInfo = windowsHostSystemImpl;
	} else if (SystemType.LINUX == systemType) {
	    systemInfo = linuxHostSystemImpl;
	} else if(SystemType.AIX == systemType){
	    systemInfo = aixHostSystemImpl;
	}else if (SystemType.VMWARE == systemType) {
	    systemInfo = vmWareHostSystemImpl;
	}else if (SystemType.CISCO == systemType) {
	    systemInfo = ciscoSwitchSystemImpl;
	} else if (SystemType.BROCADE == systemType) {
	    systemInfo = brocadeSwitchSystemImpl;
	}else if (SystemType.POWERVM == systemType) {
	    systemInfo = powerVmHostSystemImpl;
	}
	// For example, getInstance(SystemType.CISCO) returns ciscoSwitchSystemImpl, and
	// getInstance(null) returns null.
	return systemInfo;

    }

}
