/*
 * Reads one properties file into a shared table and exposes typed getters that parse their value
 * again on every call. Until load runs, every getter returns its default. Server settings sit
 * behind Suppliers on one shared instance, and client settings are static methods.
 */
package com.mibevan.ohmega.config;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.function.Supplier;

/**
 * The server and client settings, read at start from config/ohmega.properties in the game
 * directory. An absent file or key gives the default.
 */
public final class OhmegaConfig {
    private static final Properties VALUES = new Properties();

    public static final Server CONFIG_SERVER = new Server();

    public static void load() {
        Path file = Path.of("config", "ohmega.properties");
        // Clearing first means that after a reload, a deleted file or a removed key falls back to
        // its default instead of keeping the old value.
        VALUES.clear();
        if (Files.exists(file)) {
            try (Reader reader = Files.newBufferedReader(file)) {
                VALUES.load(reader);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    private static String get(String key, Object defaultValue) {
        // The default goes through String.valueOf, so it is parsed exactly as a file value would
        // be. Trimming means "ON " still parses, but a value that does not parse, such as "on" for
        // an enum or "x" for a number, makes the getter throw.
        return VALUES.getProperty(key, String.valueOf(defaultValue)).trim();
    }

    public enum KeepAccessories {
        ON, OFF, DEFAULT
    }

    public static final class Server {
        /**
         * The value is parsed when get() is called, not when the Server object is built, so it
         * reflects the latest load.
         */
        public final Supplier<KeepAccessories> keepAccessories = () -> KeepAccessories.valueOf(get("keepAccessories", KeepAccessories.DEFAULT));
    }

    public static final class Client {

        public static int maxColumnSlots() {
            return Integer.parseInt(get("maxColumnSlots", 5));
        }

        public static int maxColumnRenderSlots() {
            return Integer.parseInt(get("maxColumnRenderSlots", 5));
        }

        public static int maxColumns() {
            return Integer.parseInt(get("maxColumns", 3));
        }

        public static Service.Side side() {
            return Service.Side.valueOf(get("side", Service.Side.RIGHT));
        }

        public static int buttonStyle() {
            return Integer.parseInt(get("buttonStyle", 0));
        }

        public static boolean showHoverTooltip() {
            return Boolean.parseBoolean(get("showHoverTooltip", true));
        }

        public static final class Service {
            public enum Side {
                LEFT, RIGHT
            }
        }
    }
}
