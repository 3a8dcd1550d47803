// Stand-in for OC2's Invalidatable: a device, or none.
package li.cil.oc2.api.util;

public record Invalidatable<T>(T value) {
    public static <T> Invalidatable<T> of(T value) {
        return new Invalidatable<>(value);
    }

    public static <T> Invalidatable<T> empty() {
        return new Invalidatable<>(null);
    }

    public boolean isPresent() {
        return value != null;
    }
}
