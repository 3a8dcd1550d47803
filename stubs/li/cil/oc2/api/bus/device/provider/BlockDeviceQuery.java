// Stand-in for OC2's BlockDeviceQuery.
package li.cil.oc2.api.bus.device.provider;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public record BlockDeviceQuery(Level level, BlockPos pos) {
}
