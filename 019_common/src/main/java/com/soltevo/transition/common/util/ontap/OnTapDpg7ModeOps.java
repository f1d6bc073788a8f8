package com.soltevo.transition.common.util.ontap;

public class OnTapDpg7ModeOps {
}
