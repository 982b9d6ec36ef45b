package app.ui;

public final class IntegerAxisFormatter implements c.e.a.a.f.d_2 {
    public static final IntegerAxisFormatter INSTANCE = new IntegerAxisFormatter();

    @Override
    public final String a(float value, c.e.a.a.d.a_2 axis) {
        // The cast truncates toward zero: 3.9 becomes "3" and -0.5 becomes "0".
        return String.valueOf((int) value);
    }
}
