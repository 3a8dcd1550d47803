// Stand-in for OC2's ObjectDevice: an object's @Callback methods as a device.
package li.cil.oc2.api.bus.device.object;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import li.cil.oc2.api.bus.device.rpc.RPCMethodGroup;

public class ObjectDevice {
    private final Object object;
    private final String typeName;

    public ObjectDevice(Object object, String typeName) {
        this.object = object;
        this.typeName = typeName;
    }

    public List<String> getTypeNames() {
        return List.of(typeName);
    }

    public List<RPCMethodGroup> getMethodGroups() {
        final var descriptions = new HashMap<String, String>();
        if (object instanceof DocumentedDevice documented)
            documented.getDeviceDocumentation(name -> description -> descriptions.put(name, description));
        // Callbacks get no arguments here, unlike OC2, which passes the caller's arguments.
        return Arrays.stream(object.getClass().getMethods())
                .filter(method -> method.isAnnotationPresent(Callback.class))
                .map(method -> new RPCMethodGroup(method.getName(), descriptions.get(method.getName()), () -> method.invoke(object)))
                .toList();
    }
}
