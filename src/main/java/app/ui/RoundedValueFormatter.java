package app.ui;

import b.x.O;

import c.e.a.a.f.e_2;

/**
 * One shared formatter. The axis, digit count and handler arguments are ignored.
 */
public final class RoundedValueFormatter implements e_2 {

	public static final RoundedValueFormatter INSTANCE = new RoundedValueFormatter();

	@Override
	public final String a(float v, c.e.a.a.e.k yAxis, int digits, c.e.a.a.k.k handler) {
		return O.g(String.valueOf(v));
	}
}
