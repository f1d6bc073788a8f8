package com.soltevo.transition.operations.util;

public class WaflSnapShotConfigInfoCMode {
}
