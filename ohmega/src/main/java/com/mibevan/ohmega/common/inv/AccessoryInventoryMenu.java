/*
 * Builds the accessory menu: a 2-by-2 crafting grid, armor, the player inventory, the offhand and
 * one slot per accessory type. These are added in a fixed order that method_7601's index ranges
 * depend on: 0 result, 1–4 grid, 5–8 armor, 9–44 inventory, 45 offhand, and 46 onward accessories.
 * Row and column counts come from client config and must match AccessoryInventoryScreen, which
 * draws cells where the client branch places the slots. The crafting result is recomputed on
 * content change, and the grid is handled on close.
 */
package com.mibevan.ohmega.common.inv;

import com.google.common.collect.ImmutableList;
import com.mibevan.ohmega.api.AccessoryHelper;
import com.mibevan.ohmega.api.IAccessory;
import com.mibevan.ohmega.common.accessorytype.AccessoryType;
import com.mibevan.ohmega.common.dataattachment.AccessoryContainer;
import com.mibevan.ohmega.common.init.OhmegaMenus;
import com.mibevan.ohmega.config.OhmegaConfig;

import java.util.List;

import net.minecraft.class_1263;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1714;
import net.minecraft.class_1715;
import net.minecraft.class_1723;
import net.minecraft.class_1731;
import net.minecraft.class_1734;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_8566;
import net.minecraft.class_9692;

import org.jspecify.annotations.NonNull;

public final class AccessoryInventoryMenu extends class_1703 {
    public static final class_2960[] ARMOR_SLOT_TEXTURES = new class_2960[] {class_1723.field_21672, class_1723.field_21671, class_1723.field_21670, class_1723.field_21669};
    private static final class_1304[] VALID_EQUIPMENT_SLOTS = new class_1304[]{class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166};

    private final class_1657 player;
    private final class_8566 craftMatrix = new class_1715(this, 2, 2);
    private final class_1731 craftResult = new class_1731();

    /**
     * Rows per column; the screen derives mostSlotsPerColumn from this value.
     */
    public final int renderSlots = Math.min(OhmegaConfig.Client.maxColumnSlots(), OhmegaConfig.Client.maxColumnRenderSlots());
    private final ImmutableList<AccessoryType> slotTypes = AccessoryHelper.getSlotTypes();
    /**
     * Columns are ceil(types / renderSlots) capped at maxColumns, so 8 types with 5 rows gives 2.
     */
    public final int renderColumns = (int) Math.min(Math.ceil(((double) this.slotTypes.size())/this.renderSlots), OhmegaConfig.Client.maxColumns());
    /**
     * With 20 types, 5 rows and 3 columns, only 15 slots fit.
     */
    public final int slotsAvailable = Math.min(this.renderColumns*this.renderSlots, this.slotTypes.size());

