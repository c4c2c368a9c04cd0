/*
 * Exercises the mod end to end. A static block registers an override listener and starts the game
 * once for the whole class. Before each test the config is reset and the accessory menu is opened
 * through the client packet. The tests then check registration, type sync, item types, equipping,
 * death handling, the menu layout, shift-click routing and the screen's drawing. They share one
 * server player and the menu field, so the setup also empties that player's inventory and
 * accessory container.
 */
package com.mibevan.ohmega;

import static org.junit.jupiter.api.Assertions.*;

import com.mibevan.ohmega.api.AccessoryHelper;
import com.mibevan.ohmega.client.screen.AccessoryInventoryScreen;
import com.mibevan.ohmega.api.event.AccessoryOverrideTypesEvent;
import com.mibevan.ohmega.common.OhmegaCommon;
import com.mibevan.ohmega.common.accessorytype.AccessoryType;
import com.mibevan.ohmega.common.accessorytype.AccessoryTypeManager;
import com.mibevan.ohmega.common.datacomponent.AccessoryItemDataComponent;
import com.mibevan.ohmega.common.init.OhmegaDataAttachments;
import com.mibevan.ohmega.common.init.OhmegaItems;
import com.mibevan.ohmega.common.inv.AccessoryInventoryMenu;
import com.mibevan.ohmega.common.inv.AccessorySlot;
import com.mibevan.ohmega.config.OhmegaConfig;
import com.mibevan.ohmega.network.C2S.OpenAccessoryInventoryPacket;
import com.mibevan.ohmega.network.C2S.OpenInventoryPacket;
import com.mibevan.ohmega.network.S2C.SyncAccessoryTypesPacket;
import com.mojang.serialization.JsonOps;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientConfigurationNetworking;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Game;
import standin.MixinLoader;

/**
 * The mod's features, from its start on the stand-in host. A listener overrides the crafting
 * table's type before the start.
 */
class OhmegaTest {
    private final class_3222 player = Game.serverPlayer;
    private final class_1799 ring = new class_1799(OhmegaItems.ANGEL_RING, 1);
    /**
     * Reassigned before every test, and again by the ring test when it builds a menu for a second
     * player.
     */
    private class_1703 menu;

    static {
        // The listener must be registered before Game.start, because AccessoryTypeManager.load
        // passes the remaps to listeners during start.
        AccessoryOverrideTypesEvent.EVENT.register(remaps -> remaps.put(class_1802.CRAFTING_TABLE, remaps.get(OhmegaItems.ANGEL_RING)));
        Game.start();
    }

    /**
     * Loads the values and deletes the file at once, so they live only in memory and nothing is
     * left on disk for the next call. configure("") resets every setting to its default.
     */
    private static void configure(String properties) throws Exception {
        Path file = Path.of("config", "ohmega.properties");
        Files.createDirectories(file.getParent());
        Files.writeString(file, properties);
        OhmegaConfig.load();
        Files.delete(file);
    }

    @BeforeEach
    void openAccessoryMenu() throws Exception {
        configure("");
        // The client request's handler opens the menu on the server player, and the next line
        // reads that menu back.
        ClientPlayNetworking.send(new OpenAccessoryInventoryPacket());
        menu = player.field_7512;
        player.method_31548().method_5448();
        AccessoryHelper.getContainer(player).method_5448();
    }

    @Test
    void startRegistersItemComponentAndMenuWithMixinsApplied() {
        assertEquals(List.of("net.minecraft.class_1657", "net.minecraft.class_3222", "net.minecraft.class_8610"), MixinLoader.TRANSFORMED);
        assertEquals(1, class_7923.field_41178.method_63535(OhmegaCommon.rl("angel_ring")).method_7882());
        assertEquals(OhmegaCommon.rl("accessory_container"), class_7923.field_41187.entries.keySet().iterator().next());
        var component = (class_9331<AccessoryItemDataComponent>) class_7923.field_49658.method_63535(OhmegaCommon.rl("accessory"));
        var value = AccessoryItemDataComponent.INSTANCE;
        // Round-trips the unit value through JSON and through a byte buffer, and both must give
        // back INSTANCE.
        assertEquals(value, component.codec().parse(JsonOps.INSTANCE, component.codec().encodeStart(JsonOps.INSTANCE, value).getOrThrow()).getOrThrow());
        ByteBuf buf = Unpooled.buffer();
        ((class_9139<ByteBuf, AccessoryItemDataComponent>) component.streamCodec()).encode(buf, value);
        assertEquals(value, component.streamCodec().decode(buf));
    }

