package com.soltevo.transition.common.shared.containers;

public class TransitionErrorInfo {
}
