package com.soltevo.transition.support.log.bundling;

public interface LogBundler {
}
