// Stand-in for Power Grid's block entity types.
package org.patryk3211.powergrid.collections;

import java.util.function.Supplier;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import org.patryk3211.powergrid.electricity.electricswitch.HvBreakerBlockEntity;
import org.patryk3211.powergrid.electricity.gauge.CurrentGaugeBlockEntity;
import org.patryk3211.powergrid.electricity.gauge.PowerGaugeBlockEntity;
import org.patryk3211.powergrid.electricity.gauge.VoltageGaugeBlockEntity;

public class ModdedBlockEntities {
    public static final Supplier<BlockEntityType<CurrentGaugeBlockEntity>> CURRENT_METER = type();
    public static final Supplier<BlockEntityType<VoltageGaugeBlockEntity>> VOLTAGE_METER = type();
    public static final Supplier<BlockEntityType<PowerGaugeBlockEntity>> POWER_METER = type();
    public static final Supplier<BlockEntityType<HvBreakerBlockEntity>> HV_BREAKER = type();

    private static <T extends BlockEntity> Supplier<BlockEntityType<T>> type() {
        final var type = new BlockEntityType<T>();
        return () -> type;
    }
}
