package com.soltevo.transition.common.shared.cft.project;

public class Controller7ModeInfo {
}