    @Test
    void clientHoldsTheTypesDecodedInTheConfigurationPhase() {
        List<AccessoryType> types = AccessoryTypeManager.getInstance().getTypes();
        // Slot i holds type i, so this order is also the accessory slot order.
        assertEquals(List.of("ring", "necklace", "belt", "charm", "back", "hands"), types.stream().map(AccessoryType::name).toList());
        // assertSame shows that the client holds the decoded list itself.
        assertSame(((SyncAccessoryTypesPacket) ClientConfigurationNetworking.RECEIVED.get(0)).types(), types);
    }

    @Test
    void overrideListenerChangesAnItemsType() {
        assertEquals("ring", AccessoryHelper.getType(class_1802.CRAFTING_TABLE).name());
    }

    @Test
    void plainItemHasNoTypeAndAFullTypeNoOpenSlot() {
        assertNull(AccessoryHelper.getType(class_1802.PLANKS));
        assertNull(AccessoryHelper.getBoundAccessory(class_1802.PLANKS));
        assertEquals(-1, AccessoryHelper.getFirstOpenSlot(player, null));
        // With the container empty, type 1 finds its own slot at index 1.
        assertEquals(1, AccessoryHelper.getFirstOpenSlot(player, AccessoryHelper.getSlotTypes().get(1)));
        AccessoryHelper.getContainer(player).method_5447(0, ring);
        // Once the ring fills slot 0, the ring type has no other slot, so the search returns -1.
        assertEquals(-1, AccessoryHelper.getFirstOpenSlot(player, AccessoryHelper.getType(OhmegaItems.ANGEL_RING)));
    }

    @Test
    void ringGivesFlightEachTickUntilShiftClickedOut() {
        AccessoryHelper.getContainer(player).method_5447(0, ring);
        player.tick();
        assertTrue(player.method_31549().field_7478);
        // Menu index 46 is accessory slot 0. Shift-clicking the ring out must unequip it and
        // remove flight.
        menu.method_7593(46, 0, class_1713.field_7794, player);
        assertEquals(false, player.method_31549().field_7478);
        List<AccessoryType> types = AccessoryTypeManager.getInstance().getTypes();
        // Builds seven types: necklace, belt, charm, back, hands, then necklace and ring again.
        // The ring type moves to slot 6, which is menu index 46 + 6 = 52.
        List<AccessoryType> seven = new ArrayList<>(types.subList(1, 6));
        seven.addAll(List.of(types.get(1), types.get(0)));
        AccessoryTypeManager.getInstance().setTypes(seven);
        class_3222 other = new class_3222(player.method_51469());
        menu = new AccessoryInventoryMenu(1, other.method_31548());
        // Only the menu's construction sees the seven-type list. It is restored so later tests see
        // the server's six types.
        AccessoryTypeManager.getInstance().setTypes(types);
        AccessoryHelper.getContainer(other).method_5447(6, new class_1799(OhmegaItems.ANGEL_RING, 1));
        AccessoryHelper.getContainer(other).tick();
        assertTrue(other.method_31549().field_7478);
        menu.method_7593(52, 0, class_1713.field_7794, other);
        assertEquals(false, other.method_31549().field_7478);
    }

    @Test
    void deathKeepsOrClearsAccessoriesByKeepAccessories() throws Exception {
        // ON keeps the ring even without keepInventory, and OFF clears it even with keepInventory.
        // DEFAULT follows the keepInventory rule. The client's player with DEFAULT loses the ring
        // although keepInventory is on.
        assertEquals(true, keeps(player, "ON", false));
        assertEquals(false, keeps(player, "OFF", true));
        assertEquals(true, keeps(player, "DEFAULT", true));
        assertEquals(false, keeps(player, "DEFAULT", false));
        assertEquals(false, keeps(Game.client.field_1724, "DEFAULT", true));
    }

