/*
 * Draws the menu's base inventory texture with an accessory panel beside it, on the left or right
 * according to client config. The constructor widens field_2792 by extraWidth, method_25426
 * centers the layout, and method_2389 draws the base texture and then calls renderAccInv.
 * renderAccInv reads renderColumns and slotsAvailable from AccessoryInventoryMenu, and the menu
 * must place its slots inside the cells drawn here. method_2381 and method_2380 adjust hit testing
 * and tooltips for the panel.
 */
package com.mibevan.ohmega.client.screen;

import com.mibevan.ohmega.api.AccessoryHelper;
import com.mibevan.ohmega.common.OhmegaCommon;
import com.mibevan.ohmega.common.inv.AccessoryInventoryMenu;
import com.mibevan.ohmega.common.inv.AccessorySlot;
import com.mibevan.ohmega.config.OhmegaConfig;

import net.minecraft.class_10799;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_485;
import net.minecraft.class_490;
import net.minecraft.class_746;

import org.jspecify.annotations.NonNull;

public final class AccessoryInventoryScreen extends class_465<@NonNull AccessoryInventoryMenu> {

    private final class_485 effects = new class_485(this);
    /**
     * Panel width is a 10-pixel border plus 18 per column of the menu, where columns = min(ceil(
     * types / rows per column), maxColumns). For example, 8 types with 5 rows and maxColumns 3
     * gives 2 columns, so 10+36 = 46. The menu shifts its slots by the same width for x0.
     */
    private final int extraWidth = 10 + 18 * this.field_2797.renderColumns;
    /**
     * Rows in the tallest column, which is lower than the per-column limit when there are fewer
     * types: 3 types with 5 rows gives 3. It must be positive, because renderAccInv takes a
     * remainder by it.
     */
    private final int mostSlotsPerColumn;

    public AccessoryInventoryScreen(final AccessoryInventoryMenu menu, final class_1661 inv, final class_2561 title) {
        super(menu, inv, class_2561.method_43471("container.crafting"));
        // Grows field_2792 by the panel width once, at construction, and method_25426 relies on
        // that.
        this.field_2792+=this.extraWidth;
        // The label moves right with the base panel when the accessory panel takes the left side.
        if(OhmegaConfig.Client.side() == OhmegaConfig.Client.Service.Side.LEFT) {
            this.field_25267 = 97 + this.extraWidth;
        } else {
            this.field_25267 = 97;
        }
        this.mostSlotsPerColumn = Math.min(menu.renderSlots,AccessoryHelper.getSlotTypes().size());


    }

    /**
     * Adds the button and centers the layout so the base panel lands in the same place on either
     * side. For example, with width 400, field_2792 222 and extraWidth 46, LEFT gives field_2776 =
     * 66 and the base is drawn at 66+46 = 112. RIGHT gives 112 directly, with the panel drawn
     * after the base.
     */
    @Override
    protected void method_25426() {
        this.field_33816.clear();
        this.method_37063(new AccessoryInventoryButton(OhmegaConfig.Client.buttonStyle(), this));
        if(OhmegaConfig.Client.side() == OhmegaConfig.Client.Service.Side.LEFT) {
            this.field_2776 = (this.field_22789 - this.field_2792 - this.extraWidth) / 2;
        } else {
            this.field_2776 = (this.field_22789 - this.field_2792 + this.extraWidth) / 2;
        }

        this.field_2800 = (this.field_22790 - this.field_2779) / 2;
    }

    /**
     * Tooltips are drawn after super and the effects, so they are painted last.
     */
    @Override
    public void method_25394(@NonNull class_332 gui, int mx, int my, float partialTicks) {
        super.method_25394(gui, mx, my, partialTicks);
        this.effects.method_75368(gui, mx, my);
        this.method_2380(gui, mx, my);
    }

    public boolean method_64507() {
        return this.effects.method_38934();
    }

