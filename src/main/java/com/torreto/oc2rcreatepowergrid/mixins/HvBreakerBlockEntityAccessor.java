/*
 * Mixin accessor exposing the breaker block entity's protected on/off state and charge value for
 * reading by other code.
 */
package com.torreto.oc2rcreatepowergrid.mixins;

import net.createmod.catnip.animation.LerpedFloat;

import org.patryk3211.powergrid.electricity.electricswitch.HvBreakerBlockEntity;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(value = HvBreakerBlockEntity.class, remap = false)
public interface HvBreakerBlockEntityAccessor {
    /**
     * Reads the breaker's current switched state.
     */
    @Accessor("state")
    boolean getState();

    @Accessor("charge")
    LerpedFloat getCharge();
}
