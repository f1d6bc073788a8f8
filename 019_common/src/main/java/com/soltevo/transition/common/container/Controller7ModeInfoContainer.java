package com.soltevo.transition.common.container;

public class Controller7ModeInfoContainer {
}
