// Stand-in for OC2's provider base: a device only for block entities of its type.
package li.cil.oc2.common.bus.device.provider.util;

import li.cil.oc2.api.bus.device.Device;
import li.cil.oc2.api.bus.device.provider.BlockDeviceProvider;
import li.cil.oc2.api.bus.device.provider.BlockDeviceQuery;
import li.cil.oc2.api.util.Invalidatable;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public abstract class AbstractBlockEntityDeviceProvider<T extends BlockEntity> implements BlockDeviceProvider {
    private final BlockEntityType<T> type;

    protected AbstractBlockEntityDeviceProvider(BlockEntityType<T> type) {
        this.type = type;
    }

    @Override
    public Invalidatable<Device> getDevice(BlockDeviceQuery query) {
        final var blockEntity = query.level().getBlockEntity(query.pos());
        // An empty position throws here, unlike OC2's base, which returns no device.
        return blockEntity.getType() == type ? getBlockDevice(query, (T) blockEntity) : Invalidatable.empty();
    }

    protected abstract Invalidatable<Device> getBlockDevice(BlockDeviceQuery query, T blockEntity);
}
