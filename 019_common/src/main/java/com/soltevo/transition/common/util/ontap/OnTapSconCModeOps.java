package com.soltevo.transition.common.util.ontap;

public class OnTapSconCModeOps {
}