    /**
     * Builds the frame from the 26-by-103 sheet as a nine-slice: 18-pixel cells at (4,4) with
     * 4-pixel edges and corners around them. The top border sits at field_2800+20 and cells start
     * at +24. Each column's bottom border follows that column's own slot count, so a short last
     * column gives a stepped outline.
     */
    private void renderAccInv(class_332 gui) {

        int x;

        // On the right, the panel starts 178 pixels past field_2776, just beyond the base panel.
        if(OhmegaConfig.Client.side() == OhmegaConfig.Client.Service.Side.LEFT) {
            x = this.field_2776;
        } else {
            x = this.field_2776+178;
        }

        // Slots in the last column are the remainder of slotsAvailable over the column height, or
        // a full column when it divides evenly. For example, 8 slots in 5 rows gives 3, and 10
        // slots gives 5.
        int lastColumnSlots = ((this.field_2797.slotsAvailable % this.mostSlotsPerColumn) == 0) ? this.mostSlotsPerColumn : (this.field_2797.slotsAvailable % this.mostSlotsPerColumn);
        int index = 0;

        for (int i = 0; i < this.field_2797.renderColumns; i++) {
            int slotsCreatedCurrentColumn = 0;
            // There is no loop condition; the break ends a column once it has mostSlotsPerColumn
            // cells or every slot is drawn. With 8 slots and 5 rows, column 0 gets 5 cells and
            // column 1 gets 3.
            for (int j = 0; ; j++) {
                gui.method_25290(
                        class_10799.field_56883,
                        OhmegaCommon.ACCESSORY_LOCATION,
                        x+4+18*i,
                        this.field_2800+24+ j*18,
                        4,
                        4,
                        18,
                        18,
                        26,
                        103
                );
                index++;
                slotsCreatedCurrentColumn++;
                if(slotsCreatedCurrentColumn >= this.mostSlotsPerColumn || (index >= this.field_2797.slotsAvailable)) {
                    break;
                }
            }
            gui.method_25290(
                    class_10799.field_56883,
                    OhmegaCommon.ACCESSORY_LOCATION,
                    x+4+18*i,
                    this.field_2800+20,
                    4,
                    0,
                    18,
                    4,
                    26,
                    103
            );
            // Only a short last column takes its bottom edge at +24+18*lastColumnSlots; every
            // other column uses the full height.
            if(i >= this.field_2797.renderColumns - 1 && lastColumnSlots != mostSlotsPerColumn) {
                gui.method_25290(
                        class_10799.field_56883,
                        OhmegaCommon.ACCESSORY_LOCATION,
                        x+4+18*i,
                        this.field_2800+24+18*lastColumnSlots,
                        4,
                        22,
                        18,
                        4,
                        26,
                        103
                );
            } else {
                gui.method_25290(
                        class_10799.field_56883,
                        OhmegaCommon.ACCESSORY_LOCATION,
                        x+4+18*i,
                        this.field_2800+24+18*mostSlotsPerColumn,
                        4,
                        22,
                        18,
                        4,
                        26,
                        103
                );
            }


        }

        // The left edge goes on every row. The right edge goes at the far right for rows the last
        // column fills, and at the start of the last column for lower rows, which traces the step.
        // With 3 of 5 rows filled, rows 3 and 4 take the inner position.
        for (int i = 0; i < mostSlotsPerColumn; i++) {
            gui.method_25290(
                    class_10799.field_56883,
                    OhmegaCommon.ACCESSORY_LOCATION,
                    x,
                    this.field_2800+24+18*i,
                    0,
                    4,
                    4,
                    18,
                    26,
                    103
            );
            if(i >= lastColumnSlots) {
                gui.method_25290(
                        class_10799.field_56883,
                        OhmegaCommon.ACCESSORY_LOCATION,
                        x+4+18*(this.field_2797.renderColumns-1),
                        this.field_2800+24+18*i,
                        22,
                        4,
                        4,
                        18,
                        26,
                        103
                );
            } else {
                gui.method_25290(
                        class_10799.field_56883,
                        OhmegaCommon.ACCESSORY_LOCATION,
                        x+4+18*this.field_2797.renderColumns,
                        this.field_2800+24+18*i,
                        22,
                        4,
                        4,
                        18,
                        26,
                        103
                );
            }

        }

        //corners
        //top left
        gui.method_25290(
                class_10799.field_56883,
                OhmegaCommon.ACCESSORY_LOCATION,
                x,
                this.field_2800+20,
                0,
                0,
                4,
                4,
                26,
                103
        );

        //top right
        gui.method_25290(
                class_10799.field_56883,
                OhmegaCommon.ACCESSORY_LOCATION,
                x+4+18*this.field_2797.renderColumns,
                this.field_2800+20,
                22,
                0,
                4,
                4,
                26,
                103
        );

        //bottom left
        gui.method_25290(
                class_10799.field_56883,
                OhmegaCommon.ACCESSORY_LOCATION,
                x,
                this.field_2800+24+18*mostSlotsPerColumn,
                0,
                22,
                4,
                4,
                26,
                103
        );

        //bottom right
        gui.method_25290(
                class_10799.field_56883,
                OhmegaCommon.ACCESSORY_LOCATION,
                x+4+18*this.field_2797.renderColumns,
                this.field_2800+24+18*lastColumnSlots,
                22,
                22,
                4,
                4,
                26,
                103
        );

        //cover tip
        if(lastColumnSlots != mostSlotsPerColumn) {
            // Closes the bottom-right corner of the taller columns beneath the start of a short
            // last column.
            gui.method_25290(
                    class_10799.field_56883,
                    OhmegaCommon.ACCESSORY_LOCATION,
                    x+4+18*(this.field_2797.renderColumns-1),
                    this.field_2800+24+18*mostSlotsPerColumn,
                    22,
                    22,
                    4,
                    4,
                    26,
                    103
            );
        }

        //cover edge
        if(lastColumnSlots != mostSlotsPerColumn) {
            // A 3-by-3 patch from (20,26), one pixel into the last column, covers the inner corner
            // where the short column's bottom edge meets the step.
            gui.method_25290(
                    class_10799.field_56883,
                    OhmegaCommon.ACCESSORY_LOCATION,
                    x+4+18*(this.field_2797.renderColumns-1)+1,
                    this.field_2800+24+18*lastColumnSlots,
                    20,
                    26,
                    3,
                    3,
                    26,
                    103
            );
        }



    }

