package com.soltevo.transition.common.util;

public class Result {
}
