package com.soltevo.transition.common.shared.cft.utils;

public class TransitionCFTProjectUtility {
}
