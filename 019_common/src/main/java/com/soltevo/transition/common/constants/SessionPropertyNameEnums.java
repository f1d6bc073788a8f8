package com.soltevo.transition.common.constants;

public enum SessionPropertyNameEnums {
}
