// Stand-in for Power Grid's current gauge.
package org.patryk3211.powergrid.electricity.gauge;

import net.minecraft.core.BlockPos;
import org.patryk3211.powergrid.collections.ModdedBlockEntities;

public class CurrentGaugeBlockEntity extends GaugeBlockEntity {
    public CurrentGaugeBlockEntity(BlockPos pos) {
        super(ModdedBlockEntities.CURRENT_METER.get(), pos);
    }
}
