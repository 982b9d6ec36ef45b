package app.ui;

import b.x.BindingUtils;

/**
 * One shared instance. Only the value is formatted; entry, index and handler are ignored.
 */
public final class FloatValueFormatter implements c.e.a.a.f.e_2 {
    public static final FloatValueFormatter instance = new FloatValueFormatter();

    @Override
    public final String a(float value, c.e.a.a.e.k entry, int index, c.e.a.a.k.k viewHandler) {
        return BindingUtils.g(String.valueOf(value));
    }
}
