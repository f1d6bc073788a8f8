package com.soltevo.transition.common.util.ontap;

public class OnTapScon7ModeOps {
}
