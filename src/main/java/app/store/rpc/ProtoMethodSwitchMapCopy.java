/*
 * Builds the same ordinal-to-case table as ProtoMethodSwitchMap, with the same numbers 1 to 8, as
 * a separate array filled in its own static block, so writing to one public array leaves the other
 * untouched.
 */
package app.store.rpc;

public class ProtoMethodSwitchMapCopy {

    // Case number for each method kind; kinds missing at run time are skipped.
    public static final int[] SWITCH_MAP = new int[d.i.h.t.i_2.values().length];

    static {
        // Each try guards a single assignment, so a missing constant loses only its own entry and
        // class loading still finishes; that entry stays 0.
        try {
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