    private boolean keeps(class_1657 player, String keepAccessories, boolean keepInventory) throws Exception {
        configure("keepAccessories=" + keepAccessories);
        Game.server.method_3767().set(class_1928.field_19389, keepInventory);
        // A copy is used so the shared ring stack is left untouched. The check afterward looks for
        // that one item in slot 0.
        AccessoryHelper.getContainer(player).method_5447(0, ring.method_7972());
        player.die(new class_1282());
        return AccessoryHelper.getContainer(player).method_5438(0).method_7947() == 1;
    }

    @Test
    void loadingBindsTheContainerBeforeSaveDataIsRead() {
        // A new player has no attachment until one is asked for. Reading save data must create the
        // container and bind it to this player, since the later tick grants flight.
        class_3222 loaded = new class_3222(player.method_51469());
        assertNull(loaded.getAttached(OhmegaDataAttachments.ACCESSORY_HANDLER));
        loaded.readAdditionalSaveData(new class_11368());
        loaded.getAttached(OhmegaDataAttachments.ACCESSORY_HANDLER).method_5447(0, ring);
        loaded.getAttached(OhmegaDataAttachments.ACCESSORY_HANDLER).tick();
        assertTrue(loaded.method_31549().field_7478);
    }

    @Test
    void openPacketOpensTheAccessoryMenuLaidOutUnderTheClientsId() {
        assertInstanceOf(AccessoryInventoryMenu.class, menu);
        // The server menu's id must match the client's current menu, so that clicks refer to the
        // same menu.
        assertEquals(menu.field_7763, Game.client.field_1724.field_7512.field_7763);
        // The tests use index 0 as the crafting output, 1 to 4 as the grid, 5 as the helmet slot,
        // 9 to 44 as the inventory, 45 as the shield slot and 46 to 51 as the six accessory slots.
        assertInstanceOf(class_1734.class, menu.method_7611(0));
        assertInstanceOf(class_9692.class, menu.method_7611(5));
        assertEquals(class_1723.field_21673, menu.method_7611(45).method_7679());
        assertEquals(52, menu.field_7761.size());
        assertEquals(AccessoryHelper.getSlotTypes().get(5), ((AccessorySlot) menu.method_7611(51)).getType());
    }

    @Test
    void inventoryPacketReturnsTheGridAndMakesTheInventoryMenuCurrent() {
        // Switching back to the inventory menu must return the grid's contents, and the three
        // planks end up in inventory index 0.
        menu.method_7611(1).method_7673(new class_1799(class_1802.PLANKS, 3));
        ClientPlayNetworking.send(new OpenInventoryPacket());
        assertSame(player.field_7498, player.field_7512);
        assertEquals(3, player.method_31548().method_5438(0).method_7947());
    }

    @Test
    void gridCraftsAndShiftClickTakesTheResult() {
        for (int i = 1; i < 5; i++) {
            menu.method_7611(i).method_7673(new class_1799(class_1802.PLANKS, 1));
        }
        // Four planks in the grid craft a crafting table. Shift-clicking the result moves it to
        // slot 44 and uses up the grid.
        menu.method_7593(0, 0, class_1713.field_7794, player);
        assertEquals(class_1802.CRAFTING_TABLE, menu.method_7611(44).method_7677().method_7909());
        assertTrue(menu.method_7611(1).method_7677().method_7960() && !menu.method_7611(0).method_7681());
    }

    @Test
    void shiftClickMovesByTheMenusRules() {
        // The ring goes between inventory slot 9 and accessory slot 46, the helmet to 5, the
        // shield to 45, and planks between 9 and 36 in both directions.
        assertEquals(46, shiftClick(OhmegaItems.ANGEL_RING, 9));
        assertEquals(9, shiftClick(OhmegaItems.ANGEL_RING, 46));
        assertEquals(5, shiftClick(class_1802.HELMET, 9));
        assertEquals(45, shiftClick(class_1802.SHIELD, 9));
        assertEquals(36, shiftClick(class_1802.PLANKS, 9));
        assertEquals(9, shiftClick(class_1802.PLANKS, 36));
        // A plain click on accessory slot 47 while holding planks must not place them, since
        // planks have no accessory type.
        menu.method_34254(new class_1799(class_1802.PLANKS, 1));
        menu.method_7593(47, 0, class_1713.field_7790, player);
        assertTrue(menu.method_7611(47).method_7677().method_7960());
    }

