/*
 * Drives the plug-in end to end: play starts a fresh StandInServer on the test's folder, types
 * scripted lines and returns the printed transcript, and config reads the config.yml that the run
 * left. A test's play calls share one folder, so a later call starts on the earlier run's saved
 * config, which is how restarts are checked. Assertions match exact message text, so changing a
 * plug-in message means changing it here too.
 */
package me.brivinor.manhunt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

/** Drives the plug-in through the stand-in server, loaded from the class path as the start command loads the jar. */
class ManHuntTest {
    /**
     * JUnit makes a new empty folder for each test method, and config reads the plug-in's file
     * under plugins/ManHunt inside it.
     */
    @TempDir
    File folder;

    /** Alice, an operator, hunts Bob, and the round is started. */
    private static String[] round(String... more) {
        String[] start = {"join Alice", "op Alice", "join Bob", "Alice /mh-hunter Alice", "Alice /mh-speedrunner Bob", "Alice /mh-start"};
        return Stream.concat(Stream.of(start), Stream.of(more)).toArray(String[]::new);
    }

    /** Starts a server on folder, types the lines and returns what it showed. */
    private String play(String... lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StandInServer server = new StandInServer(folder, new PrintStream(out, true, StandardCharsets.UTF_8));
        // Loading through the test class loader lets the server find the plug-in classes and the
        // config.yml resource on the class path.
        server.load(getClass().getClassLoader());
        for (String line : lines) {
            server.type(line);
        }
        // The transcript has one line per message, tagged with its receiver in brackets, plus
        // lines starting with an asterisk for menus, sounds and compass targets.
        return out.toString(StandardCharsets.UTF_8);
    }

    private String config() throws Exception {
        return Files.readString(folder.toPath().resolve("plugins/ManHunt/config.yml"));
    }

    @Test
    void enableWritesDefaultsAndShowsBanner() throws Exception {
        assertTrue(play().contains("[console] |    Man Hunt 1.3   |"));
        assertEquals("death messages: true\ntarget: ''\nhunter: ''\ngame running: false\n", config());
    }

    @Test
    void helpGoesOnlyToPermittedPlayers() throws Exception {
        String out = play("join Alice", "op Alice", "join Bob", "Alice /mh", "Bob /mh", "/mh");
        assertTrue(out.contains("[Alice] /mh-settings - Opens settings."));
        assertTrue(out.contains("[Bob] [Man Hunt] You do not have permission."));
        assertFalse(out.contains("[Bob] /mh-settings"));
        assertTrue(out.contains("[console] Only players may execute this command!"));
    }

    @Test
    void commandsRefusePlayersWithoutPermission() throws Exception {
        String out = play("join Bob", "Bob /mh-speedrunner Bob", "Bob /mh-hunter Bob", "Bob /mh-start", "Bob /mh-stop", "Bob /mh-settings");
        // Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one counts
        // the refusals: all five commands must refuse Bob.
        assertEquals(5, out.split("\\[Bob\\] \\[Man Hunt\\] You do not have permission.", -1).length - 1);
        assertFalse(out.contains("sees menu"));
        assertTrue(config().contains("target: ''\nhunter: ''\n"));
    }

    @Test
    void speedrunnerIsStoredByFullName() throws Exception {
        // bob resolves to the online Bobby and the config keeps the full name Bobby; Zed matches
        // nobody online; no argument gives the usage line.
        String out = play("join Alice", "op Alice", "join Bobby", "Alice /mh-speedrunner bob", "Alice /mh-speedrunner Zed", "Alice /mh-speedrunner");
        assertTrue(out.contains("[broadcast] [Man Hunt] Bobby is now a speedrunnrer."));
        assertTrue(out.contains("[Alice] [Man Hunt] Zed is offline."));
        assertTrue(out.contains("[Alice] [Man Hunt] Usage: /mh-speedrunner <player>"));
        assertTrue(config().contains("target: Bobby"));
    }

    @Test
    void hunterIsStoredByFullName() throws Exception {
        String out = play("join Alice", "op Alice", "join Bobby", "Alice /mh-hunter bob", "Alice /mh-hunter Zed", "Alice /mh-hunter");
        assertTrue(out.contains("[broadcast] [Man Hunt] Bobby is now a hunter."));
        assertTrue(out.contains("[Alice] [Man Hunt] Zed is offline."));
        assertTrue(out.contains("[Alice] [Man Hunt] Usage: /mh-hunter <player>"));
        assertTrue(config().contains("hunter: Bobby"));
    }

