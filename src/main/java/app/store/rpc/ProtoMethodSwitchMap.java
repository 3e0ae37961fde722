/*
 * Builds, once when the class loads, a table from each ordinal of the d.i.h.t.i_2 enum to a fixed
 * case number from 1 to 8, so code can switch on method kinds by number.
 */
package app.store.rpc;

public class ProtoMethodSwitchMap {

    // Case number for each method kind; kinds missing at run time are skipped.
    public static final int[] SWITCH_MAP = new int[d.i.h.t.i_2.values().length];

    static {
        try {
            // The array is indexed by ordinal, so where an entry sits follows the enum's order at
            // run time while the numbers are fixed here; an entry whose block is skipped keeps the
            // default 0, which none of the case numbers 1 to 8 uses.
            SWITCH_MAP[d.i.h.t.i_2.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[d.i.h.t.i_2.IS_INITIALIZED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[d.i.h.t.i_2.MAKE_IMMUTABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[d.i.h.t.i_2.NEW_BUILDER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[d.i.h.t.i_2.VISIT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[d.i.h.t.i_2.MERGE_FROM_STREAM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[d.i.h.t.i_2.GET_DEFAULT_INSTANCE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[d.i.h.t.i_2.GET_PARSER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
