package com.soltevo.transition.multicontrollerprecheck;

/**
 * The layer of the multi-controller prechecks of the Collect and Assess screens; bound in the GUI's
 * injector, which builds it once at start.
 */
public class AptOrchestrationLayer {
}