    /**
     * Returns the slot that a shift-click moves the item to.
     */
    private int shiftClick(class_1792 item, int from) {
        // Each test starts with empty containers, so the only filled slot after the click is the
        // destination. It is cleared so the next call starts empty too, and -1 means the item went
        // nowhere.
        menu.method_7611(from).method_7673(new class_1799(item, 1));
        menu.method_7593(from, 0, class_1713.field_7794, player);
        for (int i = 0; i < menu.field_7761.size(); i++) {
            if (menu.method_7611(i).method_7681()) {
                menu.method_7611(i).method_7673(class_1799.field_8037);
                return i;
            }
        }
        return -1;
    }

    private static void openAccessoryScreen(String config) throws Exception {
        configure(config);
        AccessoryHelper.getContainer(Game.client.field_1724).method_5448();
        Game.client.method_1507(new class_490(Game.client.field_1724));
        // The first button on the vanilla inventory screen is the switch button added on init.
        pressButton();
    }

    private static void pressButton() {
        class_339 button = Screens.getButtons(Game.client.field_1755).get(0);
        Game.client.field_1755.mouseClicked(button.method_46426() + 1, button.method_46427() + 1);
    }

    private static class_332 render(int x, int y) {
        class_332 gui = new class_332();
        Game.client.field_1755.method_25394(gui, x, y, 0);
        return gui;
    }

    /**
     * The 18-by-18 cells that the panel draws for the accessory slots.
     */
    private static List<class_332.Blit> cells() {
        // Keeps only the blits from the accessory sheet at texture offset (4, 4).
        return render(0, 0).blits.stream().filter(blit -> blit.texture().equals(OhmegaCommon.ACCESSORY_LOCATION) && blit.u() == 4 && blit.v() == 4).toList();
    }

    @Test
    void buttonOpensTheAccessoryScreenAndGoesBack() throws Exception {
        openAccessoryScreen("");
        assertInstanceOf(AccessoryInventoryScreen.class, Game.client.field_1755);
        pressButton();
        assertInstanceOf(class_490.class, Game.client.field_1755);
        // Going back also makes the inventory menu current on the server player.
        assertSame(player.field_7498, player.field_7512);
    }

    @Test
    void cellsStandUnderTheSlotsOnBothSides() throws Exception {
        for (String side : new String[] {"RIGHT", "LEFT"}) {
            openAccessoryScreen("side=" + side);
            List<class_332.Blit> cells = cells();
            assertEquals(6, cells.size());
            for (int i = 0; i < 6; i++) {
                List<class_2561> name = List.of(AccessoryHelper.getSlotTypes().get(i).getTranslation());
                // Points one pixel inside the top-left corner and at offset 16 from it both name
                // the cell's type, so hovering covers the cell.
                assertEquals(name, render(cells.get(i).x() + 1, cells.get(i).y() + 1).tooltips);
                assertEquals(name, render(cells.get(i).x() + 16, cells.get(i).y() + 16).tooltips);
            }
            // The sixth slot is a column of one, so its bottom edge and the right edge below it step.
            class_332.Blit last = cells.get(5);
            List<class_332.Blit> blits = render(0, 0).blits;
            assertEquals(1, blits.stream().filter(blit -> blit.x() == last.x() && blit.y() == last.y() + 18 && blit.v() == 22).count());
            assertEquals(4, blits.stream().filter(blit -> blit.x() == last.x() && blit.u() == 22 && blit.v() == 4).count());
        }
    }

    @Test
    void hoverShowsNoNameWithTooltipsOffOrOverAFilledSlot() throws Exception {
        openAccessoryScreen("showHoverTooltip=false");
        class_332.Blit cell = cells().get(0);
        // With showHoverTooltip=false, hovering the cell's centre shows nothing.
        assertEquals(List.of(), render(cell.x() + 8, cell.y() + 8).tooltips);
        configure("");
        AccessoryHelper.getContainer(Game.client.field_1724).method_5447(0, ring);
        // Tooltips are back on, but slot 0 now holds the ring, so no name is shown over a filled
        // slot.
        assertEquals(List.of(), render(cell.x() + 8, cell.y() + 8).tooltips);
    }
}
