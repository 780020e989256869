// Stand-in for Minecraft's ClientWorld: its players, its settings, and the entities added to it (printed).
package net.minecraft;

import java.util.*;

public class class_638 {
    public final List<class_1657> players = new ArrayList<>();
    public boolean immediateRespawn, hardcore;

    public List<class_1657> method_18456() {
        return players;
    }

    public class_1657 player(String name) {
        return players.stream().filter(player -> player.name.equals(name)).findFirst().orElse(null);
    }

    public void method_8406(class_2398 particle, double x, double y, double z, double vx, double vy, double vz) {
        class_310.method_1551().field_1713.method_3056(particle, x, y, z, vx, vy, vz);
    }

    public void method_53875(class_1297 entity) {
        System.out.println("entity " + entity.name + " added at " + entity.position());
    }

    /** A dead player's death time counts up; another player is removed at 20. */
    void tick(class_746 local) {
        for (class_1657 player : players)
            if (player.method_29504()) player.field_6213++;
        players.removeIf(player -> player != local && player.field_6213 >= 20);
    }
}
