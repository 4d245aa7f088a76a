package com.example.precioustools;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.Knot;
import net.minecraft.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class PreciousToolsTest {

    @TempDir
    Path gameDir;

    /** Starts the game with the mod in gameDir; returns what it printed and logged. */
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

    /** Runs a method of this class as loaded by the last launch, with the mixins applied. */
    static Object inGame(String method) throws Exception {
        return Knot.loader.loadClass(PreciousToolsTest.class.getName()).getMethod(method).invoke(null);
    }

    /** Checks what the game printed at 100, 25, 20, 10 and 5% durability left. */
    static void assertWear(String out, String figure, String... values) {
        int[] left = {100, 25, 20, 10, 5};
        for (int i = 0; i < 5; i++) {
            assertTrue(out.contains(figure + " at " + left[i] + "% durability: " + values[i] + "\n"), out);
        }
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
        return new class_1831(new class_1832() {
            public int getDurability() { return 77; }
            public float getMiningSpeedMultiplier() { return 1; }
        }, new class_1792.class_1793()).getMaxDamage();
    }

    /** Below is strictly below: at 25% and 10% left the band above holds. */
    @Test
    void wornPickaxesMineSlower() throws Exception {
        config("efficiency_multiplier_1=0.5\nefficiency_multiplier_2=0.25\n");
        assertWear(launch(), "iron pickaxe mining speed", "6.0", "6.0", "3.0", "3.0", "1.5");
    }

    @Test
    void wornSwordsHitSofterOtherItemsDoNot() throws Exception {
        config("damage_multiplier_1=0.5\ndamage_multiplier_2=0.25\n");
        assertWear(launch(), "iron sword damage", "6.0", "6.0", "3.0", "3.0", "1.5");
        assertEquals(1f, inGame("wornPickaxeDamage"));
    }

    public static float wornPickaxeDamage() {
        class_1799 stack = new class_1799(new class_1766(class_1834.field_8923, new class_1792.class_1793()));
        stack.setDamage(stack.getMaxDamage() - 1);
        class_1297 target = new class_1297();
        new class_1657(stack).attack(target);
        return target.getDamageTaken();
    }
}
