// Stand-in for Power Grid's gauges: each reads what the grid last set on it.
package org.patryk3211.powergrid.electricity.gauge;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class GaugeBlockEntity extends BlockEntity {
    private float value;

    public GaugeBlockEntity(BlockEntityType<?> type, BlockPos pos) {
        super(type, pos, null);
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
