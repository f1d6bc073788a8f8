package com.soltevo.transition.common.constants;

public class SessionPropertyCliConstants {
}
