package com.soltevo.transition.common.shared;

public class Controller {
}
