package com.soltevo.transition.session.util;

public class SessionUtil {
}
