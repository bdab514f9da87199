/*
 * Exercises the example addon against a host proxy that answers only the addons folder. It covers
 * the lifecycle, config layering (disk file over bundled file over the caller's default), debug
 * logging driven by that config, and copying of bundled resources. Log output is checked by
 * attaching a handler to the logger named after the addon, so each test compares the exact lines
 * the addon wrote.
 */
package io.github.velsavel.dcrops.api;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import io.github.velsavel.dcrops.api.example.ExampleAddon;
import io.github.velsavel.dcrops.api.example.ExampleHost;
import org.bukkit.event.Listener;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.*;

class AddonTest {

    /**
     * Logger.getLogger hands back the same named logger the addon's AddonLogger writes to, and the
     * static field keeps that logger alive while the handler is attached.
     */
    private static final Logger LOG = Logger.getLogger("Example Addon");

    @TempDir
    Path addons;
    private final ExampleAddon addon = new ExampleAddon();
    private final List<String> lines = new ArrayList<>();
    private final Handler capture = new Handler() {
        @Override
        public void publish(LogRecord record) {
            // The message already carries the "[name] " prefix because AddonLogger builds the full
            // string before logging it.
            lines.add(record.getMessage());
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    };

    /**
     * The handler is added per test and removed afterwards, so one test's lines never reach
     * another test's list.
     */
    @BeforeEach
    void listen() {
        LOG.addHandler(capture);
    }

    @AfterEach
    void stopListening() {
        LOG.removeHandler(capture);
    }

    private Path configFile() {
        return addons.resolve("example").resolve("config.yml");
    }

    @Test
    void lifecycle() {
        DCropsAPI api = ExampleHost.api(addons.toFile());
        addon.onLoad(api);
        assertEquals(addons.resolve("example").toFile(), addon.getDataFolder());
        // Later tests write configFile() right after onLoad without creating directories, relying
        // on this folder existing.
        assertTrue(addon.getDataFolder().isDirectory());
        assertSame(api, addon.getAPI());
        assertFalse(addon.isEnabled());

        addon.onEnable();
        assertTrue(addon.isEnabled());
        Listener listener = new Listener() { };
        addon.registerListener(listener);
        assertTrue(addon.getListeners().contains(listener));

        addon.onDisable();
        assertFalse(addon.isEnabled());
        assertTrue(addon.getListeners().isEmpty());
    }

    @Test
    void apiInstanceComesFromThePlugin() {
        assertThrows(UnsupportedOperationException.class, DCropsAPI::getInstance);
    }

    @Test
    void debugLinesFollowTheConfig() throws Exception {
        Files.createDirectories(configFile().getParent());
        // The file exists before onLoad, so debug output is expected from the first load with no
        // reload.
        Files.writeString(configFile(), "debug: true\n");
        addon.onLoad(ExampleHost.api(addons.toFile()));
        addon.getLogger().info("hello");
        addon.getLogger().debug("details");
        assertEquals(List.of("[Example Addon] hello", "[Example Addon] [DEBUG] details"), lines);

        lines.clear();
        // Deleting the disk file leaves only the bundled config, so a fresh addon starts with
        // debug off and its debug call logs nothing.
        Files.delete(configFile());
        ExampleAddon quiet = new ExampleAddon();
        quiet.onLoad(ExampleHost.api(addons.toFile()));
        quiet.getLogger().debug("details");
        assertEquals(List.of(), lines);
    }

    @Test
    void configReadsFileThenBundleThenDefault() throws Exception {
        addon.onLoad(ExampleHost.api(addons.toFile()));
        // The bundled config.yml says debug: false.
        assertFalse(addon.getConfig().getBoolean("debug", true));
        // "missing" is in neither the disk map nor the bundled map, so the caller's default comes
        // back.
        assertTrue(addon.getConfig().getBoolean("missing", true));

        Files.writeString(configFile(), "debug: true\n");
        // The debug line below is expected only if the reload re-reads the disk file and passes
        // its debug flag to the logger.
        addon.onReload();
        assertTrue(addon.getConfig().getBoolean("debug", false));
        addon.getLogger().debug("after reload");
        assertEquals(List.of("[Example Addon] [DEBUG] after reload"), lines);
    }

    @Test
    void saveDefaultConfigKeepsAnEditedFile() throws Exception {
        addon.onLoad(ExampleHost.api(addons.toFile()));
        addon.saveDefaultConfig();
        assertTrue(Files.readString(configFile()).contains("debug: false"));

        Files.writeString(configFile(), "debug: true\n");
        // saveDefaultConfig skips the copy when the file already exists, so the edit survives.
        addon.saveDefaultConfig();
        assertEquals("debug: true\n", Files.readString(configFile()));
    }

    @Test
    void resourcesComeFromTheAddonsOwnLoader(@TempDir Path jar) throws Exception {
        Files.createDirectories(jar.resolve("lang"));
        Files.writeString(jar.resolve("lang/es.yml"), "hola: mundo\n");
        File data = addons.resolve("other").toFile();
        // With a null parent, only the jar folder is searched, not the test classpath, which is
        // why config.yml is not found below.
        ClassLoader addonLoader = new URLClassLoader(new URL[] {jar.toUri().toURL()}, null);
        AddonConfig config = new AddonConfig(data, addonLoader);

        // The data folder does not exist yet; saveResource creates the lang folder with mkdirs
        // before copying.
        config.saveResource("lang/es.yml", false);
        Path saved = data.toPath().resolve("lang/es.yml");
        assertEquals("hola: mundo\n", Files.readString(saved));
        Files.writeString(saved, "hola: editado\n");
        // With replace false, an existing target returns early, so the edit stays.
        config.saveResource("lang/es.yml", false);
        assertEquals("hola: editado\n", Files.readString(saved));

        IllegalArgumentException refused = assertThrows(IllegalArgumentException.class,
                () -> config.saveResource("config.yml", false));
        assertTrue(refused.getMessage().contains("config.yml"));
    }
}
