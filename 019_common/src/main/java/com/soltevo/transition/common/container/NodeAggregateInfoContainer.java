package com.soltevo.transition.common.container;

public class NodeAggregateInfoContainer {
}
