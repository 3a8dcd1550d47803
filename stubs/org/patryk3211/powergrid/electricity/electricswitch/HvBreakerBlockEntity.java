// Stand-in for Power Grid's HV breaker: placed open and uncharged; charges a step a tick while open.
package org.patryk3211.powergrid.electricity.electricswitch;

import net.createmod.catnip.animation.LerpedFloat;
import net.minecraft.core.BlockPos;
import org.patryk3211.powergrid.collections.ModdedBlockEntities;
import org.patryk3211.powergrid.electricity.sim.SwitchedWire;
import org.patryk3211.powergrid.kinetics.base.ElectricKineticBlockEntity;

public class HvBreakerBlockEntity extends ElectricKineticBlockEntity {
    protected boolean state;
    protected LerpedFloat charge = new LerpedFloat();
    private SwitchedWire wire;

    public HvBreakerBlockEntity(BlockPos pos, SwitchedWire wire) {
        super(ModdedBlockEntities.HV_BREAKER.get(), pos, null);
        this.wire = wire;
    }

    public void tick() {
        if (!state) charge.setValueNoUpdate(Math.min(1, charge.getValue() + 0.25));
    }
}
