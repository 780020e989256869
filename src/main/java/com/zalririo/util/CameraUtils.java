/*
 * Offsets a camera entity's pitch and yaw by a random amount scaled by a shared static multiplier,
 * which callers shrink in 0.1 steps and reset to 6.1.
 */
package com.zalririo.util;

import net.minecraft.class_1297;
import net.minecraft.class_5819;

public class CameraUtils {
	private static float multiplier = 6.1f;

	private CameraUtils() {
	}

	public static void DecreaseMultiplier() {
		multiplier -= 0.1f;
	}

	public static void ResetMultiplier() {
		multiplier = 6.1f;
	}

	public static void Shake(class_1297 cameraEntity, float pitch, float yaw) {
		if (cameraEntity != null) {
			// The % binds before +, so the offset is (random % multiplier) + multiplier / 3; at
			// 6.1 the fixed part is about 2.03.
			cameraEntity.method_36457(pitch + class_5819.method_43047().method_43057() % multiplier + multiplier / 3);
			cameraEntity.method_36456(yaw + class_5819.method_43047().method_43057() % multiplier + multiplier / 3);
		}
	}
}