    public AccessoryInventoryMenu(int id, class_1661 inv) {
        super(OhmegaMenus.ACCESSORY_INVENTORY, id);
        this.player = inv.field_7546;

        int x0 = 0;

        // With a left-side panel, every standard slot shifts right by the screen's extraWidth
        // formula.
        if(this.player.method_73183().method_8608() && OhmegaConfig.Client.side() == OhmegaConfig.Client.Service.Side.LEFT) {
            x0 = 10 + 18 * this.renderColumns;
        }


        // The order of these method_7621 calls fixes the menu indices that method_7601 uses.
        this.addResultSlot(this.player, x0+154, 28);
        this.addCraftingGridSlots(2, 2, x0+98, 18);

        for(int i = 0; i < 4; ++i) {
            final class_1304 equipmentSlotType = VALID_EQUIPMENT_SLOTS[i];
            // Container indices run 39 down to 36, and each texture is picked by the slot type's
            // method_5927 value, not by i.
            this.method_7621(new class_9692(inv, this.player, equipmentSlotType, 39 - i, x0+8, 8 + i * 18, ARMOR_SLOT_TEXTURES[equipmentSlotType.method_5927()]));
        }

        // These slots become menu indices 9–44, and method_7601 treats 36–44 as the hotbar.
        this.method_61624(inv, x0+8, 84);

        // Container index 40 becomes menu index 45.
        this.method_7621(new OffhandSlot(inv, 40, x0+77, 62));

        AccessoryContainer container = AccessoryHelper.getContainer(player);

        // When method_8608() is false, every type gets a slot at (0,0) with menu index 46+i, in
        // type order.
        if(!this.player.method_73183().method_8608()) {
            for(int i=0; i<slotTypes.size(); i++) {
                this.method_7621(new AccessorySlot(player, container, i, 0, 0, this.slotTypes.get(i)));
            }
        } else {
            int index = 0;

            if(OhmegaConfig.Client.side() == OhmegaConfig.Client.Service.Side.LEFT) {
                // Undoes the shift: x0 was 10+18*renderColumns, so it becomes 1 and the first slot
                // lands at x 5, one pixel inside the screen's first cell at +4.
                x0 += (-10-18*this.renderColumns) + 1;
            } else {
                // Slots start at 179+4 = 183, one pixel inside the cell the screen draws at
                // field_2776+182; y 25 likewise sits inside the cell at 24.
                x0 += 179;
            }

            boolean stop = false;

            // Fills columns top to bottom: a full column moves on to the next one, and reaching
            // slotsAvailable stops both loops. With 8 types and 5 rows, indices 0–4 go to column 0
            // and 5–7 to column 1.
            for(int i=0; i<this.renderColumns && !stop; i++) {
                int slotsCreatedCurrentColumn = 0;
                for(int j=0; !stop; j++) {
                    this.method_7621(new AccessorySlot(player, container, index, x0+4+18*i, 25+ j*18, this.slotTypes.get(index++)));
                    slotsCreatedCurrentColumn++;
                    if(slotsCreatedCurrentColumn >= this.renderSlots) {
                        break;
                    } else if(index >= this.slotsAvailable) {
                        stop = true;
                    }
                }
            }
        }


    }

    private void addResultSlot(class_1657 pPlayer, int x, int y) {
        this.method_7621(new class_1734(pPlayer, this.craftMatrix, this.craftResult, 0, x, y));
    }

    /**
     * i is the row and j the column, so grid indices 0 and 1 form the top row and 2 and 3 the row
     * below.
     */
    private void addCraftingGridSlots(int width, int height, int x, int y) {
        for(int i = 0; i < width; ++i) {
            for(int j = 0; j < height; ++j) {
                this.method_7621(new class_1735(this.craftMatrix, j + i * width, x + j * 18, y + i * 18));
            }
        }
    }

    @Override
    public boolean method_7597(@NonNull class_1657 pPlayer) {
        return true;
    }

    /**
     * Recomputes the crafting result only when the player's level is a class_3218, then runs
     * super.
     */
    @Override
    public void method_7609(@NonNull class_1263 container) {
        if(this.player.method_73183() instanceof class_3218 level) {
            class_1714.method_17399(this, level, this.player, this.craftMatrix, this.craftResult, null);
        }

        super.method_7609(container);
    }

    /**
     * Clears the result on both sides, but passes the grid to method_7607 only when method_8608()
     * is false.
     */
    @Override
    public void method_7595(@NonNull class_1657 player) {
        super.method_7595(player);
        this.craftResult.method_5448();
        if (!player.method_73183().method_8608()) {
            this.method_7607(player, this.craftMatrix);
        }
    }

    /**
     * Excludes the result slot, whose container is craftResult.
     */
    @Override
    public boolean method_7613(@NonNull class_1799 stack, class_1735 slot) {
        return slot.field_7871 != this.craftResult && super.method_7613(stack, slot);
    }

