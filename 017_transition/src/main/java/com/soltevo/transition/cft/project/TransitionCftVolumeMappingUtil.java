package com.soltevo.transition.cft.project;

public class TransitionCftVolumeMappingUtil {
}
