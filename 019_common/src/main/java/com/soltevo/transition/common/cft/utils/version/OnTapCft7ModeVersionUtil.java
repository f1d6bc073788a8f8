package com.soltevo.transition.common.cft.utils.version;

public class OnTapCft7ModeVersionUtil {
}
