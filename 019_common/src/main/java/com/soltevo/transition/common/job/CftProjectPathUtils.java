package com.soltevo.transition.common.job;

public class CftProjectPathUtils {
}
