package com.soltevo.transition.common.util.ontap;

public class OnTapSan7ModeOps {
}
