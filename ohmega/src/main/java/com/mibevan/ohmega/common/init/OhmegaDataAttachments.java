/*
 * Declares the player attachment that creates each player's AccessoryContainer through its
 * no-argument constructor when first requested.
 */
package com.mibevan.ohmega.common.init;

import com.mibevan.ohmega.common.OhmegaCommon;
import com.mibevan.ohmega.common.dataattachment.AccessoryContainer;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;

public class OhmegaDataAttachments {

    public static final AttachmentType<AccessoryContainer> ACCESSORY_HANDLER = AttachmentRegistry.createDefaulted(OhmegaCommon.rl("accessory_handler"), AccessoryContainer::new);

    /**
     * Empty; calling it initialises the class, which registers the attachment above.
     */
    public static void init() {

    }
}
