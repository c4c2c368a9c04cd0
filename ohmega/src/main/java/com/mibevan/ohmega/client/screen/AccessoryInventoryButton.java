package com.mibevan.ohmega.client.screen;

import com.mibevan.ohmega.common.OhmegaCommon;
import com.mibevan.ohmega.network.C2S.OpenAccessoryInventoryPacket;
import com.mibevan.ohmega.network.C2S.OpenInventoryPacket;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_10799;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_465;
import net.minecraft.class_490;
import net.minecraft.class_5250;
import net.minecraft.class_746;
import net.minecraft.class_8828;

import org.jspecify.annotations.NonNull;

/**
 * Switches between the vanilla inventory and the accessory inventory. It sits at the top right of
 * the player preview; both screens put their 176-by-166 base panel in the middle of the screen.
 */
public class AccessoryInventoryButton extends class_339 {
    private final int style;
    private final class_465<?> screen;

    public AccessoryInventoryButton(int style, class_465<?> screen) {
        super((screen.field_22789 - 176) / 2 + 64, (screen.field_22790 - 166) / 2 + 9, 10, 10, class_5250.method_43477(class_8828.class_2585.field_46625));
        this.style = style;
        this.screen = screen;
    }

    /**
     * The style picks the 10-by-10 sprite's row on the sheet, below the panel frame.
     */
    @Override
    protected void method_48579(@NonNull class_332 gui, int mx, int my, float partialTicks) {
        gui.method_25290(class_10799.field_56883, OhmegaCommon.ACCESSORY_LOCATION, this.method_46426(), this.method_46427(), 0, 30 + 10 * this.style, 10, 10, 26, 103);
    }

    @Override
    public void onClick(double mouseX, double mouseY) {
        if (this.screen instanceof AccessoryInventoryScreen) {
            ClientPlayNetworking.send(new OpenInventoryPacket());
            class_746 player = class_310.method_1551().field_1724;
            player.field_7512 = player.field_7498;
            class_310.method_1551().method_1507(new class_490(player));
        } else {
            ClientPlayNetworking.send(new OpenAccessoryInventoryPacket());
        }
    }
}
