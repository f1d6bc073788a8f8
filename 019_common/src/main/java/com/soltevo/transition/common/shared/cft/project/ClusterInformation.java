package com.soltevo.transition.common.shared.cft.project;

public class ClusterInformation {
}
