/*
 * Holds a global flag telling whether lightning should be summoned, and spawns a lightning entity
 * in the client's current world at a given point.
 */
package com.zalririo.util;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_310;
import net.minecraft.class_3730;

public class LightningSpawner {
	public static boolean shouldSummonLightning = false;

	private LightningSpawner() {
	}

	public static boolean GetShouldSpawnLightning() {
		return shouldSummonLightning;
	}

	public static void SetShouldSummonLightning(boolean newValue) {
		shouldSummonLightning = newValue;
	}

	public static void SpawnLightning(double x, double y, double z) {
		class_1297 lightning = class_1299.field_6112.method_5883(
				class_310.method_1551().field_1687, class_3730.field_16467);
		// Entity creation may yield null, and without a loaded world there is nothing to add it
		// to, so either case does nothing.
		if (lightning != null && class_310.method_1551().field_1687 != null) {
			lightning.method_30634(x, y, z);
			class_310.method_1551().field_1687.method_53875(lightning);
		}
	}
}
