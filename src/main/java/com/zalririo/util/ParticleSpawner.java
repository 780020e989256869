/*
 * Spawns one particle one block above a given point, with zero velocity, by queueing the work on
 * the client's executor; the kill and death methods do the same thing.
 */
package com.zalririo.util;

import net.minecraft.class_2398;
import net.minecraft.class_310;
import net.minecraft.class_702;

public class ParticleSpawner {
	private ParticleSpawner() {
	}

	/**
	 * Captured once when the class loads; if it is null then, every later spawn request is
	 * skipped.
	 */
	private static final class_702 particleManager = class_310.method_1551().field_1713;

	public static void SpawnKillParticles(double x, double y, double z) {
		class_310.method_1551().execute(() -> {
			if (particleManager != null) {
				particleManager.method_3056(class_2398.field_17909, x, y + 1, z, 0.0d, 0.0d, 0.0d);
			}
		});
	}

	public static void SpawnDeathParticles(double x, double y, double z) {
		class_310.method_1551().execute(() -> {
			if (particleManager != null) {
				particleManager.method_3056(class_2398.field_17909, x, y + 1, z, 0.0d, 0.0d, 0.0d);
			}
		});
	}
}
