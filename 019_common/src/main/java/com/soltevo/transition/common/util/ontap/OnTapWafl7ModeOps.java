package com.soltevo.transition.common.util.ontap;

public class OnTapWafl7ModeOps {
}
