package com.zalririo;

import static org.junit.jupiter.api.Assertions.*;

import java.io.Writer;
import java.nio.file.*;
import java.util.regex.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each job played as the README starts the game: a child JVM in a fresh game directory, fed console lines. */
class PlayerDeathSoundTest {
    static final String AT_PLAYER = " at 0.0 64.0 0.0\n", WASTED = "sounds/wasted.ogg" + AT_PLAYER, BOLT = "entity lightning_bolt added at ";
    static final String KILL = "short_kill_sound.ogg" + AT_PLAYER + "sound minecraft:entity.wither.spawn" + AT_PLAYER + "particle minecraft:flash at ";
    static final String ALL = "{'defaultCategory': {'playerKillSound': true, 'extraSounds': true, 'extraParticles': true}}";

    @TempDir
    Path dir;

    /** The game's output; the config JSON, if any, is written first. */
    String play(String config, String... lines) throws Exception {
        if (config != null) Files.writeString(Files.createDirectories(dir.resolve("config")).resolve("player-death-sound.json"), config.replace('\'', '"'));
        Process game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
                System.getProperty("java.class.path"), "net.fabricmc.loader.launch.Knot").directory(dir.toFile()).redirectErrorStream(true).start();
        try (Writer in = game.outputWriter()) {
            in.write(String.join("\n", lines) + "\nquit\n");
        }
        String out = new String(game.getInputStream().readAllBytes());
        assertEquals(0, game.waitFor(), out);
        return out;
    }

    static int count(String out, String text) {
        return out.split(Pattern.quote(text), -1).length - 1;
    }

    /** What was printed after the line `camera`. */
    static String after(String out) {
        return out.substring(out.indexOf("camera pitch"));
    }

    String config() throws Exception {
        return Files.readString(dir.resolve("config/player-death-sound.json"));
    }

    @Test
    void startsAndWritesTheDefaultConfig() throws Exception {
        String out = play(null);
        assertTrue(out.contains("registered player-death-sound:long_kill_sound\n") && out.contains("Mod player-death-sound initialized!"), out);
        assertTrue(config().contains("\"maxDeathEffectDistance\": 10,\n    \"deathSound\": \"Wasted\""));
    }

    @Test
    void playDeathSound() throws Exception {
        String out = play(null, "/pds playdeathsound", "/playerdeathsound playdeathsound");
        assertEquals(2, count(out, "Death Sound (color 0x41CC84)\nsound player-death-sound:wasted -> assets/player-death-sound/sounds/wasted.ogg to"), out);
    }

    @Test
    void playKillSound() throws Exception {
        assertEquals(2, count(play(null, "/pds playkillsound", "/playerdeathsound playkillsound"), "Kill Sound (color 0x41CC84)\nsound player-death-sound:short_kill"));
    }

    @Test
    void configScreenEditsSavesAndApplies() throws Exception {
        String out = play(null, "die", "/pds config", "set defaultCategory.deathSound DeathLong", "click Save & Quit", "/playerdeathsound config", "render");
        assertTrue(out.contains("DeathLong\nscreen \"You Died!\" opened\nsound player-death-sound:long_death") && out.contains("Death Screen\ndraw option deathScreenCategory"), out);
        assertTrue(play(null, "/pds playdeathsound").contains("long_death_sound.ogg"));
    }

    @Test
    void modMenuOpensTheConfigScreen() throws Exception {
        assertTrue(play(null, "die", "modmenu", "click Save & Quit").contains("\"Config\" opened\nscreen \"You Died!\""));
    }

    @Test
    void eachSoundSettingPlaysItsOwnSound() throws Exception {
        String[] names = {"DeathShort", "DeathLong", "Wasted", "KillShort", "KillLong"};
        String[] sounds = {"short_death", "long_death", "wasted", "short_kill", "long_kill"};
        for (int i = 0; i < 5; i++)
            assertEquals(2, count(play("{'defaultCategory': {'deathSound': '" + names[i] + "', 'killSound': '" + names[i] + "'}}",
                    "/pds playdeathsound", "/pds playkillsound"), "sound player-death-sound:" + sounds[i]));
    }

    @Test
    void mistakesReportAndChangeNothing() throws Exception {
        String out = play(null, "/pds nosuch", "/pds", "/pds config", "set defaultCategory.nosuch true", "set defaultCategory.deathSound Loud", "click Save & Quit");
        assertTrue(out.contains("command: pds nosuch\nUnknown or incomplete command: pds\n") && count(out, "error: ") == 2 && !out.contains("\nsound"), out);
        assertTrue(config().contains("\"Wasted\""));
    }

    @Test
    void anotherPlayersDeathNearbyPlaysTheEffectsOnce() throws Exception {
        String out = after(play(ALL, "player Near 6 64 8", "player Far 6 65 8", "kill Near", "kill Far", "die", "camera", "tick 5"));
        assertTrue(out.matches("camera.*\n.*" + KILL + "6.0 65.0 8.0\n" + BOLT + "6.0 64.0 8.0\n"), out);
        assertTrue(after(play("{'defaultCategory': {'spawnLightning': false}}", "player Near 1 64 0", "kill Near", "camera", "tick 5")).endsWith("yaw 0.0\n"));
    }

    @Test
    void killingAPlayerPlaysTheEffects() throws Exception {
        String out = play(ALL, "player Victim 40 64 0", "kill Victim");
        assertTrue(out.endsWith(KILL + "0.0 64.0 0.0\n" + BOLT + "40.0 64.0 0.0\n"), out);
        out = play(ALL, "gamerule doImmediateRespawn true", "player Victim 40 64 0", "player Killer 50 64 0", "kill Victim Killer");
        assertFalse(out.contains("\nsound") || out.contains(BOLT), out);
    }

    @Test
    void ownDeathWithImmediateRespawnPlaysTheDeathEffects() throws Exception {
        String out = play("{'defaultCategory': {'extraSounds': true}}", "gamerule doImmediateRespawn true", "die");
        assertTrue(out.endsWith("respawned\nsound player-death-sound:wasted -> assets/player-death-sound/" + WASTED + "sound minecraft:entity.warden.sonic_boom"
                + AT_PLAYER + BOLT + "0.0 64.0 0.0\n"), out);
        assertEquals(1, count(play(null, "die"), WASTED));
    }

    @Test
    void deathScreenOpensWithTheDeathEffects() throws Exception {
        String out = play("{'defaultCategory': {'extraSounds': true, 'extraParticles': true}}", "die");
        assertTrue(out.endsWith("Died!\" opened\nsound minecraft:entity.warden.sonic_boom" + AT_PLAYER + "particle minecraft:flash at 0.0 65.0 0.0\n"
                + "sound player-death-sound:wasted -> assets/player-death-sound/" + WASTED + BOLT + "0.0 64.0 0.0\n"), out);
    }

    @Test
    void deathScreenRendersTheTextAndHidesWhatTheConfigSays() throws Exception {
        String out = play(null, "die", "render", "tick", "render");
        Matcher text = Pattern.compile("Impossible!\" centred at 12[0-2],(8[0-2]) scale 2.0 color 0xED6464\ndraw darkening at 0,(\\d+) 480x22\n"
                + "draw death screen.*\ndraw title.*\ndraw button \\[Respawn").matcher(out);
        for (int i = 0; i < 2; i++)
            assertTrue(text.find() && Integer.parseInt(text.group(2)) == Integer.parseInt(text.group(1)) + 78, out);
        assertFalse(play("{'deathScreenCategory': {'deathScreenText': ''}}", "die", "render").contains("draw text"));
        out = play("{'deathScreenCategory': {'hideDeathScreen': true}}", "die", "render", "click Respawn");
        assertTrue(out.contains("gradient)\ndraw text") && !out.contains("draw title") && out.contains("respawned"), out);
        out = play("{'deathScreenCategory': {'autoRespawn': true}}", "die", "render", "click Respawn");
        assertTrue(!out.contains("draw button") && out.contains("no active button"), out);
    }

    @Test
    void deathScreenTicksRespawnAndShakeTheCamera() throws Exception {
        String out = play("{'deathScreenCategory': {'autoRespawn': true}}", "die", "tick 42", "camera", "tick 2");
        assertTrue(count(out, "respawned") == 1 && after(out).contains("respawned"), out);
        out = play("{'deathScreenCategory': {'cameraShake': true}}", "die", "tick", "camera", "tick 10", "camera", "tick", "camera");
        Matcher camera = Pattern.compile("camera pitch (\\S+) yaw (\\S+)").matcher(out);
        for (float low : new float[] {2.03f, 1.7f, 1.7f}) {
            assertTrue(camera.find(), out);
            for (int group = 1; group <= 2; group++)
                assertTrue(Float.parseFloat(camera.group(group)) >= low && Float.parseFloat(camera.group(group)) < low + 1.01, out);
        }
        assertEquals(2, count(out, camera.group()), out);
    }

    @Test
    void deathScreenBackgroundFollowsTheMode() throws Exception {
        String[] modes = {"Default", "None", "Dimmed", "Blurred"};
        String[] draws = {"draw death screen background (red gradient)\n", "", "draw in-game background\n", "draw blur\n"};
        for (int i = 0; i < 4; i++)
            assertTrue(play("{'deathScreenCategory': {'deathScreenBGMode': '" + modes[i] + "'}}", "die", "render").contains("480x22\n" + draws[i] + "draw title"));
    }

    @Test
    void titleScreenButtonAsksUnlessHardcore() throws Exception {
        String out = play(null, "hardcore true", "die", "click Title Screen", "join", "player Player 5 64 5", "die");
        assertTrue(out.contains("left the world") && out.endsWith("wasted.ogg at 5.0 64.0 5.0\n" + BOLT + "5.0 64.0 5.0\n"), out);
        out = play(null, "die", "click Title Screen", "tick 19", "click Respawn", "tick", "click Respawn");
        assertTrue(out.contains("\"Are you sure you want to quit?\" opened\n") && count(out, "no active button") == 1, out);
        assertTrue(out.endsWith("Player respawned\nscreen closed\n") && count(out, WASTED) == 1, out);
        assertTrue(play(null, "die", "click Title Screen", "tick 20", "click Title Screen").contains("left the world"));
    }
}
