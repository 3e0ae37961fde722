/*
 * Holds one int table indexed by d.i.h.t.i_2 ordinals, giving the eight listed constants the
 * numbers 1 to 8 in order once the class loads. Its contents equal InvokeSwitchMap's table, so a
 * switch behaves the same whichever of the two it reads.
 */
package app.store.rpc;

// Ordinal lookup table for switches over the message method enum.
public class MethodInvokeSwitchMap {
	public static final int[] $SwitchMap$d$i$h$t$i_2 = new int[d.i.h.t.i_2.values().length];

	static {
		// Each write is guarded separately; a missing constant leaves only its own slot at 0.
		try {
			$SwitchMap$d$i$h$t$i_2[d.i.h.t.i_2.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$d$i$h$t$i_2[d.i.h.t.i_2.IS_INITIALIZED.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$d$i$h$t$i_2[d.i.h.t.i_2.MAKE_IMMUTABLE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$d$i$h$t$i_2[d.i.h.t.i_2.NEW_BUILDER.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$d$i$h$t$i_2[d.i.h.t.i_2.VISIT.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$d$i$h$t$i_2[d.i.h.t.i_2.MERGE_FROM_STREAM.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$d$i$h$t$i_2[d.i.h.t.i_2.GET_DEFAULT_INSTANCE.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$d$i$h$t$i_2[d.i.h.t.i_2.GET_PARSER.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
	}
}
