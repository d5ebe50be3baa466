/*
 * Supplies a stored value on demand as a no-argument function returning i0.
 */
package unnamed;

import e.a.a.a.t0.b.i0;
import e.z.b.Function0;
import e.z.c.Lambda;

public final class ValueProvider extends Lambda implements Function0<i0> {

    public final int kind;
    public final Object value;

    @Override
    public final i0 invoke() {
        // Kinds 0 and 1 both return value cast to i0; any other kind throws a
        // NullPointerException.
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            return (i0) value;
        }
        return (i0) value;
    }

    public ValueProvider(int kind, Object value) {
        super(0);
        this.kind = kind;
        this.value = value;
    }
}
