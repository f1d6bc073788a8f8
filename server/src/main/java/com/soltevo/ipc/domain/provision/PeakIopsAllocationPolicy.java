/*
 * Two choices for peak IOPS allocation: by used space or by allocated space.
 */
package com.soltevo.ipc.domain.provision;

public enum PeakIopsAllocationPolicy
{
    USED_SPACE,
    ALLOCATED_SPACE
}
