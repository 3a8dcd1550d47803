// Stand-in for Power Grid's electric block entity: counts circuit rebuilds and updates sent.
package org.patryk3211.powergrid.kinetics.base;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class ElectricKineticBlockEntity extends BlockEntity {
    public final ElectricBehaviour electricBehaviour = new ElectricBehaviour();
    public int updatesSent;

    public ElectricKineticBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    /**
     * Only counts; Create's notifyUpdate marks the entity changed and sends data.
     */
    public void notifyUpdate() {
        updatesSent++;
    }

    public static class ElectricBehaviour {
        public int circuitRebuilds;

        public void rebuildCircuit(boolean now) {
            circuitRebuilds++;
        }
    }
}