    /**
     * The returned copy tells the caller what moved; EMPTY means nothing more can move.
     */
    public @NonNull class_1799 method_7601(@NonNull class_1657 player, int index) {
        class_1735 slot = this.field_7761.get(index);
        class_1799 stack = class_1799.field_8037;

        if(slot.method_7681()) {
            class_1799 sourceStack = slot.method_7677();
            stack = sourceStack.method_7972();

            // The result goes into the inventory from the far end (true flag), and method_7670
            // then receives the before and after stacks.
            if(index == 0) {
                if(!this.method_7616(sourceStack, 9, 45, true)) {
                    return class_1799.field_8037;
                }

                slot.method_7670(sourceStack, stack);
            } else if(index >= 1 && index < 5) {
                if(!this.method_7616(sourceStack, 9, 45, false)) {
                    return class_1799.field_8037;
                }
            } else if(index >= 5 && index < 9) {
                if(!this.method_7616(sourceStack, 9, 45, false)) {
                    return class_1799.field_8037;
                }
            } else {
                class_1792 item = sourceStack.method_7909();
                AccessoryType type = AccessoryHelper.getType(item);
                int openIndex = AccessoryHelper.getFirstOpenSlot(player, type);
                IAccessory accessory = AccessoryHelper.getBoundAccessory(item);
                class_1304 equipmentSlot = player.method_32326(stack);
                // An accessory from the inventory moves a single item into the first open slot of
                // its type, menu index 46+openIndex, if that slot accepts it.
                if (accessory != null && index > 8 && (index < 45 && openIndex != -1) && this.method_7611(46+openIndex).method_7680(stack)) {
                    sourceStack.method_7934(1);
                    stack.method_7939(1);
                    this.method_7611(46+openIndex).method_7673(stack);
                } else if(index > 45 && index < this.field_7761.size()) { //shift click remove from accessory slot
                    if(this.method_7616(sourceStack, 9, 45, false)) {
                        AccessoryHelper.getContainer(player).doUnequip(player, stack);
                        return class_1799.field_8037;
                    }
                } else if (equipmentSlot.method_5925() == class_1304.class_1305.field_6178 && !this.field_7761.get(8 - equipmentSlot.method_5927()).method_7681()  && player.method_63623(sourceStack, equipmentSlot)) {
                    int i = 8 - equipmentSlot.method_5927();
                    if(!this.method_7616(sourceStack, i, i + 1, false)) {
                        return class_1799.field_8037;
                    }
                } else if(equipmentSlot == class_1304.field_6171 && !this.field_7761.get(45).method_7681()) {
                    if(!this.method_7616(sourceStack, 45, 46, false)) {
                        return class_1799.field_8037;
                    }
                } else if(index >= 9 && index < 36) {
                    if(!this.method_7616(sourceStack, 36, 45, false)) {
                        return class_1799.field_8037;
                    }
                } else if(index > 35 && index < 45) {
                    if(!this.method_7616(sourceStack, 9, 36, false)) {
                        return class_1799.field_8037;
                    }
                } else if(!this.method_7616(sourceStack, 9, 45, false)) {
                    return class_1799.field_8037;
                }
            }

            if(sourceStack.method_7960()) {
                slot.method_48931(class_1799.field_8037, stack);
            } else {
                slot.method_7668();
            }

            // Equal counts mean nothing moved, so EMPTY is returned.
            if(sourceStack.method_7947() == stack.method_7947()) {
                return class_1799.field_8037;
            }

            slot.method_7667(player, sourceStack);

            if(index == 0) {
                player.method_7328(sourceStack, false);
            }
        }

        return stack;
    }

    /**
     * Updates only the slots whose stack differs by class_1799.method_7973, ignores items beyond
     * the slot count, then sets the carried stack and the state id.
     */
    public void method_7610(int stateId, List<class_1799> items, @NonNull class_1799 carried) {
        for (int i = 0; i < Math.min(this.field_7761.size(), items.size()); i++) {
            class_1735 slot = this.method_7611(i);
            class_1799 stack = items.get(i);
            if(!class_1799.method_7973(slot.method_7677(), stack)) {
                slot.method_7673(stack);
            }
        }

        this.method_34254(carried);
        this.field_34024 = stateId;
    }

    /**
     * Behaves as a plain slot, but method_7679 returns class_1723.field_21673.
     */
    private static class OffhandSlot extends class_1735 {

        public OffhandSlot(class_1263 container, int index, int x, int y) {
            super(container, index, x, y);
        }

        @Override
        public boolean method_7680(@NonNull class_1799 stack) {
            return super.method_7680(stack);
        }

        @Override
        public class_2960 method_7679() {
            return class_1723.field_21673;
        }

    }



}
