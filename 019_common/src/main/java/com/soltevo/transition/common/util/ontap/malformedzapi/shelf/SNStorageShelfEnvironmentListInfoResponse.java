package com.soltevo.transition.common.util.ontap.malformedzapi.shelf;

public class SNStorageShelfEnvironmentListInfoResponse {
}
