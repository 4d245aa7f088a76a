/*
 * Common entry point that only logs a startup message, using its own logger named by MOD_ID rather
 * than ModConfig's.
 */
package com.example.precioustools;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PreciousToolsMod implements ModInitializer {

    public static final String MOD_ID = "precioustools";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Precious Tools is active! Durability and efficiency have been modified.");
    }
}
