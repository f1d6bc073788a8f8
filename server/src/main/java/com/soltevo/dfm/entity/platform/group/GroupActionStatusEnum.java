package com.soltevo.dfm.entity.platform.group;

/**
 * Different statuses for the service calls.
 */
public enum GroupActionStatusEnum
{
    /**
     * Results returned by the group service methods instead of exceptions.
     */
    SUCCESS, FAILURE, DUPLICATE, OBJECT_NOT_FOUND;
}
