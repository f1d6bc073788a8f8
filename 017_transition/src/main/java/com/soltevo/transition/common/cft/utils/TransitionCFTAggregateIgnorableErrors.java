package com.soltevo.transition.common.cft.utils;

public class TransitionCFTAggregateIgnorableErrors {
}
