/*
 * Loads tunable durability and wear settings from precioustools.properties in the Fabric config
 * directory into public static fields, and computes a wear-based multiplier from a stack's
 * remaining durability. All loading happens once, in the static initializer, the first time the
 * class is touched. If the file is missing, createDefaultConfig fills the shared Properties object
 * with the field defaults and writes it out. The file is then read, and each field is replaced by
 * its parsed value, falling back to its current default when a key is absent. Other code, such as
 * ToolItemMixin, reads the fields directly, so later edits to the file only count after a restart.
 */
package com.example.precioustools;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1799;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ModConfig {

    public static final Logger LOGGER = LoggerFactory.getLogger("PreciousToolsConfig");

    /**
     * The single file that createDefaultConfig writes and the static initializer reads.
     */
    private static final Path configPath = FabricLoader.getInstance().getConfigDir().resolve("precioustools.properties");
    /**
     * Shared by createDefaultConfig and the static initializer: the later load merges file
     * contents into this same object, so defaults set here stay present even if reading fails.
     */
    private static final Properties properties = new Properties();

    /**
     * Passed to Properties.store as the file's comment; store marks each line as a comment with
     * '#', so the key names listed here are never parsed as entries.
     */
    private static final String HEADER_COMMENT =
            "Precious Tools Configuration\n\n" +
                    "All changes require a game or server restart to take effect.\n\n" +
                    "--- DURABILITY SETTINGS ---\n" +
                    "Set the maximum durability for tools of each material.\n" +
                    "Vanilla values for reference: Wood=59, Stone=131, Iron=250, Gold=32, Diamond=1561, Netherite=2031.\n\n" +
                    "--- EFFICIENCY SETTINGS (MINING SPEED) ---\n" +
                    "Configure the thresholds at which tools become slower due to wear and tear.\n" +
                    "# Durability percentage threshold for the first penalty to apply (e.g., 0.25 = 25%).\n" +
                    "efficiency_threshold_1\n" +
                    "# Speed multiplier when the tool is below threshold 1 (e.g., 0.6 = 60% of normal speed).\n" +
                    "efficiency_multiplier_1\n" +
                    "# A lower durability percentage for a stronger penalty (e.g., 0.10 = 10%).\n" +
                    "efficiency_threshold_2\n" +
                    "# A lower speed multiplier for when the tool is below threshold 2 (e.g., 0.3 = 30% of normal speed).\n" +
                    "efficiency_multiplier_2\n\n" +
                    "--- COMBAT SETTINGS (WEAPON DAMAGE) ---\n" +
                    "Configure the thresholds at which swords deal less damage.\n" +
                    "# Durability percentage threshold for the first damage penalty (e.g., 0.25 = 25%).\n" +
                    "damage_threshold_1\n" +
                    "# Damage multiplier when the sword is below threshold 1 (e.g., 0.7 = 70% of normal damage).\n" +
                    "damage_multiplier_1\n" +
                    "# A lower durability percentage for a stronger damage penalty (e.g., 0.10 = 10%).\n" +
                    "damage_threshold_2\n" +
                    "# A lower damage multiplier for when the sword is below threshold 2 (e.g., 0.4 = 40% of normal damage).\n" +
                    "damage_multiplier_2\n";


    /**
     * These initializers run before the static block below, because static initialization follows
     * textual order. That makes them both the values written to a new file and the fallbacks for
     * missing keys. Moving the static block above them would let them overwrite the loaded values.
     */
    public static int WOOD_DURABILITY = 15;
    public static int STONE_DURABILITY = 30;
    public static int IRON_DURABILITY = 100;
    public static int GOLD_DURABILITY = 20;
    public static int DIAMOND_DURABILITY = 500;
    public static int NETHERITE_DURABILITY = 800;

    /**
     * Fractions of remaining durability paired with multipliers, in wearMultiplier's argument
     * order; with the defaults, below 25% gives 0.6 and below 10% gives 0.3.
     */
    public static float EFFICIENCY_THRESHOLD_1 = 0.25f;
    public static float EFFICIENCY_MULTIPLIER_1 = 0.6f;
    public static float EFFICIENCY_THRESHOLD_2 = 0.1f;
    public static float EFFICIENCY_MULTIPLIER_2 = 0.3f;

    /**
     * Same scheme for damage: below 25% remaining gives 0.7, below 10% gives 0.4.
     */
    public static float DAMAGE_THRESHOLD_1 = 0.25f;
    public static float DAMAGE_MULTIPLIER_1 = 0.7f;
    public static float DAMAGE_THRESHOLD_2 = 0.1f;
    public static float DAMAGE_MULTIPLIER_2 = 0.4f;

    static {
        LOGGER.info("Loading Precious Tools configuration...");

        // A missing file is first created from the current defaults, so the load below normally
        // finds it.
        if (!Files.exists(configPath)) {
            createDefaultConfig();
        }

        // If reading fails, including when the default file could not be written, the error is
        // only logged and the fields keep what Properties already holds.
        try (FileInputStream fis = new FileInputStream(configPath.toFile())) {
            properties.load(fis);
        } catch (IOException e) {
            LOGGER.error("Could not read Precious Tools config file: " + e.getMessage());
        }

        // Each key falls back to the field's own value; a present but non-numeric value makes the
        // parse throw out of the static block, failing class initialization.
        WOOD_DURABILITY = Integer.parseInt(properties.getProperty("wood_durability", String.valueOf(WOOD_DURABILITY)));
        STONE_DURABILITY = Integer.parseInt(properties.getProperty("stone_durability", String.valueOf(STONE_DURABILITY)));
        IRON_DURABILITY = Integer.parseInt(properties.getProperty("iron_durability", String.valueOf(IRON_DURABILITY)));
        GOLD_DURABILITY = Integer.parseInt(properties.getProperty("gold_durability", String.valueOf(GOLD_DURABILITY)));
        DIAMOND_DURABILITY = Integer.parseInt(properties.getProperty("diamond_durability", String.valueOf(DIAMOND_DURABILITY)));
        NETHERITE_DURABILITY = Integer.parseInt(properties.getProperty("netherite_durability", String.valueOf(NETHERITE_DURABILITY)));

        EFFICIENCY_THRESHOLD_1 = Float.parseFloat(properties.getProperty("efficiency_threshold_1", String.valueOf(EFFICIENCY_THRESHOLD_1)));
        EFFICIENCY_MULTIPLIER_1 = Float.parseFloat(properties.getProperty("efficiency_multiplier_1", String.valueOf(EFFICIENCY_MULTIPLIER_1)));
        EFFICIENCY_THRESHOLD_2 = Float.parseFloat(properties.getProperty("efficiency_threshold_2", String.valueOf(EFFICIENCY_THRESHOLD_2)));
        EFFICIENCY_MULTIPLIER_2 = Float.parseFloat(properties.getProperty("efficiency_multiplier_2", String.valueOf(EFFICIENCY_MULTIPLIER_2)));

        DAMAGE_THRESHOLD_1 = Float.parseFloat(properties.getProperty("damage_threshold_1", String.valueOf(DAMAGE_THRESHOLD_1)));
        DAMAGE_MULTIPLIER_1 = Float.parseFloat(properties.getProperty("damage_multiplier_1", String.valueOf(DAMAGE_MULTIPLIER_1)));
        DAMAGE_THRESHOLD_2 = Float.parseFloat(properties.getProperty("damage_threshold_2", String.valueOf(DAMAGE_THRESHOLD_2)));
        DAMAGE_MULTIPLIER_2 = Float.parseFloat(properties.getProperty("damage_multiplier_2", String.valueOf(DAMAGE_MULTIPLIER_2)));


        LOGGER.info("Precious Tools configuration loaded successfully.");
    }

    /**
     * Copies every field into Properties under the same keys the loader reads, then stores them; a
     * write failure is only logged.
     */
    private static void createDefaultConfig() {
        properties.setProperty("wood_durability", String.valueOf(WOOD_DURABILITY));
        properties.setProperty("stone_durability", String.valueOf(STONE_DURABILITY));
        properties.setProperty("iron_durability", String.valueOf(IRON_DURABILITY));
        properties.setProperty("gold_durability", String.valueOf(GOLD_DURABILITY));
        properties.setProperty("diamond_durability", String.valueOf(DIAMOND_DURABILITY));
        properties.setProperty("netherite_durability", String.valueOf(NETHERITE_DURABILITY));

        properties.setProperty("efficiency_threshold_1", String.valueOf(EFFICIENCY_THRESHOLD_1));
        properties.setProperty("efficiency_multiplier_1", String.valueOf(EFFICIENCY_MULTIPLIER_1));
        properties.setProperty("efficiency_threshold_2", String.valueOf(EFFICIENCY_THRESHOLD_2));
        properties.setProperty("efficiency_multiplier_2", String.valueOf(EFFICIENCY_MULTIPLIER_2));

        properties.setProperty("damage_threshold_1", String.valueOf(DAMAGE_THRESHOLD_1));
        properties.setProperty("damage_multiplier_1", String.valueOf(DAMAGE_MULTIPLIER_1));
        properties.setProperty("damage_threshold_2", String.valueOf(DAMAGE_THRESHOLD_2));
        properties.setProperty("damage_multiplier_2", String.valueOf(DAMAGE_MULTIPLIER_2));

        try (FileOutputStream fos = new FileOutputStream(configPath.toFile())) {
            properties.store(fos, HEADER_COMMENT);
        } catch (IOException e) {
            LOGGER.error("Could not create Precious Tools default config: " + e.getMessage());
        }
    }

    /**
     * Remaining durability below threshold 2 gives multiplier 2, else below threshold 1 multiplier 1, else 1.
     */
    public static float wearMultiplier(class_1799 stack, float threshold1, float multiplier1, float threshold2, float multiplier2) {
        // Fraction of durability left: max 100 and damage 80 give 0.2, which is not below 0.1 but
        // is below 0.25, so multiplier 1 is returned. Max and damage of zero give 0/0 = NaN, every
        // comparison is false, and the result is 1.
        float remaining = (float) (stack.getMaxDamage() - stack.getDamage()) / stack.getMaxDamage();
        // Threshold 2 is tested first, so if it is not below threshold 1 the multiplier-1 tier can
        // never be returned.
        return remaining < threshold2 ? multiplier2 : remaining < threshold1 ? multiplier1 : 1f;
    }
}
