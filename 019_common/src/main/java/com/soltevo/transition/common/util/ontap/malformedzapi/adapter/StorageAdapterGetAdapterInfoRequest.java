package com.soltevo.transition.common.util.ontap.malformedzapi.adapter;

public class StorageAdapterGetAdapterInfoRequest {
}
