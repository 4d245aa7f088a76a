// Fabric Loader stand-in: environment marker.
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
