package com.soltevo.transition.common.util.ontap;

public class OnTapGeneric7ModeOps {
}
