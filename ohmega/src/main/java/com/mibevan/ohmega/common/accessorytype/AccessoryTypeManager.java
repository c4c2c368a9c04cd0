package com.mibevan.ohmega.common.accessorytype;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mibevan.ohmega.api.event.AccessoryOverrideTypesEvent;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Holds the accessory types, in slot order, and the item remaps. Both are read from
 * data/ohmega/accessory_types.json at start; on the client the type list is then replaced by the
 * one the server syncs.
 */
public final class AccessoryTypeManager {
    private static final AccessoryTypeManager INSTANCE = new AccessoryTypeManager();

    private List<AccessoryType> types = List.of();
    private final Map<class_1792, AccessoryType> remaps = new HashMap<>();

    public static AccessoryTypeManager getInstance() {
        return INSTANCE;
    }

    /**
     * Reads the types and remaps, then passes the remaps once through AccessoryOverrideTypesEvent
     * so listeners can add or replace entries.
     */
    public void load() {
        try (Reader reader = new InputStreamReader(AccessoryTypeManager.class.getResourceAsStream("/data/ohmega/accessory_types.json"), StandardCharsets.UTF_8)) {
            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
            Map<String, AccessoryType> byName = new HashMap<>();
            List<AccessoryType> loaded = new ArrayList<>();
            for (JsonElement element : json.getAsJsonArray("types")) {
                JsonObject type = element.getAsJsonObject();
                AccessoryType accessoryType = new AccessoryType(type.get("name").getAsString(), type.get("display_hover_text").getAsBoolean());
                byName.put(accessoryType.name(), accessoryType);
                loaded.add(accessoryType);
            }
            this.types = loaded;
            json.getAsJsonObject("remaps").entrySet().forEach(remap -> this.remaps.put(class_7923.field_41178.method_63535(class_2960.method_60654(remap.getKey())), byName.get(remap.getValue().getAsString())));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        AccessoryOverrideTypesEvent.EVENT.invoker().process(this.remaps);
    }

    public List<AccessoryType> getTypes() {
        return this.types;
    }

    public void setTypes(List<AccessoryType> types) {
        this.types = types;
    }

    public AccessoryType getRemap(class_1792 item) {
        return this.remaps.get(item);
    }
}
