package com.soltevo.transition.common.zapirunner;

public class SslSupport {
}
