package com.example.precioustools;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.Knot;
import net.minecraft.class_1792;
import net.minecraft.class_1831;
import net.minecraft.class_1832;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class PreciousToolsTest {

    @TempDir
    Path gameDir;

    /** Launches the game stand-in with the mod in gameDir and returns what it printed and logged. */
    String launch() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out, stderr = System.err, capture = new PrintStream(out, true);
        System.setOut(capture);
        System.setErr(capture);
        try {
            Knot.main(new String[] {"--gameDir", gameDir.toString()});
        } finally {
            System.setOut(stdout);
            System.setErr(stderr);
        }
        return out.toString();
    }

    /** Runs a static method of this class loaded again by the latest launch, where the mixins apply. */
    static Object inGame(String method) throws Exception {
        return Knot.loader.loadClass(PreciousToolsTest.class.getName()).getMethod(method).invoke(null);
    }

    Path config(String text) throws Exception {
        Path file = Files.createDirectories(gameDir.resolve("config")).resolve("precioustools.properties");
        return text == null ? file : Files.writeString(file, text);
    }

    @Test
    void startRunsTheEntrypointsAndAppliesTheMixins() throws Exception {
        String out = launch();
        assertTrue(out.contains("Precious Tools is active!"), out);
        assertTrue(out.contains("wood durability: 15"), out);
    }

    @Test
    void configIsWrittenWithDefaultsThenEditsApply() throws Exception {
        assertTrue(launch().contains("iron durability: 100"));
        String written = Files.readString(config(null));
        assertTrue(written.startsWith("#Precious Tools Configuration") && written.contains("iron_durability=100"), written);
        config("iron_durability=123\n");
        String out = launch();
        assertTrue(out.contains("iron durability: 123") && out.contains("gold durability: 20"), out);
    }

    @Test
    void valueThatDoesNotParseFailsTheLoad() throws Exception {
        config("iron_durability=many\n");
        assertThrows(InvocationTargetException.class, this::launch);
    }

    @Test
    void listedMaterialsGetTheConfiguredDurabilityOthersKeepTheirs() throws Exception {
        config("diamond_durability=42\n");
        assertTrue(launch().contains("diamond durability: 42"));
        assertEquals(77, inGame("ownMaterialDurability"));
    }

    public static int ownMaterialDurability() {
        return new class_1831(() -> 77, new class_1792.class_1793()).getMaxDamage();
    }
}
