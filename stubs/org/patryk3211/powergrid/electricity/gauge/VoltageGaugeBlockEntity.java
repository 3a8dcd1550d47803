// Stand-in for Power Grid's voltage gauge.
package org.patryk3211.powergrid.electricity.gauge;

import net.minecraft.core.BlockPos;
import org.patryk3211.powergrid.collections.ModdedBlockEntities;

public class VoltageGaugeBlockEntity extends GaugeBlockEntity {
    public VoltageGaugeBlockEntity(BlockPos pos) {
        super(ModdedBlockEntities.VOLTAGE_METER.get(), pos);
    }
}
