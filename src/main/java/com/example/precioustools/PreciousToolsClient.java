/*
 * Client entry point whose initializer does nothing; @Environment(CLIENT) limits it to the client.
 */
package com.example.precioustools;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class PreciousToolsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {

    }
}
