/*
 * Adds a manual toggle to the high-voltage breaker. forceTrigger flips the shadowed state and
 * pushes it into the switched wire, or rebuilds the circuit when there is no wire. It then sets
 * the charge to match, plays the on or off sound and sends an update.
 */
package com.torreto.oc2rcreatepowergrid.mixins;

import com.torreto.oc2rcreatepowergrid.devices.hv_breaker.HvBreakerBlockEntityMixinInterface;

import net.createmod.catnip.animation.LerpedFloat;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.patryk3211.powergrid.collections.ModdedSoundEvents;
import org.patryk3211.powergrid.electricity.electricswitch.HvBreakerBlockEntity;
import org.patryk3211.powergrid.electricity.sim.SwitchedWire;
import org.patryk3211.powergrid.kinetics.base.ElectricKineticBlockEntity;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(value = HvBreakerBlockEntity.class, remap = false)
public abstract class HvBreakerBlockEntityMixin extends ElectricKineticBlockEntity implements HvBreakerBlockEntityMixinInterface {
    @Shadow protected boolean state;
    @Shadow protected LerpedFloat charge;
    @Shadow private SwitchedWire wire;

    public HvBreakerBlockEntityMixin(BlockEntityType<?> typeIn, BlockPos pos, BlockState state) {
        super(typeIn, pos, state);
    }

    @Override
    public void forceTrigger() {
        // Toggles unconditionally, so two calls restore the starting state.
        state = !state;

        // Without a wire, the new state reaches the simulation only through a circuit rebuild.
        if (wire != null)
            wire.setState(state);
        else
            electricBehaviour.rebuildCircuit(false);

        charge.setValueNoUpdate(state ? 1d : 0d);
        (state ? ModdedSoundEvents.BREAKER_ON : ModdedSoundEvents.BREAKER_OFF).playOnServer(this.f_58857_, this.f_58858_);

        // Runs last so the sent update carries the new state and charge.
        notifyUpdate();
    }
}
