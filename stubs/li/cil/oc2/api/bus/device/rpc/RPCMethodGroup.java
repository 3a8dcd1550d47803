// Stand-in for OC2's RPCMethodGroup: one callable method.
package li.cil.oc2.api.bus.device.rpc;

import java.util.concurrent.Callable;

public record RPCMethodGroup(String name, String description, Callable<Object> method) {
}
