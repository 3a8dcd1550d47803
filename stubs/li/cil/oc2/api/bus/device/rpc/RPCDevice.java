// Stand-in for OC2's RPCDevice.
package li.cil.oc2.api.bus.device.rpc;

import java.util.List;

import li.cil.oc2.api.bus.device.Device;

public interface RPCDevice extends Device {
    List<String> getTypeNames();

    List<RPCMethodGroup> getMethodGroups();
}
