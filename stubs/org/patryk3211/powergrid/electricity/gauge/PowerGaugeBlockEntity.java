// Stand-in for Power Grid's power gauge.
package org.patryk3211.powergrid.electricity.gauge;

import net.minecraft.core.BlockPos;
import org.patryk3211.powergrid.collections.ModdedBlockEntities;

public class PowerGaugeBlockEntity extends GaugeBlockEntity {
    public PowerGaugeBlockEntity(BlockPos pos) {
        super(ModdedBlockEntities.POWER_METER.get(), pos);
    }
}
