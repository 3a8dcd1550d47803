// Stand-in for OC2's @Callback.
package li.cil.oc2.api.bus.device.object;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Callback {
}