    @Test
    void startNeedsBothRolesOnlineAndNoRunningRound() throws Exception {
        // round already ended with /mh-start, so this repeated start is refused while game running
        // is true, with the same text as for missing roles.
        String out = play(round("Alice /mh-start"));
        assertTrue(out.contains("[broadcast] [Man Hunt] The game has started!\n[Alice] [Man Hunt] To start you need to set speedruner and hunter."));
        assertTrue(config().contains("game running: true"));
        // Bob quits after being named speedrunner, so the start is refused even though both roles
        // were set.
        out = play("join Alice", "op Alice", "join Bob", "Alice /mh-hunter Alice", "Alice /mh-speedrunner Bob", "quit Bob", "Alice /mh-start");
        assertFalse(out.contains("The game has started!"));
        // A role left empty since the restart is not filled by whoever is online.
        assertFalse(play("join Alice", "op Alice", "Alice /mh-speedrunner Alice", "Alice /mh-start").contains("The game has started!"));
        assertFalse(play("join Alice", "op Alice", "Alice /mh-hunter Alice", "Alice /mh-start").contains("The game has started!"));
    }

    @Test
    void stopEndsOnlyARunningRound() throws Exception {
        String out = play(round("Alice /mh-stop", "Alice /mh-stop"));
        assertTrue(out.contains("[broadcast] [Man Hunt] The game was ended by an operator.\n[Alice] [Man Hunt] Game is not started."));
        assertTrue(config().contains("game running: false"));
    }

    @Test
    void compassMenuIsOnlyForTheHunter() throws Exception {
        String out = play(round("Alice /mh-compass", "Bob /mh-compass"));
        assertTrue(out.contains("* Alice sees menu Delivery Chest\n*   slot 4: COMPASS | Hunter's Compass | "));
        assertTrue(out.contains("[Alice] [Man Hunt] Given compass."));
        assertTrue(out.contains("[Bob] [Man Hunt] You must be hunter to have compass."));
    }

    @Test
    void compassPointsAtTheSpeedrunnerForTheHunterOnly() throws Exception {
        // The menu does not cancel the click on slot 4, so the compass goes into Alice's hand
        // before she right-clicks; naming Bob hunter then takes the role from Alice.
        String out = play(round("Alice /mh-compass", "Alice click 4", "Bob tp 10 70 -5", "Alice rightclick",
                "Alice /mh-hunter Bob", "Alice rightclick"));
        assertTrue(out.contains("* Alice's compass points to 10.0 70.0 -5.0\n[Alice] [Man Hunt] Compass is pointing to Bob"));
        assertTrue(out.contains("[Alice] [Man Hunt] You need to be hunter to use that."));
    }

    @Test
    void settingsMenuShowsWinLose() throws Exception {
        String out = play("join Alice", "op Alice", "Alice /mh-settings");
        // The first lore line shows the current state, and death messages start as true.
        assertTrue(out.contains("* Alice sees menu Man Hunt Settings\n*   slot 0: PAPER | Win/Lose | ENABLED / "));
    }

    @Test
    void clickingWinLoseTogglesAndSavesDeathMessages() throws Exception {
        String out = play("join Alice", "op Alice", "Alice /mh-settings", "Alice click 0");
        // Turning it off plays the anvil sound and redraws the menu; the second play starts from
        // the saved false, so the same click turns it on with the orb sound.
        assertTrue(out.contains("* Alice hears minecraft:block.anvil.land\n* Alice sees menu Man Hunt Settings\n*   slot 0: PAPER | Win/Lose | DISABLED / "));
        assertTrue(config().startsWith("death messages: false"));
        out = play("join Alice", "op Alice", "Alice /mh-settings", "Alice click 0");
        assertTrue(out.contains("* Alice hears entity.experience_orb.pickup\n* Alice sees menu Man Hunt Settings\n*   slot 0: PAPER | Win/Lose | ENABLED / "));
        assertTrue(config().startsWith("death messages: true"));
    }

    @Test
    void speedrunnersDeathEndsTheRoundAndHuntersDoesNot() throws Exception {
        // Alice is hunter, so her death leaves the round running and its message never appears;
        // the transcript must end with Hunter won! and one Bob died line.
        String out = play(round("Alice dies", "Bob dies", "Bob dies"));
        assertFalse(out.contains("Alice died"));
        assertTrue(out.endsWith("[broadcast] [Man Hunt] Hunter won!\n[broadcast] Bob died\n"));
        assertTrue(config().contains("game running: false"));
    }

    @Test
    void dragonsDeathWinsForTheSpeedrunnerOnlyWithDeathMessagesOn() throws Exception {
        assertTrue(play(round("dragon dies")).contains("[broadcast] [Man Hunt] Speedrunnrer won!"));
        assertTrue(config().contains("game running: false"));
        // Clicking slot 0 turns death messages off first, and then the dragon's death names no
        // winner and the round keeps running.
        assertFalse(play(round("Alice /mh-settings", "Alice click 0", "dragon dies")).contains("won!"));
        assertTrue(config().contains("game running: true"));
    }

    @Test
    void restartKeepsDeathMessagesAndResetsRoles() throws Exception {
        // The first run saves death messages off and Alice as hunter; the empty play then restarts
        // on the same folder.
        play("join Alice", "op Alice", "Alice /mh-hunter Alice", "Alice /mh-settings", "Alice click 0");
        play();
        // Only death messages survives the restart; the roles come back as empty strings and game
        // running as false.
        assertEquals("death messages: false\ntarget: ''\nhunter: ''\ngame running: false\n", config());
    }
}