    /**
     * Draws nothing unless field_22787.field_1724 is set. On the left side the base texture shifts
     * right by extraWidth, because the panel occupies field_2776 onward.
     */
    @Override
    protected void method_2389(@NonNull class_332 gui, float partialTicks, int mx, int my) {
        final class_746 player = this.field_22787.field_1724;
        if (player != null) {
            int x;

            if(OhmegaConfig.Client.side() == OhmegaConfig.Client.Service.Side.LEFT) {
                x = this.field_2776+this.extraWidth;
            } else {
                x = this.field_2776;
            }

            gui.method_25290(class_10799.field_56883, class_490.field_2801, x, this.field_2800, 0.0F, 0.0F, 176, 166, 256, 256);
            this.renderAccInv(gui);
            class_490.method_2486(gui, x + 26, this.field_2800 + 8, x + 75, this.field_2800 + 78, 30, 0.0625F, mx, my, player);
        }
    }

    @Override
    protected void method_2388(@NonNull class_332 gui, int mx, int my) {
        gui.method_51439(this.field_22793, this.field_22785, this.field_25267, this.field_25268, -12566464, false);
    }

    /**
     * Shows the slot type's translated name only over an empty accessory slot while nothing is
     * carried, and only if both the type and the client config allow it; otherwise the default
     * tooltip runs.
     */
    @Override
    protected void method_2380(@NonNull class_332 gui, int mx, int my) {
        if(this.field_2797.method_34255().method_7960() && this.field_2787 instanceof AccessorySlot accSlot && (accSlot.getType().displayHoverText() && OhmegaConfig.Client.showHoverTooltip() && !this.field_2787.method_7681())) {
            gui.method_71276(accSlot.getType().getTranslation(), mx, my);
        } else {
            super.method_2380(gui, mx, my);
        }
    }

    /**
     * Besides super's result, returns true for points in the panel's horizontal band that lie in
     * the 20 pixels above it, or below its bottom border at field_2800+28+18*mostSlotsPerColumn.
     * Points over the panel itself return false. With 5 rows, that lower limit is field_2800+118.
     */
    @Override
    protected boolean method_2381(double x, double y, int left, int top) {
        if(super.method_2381(x, y, left, top)) {
            return true;
        } else if(OhmegaConfig.Client.side() == OhmegaConfig.Client.Service.Side.LEFT) {
            // On the left, the band is everything left of the base panel.
            if(x < this.field_2776+this.extraWidth) {
                if(y > this.field_2800 && y < this.field_2800+20) {
                    return true;
                }
                return y > this.field_2800 +20+4+this.mostSlotsPerColumn*18+4;

            }
        } else if(x > this.field_2776+175) {
            if(y > this.field_2800 && y < this.field_2800+20) {
                return true;
            }
            return y > this.field_2800 +20+4+this.mostSlotsPerColumn*18+4;

        }
        return false;
    }

    public int getExtraWidth() {
        return this.extraWidth;
    }



}
